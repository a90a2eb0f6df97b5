/*
 * Centred yes/no dialog for cancelling an account, with title, tip and listener passed to the
 * constructor. Agree dismisses and reports true, disagree dismisses and reports false, and the
 * close icon dismisses without reporting anything. The values live only in fields, so an instance
 * made with the no-argument constructor shows empty texts and reports nothing. The window takes
 * 80% of the screen width and is centred.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.R;

/**
 * 注销账号弹窗
 */
public class LogoutDialog extends DialogFragment {
    private ImageView iv_close;
    private TextView tv_agree, tv_disagree;
    private TextView tv_title;
    private TextView tv_tip;
    private Activity activity;
    private String title;
    private String tip;
    private OnItemSelectedListener listener;

    /**
     * Leaves title, tip and listener null; activity is still filled in onCreateView.
     */
    public LogoutDialog() {
    }

    public LogoutDialog(Activity activity, String title, String tip, OnItemSelectedListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
        this.title = title;
        this.tip = tip;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taken from the attached host so onStart can measure the screen no matter which
        // constructor built the dialog.
        activity = requireActivity();
        return inflater.inflate(R.layout.logout_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title = view.findViewById(R.id.tv_title);
        tv_tip = view.findViewById(R.id.tv_tip);
        // A null title or tip is shown as empty text.
        tv_title.setText(title);
        tv_tip.setText(tip);



        tv_agree = view.findViewById(R.id.tv_agree);
        // Both answer buttons dismiss first and report afterwards, so the listener runs while the
        // dialog is already closing.
        tv_agree.setOnClickListener(view1 -> {
            dismiss();
            if (listener != null)
                listener.onItemSelected(true);
        });
        tv_disagree = view.findViewById(R.id.tv_disagree);
        tv_disagree.setOnClickListener(view1 -> {
            dismiss();
            if (listener != null)
                listener.onItemSelected(false);
        });
        iv_close = view.findViewById(R.id.iv_close);
        // No callback here, so the host receives neither true nor false when the user closes the
        // dialog this way.
        iv_close.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(boolean isAgree);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置居中展示效果
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                int screenWidth = DeviceUtil.getScreenWidth(activity);
                // For example 1440 px gives 1440 * 80 / 100 = 1152 px; the integer product is
                // formed before dividing.
                params.width = screenWidth * 80 / 100;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
            }
        }
    }
}
