/*
 * Shows a web page in a BaseWebView with a back button, taking the URL from the LOAD_URL extra.
 * initView wraps the view in a WebViewDelegate and calls its onCreate, and initData then hands the
 * URL to delegate.startLoad. The delegate must therefore exist before initData runs.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.norvera.gongjiang.basehybird.BaseWebView;
import com.norvera.gongjiang.basehybird.WebViewDelegate;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.evlavel.gongjiang.R;

/**
 * 内嵌 Web页面 ---> Activity
 */
public class WebActivity extends BaseActivity {

    public static String LOAD_URL = "web_url";

    /**web加载url*/
    private String webUrl = "";

    private BaseWebView webView;

    private WebViewDelegate delegate;

    public static void startActivity(Activity activity, String loadUrl) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.LOAD_URL, loadUrl);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view-> finish());
        webView = findViewById(R.id.wb_webView);
        // Kept in a field because initData needs it to start loading.
        delegate = new WebViewDelegate(this,webView);
        delegate.onCreate();

    }

    @Override
    protected void initData() {
        webUrl = getIntent().getStringExtra(LOAD_URL);
        delegate.startLoad(webUrl);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
