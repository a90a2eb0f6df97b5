/*
 * Builds the final-quote confirmation panel for one task from the ArtisanTask given to the
 * constructor. The constructor chain stores the task and listener, then init inflates the layout,
 * fills in the amount and delivery date, and wires the buttons. An agreement checkbox, kept as the
 * selected state of an image, switches the confirm button's background, and confirm reaches the
 * listener only while that box is selected. Refresh always reports false and an accepted confirm
 * reports true. setYsxy runs last in init and turns the bracketed contract title in the agreement
 * text into a link that opens the contract PDF.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.ui.PDFActivity;
import com.evlavel.gongjiang.R;

public class TaskDetailFinalAmount extends LinearLayout {
    private TextView tv_task_detail_final_amount, tv_refresh, tv_confirm, tv_task_detail_final_amount_agreement, tv_task_detail_final_date;
    private ImageView iv_task_detail_final_amount_agreement;
    /**
     * Must be non-null before init runs, because init and the link's click handler read it
     * directly.
     */
    private TaskDetailBean.ArtisanTask artisanTask;
    private OnItemClickListener listener;

    public void setData() {
    }

    public TaskDetailFinalAmount(Activity context,TaskDetailBean.ArtisanTask artisanTask, OnItemClickListener listener) {
        this(context,null,artisanTask,listener);
    }

    public TaskDetailFinalAmount(Activity context, AttributeSet attrs,TaskDetailBean.ArtisanTask artisanTask, OnItemClickListener listener) {
        this(context, attrs, 0,artisanTask,listener);
    }

    /**
     * Every constructor ends here; both fields are assigned before init because init and its click
     * handlers read artisanTask and listener.
     */
    public TaskDetailFinalAmount(Activity context, AttributeSet attrs, int defStyleAttr, TaskDetailBean.ArtisanTask artisanTask, OnItemClickListener listener) {
        super(context, attrs, defStyleAttr);
        this.listener = listener;
        this.artisanTask = artisanTask;
        init(context);
    }

    private void init(Activity context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_final_amount, this, true);
        tv_refresh = findViewById(R.id.tv_refresh);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_task_detail_final_amount = findViewById(R.id.tv_task_detail_final_amount);
        tv_task_detail_final_date = findViewById(R.id.tv_task_detail_final_date);
        // The 元 suffix is added only when a quote exists; otherwise the layout's own text stays.
        if(artisanTask.getFinallyQuote() != null){
            tv_task_detail_final_amount.setText(artisanTask.getFinallyQuote()+"元");
        }
        
        if(!TextUtils.isEmpty(artisanTask.getFinallyDeliveryDateStr())){
            // Keeps only the first ten characters of the date string, so a 16-character value that
            // carries a time part shows just its leading 10.
            tv_task_detail_final_date.setText(artisanTask.getFinallyDeliveryDateStr().substring(0,10));
        }
        iv_task_detail_final_amount_agreement = findViewById(R.id.iv_task_detail_final_amount_agreement);
        tv_task_detail_final_amount_agreement = findViewById(R.id.tv_task_detail_final_amount_agreement);
        // Each tap flips the selected state and swaps the confirm background to match; the
        // selected state is the only record of agreement.
        iv_task_detail_final_amount_agreement.setOnClickListener(v -> {
            if (!iv_task_detail_final_amount_agreement.isSelected()) {
                iv_task_detail_final_amount_agreement.setSelected(true);
                tv_confirm.setBackground(ContextCompat.getDrawable(context, R.drawable.task_detail_bottom_selected_3));
            } else {
                iv_task_detail_final_amount_agreement.setSelected(false);
                tv_confirm.setBackground(ContextCompat.getDrawable(context, R.drawable.task_detail_bottom_selected_4));
            }
        });

        tv_confirm.setOnClickListener(v -> {
            // Without agreement a toast asks the user to tick the contract and the handler
            // returns, so the listener never receives true.
            if (!iv_task_detail_final_amount_agreement.isSelected()) {
                ToastUtils.showShortOnUiThread(context, "请勾选协议《交易合同》");
                return;
            }
            if (listener != null)
                listener.onItemClick(true);
        });
        tv_refresh.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(false);
        });
        setYsxy(context);
    }

    /**
     * Attaches one clickable span to the agreement string; the agreement TextView must already be
     * found, which init ensures by calling this last.
     */
    public void setYsxy(Activity context) {
        String s = context.getString(R.string.task_detail_agreement);
        SpannableString tip = new SpannableString(s);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置链接颜色
                ds.setColor(ContextCompat.getColor(context, R.color.colorMainBgColor6));
                //只显示文字，不需要添加其他下划线等样式
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                // Opens the PDF viewer on the base URL plus the contract download path for this
                // taskId; an empty taskId makes the tap do nothing.
                if (!TextUtils.isEmpty(artisanTask.getTaskId())){
                    PDFActivity.startActivity(context, NetworkApi.mBaseUrl + "contract/downloadPdf?taskId=" + artisanTask.getTaskId());
                }
            }
        };
        // The span runs from 《 through 》 inclusive: if 《 sits at index 4 and 》 at index 9, the end
        // argument is 10 (exclusive), so indices 4 to 9 are covered.
        tip.setSpan(clickableSpan, s.indexOf("《"), s.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_task_detail_final_amount_agreement.setText(tip);
        //使链接部分可点击
        tv_task_detail_final_amount_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        //去除点击部分文字的背影色
        tv_task_detail_final_amount_agreement.setHighlightColor(Color.TRANSPARENT);
    }

    public interface OnItemClickListener {
        /**
         * Receives true after a confirm with the agreement ticked, and false from refresh.
         */
        void onItemClick(boolean isFabu);
    }
}
