/*
 * Wires a BaseWebView for use inside an activity and then loads pages into it. onCreate has to run
 * before startLoad, since it installs the chrome client that carries the js bridge object. It also
 * installs the page client that turns image loading back on when a page finishes.
 */
package com.norvera.gongjiang.basehybird;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 内嵌网页的装配：给 BaseWebView 装上带 js 桥（window.native → AndroidJsObject）的 BaseWebChromeClient
 * 和在本页内打开链接的 WebViewClient，然后加载地址。
 */
public class WebViewDelegate {
    private final Activity mActivity;
    private final BaseWebView mWebView;

    public WebViewDelegate(Activity activity, BaseWebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    public void onCreate() {
        mWebView.setBaseWebChromeClient(new BaseWebChromeClient(new AndroidJsObject(mWebView, mActivity)));
        // Only onPageFinished is overridden, so link navigation keeps the default of loading
        // inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // BaseWebView 先不加载图片，页面出来后再加载
                view.getSettings().setBlockNetworkImage(false);
            }
        });
        mWebView.setShowProgress(true);
    }

    /**
     * 地址为空时不加载
     */
    public void startLoad(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }
}
