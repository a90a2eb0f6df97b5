/*
 * Lets the user pick a goods filter tag and returns it to the calling screen as an activity
 * result. initData reads the launcher's filter value and code, then asks MainDataRepository to
 * fill a LiveData whose observer, set up in initView, hands the list to the tag adapter on a 200
 * response. Tapping a tag stores its value in filterData; confirm returns it with the start code,
 * reset returns a String, and close sets no result.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.MarketFilterTagAdapter;
import com.norvera.gongjiang.baseview.bean.GoodsFilterListBean;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

/**
 * 市场筛选
 */
public class MarketFilterActivity extends BaseActivity {

    /**
     * Intent extra key for the selected filter value; the launcher writes it and initData reads it
     * back under this same key.
     */
    private static final String FILTER_DATA = "";
    private MarketFilterTagAdapter searchTagAdapter;
    /**
     * Stays 0 when launched through startActivity, which passes no extras.
     */
    private int startCode = 0;
    private int filterData = 0;
    private TextView tv_sure ;
    private TextView tv_reset ;
    private MutableLiveData<GoodsFilterListBean> getGoodsFilterListBeanData = new MutableLiveData<>();


    public static void startActivity(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MarketFilterActivity.class));
    }

    /**
     * startCode serves both as the request code and as an extra, so it also comes back as
     * request_code in the result.
     */
    public static void startActivityForResult(Activity mActivity, int filterData, int startCode) {
        Intent intent = new Intent(mActivity, MarketFilterActivity.class);
        intent.putExtra("start_code", startCode);
        intent.putExtra(FILTER_DATA, filterData);
        mActivity.startActivityForResult(intent, startCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_market_filter;
    }

    @Override
    protected void initView() {
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            finish();
        });

        setSearchTag();

        tv_reset = findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Puts a String under request_data, while the confirm button puts an int under the
            // same key.
            intent.putExtra("request_data", "");
            intent.putExtra("request_code", startCode);
            setResult(RESULT_OK, intent);
            finish();
        });


        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("request_data", filterData);
            intent.putExtra("request_code", startCode);
            setResult(RESULT_OK, intent);
            finish();
        });

        getGoodsFilterListBeanData.observe(this,getGoodsFilterListBean -> {

            // Other response codes are ignored, so the tag list stays as it was.
            if (getGoodsFilterListBean.code == 200) {
                // filterData is read when the response arrives, not when the observer is
                // registered.
                searchTagAdapter.setData(getGoodsFilterListBean.data,filterData);
            }

        });
    }

    @Override
    protected void initData() {
        startCode = getIntent().getIntExtra("start_code", 0);
        filterData = getIntent().getIntExtra(FILTER_DATA, 0);

        MainDataRepository.getInstance().getGoodsFilterList(getGoodsFilterListBeanData);

    }


    private void setSearchTag(){
        RecyclerView rvSearch = findViewById(R.id.rv_search);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSearch.setLayoutManager(flexboxLayoutManager);
        // The lambda parameter shadows the field, hence the this qualifier; the refresh redraws
        // every tag after the selection changes.
        searchTagAdapter = new MarketFilterTagAdapter(MarketFilterActivity.this, filterData -> {
            this.filterData = filterData;
            searchTagAdapter.notifyDataSetChanged();
        });
        rvSearch.setAdapter(searchTagAdapter);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delegates to the superclass; as with the close button, no result is set here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
