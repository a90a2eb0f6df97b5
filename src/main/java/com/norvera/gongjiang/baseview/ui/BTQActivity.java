/*
 * Shows a paged record table split into a fixed left column and a horizontally scrolled right
 * part, filtered by receive status through a row of six tabs. initData asks MainDataRepository for
 * per-status counts; the counts observer fills the tab labels and then requests page currentPage
 * of the list. The list observer derives allPage from the reported total, and setTaskData appends
 * the same rows to both adapters and advances currentPage. Scrolling nsv_my_task to the bottom
 * requests the next page, while pull-to-refresh and tab clicks go through clearGetData, which
 * resets the paging fields and rebinds a fresh LiveData before loading page 1 again.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.BTQAdapter;
import com.norvera.gongjiang.baseview.adapter.BTQAdapterLeft;
import com.norvera.gongjiang.baseview.bean.SelectByStatusBean;
import com.norvera.gongjiang.baseview.bean.SelectReceivesListBean;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

/**
 * initView wires views, listeners and both LiveData observers, and initData fires the first
 * network request; the paging fields below are shared by the scroll listener, the observers and
 * clearGetData.
 */
public class BTQActivity extends BaseActivity {

    /**
     * The left list holds the fixed column under the "序号" header and the right list holds the
     * scrolled columns; both receive identical row lists so their positions line up.
     */
    private RecyclerView rv_recyclerView_left, rv_recyclerView;
    private LinearLayout ll_container_left;
    private NestedScrollView nsv_my_task;
    private RefreshView smartRefreshLayout;
    private boolean isLoading = false;
    /**
     * One-based number of the next page to request; it moves forward only when a response brings a
     * non-empty row list.
     */
    private int currentPage = 1;
    /**
     * Page count derived from the server total; it starts at 1 so the first request passes the
     * currentPage > allPage check in loadTaskListData.
     */
    private int allPage = 1;
    /**
     * Set once paging has run past allPage, so the "no more data" toast appears a single time per
     * paging run until clearGetData clears it.
     */
    private boolean isLoadAll = false;
    /**
     * Used both as the request page size and as the divisor in the page count calculation.
     */
    private int PAGE_SIZE = 20;
    private SyncHorizontalScrollView syncHorizontalScrollView1, syncHorizontalScrollView2;
    private LinearLayout ll_container;
    private ImageView iv_back;
    // 任务状态 0 未开始 1 可使用 2 已关联任务 3 已使用 4 已过期 (为空就是所有)
    private String receiveStatus = "";
    // 六个选择视图
    private LinearLayout ll_all, ll_ksy, ll_yglrw, ll_ysy, ll_ygq, ll_wks;
    private TextView tv_all, tv_ksy, tv_yglrw, tv_ysy, tv_ygq, tv_wks;
    private ImageView iv_all, iv_ksy, iv_yglrw, iv_ysy, iv_ygq, iv_wks;
    private TextView tv_no_data;
    private LinearLayout ll_title;
    private CoordinatorLayout cl_title_content;
    private BTQAdapterLeft btqAdapterLeft;
    private BTQAdapter btqAdapter;
    /**
     * Receives the per-status counts; it is observed once and never replaced.
     */
    private MutableLiveData<SelectByStatusBean> selectByStatusBeanData = new MutableLiveData<>();
    /**
     * Replaced with a new instance on every clearGetData, so it is not final.
     */
    private MutableLiveData<SelectReceivesListBean> selectReceivesListBeanData = new MutableLiveData<>();
    /**
     * Held in a field so the same observer can be detached from the old list LiveData and attached
     * to its replacement.
     */
    private Observer<SelectReceivesListBean> receivesListObserver;

    @Override
    protected int getLayout() {
        return R.layout.btq_activity;
    }

