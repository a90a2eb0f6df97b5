/*
 * Shows a centered payment panel with an amount, a QR image decoded from a string, and a hint
 * whose wording and inline icon depend on payType. The constructor takes the amount, the encoded
 * image and the type. onCreateView inflates the layout, onViewCreated fills it inside a single try
 * block, and onStart fixes the window to a set aspect ratio. The close icon is the only view given
 * a click handler.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseutil.BitmapUtils;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.evlavel.gongjiang.R;

import java.math.BigDecimal;

public class SelectionCenterOrderingInfoDialog extends DialogFragment {
    private Activity activity;
    private BigDecimal amount;
    private TextView tv_order_amount, tvOrderTip;
    private ImageView iv_order_qr, tvOrderClose;
    private OnItemSelectedListener listener;
    /**
     * Encoded image data; BitmapUtils.base64ToBitmap turns it into the QR bitmap shown in
     * iv_order_qr.
     */
    private String payCode;
    /**
     * Compared with "20". That value picks the icon_order_zfb icon and the 支付宝 hint, while any
     * other value, null included, picks the icon_order_wx icon and the 微信 hint.
     */
    private String payType;

    public SelectionCenterOrderingInfoDialog() {
    }

    public SelectionCenterOrderingInfoDialog(Activity activity, BigDecimal amount, String payCode, String payType) {
        this.activity = activity;
        this.amount = amount;
        this.payCode = payCode;
        this.payType = payType;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_selection_order_center, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception, such as a null amount or a null drawable, stops setup at that step and is
        // only printed. Views after that step keep their layout defaults, and the close icon may
        // be left without a handler.
        try {
            tv_order_amount = view.findViewById(R.id.tv_order_amount);
            // The amount is shown as ¥ followed by BigDecimal.toString(), which keeps the value's
            // scale, so 12.50 prints as ¥12.50. TextUtil receives the sizes 24 and 33.
            TextUtil.setAmountWithDifferentSizeTask("¥" + amount.toString(), tv_order_amount, 24, 33);
            iv_order_qr = view.findViewById(R.id.iv_order_qr);
            iv_order_qr.setImageBitmap(BitmapUtils.base64ToBitmap(payCode));
            tvOrderTip = view.findViewById(R.id.tv_order_tip);
            tvOrderClose = view.findViewById(R.id.iv_order_close);
            tvOrderClose.setOnClickListener(v -> {
                dismiss();
            });
            //修改tip的zfb图标
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.icon_order_zfb, activity.getTheme());
            if (!TextUtils.equals(payType, "20")) {
                drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.icon_order_wx, activity.getTheme());
            }

            // The icon gets square 14 dp bounds because an ImageSpan draws its drawable at
            // whatever bounds the drawable has.
            int newWidth = StatusBarUtil.dpToPx(14);

            drawable.setBounds(0, 0, newWidth, newWidth);
            SpannableString spannableString = new SpannableString("请先将本二维码截屏\n再通过图片支付宝 扫一扫");
            if (!TextUtils.equals(payType, "20")) {  //微信
                spannableString = new SpannableString("请先将本二维码截屏\n再通过图片微信 扫一扫");
            }
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // Indices 13 to 15 cover the two characters 图片 that both hint texts share after the
            // line break, so the icon is drawn in their place in either wording.
            spannableString.setSpan(imageSpan, 13, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvOrderTip.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                layoutParams.width = (DeviceUtil.getScreenWidth(activity) * 95) / 100;
                // Height follows width at a ratio of 501:369 using integer division. For example,
                // a 1080 px screen gives a width of 1026 px and a height of 1026 * 501 / 369 =
                // 1393 px.
                layoutParams.height = (layoutParams.width * 501) / 369;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
            }
        }
    }


    // 定义接口用于传递选择的结果
    public interface OnItemSelectedListener {
        void onItemSelected(boolean isSelected);
    }
}
