/*
 * Keeps one stored date string and compares it with today's date on each call, overwriting it
 * every time, so only the first call of a day returns false.
 */
package com.norvera.gongjiang.baseutil;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 启动日期检查：记住最近一次启动的日期，用于每天只做一次的事（版本检测、登录记录）。
 */
public class DateCheckUtil {
    private static final String KEY_LAST_LAUNCH_DATE = "LastLaunchDate";

    /**
     * 今天是否已经启动过；同时把今天记为最近一次启动的日期。
     */
    public static boolean isSameDayAsLastLaunch(Context context) {
        // Uses the device's local time zone, so a new day begins at local midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String lastLaunchDate = SharePreferencesUtil.getString(context, KEY_LAST_LAUNCH_DATE, "");
        SharePreferencesUtil.saveString(context, KEY_LAST_LAUNCH_DATE, today);
        return today.equals(lastLaunchDate);
    }
}
