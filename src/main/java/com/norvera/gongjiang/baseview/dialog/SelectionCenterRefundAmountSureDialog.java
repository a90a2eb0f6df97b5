/*
 * Shows a centered confirmation dialog whose title, message and buttons are chosen by an integer
 * type passed to the constructor, together with an optional amount and a listener. The constructor
 * stores these values, and onCreateView inflates the layout and takes the host activity.
 * onViewCreated fills the texts and wires the buttons, and onStart sizes the window. The agree
 * button reports true and the disagree button reports false, each after dismissing, while the
 * close icon only dismisses.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.R;

public class SelectionCenterRefundAmountSureDialog extends DialogFragment {

    private ImageView iv_close;
    private TextView tv_title, tv_tip;
    private TextView tv_agree, tv_disagree;
    private Activity activity;
    private View view_agree;
    /**
     * Selects the branch in onViewCreated; any value other than 0, 1 or 2 keeps the layout's own
     * texts but still wires both buttons.
     */
    private int type;
    //0:雇主申请任务终止 1：退款确认 2：提示
    public interface OnItemSelectedListener {
        void onItemSelected(boolean back);
    }

    /**
     * May be null; both button handlers check it before calling.
     */
    private OnItemSelectedListener listener;
    private String amount;

    public SelectionCenterRefundAmountSureDialog() {
    }

    /**
     * onCreateView replaces activity with the host activity, which gives the highlight color and
     * the screen width.
     */
    public SelectionCenterRefundAmountSureDialog(Activity activity, int type, String amount, OnItemSelectedListener listener) {
        this.activity = activity;
        this.type = type;
        this.listener = listener;
        this.amount = amount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_refund_amount_sure, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //取消
        iv_close = view.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(v -> dismiss());

        tv_title = view.findViewById(R.id.tv_title);
        tv_tip = view.findViewById(R.id.tv_tip);
        view_agree = view.findViewById(R.id.view_agree);
        tv_agree = view.findViewById(R.id.tv_agree);
        tv_disagree = view.findViewById(R.id.tv_disagree);


        if (type == 0) {
            tv_title.setText("雇主申请终止任务");
            tv_tip.setText("该任务已被雇主申请终止，同意后双方将不再是雇佣关系，请问您同意吗？");
            tv_disagree.setText("我不同意");
            tv_agree.setText("我同意");
        } else if (type == 1) {
            tv_title.setText("退款金额确认");
            // The message is built from the amount, so a null or empty amount leaves the layout's
            // default tip text in place.
            setTextTip(amount);
            tv_disagree.setText("我不同意");
            tv_agree.setText("我同意");
        } else if (type == 2) {
            tv_title.setText("请先缴纳保证金");
            tv_tip.setText("你还没缴纳任务保证金，请登录portal.example 缴纳保证金；");
            tv_agree.setText("我知道了");
            // Leaves a single acknowledgement button that reports true, by hiding the disagree
            // button and view_agree.
            tv_disagree.setVisibility(View.GONE);
            view_agree.setVisibility(View.GONE);
        }
        tv_agree.setOnClickListener(v -> {
            // The dialog is dismissed first and the listener is notified afterwards.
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

    public void setTextTip(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Example: for data "12.5" the prefix is 9 characters, so indexOf returns 9 and the span
        // set below covers indices 9 to 14, which is the amount plus the unit character after it.
        String text = "雇主申请任务退款：" + data + "元，你是否同意该申请";
        SpannableString spannableString = new SpannableString("雇主申请任务退款：" + data + "元，你是否同意该申请");
        // The span only recolors its range with colorMainBgColor5 and removes the underline. It
        // needs activity to be set already, which onCreateView does before onViewCreated calls
        // this method.
        ClickableSpan payAmountClick = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(ContextCompat.getColor(activity, R.color.colorMainBgColor5));
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        // highlight the amount together with the trailing unit character
        spannableString.setSpan(payAmountClick, text.indexOf(data), text.indexOf(data) + data.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(spannableString);
        // LinkMovementMethod lets the ClickableSpan receive taps inside the TextView, and the
        // transparent highlight color set next hides the tint when it is pressed.
        tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tip.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // setLayout writes WRAP_CONTENT into the same attributes object fetched above, so
                // the width must be assigned after this call or it would be overwritten.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Example: a 1080-pixel-wide screen gives 1080 * 80 / 100 = 864 pixels, and
                // integer division truncates any remainder.
                layoutParams.width = DeviceUtil.getScreenWidth(activity) * 80 / 100;
                // The transparent background leaves only the inflated layout visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
            }
        }
    }

}
