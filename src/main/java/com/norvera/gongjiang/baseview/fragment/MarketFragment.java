/*
 * Shows a paged two-column grid of goods, with pull-to-refresh, loading of further pages on
 * scroll, and a category filter picked in a separate activity. Each request goes through
 * MainDataRepository, which is handed the current MutableLiveData; one shared observer appends the
 * returned rows and advances the page counter. currentPage, allPage, isLoading and isLoadAll
 * together bound the paging, and a refresh or filter result resets them and swaps in a fresh
 * LiveData before asking for page 1. The host activity must be a BaseActivity, since progress is
 * shown and hidden through a cast to it.
 */
package com.norvera.gongjiang.baseview.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.MarketAdapter;
import com.norvera.gongjiang.baseview.bean.GoodsListBean;
import com.norvera.gongjiang.baseview.ui.MarketDetailActivity;
import com.norvera.gongjiang.baseview.ui.MarketFilterActivity;
import com.norvera.gongjiang.baseview.view.MarketGridSpacingItemDecoration;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class MarketFragment extends BaseFragment {
    private RecyclerView rvMarketRecyclerView;
    private RefreshView smartRefreshLayout;
    private MarketAdapter marketAdapter;
    private ArrayList<String> items = new ArrayList<>();
    private boolean isLoading = false; // 数据加载中的状态，防止重复加载
    /**
     * Next page to request, starting at 1; it goes up by one after each page whose rows arrive,
     * and back to 1 on refresh or filter change.
     */
    private int currentPage = 1;
    /**
     * Page count taken from the server's total in the observer; it starts at 1 so the first
     * request passes the bound check.
     */
    private int allPage = 1;
    private static final int PAGE_SIZE = 30;
    /**
     * Set once the end-of-list toast has shown, so later scrolls past the end stay silent until
     * the next reset.
     */
    private boolean isLoadAll = false;

    private TextView tv_no_data;
    private ImageView ivMarketFilter;
    private TextView tv_filter;
    private LinearLayout llMarketFilter;

    private int goodsCategoryParentId = 0;//区别列表的id 默认传0
    private MutableLiveData<GoodsListBean> getGoodsListBeanData = new MutableLiveData<>();
    /**
     * Held in a field so the same observer can be detached from an old LiveData and attached to
     * its replacement.
     */
    private Observer<GoodsListBean> goodsListObserver;

    public static MarketFragment newInstance() {
        return new MarketFragment();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market;
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected void initView(View view) {

        ivMarketFilter = view.findViewById(R.id.iv_market_filter);
        tv_filter = view.findViewById(R.id.tv_filter);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        rvMarketRecyclerView = view.findViewById(R.id.rv_market_recyclerView);
        marketAdapter = new MarketAdapter(getActivity(), bean -> {
            MarketDetailActivity.startActivity(getActivity(), bean);
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        rvMarketRecyclerView.addItemDecoration(new MarketGridSpacingItemDecoration(2, StatusBarUtil.dpToPx(11), true));

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型为1的项占满两列，否则占一列
                return marketAdapter.getItemViewType(position) == 1 ? 2 : 1;
            }
        });
        rvMarketRecyclerView.setLayoutManager(layoutManager);
        rvMarketRecyclerView.setAdapter(marketAdapter);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh drops the list and reloads from page 1, keeping the current category
        // filter.
        smartRefreshLayout.setOnRefreshViewListener(() -> {
            getBaseViewsData();
        });

        rvMarketRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //首页不触发加载更多
                if (currentPage == 1) {
                    return;
                }

                // 检查是否滚动到底部
                if (dy <= 0) return;  // 仅当滚动方向为向下时处理

                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                if (layoutManager != null && !isLoading) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // 当底部可见项的数量加上第一个可见项的位置大于或等于总项数，表明用户已滚动到底部
                    if (!isLoading && (totalItemCount - visibleItemCount) <= firstVisibleItemPosition) {
                        loadMoreItems();
                    }
                }
            }
        });

        llMarketFilter = view.findViewById(R.id.ll_market_filter);
        llMarketFilter.setOnClickListener(v -> {
            // 跳转到筛选页面
            MarketFilterActivity.startActivityForResult(getActivity(), goodsCategoryParentId, BaseContent.CODE_10005);
        });

        // On a 200 code with rows, the page count is updated and the rows are appended. Otherwise
        // the loading flags are cleared, and a 200 with an empty list swaps the list for the
        // no-data text.
        goodsListObserver = bean -> {
            ((BaseActivity)getActivity()).hideUploadProgress();
            smartRefreshLayout.finishRefresh();
            if(bean.getCode() == 200 && bean.getRows() != null && bean.getRows().size() > 0){
                // Ceiling division: a total of 61 gives (61 + 29) / 30 = 3 pages.
                allPage = (bean.getTotal() + PAGE_SIZE - 1) / PAGE_SIZE;
                setMarketData(bean.getRows());
            } else {
                marketAdapter.setLoading(false);
                isLoading = false;
                if (bean.getCode() == 200 && marketAdapter.getRowsSize() == 0) {
                    smartRefreshLayout.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        };
        // Tied to the fragment's lifecycle, so results are delivered only while it is started.
        getGoodsListBeanData.observe(this, goodsListObserver);

    }

    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).showUploadProgress();
        loadData();
    }

    @Override
    protected void updateDataFromBase(Intent data) {
        // request_code picks which result this is; any code other than CODE_10005 is ignored.
        int requestCode = data.getIntExtra("request_code", 0);
        switch (requestCode){
            case BaseContent.CODE_10005:
                goodsCategoryParentId = data.getIntExtra("request_data", 0);
                getBaseViewsData();
                // A non-zero category id gives the filter icon and label their selected look; 0
                // restores the default look.
                if(goodsCategoryParentId != 0){
                    ivMarketFilter.setBackgroundResource(R.mipmap.icon_market_filter_s);
                    tv_filter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainBgColor1));
                } else {
                    ivMarketFilter.setBackgroundResource(R.mipmap.icon_market_filter);
                    tv_filter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorMainTextColor4));
                }
                break;
        }
    }

    /**
     * Clears the loading state, moves currentPage on so the next request asks for the following
     * page, then appends the rows and shows either the list or the no-data text.
     */
    private void setMarketData(ArrayList<GoodsListBean.GoodsListBeanData> rows) {
        marketAdapter.setLoading(false);
        isLoading = false; // 加载完成，重置加载状态

        if(rows != null || rows.size() > 0){
            currentPage = currentPage + 1;
        }

        // Rows are appended, so a fresh list depends on the adapter being cleared first, as
        // getBaseViewsData does.
        marketAdapter.addItems(rows);

        getActivity().runOnUiThread(()->{
            if (marketAdapter.getRowsSize() == 0) {
                smartRefreshLayout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Marks a request in flight and turns on the adapter's loading state before asking for
     * currentPage.
     */
    private void loadMoreItems() {
        isLoading = true; // 开始加载，设置加载状态

        marketAdapter.setLoading(true);
        loadMarketListData();
    }

    /**
     * Resets paging and reloads from page 1, for both pull-to-refresh and a new filter. The null
     * check skips all of this if initView has not yet built the adapter.
     */
    private void getBaseViewsData() {
        if (marketAdapter != null) {
            rvMarketRecyclerView.removeAllViews();
            rvMarketRecyclerView.getRecycledViewPool().clear();
            marketAdapter.clear();
            // A page still on its way for the old category arrives in the dropped LiveData.
            getGoodsListBeanData.removeObserver(goodsListObserver);
            getGoodsListBeanData = new MutableLiveData<>();
            getGoodsListBeanData.observe(this, goodsListObserver);
            // Counters go back to their starting values, so the bound check in loadMarketListData
            // lets page 1 through.
            currentPage = 1;
            allPage = 1;
            isLoadAll = false;
            loadMarketListData();
        }
    }

    /**
     * Stops once currentPage passes allPage; with 3 pages, asking for page 4 ends loading instead
     * of sending a request.
     */
    private void loadMarketListData() {
        if (currentPage > allPage) {
            marketAdapter.setLoading(false);
            isLoading = false;
            // The end-of-list toast shows once per reset; later calls only clear the loading
            // flags.
            if(isLoadAll) return;
            ToastUtils.showShortOnUiThread(getActivity(), "没有更多数据了");
            isLoadAll = true;
            return;
        }
        MainDataRepository.getInstance().getGoodsListInfo(getGoodsListBeanData, currentPage, PAGE_SIZE, goodsCategoryParentId);
    }


    /**
     * Sends the first request with no page-bound check; only initData calls it, when currentPage
     * and allPage are both still 1.
     */
    private void loadData() {
        MainDataRepository.getInstance().getGoodsListInfo(getGoodsListBeanData, currentPage, PAGE_SIZE, goodsCategoryParentId);
    }
}
