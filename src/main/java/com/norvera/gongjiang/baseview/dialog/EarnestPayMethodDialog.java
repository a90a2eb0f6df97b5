/*
 * Shows a bottom sheet that states the wallet balance and the shortfall still owed, embeds a
 * PayView for choosing how to pay, and reports the chosen pay type to the host. The two amounts
 * travel through the fragment arguments, are read in onCreate and are written into the views by
 * initView during onCreateView. PayView's callback overwrites payType on each selection, and the
 * pay button hands the latest value to the listener registered with setListener. onStart then
 * stretches the window across the screen and pins it to the bottom.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.pay.PayView;
import com.evlavel.gongjiang.databinding.FragmentPayEarnestDialogBinding;

/**
 * 保证金支付方式选择弹窗
 */
public class EarnestPayMethodDialog extends DialogFragment {
    private static final String ARG_TOTAL_MONEY = "param1";
    private static final String ARG_MONEY = "param2";
    private String totalMoney;
    private String money;
    /**
     * Default pay type, sent unchanged when the user presses pay without picking anything in
     * PayView.
     */
    private String payType = "20";
    private FragmentPayEarnestDialogBinding binding;
    private MyDialogListener listener;

    /**
     * totalMoney is the balance shown as 余额. money is the shortfall, shown both as 差额 and as the
     * amount to pay.
     */
    public static EarnestPayMethodDialog newInstance(String totalMoney, String money) {
        EarnestPayMethodDialog fragment = new EarnestPayMethodDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TOTAL_MONEY, totalMoney);
        args.putString(ARG_MONEY, money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both amounts stay null, and the string concatenation in initView then
        // shows the word null inside the texts.
        if (getArguments() != null) {
            totalMoney = getArguments().getString(ARG_TOTAL_MONEY);
            money = getArguments().getString(ARG_MONEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding must be set before initView runs, because every step there reads views from it.
        binding = FragmentPayEarnestDialogBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvMoney.setText("余额:" + totalMoney + "元");
        binding.tvBondTip.setText("差额：" + money + "元");
        binding.tvBondAmount.setText("¥" + money);
        // Each selection in PayView replaces payType, so only the last choice made before pressing
        // pay is reported.
        PayView payView = new PayView(getActivity(), type -> payType = type);
        binding.llOrderPayMethod.addView(payView);
        binding.ivBondClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvBondPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected payType is handed over before the dialog closes. Without a listener,
                // as after the framework rebuilds the dialog, it only closes.
                if (listener != null) {
                    listener.onSureButtonClick(payType);
                }
                dismiss();
            }
        });
    }


    public interface MyDialogListener {
        void onSureButtonClick(String payType);
    }

    public void setListener(MyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Full screen width with content height, anchored to the bottom edge; the
                // transparent background removes the default dialog frame so only the inflated
                // layout is drawn.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
