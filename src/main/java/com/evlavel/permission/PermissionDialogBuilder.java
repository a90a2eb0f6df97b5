package com.evlavel.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * 注册权限提示信息
 */
public abstract class PermissionDialogBuilder {

    /**
     * 检测到没有权限时显示
     * <p>
     * permissions 为系统的权限,例如：android.permission.READ_EXTERNAL_STORAGE 等
     */
    public abstract Dialog makePermissionRequestDialog(Context context, @NonNull String[] permissions, DialogInterface.OnClickListener clickListener);


    /**
     * 系统权限拒绝后显示
     *
     * @param appName     一般为应用名称
     * @param permissions 为系统的权限,例如：android.permission.READ_EXTERNAL_STORAGE 等
     */
    public abstract Dialog makePermissionSuggestDialog(Context context, String appName, String[] permissions, DialogInterface.OnClickListener listener);
}