    /**
     * Starts this screen from another activity without extras; the screen needs no input because
     * all data is fetched here.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, BTQActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshViewListener(() -> clearGetData());
        ll_title = findViewById(R.id.ll_title);
        cl_title_content = findViewById(R.id.cl_title_content);
        tv_no_data = findViewById(R.id.tv_no_data);
        syncHorizontalScrollView1 = findViewById(R.id.syncHorizontalScrollView1);
        syncHorizontalScrollView2 = findViewById(R.id.syncHorizontalScrollView2);
        // Each scroll view is registered as the other's sync target so the header row and the
        // table body move together horizontally.
        syncHorizontalScrollView1.setSyncScrollView(syncHorizontalScrollView2);
        syncHorizontalScrollView2.setSyncScrollView(syncHorizontalScrollView1);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        ll_container = findViewById(R.id.ll_container);
        ll_container_left = findViewById(R.id.ll_container_left);
        // Header rows are inflated once into separate containers, outside the adapters, so
        // clearing the adapters on refresh leaves the headers in place.
        setContainerViews();
        setContainerViewsLeft();
        rv_recyclerView_left = findViewById(R.id.rv_recyclerView_left);
        btqAdapterLeft = new BTQAdapterLeft(this);
        rv_recyclerView_left.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_recyclerView_left.setAdapter(btqAdapterLeft);
        rv_recyclerView = findViewById(R.id.rv_recyclerView);
        btqAdapter = new BTQAdapter(this);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_recyclerView.setAdapter(btqAdapter);
        nsv_my_task = findViewById(R.id.nsv_my_task);
        nsv_my_task.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // While currentPage is still 1, no non-empty page has arrived in this run, so
                    // bottom scrolling never requests the first page; that request comes from the
                    // counts observer or clearGetData.
                    if (currentPage == 1) {
                        return;
                    }
                    // Bottom is reached when the visible bottom edge meets the content height,
                    // e.g. scrollY 1200 plus height 800 is 2000, which is at least a measured
                    // child height of 2000.
                    boolean isBottom = (scrollY + v.getHeight()) >= v.getChildAt(0).getMeasuredHeight();
                    // isLoading blocks repeat requests while one is in flight. It is cleared when
                    // a list response arrives, when loadTaskListData finds no pages left, or when
                    // clearGetData restarts paging.
                    if (rv_recyclerView.getAdapter().getItemCount() > 0 && isBottom && !isLoading) {
                        isLoading = true;
                        loadMoreItems();
                    }
                });

        // The list is loaded only after the counts arrive with code 200; on any other code the
        // message is toasted and no list request is made.
        selectByStatusBeanData.observe(this, selectByStatusBean -> {
            if (selectByStatusBean.getCode() == 200) {
                setStatusData(selectByStatusBean.getData());
                loadTaskListData();
            } else {
                ToastUtils.showShortOnUiThread(this, selectByStatusBean.getMsg());
            }
        });

        receivesListObserver = selectReceivesListBean -> {
            // Refresh is finished before the code check so the pull indicator stops on failures
            // too.
            smartRefreshLayout.finishRefresh();
            if (selectReceivesListBean.getCode() == 200) {
                // Ceiling division: total 45 gives (45 + 19) / 20 = 3 pages, total 40 gives 59 /
                // 20 = 2, and total 0 gives 0, so the next loadTaskListData check stops paging.
                allPage = (selectReceivesListBean.getTotal() + PAGE_SIZE - 1) / PAGE_SIZE;
                setTaskData(selectReceivesListBean.getRows());
            } else {
                // On failure currentPage is not advanced, so the next bottom scroll asks for the
                // same page again.
                btqAdapter.setLoading(false);
                isLoading = false;
            }
        };
        selectReceivesListBeanData.observe(this, receivesListObserver);

        setViews();
    }

    @Override
    protected void initData() {
        MainDataRepository.getInstance().selectByStatus(selectByStatusBeanData);
    }

    // 给上面个状态设置文本
    private void setStatusData(ArrayList<SelectByStatusBean.DataBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            SelectByStatusBean.DataBean dataBean = data.get(i);
            switch (dataBean.getReceiveStatus()) {
                case -1:
                    tv_all.setText("所有(" + dataBean.getNumber() + ")");
                    break;
                case 0:
                    tv_wks.setText("未开始(" + dataBean.getNumber() + ")");
                    break;
                case 1:
                    tv_ksy.setText("可使用(" + dataBean.getNumber() + ")");
                    break;
                case 2:
                    tv_yglrw.setText("已关联任务(" + dataBean.getNumber() + ")");
                    break;
                case 3:
                    tv_ysy.setText("已使用(" + dataBean.getNumber() + ")");
                    break;
                case 4:
                    tv_ygq.setText("已过期(" + dataBean.getNumber() + ")");
                    break;
            }
        }
    }

    private void loadTaskListData() {
        // Example: with allPage 3, after the third page currentPage becomes 4, so this branch
        // clears the loading flags and stops instead of requesting page 4.
        if (currentPage > allPage) {
            btqAdapter.setLoading(false);
            isLoading = false;
            if (isLoadAll) {
                return;
            }
            ToastUtils.showShortOnUiThread(this, "没有更多数据了");
            isLoadAll = true;
            return;
        }
        // An empty receiveStatus is passed through as is for the "all" filter; the tab handlers
        // set it before calling clearGetData.
        MainDataRepository.getInstance().selectReceivesList(selectReceivesListBeanData, currentPage, PAGE_SIZE, receiveStatus);
    }

    /**
     * Marks a request as in flight and puts the adapter into its loading state before the request,
     * so a repeated bottom scroll during the wait is ignored.
     */
    private void loadMoreItems() {
        isLoading = true;
        btqAdapter.setLoading(true);
        loadTaskListData();
    }

