/*
 * WebView subclass that applies fixed settings at construction, shows an optional thin progress
 * bar fed by BaseWebChromeClient, and tears itself down in a set order on destroy. Every
 * constructor chains to the three-argument one, which creates a main-looper Handler, adds the
 * progress bar as a child view, applies WebSettings and removes the named script interfaces.
 * Script from callJs is posted through that Handler. Progress reaches the bar only when the client
 * is installed through setBaseWebChromeClient.
 */
package com.norvera.gongjiang.basehybird;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evlavel.gongjiang.R;

@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
public class BaseWebView extends WebView implements JsExecuteWebView, BaseWebChromeClient.OnWebProgressChangeListener {

    private MyWebProgress progressBar;
    private Handler mHandler;

    // Adds itself to container and takes its Context from it; the two-argument form uses a
    // separately given Context instead.
    public BaseWebView(ViewGroup container) {
        this(container.getContext());
        container.addView(this);
    }

    public BaseWebView(ViewGroup container, Context context) {
        this(context, null);
        container.addView(this);
    }

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(@NonNull Context context, @Nullable AttributeSet set) {
        this(context, set, android.R.attr.webViewStyle);
    }

    public BaseWebView(@NonNull Context context, @Nullable AttributeSet set, int defStyle) {
        super(getFixedContext(context), set, defStyle);
        mHandler = new Handler(Looper.getMainLooper());
        // This is the same object passed to super, since getFixedContext returns its argument
        // unchanged.
        Context fixedContext = getFixedContext(context);
        initProgress(fixedContext);
        initWebSetting();
        initWebView();

    }

    private static Context getFixedContext(Context context) {
        return context;
    }

    private void initProgress(Context context) {
        // 自己的 progress bar
        progressBar = new MyWebProgress(context, null, android.R.attr.progressBarStyleHorizontal);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is in pixels, not dp, so the bar looks thinner on denser screens.
        params.height = 5;
        progressBar.setLayoutParams(params);
        progressBar.setColor(ContextCompat.getColor(context, R.color.ashen));
        progressBar.setVisibility(GONE);
        this.addView(progressBar);

    }

    private void initErrorView(Context context) {
    }

    public void setErrorViewShow(boolean isShow) {
    }

    public void setBaseWebChromeClient(BaseWebChromeClient baseWebChromeClient) {
        // Registers this view as the progress listener before installing the client, so
        // onWebProgress receives every update.
        baseWebChromeClient.setListener(this);
        setWebChromeClient(baseWebChromeClient);
    }

    private void initWebView() {
        // ScollBar 也要去掉，垂直的 默认为true。水平的默认为 false
        setVerticalScrollBarEnabled(false);
        //移除系统漏洞
        dealJavascriptLeak();
        //调试版本开启本地调试
        setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);


    }

    // 解决Android webview 高危漏洞
    // 说明：Android系统自带的com.android.webview.chromium.WebViewClassic中，
    // 不安全的调用searchBoxJavaBridge_类的addJavascriptInterface方法，攻击者可利用Java的反射机制远程执行任意代码
    private void dealJavascriptLeak() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.pauseTimers();
    }

    @Override
    public void destroy() {
        // This also removes the progress bar, which is a child view.
        this.removeAllViews();
        // 清除引用
        if (mHandler != null) {
            // The null token clears every pending callJs post, so none runs against a destroyed
            // view.
            mHandler.removeCallbacksAndMessages(null);
        }
        // 让 WebView 不再跟 container 有关系
        ViewParent parent = this.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }

        // These steps come before super.destroy(), because the view must not be used once it is
        // destroyed.
        this.loadUrl("about:blank");
        this.stopLoading();
        this.setWebChromeClient(null);
        this.setWebViewClient(null);
        super.destroy();


    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSetting() {
        WebSettings webSetting = getSettings();
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " WebView");

        webSetting.setSavePassword(false);// 设置在WebView中不保存密码

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);// 设置JS是否可以打开新窗口

        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
        // 是否保存表单数据
        webSetting.setLoadWithOverviewMode(false);
        webSetting.setSaveFormData(true);
        //使用 WideViewPort  1. HTML标签如果有宽度，依据他的宽度 2. 没有宽度、适应屏幕大小 (页面中 width,viewport 看他们的设置来)
        webSetting.setUseWideViewPort(true);

        //支持缩放
        webSetting.setSupportZoom(true);

        //设置使用内置的缩放控件
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);

        //JS
        webSetting.setJavaScriptEnabled(true);

        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 自适应屏幕,不需要双击放大。垂直方向会自适应屏幕，但是横向不会。WebView还是需要支持左右滑动查看的
        webSetting.setSupportMultipleWindows(true);

        webSetting.setTextZoom(100);
        //图片默认不加载
        webSetting.setBlockNetworkImage(true);
        //文件访问 webview不支持本地文件，用file://打头的链接是不能正常访问的。
        webSetting.setAllowFileAccess(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // Network state is read only once, at construction, so a view built offline keeps
        // preferring cached pages after the network returns.
        if (DeviceUtil.isNetworkAvailable(getContext())) {
            // LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据。
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // LOAD_CACHE_ELSE_NETWORK: 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void callJs(String js) {
        // Posting keeps evaluateJavascript on the main thread, which WebView requires, whatever
        // thread calls callJs.
        mHandler.post(() -> evaluateJavascript(js, null));

    }

    private boolean isShowProgress;

    // Hiding the bar also resets it to 0, so the next show starts empty. Progress reaches the bar
    // only while this flag is set.
    public void setShowProgress(boolean show) {
        isShowProgress = show;
        if (show) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
            progressBar.setProgress(0);
        }
    }


    @Override
    public void onWebProgress(int newProgress) {
        if (isShowProgress) {
            progressBar.setWebProgress(newProgress);
        }

    }

    // Uses a throwaway WebView because clearCache(true) also deletes disk files and the cache is
    // shared by the app's WebViews. The temporary view is destroyed right away.
    public static void cleanCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
