/*
 * Sends values back to one page-side callback by building a javascript: URL and loading it in the
 * WebView. The WebView is held weakly, so a callback kept after the view is gone does not keep it
 * alive, and apply then throws instead.
 */
package com.norvera.gongjiang.basehybird;

import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * 网页传来的 js 回调函数：apply 时调用 JsCallJava 注入对象里排队的那个函数（&lt;注入名&gt;.callback(序号, 是否保留, 参数…)），
 * 调用后网页端即删除该回调。
 */
public class JsCallback {
    private final WeakReference<WebView> mWebViewRef;
    private final String mInjectedName;
    private final int mIndex;

    public JsCallback(WebView webView, String injectedName, int index) {
        mWebViewRef = new WeakReference<>(webView);
        mInjectedName = injectedName;
        mIndex = index;
    }

    /**
     * 参数：字符串转成 js 字符串，其余（数字、布尔、JSONObject）原样
     */
    public void apply(Object... args) throws JsCallbackException {
        WebView webView = mWebViewRef.get();
        if (webView == null) {
            throw new JsCallbackException("the WebView of this callback is gone");
        }
        // With index 3 and args ("ok", 5) the script is
        // javascript:<name>.callback(3,false,"ok",5); where false is the keep flag;
        // JSONObject.quote escapes quotes inside string arguments.
        StringBuilder js = new StringBuilder("javascript:").append(mInjectedName).append(".callback(").append(mIndex).append(",false");
        for (Object arg : args) {
            js.append(",").append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        js.append(");");
        // Posted so that loadUrl runs on the WebView's thread even when apply is called from
        // another thread.
        webView.post(() -> webView.loadUrl(js.toString()));
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String msg) {
            super(msg);
        }
    }
}
