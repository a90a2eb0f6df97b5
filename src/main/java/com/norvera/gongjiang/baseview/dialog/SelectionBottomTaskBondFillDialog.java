/*
 * Bottom dialog for paying a bond amount given up front in a JrPayForTaskFillBean, with a
 * payment-method picker and a pay button. onCreateView finds the views and writes the bean's
 * NeedPay and priceAcc into them. It also embeds a PayView whose callback keeps payType current,
 * and wires the close and pay taps. The pay tap reports payType and a bond code to the listener,
 * if one is set, then dismisses. onStart docks the window, full width, at the bottom.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.baseview.bean.JrPayForTaskFillBean;
import com.norvera.gongjiang.pay.PayView;
import com.evlavel.gongjiang.R;

/**
 * 最底下的发布接活缴纳保证金时选择的dialog
 */
public class SelectionBottomTaskBondFillDialog extends DialogFragment {

    private TextView tv_bond_name;
    private TextView tv_bond_range;

    // 最大能接多少钱的任务
    private TextView tv_bond_price;

    private ImageView iv_bond_close;

    private TextView tv_bond_all;

    /**
     * Set only by the two-argument constructor. After the no-argument constructor it is null, and
     * the fill step in onCreateView throws and is caught, leaving the layout text in place.
     */
    private JrPayForTaskFillBean jrPayForTaskFillBean;

    private TextView tv_bond_pay;

    /**
     * Never reassigned, so the pay tap always sends bondType "2".
     */
    private boolean loginBondAllChecked = true;

    private Activity activity;

    // 支付方式
    private String payType = "20";
    public String getPayType() {return payType;}
    private LinearLayout ll_order_pay_method;

    public SelectionBottomTaskBondFillDialog() {
    }

    public SelectionBottomTaskBondFillDialog(Activity ac, JrPayForTaskFillBean bean){
        this.activity = ac;
        this.jrPayForTaskFillBean = bean;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String payType, String bondType);
    }

    private OnItemSelectedListener listener;
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_task_bond_fill, container, false);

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

        tv_bond_all = view.findViewById(R.id.tv_bond_all);

        tv_bond_pay = view.findViewById(R.id.tv_bond_pay);

        try {
            if(jrPayForTaskFillBean.NeedPay != null){
                // NeedPay is shown with a ¥ prefix in the range view, and the pay label copies
                // that text, so both show the same amount.
                tv_bond_range.setText("¥"+jrPayForTaskFillBean.NeedPay);
                tv_bond_pay.setText("立即支付" + tv_bond_range.getText().toString());
            }

            if(jrPayForTaskFillBean.priceAcc != null){
                // Concatenating with an empty string gives setText the string form of priceAcc.
                tv_bond_price.setText(jrPayForTaskFillBean.priceAcc + "");
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // The callback overwrites payType with each choice; until one arrives, the field's
        // starting value is what gets sent.
        PayView payView = new PayView(activity, payType1 -> payType = payType1);
        ll_order_pay_method = view.findViewById(R.id.ll_order_pay_method);
        ll_order_pay_method.addView(payView);

        tv_bond_pay.setOnClickListener(view1 -> {

            if(listener != null) {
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
                // Full width, content height, a transparent background and bottom gravity, with
                // params applied again afterwards.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
