/*
 * Shows a two-option chooser pinned to the bottom of the screen, highlights the option passed as
 * type, and reports a tap to a listener as 1 or 2 before closing. The constructor stores the
 * preselected type, onCreateView builds and styles both buttons and wires their clicks, and
 * onStart sizes the window. setOnItemSelectedListener must be called before a tap for the choice
 * to be delivered, because without a listener a tap only dismisses.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.R;

public class SelectionBottomWXAndQQDialog extends DialogFragment {
    private OnItemSelectedListener listener;
    private TextView type1, type2;
    /**
     * Preselected option: 1 highlights tv_type1 and 2 highlights tv_type2. Any other value,
     * including the 0 left by the no-arg constructor, leaves both buttons as the layout draws
     * them.
     */
    private int type;
    private Activity activity;

    public SelectionBottomWXAndQQDialog() {
    }

    public SelectionBottomWXAndQQDialog(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set from the attached host so the color lookups below and the width math in onStart have
        // a context even when the no-arg constructor left this null.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_selection_wx_qq, container, false);
        type1 = view.findViewById(R.id.tv_type1);
        type2 = view.findViewById(R.id.tv_type2);

        if (type == 1) {
            type1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            type1.setBackgroundResource(R.drawable.login_button_selected);
            type2.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type2.setBackgroundResource(R.drawable.login_round_edit_bg);
        } else if (type == 2) {
            type1.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type1.setBackgroundResource(R.drawable.login_round_edit_bg);
            type2.setTextColor(ContextCompat.getColor(activity, R.color.white));
            type2.setBackgroundResource(R.drawable.login_button_selected);
        }

        // 设置点击事件
        type1.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(1);
            }
            // Every tap closes the dialog, with or without a listener, so a choice is reported at
            // most once per tap.
            dismiss();
        });

        type2.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(2);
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

                WindowManager.LayoutParams layoutParams = window.getAttributes();

                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // setLayout above has already written WRAP_CONTENT height into these same
                // attributes. This replaces its MATCH_PARENT width with 90% of the screen, e.g.
                // 1080 * 90 / 100 = 972 px, and setAttributes then applies both.
                layoutParams.width = (DeviceUtil.getScreenWidth(activity) * 90) / 100;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(layoutParams);
            }
        }

    }


    // 定义接口用于传递选择的结果
    public interface OnItemSelectedListener {
        void onItemSelected(int type);
    }
}
