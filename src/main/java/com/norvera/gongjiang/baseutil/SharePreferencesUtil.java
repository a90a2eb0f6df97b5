/*
 * Reads and writes booleans and strings in one private preferences file, opening it through the
 * given Context on each call. A missing key returns the caller's default.
 */
package com.norvera.gongjiang.baseutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：读写应用的 SharedPreferences 文件 "gongjiang"（与 RequestInterceptor 读的是同一个文件）。
 */
public class SharePreferencesUtil {
    private static final String FILE_NAME = "gongjiang";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after a save sees the new value.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
