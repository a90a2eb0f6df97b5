package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (the library is served by no registry):
 * the states {@code SmartRefreshLayout} hands to its header.
 */
public enum RefreshState {
    /** Nothing pulled, not refreshing. */
    None,
    /** Pulled down less than the header's height: letting go does not refresh. */
    PullDownToRefresh,
    /** Pulled down past the header's height: letting go starts a refresh. */
    ReleaseToRefresh,
    /** Refreshing until finishRefresh(). */
    Refreshing
}
