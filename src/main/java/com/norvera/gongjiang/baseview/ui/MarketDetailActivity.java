/*
 * Shows one market item. getHttpData loads its details using the goodsId extra, and
 * setGoodsDetailInfo fills the header and builds a selectable row per classification, with the
 * first row preselected. Buying runs as a chain of repository calls whose results return through
 * three LiveData observers. The bottom sheet's choice creates an order, the order id and pay type
 * then request payment data, and the returned amount and pay code open a center dialog. When the
 * activity resumes with that dialog still showing, it queries the order's result and closes the
 * dialog once payment is confirmed; beanDataSelected and taskOrderId carry the chosen
 * classification and the created order between these steps.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.basenetwork.NetworkUtil;
import com.norvera.gongjiang.baseutil.AlphaUtil;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.RichTextImageLoader;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.CreateTaskTenderOrderBean;
import com.norvera.gongjiang.baseview.bean.GoodsDetailBean;
import com.norvera.gongjiang.baseview.bean.MarketBuyResultBean;
import com.norvera.gongjiang.baseview.bean.PayTaskOrderBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomOrderingInfoDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterOrderingInfoDialog;
import com.norvera.gongjiang.baseview.view.AspectRatioImageView;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.math.BigDecimal;
import java.util.HashMap;

public class MarketDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the item id read in initData.
     */
    private static final String GOODS_ID = "goodsId";
    private RefreshView smartRefreshLayout;
    /**
     * Becomes null when the extra is absent; getHttpData sends an empty string in that case.
     */
    private String goodsId = "";
    private ImageView iv_market_detail_back;
    private AspectRatioImageView iv_market_detail_img;
    private AspectRatioImageView iv_market_detail_top_bg;
    private TextView tv_market_price, tv_market_product_price, tv_market_name, tv_market_intro;
    private LinearLayout llMarketProductContainer;
    //选择支付弹框
    private SelectionBottomOrderingInfoDialog goodsBottomSheetPay;
    /**
     * Kept after showing, so onResume can tell whether a payment is still pending and the result
     * observer can dismiss it.
     */
    private SelectionCenterOrderingInfoDialog centerDialog;

    private String goodsName;
    /**
     * Id of the last created order, reused by the result query in onResume; it keeps its earlier
     * value if a create reply has no id.
     */
    private String taskOrderId = "";
    private TextView tvMarketProductPay;
    private View viewMarketDetailTopBg;
    private NestedScrollView mNestedScrollView;
    /**
     * Classification handed to the bottom sheet; set to the first row on each load and replaced on
     * every row tap.
     */
    private GoodsDetailBean.GoodsClassifies beanDataSelected;
    private MutableLiveData<CreateTaskTenderOrderBean> getCreateGoodsOrderBeanData = new MutableLiveData<>();
    private MutableLiveData<PayTaskOrderBean> getPayTaskOrderBeanData = new MutableLiveData<>();
    private MutableLiveData<MarketBuyResultBean> getMarketBuyResultBeanData = new MutableLiveData<>();


    public static void startActivity(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, MarketDetailActivity.class);
        intent.putExtra(GOODS_ID, goodsId);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_market_detail;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh reloads the whole detail, which rebuilds the classification rows.
        smartRefreshLayout.setOnRefreshViewListener(this::getHttpData);
        iv_market_detail_back = findViewById(R.id.iv_market_detail_back);
        iv_market_detail_back.setOnClickListener(v -> {
            finish();
        });
        tvMarketProductPay = findViewById(R.id.tv_market_product_pay);
        iv_market_detail_img = findViewById(R.id.iv_market_detail_img);
        iv_market_detail_top_bg = findViewById(R.id.iv_market_detail_top_bg);
        tv_market_price = findViewById(R.id.tv_market_price);
        tv_market_product_price = findViewById(R.id.tv_market_product_price);
        tv_market_name = findViewById(R.id.tv_market_name);
        tv_market_intro = findViewById(R.id.tv_market_intro);
        tvMarketProductPay.setOnClickListener(view -> {
            if (((AppApplication) AppApplication.getInstance()).hasUserLoginEd()) { // 已登录
                // A logged-in state with no stored user bean is treated like a logged-out one.
                if (AppApplication.userLoginBean == null) {
                    LoginActivity.startActivity(MarketDetailActivity.this, "", "");
                    return;
                }
                // This user type gets an explanatory dialog and no order flow.
                if (AppApplication.userLoginBean != null && AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                    new SelectionCenterDialog(MarketDetailActivity.this,
                            "温馨提示", "当前操作暂不支持移动端处理。为确保交易安全与完整性，请使用电脑登录您的账户完成后续操作。")
                            .show(getSupportFragmentManager(), "");
                    return;
                } else {
                    // The sheet is built fresh on each tap with the current name and selection.
                    // Its callback posts classifyId and goodNum to create the order, and the sheet
                    // is kept so later steps can read its pay type.
                    goodsBottomSheetPay = new SelectionBottomOrderingInfoDialog(this, goodsName, beanDataSelected, (classifyId, number) -> {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("classifyId", classifyId);
                        map.put("goodNum", number);
                        MainDataRepository.getInstance().getCreateGoodsOrderInfo(getCreateGoodsOrderBeanData, map);

                    });
                    goodsBottomSheetPay.show(getSupportFragmentManager(), "");
                }
            } else {//未登录
                LoginActivity.startActivity(MarketDetailActivity.this, "", "");
            }

        });
        llMarketProductContainer = findViewById(R.id.ll_market_product_container);

        viewMarketDetailTopBg = findViewById(R.id.view_market_detail_top_bg);
        mNestedScrollView = findViewById(R.id.nsv_market_detail);

        // Fires on every scroll change; the alpha that AlphaUtil gives for the current scrollY
        // fades the top background view in or out.
        mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // 获取滚动距离
            int scrollY = mNestedScrollView.getScrollY();
            // 基于滚动距离计算 View 的透明度
            float alpha = AlphaUtil.calculateAlphaBasedOnScroll(scrollY);
            // 应用透明度
            viewMarketDetailTopBg.setAlpha(alpha);
        });


        // With code 200 and order info, this stores the order id and requests payment data with
        // that id and the sheet's pay type. If the id is null, the request goes out without
        // taskOrderId.
        getCreateGoodsOrderBeanData.observe(this, createGoodsOrderBean -> {
            if (createGoodsOrderBean.getCode() == 200 && createGoodsOrderBean.getTaskOrderInfo() != null) {
                HashMap<String, Object> map = new HashMap<>();
                if (createGoodsOrderBean.getTaskOrderInfo().getId() != null) {
                    taskOrderId = createGoodsOrderBean.getTaskOrderInfo().getId();
                    map.put("taskOrderId", taskOrderId);//订单id
                }
                if (goodsBottomSheetPay != null) {
                    map.put("payType", goodsBottomSheetPay.getPayType());
                }
                MainDataRepository.getInstance().getPayTaskOrderBeanInfo(getPayTaskOrderBeanData, map);
            } else {
                ToastUtils.showShortOnUiThread(MarketDetailActivity.this, createGoodsOrderBean.getMsg());
            }

        });

        // A 200 reply opens the payment dialog with the amount and pay code, and only when the
        // sheet exists; other codes show the server message.
        getPayTaskOrderBeanData.observe(this, createTaskMessageBean -> {
            if (createTaskMessageBean.getCode() == 200) {
                if (goodsBottomSheetPay != null) {
                    goToPayload(createTaskMessageBean.getWhilePayMoney(), createTaskMessageBean.getPayCode());
                }
            } else {
                ToastUtils.showShortOnUiThread(MarketDetailActivity.this, createTaskMessageBean.getMsg());
            }

        });


        // Fed from onResume. The dialog closes with a success toast only when the reply reports
        // payment; an unpaid 200 reply leaves it open for the next resume.
        getMarketBuyResultBeanData.observe(this, tBSuccessBean -> {
            if (tBSuccessBean.getCode() == 200) {
                if (centerDialog != null) {
                    if (tBSuccessBean.isPay()) {
                        centerDialog.dismiss();
                        ToastUtils.showShortOnUiThread(MarketDetailActivity.this, "购买成功");
                    }
                }
            } else {
                ToastUtils.showShortOnUiThread(MarketDetailActivity.this, tBSuccessBean.getMsg());
            }
        });

    }


    @Override
    protected void initData() {
        goodsId = getIntent().getStringExtra(GOODS_ID);
        getHttpData();
    }

    public void getHttpData() {
        showUploadProgress();
        NetworkUtil.getInstance().getGoodsDetailInfo(TextUtils.isEmpty(goodsId) ? "" : goodsId, (NetworkUtil.OnDataListener<GoodsDetailBean>) result -> {
            // The refresh indicator and the progress view stop on every response.
            smartRefreshLayout.finishRefresh();
            // Only a 200 reply updates the screen; otherwise the earlier content stays as it was.
            if (result.getCode() == 200) {
                GoodsDetailBean.GoodsDetailBeanData data = result.getData();
                setGoodsDetailInfo(data);
            }
            hideUploadProgress();
        });
    }

    private void setGoodsDetailInfo(GoodsDetailBean.GoodsDetailBeanData goodsDetailInfo) {
        try{
        // Rows are cleared before the null check, so a null payload leaves an empty list while the
        // header keeps its previous values.
        llMarketProductContainer.removeAllViews();

        if (goodsDetailInfo == null) {
            return;
        }
        goodsName = goodsDetailInfo.getGoodsName();
        // The main image and the top background load the same URL.
        if (goodsDetailInfo.getImgUrl() != null && goodsDetailInfo.getImgUrl().length() > 0) {
            // The image field is a path appended to the public file host.
            GlideUtil.loadImage(MarketDetailActivity.this, BaseContent.FILES_BASE_URL + goodsDetailInfo.getImgUrl(), iv_market_detail_img);
            GlideUtil.loadImage(MarketDetailActivity.this, BaseContent.FILES_BASE_URL + goodsDetailInfo.getImgUrl(), iv_market_detail_top_bg);
        }
        if (goodsDetailInfo.getIntroduce() != null && goodsDetailInfo.getIntroduce().length() > 0) {
            RichTextImageLoader.setText(MarketDetailActivity.this, tv_market_intro, goodsDetailInfo.getIntroduce());
        }
        // The loop condition rechecks getClassifies on each pass, so a null list builds no rows.
        // For example, three classifications give three rows: the first is highlighted with
        // market_round_item_s and shown in the header, and the other two are plain.
        for (int i = 0; goodsDetailInfo.getClassifies() != null && i < goodsDetailInfo.getClassifies().size(); i++) {
            GoodsDetailBean.GoodsClassifies classifies = goodsDetailInfo.getClassifies().get(i);
            View loadView = LayoutInflater.from(this).inflate(R.layout.home_market_detail_item, llMarketProductContainer, false);
            if (i == 0) {//获取第一位
                beanDataSelected = classifies;
                if (classifies.getPrice() != null && classifies.getPrice().toString().length() > 0) {
                    // The header price and the bottom price show the same ¥ string, formatted by
                    // TextUtil with the sizes 16 and 22.
                    TextUtil.setAmountWithDifferentSizeTask("¥" + classifies.getPrice().toString(), tv_market_price, 16, 22);
                    TextUtil.setAmountWithDifferentSizeTask("¥" + classifies.getPrice().toString(), tv_market_product_price, 16, 22);

                }
                if (classifies.getClassifyName() != null && classifies.getClassifyName().length() > 0) {
                    tv_market_name.setText(classifies.getClassifyName());
                }
                loadView.setBackgroundResource(R.drawable.market_round_item_s);
            } else {
                loadView.setBackgroundResource(R.drawable.market_round_item_ns);

            }
            // finalI copies the loop index so the click listener can use it; a tap hands this
            // classification and its position to setSelectData.
            int finalI = i;
            loadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectData(classifies, finalI);
                }
            });
            ImageView ivItem = loadView.findViewById(R.id.iv_market_item);
            TextView tvItemTitle = loadView.findViewById(R.id.tv_market_item_title);
            TextView tvItemAmount = loadView.findViewById(R.id.tv_market_item_amount);
            // Every row shows the goods image with rounded corners, not a separate image per
            // classification.
            if (goodsDetailInfo.getImgUrl() != null && goodsDetailInfo.getImgUrl().length() > 0) {

                GlideUtil.loadImageRound(MarketDetailActivity.this, BaseContent.FILES_BASE_URL + goodsDetailInfo.getImgUrl(), ivItem);
            }
            if (classifies.getClassifyName() != null) {
                tvItemTitle.setText(classifies.getClassifyName());
            }
            if (classifies.getPrice() != null) {
                tvItemAmount.setText("¥" + classifies.getPrice());
            }
            llMarketProductContainer.addView(loadView);
        }
        }catch (Exception e){
            // An exception while building stops the loop and is only printed, leaving the rows
            // added so far.
            e.printStackTrace();
        }

    }


    private void goToPayload(BigDecimal whilWxMoney, String code) {
        // An empty pay code stops here with a retry toast and no dialog. Otherwise the dialog gets
        // the amount, the code and the sheet's pay type, with "20" used when no sheet exists.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortOnUiThread(this, "请稍后重试！");
            return;
        }
        centerDialog = new SelectionCenterOrderingInfoDialog(this, whilWxMoney, code, goodsBottomSheetPay != null ? goodsBottomSheetPay.getPayType() : "20");
        centerDialog.show(this.getSupportFragmentManager(), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume while the payment dialog is still added and visible, a buy-result query
        // is sent for the stored taskOrderId with the argument "1"; the result observer then
        // decides whether to close the dialog.
        if (centerDialog != null) {
            if (centerDialog.getShowsDialog() && centerDialog.isAdded() && centerDialog.isVisible()) {
                if (MainDataRepository.getInstance() != null) {
                    MainDataRepository.getInstance().getMarketBuyResultBeanInfo(getMarketBuyResultBeanData, taskOrderId, "1");
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * 切换选中状态
     */
    private void setSelectData(GoodsDetailBean.GoodsClassifies dataValue, int selectPosition) {
        // The stored selection changes even when selectPosition is out of range. The highlight
        // loop runs only when the position is within the row count, marking that one row selected
        // and the rest plain.
        beanDataSelected = dataValue;

        if (llMarketProductContainer != null && llMarketProductContainer.getChildCount() > 0 && selectPosition < llMarketProductContainer.getChildCount()) {
            for (int i = 0; i < llMarketProductContainer.getChildCount(); i++) {
                View childAt = llMarketProductContainer.getChildAt(i);
                if (i == selectPosition) {
                    childAt.setBackgroundResource(R.drawable.market_round_item_s);
                } else {
                    childAt.setBackgroundResource(R.drawable.market_round_item_ns);
                }

            }

        }

        // The header price and name follow the tapped classification; a null or empty value leaves
        // the previous text.
        if (dataValue.getPrice() != null && dataValue.getPrice().toString().length() > 0) {
            TextUtil.setAmountWithDifferentSizeTask("¥" + dataValue.getPrice().toString(), tv_market_price, 16, 22);
            TextUtil.setAmountWithDifferentSizeTask("¥" + dataValue.getPrice().toString(), tv_market_product_price, 16, 22);

        }
        if (dataValue.getClassifyName() != null && dataValue.getClassifyName().length() > 0) {
            tv_market_name.setText(dataValue.getClassifyName());
        }
    }


}
