/*
 * Bottom dialog that lets the user pick one of two user types, defined by UserTypeUtil constants.
 * onCreateView highlights the option that matches the type passed to the constructor. It then
 * wires both options so a tap reports that option's type to the listener, if one is set, and
 * dismisses. onStart sizes the window to 90% of the screen width and docks it at the bottom,
 * measuring the screen through the activity stored during onCreateView.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.evlavel.gongjiang.R;

/**
 * 最底下的一个选择列表 dialog
 */
public class SelectionBottomSheet extends DialogFragment {

    /**
     * The type to highlight. It stays 0 when the no-argument constructor is used, and a value that
     * matches neither constant leaves both options in their layout styling.
     */
    private int type;

    private TextView type1;
    private TextView type2;

    private Activity activity;

    public SelectionBottomSheet() {
    }

    public SelectionBottomSheet(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedType);
    }

    private OnItemSelectedListener listener;
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replacing the constructor's activity with the host keeps later color and screen-width
        // lookups working, even when the dialog was rebuilt through the no-argument constructor,
        // which sets no activity.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_selection, container, false);

        type1 = view.findViewById(R.id.tv_type1);
        type2 = view.findViewById(R.id.tv_type2);

        if (type == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {//当前个人工匠
            // Colors are resolved through the host activity.
            type1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            type1.setBackgroundResource(R.drawable.login_button_selected);
            type2.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type2.setBackgroundResource(R.drawable.login_round_edit_bg);

        } else if (type == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {//当前企业工匠
            type1.setTextColor(ContextCompat.getColor(activity, R.color.colorMainTextColor5));
            type1.setBackgroundResource(R.drawable.login_round_edit_bg);
            type2.setTextColor(ContextCompat.getColor(activity, R.color.white));
            type2.setBackgroundResource(R.drawable.login_button_selected);
        }

        type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap dismisses the dialog whether or not a listener is set.
                if(listener != null) {
                    listener.onItemSelected(UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType());
                }
                dismiss();
            }
        });
        type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onItemSelected(UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType());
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
                // The multiply comes before the divide, so integer math keeps precision: a
                // 1080-pixel screen gives 1080 * 90 / 100 = 972 pixels. This replaces the
                // MATCH_PARENT width once setAttributes applies params below.
                params.width = DeviceUtil.getScreenWidth(activity) * percentage/100;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
