/*
 * Shows a signed-in user's invited-user statistics: summary totals, an invite code and link with
 * copy buttons, a QR-code dialog, and a paged table. The table has fixed left and right columns,
 * and a middle part whose horizontal scroll is synced with its header row. Each network call goes
 * through MainDataRepository with one of the MutableLiveData fields at the bottom, and the
 * observers registered in initView turn each result into view updates or a toast. initData fires
 * the summary, link and first-page requests, scrolling to the bottom pulls later pages, and
 * pull-to-refresh runs clearGetData, which resets paging and calls initData again.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.UserPullAdapter;
import com.norvera.gongjiang.baseview.adapter.UserPullAdapterLeft;
import com.norvera.gongjiang.baseview.adapter.UserPullAdapterRight;
import com.norvera.gongjiang.baseview.bean.UserPullDetailBean;
import com.norvera.gongjiang.baseview.bean.UserPullInfoBean;
import com.norvera.gongjiang.baseview.bean.UserPullInfoLinkBean;
import com.norvera.gongjiang.baseview.bean.UserPullListBean;
import com.norvera.gongjiang.baseview.bean.UserPullSummaryBean;
import com.norvera.gongjiang.baseview.dialog.AccountTipCenterDialog;
import com.norvera.gongjiang.baseview.dialog.NewUserCodeDialog;
import com.norvera.gongjiang.baseview.dialog.NewUserSkipDialog;
import com.norvera.gongjiang.baseview.dialog.UserPullDetailDialog;
import com.norvera.gongjiang.baseview.view.ImageClipboardUtil;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

/***
 * 我的拉新
 */

public class NewUserActivity extends BaseActivity {
    private TextView tv_new_user_skip;
    private LinearLayout ll_title;
    /**
     * Each container holds exactly one header row, built by the setContainerViews* methods, above
     * its matching RecyclerView.
     */
    private LinearLayout ll_container_left, ll_container_right, ll_container;
    private ImageView iv_tip_lxrs, iv_tip_dzjl, iv_tip_rwwd, iv_tip_frwl;
    private TextView tv_lxrs, tv_dzjl_je, tv_dzjf_t, tv_rwwdje, tv_frwlje, tv_pull_link, tv_pull_code, tv_summary_left, tv_summary_right;
    private ImageView iv_copy_left, iv_copy_right, iv_back, iv_qr_code;
    private RecyclerView rv_recyclerView_left;
    private UserPullAdapterLeft userPullAdapterLeft;
    private RecyclerView rv_recyclerView_right;
    private UserPullAdapterRight userPullAdapterRight;

