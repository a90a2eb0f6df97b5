/*
 * Shows one task's detail screen for the id passed in the launch intent, and lets the user bid,
 * upload and submit result files, confirm, rate and download attachments. initView finds the views
 * and registers an observer on each MutableLiveData field. getHttpData empties and hides every
 * section container, then requests the detail; its observer calls SetMainData, which rebuilds only
 * the sections the task state calls for. Actions in those sections post into other LiveData
 * fields, and most of their observers reload through getHttpData(taskId, true). Picked files go
 * through one of two upload chains, and both chains call postFileData when they succeed.
 */
package com.norvera.gongjiang.baseview.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.basenetwork.ApiServiceNew;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.basenetwork.observer.BaseObserver;
import com.norvera.gongjiang.baseutil.AchieveTypeUtil;
import com.norvera.gongjiang.baseutil.AliyunOssDownloaderPrivate;
import com.norvera.gongjiang.baseutil.AliyunOssUploaderPrivate;
import com.norvera.gongjiang.baseutil.AlphaUtil;
import com.norvera.gongjiang.baseutil.BitmapUtils;
import com.norvera.gongjiang.baseutil.FileMD5Util;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.TaskTypeUtil;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UriToFileUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.ArtisanTaskUploadBean;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.FileUploadSTSBean;
import com.norvera.gongjiang.baseview.bean.FilesDownLoadBean;
import com.norvera.gongjiang.baseview.bean.FilesUploadBean;
import com.norvera.gongjiang.baseview.bean.FilesUploadStateBean;
import com.norvera.gongjiang.baseview.bean.GetRefundAmountBean;
import com.norvera.gongjiang.baseview.bean.ReleaseTaskBean;
import com.norvera.gongjiang.baseview.bean.SoftwareBean;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPingJiaDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterRefundAmountSureDialog;
import com.norvera.gongjiang.baseview.manger.AliyunOssUploader;
import com.norvera.gongjiang.baseview.manger.FileDownloader;
import com.norvera.gongjiang.baseview.manger.SimpleFileDownloader;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.norvera.gongjiang.taskview.CouponView;
import com.norvera.gongjiang.taskview.TaskDetailBottomDQR;
import com.norvera.gongjiang.taskview.TaskDetailBottomPingJia;
import com.norvera.gongjiang.taskview.TaskDetailBottomRefresh;
import com.norvera.gongjiang.taskview.TaskDetailBottomSCCGAndSubmit;
import com.norvera.gongjiang.taskview.TaskDetailCGSubmit;
import com.norvera.gongjiang.taskview.TaskDetailDaoJiShi;
import com.norvera.gongjiang.taskview.TaskDetailFinalAmount;
import com.norvera.gongjiang.taskview.TaskDetailMaterial;
import com.norvera.gongjiang.taskview.TaskDetailNoPermission;
import com.norvera.gongjiang.taskview.TaskDetailNotes;
import com.norvera.gongjiang.taskview.TaskDetailPingJia;
import com.norvera.gongjiang.taskview.TaskDetailProgress;
import com.norvera.gongjiang.taskview.TaskDetailTBXX;
import com.norvera.gongjiang.taskview.TaskDetailTBXXQR;
import com.norvera.gongjiang.taskview.TaskDetailsAll;
import com.evlavel.gongjiang.R;
import com.evlavel.permission.OnPermissionResultListener;
import com.evlavel.permission.PermissionChecker;
import com.evlavel.permission.PermissionHelper;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 任务详情
 */
public class MyTaskDetailActivity extends BaseActivity {
    /**
     * Intent extra key shared by startActivity, startActivityForResult and initData; the id only
     * arrives if all three use this same key.
     */
    private static final String TASK_TYPE = "TaskId";

    /**
     * View references filled once in initView; getHttpData and SetMainData dereference them, so
     * neither may run before initView.
     */
    private ImageView iv_back;
    private ImageView iv_my_task_ai;
    private ImageView iv_my_task_dt;
    private NestedScrollView nsv_user_detail;
    private View view_task_detail_top_bg;
    private RefreshView smartRefreshLayout;
    private TextView tv_task_detail_no;//编号
    private TextView tv_task_detail_title;
    private TextView tv_task_detail_top_title;
    private ImageView iv_task_item_amount;
    private TextView tv_task_item_amount;
    private TextView tv_task_item_amount2;
    private HorizontalScrollView hsv_task_top_coupon_container;
    private LinearLayout ll_task_top_coupon_container;
    private LinearLayout layout_task_detail_daojishi;//待我报价
    private LinearLayout layout_task_detail_progress;
    private LinearLayout layout_task_detail_material;
    /**
     * Each section field below is set by its setter to a fresh instance, which is then added to
     * its container. getHttpData empties the containers but does not null these fields.
     */
    private TaskDetailProgress taskDetailProgress;
    private LinearLayout layout_task_details_all;
    private LinearLayout layout_task_detail_notes;
    private LinearLayout layout_task_detail_tbxx;
    private LinearLayout layout_task_detail_tbxxqr;
    private LinearLayout layout_task_detail_refresh;
    private LinearLayout layout_task_detail_no_permission;
    private LinearLayout layout_task_detail_cg_submit;
    private LinearLayout layout_task_detail_sccg_and_submit;
    private LinearLayout layout_task_detail_final_amount;
    private LinearLayout layout_task_detail_ping_jia;
    private LinearLayout layout_task_detail_dqr;
    /**
     * taskDetailTBXX is read later by the refresh bar's callback, taskDetailsAll by the software
     * observer, taskDetailDaoJiShi by onDestroy, and taskDetailCGSubmit and
     * taskDetailSCCGAndSubmit by postFileData and the cancel handler.
     */
    private TaskDetailDaoJiShi taskDetailDaoJiShi;
    private TaskDetailMaterial taskDetailMaterial;
    private TaskDetailsAll taskDetailsAll;
    private TaskDetailNotes taskDetailNotes;
    private TaskDetailTBXX taskDetailTBXX;
    private TaskDetailTBXXQR taskDetailTBXXQR;
    private TaskDetailBottomRefresh taskDetailRefresh;
    private TaskDetailNoPermission taskDetailNoPermission;
    private TaskDetailCGSubmit taskDetailCGSubmit;
    private TaskDetailBottomSCCGAndSubmit taskDetailSCCGAndSubmit;
    private TaskDetailFinalAmount taskDetailFinalAmount;
    private TaskDetailBottomPingJia taskDetailBottomPingJia;
    private TaskDetailBottomDQR taskDetailBottomDQR;
    private TaskDetailPingJia taskDetailPingJia;


    //进行中不同状态的任务id
    private String taskId = "";
    /**
     * Set together with resetOrOrderId when the user picks re-upload on a listed file.
     * postFileData reads both to send a single-file reset request instead of queuing, then puts
     * them back to false and 0.
     */
    private boolean isResetSubmit = false;
    private int resetOrOrderId = 0;

    /**
     * Uploaded files waiting for the bottom bar's submit (action 3). postFileData appends entries,
     * onItemDeleteClick removes them by time stamp, and SetMainData clears the list whenever the
     * flow type is 2 or higher.
     */
    private ArrayList<ArtisanTaskUploadBean> artisanTaskUploadList = new ArrayList<>();
    /**
     * Copied onto each queued upload. SetMainData resets it to 0 and sets 1, 2 or 3 only when flow
     * type 2, 3 or 4 meets its matching task type; for example, flow type 3 with task type
     * DDECCGJF gives 2.
     */
    private int artType = 0;
    /**
     * Holds the flag from the latest getHttpData call and is returned as request_data on exit. It
     * is true after an action-driven reload, and false after the first load or a pull-to-refresh.
     */
    private boolean needRefresh = false;

