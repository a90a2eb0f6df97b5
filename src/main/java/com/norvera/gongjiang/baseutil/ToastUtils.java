/*
 * Shows a short toast from any thread, holding only the application context so no Activity is kept
 * alive.
 */
package com.norvera.gongjiang.baseutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 短提示：任何线程都可调用，非主线程时投递到主线程再显示。
 */
public class ToastUtils {

    public static void showShortOnUiThread(Context context, String msg) {
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            // The lambda captures appContext, not the caller's context, for the same reason.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
