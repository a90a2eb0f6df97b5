/*
 * Chrome client that injects JsCallJava's bridge script once a page passes 25 percent progress and
 * answers that script's prompt calls with JSON results. It shows a BaseWebView at 100 percent,
 * forwards progress to an optional listener, and keeps file-chooser callbacks in static fields.
 */
package com.norvera.gongjiang.basehybird;

import android.net.Uri;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BaseWebChromeClient extends WebChromeClient {
    private final String TAG = "BaseWebChromeClient";
    private boolean mIsInjectedJS;
    private final JsCallJava mJsCallJava;
    /**
     * Static and shared across all instances, so each new chooser request replaces the one stored
     * before.
     */
    public static ValueCallback<Uri> mUploadFileCallback;//html文件选择回调
    public static ValueCallback<Uri[]> mUploadFilesCallback;
    private OnWebProgressChangeListener mListener;

    public BaseWebChromeClient(Object android) {
        mJsCallJava = new JsCallJava("native", android);
    }

    public BaseWebChromeClient(String ss, Object o) {
        mJsCallJava = new JsCallJava(ss, o);
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // A new load reports low progress, which clears the flag so the bridge is injected again
        // for the new page; above 25 percent it is loaded only once until the next reset.
        if (newProgress <= 25) {
            mIsInjectedJS = false;
        } else if (!mIsInjectedJS) {
            view.loadUrl(mJsCallJava.getPreloadInterfaceJS());
            mIsInjectedJS = true;
        }
        if (newProgress >= 100 && view instanceof BaseWebView) {
            view.setVisibility(View.VISIBLE);
        }
        if (mListener != null) {
            mListener.onWebProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        return false;
    }

    @Override
    public boolean onJsPrompt(final WebView view, final String url, final String message, String defaultValue, JsPromptResult result) {
        final String prefix = "call://";
        if (message.startsWith(prefix) && mJsCallJava.getAndroid_js() != null) {
            mJsCallJava.callNative(message);
            //callNative之后 记得 confirm
            result.confirm();
            return true;
        }
        // Any other message is read as the JSON request built by the injected script; the JSON
        // reply becomes the prompt's value, which that script parses.
        result.confirm(mJsCallJava.call(view, message));
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        mUploadFileCallback = valueCallback;
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        mUploadFileCallback = valueCallback;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        mUploadFileCallback = uploadFile;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        mUploadFilesCallback = filePathCallback;

        // Returning true tells WebView the request is handled; the callback waits in
        // mUploadFilesCallback.
        return true;
    }


    public void setListener(OnWebProgressChangeListener listener) {
        mListener = listener;
    }

    public interface OnWebProgressChangeListener {
        void onWebProgress(int newProgress);
    }
}
