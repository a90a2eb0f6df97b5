/*
 * Central entry point for runtime permission requests. Two static volatile slots hold an optional
 * dialog builder and an optional event helper. The show methods fall back to
 * DefaultPermissionDialogBuilder, and onEvent does nothing while its slot is null. Builder passes
 * its PermissionOptions and the result listener to PermissionActivity.
 * tryRequestMultiplePermissions instead works on an Activity directly: it filters out granted
 * permissions, may show the rationale dialog, then makes the system request.
 */
package com.evlavel.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
    private static volatile PermissionDialogBuilder gPermissionDialog;
    private static volatile IEventHelp gEventHelper;

    public static void registerEventHelper(IEventHelp helper) {
        gEventHelper = helper;
    }

    public static void registerPermissionDialog(PermissionDialogBuilder builder) {
        gPermissionDialog = builder;
    }

    /**
     * 权限请求构建器
     */
    public static class Builder {
        private PermissionOptions mOptions;

        public Builder() {
            mOptions = new PermissionOptions();
        }

        public Builder permissions(String... permissions) {
            mOptions.setPermissions(permissions);
            return this;
        }

        /**
         * 开始请求权限
         */
        public void start(Context context, OnPermissionResultListener listener) {
            // The listener is handed over before start so it is in place when PermissionActivity
            // launches. The three start overloads differ only in the two flags, which default to
            // false.
            PermissionActivity.setOnGrandResultListener(listener);
            PermissionActivity.start(context, mOptions, false, false);
        }

        public void start(Context context, OnPermissionResultListener listener, boolean useBeforeRequest) {
            PermissionActivity.setOnGrandResultListener(listener);
            PermissionActivity.start(context, mOptions, useBeforeRequest, false);
        }

        public void start(Context context, OnPermissionResultListener listener, boolean useBeforeRequest, boolean withOutTransparent) {
            PermissionActivity.setOnGrandResultListener(listener);
            PermissionActivity.start(context, mOptions, useBeforeRequest, withOutTransparent);
        }
    }

    public static void onEvent(Context context, String eventId, String lable) {
        // Copies the field to a local so a concurrent re-registration cannot swap it between the
        // null check and the call. Any exception from the helper is swallowed so reporting cannot
        // interrupt the permission flow.
        try {
            IEventHelp eventHelp = gEventHelper;
            if (eventHelp != null) {
                eventHelp.onEvent(context, eventId, lable);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 进入应用程序设置界面
     */
    public static void openCurrentAppSetting(Context context) {
        try {
            String packageName = context.getPackageName();
            Intent localIntent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
            // application. Failures, for example no activity handling the settings action, are
            // only printed.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", packageName, null));
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 请求多张权限
     */
    public static boolean tryRequestMultiplePermissions(final Activity activity, final String[] permissions, final int requestCode, final DialogInterface.OnClickListener onRejectListener) {
        // Returns true when nothing needs asking: a null or empty array, or every permission
        // already granted. False means a dialog or system request was started and the outcome
        // arrives later.
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        final int size = permissions.length;
        int[] r = new int[size];
        int grantedCount = 0;
        int isRejectCount = 0;
        for (int i = 0; i < size; i++) {
            r[i] = ContextCompat.checkSelfPermission(activity, permissions[i]);
            if (r[i] == PackageManager.PERMISSION_GRANTED) {
                grantedCount++;
                continue;
            }
            //是否需要显示权限说明
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            final int permissionType = PermissionManifest.getPermissionType(permissions[i]);
            //是否为第一次请求
            boolean isFirstRequestPermission = !PermissionSharePreference.getPermissionRequestStatue(activity, permissionType);

            if (showRationale || isFirstRequestPermission) {
                isRejectCount++;
            }
            PermissionSharePreference.setPermissionRequestStatue(activity, permissionType, true);
        }

        if (grantedCount == size) {
            return true;
        }
        // Keeps the denied permissions in their original order. For example, with 3 permissions of
        // which 1 is granted, this array has length 2.
        final String[] requestPermissions = new String[size - grantedCount];
        int ix = 0;
        for (int i = 0; i < size; i++) {
            if (r[i] != PackageManager.PERMISSION_GRANTED) {
                requestPermissions[ix++] = permissions[i];
            }
        }
        // The explanation dialog appears when at least one denied permission is new or flagged for
        // a rationale. Otherwise the system request goes out directly, and its result reaches the
        // activity's onRequestPermissionsResult with requestCode.
        if (isRejectCount > 0) {
            showRequestRationaleDialog(activity, requestPermissions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the negative button goes to onRejectListener, and any other button
                    // proceeds to the system request.
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        onRejectListener.onClick(dialog, which);
                    } else {
                        ActivityCompat.requestPermissions(activity, requestPermissions, requestCode);
                    }
                }
            });
        } else {
            ActivityCompat.requestPermissions(activity, requestPermissions, requestCode);
        }

        return false;
    }

    public static void showPermissionFailDialog(Context context, @NonNull final String[] permissions, DialogInterface.OnClickListener listener) {
        showPermissionFailDialog(context, context.getString(R.string.support_perm_default_app_name), permissions, listener);
    }

    /**
     * 显示 覆盖运行时权限失败弹框
     */
    public static void showPermissionFailDialog(Context context, String appName, String[] permissions, DialogInterface.OnClickListener listener) {
        // Dialogs need an Activity window, so any other context shows nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        if (TextUtils.isEmpty(appName)) {
            appName = context.getString(R.string.support_perm_default_app_name);
        }
        if (gPermissionDialog != null) {
            Dialog dialog = gPermissionDialog.makePermissionSuggestDialog(context, appName, permissions, listener);
            dialog.show();
        } else {
            Dialog dialog = (new DefaultPermissionDialogBuilder()).makePermissionSuggestDialog(context, appName, permissions, listener);
            dialog.show();
        }
    }


    /**
     * 展示 覆盖运行时权限申请弹框
     */
    public static void showRequestRationaleDialog(Context context, @NonNull String[] permissions, DialogInterface.OnClickListener clickListener) {
        if (!(context instanceof Activity)) {
            return;
        }
        if (gPermissionDialog != null) {
            Dialog dialogi = gPermissionDialog.makePermissionRequestDialog(context, permissions, clickListener);
            dialogi.show();
        } else {
            Dialog dialogi = (new DefaultPermissionDialogBuilder()).makePermissionRequestDialog(context, permissions, clickListener);
            dialogi.show();
        }
    }
}