    /**
     * One channel per request. MainDataRepository posts each response into the field it is given,
     * and the observer registered in initView reacts. Observation is tied to this activity's
     * lifecycle, so responses are handled only while it is active.
     */
    private MutableLiveData<SoftwareBean> getSoftwareBeanData = new MutableLiveData();
    private MutableLiveData<TaskDetailBean> getMyTaskDetailBeanData = new MutableLiveData();
    private MutableLiveData<ReleaseTaskBean> getReleaseTaskBeanData = new MutableLiveData();//查询雇主任务详情信息
    private MutableLiveData<ReleaseTaskBean> getSelectTaskBeanData = new MutableLiveData();
    private MutableLiveData<BaseBean> saveCommentArtisanData = new MutableLiveData();
    private MutableLiveData<BaseBean> recallArtisanTaskByConfirmData = new MutableLiveData();
    private MutableLiveData<BaseBean> updateByRefundTaskData = new MutableLiveData();
    private MutableLiveData<GetRefundAmountBean> getRefundAmountBeanData = new MutableLiveData();
    private MutableLiveData<BaseBean> endArtisanData = new MutableLiveData();
    private MutableLiveData<BaseBean> noEndTaskByTaskIdData = new MutableLiveData();
    private MutableLiveData<BaseBean> taskUpdateAmountAndPriceData = new MutableLiveData();
    private MutableLiveData<BaseBean> addArtisanTaskFileData = new MutableLiveData();
    private MutableLiveData<BaseBean> addArtisanTaskFileResetData = new MutableLiveData();

    /**
     * Opens the screen for a task id. A null or empty id makes initData return without requesting
     * anything.
     */
    public static void startActivity(Activity context, String taskId) {
        Intent intent = new Intent(context, MyTaskDetailActivity.class);
        intent.putExtra(TASK_TYPE, taskId);
        context.startActivity(intent);
    }

    /**
     * Same launch as startActivity, except that the caller also receives the result set on exit,
     * carrying CODE_90003 and the needRefresh flag.
     */
    public static void startActivityForResult(Activity activity, String taskId, int requestCode) {
        Intent intent = new Intent(activity, MyTaskDetailActivity.class);
        intent.putExtra(TASK_TYPE, taskId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        // Sets the same result as onBackPressed, so the caller learns from needRefresh whether the
        // task changed, whichever way the user leaves.
        iv_back.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("request_code", BaseContent.CODE_90003);
            intent.putExtra("request_data", needRefresh);
            setResult(RESULT_OK, intent);
            finish();
        });
        iv_task_item_amount = findViewById(R.id.iv_task_item_amount);
        iv_my_task_ai = findViewById(R.id.iv_my_task_ai);
        iv_my_task_dt = findViewById(R.id.iv_my_task_dt);
        nsv_user_detail = findViewById(R.id.nsv_user_detail);
        view_task_detail_top_bg = findViewById(R.id.view_task_detail_top_bg);
        // Fades the top bar background and the top title together as the content scrolls.
        // AlphaUtil maps the vertical offset to a value from 0 to 1, and both views always get the
        // same alpha.
        nsv_user_detail.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = nsv_user_detail.getScrollY();  // 获取垂直滚动偏移量
            float alpha = AlphaUtil.calculateAlphaBasedOnScroll(scrollY);  // 0 到 1 之间的值

