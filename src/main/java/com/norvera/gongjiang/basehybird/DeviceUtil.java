/*
 * Thin wrappers over the display metrics and the utilcode DeviceUtils and NetworkUtils helpers;
 * getDeviceId and isNetworkAvailable ignore their context argument.
 */
package com.norvera.gongjiang.basehybird;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * 设备工具：dp 转 px、屏幕宽度、设备标识、网络是否可用。
 */
public class DeviceUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 设备标识（ANDROID_ID），登录记录的 mobileNo
     */
    public static String getDeviceId(Context context) {
        return DeviceUtils.getAndroidID();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected();
    }
}
