/*
 * Builds the home tab: it finds each section's views, requests seven section data sets plus two
 * banner counts from NetworkUtil, and fills a section only when its response carries code 200.
 * Several sections animate themselves. The two pagers advance through java.util.Timer tasks posted
 * to main-thread handlers, the bid ticker and the teacher gallery re-post runnables on their own
 * handlers, and reservation cards run CountDownTimers. All of these are held in fields so that
 * clearBaseData and cancelCountDownTimers can stop them, and initView, pull-to-refresh and
 * onDestroy call those. Taps open web pages or task details, or switch MainActivity to fragment
 * index 1 with a filter bundle.
 */
package com.norvera.gongjiang.baseview.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.basenetwork.NetworkUtil;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseview.adapter.HomeActiveHotAdapter;
import com.norvera.gongjiang.baseview.adapter.HomeTopBannerAdapter;
import com.norvera.gongjiang.baseview.adapter.HomeTopIndicatorManager;
import com.norvera.gongjiang.baseview.adapter.HotTaskHorizontalAdapter;
import com.norvera.gongjiang.baseview.bean.AdvertisingBean;
import com.norvera.gongjiang.baseview.bean.BidBean;
import com.norvera.gongjiang.baseview.bean.CourseListBean;
import com.norvera.gongjiang.baseview.bean.CrastmanCountBean;
import com.norvera.gongjiang.baseview.bean.GtvCountBean;
import com.norvera.gongjiang.baseview.bean.LiveOnLineBean;
import com.norvera.gongjiang.baseview.bean.SZLPBean;
import com.norvera.gongjiang.baseview.bean.TrendingBean;
import com.norvera.gongjiang.baseview.bean.TrendingTaskBean;
import com.norvera.gongjiang.baseview.manger.CountdownUtils;
import com.norvera.gongjiang.baseview.ui.MainActivity;
import com.norvera.gongjiang.baseview.ui.SearchActivity;
import com.norvera.gongjiang.baseview.ui.TaskDetailActivity;
import com.norvera.gongjiang.baseview.view.AspectRatioTextView;
import com.norvera.gongjiang.baseview.view.CustomNestedScrollViewBottom;
import com.norvera.gongjiang.baseview.view.RectangleImageView;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SquareImageView;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeFragment extends BaseFragment {

    private ViewPager2 homeTopViewPager;
    private ViewPager2 homeActiveHotViewPager;
    private LinearLayout homeTopIndicatorLayout;
    private LinearLayout homeActiveHotDotsLayout;
    private ViewPager2.OnPageChangeCallback homeActiveHotPageCallback;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListenerType;
    /**
     * Holds every countdown started by setOnLineData, so that a later list load or onDestroy can
     * cancel them all before their views are dropped.
     */
    private ArrayList<CountDownTimer> countDownTimerList = new ArrayList<>();
    private HomeTopBannerAdapter homeTopBannerAdapter;
    private Timer timerHomeTop;
    private Timer timerHomeActiveHot;
    /**
     * Receives the page steps that timerHomeTop's background thread posts, so the pager is only
     * touched on the main thread; getGtvAndCrastmanCount and clearBaseData drain it.
     */
    private Handler handlerHomeTopBanner = new Handler(Looper.getMainLooper());
    private Handler handlerQBDT = new Handler(Looper.getMainLooper());
    // 滚动速度（每次滚动的像素）
    private int scrollSpeed = 3;
    private HorizontalScrollView scrollViewQBDT;
    private LinearLayout containerQBDT;
    private LinearLayout tabsContainerType;
    private View sliderViewType;
    private HorizontalScrollView scrollViewType;
    /**
     * Index of the type tab to centre after the tabs are rebuilt; no code in this class assigns
     * it, so it stays 0.
     */
    private int currentPositionType = 0;
    private View trackViewType;
    private Handler handlerHomeActiveHot = new Handler(Looper.getMainLooper());
    private TextView home_active_text;
    private RefreshView smartRefreshLayout;
    private LinearLayout llAdvertisingContainer;
    private ImageView ivHomeMentorLive;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment; scrollRunnableSZLP re-posts itself here.
     */
    private Handler handlerSZLP = new Handler();
    private LinearLayout imageContainerSZLP;
    private ArrayList<Handler> handlerHotTaskList = new ArrayList<>();// 轮训热门工种

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootView) {
        // Stops any timers and pending posts first, so that nothing queued against earlier views
        // keeps running while the sections are set up again.
        clearBaseData();
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh stops every scroller, then requests the banner counts and all section
        // data again; each setter restarts its own scroller when its response arrives. The spinner
        // is ended in the GTV count callback.
        smartRefreshLayout.setOnRefreshViewListener(new RefreshView.OnRefreshViewListener() {
            @Override
            public void onRefreshView() {
                clearBaseData();
                getGtvAndCrastmanCount();
                initData();
            }
        });
        // Each init method only finds views and attaches static listeners; content arrives later
        // through the set methods that initData's callbacks call.
        initHomeTopViewPagerViewPager();
        initSearchView();
        initQBDT();
        initTypeAll();
        initHotTask();
        initMentorLive();
        initActiveHot();
        initSZLP();
        initAdvertising();
    }

    @Override
    protected void initClickListener() {

    }

    /**
     * Fires seven independent requests, and their callbacks may run in any order. A response with
     * a code other than 200 is ignored, so the section keeps whatever it showed before, or nothing
     * on the first load.
     */
    @Override
    protected void initData() {
        // 首页抢标动态
        NetworkUtil.getInstance().getBidData(new NetworkUtil.OnDataListener<BidBean>() {
            @Override
            public void onFinish(BidBean baseBean) {
                // Guards the ticker: setQBDT rebuilds the text views and starts the ticker only on
                // success.
                if (baseBean.getCode() == 200) {
                    setQBDT(baseBean.getData());
                }
            }
        });
        // 首页精彩活动
        NetworkUtil.getInstance().getAdvertisingData(new NetworkUtil.OnDataListener<AdvertisingBean>() {
            @Override
            public void onFinish(AdvertisingBean baseBean) {
                if (baseBean.getCode() == 200) {
                    setAdvertising(baseBean.getData());
                }
            }
        });
        // 首页热门专业
        NetworkUtil.getInstance().getTrendingData(new NetworkUtil.OnDataListener<TrendingBean>() {
            @Override
            public void onFinish(TrendingBean baseBean) {
                if (baseBean.getCode() == 200) {
                    setTypeAll(baseBean.getData());
                }
            }
        });
        // 首页热门活动
        NetworkUtil.getInstance().getCourseListData(new NetworkUtil.OnDataListener<CourseListBean>() {
            @Override
            public void onFinish(CourseListBean baseBean) {
                if (baseBean.getCode() == 200) {
                    setActiveHot(baseBean.getData());
                }
            }
        });
        // 首页轮训热门任务、岗位
        NetworkUtil.getInstance().getTrendingTaskData(new NetworkUtil.OnDataListener<TrendingTaskBean>() {
            @Override
            public void onFinish(TrendingTaskBean baseBean) {
                if (baseBean.getCode() == 200) {
                    setHotTask(baseBean.getData());
                }
            }
        });
        // 获取首页师资力量List
        NetworkUtil.getInstance().getSZLPData(new NetworkUtil.OnDataListener<SZLPBean>() {
            @Override
            public void onFinish(SZLPBean baseBean) {
                if (baseBean.getCode() == 200) {
                    setSZLP(baseBean.getData());
                }
            }
        });
        // 获取首页直播公开课、预约直播接口
        NetworkUtil.getInstance().getLiveOnLineList(new NetworkUtil.OnDataListener<LiveOnLineBean>() {
            @Override
            public void onFinish(LiveOnLineBean baseBean) {
                if (baseBean.code == 200) {
                    setOnLineData(baseBean.rows);
                }
            }
        });
    }

    // 获取首页GTV、工匠总人数
    public void getGtvAndCrastmanCount() {
        // Returns when initView has not yet found the pager, because the callbacks below use the
        // banner adapter and the pager. The banner timer and its queued steps are stopped during
        // the load and restarted only by a successful GTV reply.
        if (homeTopViewPager == null) {
            return;
        }
        if (timerHomeTop != null) {
            timerHomeTop.cancel();
            timerHomeTop = null;
        }
        handlerHomeTopBanner.removeCallbacksAndMessages(null);
        NetworkUtil.getInstance().getGtvCount(new NetworkUtil.OnDataListener<GtvCountBean>() {
            @Override
            public void onFinish(GtvCountBean baseBean) {
                // Ends the refresh spinner on any GTV reply, whatever its code; the craftsman
                // count request does not touch the spinner or the timer.
                smartRefreshLayout.finishRefresh();
                if (baseBean.getCode() == 200) {
                    homeTopBannerAdapter.setGtvCount(baseBean.getData());
                    startAutoScrollHomeTop();
                }
            }
        });
        NetworkUtil.getInstance().getCrastmanCount(new NetworkUtil.OnDataListener<CrastmanCountBean>() {
            @Override
            public void onFinish(CrastmanCountBean baseBean) {
                if (baseBean.getCode() == 200) {
                    homeTopBannerAdapter.setCraftsman(baseBean.getData());
                }
            }
        });
    }

    @Override
    protected void updateDataFromBase(Intent intent) {
        // Handles the result of SearchActivity, which initSearchView starts with this same request
        // code. Any other code is ignored.
        if (BaseContent.CODE_10001 == intent.getIntExtra("request_code", 0)) {
            String startTime = intent.getStringExtra("startTime");
            String endTime = intent.getStringExtra("endTime");
            String amountLow = intent.getStringExtra("amountLow");
            String amountHigh = intent.getStringExtra("amountHigh");
            String taskTypeId = intent.getStringExtra("taskTypeId");
            // Missing int extras default to 0, and that 0 is forwarded unchanged in the bundle;
            // missing string extras forward as null.
            int taskProvince = intent.getIntExtra("taskProvince", 0);
            int taskCity = intent.getIntExtra("taskCity", 0);
            int taskDistrict = intent.getIntExtra("taskDistrict", 0);
            String data = intent.getStringExtra("request_data");
            Bundle bundle = new Bundle();
            bundle.putString("taskTypeId", taskTypeId);
            bundle.putString("startTime", startTime);
            bundle.putString("endTime", endTime);
            bundle.putString("amountLow", amountLow);
            bundle.putString("amountHigh", amountHigh);
            bundle.putInt("taskProvince", taskProvince);
            bundle.putInt("taskCity", taskCity);
            bundle.putInt("taskDistrict", taskDistrict);
            bundle.putString("request_data", data);
            // needRefresh tells the target fragment at index 1 to reload with these filters, the
            // same flag that the tab and hot-task taps send.
            bundle.putBoolean("needRefresh", true);
            ((MainActivity) getActivity()).switchToFragmentForBase(1, bundle);
        }
    }

    /**
     * Tapping the search bar starts SearchActivity for a result; the answer comes back through
     * updateDataFromBase.
     */
    private void initSearchView() {
        RelativeLayout rlHomeSearch = getActivity().findViewById(R.id.rl_home_search);
        rlHomeSearch.setOnClickListener(v -> SearchActivity.startActivityForResult(getActivity(), BaseContent.CODE_10001));
    }

    /**
     * 首页师资力量
     */
    private CustomNestedScrollViewBottom scrollViewSZLP;

    /**
     * Sets the 3000 ms gap between automatic steps, also used as the delay after a tap or the end
     * of a touch.
     */
    private final int SCROLL_DELAY_SZLP = 3000; // 滚动延迟，单位毫秒
    // 自动切换到下一张并滚动到对应位置
    private Runnable scrollRunnableSZLP = new Runnable() {
        // Advances to the next teacher item, scrolls its row to the top of the vertical scroll
        // view, shows its large image, then re-posts itself. It reads the fields at run time, so
        // it only works after initSZLP and setSZLP have filled them.
        @Override
        public void run() {
            // Wraps around at the end: with 4 items and current index 3, (3 + 1) % 4 gives 0.
            // setSZLP refuses an empty list, which keeps the size non-zero here.
            int nextPosition = (currentPositionSZLP + 1) % szlpListImgList.size();
            setSelectedPositionSZLP(nextPosition);
            View nextItem = imageContainerSZLP.getChildAt(nextPosition);
            if (nextItem != null) {
                scrollViewSZLP.smoothScrollTo(0, nextItem.getTop());
                showLargeImageSZLP(nextPosition);
            }
            handlerSZLP.postDelayed(this, SCROLL_DELAY_SZLP);
        }
    };
    private ImageView largeImageViewSZLP;
    private int currentPositionSZLP = 0;
    private ArrayList<SZLPBean.Item> szlpListImgList = new ArrayList<>();

    private void initSZLP() {
        scrollViewSZLP = getActivity().findViewById(R.id.scrollView_szlp);
        imageContainerSZLP = getActivity().findViewById(R.id.home_szlp_imageContainer);
        largeImageViewSZLP = getActivity().findViewById(R.id.home_szlp_ImageView_1);
    }

    /**
     * An empty or null list leaves the gallery and its scroller unchanged. Otherwise the list
     * field is replaced, the rows are rebuilt and automatic scrolling is queued.
     */
    private void setSZLP(ArrayList<SZLPBean.Item> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        szlpListImgList.clear();
        szlpListImgList = data;
        initImageListSZLP(data);
        startAutoScrollSZLP();
    }

    // 初始化图片列表
    private void initImageListSZLP(ArrayList<SZLPBean.Item> list) {
        // Clears the old rows so that repeated loads do not stack duplicates; row index i matches
        // list index i, which the runnable and setSelectedPositionSZLP rely on.
        imageContainerSZLP.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.home_szlp_item_banner, imageContainerSZLP, false);
            LinearLayout szlpBg = itemLayout.findViewById(R.id.ll_szlp_bg);
            ImageView szlpImage = itemLayout.findViewById(R.id.image_szlp_bg);
            szlpImage.setScaleType(ImageView.ScaleType.FIT_XY);
            szlpBg.setBackgroundResource(R.drawable.home_szlp_bg_rounded);
            GlideUtil.loadImageRound4(getActivity(), BaseContent.FILES_BASE_URL + list.get(i).getIcon(), szlpImage);
            // Only the first row starts selected, matching currentPositionSZLP's initial 0 and the
            // large image shown at the end of this method.
            if (i == 0) {
                itemLayout.setSelected(true);
            }
            final int index = i;
            itemLayout.setOnClickListener(v -> {
                setSelectedPositionSZLP(index);
                showLargeImageSZLP(index);
                // 重置延迟任务，防止用户手动切换后立即又自动滚动
                pauseAutoScrollSZLP();
            });
            imageContainerSZLP.addView(itemLayout);
        }
        // 监听ScrollView的触摸状态
        scrollViewSZLP.setOnTouchListener(new View.OnTouchListener() {
            // Any touch event removes the pending step, so the gallery does not move under the
            // finger. Lifting or cancelling queues a fresh step 3000 ms later.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 当用户手动滑动时停止自动滚动
                handlerSZLP.removeCallbacks(scrollRunnableSZLP);
                // 当手指抬起时重新开始自动滚动
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    startAutoScrollSZLP();
                }
                // Returning false leaves the event to the scroll view, so manual scrolling still
                // works.
                return false;
            }
        });
        scrollViewSZLP.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        // Sizes the large-image frame to the screen width minus 32 dp, at a 361:206 ratio.
        // Example: 1080 px wide at density 3 gives (1080 − 96) × 206 / 361 = 202704 / 361, which
        // truncates to 561 px. Multiplying before dividing keeps integer precision.
        FrameLayout frameLayout = getActivity().findViewById(R.id.home_szlp_frameLayout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        // 动态设置高度，这里以像素为单位
        int newHeight = (DeviceUtil.getScreenWidth(getContext()) - DeviceUtil.dip2px(getContext(), 32)) * 206 / 361;
        layoutParams.height = newHeight;
        frameLayout.setLayoutParams(layoutParams);
        if (list.size() > 0) {
            showLargeImageSZLP(0);
        }
    }

    // 设置选中状态
    private void setSelectedPositionSZLP(int position) {
        // 清除所有图片的选中状态
        for (int i = 0; i < imageContainerSZLP.getChildCount(); i++) {
            // Clears every row first, so that exactly one row is left selected.
            View officeItem = imageContainerSZLP.getChildAt(i);
            officeItem.setSelected(false);
        }
        // 设置选中的图片状态
        View selectedImage = imageContainerSZLP.getChildAt(position);
        // An index with no row leaves every row cleared and currentPositionSZLP unchanged.
        if (selectedImage != null) {
            selectedImage.setSelected(true);
            currentPositionSZLP = position;
        }
    }

    // 开始自动滚动
    private void startAutoScrollSZLP() {
        // Queues one step after 3000 ms; the runnable keeps the cycle going by posting itself.
        handlerSZLP.postDelayed(scrollRunnableSZLP, SCROLL_DELAY_SZLP);
    }

    // 暂停自动滚动
    private void pauseAutoScrollSZLP() {
        // Removes the pending step and queues a new one, so the next automatic move comes 3000 ms
        // after the tap instead of at the old time.
        handlerSZLP.removeCallbacks(scrollRunnableSZLP);
        startAutoScrollSZLP();
    }

    // 显示大图
    private void showLargeImageSZLP(int position) {
        // Out-of-range positions are ignored. The click listener captures the position and looks
        // up the URL in the list when tapped, so it follows whatever list is current at that
        // moment.
        if (position >= 0 && position < szlpListImgList.size()) {
            GlideUtil.loadImageRound(getActivity(), BaseContent.FILES_BASE_URL + szlpListImgList.get(position).getIcon(), largeImageViewSZLP);
            largeImageViewSZLP.setOnClickListener(view -> {
                JumpWebUtils.jumpWeb(getActivity(), szlpListImgList.get(position).getUrl());
            });
        }
    }

    /**
     * 首页热门活动
     */
    private void initActiveHot() {
        // The text link opens the web page for "certificate" through the login-aware jump helper;
        // the pager content comes later from setActiveHot.
        homeActiveHotViewPager = getActivity().findViewById(R.id.home_active_viewPager);
        homeActiveHotDotsLayout = getActivity().findViewById(R.id.home_active_dotsLayout);
        home_active_text = getActivity().findViewById(R.id.home_active_text);
        home_active_text.setOnClickListener(v -> JumpWebUtils.jumpWebForH5Login(getActivity(), "certificate"));
    }

    /**
     * Each successful load builds a new adapter and a new dot indicator sized to the list, then
     * restarts the pager timer. An empty list keeps the previous pager.
     */
    private void setActiveHot(ArrayList<CourseListBean.Course> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        HomeActiveHotAdapter homeActiveHotAdapter = new HomeActiveHotAdapter(getActivity(), list);
        homeActiveHotViewPager.setAdapter(homeActiveHotAdapter);
        // Starts from the middle position Integer.MAX_VALUE / 2 (1073741823), so the +1 steps of
        // the timer have far to go before reaching an end.
        homeActiveHotViewPager.setCurrentItem(Integer.MAX_VALUE / 2, false);
        HomeTopIndicatorManager homeActiveHotDots = new HomeTopIndicatorManager(getActivity(), homeActiveHotDotsLayout, list.size());
        homeActiveHotDots.setIndicatorResources(R.drawable.home_active_hot_dot_unselected, R.drawable.home_active_hot_dot_selected);
        homeActiveHotDots.setupIndicators();
        // 添加回调来监听页面切换，并更新指示器
        if (homeActiveHotPageCallback != null) {
            // Unregisters the previous load's callback; without this, every reload would add a
            // callback driving an older dot indicator.
            homeActiveHotViewPager.unregisterOnPageChangeCallback(homeActiveHotPageCallback);
        }
        // Forwards the raw pager position to the dot indicator each time a page settles, whether
        // by swipe or by timer.
        homeActiveHotPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 更新指示器
                homeActiveHotDots.updateIndicators(position);
            }
        };
        homeActiveHotViewPager.registerOnPageChangeCallback(homeActiveHotPageCallback);
        startAutoScrollHomeActiveHot();
    }

    /**
     * 直播公开课、预约直播
     */
    private LinearLayout llOnLineContainer;

    /**
     * The live header image stays as the layout sets it until a non-empty list arrives, and then
     * setOnLineData makes it visible.
     */
    private void initMentorLive() {
        ivHomeMentorLive = getActivity().findViewById(R.id.iv_home_mentor_live);
        llOnLineContainer = getActivity().findViewById(R.id.home_mentor_live_container);
    }

    /**
     * Rebuilds the live list: courseStates 4 inflates a live card and any other value inflates a
     * reservation card with a countdown. Both kinds open "looklive-" followed by the user id.
     */
    private void setOnLineData(ArrayList<LiveOnLineBean.LiveBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Cancels the old countdowns before their views are removed, so no timer keeps writing
        // into detached text views.
        cancelCountDownTimers();
        llOnLineContainer.removeAllViews();
        ivHomeMentorLive.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            LiveOnLineBean.LiveBean bean = list.get(i);
            // The viewer count is fixed to "0人正在观看" here; the bean's fields are not used for it.
            if (bean.courseStates == 4) {// 直播公开课
                View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.home_mentor_live_content, llOnLineContainer, false);
                itemLayout.setOnClickListener(view -> JumpWebUtils.jumpWeb(getActivity(), "looklive" + "-" + bean.userId));
                ImageView ivMentorHead = itemLayout.findViewById(R.id.iv_mentor_head);
                GlideUtil.loadImage(getActivity(), BaseContent.FILES_BASE_URL + bean.litimg, ivMentorHead);
                TextView ivMentorTitle = itemLayout.findViewById(R.id.tv_mentor_title);
                if (!TextUtils.isEmpty(bean.courseName)) {
                    ivMentorTitle.setText(bean.courseName);
                }
                TextView ivMentorName = itemLayout.findViewById(R.id.tv_mentor_name);
                if (!TextUtils.isEmpty(bean.realName)) {
                    ivMentorName.setText(bean.realName);
                }
                AspectRatioTextView tvTypeContentP = itemLayout.findViewById(R.id.tv_type_content_p);
                tvTypeContentP.setText("0人正在观看");
                llOnLineContainer.addView(itemLayout);
            } else {// 预约直播
                View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.home_mentor_reservation_content, llOnLineContainer, false);
                itemLayout.setOnClickListener(view -> JumpWebUtils.jumpWeb(getActivity(), "looklive" + "-" + bean.userId));
                ImageView ivMentorHead = itemLayout.findViewById(R.id.iv_mentor_head);
                GlideUtil.loadImage(getActivity(), BaseContent.FILES_BASE_URL + bean.litimg, ivMentorHead);
                TextView ivMentorTitle = itemLayout.findViewById(R.id.tv_mentor_title);
                if (!TextUtils.isEmpty(bean.courseName)) {
                    ivMentorTitle.setText(bean.courseName);
                }
                TextView tv_live_day = itemLayout.findViewById(R.id.tv_live_day);
                TextView tv_live_hour = itemLayout.findViewById(R.id.tv_live_hour);
                TextView tv_live_minute = itemLayout.findViewById(R.id.tv_live_minute);
                if (!TextUtils.isEmpty(bean.startTime)) {
                    // Countdowns start only when startTime is non-empty; otherwise the day, hour
                    // and minute fields keep their layout text.
                    long formatTime = CountdownUtils.isoToTimestamp(bean.startTime);
                    // The value from isoToTimestamp is used as the countdown length in
                    // milliseconds, with a tick every second. The timer is kept in
                    // countDownTimerList, so the next list load or onDestroy cancels it.
                    CountDownTimer countDownTimer = new CountDownTimer(formatTime, 1000) {
                        public void onTick(long millisUntilFinished) {
                            String d = CountdownUtils.formatTimeDay(millisUntilFinished);
                            tv_live_day.setText(d);
                            String h = CountdownUtils.formatTimeHour(millisUntilFinished);
                            tv_live_hour.setText(h);
                            String m = CountdownUtils.formatTimeMinutes(millisUntilFinished);
                            tv_live_minute.setText(m);
                        }

                        // Shows zeros once the countdown runs out, instead of leaving the last
                        // tick's values.
                        public void onFinish() {
                            tv_live_day.setText("0");
                            tv_live_hour.setText("0");
                            tv_live_minute.setText("0");
                        }
                    };
                    countDownTimer.start();
                    countDownTimerList.add(countDownTimer);
                }
                llOnLineContainer.addView(itemLayout);
            }
            // Adds a divider after every card except the last: 3 items give 2 dividers.
            if (i < list.size() - 1) {
                View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.home_mentor_live_view, llOnLineContainer, false);
                llOnLineContainer.addView(itemLayout);
            }
        }
    }

    /**
     * 底部广告
     */
    private void initAdvertising() {
        llAdvertisingContainer = getActivity().findViewById(R.id.ll_advertising_container);
    }

    /**
     * An empty or null list returns before the container is cleared, so the previous adverts stay
     * on screen.
     */
    private void setAdvertising(ArrayList<AdvertisingBean.Advertising> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        llAdvertisingContainer.removeAllViews();
        // Only 5, 6 or 7 adverts have a layout. Any other count leaves the container empty,
        // because it was cleared above. The first item always uses the wide image, and in the
        // six-item layout the fifth one does too.
        if (data.size() == 5) {
            View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.home_jchd_five, llAdvertisingContainer, false);
            SquareImageView ivJchd1 = itemLayout.findViewById(R.id.iv_jchd_1);
            showImageView(data.get(0).getWideImgUrlMobile(), data.get(0).getAdvertisingUrl(), ivJchd1);
            RectangleImageView ivJchd2 = itemLayout.findViewById(R.id.iv_jchd_2);
            showImageView(data.get(1).getNarrowImgUrlMobile(), data.get(1).getAdvertisingUrl(), ivJchd2);
            RectangleImageView ivJchd3 = itemLayout.findViewById(R.id.iv_jchd_3);
            showImageView(data.get(2).getNarrowImgUrlMobile(), data.get(2).getAdvertisingUrl(), ivJchd3);
            RectangleImageView ivJchd4 = itemLayout.findViewById(R.id.iv_jchd_4);
            showImageView(data.get(3).getNarrowImgUrlMobile(), data.get(3).getAdvertisingUrl(), ivJchd4);
            RectangleImageView ivJchd5 = itemLayout.findViewById(R.id.iv_jchd_5);
            showImageView(data.get(4).getNarrowImgUrlMobile(), data.get(4).getAdvertisingUrl(), ivJchd5);
            llAdvertisingContainer.addView(itemLayout);
        } else if (data.size() == 6) {
            View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.home_jchd_six, llAdvertisingContainer, false);
            SquareImageView ivJchd1 = itemLayout.findViewById(R.id.iv_jchd_1);
            showImageView(data.get(0).getWideImgUrlMobile(), data.get(0).getAdvertisingUrl(), ivJchd1);
            RectangleImageView ivJchd2 = itemLayout.findViewById(R.id.iv_jchd_2);
            showImageView(data.get(1).getNarrowImgUrlMobile(), data.get(1).getAdvertisingUrl(), ivJchd2);
            RectangleImageView ivJchd3 = itemLayout.findViewById(R.id.iv_jchd_3);
            showImageView(data.get(2).getNarrowImgUrlMobile(), data.get(2).getAdvertisingUrl(), ivJchd3);
            RectangleImageView ivJchd4 = itemLayout.findViewById(R.id.iv_jchd_4);
            showImageView(data.get(3).getNarrowImgUrlMobile(), data.get(3).getAdvertisingUrl(), ivJchd4);
            SquareImageView ivJchd5 = itemLayout.findViewById(R.id.iv_jchd_5);
            showImageView(data.get(4).getWideImgUrlMobile(), data.get(4).getAdvertisingUrl(), ivJchd5);
            RectangleImageView ivJchd6 = itemLayout.findViewById(R.id.iv_jchd_6);
            showImageView(data.get(5).getNarrowImgUrlMobile(), data.get(5).getAdvertisingUrl(), ivJchd6);
            llAdvertisingContainer.addView(itemLayout);
        } else if (data.size() == 7) {
            View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.home_jchd_seven, llAdvertisingContainer, false);
            SquareImageView ivJchd1 = itemLayout.findViewById(R.id.iv_jchd_1);
            showImageView(data.get(0).getWideImgUrlMobile(), data.get(0).getAdvertisingUrl(), ivJchd1);
            RectangleImageView ivJchd2 = itemLayout.findViewById(R.id.iv_jchd_2);
            showImageView(data.get(1).getNarrowImgUrlMobile(), data.get(1).getAdvertisingUrl(), ivJchd2);
            RectangleImageView ivJchd3 = itemLayout.findViewById(R.id.iv_jchd_3);
            showImageView(data.get(2).getNarrowImgUrlMobile(), data.get(2).getAdvertisingUrl(), ivJchd3);
            RectangleImageView ivJchd4 = itemLayout.findViewById(R.id.iv_jchd_4);
            showImageView(data.get(3).getNarrowImgUrlMobile(), data.get(3).getAdvertisingUrl(), ivJchd4);
            RectangleImageView ivJchd5 = itemLayout.findViewById(R.id.iv_jchd_5);
            showImageView(data.get(4).getNarrowImgUrlMobile(), data.get(4).getAdvertisingUrl(), ivJchd5);
            RectangleImageView ivJchd6 = itemLayout.findViewById(R.id.iv_jchd_6);
            showImageView(data.get(5).getNarrowImgUrlMobile(), data.get(5).getAdvertisingUrl(), ivJchd6);
            RectangleImageView ivJchd7 = itemLayout.findViewById(R.id.iv_jchd_7);
            showImageView(data.get(6).getNarrowImgUrlMobile(), data.get(6).getAdvertisingUrl(), ivJchd7);
            llAdvertisingContainer.addView(itemLayout);
        }
    }

    /**
     * Prefixes the relative image path with the files base URL; tapping opens the advert's own
     * URL, which is not prefixed.
     */
    private void showImageView(String gifUrl, String advertisingUrl, ImageView imageView) {
        GlideUtil.loadImage(getActivity(), BaseContent.FILES_BASE_URL + gifUrl, imageView);
        imageView.setOnClickListener(view -> JumpWebUtils.jumpWeb(getActivity(), advertisingUrl));
    }

    /**
     * 首页热门任务、岗位工种
     */
    private RecyclerView homeHotTaskHorizontalRecyclerview;

    /**
     * Only finds the list; setHotTask sets its layout manager and adapter on every successful
     * load.
     */
    private void initHotTask() {
        homeHotTaskHorizontalRecyclerview = getActivity().findViewById(R.id.home_hot_task_horizontal_recyclerview);
    }

    private void setHotTask(ArrayList<TrendingTaskBean.TrendingTask> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Removes the current child views before a new horizontal layout manager and adapter
        // replace the old ones on each load.
        homeHotTaskHorizontalRecyclerview.removeAllViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        homeHotTaskHorizontalRecyclerview.setLayoutManager(linearLayoutManager);
        // Passes handlerHotTaskList to the adapter, and clearBaseData drains each handler in that
        // list. A tap switches to fragment index 1 with the tapped type id, but only when the host
        // is MainActivity.
        HotTaskHorizontalAdapter adapter = new HotTaskHorizontalAdapter(getActivity(), list, handlerHotTaskList, taskTypeId -> {
            if (getActivity() instanceof MainActivity) {
                Bundle bundle = new Bundle();
                bundle.putString("taskTypeId", taskTypeId);
                bundle.putBoolean("needRefresh", true);
                ((MainActivity) getActivity()).switchToFragmentForBase(1, bundle);
            }
        });
        homeHotTaskHorizontalRecyclerview.setAdapter(adapter);
    }

    /**
     * 首页专业
     */
    private void initTypeAll() {
        // The slider and track views form a custom scroll bar for the horizontal type tabs, which
        // setupScrollListener drives.
        scrollViewType = getActivity().findViewById(R.id.horizontalScrollViewType);
        tabsContainerType = getActivity().findViewById(R.id.contentLayoutType);
        sliderViewType = getActivity().findViewById(R.id.sliderViewType);
        trackViewType = getActivity().findViewById(R.id.trackViewType);
    }

    private void setTypeAll(ArrayList<TrendingBean.Trending> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Tabs are built before the listener, so the listener measures the new content width.
        setupTabs(list);
        setupScrollListener();
    }

    private void setupTabs(ArrayList<TrendingBean.Trending> list) {
        tabsContainerType.removeAllViews();
        // Runs list.size() + 1 times on purpose: the extra last tab is the "查看全部" entry. Example:
        // 5 types give 6 tabs.
        for (int i = 0; i <= list.size(); i++) {
            View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.home_type_content, tabsContainerType, false);
            LinearLayout llTypeContent = itemLayout.findViewById(R.id.ll_type_content);
            TextView tvTypeContent = itemLayout.findViewById(R.id.tv_type_content);
            ImageView ivTypeContent = itemLayout.findViewById(R.id.iv_type_content);
            // The view-all tab sends an empty taskTypeId, the same value a type tab sends when its
            // item id is empty.
            if (i == list.size()) {
                llTypeContent.setBackgroundColor(Color.WHITE);
                tvTypeContent.setText("查看全部");
                ivTypeContent.setImageResource(R.mipmap.icon_home_type_all);
                itemLayout.setOnClickListener(v -> {
                    if (getActivity() instanceof MainActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putString("taskTypeId", "");
                        bundle.putBoolean("needRefresh", true);
                        ((MainActivity) getActivity()).switchToFragmentForBase(1, bundle);
                    }
                });
            } else {
                tvTypeContent.setText(list.get(i).getHotName());
                GlideUtil.loadImageRound(getActivity(), BaseContent.FILES_BASE_URL + list.get(i).getIcon(), ivTypeContent);
                final int index = i;
                itemLayout.setOnClickListener(v -> {
                    if (getActivity() instanceof MainActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putString("taskTypeId", TextUtils.isEmpty(list.get(index).getItemId()) ? "" : list.get(index).getItemId());
                        bundle.putBoolean("needRefresh", true);
                        ((MainActivity) getActivity()).switchToFragmentForBase(1, bundle);
                    }
                });
            }
            tabsContainerType.addView(itemLayout);
        }
        // Posted so that centring runs after layout, when the tabs' getLeft and getWidth are
        // measured; before layout they are still 0.
        tabsContainerType.post(() -> {
            scrollToPosition(currentPositionType);
        });
    }

    private void setupScrollListener() {
        // Removes the previous listener, so that repeated loads do not leave several listeners
        // moving the same slider.
        if (scrollChangedListenerType != null) {
            scrollViewType.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListenerType);
        }
        // Maps the scroll offset to a 0..1 fraction of the scrollable range. Example: content 1500
        // px and viewport 1000 px give maxScroll 500, and scrollX 200 gives 0.4.
        scrollChangedListenerType = () -> {
            int scrollX = scrollViewType.getScrollX();
            int maxScroll = tabsContainerType.getWidth() - scrollViewType.getWidth();
            // When the tabs fit inside the viewport, maxScroll is 0 or less and the slider is left
            // alone, which also avoids dividing by zero.
            if (maxScroll > 0) {
                float sliderProgress = (float) scrollX / maxScroll;
                updateSliderPosition(sliderProgress);
            }
        };
        scrollViewType.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListenerType);
    }

    private void scrollToPosition(int position) {
        View targetView = tabsContainerType.getChildAt(position);
        // Centres the child: left 600, viewport 1000 and child 200 give 600 − (1000 − 200) / 2 =
        // 200. A negative result, as with tab 0, is clamped by the scroll view to the start.
        if (targetView != null) {
            // 计算滚动到目标视图居中的位置
            int scrollTo = targetView.getLeft() - (scrollViewType.getWidth() - targetView.getWidth()) / 2;
            // A missing child, such as an index past the last tab, scrolls nothing.
            scrollViewType.smoothScrollTo(scrollTo, 0);
        }
    }

    /**
     * Moves the slider along its track in proportion to the scroll fraction: track 200 px, slider
     * 50 px and progress 0.4 give (200 − 50) × 0.4 = 60 px.
     */
    private void updateSliderPosition(float progress) {
        // 滑块可移动的最大距离
        float maxTranslationX = trackViewType.getWidth() - sliderViewType.getWidth();
        // 根据进度计算当前的X轴位移
        float translationX = maxTranslationX * progress;
        // 应用位移
        sliderViewType.setTranslationX(translationX);
    }

    /**
     * 首页抢标动态
     */
    private void initQBDT() {
        // The ticker is a horizontal scroll view whose row of text views is rebuilt on each load.
        containerQBDT = getActivity().findViewById(R.id.ll_qbdt_horizontal_container);
        scrollViewQBDT = getActivity().findViewById(R.id.hsv_qbdt);
    }

    /**
     * Builds one text view per bid and then starts the ticker. An empty or null list keeps the
     * previous row, and the ticker is not restarted.
     */
    private void setQBDT(ArrayList<BidBean.Bid> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        containerQBDT.removeAllViews();
        for (BidBean.Bid bidData : list) {
            // Null entries and entries without a category name are skipped, so the row can end up
            // with fewer views than the list, or none.
            if (bidData == null || TextUtils.isEmpty(bidData.getCategoryName())) {
                continue;
            }
            TextView textView = new TextView(getActivity());
            // 设置水平方向的间距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);  // 左、上、右、下的间距
            textView.setLayoutParams(params);
            textView.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.din_medium));
            // The text embeds "¥" followed by the amount, which is the form that highlightAmount
            // colours.
            textView.setText(highlightAmount(getActivity(), bidData.getBidCount() + "位工匠参与抢标 ¥" + bidData.getBidAmount() + " " + bidData.getCategoryName() + "任务  "));
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainBottomTextColor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);  // 设置字号为14sp
            textView.setBackgroundColor(Color.TRANSPARENT);  // 设置背景为透明
            // Entries without a task id still show but do nothing when tapped.
            textView.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(bidData.getTaskId())) {
                    TaskDetailActivity.startActivity(getActivity(), bidData.getTaskId());
                }
            });
            containerQBDT.addView(textView);
        }
        // 开始自动滚动
        startAutoScrollQBDT();
    }

    // 自动滚动方法
    private void startAutoScrollQBDT() {
        // First step after 500 ms, then a 3 px step every 60 ms, about 50 px per second. The
        // runnable stops re-posting itself when the row has no children.
        handlerQBDT.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (containerQBDT.getChildCount() == 0) {
                    return;
                }
                // 获取当前滚动位置
                int currentScrollX = scrollViewQBDT.getScrollX();
                // 将滚动位置增加
                scrollViewQBDT.smoothScrollTo(currentScrollX + scrollSpeed, 0);
                // 获取最后一个 View 的右边缘位置（考虑到 paddingRight）
                int lastViewRight = containerQBDT.getChildAt(containerQBDT.getChildCount() - 1).getRight() + scrollViewQBDT.getPaddingRight();
                // 如果滚动到最后一个 View 后重新从头开始
                if (currentScrollX + scrollViewQBDT.getWidth() >= lastViewRight) {
                    // Jumps back to the start once the viewport's right edge, measured from the
                    // offset before this step, reaches the last view's right edge plus the
                    // padding. Example: viewport 1000 px and last edge 2500 px wrap once scrollX
                    // reaches 1500.
                    scrollViewQBDT.smoothScrollTo(0, 0);
                }
                // The 60 ms interval and scrollSpeed together set the ticker speed; raising either
                // makes it faster.
                handlerQBDT.postDelayed(this, 60);  // 设置滚动时间间隔
            }
        }, 500);  // 初始延时
    }

    // 突出显示文本中的金额
    public static SpannableString highlightAmount(FragmentActivity activity, String amount) {
        // Colours every currency amount in the text. The pattern needs one of ¥, ￥ or $ followed
        // by digits and at most two decimals, so "¥1200.5" is coloured whole, "¥12.345" only as
        // "¥12.34", and bare numbers such as the bidder count stay plain.
        SpannableString spannableAmount = new SpannableString(amount);
        Pattern amountPattern = Pattern.compile("([¥￥$]\\d+(?:\\.\\d{1,2})?)");
        Matcher matcher = amountPattern.matcher(amount);
        while (matcher.find()) {
            spannableAmount.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorMainBgColor4)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableAmount;
    }

    /**
     * 首页顶部广告
     */
    private void initHomeTopViewPagerViewPager() {
        // 找到 ViewPager 和 Indicator 的布局
        homeTopViewPager = getActivity().findViewById(R.id.home_top_viewPager);
        // The indicator row lives next to the pager; both are found through the activity's view
        // hierarchy.
        homeTopIndicatorLayout = getActivity().findViewById(R.id.home_top_indicatorLayout);
        // 创建适配器并设置给 ViewPager
        homeTopBannerAdapter = new HomeTopBannerAdapter(0, 0);
        // The adapter starts with both counts at 0 and is filled later by setGtvCount and
        // setCraftsman in getGtvAndCrastmanCount.
        homeTopViewPager.setAdapter(homeTopBannerAdapter);
        // 设置初始的 ViewPager 当前页
        homeTopViewPager.setCurrentItem(Integer.MAX_VALUE / 2, false);
        // 创建 IndicatorManager 来管理指示器
        HomeTopIndicatorManager indicatorManager = new HomeTopIndicatorManager(getActivity(), homeTopIndicatorLayout, 2);
        indicatorManager.setIndicatorResources(R.mipmap.icon_home_i_ns, R.mipmap.icon_home_i_s);
        indicatorManager.setupIndicators();
        // 添加回调来监听页面切换，并更新指示器
        homeTopViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 更新指示器
                indicatorManager.updateIndicators(position);
            }
        });
    }

    /**
     * Started only from the GTV count callback after a code-200 reply, so the banner stays still
     * until that reply arrives.
     */
    private void startAutoScrollHomeTop() {
        // Timer runs its task on a background thread, so the page change is posted to the
        // main-thread handler, where view calls must happen. First step after 500 ms, then every
        // 3000 ms. Each call cancels the old Timer before creating a new one; otherwise two
        // timers would each advance the page.
        if (timerHomeTop != null) {
            timerHomeTop.cancel();
        }
        timerHomeTop = new Timer();
        // 创建一个任务来定时更新 ViewPager 的当前页
        timerHomeTop.schedule(new TimerTask() {
            @Override
            public void run() {
                // 获取当前页码
                handlerHomeTopBanner.post(() -> {
                    int currentItem = homeTopViewPager.getCurrentItem();
                    homeTopViewPager.setCurrentItem(currentItem + 1, true);
                });
            }
        }, 500, 3000);
    }

    /**
     * Same scheduling as the top banner, for the activity pager: started by each successful course
     * load in setActiveHot and stopped by clearBaseData.
     */
    private void startAutoScrollHomeActiveHot() {
        if (timerHomeActiveHot != null) {
            timerHomeActiveHot.cancel();
        }
        timerHomeActiveHot = new Timer();
        // 创建一个任务来定时更新 ViewPager 的当前页
        timerHomeActiveHot.schedule(new TimerTask() {
            @Override
            public void run() {
                // 获取当前页码
                handlerHomeActiveHot.post(() -> {
                    int currentItem = homeActiveHotViewPager.getCurrentItem();
                    homeActiveHotViewPager.setCurrentItem(currentItem + 1, true);
                });
            }
        }, 500, 3000);
    }

    @Override
    public void onDestroy() {
        // Stops both pager timers, every handler's pending posts and all countdowns, so that
        // nothing keeps posting after the fragment is gone.
        super.onDestroy();
        clearBaseData();
        cancelCountDownTimers();
    }

    /**
     * Cancels and forgets every countdown; the list is emptied so the next load starts fresh.
     */
    private void cancelCountDownTimers() {
        for (CountDownTimer timer : countDownTimerList) {
            timer.cancel();
        }
        countDownTimerList.clear();
    }

    /**
     * Cancelling a Timer stops its future runs, and the field is nulled so the start methods
     * create a new one; draining the handlers then drops steps that were already posted.
     */
    public void clearBaseData() {
        if (timerHomeTop != null) { // 停止定时器
            timerHomeTop.cancel();
            timerHomeTop = null;
        }
        if (timerHomeActiveHot != null) { // 停止定时器
            timerHomeActiveHot.cancel();
            timerHomeActiveHot = null;
        }
        // Removes every pending message and runnable on each section's handler, so queued pager
        // steps, ticker steps and gallery steps are all dropped.
        handlerHomeTopBanner.removeCallbacksAndMessages(null);
        handlerHomeActiveHot.removeCallbacksAndMessages(null);
        handlerQBDT.removeCallbacksAndMessages(null);
        handlerSZLP.removeCallbacksAndMessages(null);
        if (handlerHotTaskList != null || handlerHotTaskList.size() > 0) {
            for (Handler handler : handlerHotTaskList) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the banner counts each time the fragment resumes, which also restarts the
        // banner timer on a successful reply.
        getGtvAndCrastmanCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again re-requests the banner counts; hiding it leaves every timer
        // and handler running as before.
        if (!hidden) { // 当 Fragment 可见时
            getGtvAndCrastmanCount();
        }
    }
}
