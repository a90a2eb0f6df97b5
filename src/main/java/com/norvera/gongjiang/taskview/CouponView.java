/*
 * Builds one coupon row per task label and appends the rows to a LinearLayout passed in by the
 * caller, not to this view itself. All the work happens during construction, so the target layout
 * is filled as soon as a CouponView is created. Each row shows the label name on the right. When
 * the label has a subsidy amount, the row also shows that amount with a yen sign and an icon on
 * the left.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class CouponView extends LinearLayout {

    private ArrayList<TaskHomeBean.TaskLabels> taskLabels;
    /**
     * Container that receives the rows. Building a second CouponView on the same container appends
     * another full set of rows.
     */
    private LinearLayout layout;

    public CouponView(Activity context, ArrayList<TaskHomeBean.TaskLabels> taskLabels, LinearLayout layout) {
        this(context, null,taskLabels,layout);
    }

    public CouponView(Activity context, AttributeSet attrs, ArrayList<TaskHomeBean.TaskLabels> taskLabels, LinearLayout layout) {
        this(context, attrs,0,taskLabels,layout);
    }

    public CouponView(Activity context, AttributeSet attrs, int defStyleAttr, ArrayList<TaskHomeBean.TaskLabels> taskLabels, LinearLayout layout) {
        super(context, attrs, defStyleAttr);
        this.taskLabels = taskLabels;
        this.layout = layout;
        init(context);
    }

    private void init(Activity context){
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0;i<taskLabels.size();i++){
            // The row is inflated against the container only to get its layout params and is not
            // attached here, because the addView call at the end of the loop attaches it.
            View itemView = LayoutInflater.from(context).inflate(R.layout.task_detail_coupon, layout, false);
            TextView tv = itemView.findViewById(R.id.tv_task_detail_top_coupon_left);
            TextView label = itemView.findViewById(R.id.tv_task_detail_top_coupon_right);
            ImageView iv = itemView.findViewById(R.id.iv_task_detail_top_coupon_m);
            label.setText(TextUtils.isEmpty(taskLabels.get(i).labelName)?"":taskLabels.get(i).labelName);
            // Without an amount, the price text and icon keep whatever visibility the row layout
            // declares. An amount whose text is 12.50 shows as ¥12.50.
            if(taskLabels.get(i).subsidyAmount != null){
                tv.setVisibility(VISIBLE);
                iv.setVisibility(VISIBLE);
                tv.setText("¥" + (taskLabels.get(i).subsidyAmount == null ?"0.00" :taskLabels.get(i).subsidyAmount));
            }
            layout.addView(itemView);
        }
        for (View view : views){
            layout.addView(view);
        }
    }
}
