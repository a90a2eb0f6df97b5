/*
 * Decides whether a permission is usable by combining the runtime check with the AppOps mode.
 * Returns false once checkSelfPermission denies, and true below API 23 or when no op or service is
 * available. Otherwise it returns true only for the allowed or foreground modes.
 */
package com.evlavel.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.core.content.ContextCompat;

/**
 * 权限的二次校验：除 checkSelfPermission 外，再看系统的 AppOps 是否放行。
 * 有些厂商（如小米、魅族）在 AppOps 里拒绝时，checkSelfPermission 仍报告已授予。
 */
public class PermissionValidator {

    public static boolean isPermissionGranted(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        String op = AppOpsManager.permissionToOp(permission);
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (op == null || appOpsManager == null) {
            return true;
        }
        // checkOpNoThrow returns a mode instead of throwing, so an unexpected op name yields a
        // non-allowed mode rather than an exception.
        int mode = appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
        // MODE_FOREGROUND (API 29) 表示应用在前台时放行，对正在申请的页面等同于已授予
        return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_FOREGROUND;
    }
}
