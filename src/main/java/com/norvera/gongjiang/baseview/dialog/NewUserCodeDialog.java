/*
 * Centred dialog that shows a QR image decoded from a base64 string handed to the constructor and
 * lets the user copy it. The get button copies the image in iv_code_qr to the clipboard through
 * ImageClipboardUtil and then dismisses; the close icon only dismisses. onStart fixes the window
 * at 90% of the screen width with a 329:445 width-to-height ratio, on a background with 12 dp
 * rounded corners.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.annotation.SuppressLint;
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
import com.norvera.gongjiang.baseutil.BitmapUtils;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.view.ImageClipboardUtil;
import com.evlavel.gongjiang.R;

/**
 * 新人引流二维码
 */
public class NewUserCodeDialog extends DialogFragment {
    private ImageView iv_code_close;
    private ImageView iv_code_qr;
    private TextView tv_code_get;
    private Activity activity;
    /**
     * Holds base64 image data rather than a link; it is decoded once in onViewCreated.
     */
    private String url;

    public NewUserCodeDialog() {
    }

    public NewUserCodeDialog(Activity activity, String url) {
        super();
        this.activity = activity;
        this.url = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        return inflater.inflate(R.layout.new_user_code, container, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception while binding or decoding is only printed. The listeners are attached
        // before the decode, so they remain in place if decoding throws.
        try {
            iv_code_close = view.findViewById(R.id.iv_code_close);
            iv_code_close.setOnClickListener(view1 -> {
                dismiss();
            });
            tv_code_get = view.findViewById(R.id.tv_code_get);
            tv_code_get.setOnClickListener(view1 -> {
                // iv_code_qr is assigned further down, but a click can only arrive after this
                // method has returned.
                ImageClipboardUtil.copyImageViewToClipboard(activity, iv_code_qr);
                dismiss();
            });

            iv_code_qr = view.findViewById(R.id.iv_code_qr);
            iv_code_qr.setImageBitmap(BitmapUtils.base64ToBitmap(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                params.width = screenWidth * 90 / 100;
                // Height follows width in the ratio 445/329: a 1080 px screen gives width 972 and
                // height 972 * 445 / 329 = 1314 px after integer division.
                params.height =params.width * 445 / 329;
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(StatusBarUtil.dpToPx(12));//圆角
                window.setBackgroundDrawable(gradientDrawable);
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
            }
        }
    }
}
