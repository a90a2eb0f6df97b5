/*
 * Gives an activity dark status-bar icons, and converts dp to px with the system display density.
 */
package com.norvera.gongjiang.baseutil;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具：浅色状态栏（深色图标），以及不需要 Context 的 dp 转 px。
 */
public class StatusBarUtil {

    public static void setLightMode(Activity activity) {
        // The light-status-bar flag exists only from API 23. ORing it in keeps the flags already
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
