/*
 * Mirrors its scroll position onto one other HorizontalScrollView, set through setSyncScrollView,
 * with a flag guarding against feedback.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SyncHorizontalScrollView extends HorizontalScrollView {
    private HorizontalScrollView mSyncScrollView;
    private boolean mIsSyncing = false;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSyncScrollView(HorizontalScrollView scrollView) {
        this.mSyncScrollView = scrollView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The flag stops a loop when two of these views are linked to each other: the partner's
        // scrollTo calls back here while mIsSyncing is still true.
        if (!mIsSyncing && mSyncScrollView != null) {
            mIsSyncing = true;
            mSyncScrollView.scrollTo(l, t);
            mIsSyncing = false;
        }
    }
}
