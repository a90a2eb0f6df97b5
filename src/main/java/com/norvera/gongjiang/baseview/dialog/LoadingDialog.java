/*
 * A small dialog that shows a loading text and cannot be cancelled by the user. The constructor
 * sets the layout and keeps the text view, setLoadingText changes the message, and showLoading and
 * dismissLoading wrap show and dismiss.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.evlavel.gongjiang.R;

/**
 * 加载中弹窗：BaseActivity.showUploadProgress / hideUploadProgress 通过它显示和关闭。
 */
public class LoadingDialog extends Dialog {
    private final TextView tvLoadingText;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.loading);
        // With cancelable off, the back key and outside taps do not close it; only dismissLoading
        // does.
        setCancelable(false);
        // The lookup must come after setContentView, or it would find no view.
        tvLoadingText = findViewById(R.id.tv_loading_text);
    }

    public void setLoadingText(String text) {
        tvLoadingText.setText(text);
    }

    public void showLoading() {
        show();
    }

    public void dismissLoading() {
        dismiss();
    }
}
