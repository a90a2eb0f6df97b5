/*
 * Callback contract for event reporting: onEvent receives one of the string constants below as
 * eventId, plus an optional label. PermissionHelper.registerEventHelper installs an
 * implementation, and PermissionHelper.onEvent forwards to it.
 */
package com.evlavel.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IEventHelp {

    /**
     * 权限引导 页加载的消息
     */
    String event_guide_onload = "syspermion_guide_onload";
    /**
     * 点击继续 授权
     */
    String event_guide_continue_click = "syspermion_guide_continue_click";
    /**
     * 权限引导 点击暂不使用
     */
    String event_guide_cancel_click = "syspermion_guide_cancel_click";

    /**
     * 权限授权成功
     */
    String event_permission_permit = "syspermion_permit";
    /**
     * 权限授权 拒绝
     */
    String event_permission_reject = "syspermion_deny";

    /**
     * 开启系统设置
     */
    String event_fail_guide_set_click = "syspermion_fail_guide_set_click";

    /**
     * 权限失败 跳过授权
     */
    String event_fail_guide_later_click = "syspermion_fail_guide_later_click";
    /**
     * 权限失败 加载
     */
    String event_fail_guide_onload = "syspermion_fail_guide_onload";

    /**
     * The label may be null, and the callers shown here pass null.
     */
    void onEvent(Context context, @NonNull String eventId, @Nullable String label);

}
