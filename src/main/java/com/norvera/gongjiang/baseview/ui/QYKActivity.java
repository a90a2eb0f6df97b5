/*
 * Shows a paged, filterable table of equity cards. The server first returns a count per status;
 * those counts relabel five tabs, and only then is the first page of rows requested. Each page
 * comes back through a LiveData observer and is appended to two adapters that share the same rows:
 * a fixed left column and a wide right part that scrolls sideways. The state that both tabs and
 * paging rely on is currentPage, allPage, isLoading, isLoadAll and status. Pull-to-refresh and
 * every tab click go through clearGetData, which resets that state and starts again from page 1.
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
import com.norvera.gongjiang.baseview.adapter.QYKAdapter;
import com.norvera.gongjiang.baseview.adapter.QYKAdapterLeft;
import com.norvera.gongjiang.baseview.bean.SelectEquityCountBean;
import com.norvera.gongjiang.baseview.bean.SelectEquityListBean;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

//权益卡
public class QYKActivity extends BaseActivity {
    private LinearLayout ll_title;
    private TextView tv_no_data;
    private CoordinatorLayout cl_title_content;
    private ImageView iv_back;
    private LinearLayout ll_container;
    private LinearLayout ll_container_left;
    private RecyclerView rv_recyclerView_left;
    private RecyclerView rv_recyclerView;
    private RefreshView smartRefreshLayout;
    private SyncHorizontalScrollView syncHorizontalScrollView1, syncHorizontalScrollView2;
    private QYKAdapterLeft btqAdapterLeft;
    private QYKAdapter btqAdapter;
    /**
     * Set while a next-page request is in flight, so the scroll listener does not fire duplicate
     * requests; it is cleared when a page arrives or the request fails.
     */
    private boolean isLoading = false;
    private NestedScrollView nsv_my_task;
    /**
     * currentPage is the next page to request, 1-based. allPage is recomputed from the total in
     * every list response. PAGE_SIZE is both the request size and the divisor for allPage.
     */
    private int currentPage = 1, allPage = 1, PAGE_SIZE = 20;
    /**
     * Makes the "no more data" toast appear at most once per tab or refresh; clearGetData clears
     * it.
     */
    private boolean isLoadAll = false;
    /**
     * Status filter sent with every list request. The empty string is the all-statuses tab, and
     * "0", "1", "2" and "5" are the other tabs set in setViews.
     */
    private String status = "";
    private LinearLayout ll_all, ll_wsy, ll_ysy, ll_ygq, ll_ych;
    private TextView tv_all, tv_wsy, tv_ysy, tv_ygq, tv_ych;
    private ImageView iv_all, iv_wsy, iv_ysy, iv_ygq, iv_ych;
    /**
     * Counts and list results are delivered into these holders by MainDataRepository and read by
     * the observers set in initView.
     */
    private MutableLiveData<SelectEquityCountBean> getEquityCountBeanData = new MutableLiveData<>();
    private MutableLiveData<SelectEquityListBean> getEquityListBeanData = new MutableLiveData<>();
    /**
     * Kept in a field so that clearGetData can detach it from the old list LiveData and attach it
     * to a new one.
     */
    private Observer<SelectEquityListBean> equityListObserver;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, QYKActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.qyk_activity;
    }

    @Override
    protected void initView() {

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        // Pulling down reloads the current tab from page 1; finishRefresh is called once the list
        // response arrives.
        smartRefreshLayout.setOnRefreshViewListener(() -> {
            clearGetData();
        });

        ll_title = findViewById(R.id.ll_title);
        cl_title_content = findViewById(R.id.cl_title_content);
        tv_no_data = findViewById(R.id.tv_no_data);
        syncHorizontalScrollView1 = findViewById(R.id.syncHorizontalScrollView1);
        syncHorizontalScrollView2 = findViewById(R.id.syncHorizontalScrollView2);

        // Each scroll view is given the other as its partner, in both directions, so the header
        // row and the table body are linked whichever one the user scrolls.
        syncHorizontalScrollView1.setSyncScrollView(syncHorizontalScrollView2);
        syncHorizontalScrollView2.setSyncScrollView(syncHorizontalScrollView1);


        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        ll_container = findViewById(R.id.ll_container);
        ll_container_left = findViewById(R.id.ll_container_left);

        // The header rows are inflated once into the two containers, left and right, so their
        // columns line up with the adapter rows below them.
        setContainerViews();

        setContainerViewsLeft();

        rv_recyclerView_left = findViewById(R.id.rv_recyclerView_left);

        // Both lists get the same rows from setTaskData: the left adapter draws the fixed index
        // column and btqAdapter draws the wide columns.
        btqAdapterLeft = new QYKAdapterLeft(this);

        rv_recyclerView_left.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        rv_recyclerView_left.setAdapter(btqAdapterLeft);

        rv_recyclerView = findViewById(R.id.rv_recyclerView);

        btqAdapter = new QYKAdapter(this);

        rv_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        rv_recyclerView.setAdapter(btqAdapter);


        nsv_my_task = findViewById(R.id.nsv_my_task);

        nsv_my_task.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // While currentPage is still 1, no page has arrived yet, so the first load is left to
            // the counts observer instead of to scrolling.
            if (currentPage == 1) {
                return;
            }

            // The bottom is reached when the visible height plus the scroll offset covers the
            // content child. For example, a 900 px viewport at scrollY 1100 over 2000 px of
            // content gives 2000 >= 2000.
            boolean reachBottom = scrollY + v.getHeight() >= v.getChildAt(0).getMeasuredHeight();

            // An empty list never triggers paging, and isLoading blocks a second request until the
            // current one returns.
            if (rv_recyclerView.getAdapter().getItemCount() > 0 && reachBottom && !isLoading) {
                isLoading = true;
                loadMoreItems();
            }
        });

        getEquityCountBeanData.observe(this, selectEquityCountBean -> {

            if (selectEquityCountBean.getCode() == 200) {
                setStatusData(selectEquityCountBean.getData());

                // The list is requested only after a successful counts response. If counts fail,
                // the user sees a toast and no first page is requested from here.
                loadTaskListData();
            } else {
                ToastUtils.showShortOnUiThread(QYKActivity.this, selectEquityCountBean.getMsg());
            }

        });
        equityListObserver = selectEquityListBean -> {

            // The refresh spinner is stopped on both success and failure.
            smartRefreshLayout.finishRefresh();

            if (selectEquityListBean.getCode() == 200) {
                // This is a ceiling division. For example, a total of 45 with PAGE_SIZE 20 gives
                // (45 + 19) / 20 = 3 pages, and a total of 0 gives 0 pages.
                allPage = (selectEquityListBean.getTotal() + PAGE_SIZE - 1) / PAGE_SIZE;
                setTaskData(selectEquityListBean.getRows());
            } else {
                // On failure the loading footer and isLoading are reset so that scrolling to the
                // bottom can retry the same page.
                btqAdapter.setLoading(false);
                isLoading = false;
            }
        };
        getEquityListBeanData.observe(this, equityListObserver);

        // Binds the tab views and their click handlers. setStatusData writes its labels into these
        // tab views.
        setViews();
    }

    @Override
    protected void initData() {

        // The counts request starts the whole chain: counts, then the tab labels, then page 1.
        MainDataRepository.getInstance().getEquityCountList(getEquityCountBeanData);

    }


    private void setStatusData(ArrayList<SelectEquityCountBean.DataBean> dataBeanArrayList) {

        // With no count data, the tabs keep their layout labels.
        if (dataBeanArrayList == null || dataBeanArrayList.size() == 0) return;

        for (int i = 0; i < dataBeanArrayList.size(); i++) {

            SelectEquityCountBean.DataBean dataBean = dataBeanArrayList.get(i);

            switch (dataBean.getStatus()) {
                case "":
                    // An empty status name shows the fixed label with no count. Otherwise the name
                    // is followed by the count in parentheses. Only the statuses "", "0", "1", "2"
                    // and "5" relabel a tab; any other status is ignored.
                    tv_all.setText(TextUtils.isEmpty(dataBean.getStatusName()) ? "所有" : dataBean.getStatusName() + "(" + dataBean.getCounts() + ")");
                    break;
                case "0":
                    tv_wsy.setText(TextUtils.isEmpty(dataBean.getStatusName()) ? "未使用" : dataBean.getStatusName() + "(" + dataBean.getCounts() + ")");
                    break;
                case "1":
                    tv_ysy.setText(TextUtils.isEmpty(dataBean.getStatusName()) ? "已使用" : dataBean.getStatusName() + "(" + dataBean.getCounts() + ")");
                    break;
                case "2":
                    tv_ygq.setText(TextUtils.isEmpty(dataBean.getStatusName()) ? "已过期" : dataBean.getStatusName() + "(" + dataBean.getCounts() + ")");
                    break;
                case "5":
                    tv_ych.setText(TextUtils.isEmpty(dataBean.getStatusName()) ? "已撤回" : dataBean.getStatusName() + "(" + dataBean.getCounts() + ")");
                    break;
                default:
                    break;
            }

        }

    }


    /**
     * Requests currentPage unless every page is already loaded. When all pages are in, it clears
     * the loading flags and shows the end-of-list toast only the first time.
     */
    private void loadTaskListData() {

        // For example, with allPage 3, once page 3 has arrived currentPage is 4, so no request is
        // sent. A total of 0 makes allPage 0, so after clearGetData even page 1 is skipped.
        if (currentPage > allPage) {
            btqAdapter.setLoading(false);
            isLoading = false;
            if (isLoadAll)
                return;
            ToastUtils.showShortOnUiThread(QYKActivity.this, "没有更多数据了");
            isLoadAll = true;
            return;
        }
        //加载列表
        MainDataRepository.getInstance().getEquityList(getEquityListBeanData, currentPage, PAGE_SIZE, status);
    }

    /**
     * Sets the flag and the adapter's loading footer before asking for the next page; setTaskData
     * or the failure branch of the list observer turns both off.
     */
    private void loadMoreItems() {
        isLoading = true;
        btqAdapter.setLoading(true);
        loadTaskListData();

    }

    /**
     * Both refresh and tab switches use this: it empties both adapters, resets the paging state,
     * swaps the list LiveData and requests page 1 with the current status.
     */
    protected void clearGetData() {
        // Removes the bound row views and the recycled holders so that no rows from the previous
        // tab are reused.
        rv_recyclerView.removeAllViews();
        rv_recyclerView.getRecycledViewPool().clear();
        if (btqAdapterLeft != null) {
            btqAdapterLeft.clear();
        }
        if (btqAdapter != null) {
            btqAdapter.clear();
            // allPage is set to 1 so that the page-1 request passes the currentPage > allPage
            // check in loadTaskListData.
            currentPage = 1;
            allPage = 1;
            isLoadAll = false;
            // A page still on its way for the old tab arrives in the dropped LiveData.
            getEquityListBeanData.removeObserver(equityListObserver);
            getEquityListBeanData = new MutableLiveData<>();
            getEquityListBeanData.observe(this, equityListObserver);
            // Requests page 1 through the new LiveData, using the status field set by the caller
            // beforehand.
            loadTaskListData();
        }

    }


    /**
     * Clears the loading flags, advances the page only when rows arrived, and appends the same
     * list to both adapters so the left and right rows stay aligned.
     */
    private void setTaskData(ArrayList<SelectEquityListBean.DataBean> dataBeanList) {

        btqAdapter.setLoading(false);
        isLoading = false;

        // An empty or null page leaves currentPage unchanged, so a later scroll asks for the same
        // page again.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            currentPage++;
        }

        btqAdapterLeft.addItems(dataBeanList);
        btqAdapter.addItems(dataBeanList);


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty table hides both header rows and shows the no-data text; any row brings
                // the headers back.
                if (btqAdapter.getRowsSize() == 0) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    ll_title.setVisibility(View.GONE);
                    cl_title_content.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    ll_title.setVisibility(View.VISIBLE);
                    cl_title_content.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the left header cell "序号" from the row layout, with a 32 dp row height, 12 sp text
     * and the header color.
     */
    private void setContainerViewsLeft() {
        LayoutInflater inflater = LayoutInflater.from(QYKActivity.this);
        // 使用填充加载布局
        View view = inflater.inflate(R.layout.qyk_item_left, ll_container_left, false);
        TextView tvXh = view.findViewById(R.id.tv_xh);
        LinearLayout ll_item = view.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams params = ll_item.getLayoutParams();
        // StatusBarUtil.dpToPx converts 32 dp to pixels because LayoutParams.height takes pixels.
        params.height = StatusBarUtil.dpToPx(32);
        ll_item.setLayoutParams(params);
        tvXh.setText("序号");
        tvXh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvXh.setTextColor(ContextCompat.getColor(QYKActivity.this, R.color.colorMainTextColor1));
        // 将加载的布局添加到父布局中
        ll_container_left.addView(view);
    }

    /**
     * Builds the right header row from the same item layout that the table rows use, fills each
     * column with its title, and gives it a 32 dp height and 12 sp header text.
     */
    private void setContainerViews() {
        LayoutInflater inflater = LayoutInflater.from(QYKActivity.this);
        // 使用填充加载布局
        View view = inflater.inflate(R.layout.qyk_item, ll_container, false);
        TextView tvQykmc = view.findViewById(R.id.tv_qykmc);
        TextView tvLx = view.findViewById(R.id.tv_lx);
        TextView tvZt = view.findViewById(R.id.tv_zt);
        TextView tvSysj = view.findViewById(R.id.tv_sysj);
        TextView tvGlrw = view.findViewById(R.id.tv_glrw);
        TextView tvFfsj = view.findViewById(R.id.tv_ffsj);
        TextView tvGqsj = view.findViewById(R.id.tv_gqsj);
        ImageView ivZt = view.findViewById(R.id.iv_zt);

        LinearLayout ll_item = view.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams params = ll_item.getLayoutParams();
        params.height = StatusBarUtil.dpToPx(32);
        ll_item.setLayoutParams(params);

        tvQykmc.setText("权益卡名称");
        tvQykmc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvQykmc.setTextColor(ContextCompat.getColor(QYKActivity.this, R.color.colorMainTextColor1));

        tvLx.setText("类型");
        tvLx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvLx.setTextColor(ContextCompat.getColor(QYKActivity.this, R.color.colorMainTextColor1));

        // In this row the status column shows the text title instead of the status icon.
        ivZt.setVisibility(View.GONE);
        tvZt.setVisibility(View.VISIBLE);
        tvZt.setText("状态");
        tvZt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvZt.setTextColor(ContextCompat.getColor(QYKActivity.this, R.color.colorMainTextColor1));

        tvSysj.setText("使用时间");
        tvSysj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvSysj.setTextColor(ContextCompat.getColor(QYKActivity.this, R.color.colorMainTextColor1));

        tvGlrw.setText("关联任务");
        tvGlrw.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvGlrw.setTextColor(ContextCompat.getColor(QYKActivity.this, R.color.colorMainTextColor1));

        tvFfsj.setText("发放时间");
        tvFfsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvFfsj.setTextColor(ContextCompat.getColor(QYKActivity.this, R.color.colorMainTextColor1));

        tvGqsj.setText("过期时间");
        tvGqsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvGqsj.setTextColor(ContextCompat.getColor(QYKActivity.this, R.color.colorMainTextColor1));

        // 将加载的布局添加到父布局中
        ll_container.addView(view);
    }

    /**
     * Binds the five tabs. Each click highlights its own label and indicator, dims the other four,
     * sets status and reloads through clearGetData.
     */
    private void setViews() {

        ll_all = findViewById(R.id.ll_all);
        ll_wsy = findViewById(R.id.ll_wsy);
        ll_ysy = findViewById(R.id.ll_ysy);
        ll_ygq = findViewById(R.id.ll_ygq);
        ll_ych = findViewById(R.id.ll_ych);
        tv_all = findViewById(R.id.tv_all);
        tv_wsy = findViewById(R.id.tv_wsy);
        tv_ysy = findViewById(R.id.tv_ysy);
        tv_ygq = findViewById(R.id.tv_ygq);
        tv_ych = findViewById(R.id.tv_ych);
        iv_all = findViewById(R.id.iv_all);
        iv_wsy = findViewById(R.id.iv_wsy);
        iv_ysy = findViewById(R.id.iv_ysy);
        iv_ygq = findViewById(R.id.iv_ygq);
        iv_ych = findViewById(R.id.iv_ych);


        // The highlighted tab uses colorMainBottomTextColor and a VISIBLE indicator; the others
        // use colorMainTextColor5 and INVISIBLE, so the tab row keeps its layout.
        ll_all.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_wsy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ych.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.VISIBLE);
            iv_wsy.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_ych.setVisibility(View.INVISIBLE);

            // The status must be set before clearGetData, because the reload reads the status
            // field.
            status = "";
            clearGetData();

        });

        ll_wsy.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wsy.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ych.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.INVISIBLE);
            iv_wsy.setVisibility(View.VISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_ych.setVisibility(View.INVISIBLE);

            status = "0";
            clearGetData();
        });

        ll_ysy.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wsy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ych.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.INVISIBLE);
            iv_wsy.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.VISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_ych.setVisibility(View.INVISIBLE);

            status = "1";
            clearGetData();
        });

        ll_ygq.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wsy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_ych.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_all.setVisibility(View.INVISIBLE);
            iv_wsy.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.VISIBLE);
            iv_ych.setVisibility(View.INVISIBLE);

            status = "2";
            clearGetData();
        });

        ll_ych.setOnClickListener(v -> {
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_wsy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ysy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ygq.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_ych.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            iv_all.setVisibility(View.INVISIBLE);
            iv_wsy.setVisibility(View.INVISIBLE);
            iv_ysy.setVisibility(View.INVISIBLE);
            iv_ygq.setVisibility(View.INVISIBLE);
            iv_ych.setVisibility(View.VISIBLE);

            // This tab sends status "5" (已撤回).
            status = "5";
            clearGetData();
        });

    }
}
