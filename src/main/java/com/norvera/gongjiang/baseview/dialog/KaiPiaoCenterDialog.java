/*
 * Centred confirmation dialog: the confirm button dismisses it and passes the current text of
 * tv_tip to the listener, while the close icon only dismisses. The text comes from the inflated
 * layout, since nothing here writes to tv_title or tv_tip. The listener is given only through the
 * two-argument constructor; after the no-argument constructor it stays null and confirm just
 * closes the dialog.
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

public class KaiPiaoCenterDialog extends DialogFragment {
    private ImageView iv_close;
    private TextView tv_sure;
    private TextView tv_title;
    private TextView tv_tip;
    private Activity activity;
    private OnItemSelectedListener listener;

    public KaiPiaoCenterDialog() {
    }

    public KaiPiaoCenterDialog(Activity activity, OnItemSelectedListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replacing activity with the attached host gives onStart a context for the screen width
        // even when the no-argument constructor was used.
        activity = requireActivity();
        return inflater.inflate(R.layout.kaipiao_sheet_center, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title = view.findViewById(R.id.tv_title);
        tv_tip = view.findViewById(R.id.tv_tip);

        tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(view1 -> {
            // tv_tip is held in a field, so its text can still be read after dismiss() has been
            // called.
            dismiss();
            if (listener != null)
                listener.onItemSelected(tv_tip.getText().toString());
        });

        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String msg);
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
                // Width is 80% of the screen width of the host activity, so 720 px gives 576
                // px. It is set after setLayout because setLayout writes into this same params
                // object.
                int screenWidth = DeviceUtil.getScreenWidth(activity);
                params.width = screenWidth * 80 / 100;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
            }
        }
    }
}
