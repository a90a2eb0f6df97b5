/*
 * Shows a fixed message ending with the money difference highlighted in red, plus a close button
 * and a confirm button. newInstance puts both amounts into the fragment arguments, onCreate reads
 * them back, and onCreateView inflates the binding and calls initView to fill the text and wire
 * the clicks. The listener is set separately through setListener and is not kept in the arguments,
 * so a re-created fragment has none.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.databinding.FragmentEarnestWarnDialogBinding;

/**
 * 提示补足保证金弹层
 */
public class EarnestComplementDialog extends DialogFragment {
    private static final String ARG_TOTAL_MONEY = "param1";
    private static final String ARG_MONEY = "param";

    private String totalMoney;
    private String money;
    private FragmentEarnestWarnDialogBinding binding;
    private MyDialogListener listener;

    public EarnestComplementDialog() {
    }

    /**
     * The literal keys here must match ARG_TOTAL_MONEY and ARG_MONEY ("param1" and "param"), since
     * onCreate reads them back with the same literals.
     */
    public static EarnestComplementDialog newInstance(String totalMoney, String money) {
        EarnestComplementDialog fragment = new EarnestComplementDialog();
        Bundle args = new Bundle();
        args.putString("param1", totalMoney);
        args.putString("param", money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            totalMoney = getArguments().getString("param1");
            money = getArguments().getString("param");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEarnestWarnDialogBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // money is concatenated as is, so a missing argument shows up as the text "null" inside
        // the parentheses.
        String text = "您当前全量保证金金额不足，需进行补足" + "(" + "差额:" + money + ")";
        SpannableString spannableString = new SpannableString(text);
        // The fixed prefix has no ASCII parentheses, so the first "(" is the one added here. With
        // money "50.00" the prefix is 18 characters, "(" is at 18 and ")" at 27, so the red span
        // covers [18, 28) with both parentheses included.
        int startIndex = text.indexOf("(");
        int endIndex = text.indexOf(")") + 1;
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Without a listener the confirm button does nothing, not even dismiss; with one, the
        // callback runs before the dialog closes.
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSureButtonClick();
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Set layout parameters for dialog Window
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Width is 80% of the screen, 864 px on a 1080 px screen; the height stays as
                // setLayout left it.
                layoutParams.width = DeviceUtil.getScreenWidth(getActivity()) * 80 / 100;
                // Set background transparency for dialog
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Set the position of dialog inside the window
                window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                window.setAttributes(layoutParams);
            }
        }
    }

    public interface MyDialogListener {
        void onSureButtonClick();
    }

    /**
     * Must be called before the confirm button is pressed; it is the only way to receive the
     * confirm event.
     */
    public void setListener(MyDialogListener listener) {
        this.listener = listener;
    }

}
