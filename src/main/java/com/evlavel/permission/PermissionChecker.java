/*
 * Static helpers that ask ContextCompat.checkSelfPermission whether the app holds a permission and
 * reduce the answer to a boolean. hasPermission guards against exceptions, and hasPermissions
 * requires every entry to be granted. Each checkXxx method tests a single fixed permission from
 * its group.
 */
package com.evlavel.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PermissionChecker {


    /**
     * 暴露ContextCompat.checkSelfPermission error处理和校验
     */
    public static boolean hasPermission(Context context, @NonNull String permission) {
        // Starts at PERMISSION_GRANTED, so if checkSelfPermission throws, only a log line is
        // written and the method returns true.
        int permissionStatus = PackageManager.PERMISSION_GRANTED;
        try {
            permissionStatus = ContextCompat.checkSelfPermission(context, permission);
        } catch (Exception e) {
            Log.i("PermissionChecker", "check permission exception");
        }
        return permissionStatus == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否拥有全部权限
     */
    public static boolean hasPermissions(Context context, @NonNull String[] permissions) {
        // Returns false at the first entry that is not granted and skips the rest, and an empty
        // array returns true. Unlike hasPermission, exceptions from the check reach the caller.
        for (String permission : permissions) {
            int permissionStatus = ContextCompat.checkSelfPermission(context, permission);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkPhonePermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkCameraPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkCalendarPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkContactsPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkSmsPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkMicroPhonePermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only ACCESS_FINE_LOCATION is tested, so holding just coarse location still yields false.
     */
    public static boolean checkLocationPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only the write permission is tested, so holding read access alone yields false.
     */
    public static boolean checkStoragePermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


}
