/*
 * Shows the bid bar for a task detail. The view and bid counts come from the task's release data.
 * How the bid button looks and behaves depends on whether a login token is present and whether the
 * task is already marked as bid. Only the case where a token is present and the task is not yet
 * bid attaches a click handler, which calls back to the caller. Every other case leaves the button
 * greyed with no handler.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.evlavel.gongjiang.R;

/**
 * 立即投标
 */
public class TaskDetailBottomLJTB extends LinearLayout {

    private OnItemClickListener listener;
    /**
     * Must be non-null, because init reads it during construction.
     */
    private TaskDetailBean.TaskDetail taskDetail;
    private TextView tv_task_detail_ljtb_count;
    private TextView tv_task_detail_people_eye;
    private TextView tv_task_detail_ljtb;
    private LinearLayout ll_ljtb;
    private boolean hasBinding = false;

    private Activity context;

    public TaskDetailBottomLJTB(Activity context, AttributeSet attrs, int defStyleAttr, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener) {
        super(context, attrs, defStyleAttr);
        this.taskDetail = taskDetail;
        this.context  =context;
        this.listener = listener;
        init(context);
    }

    public TaskDetailBottomLJTB(Activity context, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener){
        this(context,null,taskDetail,listener);
    }

    public TaskDetailBottomLJTB(Activity context, AttributeSet attrs, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener){
        this(context,attrs,0,taskDetail,listener);
    }

    private void init(Activity context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_ljtb,this,true);
        tv_task_detail_ljtb_count = findViewById(R.id.tv_task_detail_ljtb_count);
        tv_task_detail_people_eye = findViewById(R.id.tv_task_detail_people_eye);
        tv_task_detail_ljtb = findViewById(R.id.tv_task_detail_ljtb);
        // Without release data, both counters keep the text from the layout.
        if (taskDetail.getReleaseTask() != null) {
            // If both getters return numbers, Java adds them before appending the text, so a
            // page-view count of 10 with 3 bids plus the extra 1 shows 14 followed by the suffix.
            // If either getter returns a String, the values are joined as text instead.
            tv_task_detail_people_eye.setText(taskDetail.getReleaseTask().getTaskPv() + taskDetail.getReleaseTask().getBibNumber() + 1 + "人浏览");
            tv_task_detail_ljtb_count.setText("(已有" + taskDetail.getReleaseTask().getBibNumber() + "人投标)");
        }
        ll_ljtb = findViewById(R.id.ll_ljtb);
        if (!TextUtils.isEmpty(AppApplication.BaseToken)) {
            if (taskDetail.isSta()) {
                ll_ljtb.setBackgroundResource(R.drawable.login_button_unselected);
                tv_task_detail_ljtb.setText("已投标");
            } else {
                ll_ljtb.setBackgroundResource(R.drawable.task_detail_bottom_selected);
                ll_ljtb.setOnClickListener(v -> {
                    // The token is read again at tap time, so clearing it after this bar was built
                    // stops the callback.
                    if (TextUtils.isEmpty(AppApplication.BaseToken)){
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick();
                    }
                });
            }
        }else {
            ll_ljtb.setBackgroundResource(R.drawable.login_button_unselected);
        }
    }

    public void setData(){
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
