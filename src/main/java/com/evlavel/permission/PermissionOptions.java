/*
 * Holds the list of permission strings the handling engine should work with. It implements
 * Parcelable so the list can travel between components inside a Parcel. writeToParcel writes the
 * array, and the Parcel constructor reads it back in the same order through CREATOR. The three
 * string constants are keys kept with the options.
 */
package com.evlavel.permission;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 权限处理引擎的配置
 */
class PermissionOptions implements Parcelable {
    private String[] permissions;

    public PermissionOptions() {
    }

    public PermissionOptions(String[] request) {
        // Keeps the caller's array itself, not a copy, so later changes to that array show up
        // here.
        this.permissions = request;
    }

    /**
     * 获取权限列表
     */
    public String[] getPermissions() {
        return permissions;
    }

    /**
     * 设置权限列表
     */
    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    @Override
    public String toString() {
        return "PermissionOptions{" +
            "permissions=" + Arrays.toString(permissions) +
            '}';
    }

    @Override
    public int describeContents() {
        // 0 because the only content is a String array, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.permissions);
    }

    protected PermissionOptions(Parcel in) {
        // Must stay in step with writeToParcel: one string array, read in the order it was
        // written.
        this.permissions = in.createStringArray();
    }

    public static final Creator<PermissionOptions> CREATOR = new Creator<PermissionOptions>() {
        @Override public PermissionOptions createFromParcel(Parcel source) {
            return new PermissionOptions(source);
        }

        @Override public PermissionOptions[] newArray(int size) {
            return new PermissionOptions[size];
        }
    };

    public final static String INTENT_KEY = "options";
    public final static String INTENT_SHOW_RATIONAL = "show_rational";
    public final static String INTENT_SHOW_SUGGEST = "show_suggest";
}
