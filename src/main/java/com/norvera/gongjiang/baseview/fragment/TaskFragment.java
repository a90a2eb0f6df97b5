/*
 * Shows a paged task list narrowed by a search keyword, a filter set and a sort choice, and
 * reloads from page one whenever one of them changes. Keyword and filters come from fragment
 * arguments, from results handled in updateDataFromBase, or from the clear button; each path sets
 * fields, calls setParameter to update the header views, then calls getBaseViewsData. That resets
 * paging, swaps in a fresh LiveData and asks MainDataRepository for a page; the observer turns the
 * response into a page count and rows for setTaskData. Bottom scrolls fetch the next page, and
 * without a login token scrolling is blocked.
 */
package com.norvera.gongjiang.baseview.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.HomeTaskAdapter;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.ui.SearchActivity;
import com.norvera.gongjiang.baseview.ui.SearchFilterActivity;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class TaskFragment extends BaseFragment {
    private LinearLayout llTaskSearch, llMarketSort, llMarketFilter, llSortSelect, llSortSelectContainer;
    private TextView tv_task_search, tvSort, tv_filter, tv_no_data, tvTaskSearchItem;
    private ConstraintLayout clTaskSearchItem;
    private ImageView ivMarketFilter, ivMarketSort, ivTaskSearchClear;
    private View viewSortSelect;
    private RecyclerView rvTaskRecyclerView;
    private RefreshView smartRefreshLayout;

    private HomeTaskAdapter homeTaskAdapter;

    private ArrayList<String> items = new ArrayList<>();
    /**
     * Set in loadMoreItems and cleared when a response arrives or when no pages remain; the scroll
     * listener skips requests while it is true.
     */
    private boolean isLoading = false;
    /**
     * One-based number of the next page to request; it advances only when a response brings at
     * least one row, and getBaseViewsData resets it to 1.
     */
    private int currentPage = 1;
    private int PAGE_SIZE = 20;
    /**
     * Page count from the last successful response; it starts at 1 so the first request passes the
     * currentPage > allPage check in loadTaskListData.
     */
    private int allPage = 1;
    /**
     * Set once the "no more data" toast has been shown, so later bottom scrolls stay silent until
     * getBaseViewsData clears it.
     */
    private boolean isLoadAll = false;

    /**
     * The index chosen from these labels is stored in sortSelectPosition and mapped to order in
     * initSort: 0 to 1, 1 to 0, 2 to 2, 3 to 3.
     */
    private String[] sortSelectText = new String[]{"默认", "热门人气", "投标数", "投标到期"};
    private int sortSelectPosition = 0;
    private String startTime = "";
    private String endTime = "";
    private String amountLow = "";
    private String amountHigh = "";
    private String parameter = "";
    private String taskTypeId = "";
    /**
     * The position_ and address_ values are not part of the request; they are only stored from the
     * filter result and passed back when the filter screen is launched again.
     */
    private int position_1 = 0;
    private int position_2 = 0;
    private int position_3 = 0;
    private int position_4 = 0;
    private int address_1 = 0;
    private int address_2 = 0;
    private int address_3 = 0;
    /**
     * Sort value sent with each request; 1 matches the default first label.
     */
    private int order = 1;
    private int province = 0; // 省编码默认0
    private int city = 0;   // 城市编码默认0
    private int district = 0;  // 区县编码默认为0
    /**
     * Holds the latest page response; getBaseViewsData replaces this object on every reload, so a
     * reference kept elsewhere would stop receiving pages.
     */
    private MutableLiveData<TaskHomeBean> getTaskHomeBeanData = new MutableLiveData<>();
    private Observer<TaskHomeBean> taskHomeObserver;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView(View view) {
        tv_no_data = view.findViewById(R.id.tv_no_data);
        ivMarketFilter = view.findViewById(R.id.iv_market_filter);
        ivMarketSort = view.findViewById(R.id.iv_market_sort);
        tvTaskSearchItem = view.findViewById(R.id.tv_task_search_item);
        ivTaskSearchClear = view.findViewById(R.id.iv_task_search_clear);
        // The listener reads clTaskSearchItem, which is bound further down in this method; this
        // works because the lambda only runs on a later click. Clearing drops the keyword and the
        // filters in clearBaseData, refreshes the header through setParameter, and reloads from
        // page one.
        ivTaskSearchClear.setOnClickListener(v -> {
            clTaskSearchItem.setVisibility(View.GONE);

            tv_task_search.setText("请输入搜索内容");
            tv_task_search.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainTextColor3));
            if (homeTaskAdapter != null) homeTaskAdapter.clearParameter();
            clearBaseData();
            setParameter();
            // 执行刷新操作
            getBaseViewsData();
        });
        clTaskSearchItem = view.findViewById(R.id.cl_task_search_item);
        tv_filter = view.findViewById(R.id.tv_filter);

        llTaskSearch = view.findViewById(R.id.ll_task_search);
        llTaskSearch.setOnClickListener(v -> {
            // 进入搜索页面
            SearchActivity.startActivityForResult(getActivity(), BaseContent.CODE_10002);
        });


        tv_task_search = view.findViewById(R.id.tv_task_search);

        tvSort = view.findViewById(R.id.tv_sort);

        llMarketSort = view.findViewById(R.id.ll_market_sort);
        llMarketFilter = view.findViewById(R.id.ll_market_filter);
        llSortSelect = view.findViewById(R.id.ll_sort_select);
        viewSortSelect = view.findViewById(R.id.view_sort_select);

        llSortSelectContainer = view.findViewById(R.id.ll_sort_select_container);

        // The panel is rebuilt before it slides in so the highlighted entry matches the current
        // sortSelectPosition.
        llMarketSort.setOnClickListener(v -> {
            if (llSortSelect.getVisibility() == View.GONE) {
                initSort(sortSelectPosition);
                toggleViewWithAnimation(llSortSelect, true);
            } else {
                toggleViewWithAnimation(llSortSelect, false);

            }
        });
        llMarketFilter.setOnClickListener(v -> {
            // Current filter values, including the stored position_ and address_ values, are
            // handed to the filter screen; a result under CODE_30001 is handled in
            // updateDataFromBase.
            SearchFilterActivity.startActivityForResult(getActivity(), BaseContent.CODE_30001, startTime, endTime, amountLow, amountHigh, position_1, position_2, position_3, position_4, address_1, address_2, address_3);
        }); // 传入搜索筛选内容

        // Tapping viewSortSelect closes the panel without changing the sort.
        viewSortSelect.setOnClickListener(v -> toggleViewWithAnimation(llSortSelect, false)); // 阴影区
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Pull to refresh keeps the current keyword, filters and sort and reloads from page one.
        smartRefreshLayout.setOnRefreshViewListener(new RefreshView.OnRefreshViewListener() {
            @Override
            public void onRefreshView() {
                // 执行刷新操作
                getBaseViewsData();
            }
        });

        rvTaskRecyclerView = view.findViewById(R.id.rv_task_recyclerView);
        // 设置布局管理器
        rvTaskRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeTaskAdapter = new HomeTaskAdapter(getActivity());
        rvTaskRecyclerView.setAdapter(homeTaskAdapter);


        // The host activity is cast to BaseActivity, so this fragment must sit in one. On code 200
        // the page count is rounded up from total, e.g. total 45 with PAGE_SIZE 20 gives (45 + 19)
        // / 20 = 3 pages, and total 0 gives 0 pages. Any other code only clears the loading flags,
        // leaving the list and currentPage as they were.
        taskHomeObserver = taskHomeBean -> {
            // 更新 UI
            ((BaseActivity)getActivity()).hideUploadProgress();
            smartRefreshLayout.finishRefresh();
            if (taskHomeBean.getCode() == 200) {
                int total = taskHomeBean.getTotal();
                allPage = (total + PAGE_SIZE - 1) / PAGE_SIZE;
                ArrayList<TaskHomeBean.TaskDetail> rows = taskHomeBean.getRows();
                setTaskData(rows);
            } else {
                homeTaskAdapter.setLoading(false);
                isLoading = false;
            }

        };
        // Bound to the fragment's lifecycle, so responses reach the observer only while the
        // fragment is at least started, and the observer is dropped when the fragment is
        // destroyed.
        getTaskHomeBeanData.observe(this, taskHomeObserver);

        // Guards scrolling for users without a token: once a move goes past the system touch slop,
        // the event is consumed and a login toast is shown, so the list does not scroll. With a
        // token set, every event falls through to false and the list handles it normally.
        rvTaskRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private boolean isScrolling = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        isScrolling = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaY = Math.abs(event.getY() - startY);
                        if (TextUtils.isEmpty(AppApplication.BaseToken) && deltaY > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                            isScrolling = true;
                            ToastUtils.showShortOnUiThread(getActivity(), "查看更多任务，请先登录");
                            return true; // 拦截事件
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        return isScrolling;
                }
                return false;
            }
        });

        // 添加滚动监听器
        rvTaskRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Until the first non-empty page has arrived currentPage is still 1, so scroll
                // events are ignored; page one is requested only by initData or getBaseViewsData.
                if (currentPage == 1) return; // 说明是第一次加载
                // 判断是否向下滚动
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null && !isLoading) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                        // 检查是否到达底部
                        if (!isLoading && (totalItemCount - visibleItemCount) <= firstVisibleItemPosition) {
                            loadMoreItems(); // 加载更多项目
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // 参数
            taskTypeId =  getArguments().getString("taskTypeId");
            startTime =  getArguments().getString("startTime");
            endTime =  getArguments().getString("endTime");
            amountLow =  getArguments().getString("amountLow");
            amountHigh =  getArguments().getString("amountHigh");
            taskTypeId =  getArguments().getString("taskTypeId");

            province =  getArguments().getInt("taskProvince", 0);
            city =  getArguments().getInt("taskCity", 0);
            district =  getArguments().getInt("taskDistrict", 0);

            String str_parameter =  getArguments().getString("request_data");
            // The keyword is normalised so later checks and the adapter see an empty string rather
            // than null.
            if (TextUtils.isEmpty(str_parameter)) parameter = "";
            else parameter = str_parameter;

            // setParameter writes to views, so the views from initView must already be bound when
            // this runs.
            setParameter();
        }

        ((BaseActivity)getActivity()).showUploadProgress();
        loadTaskListData();
    }


    /**
     * 子类实现刷新逻辑
     */
    @Override
    protected void updateDataFromBase(Intent intent) {
        // Dispatches on the request code carried in the intent; any other code is ignored.
        int request_code = intent.getIntExtra("request_code", 0);
        if (BaseContent.CODE_10002 == request_code) {
            // 搜索页面返回关键词
            String str_parameter = intent.getStringExtra("request_data");
            if (TextUtils.isEmpty(str_parameter)) parameter = "";
            else parameter = str_parameter;
            setParameter();

            getBaseViewsData();
        }else if (BaseContent.CODE_30001 == request_code) {
            // Each filter field is overwritten from the result; a string extra missing from the
            // intent becomes null, which setParameter counts as no filter.
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            amountLow = intent.getStringExtra("amountLow");
            amountHigh = intent.getStringExtra("amountHigh");
            taskTypeId = intent.getStringExtra("taskTypeId");
            province = intent.getIntExtra("taskProvince", 0);
            city = intent.getIntExtra("taskCity", 0);
            district = intent.getIntExtra("taskDistrict", 0);

            // Stored only to be passed back to the filter screen on its next launch.
            position_1 = intent.getIntExtra("position_1", 0);
            position_2 = intent.getIntExtra("position_2", 0);
            position_3 = intent.getIntExtra("position_3", 0);
            position_4 = intent.getIntExtra("position_4", 0);

            address_1 = intent.getIntExtra("address_1", 0);
            address_2 = intent.getIntExtra("address_2", 0);
            address_3 = intent.getIntExtra("address_3", 0);

            setParameter();
            getBaseViewsData();

        }
    }
    /**
     * Counts active filter groups for the filter label, e.g. a start time, an amount bound and a
     * province give "筛选·3". Time and amount each count once even when both ends are set, and a
     * region counts only when province is above 0, since city and district are not tested.
     */
    private void setParameter() {
        //筛选条件个数
        int filterSize = 0;
        if (!(TextUtils.isEmpty(startTime)
                && TextUtils.isEmpty(endTime))) {
            filterSize++;
        }
        if (!(TextUtils.isEmpty(amountLow)
                &&TextUtils.isEmpty(amountHigh))) {
            filterSize++;
        }
        if (!TextUtils.isEmpty(taskTypeId)) {
            filterSize++;
        }

        if (province > 0) {
            filterSize++;
        }
        if (filterSize > 0) {
            tv_filter.setText("筛选·" + filterSize);
            ivMarketFilter.setBackgroundResource(R.mipmap.icon_market_filter_s);
            tv_filter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainBgColor1));
        } else {
            tv_filter.setText("筛选");
            ivMarketFilter.setBackgroundResource(R.mipmap.icon_market_filter);
            tv_filter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainTextColor4));
        }
        // With a keyword, the banner text wraps it in quotes and colours its first occurrence, and
        // tv_task_search shows the keyword itself. Without one, the banner hides and the adapter's
        // keyword is cleared, guarded for calls made before the adapter exists.
        if (!TextUtils.isEmpty(parameter)) {
            clTaskSearchItem.setVisibility(View.VISIBLE);
            String text = "以下是包含“" + parameter + "”的任务";
            SpannableString spannableString = new SpannableString(text);
            // 找到要变色的文本范围
            int startIndex = text.indexOf(parameter);
            int endIndex = startIndex + parameter.length();
            if (startIndex >= 0) {
                // 设置指定文本的颜色
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorMainBgColor6)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTaskSearchItem.setText(spannableString);
            }

            tv_task_search.setText(parameter);
            tv_task_search.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainBottomTextColor));
        } else {
            clTaskSearchItem.setVisibility(View.GONE);
            tv_task_search.setText("请输入搜索内容");
            tv_task_search.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainTextColor3));
            if (homeTaskAdapter != null) homeTaskAdapter.clearParameter();
        }
    }



    /**
     * Called only from the observer after a code 200 response.
     */
    private void setTaskData(ArrayList<TaskHomeBean.TaskDetail> rows) {
        // 加载完毕
        homeTaskAdapter.setLoading(false);
        isLoading = false;
        // 将加载的数据添加到列表中
        if (rows != null && rows.size() > 0) {
            currentPage++; // 增加页数
        }

        homeTaskAdapter.addItems(parameter, rows);
        // The empty view replaces the list whenever the adapter holds no rows after this page, as
        // after a reload that returns nothing.
        getActivity().runOnUiThread(() -> {
            if (homeTaskAdapter.getRowsSize() == 0) {
                smartRefreshLayout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadTaskListData() {
        // Past the last page the loading flags are cleared and the "no more data" toast is shown
        // once; isLoadAll silences later calls until getBaseViewsData resets it.
        if (currentPage > allPage) {
            homeTaskAdapter.setLoading(false);
            isLoading = false;
            if (isLoadAll) {
                return;
            }
            ToastUtils.showShortOnUiThread(getActivity(), "没有更多数据了");
            isLoadAll = true;
        } else {
            // The request carries every current filter, the keyword and order; its response is
            // delivered through getTaskHomeBeanData to taskHomeObserver.
            MainDataRepository.getInstance().getTaskHomeList(getTaskHomeBeanData, currentPage, PAGE_SIZE, 1, order, taskTypeId, startTime, endTime, amountLow, amountHigh, parameter, province, city, district);
        }
    }


    /**
     * Rebuilds the sort list from sortSelectText each time, highlighting the entry at select;
     * every entry but the last gets 24 dp of bottom padding as spacing.
     */
    private void initSort(int select) {
        llSortSelectContainer.removeAllViews();

        for (int i = 0; i < sortSelectText.length; i++) {
            int clickedIndex = i; // 将 i 复制到一个 final 变量中
            TextView tv_text = new TextView(getActivity());
            if (i == sortSelectText.length - 1) {
                tv_text.setPadding(0, 0, 0, 0);
            } else {
                tv_text.setPadding(0, 0, 0, StatusBarUtil.dpToPx(24));
            }
            tv_text.setText(sortSelectText[i]);
            if (i == select) {
                tv_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainBgColor1));
            } else {
                tv_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainBottomTextColor));
            }
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 设置无背景
            tv_text.setBackgroundColor(Color.TRANSPARENT);
            // A choice closes the panel, stores the index, gives the sort icon and label the
            // active look for any non-default choice, maps the index to order, and reloads from
            // page one even if the same entry is picked again.
            tv_text.setOnClickListener(v -> {
                // 切布局
                toggleViewWithAnimation(llSortSelect, false);
                sortSelectPosition = clickedIndex;
                if (clickedIndex == 0) {
                    order = 1;
                    ivMarketSort.setBackgroundResource(R.mipmap.icon_market_filter);
                    tvSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainTextColor4));
                    // 正常排序
                } else {
                    ivMarketSort.setBackgroundResource(R.mipmap.icon_market_filter_s);
                    tvSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainBgColor1));
                    if (sortSelectPosition == 1) {
                        order = 0;
                    } else if (sortSelectPosition == 2) {
                        order = 2;
                    } else if (sortSelectPosition == 3) {
                        order = 3;
                    }

                }
                getBaseViewsData();

            });
            llSortSelectContainer.addView(tv_text);
        }
    }

    /**
     * Both branches run the same 100 ms top slide limited to view and started on its parent, so
     * only the visibility change differs; the parent must be a ViewGroup for the cast.
     */
    private void toggleViewWithAnimation(View view, boolean isShow) {
        if (isShow) {
            Slide slide = new Slide(Gravity.TOP); // 创建一个新的 Slide 实例
            slide.setDuration(100); // 设置过渡动画持续时间
            slide.addTarget(view);
            // 获取目标视图的父布局
            ViewGroup parent = (ViewGroup) view.getParent();
            TransitionManager.beginDelayedTransition(parent, slide);
            view.setVisibility(View.VISIBLE); // 显示目标视图

        } else {
            Slide slide = new Slide(Gravity.TOP); // 创建一个新的 Slide 实例
            slide.setDuration(100); // 设置过渡动画持续时间
            slide.addTarget(view);
            // 获取目标视图的父布局
            ViewGroup parent = (ViewGroup) view.getParent();
            TransitionManager.beginDelayedTransition(parent, slide);
            view.setVisibility(View.GONE); // 隐藏目标视图
        }
    }


    /**
     * Does nothing before the adapter exists. Otherwise it empties the list, resets paging and the
     * no-more-data flag, and requests page one with the current keyword, filters and sort.
     */
    private void getBaseViewsData() {
        if (homeTaskAdapter != null) {

            // Removing the child views and clearing the recycled pool drops the row views built
            // for the old results.
            rvTaskRecyclerView.removeAllViews();
            rvTaskRecyclerView.getRecycledViewPool().clear();
            // 满足条件执行清空
            homeTaskAdapter.clear();
            currentPage = 1;
            allPage = 1;
            isLoadAll = false;
            // A page still on its way for the old choices arrives in the dropped LiveData.
            getTaskHomeBeanData.removeObserver(taskHomeObserver);
            getTaskHomeBeanData = new MutableLiveData<>();
            getTaskHomeBeanData.observe(this, taskHomeObserver);
            loadTaskListData();
        }
    }

    /**
     * Both loading flags are set first so further scroll events skip requests until the response,
     * or the past-the-end branch, clears them.
     */
    private void loadMoreItems() {
        isLoading = true;
        homeTaskAdapter.setLoading(true);
        loadTaskListData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding collapses the sort panel so it is closed when the fragment is shown again.
        if (hidden) {
            // 隐藏时收起排序选择框
            toggleViewWithAnimation(llSortSelect, false);
        } else {

            if (getArguments() != null) {
                // 参数
                if (getArguments().getBoolean("needRefresh")) {
                    taskTypeId =  getArguments().getString("taskTypeId");
                    startTime =  getArguments().getString("startTime");
                    endTime =  getArguments().getString("endTime");
                    amountLow =  getArguments().getString("amountLow");
                    amountHigh =  getArguments().getString("amountHigh");
                    taskTypeId =  getArguments().getString("taskTypeId");

                    province =  getArguments().getInt("taskProvince", 0);
                    city =  getArguments().getInt("taskCity", 0);
                    district =  getArguments().getInt("taskDistrict", 0);

                    parameter =  getArguments().getString("request_data");
                    setParameter();
                    getBaseViewsData();
                }
            }

        }
    }




    /**
     * Resets time, amount, type, region and keyword to their no-filter values; order and the
     * stored position_ and address_ values are left as they are. The clear button follows it with
     * setParameter and a reload.
     */
    public void clearBaseData() {
        startTime = "";
        endTime = "";
        amountLow = "";
        amountHigh = "";
        taskTypeId = "";

        province = 0;
        city = 0;
        district = 0;
        parameter = "";
    }

}
