/*
 * A LinearLayoutManager whose RecyclerView refuses all scrolling: both checks return false, so
 * drags and scrollBy are ignored in either orientation while items are still laid out as a linear
 * list.
 */
package com.norvera.gongjiang.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLinearLayoutManager extends LinearLayoutManager{

    public NonScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NonScrollLinearLayoutManager(Context context, int orientation,boolean reverseLayout) {
        super(context,orientation,reverseLayout);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false; // 禁止水平滚动
    }

    @Override
    public boolean canScrollVertically() {
        return false; // 禁止垂直滚动
    }

}
