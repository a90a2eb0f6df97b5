package com.norvera.gongjiang.basenetwork.utils;

import android.util.Log;

import com.norvera.gongjiang.baseutil.LogUtil;

/**
 * 网络模块日志：带 tag 的 info 日志，与 LogUtil 同一开关。
 */
public class KLog {
    public static void i(String tag, String msg) {
        if (LogUtil.INSTANCE.getLogEnable()) {
            Log.i(tag, msg);
        }
    }
}
