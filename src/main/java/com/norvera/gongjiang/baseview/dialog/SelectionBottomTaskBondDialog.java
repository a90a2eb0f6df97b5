/*
 * Bottom dialog for paying a task bond. The user picks an all-tasks bond or a single-task bond,
 * chooses a payment method in an embedded PayView, and taps pay. loginBondAllChecked holds the
 * chosen tab and starts on all-tasks. Each tab tap flips it, restyles both tabs, swaps the title
 * and tip text, and tells the listener through onItemSelectedType. setResultData fills the name,
 * range, price and amount from a JrPayForTaskBean and relies on the views found in onCreateView.
 * The pay tap hands the current payType and a bond code to onItemSelected, then dismisses.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseview.bean.JrPayForTaskBean;
import com.norvera.gongjiang.pay.PayView;
import com.evlavel.gongjiang.R;

/**
 * 最底下的发布接活缴纳保证金时选择的dialog
 */
public class SelectionBottomTaskBondDialog extends DialogFragment {

    private TextView tv_bond_name;
    private TextView tv_bond_range;

    // 最大能接多少钱的任务
    private TextView tv_bond_price;

    private ImageView iv_bond_close;

    /**
     * When true, the single-task tab is hidden, so the selection stays on all-tasks.
     */
    private boolean showOnlyAll;

    private TextView tv_bond_single;
    private TextView tv_bond_all;

    private TextView tv_bond_title;
    private TextView tv_bond_tip;
    private TextView tv_bond_amount;

    private TextView tv_bond_pay;

    /**
     * True while the all-tasks tab is selected. Each tab handler returns early when its tab is
     * already the current one, so the listener hears only real changes.
     */
    private boolean loginBondAllChecked = true;

    private Activity activity;

    // 支付方式
    private String payType = "20";
    public String getPayType() {return payType;}
    private LinearLayout ll_order_pay_method;

    public SelectionBottomTaskBondDialog() {
    }

    public SelectionBottomTaskBondDialog(Activity ac, boolean showOnlyAll){
        this.activity = ac;
        this.showOnlyAll = showOnlyAll;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String payType, String bondType);

        void onItemSelectedType(String bondType);
    }

    private OnItemSelectedListener listener;
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    public void setResultData(JrPayForTaskBean jrPayForTaskBean){
        try {
            if(jrPayForTaskBean.getNeedPay() != null){
                TextUtil.setAmountWithDifferentSizeTask("¥"+jrPayForTaskBean.getNeedPay(), tv_bond_amount, 16, 22);
                // The pay label copies the amount view's text after it is formatted, so the button
                // shows the same ¥-prefixed amount.
                tv_bond_pay.setText("立即支付" + tv_bond_amount.getText().toString());
            }

            if(jrPayForTaskBean.getUserName() != null && jrPayForTaskBean.getUserName().length() > 0){
                tv_bond_name.setText(jrPayForTaskBean.getUserName());
            }

            if(jrPayForTaskBean.getPriceInfo() != null && jrPayForTaskBean.getPriceInfo().length() > 0){
                tv_bond_price.setText(jrPayForTaskBean.getPriceInfo());
            }

            if(jrPayForTaskBean.getTaskInfo() != null && jrPayForTaskBean.getTaskInfo().length() > 0){
                tv_bond_range.setText(jrPayForTaskBean.getTaskInfo());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_task_bond, container, false);

        tv_bond_name = view.findViewById(R.id.tv_bond_name);
        tv_bond_range = view.findViewById(R.id.tv_bond_range);
        tv_bond_price = view.findViewById(R.id.tv_bond_price);

        iv_bond_close = view.findViewById(R.id.iv_bond_close);
        iv_bond_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_bond_single = view.findViewById(R.id.tv_bond_single);
        if(showOnlyAll){
            tv_bond_single.setVisibility(View.GONE);
        }else{
            tv_bond_single.setVisibility(View.VISIBLE);
        }

        tv_bond_all = view.findViewById(R.id.tv_bond_all);

        tv_bond_title = view.findViewById(R.id.tv_bond_title);
        tv_bond_tip = view.findViewById(R.id.tv_bond_tip);
        tv_bond_amount = view.findViewById(R.id.tv_bond_amount);
        tv_bond_pay = view.findViewById(R.id.tv_bond_pay);

        tv_bond_all.setOnClickListener(view1 -> {
            if(loginBondAllChecked) {return;}
            loginBondAllChecked = true;

            if(listener != null) {
                // Code "1" tells onItemSelectedType that the all-tasks tab is now selected; the
                // single-task handler sends "2".
                listener.onItemSelectedType("1");
            }

            // The selected tab gets 17sp and the bottom text color, the other gets 15sp and the
            // plain text color; the single-task handler mirrors this.
            tv_bond_all.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv_bond_all.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            tv_bond_single.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_bond_single.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor1));
            tv_bond_title.setText("全任务保证金");
            tv_bond_tip.setText(R.string.task_bond_all);
        });
        tv_bond_single.setOnClickListener(view1 -> {
            if(!loginBondAllChecked) {return;}
            loginBondAllChecked = false;

            if(listener != null) {
                listener.onItemSelectedType("2");
            }

            tv_bond_all.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_bond_all.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor1));
            tv_bond_single.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv_bond_single.setTextColor(ContextCompat.getColor(activity, R.color.colorMainBottomTextColor));
            tv_bond_title.setText("单任务保证金");
            tv_bond_tip.setText(R.string.task_bond_single);
        });

        // PayView pushes each payment choice into payType through this callback, so the pay tap
        // reads the latest one.
        PayView payView = new PayView(activity, payType1 ->
                payType = payType1
        );
        ll_order_pay_method = view.findViewById(R.id.ll_order_pay_method);
        ll_order_pay_method.addView(payView);

        tv_bond_pay.setOnClickListener(view1 -> {
            if(listener != null) {
                // bondType is "2" while loginBondAllChecked is true and "1" otherwise.
                listener.onItemSelected(payType, loginBondAllChecked?"2":"1");
            }
            dismiss();
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Full width, content height, a transparent background and bottom gravity dock the
                // sheet at the screen's bottom edge.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