    protected void clearGetData() {
        // Dropping attached views and the recycled pool keeps rows built for the previous filter
        // from being reused for the new data.
        rv_recyclerView.removeAllViews();
        rv_recyclerView.getRecycledViewPool().clear();
        if (btqAdapterLeft != null) {
            btqAdapterLeft.clear();
        }
        // The paging reset and reload run only when btqAdapter exists; with a null adapter only
        // the left list is cleared.
        if (btqAdapter != null) {
            btqAdapter.clear();
            currentPage = 1;
            allPage = 1;
            isLoadAll = false;
            isLoading = false;
            btqAdapter.setLoading(false);
            // Each request is given the LiveData instance current when it is made, so swapping in
            // a new instance keeps replies to requests made before the reset from reaching the
            // observer; a new instance also holds no stored value to replay on observe.
            selectReceivesListBeanData.removeObserver(receivesListObserver);
            selectReceivesListBeanData = new MutableLiveData<>();
            selectReceivesListBeanData.observe(this, receivesListObserver);
            loadTaskListData();
        }
    }

    /**
     * Rows may be null or empty; currentPage then stays put, and if it is still 1 the scroll
     * listener keeps bottom loading disabled.
     */
    private void setTaskData(ArrayList<SelectReceivesListBean.DataBean> rows) {
        btqAdapter.setLoading(false);
        isLoading = false;
        if (rows != null && rows.size() > 0) {
            currentPage++;
        }
        // Both adapters get the same rows in the same order, which keeps left and right row
        // positions aligned.
        btqAdapterLeft.addItems(rows);
        btqAdapter.addItems(rows);
        // The empty state depends on the adapter's accumulated row count, not on this page, so an
        // empty later page leaves the table visible and only a run with no rows at all shows
        // tv_no_data.
        runOnUiThread(() -> {
            if (btqAdapter.getRowsSize() == 0) {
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

    @Override
    public void onBackPressed() {
        // Only delegates to the default back behaviour, the same action as the iv_back click
        // listener.
        super.onBackPressed();
    }

    /**
     * Builds the left header cell from the left row layout so its width matches the rows below it.
     */
    private void setContainerViewsLeft() {
        View item = LayoutInflater.from(this).inflate(R.layout.btq_item_left, ll_container_left, false);
        TextView tv_xh = item.findViewById(R.id.tv_xh);
        LinearLayout ll_item = item.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
        // 32dp is also the height set for the right header, keeping the two header parts level.
        layoutParams.height = StatusBarUtil.dpToPx(32);
        ll_item.setLayoutParams(layoutParams);

        tv_xh.setText("序号");
        tv_xh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_xh.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        ll_container_left.addView(item);
    }

    /**
     * Builds the right header from the same row layout the table rows use, so each column title
     * sits above its column.
     */
    private void setContainerViews() {
        View item = LayoutInflater.from(this).inflate(R.layout.btq_item, ll_container, false);
        TextView tv_qmc = item.findViewById(R.id.tv_qmc);
        TextView tv_je = item.findViewById(R.id.tv_je);
        TextView tv_jemk = item.findViewById(R.id.tv_jemk);
        TextView tv_zt = item.findViewById(R.id.tv_zt);
        TextView tv_syrwlx = item.findViewById(R.id.tv_syrwlx);
        TextView tv_syrq = item.findViewById(R.id.tv_syrq);
        TextView tv_gqsj = item.findViewById(R.id.tv_gqsj);
        TextView tv_hxsj = item.findViewById(R.id.tv_hxsj);
        TextView tv_ffsj = item.findViewById(R.id.tv_ffsj);
        ImageView iv_zt = item.findViewById(R.id.iv_zt);
        LinearLayout ll_item = item.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
        layoutParams.height = StatusBarUtil.dpToPx(32);
        ll_item.setLayoutParams(layoutParams);

        tv_qmc.setText("券名称");
        tv_qmc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_qmc.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tv_je.setText("金额");
        tv_je.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_je.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tv_jemk.setText("金额门槛");
        tv_jemk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_jemk.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tv_syrwlx.setText("适用任务类型");
        tv_syrwlx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_syrwlx.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        // The header shows the status column as text, so the row layout's status icon is hidden
        // here.
        iv_zt.setVisibility(View.GONE);
        tv_zt.setVisibility(View.VISIBLE);
        tv_zt.setText("状态");
        tv_zt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_zt.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tv_syrq.setText("可开始使用日期");
        tv_syrq.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_syrq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tv_gqsj.setText("过期时间");
        tv_gqsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_gqsj.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tv_hxsj.setText("核销时间");
        tv_hxsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_hxsj.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tv_ffsj.setText("发放时间");
        tv_ffsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_ffsj.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        ll_container.addView(item);
    }

    /**
     * The tv_ labels must be bound before setStatusData runs, since it writes to these fields
     * directly.
     */
    private void setViews() {
        ll_all = findViewById(R.id.ll_all);
        ll_ksy = findViewById(R.id.ll_ksy);
        ll_yglrw = findViewById(R.id.ll_yglrw);
        ll_ysy = findViewById(R.id.ll_ysy);
        ll_ygq = findViewById(R.id.ll_ygq);
        ll_wks = findViewById(R.id.ll_wks);
        tv_all = findViewById(R.id.tv_all);
        tv_ksy = findViewById(R.id.tv_ksy);
        tv_yglrw = findViewById(R.id.tv_yglrw);
        tv_ysy = findViewById(R.id.tv_ysy);
        tv_ygq = findViewById(R.id.tv_ygq);
        tv_wks = findViewById(R.id.tv_wks);
        iv_all = findViewById(R.id.iv_all);
        iv_ksy = findViewById(R.id.iv_ksy);
        iv_yglrw = findViewById(R.id.iv_yglrw);
        iv_ysy = findViewById(R.id.iv_ysy);
        iv_ygq = findViewById(R.id.iv_ygq);
        iv_wks = findViewById(R.id.iv_wks);
        // Each tab handler repeats one pattern: highlight its own label and indicator, dim the
        // other five, set receiveStatus, then reload from page 1 through clearGetData.
        ll_all.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_ksy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_yglrw.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wks.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.VISIBLE);
            iv_ksy.setVisibility(View.INVISIBLE);
            iv_yglrw.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_wks.setVisibility(View.INVISIBLE);
            receiveStatus = "";
            clearGetData();
        });
        // The codes set by the tabs match the status codes setStatusData reads from the counts, so
        // each tab's label count and list filter refer to the same status.
        ll_ksy.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ksy.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_yglrw.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wks.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.INVISIBLE);
            iv_ksy.setVisibility(View.VISIBLE);
            iv_yglrw.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_wks.setVisibility(View.INVISIBLE);
            receiveStatus = "1";
            clearGetData();
        });
        ll_yglrw.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ksy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_yglrw.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wks.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.INVISIBLE);
            iv_ksy.setVisibility(View.INVISIBLE);
            iv_yglrw.setVisibility(View.VISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_wks.setVisibility(View.INVISIBLE);
            receiveStatus = "2";
            clearGetData();
        });
        ll_ysy.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ksy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_yglrw.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wks.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.INVISIBLE);
            iv_ksy.setVisibility(View.INVISIBLE);
            iv_yglrw.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.VISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_wks.setVisibility(View.INVISIBLE);
            receiveStatus = "3";
            clearGetData();
        });
        ll_ygq.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ksy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_yglrw.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_wks.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.INVISIBLE);
            iv_ksy.setVisibility(View.INVISIBLE);
            iv_yglrw.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.VISIBLE);
            iv_wks.setVisibility(View.INVISIBLE);
            receiveStatus = "4";
            clearGetData();
        });
        // This tab sends status 0, which setStatusData writes into tv_wks, so its position in the
        // layout and its filter code stay paired here.
        ll_wks.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ksy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_yglrw.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wks.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            iv_all.setVisibility(View.INVISIBLE);
            iv_ksy.setVisibility(View.INVISIBLE);
            iv_yglrw.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_wks.setVisibility(View.VISIBLE);
            receiveStatus = "0";
            clearGetData();
        });
    }
}
