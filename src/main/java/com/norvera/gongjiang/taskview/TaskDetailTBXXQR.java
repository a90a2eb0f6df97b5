/*
 * Builds a read-only copy of the bid section for the confirmation view. The quote, delivery date
 * and delivery time from the ArtisanTask passed to the constructor are written once in init, with
 * no change buttons and no state kept besides the views.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.evlavel.gongjiang.R;

/**
 * 任务详情的投标信息部分  提交后的确认页面内的信息部分，固定不可修改
 */

public class TaskDetailTBXXQR extends LinearLayout {

    // 报价
    private TextView tv_task_detail_tvxx_amount;
    // 交付日期
    private TextView tv_task_detail_time;
    // 交付时间
    private TextView tv_task_detail_hour;

    private TaskDetailBean.ArtisanTask artisanTask;

    public TaskDetailTBXXQR(Activity mContext, TaskDetailBean.ArtisanTask artisanTask) {
        this(mContext, null, artisanTask);
    }

    public TaskDetailTBXXQR(Activity mContext, AttributeSet attrs, TaskDetailBean.ArtisanTask artisanTask) {
        this(mContext, attrs, 0, artisanTask);
    }

    public TaskDetailTBXXQR(Activity mContext, AttributeSet attrs, int defStyleAttr, TaskDetailBean.ArtisanTask artisanTask) {
        super(mContext, attrs, defStyleAttr);
        // Must be non-null, because init reads it immediately.
        this.artisanTask = artisanTask;
        init(mContext);
    }

    public void setData() {

    }

    private void init(Activity mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.task_detail_tbxx_qr, this, true);
        // 报价
        tv_task_detail_tvxx_amount = findViewById(R.id.tv_task_detail_tvxx_amount);
        // With no quote the amount view keeps its inflated text; otherwise the quote is followed
        // by 元.
        if (artisanTask.getQuote() != null) {
            tv_task_detail_tvxx_amount.setText(artisanTask.getQuote() + "元");
        }
        // 交付日期
        tv_task_detail_time = findViewById(R.id.tv_task_detail_time);
        if (!TextUtils.isEmpty(artisanTask.getDeliveryDate())) {
            // Uses the same slices as the editable section: the first 10 characters for the date,
            // and characters 11 to 15 for the time. There is no try/catch, so a shorter formatted
            // string throws from the constructor.
            tv_task_detail_time.setText(DateTimeUtil.formatDateTime(artisanTask.getDeliveryDate()).substring(0, 10));
        }
        // 交付时间
        tv_task_detail_hour = findViewById(R.id.tv_task_detail_hour);
        if (!TextUtils.isEmpty(artisanTask.getDeliveryDate())) {
            tv_task_detail_hour.setText(DateTimeUtil.formatDateTime(artisanTask.getDeliveryDate()).substring(11, 16));
        }
    }
}