    private RecyclerView rv_recyclerView;
    private UserPullAdapter userPullAdapter;
    private SyncHorizontalScrollView syncHorizontalScrollView2, syncHorizontalScrollView1;
    //刷新控件容器
    private RefreshView smartRefreshLayout;
    private NestedScrollView nsv_my_task;
    private TextView tv_no_data;
    private CoordinatorLayout cl_title_content;
    /**
     * Guards the scroll listener so one bottom-reached event cannot start a second page request
     * while one is in flight.
     */
    private boolean isLoading = false; // 是否正在加载状态，默认为false
    /**
     * Makes the "no more data" toast appear only once until a refresh resets it.
     */
    private boolean isLoadAll = false; // 是否加载完
    /**
     * currentPage is the next page to request and advances only after a non-empty page arrives;
     * allPage is recomputed from the server total on each list response.
     */
    private int currentPage = 1, allPage = 1;
    private int PAGE_SIZE = 20;
    /**
     * Stays null until a link response carries a non-empty rewards list.
     */
    private ArrayList<UserPullInfoLinkBean.PullNewRewards> pullNewRewards;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NewUserActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.new_user_activity;
    }

    @Override
    protected void initView() {
        tv_new_user_skip = findViewById(R.id.tv_new_user_skip);
        // The dialog receives pullNewRewards as it stands at click time, so it gets null if the
        // link response has not arrived yet.
        tv_new_user_skip.setOnClickListener(v -> {
            //显示拉新奖励框
            new NewUserSkipDialog(this, pullNewRewards).show(getSupportFragmentManager(), "");
        });
        iv_qr_code = findViewById(R.id.iv_qr_code);
        //刷新控件容器
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh wipes all table data and reloads from page 1; the refresh animation is
        // stopped by the info observer.
        smartRefreshLayout.setOnRefreshViewListener(() -> {
            clearGetData();//刷新
        });
        ll_title = findViewById(R.id.ll_title);
        cl_title_content = findViewById(R.id.cl_title_content);
        tv_no_data = findViewById(R.id.tv_no_data);
        syncHorizontalScrollView1 = findViewById(R.id.syncHorizontalScrollView1);
        syncHorizontalScrollView2 = findViewById(R.id.syncHorizontalScrollView2);
        // The pairing goes both ways, so scrolling either view moves the other and the middle
        // header stays aligned with the middle rows.
        syncHorizontalScrollView1.setSyncScrollView(syncHorizontalScrollView2);
        syncHorizontalScrollView2.setSyncScrollView(syncHorizontalScrollView1);
        iv_tip_lxrs = findViewById(R.id.iv_tip_lxrs);
        // Each tip icon opens an AccountTipCenterDialog with a fixed title and message; none of
        // them needs loaded data.
        iv_tip_lxrs.setOnClickListener(v -> {
            String msg = "需成功完成了身份认证、银行卡认证等全部注册环节的工匠账户";
            new AccountTipCenterDialog(NewUserActivity.this, "我的成功拉新人数", msg).show(getSupportFragmentManager(), "");
        });
        iv_tip_dzjl = findViewById(R.id.iv_tip_dzjl);
        iv_tip_dzjl.setOnClickListener(v -> {
            String msg = "已发放到您的资金账户";
            new AccountTipCenterDialog(NewUserActivity.this, "已到账奖励", msg).show(getSupportFragmentManager(), "");
        });
        iv_tip_rwwd = findViewById(R.id.iv_tip_rwwd);
        iv_tip_rwwd.setOnClickListener(v -> {
            String msg = "用户完成的任务金额汇总";
            new AccountTipCenterDialog(NewUserActivity.this, "任务完单金额", msg).show(getSupportFragmentManager(), "");
        });
        iv_tip_frwl = findViewById(R.id.iv_tip_frwl);
        iv_tip_frwl.setOnClickListener(v -> {
            String msg = "买课程、逛市场、会员、充值积分、拜师等非任务类的金额汇总";
            new AccountTipCenterDialog(NewUserActivity.this, "非任务类金额", msg).show(getSupportFragmentManager(), "");
        });
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        ll_container_left = findViewById(R.id.ll_container_left);
        ll_container_right = findViewById(R.id.ll_container_right);
        ll_container = findViewById(R.id.ll_container);
        tv_lxrs = findViewById(R.id.tv_lxrs);
        tv_dzjl_je = findViewById(R.id.tv_dzjl_je);
        tv_dzjf_t = findViewById(R.id.tv_dzjf_t);
        tv_rwwdje = findViewById(R.id.tv_rwwdje);
        tv_frwlje = findViewById(R.id.tv_frwlje);
        tv_pull_code = findViewById(R.id.tv_pull_code);
        tv_pull_link = findViewById(R.id.tv_pull_link);
        tv_summary_left = findViewById(R.id.tv_summary_left);
        // Both summary labels use the same request and LiveData and differ only in the argument 1
        // or 2; the spinner is hidden by the getUserPullNewMoneyDetail observer.
        tv_summary_left.setOnClickListener(v -> {
            showUploadProgress();
            MainDataRepository.getInstance().getUserPullNewMoneyDetail(getUserPullNewMoneyDetail, 1);
        });
        tv_summary_right = findViewById(R.id.tv_summary_right);
        tv_summary_right.setOnClickListener(v -> {
            showUploadProgress();
            MainDataRepository.getInstance().getUserPullNewMoneyDetail(getUserPullNewMoneyDetail, 2);
        });
        iv_copy_left = findViewById(R.id.iv_copy_left);
        iv_copy_right = findViewById(R.id.iv_copy_right);
        //添加表头
        setContainerViewsLeft();
        // Headers are built here once; clearGetData rebuilds only the middle and right ones.
        setContainerViews();
        setContainerViewsRight();
        rv_recyclerView_left = findViewById(R.id.rv_recyclerView_left);
        userPullAdapterLeft = new UserPullAdapterLeft(this);
        rv_recyclerView_left.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView_left.setAdapter(userPullAdapterLeft);
        //禁用滑动事件
        rv_recyclerView_left.setNestedScrollingEnabled(false);
        rv_recyclerView_right = findViewById(R.id.rv_recyclerView_right);
        userPullAdapterRight = new UserPullAdapterRight(this);
        rv_recyclerView_right.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView_right.setAdapter(userPullAdapterRight);
        //禁用滑动事件
        rv_recyclerView_right.setNestedScrollingEnabled(false);
        rv_recyclerView = findViewById(R.id.rv_recyclerView);
        //点击查询事件
        userPullAdapter = new UserPullAdapter(this, item -> {
            showUploadProgress();
            MainDataRepository.getInstance().getLbUserCertentListByUserId(getLbUserCertentListByUserId, item.userId);
        });
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView.setAdapter(userPullAdapter);
        nsv_my_task = findViewById(R.id.nsv_my_task);
        nsv_my_task.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // currentPage is still 1 until the first non-empty page has arrived, so no paging
                // starts before the list has loaded or when it came back empty.
                if (currentPage == 1) {
                    return;
                }
                // Bottom is reached when the top offset plus the viewport height covers the
                // content height, e.g. scrollY 1200 + height 800 >= content 2000.
                boolean isScrolledToEnd = (scrollY + v.getHeight() >= v.getChildAt(0).getMeasuredHeight());
                int itemListSize = rv_recyclerView.getAdapter().getItemCount();
                // 如果滚动到底部且不在加载状态，则加载下一页数据
                if (itemListSize > 0 && isScrolledToEnd && !isLoading) {
                    // Cleared again by setUserPullList, by the error branch of the list observer,
                    // or by the past-last-page branch of loadTransactionListData.
                    isLoading = true;
                    loadMoreItems();
                }

            }
        });

        // Only this observer stops the refresh animation and hides the spinner shown at the end of
        // initView; it does so on both success and failure.
        getUserPullNewInformationInfo.observe(this, modelInfoListDto -> {
            smartRefreshLayout.finishRefresh();
            hideUploadProgress();
            if (modelInfoListDto.code == 200) {
                setUserPullInfo(modelInfoListDto.data);
            } else {
                ToastUtils.showShortOnUiThread(NewUserActivity.this, modelInfoListDto.msg);
            }
        });
        // Link results touch neither the spinner nor the refresh state.
        getUserPullNewInformationInfoLink.observe(this, modelInfoListDto -> {
            if (modelInfoListDto.code == 200) {
                setUserPullInfoLink(modelInfoListDto.data);
            } else {
                ToastUtils.showShortOnUiThread(NewUserActivity.this, modelInfoListDto.msg);
            }
        });
        getUserPullNewInformationList.observe(this, modelInfoListDto -> {
            if (modelInfoListDto.code == 200) {
                int total = modelInfoListDto.total;
                // Ceiling division: total 45 with PAGE_SIZE 20 gives (45 + 19) / 20 = 3 pages;
                // total 0 gives 0.
                allPage = (total + PAGE_SIZE - 1) / PAGE_SIZE;
                setUserPullList(modelInfoListDto.rows);
            } else {
                // currentPage is unchanged on failure, so clearing the flags lets the next scroll
                // to the bottom retry the same page.
                userPullAdapter.setLoading(false);
                isLoading = false;
                ToastUtils.showShortOnUiThread(NewUserActivity.this, modelInfoListDto.msg);
            }
        });
        //根据用户ID查询用户证书列表
        getLbUserCertentListByUserId.observe(this, modelInfoListDto -> {
            hideUploadProgress();
            if (modelInfoListDto.code == 200) {
                // The detail dialog gets the user detail in the third argument and null in the
                // fourth; the monthly-summary observer below does the reverse.
                new UserPullDetailDialog(NewUserActivity.this, "完单金额明细", modelInfoListDto.data, null).show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(NewUserActivity.this, modelInfoListDto.msg);
            }
        });
        getUserPullNewMoneyDetail.observe(this, modelInfoListDto -> {
            hideUploadProgress();
            if (modelInfoListDto.code == 200) {
                new UserPullDetailDialog(NewUserActivity.this, "月汇总", null, modelInfoListDto.data).show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(NewUserActivity.this, modelInfoListDto.msg);
            }
        });
        // Stays visible until the getUserPullNewInformationInfo observer hides it.
        showUploadProgress();
    }


    @Override
    protected void initData() {
        // The three requests are independent; their results arrive through their own observers in
        // whatever order the repository delivers them.
        MainDataRepository.getInstance().getUserPullNewInformationInfo(getUserPullNewInformationInfo);
        MainDataRepository.getInstance().getUserPullNewInformationInfoLink(getUserPullNewInformationInfoLink);
        loadTransactionListData();
    }

    private void loadTransactionListData() {
        // Past the last page no request is sent. With allPage 3, after three non-empty pages
        // currentPage is 4, so this branch only resets the loading state.
        if (currentPage > allPage) {
            userPullAdapter.setLoading(false);
            isLoading = false;
            // isLoadAll makes the toast below fire once; later scrolls return silently until
            // clearGetData resets it.
            if (isLoadAll) {
                return;
            }
            ToastUtils.showShortOnUiThread(NewUserActivity.this, "没有更多数据了");
            isLoadAll = true;
            return;
        }
        // Requests one page of PAGE_SIZE rows; the response is handled by the
        // getUserPullNewInformationList observer.
        MainDataRepository.getInstance().getUserPullNewInformationList(getUserPullNewInformationList, currentPage, PAGE_SIZE);
    }

    /*
     * 滑动加载监测
     * */
    private void loadMoreItems() {
        // Set again because this method can be reached from paths other than the scroll listener.
        isLoading = true;
        // 更新RecyclerView适配器中的数据，显示footer视图
        userPullAdapter.setLoading(true);
        // 发送网络请求获取下一页数据...
        loadTransactionListData();
    }

    private void setUserPullList(ArrayList<UserPullListBean.DataBean> rows) {
        userPullAdapter.setLoading(false);
        isLoading = false;
        // An empty or null page leaves currentPage unchanged, so the scroll listener stays
        // disabled on page 1 and otherwise retries the same page.
        if (rows != null && rows.size() > 0) {
            currentPage = currentPage + 1;//页数加一
        }
        // The same rows go to all three adapters, so row i in the left, middle and right lists
        // always describes the same record.
        userPullAdapterLeft.addItems(rows);
        userPullAdapterRight.addItems(rows);
        userPullAdapter.addItems(rows);
        // Visibility depends on the middle adapter's total row count, not on this page, so an
        // empty later page does not hide a table that already has rows.
        runOnUiThread(() -> {
            if (userPullAdapter.getRowsSize() == 0) {
                ll_title.setVisibility(View.GONE);
                cl_title_content.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
                ll_title.setVisibility(View.VISIBLE);
                cl_title_content.setVisibility(View.VISIBLE);

            }
        });
    }

    private void setUserPullInfo(UserPullInfoBean.DataBean data) {
        if (data == null) {
            return;
        }
        //设置参数值
        tv_lxrs.setText(data.peopleCount + "");
        // Each amount becomes a string and is drawn by TextUtil with the two sizes 11 and 15.
        TextUtil.setAmountWithDifferentSize(tv_dzjl_je, data.totalMoney + "", 11, 15);
        // intValueExact throws instead of rounding when the value is not an exact int.
        tv_dzjf_t.setText(data.totalPoints.intValueExact() + "");
        TextUtil.setAmountWithDifferentSize(tv_rwwdje, data.taskAmount + "", 11, 15);
        TextUtil.setAmountWithDifferentSize(tv_frwlje, data.nonTaskAmount + "", 11, 15);
    }

    private void setUserPullInfoLink(UserPullInfoLinkBean.DataBean data) {
        if (data == null) {
            return;
        }
        // A missing or empty rewards list keeps whatever list an earlier response stored.
        if (data.pullNewRewards != null && data.pullNewRewards.size() > 0) {
            pullNewRewards = data.pullNewRewards;
        }
        //显示二维码
        iv_qr_code.setOnClickListener(v -> {
            new NewUserCodeDialog(this, data.image).show(getSupportFragmentManager(), "");
        });
        // Null or empty values are shown as empty text, so the copy buttons then copy an empty
        // string.
        tv_pull_link.setText(TextUtils.isEmpty(data.path) ? "" : data.path);
        tv_pull_code.setText(TextUtils.isEmpty(data.code) ? "" : data.code);
        iv_copy_left.setOnClickListener(v -> {
            // Copies the text shown at click time rather than the response field.
            ImageClipboardUtil.copyTextToClipboard(NewUserActivity.this, "邀请码", tv_pull_code.getText().toString());
        });
        iv_copy_right.setOnClickListener(v -> {
            ImageClipboardUtil.copyTextToClipboard(NewUserActivity.this, "拉新链接", tv_pull_link.getText().toString());
        });
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);

    }


    // 添加左侧固定列表头
    private void setContainerViewsLeft() {
        // Inflating against the parent without attaching gives the root matching layout params; it
        // is added explicitly at the end.
        View childLayout = LayoutInflater.from(this).inflate(R.layout.user_pull_item_left, ll_container_left, false);
        TextView tvXh = childLayout.findViewById(R.id.tv_xh);
        LinearLayout ll_item = childLayout.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
        // Header rows use a fixed 32dp height, converted to pixels, instead of the item layout's
        // own height.
        layoutParams.height = StatusBarUtil.dpToPx(32); // 设置自定义高度，单位是像素
        ll_item.setLayoutParams(layoutParams);
        // 设置每一列的固定字段内容
        tvXh.setText("序号");
        tvXh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvXh.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        ll_container_left.addView(childLayout);
    }

    // 添加右侧固定列表头
    private void setContainerViewsRight() {
        // Builds the right fixed-column header the same way as the left one, but with the
        // tv_frwlje cell forced visible.
        View childLayout = LayoutInflater.from(this).inflate(R.layout.user_pull_item_right, ll_container_right, false);
        TextView tvFrwlje = childLayout.findViewById(R.id.tv_frwlje);
        LinearLayout ll_item = childLayout.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
        layoutParams.height = StatusBarUtil.dpToPx(32); // 设置自定义高度，单位是像素
        ll_item.setLayoutParams(layoutParams);
        // 设置每一列的固定字段内容
        tvFrwlje.setVisibility(View.VISIBLE);
        tvFrwlje.setText("非任务类金额");
        tvFrwlje.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvFrwlje.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        ll_container_right.addView(childLayout);
    }

    // 添加中间可滑动列表头
    private void setContainerViews() {
        // Middle header reuses the row layout; tv_mx is INVISIBLE rather than GONE so it keeps its
        // width and header cells line up with the row cells.
        View childLayout = LayoutInflater.from(this).inflate(R.layout.user_pull_item, ll_container, false);
        TextView tvWdje = childLayout.findViewById(R.id.tv_wdje);
        TextView tv_mx = childLayout.findViewById(R.id.tv_mx);
        tv_mx.setVisibility(View.INVISIBLE);
        TextView tvDfxm = childLayout.findViewById(R.id.tv_dfxm);
        TextView tvDfsjh = childLayout.findViewById(R.id.tv_dfsjh);
        TextView tvDfjs = childLayout.findViewById(R.id.tv_dfjs);
        TextView tvDqzcjd = childLayout.findViewById(R.id.tv_dqzcjd);
        TextView tvHqjfs = childLayout.findViewById(R.id.tv_hqjfs);
        TextView tvDfzcsj = childLayout.findViewById(R.id.tv_dfzcsj);
        LinearLayout ll_item = childLayout.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
        layoutParams.height = StatusBarUtil.dpToPx(32); // 设置自定义高度，单位是像素
        ll_item.setLayoutParams(layoutParams);
        // 设置每一列的固定字段内容
        tvDfxm.setText("对方姓名");
        tvDfxm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvDfxm.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tvDfsjh.setText("对方手机号");
        tvDfsjh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvDfsjh.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tvDfjs.setText("对方角色");
        tvDfjs.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvDfjs.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tvDqzcjd.setText("当前注册阶段");
        tvDqzcjd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvDqzcjd.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tvHqjfs.setText("获取积分数");
        tvHqjfs.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvHqjfs.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tvDfzcsj.setText("对方注册时间");
        tvDfzcsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvDfzcsj.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        // Forced visible here because the row layout may hide this cell.
        tvWdje.setVisibility(View.VISIBLE);
        tvWdje.setText("完单金额");
        tvWdje.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvWdje.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        ll_container.addView(childLayout);
    }

    //清空数据
    private void clearGetData() {
        //需要清空
        rv_recyclerView.removeAllViews();
        // Clearing the pool drops cached view holders so none built for old rows get reused.
        rv_recyclerView.getRecycledViewPool().clear();
        rv_recyclerView_right.removeAllViews();
        rv_recyclerView_right.getRecycledViewPool().clear();
        // Only the middle and right headers are removed and rebuilt; the left container is left as
        // is, so its header from initView remains.
        ll_container.removeAllViews();
        ll_container_right.removeAllViews();
        //添加表头
        setContainerViews();
        setContainerViewsRight();
        if (userPullAdapterLeft != null) {
            userPullAdapterLeft.clear();
        }
        if (userPullAdapterRight != null) {
            userPullAdapterRight.clear();
        }
        if (userPullAdapter != null) {
            userPullAdapter.clear();
            // Paging state is reset here, and initData then refetches the summary, link data and
            // page 1.
            currentPage = 1;
            allPage = 1;
            isLoadAll = false;
            initData();//从新刷新
        }
    }

    /**
     * These are created at construction, before initView registers observers. Each one is handed
     * to a single kind of repository call, and its observer is bound to this activity's lifecycle.
     */
    private MutableLiveData<UserPullInfoBean> getUserPullNewInformationInfo = new MutableLiveData<UserPullInfoBean>();
    private MutableLiveData<UserPullInfoLinkBean> getUserPullNewInformationInfoLink = new MutableLiveData<UserPullInfoLinkBean>();
    private MutableLiveData<UserPullListBean> getUserPullNewInformationList = new MutableLiveData<UserPullListBean>();
    private MutableLiveData<UserPullDetailBean> getLbUserCertentListByUserId = new MutableLiveData<UserPullDetailBean>();
    private MutableLiveData<UserPullSummaryBean> getUserPullNewMoneyDetail = new MutableLiveData<UserPullSummaryBean>();


}
