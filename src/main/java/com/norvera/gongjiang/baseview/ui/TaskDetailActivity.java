/*
 * Shows one task's detail screen and drives the bidding and deposit payment steps from it.
 * MainDataRepository requests deliver their responses into the MutableLiveData fields, and the
 * observers registered in initView turn each response into section views or into the next request.
 * Loading the detail builds the header and the section views inside fixed container layouts.
 * getHttpData empties those containers first, so a refresh or a switch to a similar task rebuilds
 * them without duplicates. The bid path runs as a chain: profile check, deposit check, bond
 * dialog, tender order, pay order, payment dialog, then a result poll in onResume. taskId,
 * taskOrderId, JFTime and the open dialogs are the state that carries each step of the chain to
 * the next.
 */
package com.norvera.gongjiang.baseview.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.AlphaUtil;
import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.CreateTaskTenderOrderBean;
import com.norvera.gongjiang.baseview.bean.JrPayBean;
import com.norvera.gongjiang.baseview.bean.JrPayForTaskBean;
import com.norvera.gongjiang.baseview.bean.JrPayForTaskFillBean;
import com.norvera.gongjiang.baseview.bean.MarketBuyResultBean;
import com.norvera.gongjiang.baseview.bean.PayTaskOrderBean;
import com.norvera.gongjiang.baseview.bean.SoftwareBean;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.bean.TaskDetailWXTSBean;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.bean.TaskPublisherBean;
import com.norvera.gongjiang.baseview.bean.TaskSimilarBean;
import com.norvera.gongjiang.baseview.bean.UserNeedJobInfoBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomTaskBondDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomTaskBondFillDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterOrderingInfoDialog;
import com.norvera.gongjiang.baseview.manger.FileDownloader;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.norvera.gongjiang.taskview.CouponView;
import com.norvera.gongjiang.taskview.TaskDetailBottomLJTB;
import com.norvera.gongjiang.taskview.TaskDetailBottomLogin;
import com.norvera.gongjiang.taskview.TaskDetailDaoJiShi;
import com.norvera.gongjiang.taskview.TaskDetailMaterial;
import com.norvera.gongjiang.taskview.TaskDetailNoLogin;
import com.norvera.gongjiang.taskview.TaskDetailNotes;
import com.norvera.gongjiang.taskview.TaskDetailProgress;
import com.norvera.gongjiang.taskview.TaskDetailPublisherInformation;
import com.norvera.gongjiang.taskview.TaskDetailRequirements;
import com.norvera.gongjiang.taskview.TaskDetailSimilar;
import com.norvera.gongjiang.taskview.TaskDetailsAll;
import com.evlavel.gongjiang.R;
import com.evlavel.permission.OnPermissionResultListener;
import com.evlavel.permission.PermissionChecker;
import com.evlavel.permission.PermissionHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 任务详情
 */
public class TaskDetailActivity extends BaseActivity {

    private ImageView iv_back;
    /**
     * Each container hosts one section view built from the latest detail or side response;
     * getHttpData calls removeAllViews on all of them before every load.
     */
    private LinearLayout layout_task_detail_daojishi,
            layout_task_detail_progress, layout_task_detail_ljtb, layout_task_detail_requirements, layout_task_detail_notes, layout_task_detail_publisher_information, layout_task_detail_similar, layout_task_detail_login, layout_task_detail_no_login;
    private NestedScrollView nsv_user_detail;
    private RefreshView smartRefreshLayout;

    private View view_task_detail_top_bg;
    private ImageView iv_task_item_amount;
    private TextView tv_task_detail_no, tv_task_detail_title, tv_task_detail_top_title, tv_task_item_amount, tv_task_item_amount2;
    private LinearLayout ll_task_top_coupon_container;
    private HorizontalScrollView hsv_task_top_coupon_container;
    /**
     * Intent extra key under which startActivity stores the task id and initData reads it back.
     */
    private static final String TASK_TYPE = "TaskId"; //任务ID
    private static final String TASK_STATUS = "TaskStatus";  //任务状态

    /**
     * Only the task id travels in the intent; everything else on the screen is fetched after
     * launch.
     */
    public static void startActivity(Activity activity, String taskId) {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra(TASK_TYPE, taskId);
        activity.startActivity(intent);
    }

    /**
     * Section views are kept so later responses and onDestroy can reach them; each reload creates
     * new instances, and the software observer null-checks the two it updates.
     */
    private TaskDetailBottomLogin taskDetailBottomLogin;
    private TaskDetailNoLogin taskDetailNoLogin;
    private TaskDetailBottomLJTB taskDetailLJTB;
    private TaskDetailProgress taskDetailProgress;
    private TaskDetailRequirements taskDetailRequirements;
    private TaskDetailsAll taskDetailsAll;
    private TaskDetailNotes taskDetailNotes;
    private TaskDetailSimilar taskDetailSimilar;
    private TaskDetailDaoJiShi taskDetailDaoJiShi;
    private TaskDetailMaterial taskDetailMaterial;
    private TaskDetailPublisherInformation taskDetailPublisherInformation;
    private LinearLayout layout_task_detail_no_permission, layout_task_details_all, layout_task_detail_material;


