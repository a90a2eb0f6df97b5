/*
 * Lists the user's deposits in two side-by-side lists, an info list and an operations list, which
 * scroll together. A personal account loads one list straight into currentData. A company account
 * gets two tabs, each loading into its own LiveData, and a tab's result is copied into currentData
 * only while that tab is still selected. currentData is what fills both adapters. The operations
 * list starts two chains of LiveData observers: a refund goes from permission check to
 * confirmation to refund, and a top-up goes from amount query to confirmation, payment choice,
 * order creation and pay code, then shows a waiting dialog that onResume polls until the order is
 * reported paid. earNestId, payType and taskOrderId carry values between the steps of these
 * chains.
 */
package com.norvera.gongjiang.baseview.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.Base2Activity;
import com.norvera.gongjiang.baseview.adapter.AccountEarnestAdapter;
import com.norvera.gongjiang.baseview.adapter.AccountEarnestOpAdapter;
import com.norvera.gongjiang.baseview.bean.AccountEarnest;
import com.norvera.gongjiang.baseview.bean.AccountEarnestCreateOrder;
import com.norvera.gongjiang.baseview.bean.AccountEarnestRefundOrder;
import com.norvera.gongjiang.baseview.bean.EarnestComplementInfo;
import com.norvera.gongjiang.baseview.bean.EarnestCreateOrderInfo;
import com.norvera.gongjiang.baseview.bean.EarnestTargetOrderInfo;
import com.norvera.gongjiang.baseview.bean.MarketBuyResultBean;
import com.norvera.gongjiang.baseview.bean.PayTaskOrderBean;
import com.norvera.gongjiang.baseview.bean.Result;
import com.norvera.gongjiang.baseview.dialog.EarnestComplementDialog;
import com.norvera.gongjiang.baseview.dialog.EarnestConfirmCancleDialog;
import com.norvera.gongjiang.baseview.dialog.EarnestPayMethodDialog;
import com.norvera.gongjiang.baseview.dialog.EarnestRefundOrderListDialog;
import com.norvera.gongjiang.baseview.dialog.EarnestWarnFragment;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterOrderingInfoDialog;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;
import com.evlavel.gongjiang.databinding.ActivityAccountEarnestBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountEarnestActivity extends Base2Activity {


    /**
     * Read from the "type" intent extra in initData; true selects the single personal list, false
     * the two-tab company layout.
     */
    private boolean isPerson = true;
    /**
     * Also decides whether a tab's late result may still reach currentData.
     */
    private int switchType = 0;//0:企业个人 1:关联公司
    private ActivityAccountEarnestBinding binding;
    private AccountEarnestAdapter adapter;
    private AccountEarnestOpAdapter opAdapter;
    /**
     * Kept apart from tab2Data so a response for a tab the user has already left can be recognised
     * and dropped.
     */
    private final MutableLiveData<Result<List<AccountEarnest>>> tab1Data = new MutableLiveData<>();
    private final MutableLiveData<Result<List<AccountEarnest>>> tab2Data = new MutableLiveData<>();
    /**
     * The only LiveData that writes to the adapters; the personal load and both tabs feed it.
     */
    private final MutableLiveData<Result<List<AccountEarnest>>> currentData = new MutableLiveData<>();
    private final MutableLiveData<AccountEarnestRefundOrder> refundOrderMutableLiveData = new MutableLiveData<>();//查询退保证金权限
    private final MutableLiveData<Result> opRefundLiveData = new MutableLiveData<>();//执行退保证金
    private final MutableLiveData<EarnestComplementInfo> complementInfoLiveData = new MutableLiveData<>();//可补缴金额查询
    private final MutableLiveData<EarnestCreateOrderInfo> createOrderLiveData = new MutableLiveData<>();//创建订单
    private MutableLiveData<PayTaskOrderBean> getPayTaskOrderBeanData = new MutableLiveData<>();
    /**
     * Set when a top-up starts and later sent as the new order's taskOrderId.
     */
    private String earNestId = null;
    /**
     * Default pay type until the payment-method dialog reports the user's choice; also passed to
     * the waiting dialog.
     */
    private String payType = "20";
    /**
     * Id of the created order; onResume polls payment status only while this is set.
     */
    private String taskOrderId = null;


    @Override
    protected View getLayout() {
        binding = ActivityAccountEarnestBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        // In company mode this reloads the currently selected tab through switchTab.
        binding.smartRefreshLayout.setOnRefreshViewListener(() -> {
            //数据刷新
            initAccountType();
        });
        // Both lists receive the same data, so row positions line up between them.
        adapter = new AccountEarnestAdapter();
        binding.rvRecyclerView.setAdapter(adapter);
        opAdapter = new AccountEarnestOpAdapter();
        binding.rvRecyclerViewRight.setAdapter(opAdapter);
        opAdapter.setComplementListener(new AccountEarnestOpAdapter.MyListOnClickItemListener() {
            @Override
            public void onItemClick(AccountEarnest accountEarnest) {
                // Only personal accounts can top up on mobile; company accounts get an explanation
                // dialog instead.
                if (isPerson) {
                    //处理补缴
                    earNestId = accountEarnest.getId();
                    MainDataRepository.getInstance().getEarnestComplementInfo(complementInfoLiveData, accountEarnest.getId());
                } else {
                    //请在电脑端处理
                    new SelectionCenterDialog(AccountEarnestActivity.this, "温馨提示", "当前操作暂不支持移动端处理。为确保交易安全与完整性，请使用电脑登录您的账户完成后续操作。").show(getSupportFragmentManager(), "");
                }
            }
        });
        opAdapter.setReturntListener(new AccountEarnestOpAdapter.MyListOnClickItemListener() {
            @Override
            public void onItemClick(AccountEarnest accountEarnest) {
                //查询退保证金权限
                MainDataRepository.getInstance().loadAccountEarnestCheckRefund(refundOrderMutableLiveData, accountEarnest);
            }
        });
        binding.rvRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a list that is being dragged or flung mirrors its scroll. A scrollBy on the
                // other list leaves that list idle, so its own listener does not scroll this one
                // back and no loop starts.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.rvRecyclerViewRight.scrollBy(0, dy);
                }
            }
        });
        binding.rvRecyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same mirroring in the other direction.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.rvRecyclerView.scrollBy(0, dy);
                }
            }
        });
        // A success with a null list is dropped here, so the lists stay as switchTab emptied them.
        tab1Data.observe(this, data -> {
            // Stops the pull-to-refresh indicator whatever the result.
            binding.smartRefreshLayout.finishRefresh();
            if (data.getCode() == 200) {
                // Dropped once the user has switched to the related-company tab, so a slow
                // response cannot overwrite that tab's list.
                if (data.getData() != null && switchType == 0) {
                    currentData.setValue(data);
                }
            } else {
                ToastUtils.showShortOnUiThread(this, data.getMsg());
            }
        });
        tab2Data.observe(this, data -> {
            binding.smartRefreshLayout.finishRefresh();
            if (data.getCode() == 200) {
                // Forwarded only while the related-company tab is still selected.
                if (switchType == 1) {
                    currentData.setValue(data);
                }
            } else {
                ToastUtils.showShortOnUiThread(this, data.getMsg());
            }
        });
        currentData.observe(this, data -> {
            binding.smartRefreshLayout.finishRefresh();
            if (data.getCode() == 200) {
                // Both adapters get the same list and both jump to the top, so rows stay aligned.
                adapter.setDataList(data.getData());
                opAdapter.setDataList(data.getData());
                binding.rvRecyclerView.scrollToPosition(0);
                binding.rvRecyclerViewRight.scrollToPosition(0);
            } else {
                ToastUtils.showShortOnUiThread(this, data.getMsg());
            }
        });
        refundOrderMutableLiveData.observe(this, data -> {
            if (data.getCode() == 200) {
                // When a refund is not allowed, the dialog instead lists the orders returned with
                // the check.
                if (data.isRefund()) {//可以退款
                    //弹出 退款确认框
                    AccountEarnest accountEarnest = data.getAccountEarnest();
                    // The title depends on account kind and tab: isAllTask 1 gives the single-task
                    // wording, 2 the all-task wording, and any other value leaves the title null.
                    // msg is set only for personal accounts.
                    String title = null, msg = null;
                    if (isPerson) {//个人
                        if (accountEarnest.getIsAllTask() == 1) {
                            //单任务保证金
                            title = "确认退回“单任务保证金”吗？";
                        } else if (accountEarnest.getIsAllTask() == 2) {
                            //全任务保证金
                            title = "确认退回“全任务保证金”吗？";
                        }
                        msg = "退回后,再次投标任务时还需要继续缴纳任务保证金";
                    } else {//企业
                        if (switchType == 0) {//企业个人
                            if (accountEarnest.getIsAllTask() == 1) {
                                //单任务保证金
                                title = "确认退回“单任务保证金”吗？";
                            } else if (accountEarnest.getIsAllTask() == 2) {
                                //全任务保证金
                                title = "确认退回“全任务保证金”吗？";
                            }
                        } else if (switchType == 1) {//企业公司
                            title = "确认退回“关联工匠保证金”吗？";
                        }
                    }
                    // The dialog receives title and msg as they stand, null included.
                    EarnestConfirmCancleDialog dialog = EarnestConfirmCancleDialog.newInstance(title, msg);
                    dialog.setListener(new EarnestConfirmCancleDialog.MyDialogListener() {
                        @Override
                        public void onSureButtonClick() {
                            dialog.dismiss();
                            // The AccountEarnest from the check is sent to the refund call, and
                            // the result arrives in opRefundLiveData.
                            MainDataRepository.getInstance().loadAccountEarnestRefund(opRefundLiveData, accountEarnest);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                } else {//不能退款
                    //弹出 退款列表弹窗
                    EarnestRefundOrderListDialog dialog = EarnestRefundOrderListDialog.newInstance(data.getList());
                    dialog.show(getSupportFragmentManager(), "");
                }
            } else {
                ToastUtils.showShortOnUiThread(this, data.getMsg());
            }
        });
        opRefundLiveData.observe(this, data -> {
            // Any non-200 code shows the server's msg.
            if (data.getCode() == 200) {//退款成功
                SelectionCenterDialog infoDialog = new SelectionCenterDialog(AccountEarnestActivity.this, "退回成功", "保证金已退回，额度已做相应扣除！");
                infoDialog.show(getSupportFragmentManager(), "");
            } else {
                //退款失败弹窗
                EarnestWarnFragment.newInstance("退回失败", data.getMsg()).show(getSupportFragmentManager(), "");
            }
        });
        complementInfoLiveData.observe(this, data -> {
            // Both amounts become strings once and are shared by the confirmation dialog and the
            // payment dialog.
            String totalMoney = String.valueOf(data.getPriceAcc());//保证金余额
            String money = String.valueOf(data.getPriceNo());//补缴差额
            EarnestComplementDialog dialog = EarnestComplementDialog.newInstance(totalMoney, money);
            dialog.setListener(new EarnestComplementDialog.MyDialogListener() {
                @Override
                public void onSureButtonClick() {
                    //跳转 保证金 支付窗口
                    EarnestPayMethodDialog dialog = EarnestPayMethodDialog.newInstance(totalMoney, money);
                    dialog.setListener(new EarnestPayMethodDialog.MyDialogListener() {
                        @Override
                        public void onSureButtonClick(String payString) {
                            // The code chosen in the dialog replaces the default "20" and is used
                            // both for the payment request and for the waiting dialog.
                            payType = payString;
                            dialog.dismiss();
                            //创建订单
                            AccountEarnestCreateOrder order = new AccountEarnestCreateOrder();
                            // The deposit id saved when the top-up began goes in as taskOrderId.
                            order.setTaskOrderId(earNestId);
                            MainDataRepository.getInstance().accountEarnestCreateOrder(createOrderLiveData, order);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        });
        createOrderLiveData.observe(this, data -> {
            if (data.getCode() == 200) {
                //请求支付
                EarnestTargetOrderInfo info = data.getTaskOrderInfo();
                // Saved so that onResume can poll this order's payment status.
                taskOrderId = info.getId();
                HashMap<String, Object> map = new HashMap<>();
                // taskOrderId is sent only when present; payType is always sent.
                if (info.getId() != null) {
                    map.put("taskOrderId", info.getId());
                }
                map.put("payType", payType);
                MainDataRepository.getInstance().getPayTaskOrderBeanInfo(getPayTaskOrderBeanData, map);
            } else {
                //失败
                ToastUtils.showShortOnUiThread(this, data.getMsg());
            }
        });
        getPayTaskOrderBeanData.observe(this, data -> {
            if (data.getCode() == 200) {
                // 跳转 等待支付
                centerDialog = new SelectionCenterOrderingInfoDialog(this, data.getWhilePayMoney(), data.getPayCode(), payType);
                centerDialog.show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(this, data.getMsg());
            }
        });
        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转缴纳规范页面
                JumpWebUtils.jumpWeb(AccountEarnestActivity.this, "about/aboutus-30");
            }
        });
        binding.llMyDd.setOnClickListener(v -> {
            // Highlights the selected tab's text and underline and dims the other tab.
            binding.tvMyDd.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            binding.tvGljrdd.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            binding.ivMyDd.setVisibility(View.VISIBLE);
            binding.ivGljrdd.setVisibility(View.INVISIBLE);
            switchTab(0);
        });
        binding.llGljrdd.setOnClickListener(v -> {
            binding.tvMyDd.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            binding.tvGljrdd.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            binding.ivMyDd.setVisibility(View.INVISIBLE);
            binding.ivGljrdd.setVisibility(View.VISIBLE);
            switchTab(1);
        });
        // The dialog closes only once the order is reported paid. Unpaid, it stays open and the
        // next onResume queries again.
        getMarketBuyResultBeanData.observe(this, data -> {
            if (data.getCode() == 200) {
                // A result that arrives with no pay dialog created is ignored.
                if (centerDialog != null) {
                    if (data.isPay()) {
                        centerDialog.dismiss();
                        ToastUtils.showShortOnUiThread(AccountEarnestActivity.this, "支付成功");
                    }
                }
            } else {
                ToastUtils.showShortOnUiThread(AccountEarnestActivity.this, data.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults to personal when the extra is missing.
        isPerson = getIntent().getBooleanExtra("type", true);
        initAccountType();
    }

    private void initAccountType() {
        if (isPerson) {// 个人
            // Personal accounts have no tabs, and their result bypasses tab1Data and goes straight
            // to currentData.
            binding.llTab.setVisibility(View.GONE);
            MainDataRepository.getInstance().loadAccountEarnest(currentData);
        } else {//企业
            // Reloads whichever tab is selected; switchType starts at 0.
            switchTab(switchType);
        }
    }

    public void switchTab(int type) {
        switchType = type;
        // Empties both lists before loading, so the other tab's rows no longer show.
        adapter.setDataList(new ArrayList<>());
        opAdapter.setDataList(new ArrayList<>());
        // Any type other than 0 or 1 only clears the lists and loads nothing.
        switch (type) {
            case 0://切到 企业个人
                //数据刷新
                MainDataRepository.getInstance().loadAccountEarnest(tab1Data);
                break;
            case 1://切到 关联公司
                //数据刷新
                MainDataRepository.getInstance().loadAccountQiyeEarnest(tab2Data);
                break;
        }
    }

    /**
     * Declared here but used in initView; field initialisers run during construction, before
     * initView, so the field is not null there.
     */
    private MutableLiveData<MarketBuyResultBean> getMarketBuyResultBeanData = new MutableLiveData<>();
    private SelectionCenterOrderingInfoDialog centerDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after leaving to pay, but only while a
        // pay dialog exists, still shows as a dialog, and an order id is known.
        if (centerDialog != null && centerDialog.getShowsDialog() && taskOrderId != null) {
            if (centerDialog.isAdded() && centerDialog.isVisible() && MainDataRepository.getInstance() != null) {
                // The answer goes to getMarketBuyResultBeanData, whose observer closes the dialog
                // once the order is paid.
                MainDataRepository.getInstance().getMarketBuyResultBeanInfo(getMarketBuyResultBeanData, taskOrderId, "1");
            }
        }
    }
}
