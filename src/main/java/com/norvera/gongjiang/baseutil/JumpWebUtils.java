/*
 * Opens in-app web pages in WebActivity, and getWebUrl turns every path into a full address first.
 * jumpH5Web behaves exactly like jumpWeb, and jumpWebForH5Login also appends the session token
 * when one is held.
 */
package com.norvera.gongjiang.baseutil;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseview.ui.WebActivity;

/**
 * 打开内嵌网页（WebActivity）：完整地址原样打开，站内相对路径拼在 mWebBaseUrl 后面。
 */
public class JumpWebUtils {

    /**
     * 网站地址，相对路径（"about/aboutus-45"、"/user/craftsman/dh"）拼在它后面
     */
    public static String mWebBaseUrl = "https://www.company.example/";

    public static void jumpWeb(Activity activity, String url) {
        WebActivity.startActivity(activity, getWebUrl(url));
    }

    /**
     * H5 页面（"introduce"、"marketagreement"、"/user/craftsman/..."）
     */
    public static void jumpH5Web(Activity activity, String h5Path) {
        jumpWeb(activity, h5Path);
    }

    /**
     * 需要登录态的 H5 页面：已登录时地址带上 token 参数
     */
    public static void jumpWebForH5Login(Activity activity, String h5Path) {
        String url = getWebUrl(h5Path);
        // A null or empty token leaves the address unchanged, so a logged-out user still opens the
        // page without the parameter.
        if (!TextUtils.isEmpty(AppApplication.BaseToken)) {
            url += (url.contains("?") ? "&" : "?") + "token=" + Uri.encode(AppApplication.BaseToken);
        }
        jumpWeb(activity, url);
    }

    private static String getWebUrl(String path) {
        // Null and absolute http/https addresses pass through untouched. A leading slash is
        // dropped because the default base already ends with one, so "/user/x" and "user/x" give
        // the same address.
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return mWebBaseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }
}
