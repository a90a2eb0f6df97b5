/*
 * Builds and runs script in a BaseWebView so native code can answer the page through its
 * $$.platformAdapter.callback function. callJS turns a callback name and a data string into that
 * script text. commonCallBack and executeJs post the script to the view's thread and run it with
 * evaluateJavascript, discarding the result.
 */
package com.norvera.gongjiang.basehybird;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 方法禁止重载
 */
public class AndroidJsObject {

    private static final String TAG = "AndroidJsObjectV2";
    private BaseWebView mWebView;
    private Context mContext;

    public AndroidJsObject(BaseWebView webView, Context context) {
        mWebView = webView;
        mContext = context;
    }

    /**
     * Annotated and public, so JsCallJava exports it under the sign delayJsCallBack_N_S_F. It
     * hands data to the page's callback at once, and a failure from apply is only printed.
     */
    @BaseJsInterface
    public void delayJsCallBack(int delay_time, String data, JsCallback jsCallback) {
        try {
            jsCallback.apply(data);
        } catch (JsCallback.JsCallbackException e) {
            e.printStackTrace();
        }
    }

    public void commonCallBack(String callFunction, String data) {
        mWebView.post(() -> mWebView.evaluateJavascript(callJS(callFunction, data), null));
    }

    public void executeJs(String js) {
        mWebView.post(() -> mWebView.evaluateJavascript(js, null));
    }

    /**
     * call Js function
     *
     * @param jsFunction js  function name
     * @param data       param
     */
    public String callJS(String jsFunction, String data) {
        String methodName;
        if (TextUtils.isEmpty(jsFunction)) {
            return null;
        }
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject = null;
            try {
                // Only text that parses as a JSON object is passed inline; arrays, bare numbers
                // and plain words throw here and take the quoted-string branch.
                jsonObject = new JSONObject(data);
            } catch (Exception e) {
            }
            if (jsonObject != null) {
                methodName = "javascript:$$.platformAdapter.callback('" + jsFunction + "'," + jsonObject + ")";
            } else {
                // not JSON: escape it as a single-quoted js string
                data = data.replaceAll("\\\\", "\\\\\\\\")
                        .replaceAll("\\\"", "\\\\\\\"")
                        .replaceAll("\\n", "\\\\n")
                        .replaceAll("\\r", "")
                        .replaceAll("\\'", "\\\\\\'");
                // Backslashes are doubled before the other escapes are added, so those escapes are
                // not doubled again. For example it's becomes 'it\'s', and a newline becomes the
                // two characters \n.
                methodName = "javascript:$$.platformAdapter.callback('" + jsFunction + "'," + "'" + data + "')";
            }

        } else {
            methodName = "javascript:$$.platformAdapter.callback('" + jsFunction + "'," + "'')";
        }
        return methodName;
    }
}
