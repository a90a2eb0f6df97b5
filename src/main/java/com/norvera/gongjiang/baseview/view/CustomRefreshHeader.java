/*
 * Refresh header built entirely in code. The constructor lays out a hidden progress bar and a tip
 * label side by side. The refresh layout library reports each state through onStateChanged, which
 * shows the spinner only while refreshing and picks one of three tips. getView returns the header
 * itself, so the header is its own content view.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 下拉刷新头部（RefreshView 使用）：一个转圈进度条和一行提示文字，随下拉状态切换
 * “下拉刷新” / “释放立即刷新” / “正在刷新...”。
 */
public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progressBar;
    private final TextView tvTip;

    public CustomRefreshHeader(Context context) {
        super(context);
        // Sizes are written in dp and multiplied by density. At a density of 3 the header is at
        // least 180 px tall, and the spinner is 60 px square with a 24 px gap before the text.
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 头部高度即触发刷新的下拉距离
        setMinimumHeight((int) (60 * density));

        progressBar = new ProgressBar(context);
        // The spinner stays hidden until the Refreshing state arrives.
        progressBar.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams((int) (20 * density), (int) (20 * density));
        progressParams.rightMargin = (int) (8 * density);
        addView(progressBar, progressParams);

        tvTip = new TextView(context);
        tvTip.setText("下拉刷新");
        addView(tvTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState newState) {
        progressBar.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        if (newState == RefreshState.Refreshing) {
            tvTip.setText("正在刷新...");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            tvTip.setText("释放立即刷新");
        } else {
            tvTip.setText("下拉刷新");
        }
    }
}
