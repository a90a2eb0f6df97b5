/*
 * Bottom dialog listing three work states as fixed Chinese labels, with the current one
 * highlighted. onCreateView compares the type string from the constructor with each label. The
 * match gets the selected text color and background, and the other two get the plain style. A
 * tapped option reports its own label to the listener, if one is set, and dismisses. A reported
 * value can therefore be passed back as type to highlight the same option next time. onStart
 * narrows the window to 90% of the screen width and docks it at the bottom.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * 最底下的一个选择工作状态列表 dialog
 */
public class SelectionBottomUserStateDialog extends DialogFragment {

    /**
     * Label of the state to highlight. It is null after the no-argument constructor, and null or
     * any other text matches no branch, leaving all three options in their layout styling.
     */
    private String type;

    private TextView type1;
    private TextView type2;
    private TextView type3;

    private Activity activity;

    public SelectionBottomUserStateDialog() {
    }

    /**
     * onCreateView replaces activity with the host activity, which resolves the colors.
     */
    public SelectionBottomUserStateDialog(Activity activity, String type) {
        this.type = type;
        this.activity = activity;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String selectedState);
    }

    private OnItemSelectedListener listener;
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_selection_user_state, container, false);

        type1 = view.findViewById(R.id.tv_type1);
        type2 = view.findViewById(R.id.tv_type2);
        type3 = view.findViewById(R.id.tv_type3);

        // TextUtils.equals accepts a null type and returns false, so no null check is needed
        // before the comparisons.
        if (TextUtils.equals("自由职业", type)) {
            type1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            type1.setBackgroundResource(R.drawable.login_button_selected);
            type2.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type2.setBackgroundResource(R.drawable.login_round_edit_bg);
            type3.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type3.setBackgroundResource(R.drawable.login_round_edit_bg);
        } else if (TextUtils.equals("兼职", type)) {
            type1.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type1.setBackgroundResource(R.drawable.login_round_edit_bg);
            type2.setTextColor(ContextCompat.getColor(activity, R.color.white));
            type2.setBackgroundResource(R.drawable.login_button_selected);
            type3.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type3.setBackgroundResource(R.drawable.login_round_edit_bg);
        } else if (TextUtils.equals("工作室", type)) {
            type1.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type1.setBackgroundResource(R.drawable.login_round_edit_bg);
            type2.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type2.setBackgroundResource(R.drawable.login_round_edit_bg);
            type3.setTextColor(ContextCompat.getColor(activity, R.color.white));
            type3.setBackgroundResource(R.drawable.login_button_selected);
        }

        // Each option dismisses the dialog on tap, even when no listener is set.
        type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onItemSelected("自由职业");
                }
                dismiss();
            }
        });
        type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onItemSelected("兼职");
                }
                dismiss();
            }
        });
        type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onItemSelected("工作室");
                }
                dismiss();
            }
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
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                //设置宽度为屏幕的percentage %，即0.*
                int percentage = 90;
                // The width is computed in integers with the multiply first: a 720-pixel screen
                // gives 720 * 90 / 100 = 648 pixels. This replaces the MATCH_PARENT width once
                // setAttributes applies params. The activity stored in onCreateView, which runs
                // before onStart, supplies the screen size.
                params.width = DeviceUtil.getScreenWidth(activity) * percentage/100;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
