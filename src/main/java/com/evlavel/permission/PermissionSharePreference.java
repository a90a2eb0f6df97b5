/*
 * Keeps one remembered boolean per permission group tag in the SharedPreferences file named
 * "default_settings". Each key is "perm-group-" followed by the tag number. The setter writes
 * through save and the getter reads through getBoolean. Both catch and print any exception instead
 * of passing it on.
 */
package com.evlavel.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PermissionSharePreference {
    static final String TYPE_DEFAULT = "default_settings";
    static final String TYPE_DEFAULT_HEADER = "perm-group-";

    public static void setPermissionRequestStatue(Context context, int groupId, boolean allow) {
        // Example: groupId 9 with allow true stores true under "perm-group-9".
        save(context, TYPE_DEFAULT, TYPE_DEFAULT_HEADER + groupId, allow);
    }

    public static boolean getPermissionRequestStatue(Context context, int groupId) {
        // Reads false for a group that was never stored.
        return getBoolean(context, TYPE_DEFAULT, TYPE_DEFAULT_HEADER + groupId, false);
    }

    private static void save(Context context, String name, String dataKey,
                             boolean dataValue) {
        try {

            // An empty file name or key skips the write without any error.
            if (TextUtils.isEmpty(dataKey) || TextUtils.isEmpty(name)) {
                return;
            }
            SharedPreferences prfs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prfs.edit();
            edit.putBoolean(dataKey, dataValue);
            // apply() updates the in-memory copy right away and writes to disk in the background,
            // so a read straight after sees the new value.
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static boolean getBoolean(Context context, String name,
                                      String dataKey, boolean dataDef) {
        try {
            SharedPreferences prfs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            return prfs != null ? prfs.getBoolean(dataKey, dataDef) : false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only reached when an exception was caught, so the caller then gets the default.
        return dataDef;
    }
}
