/*
 * A single hook for running script text; BaseWebView posts it to the main thread.
 */
package com.norvera.gongjiang.basehybird;

public interface JsExecuteWebView {
    void callJs(String js);
}
