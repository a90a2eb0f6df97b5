/*
 * Checks Android runtime permissions and requests missing ones, running caller Runnables on the
 * outcome. Each request method checks first: if the permissions are held it runs the success
 * Runnable at once and returns true. Otherwise it starts a PermissionHelper request whose listener
 * runs the success or deny Runnable, and returns false. The voice and camera overloads without a
 * deny Runnable supply one that shows a short failure Toast on the main looper. The static
 * permission arrays feed both the checks and the requests.
 */
package com.evlavel.permission;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class PermissionWrapper {
    /**
     * haveNecessaryPermission reads entries 0 and 1 directly, so this array must keep at least two
     * entries or it throws.
     */
    public static String[] necessary_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    public static String[] necessary_camera_permissions = {
            Manifest.permission.CAMERA // 加入相机权限
    };

    public static String[] necessary_mic_permissions = {
            Manifest.permission.RECORD_AUDIO// 加入麦克风权限
    };

    public PermissionWrapper() {

    }

    public static boolean haveNecessaryPermission(Context context) {
        // Passes only if the grouped check and the per-permission check both succeed for each
        // entry; && stops at the first failure, so later checks are skipped.
        return PermissionChecker.hasPermissions(context, necessary_permissions)
                && PermissionValidator.isPermissionGranted(context, necessary_permissions[0])
                && PermissionValidator.isPermissionGranted(context, necessary_permissions[1]);
    }

    public static boolean haveNecessaryCameraPermission(Context context) {
            // Same two-level check as haveNecessaryPermission, applied to the single camera entry.
            return PermissionChecker.hasPermissions(context, necessary_camera_permissions)
                    && PermissionValidator.isPermissionGranted(context, necessary_camera_permissions[0]);
    }

    public static boolean haveVoicePermission(Context context) {
        // Checks RECORD_AUDIO through a single-permission call rather than
        // necessary_mic_permissions, although the voice request path asks for that array.
        return PermissionChecker.hasPermission(context, Manifest.permission.RECORD_AUDIO);
    }

    public static void requestVoicePermission(Context context) {
        // A null success Runnable means a grant runs nothing, while a denial still shows the
        // default microphone toast from the two-argument overload.
        requestVoicePermissionAndRun(context, null);
    }

    /**
     * request voice permission
     *
     * @param context activity context
     * @param runnable when permission granted then work on this runnable
     */
    public static boolean requestVoicePermissionAndRun(final Context context, final Runnable runnable) {
        // Posting to the main looper lets the toast be shown whichever thread invokes the deny
        // callback.
        return _requestVoicePermissionAndRun(context, runnable,
                () -> new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, R.string.support_perm_fail_desc_mic, Toast.LENGTH_SHORT).show()));
    }

    /**
     * A caller-supplied deny Runnable replaces the toast; passing null makes a denial do nothing.
     */
    public static boolean requestVoicePermissionAndRun(final Context context, final Runnable runnable, final Runnable denyRunnable) {
        return _requestVoicePermissionAndRun(context, runnable, denyRunnable);
    }

    public static boolean requestCameraPermissionAndRun(final Context context, final Runnable runnable) {
        // Same default as the voice path, but with the camera failure string.
        return _requestCameraPermissionAndRun(context, runnable,
                () -> new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, R.string.support_perm_fail_desc_camera, Toast.LENGTH_SHORT).show()));
    }

    public static boolean requestCameraPermissionAndRun(final Context context, final Runnable runnable, final Runnable denyRunable) {
        return _requestCameraPermissionAndRun(context, runnable, denyRunable);
    }

    public static boolean requestPermissionAndRun(final Context context, final String[] permissions, final Runnable runnable, final Runnable denyRunable) {
        // Returns true only when every permission was already held and runnable, if given, has
        // already run.
        if (!PermissionChecker.hasPermissions(context, permissions)) {
            new PermissionHelper.Builder().permissions(permissions)
                    .start(context, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] grantedPermissions) {
                            if (null != runnable) {
                                runnable.run();
                            }
                        }

                        @Override
                        public void onDeined(String[] deniedPermissions) {
                            if (null != denyRunable) {
                                denyRunable.run();
                            }
                        }
                    });
            // False means a request was started; neither Runnable runs until the listener is
            // called with the result.
            return false;
        } else {
            if (null != runnable) {
                runnable.run();
            }
            return true;
        }
    }

    /**
     * Voice body shared by both public overloads, so the toast and custom deny paths use the same
     * check and request.
     */
    private static boolean _requestVoicePermissionAndRun(final Context context, final Runnable runnable, final Runnable denyRunable) {
        if (!haveVoicePermission(context)) {
            new PermissionHelper.Builder().permissions(necessary_mic_permissions)
                    .start(context, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] permissions) {
                            if (null != runnable) {
                                runnable.run();
                            }
                        }

                        @Override
                        public void onDeined(String[] permissions) {
                            if (null != denyRunable) {
                                denyRunable.run();
                            }
                        }
                    });
            return false;
        } else {
            if (null != runnable) {
                runnable.run();
            }
            return true;
        }
    }

    /**
     * Camera body shared by both public overloads; it gates on haveNecessaryCameraPermission,
     * which runs both camera checks.
     */
    private static boolean _requestCameraPermissionAndRun(final Context context, final Runnable runnable, final Runnable denyRunable) {
            if (!haveNecessaryCameraPermission(context)) {
                new PermissionHelper.Builder().permissions(necessary_camera_permissions)
                        .start(context, new OnPermissionResultListener() {
                            @Override
                            public void onAllGranted(String[] permissions) {
                                if (null != runnable) {
                                    runnable.run();
                                }
                            }
                            @Override
                            public void onDeined(String[] permissions) {
                                if (null != denyRunable) {
                                    denyRunable.run();
                                }
                            }
                        });
                return false;
            } else {
                if (null != runnable) {
                    runnable.run();
                }
                return true;
            }
    }
}
