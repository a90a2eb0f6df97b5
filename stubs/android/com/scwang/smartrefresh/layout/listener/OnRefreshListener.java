package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (the library is served by no registry).
 * Called when a refresh starts; the refresh lasts until {@link SmartRefreshLayout#finishRefresh()}.
 */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
