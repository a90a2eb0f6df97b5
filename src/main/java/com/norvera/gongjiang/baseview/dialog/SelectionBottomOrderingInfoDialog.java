/*
 * Bottom sheet for ordering one goods classification: the user sets a count, picks a payment type
 * and confirms. onCreateView fills the title, classification name and price from the bean passed
 * to the constructor, then wires the minus and plus buttons, which read the count from the text
 * field, write it back and redraw the total. A PayView added to the pay-method container reports
 * the chosen type into payType, which callers read through getPayType. Pay goes ahead only once
 * the agreement icon is selected; it hands the classification id and final count to the listener
 * and dismisses.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.baseutil.BigDecimalUtils;
import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.bean.GoodsDetailBean;
import com.norvera.gongjiang.pay.PayView;
import com.evlavel.gongjiang.R;

public class SelectionBottomOrderingInfoDialog extends DialogFragment {
    private TextView tvAgreement;
    private ImageView ivOrderYsxy;
    private TextView tvOrderPay;
    private ImageView ivOrderReduce;
    private ImageView ivOrderAdd;
    private EditText etOrderAmount;
    private ImageView ivOrderClose;
    private TextView tv_order_title, tv_order_type, tv_order_amount;
    private LinearLayout ll_order_pay_method;
    private GoodsDetailBean.GoodsClassifies beanData;
    private Activity activity;
    /**
     * Overwritten by the PayView callback whenever the user picks another method; until then it
     * stays "20".
     */
    private String payType = "20";
    /**
     * Stays 0 unless onCreateView gets a bean; this is the id the listener receives.
     */
    private int classifyId = 0;
    /**
     * Starts at 1 and changes through the add and reduce buttons and is read from the field on pay.
     */
    private int goodNum = 1;

    public String getPayType() {
        return payType;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int classifyId, int goodNum);
    }

    private String goodsName;
    private OnItemSelectedListener listener;

    public SelectionBottomOrderingInfoDialog() {
    }

    /**
     * The constructor to use when showing the sheet; the empty one leaves beanData null, which
     * makes onCreateView close the sheet at once.
     */
    public SelectionBottomOrderingInfoDialog(Activity activity, String goodsName,
                                             GoodsDetailBean.GoodsClassifies beanData,
                                             OnItemSelectedListener listener) {
        this.activity = activity;
        this.beanData = beanData;
        this.goodsName = goodsName;
        this.listener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Parses the amount field; when it is empty or not a whole number, for example "" or "2a", it
     * returns the last count kept in goodNum instead of throwing.
     */
    private int readAmount() {
        try {
            return Integer.parseInt(etOrderAmount.getText().toString());
        } catch (NumberFormatException e) {
            return goodNum;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the activity given to the constructor with the current host, which the PayView,
        // toast and agreement link then use.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_selection_order, container, false);
        // A sheet the framework rebuilds has no goods to order, so it closes.
        if (beanData == null) {
            dismiss();
            return view;
        }
        tvAgreement = view.findViewById(R.id.tv_order_privacy_agreement);
        ivOrderYsxy = view.findViewById(R.id.iv_order_ysxy);
        tvOrderPay = view.findViewById(R.id.tv_order_pay);

        ivOrderReduce = view.findViewById(R.id.iv_order_reduce);
        ivOrderAdd = view.findViewById(R.id.iv_order_add);
        etOrderAmount = view.findViewById(R.id.et_order_amount);
        tv_order_title = view.findViewById(R.id.tv_order_title);
        tv_order_type = view.findViewById(R.id.tv_order_type);
        tv_order_amount = view.findViewById(R.id.tv_order_amount);

        // Exceptions from the bean getters or text setup are caught here so the sheet still opens
        // with the layout's default texts.
        try {
            if (null != beanData) classifyId = beanData.getId();
            if (null != goodsName && goodsName.length() > 0) {
                tv_order_title.setText(goodsName);
            }
            if (null != beanData.getClassifyName() && beanData.getClassifyName().length() > 0) {
                tv_order_type.setText(beanData.getClassifyName());
            }
            if (null != beanData.getPrice() && beanData.getPrice().toString().length() > 0) {
                TextUtil.setAmountWithDifferentSizeTask("\u00a5" + beanData.getPrice().toString(),
                        tv_order_amount,16 , 22);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivOrderClose = view.findViewById(R.id.iv_order_close);
        ivOrderClose.setOnClickListener(v -> dismiss());

        // Reads the current count, including one typed by hand, and lowers it by one, stopping
        // when it is exactly 1. The new count goes to the field and goodNum, then the total is
        // redrawn as unit price times count, e.g. price 10 and count 3 going to 2 shows the
        // product of 10 and 2.
        ivOrderReduce.setOnClickListener(v -> {
            int etNum = readAmount();
            if (etNum == 1) return;//减无可减
            etNum = etNum - 1;
            etOrderAmount.setText(String.valueOf(etNum));
            goodNum = etNum;
            TextUtil.setAmountWithDifferentSizeTask("\u00a5" +
                    BigDecimalUtils.multiplyByVal(beanData.getPrice(),
                            String.valueOf(etNum),2).toString(),
                    tv_order_amount,16 , 22);
        });

        // Same flow with no upper limit: a field holding 4 becomes 5 and the total becomes the
        // unit price times 5.
        ivOrderAdd.setOnClickListener(v -> {
            int etNum = readAmount();
            etNum = etNum + 1;
            etOrderAmount.setText(String.valueOf(etNum));
            goodNum = etNum;
            TextUtil.setAmountWithDifferentSizeTask("\u00a5"+
                    BigDecimalUtils.multiplyByVal(beanData.getPrice(),
                    String.valueOf(etNum),2).toString(),
                    tv_order_amount,16 , 22);
        });

        PayView payView = new PayView(activity, type -> payType = type);
        ll_order_pay_method = view.findViewById(R.id.ll_order_pay_method);
        ll_order_pay_method.addView(payView);

        // The icon's selected state is the only record of whether the agreement was accepted.
        ivOrderYsxy.setOnClickListener(v -> {
            if (!ivOrderYsxy.isSelected()) {
                ivOrderYsxy.setSelected(true);
            } else {
                ivOrderYsxy.setSelected(false);
            }
        });
        tvOrderPay.setOnClickListener(v -> {
            if (!ivOrderYsxy.isSelected()) {
                ToastUtils.showShortOnUiThread(activity, "请先阅读并同意隐私协议");
                return;
            }

            // Reads the field again so a count typed without pressing plus or minus is the one
            // reported.
            goodNum = readAmount();
            if (listener != null) {
                listener.onItemSelected(classifyId, goodNum);
            }
            dismiss();
        });
        setYsxy();
        return view;
    }

    /**
     * Makes the part of the agreement string from the 《 mark through the 》 mark clickable, opening
     * the web page for the "marketagreement" key. The string resource needs both marks, the
     * opening one first, for the span range to be valid.
     */
    public void setYsxy() {
        String originalText = getString(R.string.order_privacy_agreement);
        SpannableString spannableString = new SpannableString(originalText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpWebUtils.jumpH5Web(activity, "marketagreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(activity, R.color.colorMainBgColor1));
                ds.setUnderlineText(false);
            }
        }, originalText.indexOf("《"), originalText.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreement.setText(spannableString);
        // LinkMovementMethod passes taps to the ClickableSpan; the transparent highlight hides the
        // tint shown while the link is pressed.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Full screen width, height following the content, pinned to the bottom; the
                // transparent background lets the layout's own background show instead of the
                // dialog frame.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
