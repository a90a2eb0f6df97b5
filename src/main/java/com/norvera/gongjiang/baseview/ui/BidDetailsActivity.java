/*
 * Shows a two-part table of winning bids. A fixed left column holds the award time, and a
 * horizontally scrollable right part holds the task name and amount. Each column has its own
 * BidDetailsAdapter, and both are fed the same list so their rows line up. initData sends one
 * repository request into getBidDetailsBeanData. The observer set up in initView ends the refresh
 * animation and, on code 200, appends the rows and switches between the table headers and the
 * empty-state text. Pull-to-refresh empties both adapters and sends the same request again.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.BidDetailsAdapter;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

/**
 * 竞标详细
 */
public class BidDetailsActivity extends BaseActivity {

    private ImageView iv_back;
    private SyncHorizontalScrollView syncHorizontalScrollView1;
    private SyncHorizontalScrollView syncHorizontalScrollView2;

    private LinearLayout ll_container;
    private LinearLayout ll_container_left;

    private RecyclerView rv_recyclerView;
    private BidDetailsAdapter homeTaskAdapter;
    private RecyclerView rv_recyclerView_left;
    private BidDetailsAdapter homeTaskAdapterLeft;
    private RefreshView smartRefreshLayout;

    private LinearLayout ll_title;
    private CoordinatorLayout cl_title_content;
    private TextView tv_no_data;

    /**
     * Single response channel for every load: each repository call writes into it, and the
     * observer registered in initView handles the result.
     */
    private MutableLiveData<DetailMXBean> getBidDetailsBeanData = new MutableLiveData<>();

    /**
     * Opens the screen with a plain Intent that carries no extras.
     */
    public static void startActivity(Activity activity, String ids, String dateString) {
        activity.startActivity(new Intent(activity, BidDetailsActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bid_details;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Refreshing goes through clearGetData, which empties the lists before reloading so the
        // new rows are not appended to the old ones.
        smartRefreshLayout.setOnRefreshViewListener(() -> clearGetData());

        ll_title = findViewById(R.id.ll_title);
        cl_title_content = findViewById(R.id.cl_title_content);
        tv_no_data = findViewById(R.id.tv_no_data);
        syncHorizontalScrollView1 = findViewById(R.id.syncHorizontalScrollView1);
        syncHorizontalScrollView2 = findViewById(R.id.syncHorizontalScrollView2);

        // Each scroll view is registered with the other, in both directions, so the link is
        // symmetric whichever header the user drags.
        syncHorizontalScrollView1.setSyncScrollView(syncHorizontalScrollView2);
        syncHorizontalScrollView2.setSyncScrollView(syncHorizontalScrollView1);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        // Builds the two header rows from the same item layout as the data rows, so the headers
        // match the row cells.
        setContainerViews();
        setContainerViewsLeft();

        rv_recyclerView_left = findViewById(R.id.rv_recyclerView_left);
        // The second argument is true for the left time column and false for the right name/amount
        // part, matching which cells each header shows.
        homeTaskAdapterLeft = new BidDetailsAdapter(this, true);
        LinearLayoutManager linearLayoutManagerLeft = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_recyclerView_left.setLayoutManager(linearLayoutManagerLeft);
        rv_recyclerView_left.setAdapter(homeTaskAdapterLeft);

        rv_recyclerView = findViewById(R.id.rv_recyclerView);
        homeTaskAdapter = new BidDetailsAdapter(this, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_recyclerView.setLayoutManager(linearLayoutManager);
        rv_recyclerView.setAdapter(homeTaskAdapter);
        // finishRefresh runs before the code check, so the spinner also stops on a failed
        // response. A non-200 response leaves the current rows and visibility unchanged and shows
        // no message.
        getBidDetailsBeanData.observe(this, detailMXBean -> {
            smartRefreshLayout.finishRefresh();
            if (detailMXBean.getCode() == 200) {
                setTaskData(detailMXBean.getData());
            }
        });
    }

    @Override
    protected void initData() {
        loadTaskListData();
    }


    private void loadTaskListData() {
        // Every load passes 0 as the second argument, so a refresh repeats the initial request.
        MainDataRepository.getInstance().getBidDetailsBeanInfo(getBidDetailsBeanData, 0);
    }

    /**
     * 清除缓存
     */
    protected void clearGetData() {
        // Only the right list's child views and recycled pool are dropped here, while both
        // adapters are cleared. The reload is issued only after clearing, so the next setTaskData
        // starts from empty adapters.
        rv_recyclerView.removeAllViews();
        rv_recyclerView.getRecycledViewPool().clear();
        if (null != homeTaskAdapterLeft) {
            homeTaskAdapterLeft.clear();
        }
        if (null != homeTaskAdapter) {
            homeTaskAdapter.clear();
            loadTaskListData();
        }
    }

    /**
     * 设置数据
     */
    private void setTaskData(ArrayList<DetailMXBean.DetailList> datas) {
        // Both adapters get the same list in the same order, so row n on the left belongs to row n
        // on the right.
        homeTaskAdapter.addItems(datas);
        homeTaskAdapterLeft.addItems(datas);
        runOnUiThread(() -> {
            // The empty check uses the right adapter's row count after the add. For example, an
            // empty response after a refresh gives 0 rows, which hides both headers and shows
            // tv_no_data.
            if (homeTaskAdapter.getRowsSize() == 0) {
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
        super.onBackPressed();
    }

    /**
     * Left header: only the time cell is visible, labelled "中标时间" at 12sp.
     */
    private void setContainerViewsLeft() {
        ll_container_left = findViewById(R.id.ll_container_left);

        View childView = LayoutInflater.from(this).inflate(R.layout.bid_details_item, ll_container_left, false);

        TextView tv_time = childView.findViewById(R.id.tv_time);
        TextView tv_name = childView.findViewById(R.id.tv_name);
        TextView tv_amount = childView.findViewById(R.id.tv_amount);
        LinearLayout ll_bid = childView.findViewById(R.id.ll_bid);
        // Inflating with the parent but attachToRoot false gives childView layout params from
        // ll_container_left. Its height is set to 32dp via StatusBarUtil.dpToPx, and that same
        // params object is then assigned to ll_bid.
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        layoutParams.height = StatusBarUtil.dpToPx(32);
        ll_bid.setLayoutParams(layoutParams);
        tv_time.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.GONE);
        tv_amount.setVisibility(View.GONE);

        tv_time.setText("中标时间");
        tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_time.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        ll_container_left.addView(childView);
    }

    /**
     * Right header, the mirror of the left one: the time cell is hidden, and the name and amount
     * cells are shown with their labels at 12sp.
     */
    private void setContainerViews() {
        ll_container = findViewById(R.id.ll_container);

        View childView = LayoutInflater.from(this).inflate(R.layout.bid_details_item, ll_container, false);

        TextView tv_time = childView.findViewById(R.id.tv_time);
        TextView tv_name = childView.findViewById(R.id.tv_name);
        TextView tv_amount = childView.findViewById(R.id.tv_amount);
        LinearLayout ll_bid = childView.findViewById(R.id.ll_bid);
        // Same 32dp height handling as the left header, so both header rows have equal height.
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        layoutParams.height = StatusBarUtil.dpToPx(32);
        ll_bid.setLayoutParams(layoutParams);

        tv_time.setVisibility(View.GONE);
        tv_name.setVisibility(View.VISIBLE);
        tv_amount.setVisibility(View.VISIBLE);

        tv_name.setText("任务名称");
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_name.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        tv_amount.setText("中标金额");
        tv_amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_amount.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        ll_container.addView(childView);
    }

}
