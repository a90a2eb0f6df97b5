/*
 * Shows a fixed screen centered in its window that cannot be dismissed by tapping outside it or by
 * pressing back. It is started from the application object, with no activity in hand, and loads no
 * data.
 */
package com.norvera.gongjiang.baseview.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.evlavel.gongjiang.R;

public class ServiceDoneActivity extends BaseActivity {

    public static void startActivity(AppApplication context) {
        Intent intent = new Intent(context, ServiceDoneActivity.class);
        // The flag is required because the application context is not an activity and has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_done;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            setFinishOnTouchOutside(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored so the dialog cannot be dismissed this way
    }

    @Override
    protected void initData() {

    }
}
