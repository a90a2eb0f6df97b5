/*
 * Shows a paged list of goods orders as a two-part table: a fixed left column of row numbers, and
 * a right table whose header and body scroll sideways together. initView wires the views and a
 * LiveData observer. initData and pull-to-refresh both end in loadTaskListData, which asks
 * MainDataRepository to post one page into getGoodsOrderListBeanData. The observer works out the
 * page count and passes the rows to setTaskData, which feeds the same rows to both adapters.
 * Bottom scrolling in the NestedScrollView requests the next page, and every step shares
 * isLoading, currentPage and allPage.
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

import androidx.annotation.NonNull;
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
import com.norvera.gongjiang.baseview.adapter.GSCDDAdapter;
import com.norvera.gongjiang.baseview.adapter.GSCDDAdapterLeft;
import com.norvera.gongjiang.baseview.bean.GoodsOrderListBean;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class GSCDDActivity extends BaseActivity {
    private LinearLayout ll_title;
    private CoordinatorLayout cl_title_content;
    private TextView tv_no_data;
    private RecyclerView rv_recyclerView;
    private RecyclerView rv_recyclerView_left;
    private RefreshView smartRefreshLayout;
    private GSCDDAdapter btqAdapter;
    private GSCDDAdapterLeft btqAdapterLeft;
    /**
     * Set while a page request is in flight, so repeated scroll events at the bottom do not start
     * a second request; it is cleared when a response arrives.
     */
    private boolean isLoading = false;
    /**
     * The next page to request, starting at 1. It only advances after a page that has rows, so a
     * failed or empty page is asked for again on the next trigger.
     */
    private int currentPage = 1;
    /**
     * The page count reported by the server. It starts at 1 so the first request passes the
     * currentPage > allPage check in loadTaskListData.
     */
    private int allPage = 1;
    /**
     * Makes the "no more data" toast appear once per list load; clearGetData resets it.
     */
    private boolean isLoadAll = false;
    private int PAGE_SIZE = 20;
    private SyncHorizontalScrollView syncHorizontalScrollView1;
    private SyncHorizontalScrollView syncHorizontalScrollView2;

    private NestedScrollView nsv_my_task;
    /**
     * The repository delivers each page by posting into this LiveData; clearGetData swaps it for a
     * new instance.
     */
    private MutableLiveData<GoodsOrderListBean> getGoodsOrderListBeanData = new MutableLiveData<>();
    private Observer<GoodsOrderListBean> goodsOrderListObserver;
    private ImageView iv_back;
    private LinearLayout ll_container;
    private LinearLayout ll_container_left;

    public static void startActivity(Activity baseActivity) {
        Intent intent = new Intent(baseActivity, GSCDDActivity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshViewListener(new RefreshView.OnRefreshViewListener() {
            @Override
            public void onRefreshView() {
                clearGetData();
            }
        });
        ll_title = findViewById(R.id.ll_title);
        cl_title_content = findViewById(R.id.cl_title_content);
        tv_no_data = findViewById(R.id.tv_no_data);
        syncHorizontalScrollView1 = findViewById(R.id.syncHorizontalScrollView1);
        syncHorizontalScrollView2 = findViewById(R.id.syncHorizontalScrollView2);
        // Each scroll view is linked to the other, so dragging either the header row or the body
        // moves both horizontally.
        syncHorizontalScrollView1.setSyncScrollView(syncHorizontalScrollView2);
        syncHorizontalScrollView2.setSyncScrollView(syncHorizontalScrollView1);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_container = findViewById(R.id.ll_container);
        ll_container_left = findViewById(R.id.ll_container_left);
        // The header rows are built once here, outside the RecyclerViews, so clearing the adapters
        // on refresh leaves them in place.
        setContainerViews();
        setContainerViewsLeft();
        rv_recyclerView_left = findViewById(R.id.rv_recyclerView_left);
        btqAdapterLeft = new GSCDDAdapterLeft(GSCDDActivity.this);
        rv_recyclerView_left.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView_left.setAdapter(btqAdapterLeft);

        rv_recyclerView = findViewById(R.id.rv_recyclerView);
        btqAdapter = new GSCDDAdapter(GSCDDActivity.this);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView.setAdapter(btqAdapter);

        nsv_my_task = findViewById(R.id.nsv_my_task);
        nsv_my_task.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // currentPage stays 1 until a page with rows has arrived, so no load-more happens
                // before the first page shows or while the list is empty.
                if (currentPage == 1) {
                    return;
                }
                boolean bottom = false;
                // The bottom counts as reached when the scroll offset plus the viewport height
                // covers the content's measured height. For example, scrollY 1400 with height 600
                // and content 2000 gives 2000 >= 2000.
                if (scrollY + v.getHeight() >= v.getChildAt(0).getMeasuredHeight()) {
                    bottom = true;
                }
                if (rv_recyclerView.getAdapter().getItemCount() > 0 && bottom && !isLoading) {
                    isLoading = true;
                    loadMoreItems();
                }
            }
        });

        goodsOrderListObserver = new Observer<GoodsOrderListBean>() {
            @Override
            public void onChanged(GoodsOrderListBean data) {
                smartRefreshLayout.finishRefresh();
                if(data.getCode()==200){
                    int count = data.getTotal(); // 总条数
                    // Ceiling division: a total of 45 with PAGE_SIZE 20 gives (45 + 19) / 20 = 3
                    // pages, and a total of 0 gives 0 pages.
                    allPage = (count + PAGE_SIZE - 1) / PAGE_SIZE; // 总页数
                    setTaskData(data.getRows());
                } else {
                    btqAdapter.setLoading(false);
                    isLoading = false;
                }
            }
        };
        getGoodsOrderListBeanData.observe(this, goodsOrderListObserver);
    }

    @Override
    protected int getLayout() {
        return R.layout.gscdd_activity;
    }

    @Override
    protected void initData() {
        loadTaskListData();
    }
    /**
     * Empties the list and requests page one again; pull-to-refresh calls it.
     */
    protected void clearGetData() {
        // Dropping the row views and the recycled pool discards views bound to the old data before
        // the adapters are emptied.
        rv_recyclerView.removeAllViews();
        rv_recyclerView.getRecycledViewPool().clear();
        if (btqAdapterLeft != null) {
            btqAdapterLeft.clear();
        }
        if (btqAdapter != null) {
            btqAdapter.clear();
            currentPage = 1;
            allPage = 1;
            isLoadAll = false;
            // A fresh LiveData means a response still pending from the old list posts into an
            // instance nobody observes. It also means the re-added observer is not handed the old
            // stored value again.
            getGoodsOrderListBeanData.removeObserver(goodsOrderListObserver);
            getGoodsOrderListBeanData = new MutableLiveData<>();
            getGoodsOrderListBeanData.observe(this, goodsOrderListObserver);
            loadTaskListData();
        }
    }
    private void loadTaskListData() {
        // Past the last page no request is made and the loading state is cleared. For example, a
        // total of 15 gives allPage 1, and after the first page currentPage is 2 > 1.
        if (currentPage > allPage) {
            btqAdapter.setLoading(false);
            isLoading = false;
            if (!isLoadAll) {
                ToastUtils.showShortOnUiThread(this, "没有更多数据了");
                isLoadAll = true;
            }
        } else {
            // The result arrives later through the observer set up in initView, not as a return
            // value.
            MainDataRepository.getInstance().getGoodsOrderList(getGoodsOrderListBeanData, currentPage, PAGE_SIZE);
        }
    }


    private void loadMoreItems() {
        isLoading = true;
        // The adapter's loading state is switched back off by setTaskData or by the observer's
        // error branch.
        btqAdapter.setLoading(true);
        loadTaskListData();
    }

    private void setTaskData(ArrayList<GoodsOrderListBean.DataBean> rows) {
        btqAdapter.setLoading(false);
        isLoading = false;
        // Only a non-empty page advances currentPage, so an empty response leaves the next request
        // on the same page.
        if (rows != null && rows.size() > 0) {
            currentPage++;
        }
        // Both adapters get the same rows in the same order, which keeps each left-hand number
        // level with its row on the right.
        btqAdapterLeft.addItems(rows);
        btqAdapter.addItems(rows);
        // If the right adapter still holds no rows after this page is added, the header and table
        // are hidden and the no-data text is shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (btqAdapter.getRowsSize() == 0) {
                    ll_title.setVisibility(View.GONE);
                    cl_title_content.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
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


    private void setContainerViewsLeft() {
        // The index-column header uses the same 32dp height as the right header, so the two header
        // rows line up.
        View view = LayoutInflater.from(this).inflate(R.layout.gscdd_item_left, ll_container_left, false);
        TextView tv_index = view.findViewById(R.id.tv_xh);
        LinearLayout ll_item = view.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams ll_item_layoutParams = ll_item.getLayoutParams();
        ll_item_layoutParams.height = StatusBarUtil.dpToPx(32);
        ll_item.setLayoutParams(ll_item_layoutParams);

        tv_index.setText("序号");
        tv_index.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tv_index.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        ll_container_left.addView(view);
    }

    /**
     * Builds the right table's header from the same item layout as the data rows, filling each
     * cell with a column title; the status cell shows text and hides its icon.
     */
    private void setContainerViews() {
        // 添加表头行
        View view = LayoutInflater.from(this).inflate(R.layout.gscdd_item, ll_container, false);
        TextView tv_spmc = view.findViewById(R.id.tv_spmc);
        TextView tv_lx = view.findViewById(R.id.tv_lx);
        TextView tv_sl = view.findViewById(R.id.tv_sl);
        TextView tv_ddje = view.findViewById(R.id.tv_ddje);
        TextView tv_dhsj = view.findViewById(R.id.tv_dhsj);
        TextView tv_zt = view.findViewById(R.id.tv_zt);
        ImageView iv_zt= view.findViewById(R.id.iv_zt);
        LinearLayout ll_item = view.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams ll_item_layoutParams = ll_item.getLayoutParams();
        ll_item_layoutParams.height = StatusBarUtil.dpToPx(32);
        ll_item.setLayoutParams(ll_item_layoutParams);

        tv_spmc.setText("商品名称");
        tv_spmc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tv_spmc.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        tv_lx.setText("类型");
        tv_lx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tv_lx.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        iv_zt.setVisibility(View.GONE);
        tv_zt.setVisibility(View.VISIBLE);
        tv_zt.setText("状态");
        tv_zt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tv_zt.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        tv_sl.setText("数量");
        tv_sl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tv_sl.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        tv_ddje.setText("订单金额");
        tv_ddje.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tv_ddje.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        tv_dhsj.setText("兑换时间");
        tv_dhsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tv_dhsj.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        ll_container.addView(view);
    }
}