    /**
     * Replaced by getHttpData on every load, so pull-to-refresh, similar-task switching and every
     * bid request act on the task currently shown.
     */
    private String taskId = "";
    private int taskStatus = 0;
    /**
     * Set when a tender order is created or when the fill path is chosen; onResume queries the
     * payment result with this id.
     */
    private String taskOrderId = "";
    /**
     * Holds the delivery time cut to its first 16 characters; filled only for logged-in users
     * whose detail list is non-empty, and passed to BidingActivity when bidding starts.
     */
    private String JFTime = "";

    /**
     * Bond dialog of the normal bid path; its getPayType is read again when the pay order is
     * requested and when the payment dialog is built.
     */
    private SelectionBottomTaskBondDialog payResultDialog;
    private SelectionBottomTaskBondFillDialog payResultDialogFill;
    /**
     * Payment dialog opened by goToPayload; onResume polls the purchase result only while this
     * dialog is shown, and a paid result dismisses it.
     */
    private SelectionCenterOrderingInfoDialog centerDialog;

    /**
     * Each LiveData is a reply channel: a MainDataRepository call posts its response here and the
     * matching observer in initView reacts. The two CreateTaskTenderOrderBean channels keep the
     * normal and fill paths apart, so each reads the pay type from its own dialog.
     */
    private MutableLiveData<TaskSimilarBean> getSimilarTaskBeanData = new MutableLiveData<>();
    private MutableLiveData<TaskPublisherBean> getTaskPublisherBeanData = new MutableLiveData<>();
    private MutableLiveData<TaskDetailWXTSBean> getTaskDetailWXTSBeanData = new MutableLiveData<>();
    private MutableLiveData<TaskDetailBean> getTaskDetailBeanData = new MutableLiveData<>();
    private MutableLiveData<SoftwareBean> getSoftwareBeanData = new MutableLiveData<>();
    private MutableLiveData<JrPayBean> getJrPayBeanData = new MutableLiveData<>();
    private MutableLiveData<UserNeedJobInfoBean> getUserNeedJobInfoBeanData = new MutableLiveData<>();
    private MutableLiveData<JrPayForTaskBean> getJrPayForTaskBeanData = new MutableLiveData<>();
    private MutableLiveData<JrPayForTaskFillBean> getJrPayForTaskFillBeanData = new MutableLiveData<>();
    private MutableLiveData<CreateTaskTenderOrderBean> getCreateTaskTenderOrderBeanData = new MutableLiveData<>();
    private MutableLiveData<CreateTaskTenderOrderBean> getCreateTaskTenderOrderFillBeanData = new MutableLiveData<>();
    private MutableLiveData<PayTaskOrderBean> getPayTaskOrderBeanData = new MutableLiveData<>();
    private MutableLiveData<MarketBuyResultBean> getMarketBuyResultBeanData = new MutableLiveData<>();

    @Override
    protected int getLayout() {
        // Layout inflated for this screen; every findViewById in initView looks up an id inside
        // it.
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initView() {
        // Registers every observer here; these observers are what move the detail load and the bid
        // chain from one request to the next.
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setBackground();
        // Pull-to-refresh reloads the taskId field, which getHttpData sets to the task last loaded.
        smartRefreshLayout.setOnRefreshViewListener(() -> getHttpData(taskId));
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        nsv_user_detail = findViewById(R.id.nsv_user_detail);
        view_task_detail_top_bg = findViewById(R.id.view_task_detail_top_bg);

        //添加滚动监听器
        nsv_user_detail.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // tv_task_detail_top_title is looked up further down, but the listener runs only on
            // later scroll changes, so by then it is set. The header background and the top title
            // fade together with the same alpha.
            int scrollY = nsv_user_detail.getScrollY();
            float alpha = AlphaUtil.calculateAlphaBasedOnScroll(scrollY);
            view_task_detail_top_bg.setAlpha(alpha);
            tv_task_detail_top_title.setAlpha(alpha);
        });

        iv_task_item_amount = findViewById(R.id.iv_task_item_amount);

        tv_task_detail_no = findViewById(R.id.tv_task_detail_no);
        tv_task_detail_title = findViewById(R.id.tv_task_detail_title);
        tv_task_detail_top_title = findViewById(R.id.tv_task_detail_top_title);
        tv_task_item_amount = findViewById(R.id.tv_task_item_amount);
        tv_task_item_amount2 = findViewById(R.id.tv_task_item_amount2);

