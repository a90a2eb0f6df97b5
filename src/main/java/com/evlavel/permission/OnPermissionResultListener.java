package com.evlavel.permission;

/**
 * 权限回调
 */
public interface OnPermissionResultListener {
    /**
     * 全部赋予
     */
    void onAllGranted(String[] permissions);

    /**
     * 其中任意一个未被赋予
     */
    void onDeined(String[] permissions);
}
