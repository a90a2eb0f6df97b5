/*
 * Runs a bottom sheet for attaching an invoice image and talks to the host through numeric codes
 * sent to OnItemSelectedListener: 1 when the add icon is tapped, 2 when the image is cleared, 0
 * when the user confirms while an image is shown. setImage fills the preview from a file path,
 * hides the add icon and marks the confirm button as selected; the clear icon undoes all three.
 * Whether an invoice is present is judged only by iv_fp holding a drawable. The window spans the
 * full width at the bottom of the screen.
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

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.evlavel.gongjiang.R;

public class FaPiaoUploadDialog extends DialogFragment {
    private ImageView iv_close, iv_fp, iv_fp_add, iv_fp_clear;
    private TextView tv_sure;
    private TextView tv_title;
    private TextView tv_tip;
    /**
     * Context for the image load in setImage; it comes only from the two-argument constructor.
     */
    private Activity activity;
    private OnItemSelectedListener listener;

    /**
     * With this constructor activity and listener stay null, so taps notify no one.
     */
    public FaPiaoUploadDialog() {
        super();
    }

    public FaPiaoUploadDialog(Activity activity, OnItemSelectedListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fapiao_upload_center, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_fp_clear = view.findViewById(R.id.iv_fp_clear);
        // Returns to the empty state: unselected confirm background, no preview, add icon visible
        // again. tv_sure is assigned further down; the lambda reads it only when clicked, after
        // this method has returned.
        iv_fp_clear.setOnClickListener(view1 -> {
            tv_sure.setBackgroundResource(R.drawable.login_button_unselected);
            iv_fp.setImageDrawable(null);
            iv_fp_add.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onItemSelected(2);
            }
        });

        iv_fp_add = view.findViewById(R.id.iv_fp_add);
        // Code 1 only tells the listener the add icon was tapped; the preview changes only once
        // setImage is called.
        iv_fp_add.setOnClickListener(view1 -> {
            if (listener != null)
                listener.onItemSelected(1);

        });

        iv_fp = view.findViewById(R.id.iv_fp);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setClickable(false);
        tv_sure.setOnClickListener(view1 -> {
            // A null drawable means no image was loaded or it was removed by the clear icon; the
            // dialog then stays open and shows a toast.
            if (iv_fp.getDrawable() == null) {
                ToastUtils.showShortOnUiThread(requireActivity(), "请先上传发票！");
                return;
            }
            // The dialog is dismissed first, then code 0 is reported.
            dismiss();
            if (listener != null)
                listener.onItemSelected(0);
        });

        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int type);
    }

    /**
     * Needs the views bound in onViewCreated, so it must not be called before the dialog's view
     * exists. url is a path appended to BaseContent.FILES_BASE_URL; the button and add icon switch
     * at once while the image itself arrives through GlideUtil.
     */
    public void setImage(String url) {
        tv_sure.setBackgroundResource(R.drawable.login_button_selected);
        iv_fp_add.setVisibility(View.GONE);
        GlideUtil.loadImageRound(activity, BaseContent.FILES_BASE_URL + url, iv_fp);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置底部展示效果
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
