/*
 * Maps Android permission strings to small integer group tags, and maps those tags to localized
 * text from the app resources. A caller first turns a permission such as READ_CONTACTS into a tag
 * with getPermissionType. It then passes that tag to one of the three lookups: a group name, a
 * title and description for the pre-request dialog, or a title and description for the dialog
 * shown after a denial. All members are static and keep no state; each lookup reads strings
 * through the given Context's Resources.
 */
package com.evlavel.permission;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;

public class PermissionManifest {
    /**
     * Group tags shared by every lookup here. Unknown permissions get 0, which none of these
     * constants use.
     */
    public static final int PERM_TAG_CALENDAR = 1;
    public static final int PERM_TAG_CONTACTS = 2;
    public static final int PERM_TAG_LOCATION = 3;
    public static final int PERM_TAG_MIC = 4;
    public static final int PERM_TAG_PHONE = 5;
    public static final int PERM_TAG_SMS = 7;
    public static final int PERM_TAG_STORAGE = 8;
    public static final int PERM_TAG_CAMERA = 9;

    /**
     * Several permissions fold into one tag; READ_SMS and SEND_SMS both give 7. Anything not
     * listed returns 0. Passing null makes the String switch throw NullPointerException.
     */
    public static int getPermissionType(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return PermissionManifest.PERM_TAG_CAMERA;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return PermissionManifest.PERM_TAG_STORAGE;
            case Manifest.permission.SEND_SMS:
            case Manifest.permission.RECEIVE_SMS:
            case Manifest.permission.RECEIVE_MMS:
            case Manifest.permission.RECEIVE_WAP_PUSH:
            case Manifest.permission.READ_SMS:
                return PermissionManifest.PERM_TAG_SMS;
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
                return PermissionManifest.PERM_TAG_CONTACTS;
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return PermissionManifest.PERM_TAG_PHONE;
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return PermissionManifest.PERM_TAG_CALENDAR;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return PermissionManifest.PERM_TAG_LOCATION;
            case Manifest.permission.RECORD_AUDIO:
                return PermissionManifest.PERM_TAG_MIC;
        }
        // Fallback for unmatched permissions. Every lookup below treats 0 as unknown: an empty
        // string, or an item whose fields are never set.
        return 0;
    }

    /**
     * Example: READ_CONTACTS gives tag 2, which selects support_perm_group_contact. A tag outside
     * the eight constants, including 0, returns the initial empty string rather than null.
     */
    public static String getPermissionGroupString(Context context, int permGroupTag) {
        Resources res = context.getResources();
        String description = "";

        switch (permGroupTag) {
            case PERM_TAG_CAMERA:
                description = res.getString(R.string.support_perm_group_camera);
                break;
            case PERM_TAG_CALENDAR:
                description = res.getString(R.string.support_perm_group_calendar);
                break;
            case PERM_TAG_CONTACTS:
                description = res.getString(R.string.support_perm_group_contact);
                break;
            case PERM_TAG_LOCATION:
                description = res.getString(R.string.support_perm_group_gps);
                break;
            case PERM_TAG_MIC:
                description = res.getString(R.string.support_perm_group_mic);
                break;
            case PERM_TAG_PHONE:
                description = res.getString(R.string.support_perm_group_phone);
                break;
            case PERM_TAG_SMS:
                description = res.getString(R.string.support_perm_group_sms);
                break;
            case PERM_TAG_STORAGE:
                description = res.getString(R.string.support_perm_group_storage);
                break;
        }
        return description;
    }

    /**
     * Builds the title and description shown before asking for a permission. For an unknown tag
     * the returned PermissionItem is still new, but neither field is assigned here.
     */
    public static PermissionItem getPermissionRequestItem(Context context, int permissionType) {
        Resources res = context.getResources();
        PermissionItem result = new PermissionItem();

        // Each case sets both fields, so a caller can rely on a matched tag always giving a
        // complete item.
        switch (permissionType) {
            case PERM_TAG_PHONE:
                result.mTitle = res.getString(R.string.support_perm_title_phone);
                result.mDescription = res.getString(R.string.support_perm_desc_phone);
                break;
            case PERM_TAG_STORAGE:
                result.mTitle = res.getString(R.string.support_perm_title_storage);
                result.mDescription = res.getString(R.string.support_perm_desc_storage);
                break;
            case PERM_TAG_LOCATION:
                result.mTitle = res.getString(R.string.support_perm_title_gps);
                result.mDescription = res.getString(R.string.support_perm_desc_gps);
                break;
            case PERM_TAG_SMS:
                result.mTitle = res.getString(R.string.support_perm_title_sms);
                result.mDescription = res.getString(R.string.support_perm_desc_sms);
                break;
            case PERM_TAG_CONTACTS:
                result.mTitle = res.getString(R.string.support_perm_title_contact);
                result.mDescription = res.getString(R.string.support_perm_desc_contact);
                break;
            case PERM_TAG_CAMERA:
                result.mTitle = res.getString(R.string.support_perm_title_camera);
                result.mDescription = res.getString(R.string.support_perm_desc_camera);
                break;
            case PERM_TAG_MIC:
                result.mTitle = res.getString(R.string.support_perm_title_mic);
                result.mDescription = res.getString(R.string.support_perm_desc_mic);
                break;
            case PERM_TAG_CALENDAR:
                result.mTitle = res.getString(R.string.support_perm_title_calendar);
                result.mDescription = res.getString(R.string.support_perm_desc_calendar);
                break;
        }
        return result;
    }

    /**
     * Same titles as getPermissionRequestItem. Most cases take the description from a
     * support_perm_fail_desc_* string, for display after the permission was refused. As above, an
     * unknown tag gives an item whose fields are never assigned here.
     */
    public static PermissionItem getPermissionSuggestItem(Context context, int permissionType) {
        Resources res = context.getResources();
        PermissionItem result = new PermissionItem();

        switch (permissionType) {
            case PERM_TAG_PHONE:
                result.mTitle = res.getString(R.string.support_perm_title_phone);
                result.mDescription = res.getString(R.string.support_perm_fail_desc_phone);
                break;
            case PERM_TAG_STORAGE:
                result.mTitle = res.getString(R.string.support_perm_title_storage);
                result.mDescription = res.getString(R.string.support_perm_fail_desc_storage);
                break;
            case PERM_TAG_LOCATION:
                result.mTitle = res.getString(R.string.support_perm_title_gps);
                result.mDescription = res.getString(R.string.support_perm_fail_desc_gps);
                break;
            case PERM_TAG_SMS:
                result.mTitle = res.getString(R.string.support_perm_title_sms);
                result.mDescription = res.getString(R.string.support_perm_desc_sms);
                break;
            case PERM_TAG_CONTACTS:
                result.mTitle = res.getString(R.string.support_perm_title_contact);
                result.mDescription = res.getString(R.string.support_perm_fail_desc_contact);
                break;
            case PERM_TAG_CAMERA:
                result.mTitle = res.getString(R.string.support_perm_title_camera);
                result.mDescription = res.getString(R.string.support_perm_fail_desc_camera);
                break;
            case PERM_TAG_MIC:
                result.mTitle = res.getString(R.string.support_perm_title_mic);
                result.mDescription = res.getString(R.string.support_perm_fail_desc_mic);
                break;
            case PERM_TAG_CALENDAR:
                result.mTitle = res.getString(R.string.support_perm_title_calendar);
                result.mDescription = res.getString(R.string.support_perm_fail_desc_calendar);
                break;
        }
        return result;
    }
}
