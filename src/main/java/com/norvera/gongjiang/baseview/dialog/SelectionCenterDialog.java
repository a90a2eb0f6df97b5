/*
 * Shows a centered notice with a title, a message, a close icon and one action button whose label
 * and tap behavior depend on an integer code. Constructors store the texts, the code and, in the
 * longest form, the listener. onCreateView inflates the layout, onViewCreated fills the views and
 * wires both buttons, and onStart sizes the window. Each path through either button ends in
 * dismiss.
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
import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.evlavel.gongjiang.R;

public class SelectionCenterDialog extends DialogFragment {
    private Activity activity;
    private String tips;
    private String title;
    private TextView tv_title, tv_tip, tv_sure;
    private OnItemSelectedListener listener;
    /**
     * Action code: 3 calls the listener, 4, 5 and 6 open the "introduce" page through
     * JumpWebUtils, and any other value, including the 0 left by the three-argument constructor,
     * only closes the dialog.
     */
    private int isPaySecurityMoney;
    private ImageView iv_close;

    public SelectionCenterDialog() {
    }

    public SelectionCenterDialog(Activity activity, String title, String tips) {
        this.activity = activity;
        this.tips = tips;
        this.title = title;
    }

    public SelectionCenterDialog(Activity activity, String title, String tips, int isPaySecurityMoney) {
        this.activity = activity;
        this.tips = tips;
        this.title = title;
        this.isPaySecurityMoney = isPaySecurityMoney;
    }


    public SelectionCenterDialog(Activity activity, String title, String tips, int isPaySecurityMoney, OnItemSelectedListener listener) {
        this.activity = activity;
        this.tips = tips;
        this.title = title;
        this.isPaySecurityMoney = isPaySecurityMoney;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set from the attached host so the width calculation in onStart has a context even after
        // the no-arg constructor.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_center, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title = view.findViewById(R.id.tv_title);
        tv_tip = view.findViewById(R.id.tv_tip);
        tv_title.setText(title);
        tv_tip.setText(tips);
        tv_sure = view.findViewById(R.id.tv_sure);
        // Labels follow the same codes as the click handler: 3 reads 补足保证金, 4 and 6 both read
        // 开通会员, 5 reads 升级会员, and every other value falls back to 我知道了.
        if (isPaySecurityMoney == 3) {
            tv_sure.setText("补足保证金");
        } else if (isPaySecurityMoney == 4) {
            tv_sure.setText("开通会员");
        } else if (isPaySecurityMoney == 5) {
            tv_sure.setText("升级会员");
        } else if (isPaySecurityMoney == 6) {
            tv_sure.setText("开通会员");
        } else {
            tv_sure.setText("我知道了");
        }
        tv_sure.setOnClickListener(v -> {
            if (isPaySecurityMoney == 3) {
                // Only code 3 reaches the listener, and only if one was passed to the
                // five-argument constructor. Otherwise this tap just dismisses.
                if (listener != null) {
                    listener.onItemSelected();
                }
            } else if (isPaySecurityMoney == 4) {
                // getActivity() is called while the fragment is still attached, because dismiss
                // runs only after the page is opened.
                JumpWebUtils.jumpH5Web(getActivity(), "introduce");
            } else if (isPaySecurityMoney == 5) {
                JumpWebUtils.jumpH5Web(getActivity(), "introduce");
            } else if (isPaySecurityMoney == 6) {
                JumpWebUtils.jumpH5Web(getActivity(), "introduce");
            }
            dismiss();
        });

        iv_close = view.findViewById(R.id.iv_close);
        // The close icon dismisses for every code without calling the listener or opening a page.
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Width becomes 80% of the screen, e.g. 1080 px gives 864 px. This replaces the
                // WRAP_CONTENT width that setLayout wrote into the same attributes, and the height
                // stays WRAP_CONTENT.
                layoutParams.width = (DeviceUtil.getScreenWidth(activity) * 80) / 100;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
            }
        }
    }

    // 定义接口用于传递选择的结果
    public interface OnItemSelectedListener {
        void onItemSelected();
    }
}
