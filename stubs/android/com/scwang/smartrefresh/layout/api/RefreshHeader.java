package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader (the library is served by no registry).
 * The header view that {@code SmartRefreshLayout} shows above its content while it is pulled
 * down or refreshing.
 */
public interface RefreshHeader {

    /** The view placed above the content; its height is the pull distance that starts a refresh. */
    View getView();

    /** Called by the layout each time its state changes, so the header can show it. */
    void onStateChanged(RefreshState newState);
}
