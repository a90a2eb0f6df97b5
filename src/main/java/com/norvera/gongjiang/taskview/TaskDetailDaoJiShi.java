package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.manger.CountdownUtils;
import com.evlavel.gongjiang.R;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Countdown header for a task. isShow true counts down to the bidding deadline and allows the bid
 * button; false counts down to successfulDelivery.
 */
public class TaskDetailDaoJiShi extends LinearLayout {

    private OnItemClickListener listener;
    private TaskDetailBean.TaskDetail taskDetail;
    private Activity context;
    private TextView tv_task_detail_fs_time_title;
    private TextView tv_task_detail_fs_time;
    private TextView tv_task_detail_fs_time_left;
    private TextView tv_task_detail_ljtb;
    private CountDownTimer countDownTimer;
    private boolean isShow = false;
    private boolean hasBinding = false;

    public TaskDetailDaoJiShi(Activity activity,boolean isShow, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener) {
        this(activity, null,isShow,taskDetail,listener);
    }

    public TaskDetailDaoJiShi(Activity activity, AttributeSet attrs,boolean isShow, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener) {
        this(activity, attrs, 0,isShow, taskDetail, listener);
    }

    public TaskDetailDaoJiShi(Activity activity, AttributeSet attrs,   int defStyleAttr,boolean isShow, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener) {
        super(activity, attrs, defStyleAttr);
        this.taskDetail = taskDetail;
        this.context = activity;
        this.listener = listener;
        this.isShow = isShow;
        init(activity);
    }

    private void init(Activity activity) {
        LayoutInflater.from(activity).inflate(R.layout.task_detail_daojishi, this, true);
        tv_task_detail_fs_time_title = findViewById(R.id.tv_task_detail_fs_time_title);
         tv_task_detail_fs_time = findViewById(R.id.tv_task_detail_fs_time);
        tv_task_detail_fs_time_left = findViewById(R.id.tv_task_detail_fs_time_left);
        try{
            // A missing releaseTask throws here. The exception is caught, so no countdown starts,
            // but the title and button below are still set.
            if(taskDetail!=null&&taskDetail.getReleaseTask().getBiddingDeadline()!=null){
                long delta =CountdownUtils.calculateRemainingTime(isShow ? TaskDetailDaoJiShi.formatDateTime(taskDetail.getReleaseTask().getBiddingDeadline()): TaskDetailDaoJiShi.formatDateTime(taskDetail.getReleaseTask().getSuccessfulDelivery()));
                // Ticks once per second. The time views appear on the first tick and are hidden
                // and cleared when the countdown ends.
                countDownTimer = new CountDownTimer(delta, 1000) {
                    @Override
                    public void onTick(long delta) {
                        tv_task_detail_fs_time_left.setVisibility(VISIBLE);
                        tv_task_detail_fs_time.setVisibility(VISIBLE);
                        String formattedTime = CountdownUtils.formatTime(delta);
                        tv_task_detail_fs_time.setText(formattedTime);
                    }

                    @Override
                    public void onFinish() {
                        tv_task_detail_fs_time_left.setVisibility(GONE);
                        tv_task_detail_fs_time.setVisibility(GONE);
                        tv_task_detail_fs_time.setText("");
                    }
                }.start();

            }
        }catch (Exception e){
            e.printStackTrace();
        }



        if(!isShow){
            tv_task_detail_fs_time_title.setText("交付截止");
        }else{
            tv_task_detail_fs_time_title.setText("招标截止");
        }
        tv_task_detail_ljtb = findViewById(R.id.tv_task_detail_ljtb);
        // The bid button shows only in bidding mode, when isSta() is false, artisanFlowType is 0,
        // and the logged-in user type is USET_TYPE_QI_YE_GONG_JIANG or
        // USET_TYPE_GE_REN_GONG_JIANG. A null artisanTask hides it.
        if (taskDetail.isSta()||!isShow){
            tv_task_detail_ljtb.setVisibility(GONE);
        }else {
            if (taskDetail.getArtisanTask()!=null&&taskDetail.getArtisanTask().getArtisanFlowType()==0&&
                    (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()||
                            AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType())){
                tv_task_detail_ljtb.setVisibility(VISIBLE);
                tv_task_detail_ljtb.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick();
                    }
                });
            }else{
                tv_task_detail_ljtb.setVisibility(GONE);
            }
        }





    }
    /**
     * Stops the countdown; also run when the view is removed, so a reload leaves no timer behind.
     */
    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }
    public interface OnItemClickListener {
        void onItemClick();
    }
    /**
     * Turns an offset timestamp into "yyyy-MM-dd HH:mm:ss" and drops the offset without shifting
     * the clock time. For example, the time part "T08:30:00.000+08:00" becomes " 08:30:00". On any
     * parse failure, including null input, the input is returned unchanged.
     */
    public static String formatDateTime(String dateTimeStr) {
        try {
            // 定义输入时间的格式
            DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
            // 将输入的时间字符串解析为ZonedDateTime
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(dateTimeStr, inputFormatter);
            // 定义输出时间的格式
            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // 将ZonedDateTime格式化为指定的输出时间格式字符串
            return outputFormatter.format(zonedDateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 解析失败时返回原字符串
        return dateTimeStr;
    }
}
