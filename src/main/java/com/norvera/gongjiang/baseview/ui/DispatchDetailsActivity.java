/*
 * Shows dispatch detail rows in two vertical lists, a left column and a right column, each with
 * its own DispachDetailsAdapter fed the same list, under header rows placed in two horizontal
 * scroll views that are linked to each other. initView wires the views, builds both header rows,
 * sets up the lists and registers an observer on the shared LiveData. initData asks
 * MainDataRepository to post a result into that LiveData, and the observer stops the refresh
 * indicator and, on code 200, hands the rows to both adapters. A pull-to-refresh empties both
 * adapters and repeats the same request, so the lists are rebuilt rather than added to.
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
import com.norvera.gongjiang.baseview.adapter.DispachDetailsAdapter;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class DispatchDetailsActivity extends BaseActivity {
    private RecyclerView rv_recyclerView;
    private RecyclerView rv_recyclerView_left;
    private DispachDetailsAdapter homeTaskAdapter;
    private DispachDetailsAdapter homeTaskAdapterLeft;
    /**
     * Written by MainDataRepository.getBidDetailsBeanInfo and read only by the observer registered
     * in initView, so every request, first load or refresh, reaches the UI through this one
     * object.
     */
    private MutableLiveData<DetailMXBean> getBidDetailsBeanData = new MutableLiveData<>();
    private RefreshView smartRefreshLayout;
    private TextView tv_no_data;
    private SyncHorizontalScrollView syncHorizontalScrollView1;
    private SyncHorizontalScrollView syncHorizontalScrollView2;
    private ImageView iv_back;
    private LinearLayout ll_container;
    private LinearLayout ll_container_left;
    private LinearLayout ll_title;
    private CoordinatorLayout cl_title_content;

    public static void startActivity(Activity activity, String opendate, String saerchText) {
        Intent intent = new Intent(activity, DispatchDetailsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_dispatch_details;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout); // 通用刷新
        // A refresh goes through clearGetData, which empties both columns before requesting again,
        // so refreshed rows are not appended after the old ones.
        smartRefreshLayout.setOnRefreshViewListener(() -> {
            clearGetData();
        });
        ll_title = findViewById(R.id.ll_title);
        cl_title_content = findViewById(R.id.cl_title_content);

        tv_no_data = findViewById(R.id.tv_no_data);

        syncHorizontalScrollView1 = findViewById(R.id.syncHorizontalScrollView1);
        syncHorizontalScrollView2 = findViewById(R.id.syncHorizontalScrollView2);
        // Each scroll view is given the other as its partner, so the link runs both ways rather
        // than only from the first to the second.
        syncHorizontalScrollView1.setSyncScrollView(syncHorizontalScrollView2);
        syncHorizontalScrollView2.setSyncScrollView(syncHorizontalScrollView1);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        setContainerViews();
        setContainerViewsLeft();
        rv_recyclerView_left = findViewById(R.id.rv_recyclerView_left);
        // The flag is true for the left-column adapter and false for the right-column one; both
        // later receive the identical list in setTaskData.
        homeTaskAdapterLeft = new DispachDetailsAdapter(this, true);
        rv_recyclerView_left.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_recyclerView_left.setAdapter(homeTaskAdapterLeft);


        rv_recyclerView = findViewById(R.id.rv_recyclerView);
        homeTaskAdapter = new DispachDetailsAdapter(this, false);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_recyclerView.setAdapter(homeTaskAdapter);

        // finishRefresh runs for every response, so the refresh indicator stops even when the code
        // is not 200; only a 200 response changes the list contents.
        getBidDetailsBeanData.observe(this, tempData -> {
            smartRefreshLayout.finishRefresh();
            if (tempData.getCode() == 200) {
                setTaskData(tempData.getData());
            }

        });
    }

    @Override
    protected void initData() {
        // This is the first load; clearGetData issues the same request on each refresh.
        loadTaskListData();
    }

    private void loadTaskListData() {
        MainDataRepository.getInstance().getBidDetailsBeanInfo(getBidDetailsBeanData, 1);
    }

    /**
     * The recycler's child views and recycled pool are dropped before the adapters are cleared.
     * The reload sits inside the homeTaskAdapter null check, so without that adapter no new
     * request is made.
     */
    protected void clearGetData() {
        rv_recyclerView.removeAllViews();
        rv_recyclerView.getRecycledViewPool().clear();
        if (homeTaskAdapterLeft != null) {
            homeTaskAdapterLeft.clear();
        }
        if (homeTaskAdapter != null) {
            homeTaskAdapter.clear();
            loadTaskListData();
        }
    }

    /**
     * The empty-or-not decision uses only the right-column adapter's row count: zero rows hides
     * both the header row and the content and shows the no-data text, and any rows reverse that.
     */
    private void setTaskData(ArrayList<DetailMXBean.DetailList> detailList) {
        homeTaskAdapter.addItems( detailList);
        homeTaskAdapterLeft.addItems(detailList);
        runOnUiThread(() -> {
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
     * Builds the left column's header from the same item layout the rows use, showing only the
     * time field as a fixed label. The layout params come from itemView itself, since it was
     * inflated against ll_container_left without attaching. Setting their height to 32 dp
     * therefore also sizes itemView, and the same params object is then given to ll_bid.
     */
    private void setContainerViewsLeft() {
        ll_container_left = findViewById(R.id.ll_container_left);
        LayoutInflater inflater = LayoutInflater.from(this);
        View itemView = inflater.inflate(R.layout.dispatch_details_item, ll_container_left, false);

        TextView tvName = itemView.findViewById(R.id.tv_time);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv_amount = itemView.findViewById(R.id.tv_amount);
        LinearLayout ll_bid = itemView.findViewById(R.id.ll_bid);

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        int desiredHeight = StatusBarUtil.dpToPx(32);
        layoutParams.height = desiredHeight;
        ll_bid.setLayoutParams(layoutParams);

        tvName.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.GONE);
        tv_amount.setVisibility(View.GONE);
        tvName.setText("派单时间");
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        tvName.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        ll_container_left.addView(itemView);
    }

    /**
     * Builds the right column's header the same way as setContainerViewsLeft, but hides the time
     * field and shows the name and amount fields as two fixed 12 sp labels.
     */
    private void setContainerViews() {
        ll_container = findViewById(R.id.ll_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        View itemView = inflater.inflate(R.layout.dispatch_details_item, ll_container, false);

        TextView tvName = itemView.findViewById(R.id.tv_time);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv_amount = itemView.findViewById(R.id.tv_amount);
        LinearLayout ll_bid = itemView.findViewById(R.id.ll_bid);

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        int desiredHeight = StatusBarUtil.dpToPx(32);
        layoutParams.height = desiredHeight;
        ll_bid.setLayoutParams(layoutParams);

        tvName.setVisibility(View.GONE);
        tv_name.setVisibility(View.VISIBLE);
        tv_amount.setVisibility(View.VISIBLE);
        tv_name.setText("任务名称");
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        tv_name.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        tv_amount.setText("派单金额");
        tv_amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        tv_amount.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        ll_container.addView(itemView);

    }

}
