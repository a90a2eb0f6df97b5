/*
 * Shows a centered notice with a caller-supplied title and two task lines, one labelled with the
 * task number and one with the task name, plus a confirm button and a close icon. Values arrive
 * through the constructor and are written into the views in onViewCreated. onStart then sizes the
 * window to 80% of the screen width. Only the confirm button calls the listener, always with true.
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

public class SelectionWithdrawDialog extends DialogFragment {

    private ImageView iv_close;
    private TextView tv_title, tv_tip, tv_sure, tv_tip_1;
    private Activity activity;
    /**
     * Each is shown as given after its label prefix; a null value appears as the text null because
     * of string concatenation.
     */
    private String tips, title, tips1;

    public interface OnItemSelectedListener {
        void onItemSelected(boolean back);
    }

    private OnItemSelectedListener listener;

    public SelectionWithdrawDialog() {
    }

    public SelectionWithdrawDialog(Activity activity, String title, String tips, String tips1, OnItemSelectedListener listener) {
        this.activity = activity;
        this.tips = tips;
        this.tips1 = tips1;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity replaces the constructor value here, so onStart can measure the screen
        // even when the no-argument constructor was used.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_withdraw_center, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title = view.findViewById(R.id.tv_title);
        tv_tip = view.findViewById(R.id.tv_tip);
        tv_title.setText(title);
        tv_tip.setText("任务编号：" + tips);
        tv_tip_1 = view.findViewById(R.id.tv_tip_1);
        tv_tip_1.setText("任务名称：" + tips1);

        tv_sure = view.findViewById(R.id.tv_sure);
        // Here the listener is notified before dismiss is called.
        tv_sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(true);
            }
            dismiss();
        });

        //取消
        iv_close = view.findViewById(R.id.iv_close);

        // Closing with the icon dismisses without notifying the listener.
        iv_close.setOnClickListener(v -> dismiss());

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // setLayout updates the same attributes object, so the width set next replaces its
                // WRAP_CONTENT width before setAttributes applies it.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DeviceUtil.getScreenWidth(activity) * 80 / 100;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
            }
        }
    }

}
