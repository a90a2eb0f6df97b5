/*
 * Plain holder for one title and description; both fields are public and stay null after the
 * no-argument constructor.
 */
package com.evlavel.permission;

/**
 * 权限说明条目：权限申请/失败对话框里一行的标题和描述。
 */
public class PermissionItem {
    public String mTitle;
    public String mDescription;

    public PermissionItem() {
    }

    public PermissionItem(String title, String description) {
        this.mTitle = title;
        this.mDescription = description;
    }
}