        layout_task_detail_daojishi = findViewById(R.id.layout_task_detail_daojishi);
        layout_task_detail_progress = findViewById(R.id.layout_task_detail_progress);
        layout_task_detail_requirements = findViewById(R.id.layout_task_detail_requirements);
        layout_task_detail_material = findViewById(R.id.layout_task_detail_material);
        layout_task_detail_notes = findViewById(R.id.layout_task_detail_notes);
        layout_task_detail_publisher_information = findViewById(R.id.layout_task_detail_publisher_information);
        layout_task_detail_similar = findViewById(R.id.layout_task_detail_similar);
        layout_task_detail_ljtb = findViewById(R.id.layout_task_detail_ljtb);
        layout_task_details_all = findViewById(R.id.layout_task_details_all);
        layout_task_detail_no_login = findViewById(R.id.layout_task_detail_no_login);
        layout_task_detail_no_permission = findViewById(R.id.layout_task_detail_no_permission);
        layout_task_detail_login = findViewById(R.id.layout_task_detail_login);
        ll_task_top_coupon_container = findViewById(R.id.ll_task_top_coupon_container);
        hsv_task_top_coupon_container = findViewById(R.id.hsv_task_top_coupon_container);


        getSimilarTaskBeanData.observe(TaskDetailActivity.this, similarBean -> {
            // Code 200 marks success in every response handled here; any other code shows the
            // server message as a toast.
            if (similarBean.getCode() == 200) {
                setSimilarData(similarBean.getData());
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, similarBean.getMsg());
            }
        });

        getTaskPublisherBeanData.observe(TaskDetailActivity.this, publisherBean -> {
            if (publisherBean.getCode() == 200) {
                // The WXTS request is sent only after the publisher view exists, so
                // setPublisherData has a view to write into. The publisher request itself is sent
                // only for logged-in users.
                setPublisherInformationData(publisherBean.getInfo());
                MainDataRepository.getInstance().getTaskDetailWXTSBeanInfo(getTaskDetailWXTSBeanData, "32");
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, publisherBean.getMsg());
            }
        });

        getTaskDetailWXTSBeanData.observe(TaskDetailActivity.this, wxtsBean -> {
            if (wxtsBean.getCode() == 200) {
                // The details string goes to the publisher view; if no publisher view was built,
                // setPublisherData drops it.
                setPublisherData(wxtsBean.getData().getDetails());
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, wxtsBean.getMsg());
            }
        });

        getTaskDetailBeanData.observe(TaskDetailActivity.this, taskDetailBean -> {
            // The progress and refresh indicators stop on success and on failure alike; the
            // software list is requested only when the detail loaded.
            hideUploadProgress();
            smartRefreshLayout.finishRefresh();
            if (taskDetailBean.getCode() == 200) {
                MainDataRepository.getInstance().getSoftwareBeanInfo(getSoftwareBeanData);
                SetMainData(taskDetailBean.getData());
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, taskDetailBean.getMsg());
            }
        });

        getSoftwareBeanData.observe(TaskDetailActivity.this, softwareBean -> {
            if (softwareBean.getCode() == 200) {
                // Only one of the requirements view or the all-details view is built, depending on
                // the detail list size, so each is null-checked before receiving the software
                // list.
                if (taskDetailRequirements != null)
                    taskDetailRequirements.setSoftware(softwareBean.getData());
                if (taskDetailsAll != null)
                    taskDetailsAll.setSoftware(softwareBean.getData());
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, softwareBean.getMsg());
            }
        });

        getUserNeedJobInfoBeanData.observe(TaskDetailActivity.this, jrPayBean -> {
            if (jrPayBean.getCode() == 200) {
                // True sends the user to complete their profile; false moves on to the deposit
                // check for this task.
                checkLBUserInfoV2InfoResult(jrPayBean.isZsUserNeedJobInfo());
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, jrPayBean.getMsg());
            }
        });

        getJrPayBeanData.observe(TaskDetailActivity.this, jrPayBean -> {
            if (jrPayBean.getCode() == 200) {
                // An empty orderId becomes "", and litbJrPayResult uses the order id only for code
                // 3 (deposit fill).
                litbJrPayResult(jrPayBean.getIsPaySecurityMoney(), TextUtils.isEmpty(jrPayBean.orderId) ? "" : jrPayBean.orderId);
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, jrPayBean.getMsg());
            }
        });

        getJrPayForTaskBeanData.observe(TaskDetailActivity.this, payForTaskBean -> {
            if (payForTaskBean.getCode() == 200) {
                // Deposit details fill the bond dialog opened by toJrPayForTask; if no dialog
                // exists the data is dropped.
                if (payResultDialog != null)
                    payResultDialog.setResultData(payForTaskBean);
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, payForTaskBean.getMsg());
            }
        });


        getCreateTaskTenderOrderBeanData.observe(TaskDetailActivity.this, tenderOrderBean -> {
            // Creating the normal tender order stores its id for the later result poll and
            // requests the pay order. The trailing argument is 1 here and 2 in the fill path. If
            // the id is null, params omit taskOrderId and the field keeps its previous value.
            if (tenderOrderBean.getCode() == 200 && tenderOrderBean.getTaskOrderInfo() != null) {
                HashMap<String, Object> params2 = new HashMap<>();
                if (tenderOrderBean.getTaskOrderInfo().getId() != null) {
                    taskOrderId = tenderOrderBean.getTaskOrderInfo().getId();
                    params2.put("taskOrderId", tenderOrderBean.getTaskOrderInfo().getId());
                }
                if (payResultDialog != null)
                    params2.put("payType", payResultDialog.getPayType());
                MainDataRepository.getInstance().getPayTaskOrderBeanInfo(getPayTaskOrderBeanData, params2, 1);
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, tenderOrderBean.getMsg());
            }
        });


        getJrPayForTaskFillBeanData.observe(TaskDetailActivity.this, payForTaskFillBean -> {
            // Fill path: a confirmation dialog shows the shortfall NeedPay. Confirming opens the
            // fill dialog, and choosing a payment there creates the fill tender order for this
            // response's orderId.
            if (payForTaskFillBean.code == 200) {
                new SelectionCenterDialog(TaskDetailActivity.this,
                        "请先补充保证金",
                        "您当前全量保证金余额不足，需进行补足(差额:" + payForTaskFillBean.NeedPay + "元)",
                        3, () -> {
                    payResultDialogFill = new SelectionBottomTaskBondFillDialog(TaskDetailActivity.this, payForTaskFillBean);
                    payResultDialogFill.setOnItemSelectedListener((payType, securityDepositType) -> {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("taskOrderId", payForTaskFillBean.orderId);
                        MainDataRepository.getInstance().getCreateTaskTenderOrderFillInfo(getCreateTaskTenderOrderFillBeanData, params);
                        taskOrderId = payForTaskFillBean.orderId;
                    });
                    payResultDialogFill.show(getSupportFragmentManager(), "");
                }).show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, payForTaskFillBean.msg);
            }
        });

        getCreateTaskTenderOrderFillBeanData.observe(TaskDetailActivity.this, tenderOrderBean -> {
            // Mirrors the normal tender order observer, but takes the pay type from the fill
            // dialog and passes 2 as the trailing argument.
            if (tenderOrderBean.getCode() == 200 && tenderOrderBean.getTaskOrderInfo() != null) {
                HashMap<String, Object> params2 = new HashMap<>();
                if (tenderOrderBean.getTaskOrderInfo().getId() != null) {
                    taskOrderId = tenderOrderBean.getTaskOrderInfo().getId();
                    params2.put("taskOrderId", tenderOrderBean.getTaskOrderInfo().getId());
                }
                if (payResultDialogFill != null)
                    params2.put("payType", payResultDialogFill.getPayType());
                MainDataRepository.getInstance().getPayTaskOrderBeanInfo(getPayTaskOrderBeanData, params2, 2);
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, tenderOrderBean.getMsg());
            }
        });


        getPayTaskOrderBeanData.observe(TaskDetailActivity.this, payTaskOrderBean -> {
            if (payTaskOrderBean.getCode() == 200) {
                // A successful pay order opens the payment dialog with the amount and pay code it
                // returned.
                goToPayload(payTaskOrderBean);
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, payTaskOrderBean.getMsg());
            }
        });

        getMarketBuyResultBeanData.observe(TaskDetailActivity.this, marketBuyResultBean -> {
            if (marketBuyResultBean.getCode() == 200) {
                //支付成功
                if (centerDialog != null&&marketBuyResultBean.isPay()) {
                    centerDialog.dismiss();
                    ToastUtils.showShortOnUiThread(TaskDetailActivity.this, "购买成功");
                }
            } else {
                ToastUtils.showShortOnUiThread(TaskDetailActivity.this, marketBuyResultBean.getMsg());
            }
        });
    }

    /**
     * Fills the header, then picks the bid bar, the deal-price display, the countdown and
     * progress, and then either the logged-in sections or the login prompts. Any exception thrown
     * while building is caught and printed, and the sections already added stay on screen.
     */
    public void SetMainData(TaskDetailBean.TaskDetail detailData) {
        try {
            TaskHomeBean.TaskDetail item = detailData.getReleaseTask();
            TaskDetailBean.ArtisanTask artisanTask = detailData.getArtisanTask();
            if (detailData == null || item == null) return;
            tv_task_detail_no.setText(TextUtils.isEmpty(item.getTaskNo()) ? "" : item.getTaskNo());
            tv_task_detail_title.setText(TextUtils.isEmpty(item.getTaskName()) ? "" : item.getTaskName());
            tv_task_detail_top_title.setText(!TextUtils.isEmpty(item.getTaskName()) ? item.getTaskName() : "");
            // Missing amounts count as zero, so the compareTo and the display below always have a
            // value.
            BigDecimal taskAmount = item.getTaskTotalMoney() == null ? new BigDecimal("0") : item.getTaskTotalMoney();
            BigDecimal finalAmount = item.getFinallyQuote() == null ? new BigDecimal("0") : item.getFinallyQuote();
            // By default the header shows the final quote with the publish-price icon; flow type 2
            // or higher replaces both below.
            TextUtil.setAmountWithDifferentSizeTask("¥" + finalAmount, tv_task_item_amount, 16, 22);
            iv_task_item_amount.setBackgroundResource(R.mipmap.icon_task_detail_fbj);
            tv_task_item_amount2.setVisibility(View.GONE);

            // Labels are added into ll_task_top_coupon_container, which getHttpData empties. An
            // empty or null list hides the whole horizontal strip.
            if (detailData.getTaskLabels() != null && detailData.getTaskLabels().size() > 0) {
                hsv_task_top_coupon_container.setVisibility(View.VISIBLE);
                new CouponView(this, detailData.getTaskLabels(), ll_task_top_coupon_container);
            } else {
                hsv_task_top_coupon_container.setVisibility(View.GONE);
            }


            // An empty BaseToken means no login, and the bid bar is shown. A logged-in user sees
            // it only when releaseType is 0 and the user type is one of the two artisan types. For
            // example, a logged-in artisan viewing a task with releaseType 1 gets no bid bar.
            if (TextUtils.isEmpty(AppApplication.BaseToken)) {
                setLJTBData(detailData);
            } else {
                if (item.getReleaseType() == 0) {
                    if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()
                            || AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
                        setLJTBData(detailData);
                    }
                }
            }


            if (artisanTask != null && artisanTask.getArtisanFlowType() >= 2) {
                // The old final quote is shown struck through only when it differs from the total.
                // Otherwise tv_task_item_amount2 stays hidden.
                if (taskAmount.compareTo(finalAmount) != 0) {
                    tv_task_item_amount2.setVisibility(View.VISIBLE);
                    tv_task_item_amount2.setText(Html.fromHtml("<strike>" + finalAmount + "</strike>", Html.FROM_HTML_MODE_LEGACY));
                }
                // Example: taskTotalMoney 800 and finallyQuote 1000 show ¥800 here with 1000
                // struck through beside it. compareTo ignores scale, so 1000 and 1000.00 count as
                // equal and no strike is shown.
                TextUtil.setAmountWithDifferentSizeTask("¥" + taskAmount, tv_task_item_amount, 16, 22);
                iv_task_item_amount.setBackgroundResource(R.mipmap.icon_task_detail_cjj);
            }
            // The countdown and progress sections are built for logged-in and anonymous users
            // alike.
            setDaoJiShiData(detailData);
            setProgressData(detailData);

            if (AppApplication.getInstance().hasUserLoginEd()) {
                // Exactly one detail entry uses the requirements view and more than one uses the
                // all-details view. An empty or null list builds neither and leaves JFTime
                // unchanged.
                if (detailData.getDetailList() != null && detailData.getDetailList().size() > 0) {
                    JFTime = DateTimeUtil.formatDateTime(item.getSuccessfulDelivery()).substring(0, 16);
                    if (detailData.getDetailList().size() == 1) {
                        setRequirementsData(detailData);
                    } else {
                        setXiXiangData(detailData);
                    }
                }
                setNotesData(item);
                Map<String, ArrayList<TaskDetailBean.FileListByType>> fileListByType = detailData.getFileListByType();
                if (fileListByType != null && fileListByType.size() > 0) {
                    // The material section appears only when at least one file type group exists.
                    setMaterialData(fileListByType);
                }
                // Only the container is made visible here; its content arrives with the publisher
                // response requested in getHttpData.
                layout_task_detail_publisher_information.setVisibility(View.VISIBLE);
            } else {
                // Anonymous users get both the login bar and the no-login prompt instead of
                // requirements, notes, materials and publisher info.
                setLoginData();
                setNoLoginData();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void setDaoJiShiData(TaskDetailBean.TaskDetail detailData) {
        layout_task_detail_daojishi.setVisibility(View.VISIBLE);
        // The countdown's callback starts the same profile check as the bid bar, so both entry
        // points share one bid chain.
        taskDetailDaoJiShi = new TaskDetailDaoJiShi(this, true, detailData, () -> checkLBUserInfoV2Info());
        layout_task_detail_daojishi.addView(taskDetailDaoJiShi);
    }

    private void setProgressData(TaskDetailBean.TaskDetail info) {
        // The progress view is built only when the maps hold exactly six entries; any other count
        // leaves the emptied container without a view.
        if (info.getMaps() == null || info.getMaps().size() != 6)
            return;
        layout_task_detail_progress.setVisibility(View.VISIBLE);
        taskDetailProgress = new TaskDetailProgress(this, info);
        layout_task_detail_progress.addView(taskDetailProgress);
    }

    private void setRequirementsData(TaskDetailBean.TaskDetail item) {
        layout_task_detail_requirements.setVisibility(View.VISIBLE);
        taskDetailRequirements = new TaskDetailRequirements(this, item);
        layout_task_detail_requirements.addView(taskDetailRequirements);
    }

    private void setMaterialData(Map<String, ArrayList<TaskDetailBean.FileListByType>> map) {
        layout_task_detail_material.setVisibility(View.VISIBLE);
        // Tapping a file goes through the storage permission check before the download starts.
        taskDetailMaterial = new TaskDetailMaterial(this, map, (fileUrl, fileName) -> {
            ToCheckPermission(fileUrl, fileName);
        });
        layout_task_detail_material.addView(taskDetailMaterial);
    }

    private void setXiXiangData(TaskDetailBean.TaskDetail item) {
        layout_task_details_all.setVisibility(View.VISIBLE);
        taskDetailsAll = new TaskDetailsAll(this, item);
        layout_task_details_all.addView(taskDetailsAll);
    }


    private void setNotesData(TaskHomeBean.TaskDetail item) {
        // Notes appear only when the task has a non-empty remark.
        if (item == null || TextUtils.isEmpty(item.getTaskRemark()))
            return;
        layout_task_detail_notes.setVisibility(View.VISIBLE);
        taskDetailNotes = new TaskDetailNotes(this, item.getTaskRemark());
        layout_task_detail_notes.addView(taskDetailNotes);
    }

    private void setPublisherInformationData(TaskPublisherBean.Publisher info) {
        // A null publisher leaves the container empty; the WXTS request in the observer is still
        // sent.
        if (info == null)
            return;
        layout_task_detail_publisher_information.setVisibility(View.VISIBLE);
        taskDetailPublisherInformation = new TaskDetailPublisherInformation(this, info);
        layout_task_detail_publisher_information.addView(taskDetailPublisherInformation);
    }

    private void setPublisherData(String data) {
        // Ignored until setPublisherInformationData has built the publisher view.
        if (taskDetailPublisherInformation != null) {
            taskDetailPublisherInformation.setDateWXTS(data);
        }
    }

    private void setSimilarData(ArrayList<TaskHomeBean.TaskDetail> data) {
        // An empty result keeps the previous similar view reference but leaves its container
        // empty, since getHttpData already removed it.
        if (data == null || data.size() == 0)
            return;
        if (taskDetailSimilar != null)
            taskDetailSimilar.destroy();
        // Picking a similar task reloads this same screen in place through getHttpData instead of
        // opening a new activity.
        taskDetailSimilar = new TaskDetailSimilar(this, data, taskId -> getHttpData(taskId));
        layout_task_detail_similar.setVisibility(View.VISIBLE);
        layout_task_detail_similar.addView(taskDetailSimilar);
    }

    private void setLJTBData(TaskDetailBean.TaskDetail task) {
        // The bid bar's callback starts the profile check that opens the bid chain.
        taskDetailLJTB = new TaskDetailBottomLJTB(this, task, () -> checkLBUserInfoV2Info());
        layout_task_detail_ljtb.setVisibility(View.VISIBLE);
        layout_task_detail_ljtb.addView(taskDetailLJTB);
    }

    private void setLoginData() {
        layout_task_detail_login.setVisibility(View.VISIBLE);
        taskDetailBottomLogin = new TaskDetailBottomLogin(this);
        layout_task_detail_login.addView(taskDetailBottomLogin);
    }

    private void setNoLoginData() {
        layout_task_detail_no_login.setVisibility(View.VISIBLE);
        taskDetailNoLogin = new TaskDetailNoLogin(this);
        layout_task_detail_no_login.addView(taskDetailNoLogin);
    }

    @Override
    protected void initData() {
        // With no task id in the intent nothing is requested, and the screen stays as inflated.
        taskId = getIntent().getStringExtra(TASK_TYPE);
        if (TextUtils.isEmpty(taskId))
            return;
        showUploadProgress();
        getHttpData(taskId);
    }

    private void getHttpData(String taskId) {
        // Stores the id first, so refresh and the bid requests that follow target this task.
        this.taskId = taskId;
        // Every container is emptied so the rebuild does not stack views from the previous load.
        // Container visibility is left as it was.
        layout_task_detail_no_permission.removeAllViews();
        ll_task_top_coupon_container.removeAllViews();
        layout_task_detail_daojishi.removeAllViews();
        layout_task_detail_material.removeAllViews();
        layout_task_detail_requirements.removeAllViews();
        layout_task_detail_progress.removeAllViews();
        layout_task_details_all.removeAllViews();
        layout_task_detail_notes.removeAllViews();
        layout_task_detail_publisher_information.removeAllViews();
        layout_task_detail_similar.removeAllViews();
        layout_task_detail_ljtb.removeAllViews();
        layout_task_detail_login.removeAllViews();
        layout_task_detail_no_login.removeAllViews();

        // A page view is recorded on every load, including pull-to-refresh and similar-task
        // switches.
        MainDataRepository.getInstance().setTaskPv(taskId);
        MainDataRepository.getInstance().getTaskDetailInfo(getTaskDetailBeanData, taskId);
        MainDataRepository.getInstance().getSimilarTaskList(getSimilarTaskBeanData, taskId);
        if (AppApplication.getInstance().hasUserLoginEd()) {
            // Publisher info is requested only for logged-in users, which also gates the WXTS
            // request chained from its observer.
            MainDataRepository.getInstance().getTaskPublisherInfo(getTaskPublisherBeanData, taskId);
        }
    }

    //点击立即投标，做个人信息认证检测检查
    private void checkLBUserInfoV2Info() {
        // The response reaches the getUserNeedJobInfoBeanData observer, which calls
        // checkLBUserInfoV2InfoResult.
        MainDataRepository.getInstance().getLBUserInfoV2Info(getUserNeedJobInfoBeanData);
    }

    //判断个人信息是否认证
    private void checkLBUserInfoV2InfoResult(boolean zsUserNeedJobInfo) {
        if (zsUserNeedJobInfo) {
            // Enterprise artisans go to the enterprise profile screen and individual artisans to
            // the personal one; any other type, or no login bean, does nothing.
            if (AppApplication.userLoginBean == null)
                return;
            if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                UserDetailEnterpriseActivity.startActivity(TaskDetailActivity.this, false);
            } else if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
                UserDetailActivity.startActivity(TaskDetailActivity.this);
            }
        } else {
            // The deposit check's reply goes to litbJrPayResult through the getJrPayBeanData
            // observer.
            MainDataRepository.getInstance().getCheckJrPayInfo(getJrPayBeanData, taskId);
        }
    }

    /**
     * Dispatches on the deposit-check code. 1 opens bidding with request code CODE_20001. 2 and 21
     * open the bond dialog, 21 with its extra option visible. 3 fetches the fill amount for
     * orderId. For 2, 3 and 21 an enterprise artisan is told to continue on a computer instead. 4
     * to 6 show membership dialogs, and 10 to 12 show related-enterprise notices. Any other code
     * does nothing.
     */
    private void litbJrPayResult(int isPaySecurityMoney, String orderId) {
        if (isPaySecurityMoney == 1) {
            BidingActivity.startActivityForResult(TaskDetailActivity.this, taskId, BaseContent.CODE_20001, JFTime);
        } else if (isPaySecurityMoney == 2) {
            if (AppApplication.userLoginBean != null && AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                new SelectionCenterDialog(this, "温馨提示", "当前操作暂不支持移动端处理。为确保交易安全与完整性，请使用电脑登录您的账户完成后续操作。").show(getSupportFragmentManager(), "");
            } else {
                toJrPayForTask(false);
            }
        } else if (isPaySecurityMoney == 3) {
            if (AppApplication.userLoginBean != null && AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                new SelectionCenterDialog(this, "温馨提示", "当前操作暂不支持移动端处理。为确保交易安全与完整性，请使用电脑登录您的账户完成后续操作。").show(getSupportFragmentManager(), "");
            } else {
                MainDataRepository.getInstance().getJrPayForTaskFillInfo(getJrPayForTaskFillBeanData, orderId);
                //补足，直接是投标支付
            }
        } else if (isPaySecurityMoney == 4) {
            // For the membership prompts the code itself is passed as the dialog's type, unlike
            // the plain notices.
            new SelectionCenterDialog(TaskDetailActivity.this, "请先开通会员", "您的账号投标次数/投标金额不足，请开通会员", isPaySecurityMoney).show(getSupportFragmentManager(), "");
        } else if (isPaySecurityMoney == 5) {
            new SelectionCenterDialog(TaskDetailActivity.this, "请先升级会员", "您的账号投标次数/投标金额不足，请升级会员", isPaySecurityMoney).show(getSupportFragmentManager(), "");
        } else if (isPaySecurityMoney == 6) {
            new SelectionCenterDialog(TaskDetailActivity.this, "请先开通会员", "您的企业会员超过免费投标期间，请开通会员", isPaySecurityMoney).show(getSupportFragmentManager(), "");
        } else if (isPaySecurityMoney == 10) {
            new SelectionCenterDialog(TaskDetailActivity.this, "请先联系关联企业", "你的关联企业投标次数用完，请联系您的关联企业").show(getSupportFragmentManager(), "");
        } else if (isPaySecurityMoney == 11) {
            new SelectionCenterDialog(TaskDetailActivity.this, "请先联系关联企业", "你的关联企业投标金额超限，请联系您的关联企业").show(getSupportFragmentManager(), "");
        } else if (isPaySecurityMoney == 12) {
            new SelectionCenterDialog(TaskDetailActivity.this, "请先联系关联企业", "你的关联企业需补充关联保证金，请联系您的关联企业").show(getSupportFragmentManager(), "");
        } else if (isPaySecurityMoney == 21) {
            if (AppApplication.userLoginBean != null && AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                new SelectionCenterDialog(this, "温馨提示", "当前操作暂不支持移动端处理。为确保交易安全与完整性，请使用电脑登录您的账户完成后续操作。").show(getSupportFragmentManager(), "");
            } else {
                toJrPayForTask(true);
            }
        }
    }


    private void toJrPayForTask(boolean isVisibility) {
        // A new bond dialog replaces any earlier one, so later pay-type reads use the dialog the
        // user is looking at.
        payResultDialog = new SelectionBottomTaskBondDialog(TaskDetailActivity.this, isVisibility);
        payResultDialog.setOnItemSelectedListener(new SelectionBottomTaskBondDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String payType, String securityDepositType) {
                // Choosing a payment creates the tender order with the task, the pay type and the
                // deposit type; the pay order follows in the getCreateTaskTenderOrderBeanData
                // observer.
                HashMap<String, Object> params = new HashMap<>();
                params.put("taskId", taskId);
                params.put("payType", payType);
                params.put("securityDepositType", securityDepositType);
                MainDataRepository.getInstance().getCreateTaskTenderOrderInfo(getCreateTaskTenderOrderBeanData, params);
            }

            @Override
            public void onItemSelectedType(String type) {
                // Switching deposit type inside the dialog fetches the deposit details again for
                // that type.
                MainDataRepository.getInstance().getJrPayForTaskInfo(getJrPayForTaskBeanData, taskId, type);
            }
        });
        payResultDialog.show(getSupportFragmentManager(), "");
        // The dialog first loads deposit details for type "1" right after it is shown.
        MainDataRepository.getInstance().getJrPayForTaskInfo(getJrPayForTaskBeanData, taskId, "1");
    }


    private void goToPayload(PayTaskOrderBean payTaskOrderBean) {
        // The pay type comes from the normal dialog when taskType is 1 and from the fill dialog
        // when it is 2. Any other taskType, or a missing dialog, falls back to "20". For example,
        // taskType 2 with an open fill dialog uses that dialog's pay type.
        String type = "20";
        if (payTaskOrderBean.taskType == 1) {
            type = payResultDialog != null ? payResultDialog.getPayType() : "20";
        } else if (payTaskOrderBean.taskType == 2) {
            type = payResultDialogFill != null ? payResultDialogFill.getPayType() : "20";
        }
        centerDialog = new SelectionCenterOrderingInfoDialog(TaskDetailActivity.this, payTaskOrderBean.getWhilePayMoney(), payTaskOrderBean.getPayCode(), type);
        centerDialog.show(getSupportFragmentManager(), "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the countdown and similar views are destroyed here.
        if (taskDetailDaoJiShi != null)
            taskDetailDaoJiShi.destroy();
        if (taskDetailSimilar != null)
            taskDetailSimilar.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground while the payment dialog is shown polls the purchase
        // result for taskOrderId; the observer dismisses the dialog once payment is confirmed.
        if (centerDialog != null && centerDialog.getShowsDialog() && centerDialog.isAdded() && centerDialog.isVisible()) {
            if (MainDataRepository.getInstance() != null)
                MainDataRepository.getInstance().getMarketBuyResultBeanInfo(getMarketBuyResultBeanData, taskOrderId, "1");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check uses the request_code extra in the returned data, not the requestCode
        // parameter. A successful bid sends the user to MyTaskActivity and closes this screen.
        if (Activity.RESULT_OK == resultCode && data != null && BaseContent.CODE_20001 == data.getIntExtra("request_code", 0)) {
            MyTaskActivity.startActivity(this);
            finish();
        }
    }

    /**
     * 检查权限
     */
    public void ToCheckPermission(String path, String name) {
        // Both storage permissions are required; if either is missing both are requested, and the
        // download runs only when all are granted.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionChecker.hasPermissions(this, permissions)) {
            new PermissionHelper.Builder().permissions(permissions).start(this, new OnPermissionResultListener() {
                @Override
                public void onAllGranted(String[] permissions) {
                    ToDownLoad(path, name);
                }

                @Override
                public void onDeined(String[] permissions) {
                    ToastUtils.showShortOnUiThread(TaskDetailActivity.this, "权限授予被拒绝");
                }
            });
        } else {
            ToDownLoad(path, name);
        }
    }

    /**
     * @param url  下载文件的地址
     * @param name 下载文件名
     */
    public void ToDownLoad(String url, String name) {
        // The progress indicator is hidden in both the success and the error callback; progress
        // updates are ignored.
        showUploadProgress();
        FileDownloader.downloadFile(url, name, new FileDownloader.DownloadCallback() {

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(File savedFile) {
                hideUploadProgress();
                // The toasts are posted through runOnUiThread from the download callbacks.
                TaskDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortOnUiThread(TaskDetailActivity.this, "文件已下载至sd卡/Download文件夹下");
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                hideUploadProgress();
                TaskDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortOnUiThread(TaskDetailActivity.this, "下载失败");
                    }
                });
            }
        });
    }

}
