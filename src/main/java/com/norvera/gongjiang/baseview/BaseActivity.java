/*
 * Base screen that sets its layout from a resource id, hides the action bar, styles the status bar
 * and offers a lazily created loading dialog. onCreate runs setContentView, initView and initData
 * in that order, then applies ImmersionBar. showUploadProgress and hideUploadProgress post their
 * work to the UI thread, so they may be called from other threads. The dialog is built on first
 * show and dismissed and dropped in onDestroy.
 */
package com.norvera.gongjiang.baseview;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.dialog.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until the first show and becomes null again in onDestroy.
     */
    private LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        StatusBarUtil.setLightMode(this);
        initView();
        initData();
        // Runs after initView and initData, so setToolbar may return a view that initView has
        // already looked up.
        ImmersionBar.with(this)
                .titleBar(setToolbar())
                .autoDarkModeEnable(true)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity goes away keeps the dialog from outliving its window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    protected abstract int getLayout();
    protected abstract void initView();
    protected abstract void initData();

    private void initProgressDialog() {
        progressDialog = new LoadingDialog(this);
    }

    public void showUploadProgress() {
        showUploadProgress("加载中...");
    }
    public void showUploadProgress(String message) {
        runOnUiThread(() -> {
            // A destroyed screen has no window to show the dialog in.
            if (isDestroyed()) {
                return;
            }
            if (progressDialog == null) {
                initProgressDialog();
            }
            // A show request while the dialog is visible is ignored, including its new message, so
            // the first text stays.
            if (!progressDialog.isShowing()) {
                progressDialog.setLoadingText(message);
                progressDialog.showLoading();
            }
        });
    }


    public void hideUploadProgress() {
        runOnUiThread(() -> {
            // Does nothing if no dialog has been created yet or it is already hidden.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismissLoading();
            }
        });
    }

    public View setToolbar(){
        return null;
    }
}
