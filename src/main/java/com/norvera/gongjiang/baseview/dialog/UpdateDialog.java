/*
 * Presents an app-update prompt built from a CheckUpdateBean.DataBean: the description lines are
 * stacked into one message, and the skip button is hidden when updateType is 1. Back presses and
 * outside taps cannot cancel the dialog, so it ends only through its buttons, which dismiss and
 * then report true or false to the listener. The bean is saved as JSON in onSaveInstanceState. A
 * framework-recreated instance, which has no bean, hands that JSON to a new UpdateManager and
 * closes itself.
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
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseview.bean.CheckUpdateBean;
import com.norvera.gongjiang.update.UpdateManager;
import com.evlavel.gongjiang.R;

public class UpdateDialog extends DialogFragment {
    private Activity activity;
    private TextView tv_agree;
    private TextView tv_disagree;
    private TextView tv_tip;
    private CheckUpdateBean.DataBean bean;

    public interface OnItemSelectedListener {
        void onItemSelected(boolean back);
    }

    private OnItemSelectedListener listener;

    public UpdateDialog() {
    }

    public UpdateDialog(Activity activity, CheckUpdateBean.DataBean bean, OnItemSelectedListener listener) {
        this.activity = activity;
        this.
                bean = bean;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.update_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog the framework rebuilds has lost its listener, so it closes and a new
        // UpdateManager shows the saved update again; a forced update is still not skipped.
        if (bean == null) {
            dismiss();
            // Reads back the JSON stored under the same key by onSaveInstanceState, and the return
            // below keeps the rest of this method from touching the null bean.
            new UpdateManager(requireActivity()).showDownloadDialog(new Gson().fromJson(savedInstanceState.getString("bean"), CheckUpdateBean.DataBean.class));
            return;
        }
        tv_agree = view.findViewById(R.id.tv_agree);
        tv_disagree = view.findViewById(R.id.tv_disagree);
        // Back presses and outside touches no longer dismiss, so for a forced update the agree
        // button is the only way out.
        setCancelable(false);
        if (bean.updateType == 1) {//强制
            tv_disagree.setVisibility(View.GONE);
        } else {
            tv_disagree.setVisibility(View.VISIBLE);
        }

        tv_tip = view.findViewById(R.id.tv_tip);
        String updateDesc = "";
        // Each line gets a trailing newline: lines "a" and "b" give a, newline, b, newline, so the
        // text ends with an empty line.
        for (String desc : bean.updateDesc) {
            updateDesc += desc + "\n";
        }
        tv_tip.setText(updateDesc);

        tv_agree.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(true);
            }
        });
        tv_disagree.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(false);
            }

        });

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson serialises the bean so it survives recreation, and onViewCreated reads it back with
        // the same key.
        outState.putString("bean", new Gson().toJson(bean));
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
                layoutParams.width = DeviceUtil.getScreenWidth(activity) * 80 / 100;
                // Keeps a fixed 311:366 width-to-height ratio. With a width of 864 pixels the
                // height is 864 * 366 / 311 = 1016 after integer truncation.
                layoutParams.height = layoutParams.width * 366 / 311;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
            }
        }
    }

}
