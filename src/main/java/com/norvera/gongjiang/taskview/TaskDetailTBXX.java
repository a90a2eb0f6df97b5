/*
 * Builds the editable bid section of a task detail screen: quote, delivery date and delivery time,
 * each with a text view and a change button. init fills the three from the ArtisanTask passed to
 * the constructor. Each change button opens a bottom-sheet dialog whose selection overwrites both
 * the text view and the matching field. getAmount, getTime and getTimeHour return those fields, so
 * a caller reads the latest choice, the initial value, or null when neither exists. Every dialog
 * is shown through the support fragment manager of the context, which must therefore be a
 * BaseActivity.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomChangePriceDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectDate;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectTime;
import com.evlavel.gongjiang.R;

/**
 * 任务详情的投标信息部分
 */

public class TaskDetailTBXX extends LinearLayout {

    // 报价 设置
    private TextView tv_task_detail_tvxx_amount;
    private View view_task_detail_tvxx_amount;
    private TextView tv_task_detail_tvxx_change;
    /**
     * Starts as the quote's toString, or null when there is no quote. The price dialog's selection
     * replaces it and is stored without the 元 suffix shown in the view.
     */
    private String amount;

    // 交付日期 设置
    private TextView tv_task_detail_time;
    private View view_task_detail_time;
    private TextView tv_task_detail_time_change;
    /**
     * Public and also returned by getTime; the date dialog receives its current value when opened.
     */
    public String time;

    // 交付时间 设置
    private TextView tv_task_detail_hour;
    private View view_task_detail_hour;
    private TextView tv_task_detail_hour_change;
    /**
     * Read the same way as time, by getTimeHour and by the time dialog.
     */
    public String timeHour;

    private TaskDetailBean.ArtisanTask artisanTask;

    public TaskDetailTBXX(Activity mContext, TaskDetailBean.ArtisanTask artisanTask) {
        this(mContext, null, artisanTask);
    }

    public TaskDetailTBXX(Activity mContext, AttributeSet attrs, TaskDetailBean.ArtisanTask artisanTask) {
        this(mContext, attrs, 0, artisanTask);
    }

    public TaskDetailTBXX(Activity mContext, AttributeSet attrs, int defStyleAttr, TaskDetailBean.ArtisanTask artisanTask) {
        super(mContext, attrs, defStyleAttr);
        // artisanTask must be set before init, which dereferences it without a null check.
        this.artisanTask = artisanTask;
        init(mContext);
    }

    public String getAmount() {
        return this.amount;
    }

    public String getTime() {
        return this.time;
    }

    public String getTimeHour() {
        return this.timeHour;
    }

    public void setData() {

    }

    private void init(Activity mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.task_detail_tbxx, this, true);
        // 报价
        tv_task_detail_tvxx_amount = findViewById(R.id.tv_task_detail_tvxx_amount);
        if (artisanTask.getQuote() != null) {
            tv_task_detail_tvxx_amount.setText(artisanTask.getQuote() + "元");
            amount = artisanTask.getQuote().toString();
        }
        view_task_detail_tvxx_amount = findViewById(R.id.view_task_detail_tvxx_amount);
        tv_task_detail_tvxx_change = findViewById(R.id.tv_task_detail_tvxx_change);
        tv_task_detail_tvxx_change.setOnClickListener(view -> {
            // A new dialog is made on each tap, and unlike the date and time dialogs it is given
            // no current value.
            SelectionBottomChangePriceDialog selectionBottomChangePriceDialog = new SelectionBottomChangePriceDialog(mContext);
            selectionBottomChangePriceDialog.setOnItemSelectedListener(selectedItem -> {
                tv_task_detail_tvxx_amount.setText(selectedItem + "元");
                amount = selectedItem;
            });
            // The cast throws ClassCastException if the Activity is not a BaseActivity.
            selectionBottomChangePriceDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "");
        });
        // 交付日期
        tv_task_detail_time = findViewById(R.id.tv_task_detail_time);
        if (!TextUtils.isEmpty(artisanTask.getDeliveryDate())) {
            // Date and hour are both sliced from the same formatted delivery string: characters 0
            // to 9 here and 11 to 15 below, so character 10 is in neither. There is no try/catch,
            // so a formatted string shorter than 16 characters throws from the constructor.
            time = DateTimeUtil.formatDateTime(artisanTask.getDeliveryDate()).substring(0, 10);
            tv_task_detail_time.setText(time);
        }
        view_task_detail_time = findViewById(R.id.view_task_detail_time);
        tv_task_detail_time_change = findViewById(R.id.tv_task_detail_time_change);
        tv_task_detail_time_change.setOnClickListener(view -> {
            // time is read when the button is tapped, so after one selection the next dialog
            // receives that selection instead of the original date.
            SelectionBottomSelectDate selectionBottomSelectDate = new SelectionBottomSelectDate(mContext, time);
            selectionBottomSelectDate.setOnItemSelectedListener(selectedItem -> {
                tv_task_detail_time.setText(selectedItem);
                time = selectedItem;
            });
            selectionBottomSelectDate.show(((BaseActivity) mContext).getSupportFragmentManager(), "");
        });
        // 交付时间
        tv_task_detail_hour = findViewById(R.id.tv_task_detail_hour);
        if (!TextUtils.isEmpty(artisanTask.getDeliveryDate())) {
            timeHour = DateTimeUtil.formatDateTime(artisanTask.getDeliveryDate()).substring(11, 16);
            tv_task_detail_hour.setText(timeHour);
        }
        view_task_detail_hour = findViewById(R.id.view_task_detail_hour);
        tv_task_detail_hour_change = findViewById(R.id.tv_task_detail_hour_change);
        tv_task_detail_hour_change.setOnClickListener(view -> {
            SelectionBottomSelectTime selectionBottomSelectTime = new SelectionBottomSelectTime(mContext, timeHour);
            selectionBottomSelectTime.setOnItemSelectedListener(selectedItem -> {
                timeHour = selectedItem;
                tv_task_detail_hour.setText(selectedItem);
            });
            selectionBottomSelectTime.show(((BaseActivity) mContext).getSupportFragmentManager(), "");
        });
    }
}
