/*
 * Shows a deadline countdown for a task, with an optional bid button. init picks the target time:
 * the bidding deadline when isShow is true, and the successful-delivery time otherwise. It passes
 * that time through formatDateTime and CountdownUtils.calculateRemainingTime, then starts a
 * one-second CountDownTimer that writes the formatted remainder on each tick and hides the time
 * views when it ends. The timer is kept in a field so that destroy, called on detach, can cancel
 * it.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.manger.CountdownUtils;
import com.evlavel.gongjiang.R;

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
            // A timer is created only when the task detail and its bidding deadline are both
            // present, in either mode. Any exception here, such as a missing release task or a
            // failed calculation, is logged and leaves the time views as inflated with no timer;
            // destroy handles the null timer.
            if(taskDetail!=null&&taskDetail.getReleaseTask().getBiddingDeadline()!=null){
                long delta =CountdownUtils.calculateRemainingTime(isShow ? TaskDetailDaoJiShi.formatDateTime(taskDetail.getReleaseTask().getBiddingDeadline()): TaskDetailDaoJiShi.formatDateTime(taskDetail.getReleaseTask().getSuccessfulDelivery()));
                // The tick argument is the milliseconds left, formatted by
                // CountdownUtils.formatTime. With Android's CountDownTimer, a delta of zero or
                // less makes start call onFinish straight away, so the time views are hidden.
                countDownTimer = new CountDownTimer(delta, 1000) {
                    @Override
                    public void onTick(long delta) {
                        // Visibility is set on every tick, so the time views appear on the first
                        // tick even if the layout starts them hidden.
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



        // The title label follows the same isShow choice as the countdown target.
        if(!isShow){
            tv_task_detail_fs_time_title.setText("交付截止");
        }else{
            tv_task_detail_fs_time_title.setText("招标截止");
        }
        tv_task_detail_ljtb = findViewById(R.id.tv_task_detail_ljtb);
        // The bid button is hidden when isSta() is true or in delivery mode. Otherwise it is shown
        // only for an artisan task with flow type 0 and a logged-in user of either artisan user
        // type. Its click calls the listener if one was given.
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
     * Same as DateTimeUtil.formatDateTime: ISO time to "yyyy-MM-dd HH:mm:ss", the input on a
     * parse failure.
     */
    public static String formatDateTime(String dateTimeStr) {
        return DateTimeUtil.formatDateTime(dateTimeStr);
    }
}
