/*
 * Asks the user to confirm a bid by showing the task's final quote and delivery date, and requires
 * an agreement check mark before confirming. The task and listener arrive only through the
 * three-argument constructor and are held in fields. A copy the framework recreates through the
 * empty constructor therefore has neither and closes itself in onViewCreated. onViewCreated looks
 * up and fills the views, wires the buttons and then calls setYsxy, which turns the bracketed
 * contract title in a string resource into a link that opens the contract PDF. onStart centers the
 * window at 80 percent of the screen width.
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
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.ui.PDFActivity;
import com.evlavel.gongjiang.R;

public class SelectionBidSureDialog extends DialogFragment {

    /**
     * Replaced by the host activity in onCreateView, so the later toasts, link color and PDF
     * launch use the activity currently holding the fragment.
     */
    private Activity activity;
    private ImageView iv_order_ysxy;
    private ImageView iv_close;

    private TextView tv_order_privacy_agreement;

    private TextView tv_amount;
    private TextView tv_date;


    private TextView tv_sure;
    private TextView tv_cancel;
    /**
     * Null after a framework rebuild; every use past the guard in onViewCreated assumes it is set.
     */
    private TaskDetailBean.ArtisanTask artisanTask;

    public interface OnItemSelectedListener {
        void onItemSelected(boolean isSure);
    }

    private OnItemSelectedListener listener;

    public SelectionBidSureDialog() {
    }

    public SelectionBidSureDialog(Activity activity, TaskDetailBean.ArtisanTask artisanTask, OnItemSelectedListener listener) {
        this.activity = activity;
        this.artisanTask = artisanTask;
        this.listener = listener;
    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before onViewCreated, so the field is non-null even when the empty constructor was
        // used.
        activity = requireActivity();
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.bottom_bid_sure_center, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog the framework rebuilds has no task to show, so it closes.
        if (artisanTask == null) {
            dismiss();
            return;
        }
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_date = view.findViewById(R.id.tv_date);

        // Concatenation appends the currency unit to the quote, e.g. a quote of 500 shows as 500元.
        tv_amount.setText(artisanTask.getFinallyQuote()+"元");
        tv_order_privacy_agreement = view.findViewById(R.id.tv_order_privacy_agreement);
        // An empty date leaves the text the layout defines in place.
        if (!TextUtils.isEmpty(artisanTask.getFinallyDeliveryDateStr())){
            tv_date.setText(artisanTask.getFinallyDeliveryDateStr());
        }


        iv_order_ysxy = view.findViewById(R.id.iv_order_ysxy);
        // The image's selected state is the only record of whether the agreement is accepted; each
        // tap flips it.
        iv_order_ysxy.setOnClickListener(view1 -> {
            if (!iv_order_ysxy.isSelected()) {
               iv_order_ysxy.setSelected(true);
            } else {
                iv_order_ysxy.setSelected(false);
            }
        });



        tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            // Confirmation is refused with a toast until the agreement is checked; the listener
            // and the dismissal run only after that.
            if (!iv_order_ysxy.isSelected()) {
                ToastUtils.showShortOnUiThread(activity, "请勾选协议《交易合同》");
                return;
            }
            // 确定按钮的点击事件
            if (listener != null) {
                listener.onItemSelected(true);
            }

             dismiss();
        });

        tv_cancel = view.findViewById(R.id.tv_cancel);
        // Cancel reports false to the listener before closing, so the caller can tell it apart
        // from confirm.
        tv_cancel.setOnClickListener(v -> {
            // 取消按钮的点击事件
            if (listener != null) {
                listener.onItemSelected(false);
            }
            dismiss();
        });

        iv_close = view.findViewById(R.id.iv_close);
        // The close icon only dismisses and sends no callback at all.
        iv_close.setOnClickListener(v -> {
            // 关闭按钮的点击事件
            dismiss();
        });

        // Must come after tv_order_privacy_agreement is looked up above, because setYsxy writes to
        // it.
        setYsxy();
    }

    /**
     * Needs the bound views and a non-null artisanTask, so it only works when called after
     * onViewCreated has passed its null check.
     */
    public void setYsxy(){
        String ysxy = getString(R.string.order_privacy_contract);
        SpannableString spannableString = new SpannableString(ysxy);
        // The span runs from the opening bracket through the closing one. If 《 sits at index 7 and
        // 》 at 12, the range is 7 to 13, so both brackets belong to the link; the resource must
        // contain both brackets in this order.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 点击时打开交易合同PDF
                if (!TextUtils.isEmpty(artisanTask.getTaskId())){
                    // The task id becomes a query parameter on the network base URL; a task
                    // without an id makes the link do nothing.
                    String pdfurl = NetworkApi.mBaseUrl + "contract/downloadPdf?taskId=" + artisanTask.getTaskId();
                    PDFActivity.startActivity(activity,pdfurl);
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(activity, R.color.colorMainBgColor6)); // 设置链接文字颜色
                ds.setUnderlineText(false); // 设置链接文字无下划线
            }
        },ysxy.indexOf("《"),ysxy.indexOf("》")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 应用修改后的文本到TextView
        tv_order_privacy_agreement.setText(spannableString);
        // Without a link movement method, a ClickableSpan inside a TextView never receives taps.
        tv_order_privacy_agreement.setMovementMethod(LinkMovementMethod.getInstance()); // 允许点击链接
        // A transparent highlight keeps the tapped link from flashing a background color.
        tv_order_privacy_agreement.setHighlightColor(Color.TRANSPARENT); // 设置点击高亮为透明，避免背景色改变
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 获取对话框的窗口
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // 设置对话框大小
                int screenWidth = DeviceUtil.getScreenWidth(activity);
                // Replaces the wrap-content width from setLayout, so setAttributes applies 80
                // percent of the screen: 1080 pixels gives (int) 864.0 = 864.
                params.width = (int) (screenWidth * 0.8);
                // 设置对话框背景透明
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // 设置对话框显示在屏幕中央
                window.setGravity(Gravity.CENTER);
                // 应用新的 LayoutParams 到窗口
                window.setAttributes(params);

            }
        }
    }

}
