/*
 * Wraps runtime-permission checks and picks the permissions that the camera and gallery flows need
 * on the running Android version. checkAndRequestPermissions narrows the given list to the ones
 * not yet granted and requests only those. It returns true only when nothing was missing, so
 * callers launch at once on true and otherwise wait for the permission callback.
 * allPermissionsGranted reads that callback's grant array, and the two getters supply the arrays
 * that callers pass in.
 */
package com.norvera.gongjiang.baseview.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * 检查并请求权限
     */
    public static boolean checkAndRequestPermissions(@NonNull Activity activity,
                                                     @NonNull String[] permissions,
                                                     int requestCode) {
        // Only missing permissions are requested: with CAMERA granted and WRITE_EXTERNAL_STORAGE
        // not, the request holds only the storage permission.
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            // Asynchronous; the outcome arrives in the Activity's onRequestPermissionsResult with
            // this requestCode.
            ActivityCompat.requestPermissions(
                    activity,
                    permissionsToRequest.toArray(new String[0]),
                    requestCode);
            return false;
        }
        // Also true for an empty input array, since nothing is then missing.
        return true;
    }

    /**
     * 检查权限是否全部授予
     */
    public static boolean allPermissionsGranted(int[] grantResults) {
        // The platform delivers an empty array when a request is cancelled, so an empty array
        // counts as not granted.
        if (grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否应该显示权限说明
     */
    public static boolean shouldShowRequestPermissionRationale(@NonNull Activity activity,
                                                              @NonNull String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 获取当前Android版本所需的相机权限
     */
    public static String[] getCameraPermissions() {
        // From Android 10 (Q) a capture needs only CAMERA; earlier versions also ask for write
        // access to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.CAMERA};
        } else {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * 获取图库权限（适配Android版本）
     */
    public static String[] getGalleryPermissions() {
        // Android 13 and later use the per-media READ_MEDIA_IMAGES instead of the broad storage
        // read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10-12
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        } else {
            // Android 9及以下
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }
}
