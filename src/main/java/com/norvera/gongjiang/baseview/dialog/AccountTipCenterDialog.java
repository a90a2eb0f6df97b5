/*
 * Shows a centered tip dialog with a title, a message and a close button. The constructor stores
 * the text, onViewCreated writes it into the layout's views, and onStart sizes and styles the
 * window. The text lives only in fields, not in fragment arguments, so an instance built with the
 * no-argument constructor has null title and tips.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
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
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.evlavel.gongjiang.R;

public class AccountTipCenterDialog extends DialogFragment {

    private OnItemSelectedListener listener;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_close;
    private String title;
    private String tips;
    private Activity activity;

    public AccountTipCenterDialog() {
    }

    /**
     * The title and tips set here are what onViewCreated displays; the activity is replaced in
     * onCreateView.
     */
    public AccountTipCenterDialog(Activity activity,String title, String tips) {
        this.activity = activity;
        this.tips = tips;
        this.title = title;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Overwrites the constructor's activity with the attached one, so onStart's width
        // calculation works even when the no-argument constructor left it null.
        activity = requireActivity();
        return inflater.inflate(R.layout.account_tip_sheet_center, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title = view.findViewById(R.id.tv_title);
        tv_tip = view.findViewById(R.id.tv_tip);
        tv_title.setText(title);
        tv_tip.setText(tips);
        iv_close = view.findViewById(R.id.iv_close);
        // The close icon only dismisses; nothing is reported back.
        iv_close.setOnClickListener(v -> dismiss());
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
                // Only the width is overridden, to 80% of the screen width; the height is left as
                // setLayout set it.
                layoutParams.width = DeviceUtil.getScreenWidth(activity) * 80 / 100;
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(StatusBarUtil.dpToPx(12)); // 设置圆角半径
                window.setBackgroundDrawable(gd);
                // Centered both ways, over the rounded 12 dp background set just above.
                window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                window.setAttributes(layoutParams);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(boolean select);
    }

}