            view_task_detail_top_bg.setAlpha(alpha);
            tv_task_detail_top_title.setAlpha(alpha);
        });

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setBackground();
        // Pull-to-refresh reloads with needRefresh false. A manual reload therefore also clears a
        // true value left by an earlier action, and the caller is then not told to refresh.
        smartRefreshLayout.setOnRefreshViewListener(() -> {
            getHttpData(taskId, false);
        });
        tv_task_detail_no = findViewById(R.id.tv_task_detail_no);
        tv_task_detail_title = findViewById(R.id.tv_task_detail_title);
        tv_task_detail_top_title = findViewById(R.id.tv_task_detail_top_title);
        tv_task_item_amount = findViewById(R.id.tv_task_item_amount);
        tv_task_item_amount2 = findViewById(R.id.tv_task_item_amount2);
        layout_task_detail_daojishi = findViewById(R.id.layout_task_detail_daojishi);
        layout_task_detail_progress = findViewById(R.id.layout_task_detail_progress);
        layout_task_detail_material = findViewById(R.id.layout_task_detail_material);
        layout_task_detail_notes = findViewById(R.id.layout_task_detail_notes);
        layout_task_details_all = findViewById(R.id.layout_task_details_all);
        ll_task_top_coupon_container = findViewById(R.id.ll_task_top_coupon_container);
        hsv_task_top_coupon_container = findViewById(R.id.hsv_task_top_coupon_container);
        layout_task_detail_tbxx = findViewById(R.id.layout_task_detail_tbxx);
        layout_task_detail_tbxxqr = findViewById(R.id.layout_task_detail_tbxxqr);
        layout_task_detail_refresh = findViewById(R.id.layout_task_detail_refresh);
        layout_task_detail_no_permission = findViewById(R.id.layout_task_detail_no_permission);
        layout_task_detail_ping_jia = findViewById(R.id.layout_task_detail_ping_jia);
        layout_task_detail_sccg_and_submit = findViewById(R.id.layout_task_detail_sccg_and_submit);
        layout_task_detail_cg_submit = findViewById(R.id.layout_task_detail_cg_submit);
        layout_task_detail_final_amount = findViewById(R.id.layout_task_detail_final_amount);
        layout_task_detail_dqr = findViewById(R.id.layout_task_detail_dqr);

        // Handles the detail response. It hides the progress shown by initData or by an upload and
        // ends the refresh animation whatever the code is. On 200 it fires the software request
        // before SetMainData rebuilds; the software observer applies that data only when a
        // TaskDetailsAll exists.
        getMyTaskDetailBeanData.observe(this, bean -> {
            hideUploadProgress();
            smartRefreshLayout.finishRefresh();
            if (bean.getCode() == 200) {
                MainDataRepository.getInstance().getSoftwareBeanInfo(getSoftwareBeanData);
                SetMainData(bean.getData());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        getSoftwareBeanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                if (taskDetailsAll != null) {
                    taskDetailsAll.setSoftware(bean.getData());
                }
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Result of the bid update sent from the refresh bar. Success reloads with needRefresh
        // true so the caller will refresh; failure only shows the server message.
        taskUpdateAmountAndPriceData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                getHttpData(taskId, true);
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });


        // Employer task info for rating. It opens the rating bottom sheet with that data, and the
        // sheet's submit sends the rating through saveCommentArtisan, whose result is handled just
        // below.
        getReleaseTaskBeanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                new SelectionBottomPingJiaDialog(this, bean.getData(), bean1 -> {
                    MainDataRepository.getInstance().saveCommentArtisan(saveCommentArtisanData, bean1);
                }).show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        saveCommentArtisanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                getHttpData(taskId, true);
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Task info requested for flow type 1 with artisan task type 4. When data is present it
        // builds the final-amount section; a 200 with null data shows nothing and no toast.
        getSelectTaskBeanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                if (bean.getData() != null) {
                    setTaskDetailFinalAmount(bean.getData());
                }
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // This observer and the five after it share one pattern: on 200 they reload with
        // needRefresh true and toast the server message. Otherwise they only toast, leaving the
        // screen as it was.
        recallArtisanTaskByConfirmData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                getHttpData(taskId, true);
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Result of submitting the whole queued list; the reload after success clears the queue
        // through SetMainData.
        addArtisanTaskFileData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                getHttpData(taskId, true);
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });


        // Result of the single-file reset request sent straight from postFileData.
        addArtisanTaskFileResetData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                getHttpData(taskId, true);
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Result of confirming completion from the confirm bar in mode 0.
        endArtisanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                getHttpData(taskId, true);
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Result of declining completion from the confirm bar in mode 0.
        noEndTaskByTaskIdData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                getHttpData(taskId, true);
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Result of the refund request sent from the second refund dialog below.
        updateByRefundTaskData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                getHttpData(taskId, true);
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Refund amount answer. It shows refundMoney in the confirm dialog in mode 1. Confirming
        // sends updateByRefundTask with the task id from this response, or "" when that id is
        // empty; declining sends nothing.
        getRefundAmountBeanData.observe(this, bean -> {
            if (bean.code == 200) {
                new SelectionCenterRefundAmountSureDialog(this, 1, bean.data.refundMoney + "", b -> {
                    if (b) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("taskId", TextUtils.isEmpty(bean.data.taskId) ? "" : bean.data.taskId);
                        MainDataRepository.getInstance().updateByRefundTask(updateByRefundTaskData, map);
                    }
                }).show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(this, bean.msg);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_task_detail;
    }

    /**
     * Builds the screen from one detail response in a fixed order: header fields, then bid
     * sections for flow type 1, then price and upload sections for flow type 2 and up, then
     * confirm, progress, details, notes, material and rating. An exception stops the rest of the
     * build and is only printed, so the sections added so far stay on screen.
     */
    public void SetMainData(TaskDetailBean.TaskDetail responseData) {
        try {
            TaskHomeBean.TaskDetail taskDetail = responseData.getReleaseTask();
            if (responseData == null || taskDetail == null) {
                return;
            }
            TaskDetailBean.ArtisanTask artisanTask = responseData.getArtisanTask();
            //是否AI标签
            iv_my_task_ai.setVisibility(artisanTask != null && artisanTask.getIsAi() > 0 ? View.VISIBLE : View.GONE);
            //是否代录标签
            iv_my_task_dt.setVisibility(artisanTask != null && artisanTask.getIsProxyAdd() > 0 ? View.VISIBLE : View.GONE);
            //编号
            tv_task_detail_no.setText(TextUtils.isEmpty(taskDetail.getTaskNo()) ? "" : taskDetail.getTaskNo());
            //标题
            tv_task_detail_title.setText(TextUtils.isEmpty(taskDetail.getTaskName()) ? "" : taskDetail.getTaskName());
            // The same name goes into the top bar title, which the scroll listener fades in over
            // the header.
            tv_task_detail_top_title.setText(TextUtils.isEmpty(taskDetail.getTaskName()) ? "" : taskDetail.getTaskName());
            //金额
            BigDecimal taskAmount = taskDetail.getTaskTotalMoney() == null ? new BigDecimal("0") : taskDetail.getTaskTotalMoney();
            BigDecimal finallyQuote = taskDetail.getFinallyQuote() == null ? new BigDecimal("0") : taskDetail.getFinallyQuote();
            // Default header: finallyQuote with the icon_task_detail_fbj badge. For flow type 2
            // and up, both are overwritten below with the total amount and the
            // icon_task_detail_cjj badge.
            TextUtil.setAmountWithDifferentSizeTask("¥" + finallyQuote, tv_task_item_amount, 16, 22);
            iv_task_item_amount.setBackgroundResource(R.mipmap.icon_task_detail_fbj);
            tv_task_item_amount2.setVisibility(View.GONE);
            // Emptied here as well as in getHttpData, so chips from an earlier build never stack
            // up in the coupon row.
            ll_task_top_coupon_container.removeAllViews();
            //补贴券
            if (taskDetail.getSubsidyMoney() != null) {
                View couponView = LayoutInflater.from(this).inflate(R.layout.task_detail_coupon_btq, ll_task_top_coupon_container, false);
                TextView tvTaskDetailTopCouponBtq = couponView.findViewById(R.id.tv_task_detail_top_coupon_btq);
                tvTaskDetailTopCouponBtq.setText("+" + (new BigDecimal(taskDetail.getSubsidyMoney().toString()).setScale(0, RoundingMode.HALF_UP)) + "元补贴券");
                ll_task_top_coupon_container.addView(couponView);
            }
            if (responseData.getTaskLabels() != null && responseData.getTaskLabels().size() > 0) {
                new CouponView(MyTaskDetailActivity.this, responseData.getTaskLabels(), ll_task_top_coupon_container);
            }

            // The horizontal row is shown only when the container holds at least one child after
            // the subsidy chip and the label step.
            hsv_task_top_coupon_container.setVisibility(ll_task_top_coupon_container.getChildCount() == 0 ? View.GONE : View.VISIBLE);
            // Flow type 1 only. For artisan task type 1, reviseType 2 gets the TBXXQR section
            // alone, and any other reviseType gets TBXX plus the refresh bar that reads TBXX.
            // Artisan task type 4 gets TBXXQR and also requests task info, whose observer adds the
            // final-amount section.
            if (artisanTask != null && artisanTask.getArtisanFlowType() == 1) {
                if (artisanTask.getArtisanTaskType() == 1) {//匠人
                    if (artisanTask.getReviseType() == 2) {
                        setTBXXQR(artisanTask);
                    } else {
                        setTBXX(artisanTask);
                        setBottomTaskDetailRefresh(artisanTask);
                    }
                } else if (artisanTask.getArtisanTaskType() == 4) {//观察者
                    //投标信息确认，并查询任务详情信息
                    setTBXXQR(artisanTask);
                    MainDataRepository.getInstance().getSelectTaskInfo(getSelectTaskBeanData, TextUtils.isEmpty(taskDetail.getTaskId()) ? "" : taskDetail.getTaskId());
                }
            }

            // Flow type 2 and up shows the total amount and rebuilds the countdown or rating slot
            // and the CG submit section. artType is reset and the queue emptied first, so uploads
            // queued before this reload are dropped and a non-matching flow keeps artType 0.
            if (artisanTask != null && artisanTask.getArtisanFlowType() >= 2) {
                // compareTo ignores scale, so 100 and 100.00 count as equal and no struck-through
                // line appears. With total 120 and quote 100 the header reads
                // "¥120" and "100" is shown struck through.
                if (taskAmount.compareTo(finallyQuote) != 0) {
                    tv_task_item_amount2.setVisibility(View.VISIBLE);
                    // Flag 0 is the legacy HTML mode, and the strike tag draws the original quote
                    // with a line through it beside the total.
                    tv_task_item_amount2.setText(Html.fromHtml("<strike>" + finallyQuote + "</strike>", 0));
                }
                //任务详情展示任务总金额，原报价划线显示
                TextUtil.setAmountWithDifferentSizeTask("¥" + taskAmount, tv_task_item_amount, 16, 22);
                iv_task_item_amount.setBackgroundResource(R.mipmap.icon_task_detail_cjj);
                //待我报价/参考时长
                artType = 0;
                artisanTaskUploadList.clear();
                setDaoJiShiData(responseData);

                setTaskDetailCGSubmit(responseData);// 参考金额，完成参考时长     上传成果，选择最终价格

                // In Java, && binds tighter than ||, so this tests three pairs: flow 2 with DJDJF,
                // flow 3 with DDECCGJF and flow 4 with DZZCGJF. Only a matching pair sets artType
                // and adds the upload-and-submit bar; for example, flow 2 with DDECCGJF gets
                // neither.
                if (artisanTask.getArtisanFlowType() == 2 && taskDetail.getTaskType() == TaskTypeUtil.DJDJF.getType()
                        || artisanTask.getArtisanFlowType() == 3 && taskDetail.getTaskType() == TaskTypeUtil.DDECCGJF.getType()
                        || artisanTask.getArtisanFlowType() == 4 && taskDetail.getTaskType() == TaskTypeUtil.DZZCGJF.getType()) {
                    if (artisanTask.getArtisanFlowType() == 2) {
                        artType = 1;
                    } else if (artisanTask.getArtisanFlowType() == 3) {
                        artType = 2;
                    } else if (artisanTask.getArtisanFlowType() == 4) {
                        artType = 3;
                    }

                    setTaskDetailBottomSCCGAndSubmit(artisanTask);// 上传成果，选择最终价格
                }
            }

            //待确认  --  撤回中任务   和   申请退款中
            if (taskDetail.getTaskType() == TaskTypeUtil.SQZZZ.getType() ||
                    taskDetail.getTaskType() == TaskTypeUtil.SQTKZ.getType()) {
                // SQZZZ maps to index 0 and SQTKZ to index 1. The index picks the dialog mode and
                // the requests sent in setTaskDetailBottomDQR.
                setTaskDetailBottomDQR(taskDetail.getTaskType() == TaskTypeUtil.SQZZZ.getType() ? 0 : taskDetail.getTaskType() == TaskTypeUtil.SQTKZ.getType() ? 1 : 0);
            }

            // Progress and notes check their own inputs. The details section is built only when a
            // detail list exists.
            setProgressData(responseData);
            if (responseData.getDetailList() != null) {
                setXiXiangData(responseData);
            }
            setNotesData(taskDetail);
            // The material section appears only when the file map has at least one key. Artisan
            // type WZB always gets the placeholder section and never the material section.
            if (artisanTask.getArtisanTaskType() != TaskTypeUtil.WZB.getType()) {//未指派的匠人不显示上传成果
                Map<String, ArrayList<TaskDetailBean.FileListByType>> fileListByTypes = responseData.getFileListByType();
                if (fileListByTypes != null && fileListByTypes.size() > 0) {
                    setMaterialData(fileListByTypes);
                }
            } else {
                setDetailNoPermission();//显示占位布局（增加布局高度用的）
            }


            // The bottom rating bar appears for artisan type DDYWC at every flow type except 6.
            if (artisanTask.getArtisanTaskType() == TaskTypeUtil.DDYWC.getType() && artisanTask.getArtisanFlowType() != 6) {
                //不是最终金额状态时显示评价
                setTaskDetailBottomPingJia(artisanTask);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * The instance kept in taskDetailTBXX supplies the quote and delivery values that the refresh
     * bar's callback reads. SetMainData therefore builds it before setBottomTaskDetailRefresh.
     */
    private void setTBXX(TaskDetailBean.ArtisanTask artisanTask) {
        layout_task_detail_tbxx.setVisibility(View.VISIBLE);
        taskDetailTBXX = new TaskDetailTBXX(MyTaskDetailActivity.this, artisanTask);
        layout_task_detail_tbxx.addView(taskDetailTBXX);
    }

    /**
     * Adds a TBXXQR section for the artisan task. SetMainData calls it for reviseType 2 and for
     * artisan task type 4.
     */
    private void setTBXXQR(TaskDetailBean.ArtisanTask artisanTask) {
        layout_task_detail_tbxxqr.setVisibility(View.VISIBLE);
        taskDetailTBXXQR = new TaskDetailTBXXQR(MyTaskDetailActivity.this, artisanTask);
        layout_task_detail_tbxxqr.addView(taskDetailTBXXQR);
    }

    /**
     * Refresh bar: true sends taskUpdateAmountAndPrice with artisanId plus whatever TBXX currently
     * holds; false only reloads. The quote is sent only when it is non-empty, and the delivery
     * fields only when both the day and the hour are set.
     */
    private void setBottomTaskDetailRefresh(TaskDetailBean.ArtisanTask artisanTask) {
        layout_task_detail_refresh.setVisibility(View.VISIBLE);
        taskDetailRefresh = new TaskDetailBottomRefresh(MyTaskDetailActivity.this, b -> {
            if (b) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("artisanId", artisanTask.getArtisanId());

                if (taskDetailTBXX != null && !TextUtils.isEmpty(taskDetailTBXX.getAmount())) {
                    data.put("quote", taskDetailTBXX.getAmount());
                }

                //预计完成
                if (taskDetailTBXX != null && !TextUtils.isEmpty(taskDetailTBXX.getTime()) && !TextUtils.isEmpty(taskDetailTBXX.getTimeHour())) {
                    // Builds both delivery fields by plain joining. If getTimeHour returns
                    // "18:30", deliveryDate ends in "T18:30:00.000Z" and deliveryDateStr ends in "
                    // 18:30".
                    data.put("deliveryDate", taskDetailTBXX.getTime() + "T" + taskDetailTBXX.getTimeHour() + ":00.000Z");
                    data.put("deliveryDateStr", taskDetailTBXX.getTime() + " " + taskDetailTBXX.getTimeHour());
                }
                MainDataRepository.getInstance().taskUpdateAmountAndPrice(taskUpdateAmountAndPriceData, data);
            } else {
                getHttpData(taskId, true);
            }
        });
        layout_task_detail_refresh.addView(taskDetailRefresh);
    }

    /**
     * The same slot holds the countdown for flow types below 6 and the rating view from 6 on. The
     * countdown is kept in a field so onDestroy can stop it.
     */
    private void setDaoJiShiData(TaskDetailBean.TaskDetail responseData) {
        TaskDetailBean.ArtisanTask artisanTask = responseData.getArtisanTask();
        layout_task_detail_daojishi.setVisibility(View.VISIBLE);
        if(artisanTask.getArtisanFlowType()<6) {
            // Passes an empty callback, so nothing in this activity runs when TaskDetailDaoJiShi
            // invokes it. The instance stays in the field only so onDestroy can stop it.
            taskDetailDaoJiShi = new TaskDetailDaoJiShi(MyTaskDetailActivity.this, false, responseData, () -> {
            });
            layout_task_detail_daojishi.addView(taskDetailDaoJiShi);
        }else {
            taskDetailPingJia = new TaskDetailPingJia(MyTaskDetailActivity.this,artisanTask);
            layout_task_detail_daojishi.addView(taskDetailPingJia);
        }
    }

    /**
     * Progress is added only when the response carries maps; otherwise the container stays hidden
     * from getHttpData.
     */
    private void setProgressData(TaskDetailBean.TaskDetail responseData) {
        if (responseData.getMaps() != null) {
            layout_task_detail_progress.setVisibility(View.VISIBLE);
            taskDetailProgress = new TaskDetailProgress(MyTaskDetailActivity.this, responseData);
            layout_task_detail_progress.addView(taskDetailProgress);
        }

    }


    /**
     * Material rows hand back a url and a file name. The download goes through the permission gate
     * in ToCheckPermission and then FileDownloader.
     */
    private void setMaterialData(Map<String, ArrayList<TaskDetailBean.FileListByType>> fileListByTypes) {
        layout_task_detail_material.setVisibility(View.VISIBLE);
        taskDetailMaterial = new TaskDetailMaterial(MyTaskDetailActivity.this, fileListByTypes, (downloadUrl, fileName) -> {
            ToCheckPermission(downloadUrl, fileName);
        });
        layout_task_detail_material.addView(taskDetailMaterial);
    }

    private void setXiXiangData(TaskDetailBean.TaskDetail responseData) {
        layout_task_details_all.setVisibility(View.VISIBLE);
        taskDetailsAll = new TaskDetailsAll(MyTaskDetailActivity.this, responseData);
        layout_task_details_all.addView(taskDetailsAll);
    }

    /**
     * Notes appear only for a non-empty remark; a null detail or a blank remark leaves the
     * container hidden.
     */
    private void setNotesData(TaskHomeBean.TaskDetail taskDetail) {
        if ((taskDetail != null) && (!TextUtils.isEmpty(taskDetail.getTaskRemark()))) {
            layout_task_detail_notes.setVisibility(View.VISIBLE);
            taskDetailNotes = new TaskDetailNotes(MyTaskDetailActivity.this, taskDetail.getTaskRemark());
            layout_task_detail_notes.addView(taskDetailNotes);
        }
    }

    /**
     * Adds the TaskDetailNoPermission section in place of the material list.
     */
    private void setDetailNoPermission() {
        layout_task_detail_no_permission.setVisibility(View.VISIBLE);
        taskDetailNoPermission = new TaskDetailNoPermission(MyTaskDetailActivity.this);
        layout_task_detail_no_permission.addView(taskDetailNoPermission);
    }

    /**
     * The rating bar's callback requests the employer task info, and the getReleaseTaskBeanData
     * observer then opens the rating dialog. An empty task id is sent as "".
     */
    private void setTaskDetailBottomPingJia(TaskDetailBean.ArtisanTask artisanTask) {
        layout_task_detail_ping_jia.setVisibility(View.VISIBLE);
        taskDetailBottomPingJia = new TaskDetailBottomPingJia(MyTaskDetailActivity.this, () -> {
            //雇主评价
            MainDataRepository.getInstance().getReleaseTaskInfo(getReleaseTaskBeanData, TextUtils.isEmpty(artisanTask.getTaskId()) ? "" : artisanTask.getTaskId());
        });
        layout_task_detail_ping_jia.addView(taskDetailBottomPingJia);

    }

    /**
     * Item type 1 downloads a listed file. Type 2 stores that file's id and marks a re-upload, so
     * postFileData sends a reset request instead of queuing. Cancel removes every queued entry
     * with the given time stamp, scanning backwards so removals never shift indexes not yet
     * visited.
     */
    private void setTaskDetailCGSubmit(TaskDetailBean.TaskDetail responseData) {
        //    参考金额，完成参考时长     上传成果，选择最终价格
        layout_task_detail_cg_submit.setVisibility(View.VISIBLE);
        taskDetailCGSubmit = new TaskDetailCGSubmit(MyTaskDetailActivity.this, responseData, new TaskDetailCGSubmit.OnItemClickListener() {
            @Override
            public void onItemClick(int type, TaskDetailBean.ArtisanTaskFileList pricesObj) {
                if (type == 1) {//文件下载
                    getFileDownloadCheckPermission(pricesObj);
                } else if (type == 2) {//重新上传
                    isResetSubmit = true;
                    resetOrOrderId = pricesObj.getId();
                    getFileUploadFromLocal();
                }
            }

            @Override
            public void onItemDeleteClick(long time) {//取消上传
                if (artisanTaskUploadList != null && artisanTaskUploadList.size() > 0) {
                    for (int i = artisanTaskUploadList.size() - 1; i >= 0; i--) {
                        if (artisanTaskUploadList.get(i).time == time) {
                            artisanTaskUploadList.remove(i);
                        }
                    }
                }
                // The guard requires an empty list, so this call always passes false, telling the
                // bottom bar nothing is left to submit.
                if (artisanTaskUploadList != null && artisanTaskUploadList.size() == 0 && taskDetailSCCGAndSubmit != null) {
                    taskDetailSCCGAndSubmit.setRefreshData(artisanTaskUploadList.size() > 0);
                }
            }
        });
        layout_task_detail_cg_submit.addView(taskDetailCGSubmit);
    }

    /**
     * Bottom bar actions: 1 reloads, 2 starts a fresh upload, and 3 submits the whole queue in one
     * addArtisanTaskFile call or asks for a file when the queue is empty.
     */
    private void setTaskDetailBottomSCCGAndSubmit(TaskDetailBean.ArtisanTask artisanTask) {
        layout_task_detail_sccg_and_submit.setVisibility(View.VISIBLE);
        taskDetailSCCGAndSubmit = new TaskDetailBottomSCCGAndSubmit(MyTaskDetailActivity.this, artisanTask, action -> {
            if (action == 1) {
                //点击总参考金额，完成时长刷新金额、时长
                getHttpData(taskId, true);
            } else if (action == 2) {
                //上传成果
                isResetSubmit = false;
                // Clearing the marker stops a re-upload chosen earlier and then abandoned at the
                // picker from turning this fresh upload into a reset request.
                resetOrOrderId = 0;
                getFileUploadFromLocal();
            } else if (action == 3) {
                //提交
                if (artisanTaskUploadList != null && artisanTaskUploadList.size() != 0) {
                    MainDataRepository.getInstance().addArtisanTaskFile(addArtisanTaskFileData, artisanTaskUploadList);
                } else {
                    ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "请上传文件");
                }
            }
        });
        layout_task_detail_sccg_and_submit.addView(taskDetailSCCGAndSubmit);

    }

    /**
     * true confirms the final price using taskId from the intent and the artisan's id, or "" when
     * that id is missing. false only reloads.
     */
    private void setTaskDetailFinalAmount(TaskDetailBean.ArtisanTask artisanTask) {
        layout_task_detail_final_amount.setVisibility(View.VISIBLE);
        taskDetailFinalAmount = new TaskDetailFinalAmount(MyTaskDetailActivity.this, artisanTask, b -> {

            if (b) {//可接收  雇主接受最终价格
                HashMap<String, Object> data = new HashMap<>();
                data.put("taskId", taskId);
                data.put("artisanId", TextUtils.isEmpty(artisanTask.getArtisanId()) ? "" : artisanTask.getArtisanId());
                MainDataRepository.getInstance().recallArtisanTaskByConfirm(recallArtisanTaskByConfirmData, data);
            } else {//不可接收    重新获取金额和时长
                getHttpData(taskId, true);
            }
        });
        layout_task_detail_final_amount.addView(taskDetailFinalAmount);
    }

    /**
     * The bar opens the confirm dialog in the given mode. In mode 0, confirm sends endArtisan and
     * cancel sends noEndTaskByTaskId, both with the task id. In mode 1, confirm first fetches the
     * refund amount, whose observer opens a second dialog; cancel does nothing.
     */
    private void setTaskDetailBottomDQR(int index) {
        // index 0 - 撤回中任务确认，1 - 申请退款确认
        layout_task_detail_dqr.setVisibility(View.VISIBLE);
        taskDetailBottomDQR = new TaskDetailBottomDQR(MyTaskDetailActivity.this, () -> {
            new SelectionCenterRefundAmountSureDialog(MyTaskDetailActivity.this, index, "", b -> {
                if (index == 0) {
                    if (b) {//确认任务完成
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("taskId", !TextUtils.isEmpty(taskId) ? taskId : "");
                        MainDataRepository.getInstance().endArtisan(endArtisanData, data);
                    } else {//取消
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("taskId", !TextUtils.isEmpty(taskId) ? taskId : "");
                        MainDataRepository.getInstance().noEndTaskByTaskId(noEndTaskByTaskIdData, data);
                    }
                } else if (index == 1) {
                    if (b) {
                        //获取已退款金额
                        MainDataRepository.getInstance().getRefundAmountBeanAmount(getRefundAmountBeanData, taskId);
                    }
                }
            }).show(getSupportFragmentManager(), "");
        });
        layout_task_detail_dqr.addView(taskDetailBottomDQR);
    }

    /**
     * An empty id stops here, so no request is made and no progress is shown.
     */
    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra(TASK_TYPE);
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        // This progress is hidden in the getMyTaskDetailBeanData observer when a response arrives,
        // whatever its code.
        showUploadProgress();
        getHttpData(taskId, false);
    }

    /**
     * Every load passes through here. It records needRefresh, then empties and hides every section
     * container so SetMainData can add fresh instances without duplicates, and finally fires the
     * detail request. The parameter shadows the field of the same name, and all callers pass the
     * field.
     */
    private void getHttpData(String taskId, boolean needRefresh) {
        this.needRefresh = needRefresh;
        ll_task_top_coupon_container.removeAllViews();
        layout_task_detail_daojishi.removeAllViews();
        layout_task_detail_material.removeAllViews();
        layout_task_detail_progress.removeAllViews();
        layout_task_details_all.removeAllViews();
        layout_task_detail_notes.removeAllViews();
        layout_task_detail_tbxx.removeAllViews();
        layout_task_detail_tbxxqr.removeAllViews();
        layout_task_detail_refresh.removeAllViews();
        layout_task_detail_no_permission.removeAllViews();
        layout_task_detail_cg_submit.removeAllViews();
        layout_task_detail_sccg_and_submit.removeAllViews();
        layout_task_detail_final_amount.removeAllViews();
        layout_task_detail_ping_jia.removeAllViews();
        layout_task_detail_dqr.removeAllViews();

        hsv_task_top_coupon_container.setVisibility(View.GONE);
        layout_task_detail_daojishi.setVisibility(View.GONE);
        layout_task_detail_material.setVisibility(View.GONE);
        layout_task_detail_progress.setVisibility(View.GONE);
        layout_task_details_all.setVisibility(View.GONE);
        layout_task_detail_notes.setVisibility(View.GONE);
        layout_task_detail_tbxx.setVisibility(View.GONE);
        layout_task_detail_tbxxqr.setVisibility(View.GONE);
        layout_task_detail_refresh.setVisibility(View.GONE);
        layout_task_detail_no_permission.setVisibility(View.GONE);
        layout_task_detail_cg_submit.setVisibility(View.GONE);
        layout_task_detail_sccg_and_submit.setVisibility(View.GONE);
        layout_task_detail_final_amount.setVisibility(View.GONE);
        layout_task_detail_ping_jia.setVisibility(View.GONE);
        layout_task_detail_dqr.setVisibility(View.GONE);
        // The answer returns through getMyTaskDetailBeanData, whose observer rebuilds the
        // sections.
        MainDataRepository.getInstance().getMyTaskDetailInfo(getMyTaskDetailBeanData, taskId);
    }

    /**
     * Asks for storage read and write permission only when it is missing, then opens the picker. A
     * denial only shows a toast and leaves isResetSubmit as the caller set it.
     */
    private void getFileUploadFromLocal() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionChecker.hasPermissions(this, permissions)) {
            new PermissionHelper.Builder()
                    .permissions(permissions)
                    .start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] permission) {
                            chooseFileUploadFromLocal();
                        }

                        @Override
                        public void onDeined(String[] permission) {
                            ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "权限授予被拒绝");

                        }
                    });
        } else {
            chooseFileUploadFromLocal();
        }

    }

    /**
     * Opens the system document picker for any MIME type, with the external storage root as the
     * initial location hint. The choice comes back through filePickerLauncher.
     */
    private void chooseFileUploadFromLocal() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        String[] mimeTypes = {"*/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Uri uri = Uri.fromFile(Environment.getExternalStorageDirectory());
        //初始Uri  可以不传
        intent.putExtra("android.provider.extra.INITIAL_URI", uri);
        // 启动
        filePickerLauncher.launch(intent);
    }

    /**
     * 打开内部存储的文件之后的回调
     */
    private final ActivityResultLauncher<Intent> filePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK with a non-null Uri goes on; cancelling the picker does nothing.
                // The launcher is registered in a field initializer because
                // registerForActivityResult must be called before the activity is started.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            File file = null;
                            try {
                                // UriToFileUtil turns the chosen Uri into a File. Any exception
                                // leaves file null, and the user then sees the path toast below.
                                file = UriToFileUtil.convert(this, uri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (file != null && file.exists()) {
                                filterFileType(file);
                            } else {
                                ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "无法获取文件路径");
                            }
                        }
                    }
                }
            }
    );
    /**
     * Shows upload progress and picks the chain by file suffix. Suffixes accepted by
     * AchieveTypeUtil.fromCode take getFilesUploadUrl; all others take getFileUploadSTS. Each
     * branch of both chains ends in postFileData or hideUploadProgress, which dismisses this
     * progress.
     */
    private void filterFileType(File file) {
        showUploadProgress("上传中...");
        boolean supported = AchieveTypeUtil.fromCode(FileMD5Util.getFileSuffix(file.getName()));
        if (supported) {//详情新型上传接口
            getFilesUploadUrl(file);
        } else {//旧上传接口
            getFileUploadSTS(file);
        }

    }

    //获取上传的地址
    private void getFilesUploadUrl(File file) {
        // Asks the server for an upload url, keyed by the file's MD5, its Base64-encoded name and
        // its byte length. statusCode "20021" skips the storage upload and records the returned
        // url at once with fileType 3. Otherwise a non-empty url goes to filesUploadForTemplate,
        // and anything else ends with 上传失败.
        NetworkApi.createService(ApiServiceNew.class).fileUpload(FileMD5Util.getFileMD5(file),
                BitmapUtils.encodeFileNameToBase64(file.getName()),
                file.length()).compose(NetworkApi.applySchedulers(new BaseObserver<FilesUploadBean>() {
            @Override
            public void onSuccess(FilesUploadBean bean) {
                LogUtil.INSTANCE.d("fileUpload---onSuccess--" + new Gson().toJson(bean));
                if (bean.code == 200) {
                    if (bean.data != null && !TextUtils.isEmpty(bean.data.statusCode) && TextUtils.equals(bean.data.statusCode, "20021")) {
                        //秒传
                        postFileData(file, bean.data.url, 3);
                    } else {//上传
                        if (bean.data != null && !TextUtils.isEmpty(bean.data.url)) {
                            filesUploadForTemplate(file, bean.data.url);
                        } else {
                            ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                            hideUploadProgress();
                        }

                    }
                } else {
                    ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                    hideUploadProgress();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.INSTANCE.d("fileUpload---onFailure--" + e.getMessage());
                ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                hideUploadProgress();
            }
        }));
    }

    /**
     * Uploads to the url from getFilesUploadUrl. On success, the status check identifies the same
     * file again by MD5, name and length.
     */
    private void filesUploadForTemplate(File file, String url) {
        new AliyunOssUploader().uploadFile(url, file, new AliyunOssUploader.UploadCallback() {
            @Override
            public void onSuccess(String fileUrl) {
                getFilesUploadStatus(file);
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                hideUploadProgress();
            }
        });

    }

    /**
     * Only status "1" counts as stored, and its fileId is passed to notificationConversion. Any
     * other status, code or network failure ends the chain with 上传失败.
     */
    private void getFilesUploadStatus(File file) {
        NetworkApi.createService(ApiServiceNew.class)
                .getUploadState(FileMD5Util.getFileMD5(file),
                        BitmapUtils.encodeFileNameToBase64(file.getName()),
                        file.length()).compose(NetworkApi.applySchedulers(new BaseObserver<FilesUploadStateBean>() {
                    @Override
                    public void onSuccess(FilesUploadStateBean bean) {
                        LogUtil.INSTANCE.d("getUploadState---onSuccess--" + new Gson().toJson(bean));
                        if (bean.code == 200) {
                            if (bean.data != null && !TextUtils.isEmpty(bean.data.status) && TextUtils.equals(bean.data.status, "1")) {
                                notificationConversion(file, bean.data.fileId);

                            } else {
                                ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                                hideUploadProgress();
                            }
                        } else {
                            ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                            hideUploadProgress();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getUploadState---onFailure--" + e.getMessage());
                        ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                        hideUploadProgress();
                    }
                }));
    }

    /**
     * Sends the fileId and the value FileMD5Util.getFileSuffixNoDianUpperCase derives from the
     * name as fileName. A 200 must carry a non-empty msg, which becomes the target path for
     * addMotorToOss.
     */
    private void notificationConversion(File file, String id) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("fileId", id);
        data.put("fileName", FileMD5Util.getFileSuffixNoDianUpperCase(file.getName()));
        NetworkApi.createService(ApiServiceNew.class)
                .notificationConversion(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("notificationConversion---onSuccess--" + new Gson().toJson(bean));
                        if (bean.getCode() == 200) {
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                addMotorToOss(file, bean.getMsg());//上传
                            } else {
                                ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                                hideUploadProgress();
                            }
                        } else {
                            ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                            hideUploadProgress();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("notificationConversion---onFailure--" + e.getMessage());
                        ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                        hideUploadProgress();
                    }
                }));
    }

    /**
     * Sends the whole file as a multipart part named "file" with type application/octet-stream,
     * together with the Base64 name and the path from notificationConversion. On 200, postFileData
     * records that same path with fileType 3.
     */
    private void addMotorToOss(File file, String path) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        NetworkApi.createService(ApiServiceNew.class).addMotorToOss(BitmapUtils.encodeFileNameToBase64(file.getName()), body, path)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("addMotorToOss---onSuccess--" + new Gson().toJson(bean));

                        if (bean.getCode() == 200) {
                            postFileData(file, path, 3);//上传

                        } else {
                            ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                            hideUploadProgress();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("addMotorToOss---onFailure--" + e.getMessage());
                        ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传失败");
                        hideUploadProgress();
                    }
                }));

    }


    /**
     * Old chain: fetches temporary credentials and logs only the status code. The response goes to
     * setFileUploadSts even when it is null or not 200; in that case setFileUploadSts only hides
     * the progress.
     */
    private void getFileUploadSTS(File file) {
        NetworkApi.createService(ApiServiceNew.class).getFilesUploadSts()
                .compose(NetworkApi.applySchedulers(new BaseObserver<FileUploadSTSBean>() {
                    @Override
                    public void onSuccess(FileUploadSTSBean response) {
                        // 只记录状态码，不输出临时凭证
                        LogUtil.INSTANCE.d("getFilesUploadSts---onSuccess--" + (response != null ? response.getCode() : null));
                        setFileUploadSts(response, file);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        hideUploadProgress();
                        LogUtil.INSTANCE.d("getFilesUploadSts=---onFailure----" + e.getMessage());
                    }
                }));
    }

    /**
     * Empty credential parts are passed as "" rather than null, and the file goes under
     * "model_catalog". Success records the returned url with fileType 2, the value that later
     * routes this file to the old download path.
     */
    private void setFileUploadSts(FileUploadSTSBean fileUploadSTSBen, File file) {
        if (fileUploadSTSBen != null && fileUploadSTSBen.getCode() == 200 && fileUploadSTSBen.getData() != null) {
            AliyunOssUploaderPrivate.getInstance(
                    this,
                    TextUtils.isEmpty(fileUploadSTSBen.getData().getKeyId()) ? "" : fileUploadSTSBen.getData().getKeyId(),
                    TextUtils.isEmpty(fileUploadSTSBen.getData().getKeySecret()) ? "" : fileUploadSTSBen.getData().getKeySecret(),
                    TextUtils.isEmpty(fileUploadSTSBen.getData().getToken()) ? "" : fileUploadSTSBen.getData().getToken()).uploadFile("model_catalog", file, new AliyunOssUploaderPrivate.UploadCallback() {
                @Override
                public void onSuccess(File uploadedFile, String fileUrl) {
                    runOnUiThread(() -> ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "上传成功！"));
                    postFileData(uploadedFile, fileUrl, 2);//上传
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(Exception e) {
                    hideUploadProgress();
                    runOnUiThread(() -> ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, e.getMessage()));
                }
            });


        } else {
            hideUploadProgress();
        }
    }

    /**
     * Last step of both upload chains. It hides progress first. With isResetSubmit set, it sends
     * one entry carrying orOrder at once and clears the marker, so the next upload queues
     * normally. Otherwise it appends an entry carrying artType and refreshes the two upload views;
     * nothing is sent until the bottom bar's submit.
     */
    private void postFileData(File file, String fileUrl, int fileType) {
        hideUploadProgress();
        if (isResetSubmit) {
            ArrayList<ArtisanTaskUploadBean> artisanTaskReUploadList = new ArrayList<>();
            ArtisanTaskUploadBean artisanTaskUploadBean = new ArtisanTaskUploadBean();
            artisanTaskUploadBean.taskId = taskId;
            artisanTaskUploadBean.fileName = file.getName();
            artisanTaskUploadBean.fileType = fileType;
            artisanTaskUploadBean.path = fileUrl;
            artisanTaskUploadBean.orOrder = resetOrOrderId;
            // This millisecond time stamp is the key that onItemDeleteClick matches when it
            // removes entries.
            artisanTaskUploadBean.time = System.currentTimeMillis();
            artisanTaskReUploadList.add(artisanTaskUploadBean);
            MainDataRepository.getInstance().addArtisanTaskFileReset(addArtisanTaskFileResetData, artisanTaskReUploadList);
            isResetSubmit = false;
            resetOrOrderId = 0;//数据置为0
        } else {
            ArtisanTaskUploadBean artisanTaskUploadBean = new ArtisanTaskUploadBean();
            artisanTaskUploadBean.taskId = taskId;
            artisanTaskUploadBean.fileName = file.getName();
            artisanTaskUploadBean.fileType = fileType;
            artisanTaskUploadBean.path = fileUrl;
            artisanTaskUploadBean.artType = artType;
            artisanTaskUploadBean.time = System.currentTimeMillis();
            artisanTaskUploadList.add(artisanTaskUploadBean);
            //上传 文件后 增加布局
            if (taskDetailCGSubmit != null && artisanTaskUploadList != null) {
                // addViewToContainer gets the whole queue rather than just the new entry, and
                // setRefreshData is told whether anything is left to submit.
                taskDetailCGSubmit.addViewToContainer(artisanTaskUploadList);
            }
            if (taskDetailSCCGAndSubmit != null && artisanTaskUploadList != null) {
                taskDetailSCCGAndSubmit.setRefreshData(artisanTaskUploadList.size() > 0);
            }
        }
    }

    /**
     * 切换到其他页面时倒计时继续运行，页面销毁时停止
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops only the countdown held in taskDetailDaoJiShi, which refers to the latest one
        // built by setDaoJiShiData.
        if (taskDetailDaoJiShi != null) {
            taskDetailDaoJiShi.destroy();
        }
    }

    /**
     * Sets the same result as the back icon before the default handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("request_code", BaseContent.CODE_90003);
        intent.putExtra("request_data", needRefresh);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK and request_code CODE_20001 in its data opens MyTaskActivity
        // and closes this screen. requestCode itself is not checked.
        if ((resultCode == RESULT_OK) && (data != null) && (BaseContent.CODE_20001 == data.getIntExtra("request_code", 0))) {
            MyTaskActivity.startActivity(this);
            finish();
        }
    }

    public void ToCheckPermission(final String downtaskUrl, final String downLoadName) {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionChecker.hasPermissions(this, permissions)) {
            new PermissionHelper.Builder()
                    .permissions(permissions)
                    .start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] permission) {
                            ToDownLoad(downtaskUrl, downLoadName);
                        }

                        @Override
                        public void onDeined(String[] permission) {
                            ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "权限授予被拒绝");

                        }
                    });
        } else {
            ToDownLoad(downtaskUrl, downLoadName);
        }
    }

    /**
     * Shows progress and hands the url and name to FileDownloader. Both success and error hide the
     * progress and post their toast through runOnUiThread; onProgress is left empty.
     */
    public void ToDownLoad(String downtaskUrl, String fileName) {
        showUploadProgress();
        FileDownloader.downloadFile(downtaskUrl, fileName, new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                hideUploadProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "文件已下载至sd卡/Download文件夹下");
                    }
                });
            }

            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onError(Exception e) {
                hideUploadProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "下载失败");
                    }
                });
            }
        });

    }


    /**
     * Same permission gate as ToCheckPermission, used for files listed in the CG submit section.
     */
    private void getFileDownloadCheckPermission(TaskDetailBean.ArtisanTaskFileList pricesObj) {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionChecker.hasPermissions(this, permissions)) {
            new PermissionHelper.Builder()
                    .permissions(permissions)
                    .start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] permission) {
                            getFileDownloadFileType(pricesObj);
                        }

                        @Override
                        public void onDeined(String[] permission) {
                            ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "权限授予被拒绝");

                        }
                    });
        } else {
            getFileDownloadFileType(pricesObj);
        }
    }

    /**
     * fileType 3 with a suffix accepted by AchieveTypeUtil.fromCode uses the new download
     * interface, mirroring the upload side where the new chain records fileType 3. Everything
     * else, including fileType 2 entries from the old chain, goes through STS credentials.
     */
    private void getFileDownloadFileType(TaskDetailBean.ArtisanTaskFileList pricesObj) {
        showUploadProgress();
        if (pricesObj.getFileType() == 3 && AchieveTypeUtil.fromCode(FileMD5Util.getFileSuffix(pricesObj.getFileName()))) {//新型下载接口
            NetworkApi.createService(ApiServiceNew.class).achieveTypeFileDownLoad(pricesObj.getPath(), pricesObj.getFileName())
                    .compose(NetworkApi.applySchedulers(new BaseObserver<FilesDownLoadBean>() {
                        @Override
                        public void onSuccess(FilesDownLoadBean bean) {
                            LogUtil.INSTANCE.d("getFileDownloadFileType---onSuccess--" + new Gson().toJson(bean));
                            if (bean.code == 200) {
                                downLoadAchieveTypeFile(bean);
                            } else {
                                hideUploadProgress();
                                ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "下载失败");
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            hideUploadProgress();
                            LogUtil.INSTANCE.d("getFileDownloadFileType=---onFailure----" + e.getMessage());
                        }
                    }));
        } else {//老下载接口
            getFileDownloadSTS(pricesObj);
        }

    }

    /**
     * Uses only the first entry of urls and joins its url and path by plain concatenation; for
     * example, url "X/" and path "a.zip" give "X/a.zip". The file is written into the public
     * Downloads folder under the server's fileName, replacing any existing file.
     */
    private void downLoadAchieveTypeFile(FilesDownLoadBean fileDownLoadBen) {
        if (fileDownLoadBen.data != null && fileDownLoadBen.data.urls != null && fileDownLoadBen.data.urls.size() != 0) {
            if (!TextUtils.isEmpty(fileDownLoadBen.data.urls.get(0).url) && !TextUtils.isEmpty(fileDownLoadBen.data.urls.get(0).path)) {
                String downloadUrl = fileDownLoadBen.data.urls.get(0).url + fileDownLoadBen.data.urls.get(0).path;
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // 如果下载目录不存在，则创建它
                if (!downloadsDir.exists()) {
                    // mkdirs' result is ignored; a folder that still cannot be created surfaces as
                    // a download failure.
                    downloadsDir.mkdirs();
                }

                // 在 Downloads 文件夹中创建文件
                File localFile = new File(downloadsDir, fileDownLoadBen.data.fileName);
                // Rejects a fileName that resolves outside the Downloads folder, such as one
                // starting with "../", before anything is deleted or written.
                if (!isInsideFolder(downloadsDir, localFile)) {
                    hideUploadProgress();
                    ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "下载失败");
                    return;
                }

                // 如果文件已经存在，先删除它
                if (localFile.exists()) {
                    // The result of delete is ignored; the downloader receives the same File
                    // either way.
                    localFile.delete();
                }
                SimpleFileDownloader.getInstance().download(downloadUrl, localFile, new SimpleFileDownloader.DownloadListener() {
                    @Override
                    public void onSuccess(String filePath) {
                        hideUploadProgress();
                        ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "文件已下载至sd卡/Download文件夹下");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        hideUploadProgress();
                        ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "下载失败");
                    }
                });
            } else {
                hideUploadProgress();
                ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "下载失败");
            }
        } else {
            hideUploadProgress();
            ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "下载失败");
        }
    }

    /**
     * Compares canonical paths, which resolve ".", ".." and symbolic links. Appending the
     * separator stops a sibling such as "/a/dl2" from matching the folder "/a/dl". An IOException
     * while resolving counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void getFileDownloadSTS(TaskDetailBean.ArtisanTaskFileList pricesObj) {
        NetworkApi.createService(ApiServiceNew.class).getFilesUploadSts()
                .compose(NetworkApi.applySchedulers(new BaseObserver<FileUploadSTSBean>() {
                    @Override
                    public void onSuccess(FileUploadSTSBean bean) {
                        // 只记录状态码，不输出临时凭证
                        LogUtil.INSTANCE.d("getFileDownloadSTS---onSuccess--" + (bean != null ? bean.getCode() : null));
                        ToDownLoadPrivateFile(bean, pricesObj);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        hideUploadProgress();
                        LogUtil.INSTANCE.d("getFileDownloadSTS=---onFailure----" + e.getMessage());
                    }
                }));
    }

    /**
     * Requires a 200 with data and a file entry that has both a path and a name; otherwise it only
     * hides the progress, with no toast. The download is requested by the stored path and saved
     * under the stored file name.
     */
    public void ToDownLoadPrivateFile(FileUploadSTSBean response, TaskDetailBean.ArtisanTaskFileList pricesObj) {
        if (response != null && response.getCode() == 200 && response.getData() != null && pricesObj != null && !TextUtils.isEmpty(pricesObj.getPath()) && !TextUtils.isEmpty(pricesObj.getFileName())) {
            AliyunOssDownloaderPrivate.getInstance(
                    this,
                    TextUtils.isEmpty(response.getData().getKeyId()) ? "" : response.getData().getKeyId(),
                    TextUtils.isEmpty(response.getData().getKeySecret()) ? "" : response.getData().getKeySecret(),
                    TextUtils.isEmpty(response.getData().getToken()) ? "" : response.getData().getToken()).downloadFile(pricesObj.getPath(), pricesObj.getFileName(), new AliyunOssDownloaderPrivate.DownloadCallback() {
                @Override
                public void onProgress(int progress, long downloaded, long total) {

                }

                @Override
                public void onSuccess(File downloadedFile) {
                    hideUploadProgress();
                    ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "文件已下载至sd卡/Download文件夹下");
                }

                @Override
                public void onError(Exception e) {
                    hideUploadProgress();
                    ToastUtils.showShortOnUiThread(MyTaskDetailActivity.this, "下载失败！");
                }
            });
        } else {
            hideUploadProgress();
        }
    }
}
