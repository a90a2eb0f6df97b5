/*
 * Reuses the parent decoration's offset rules, but takes the column from each item's
 * GridLayoutManager span index instead of its position modulo the span count. Items spanning a
 * whole row get no offsets.
 */
package com.norvera.gongjiang.baseview.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 商城网格的等间距，同 GridSpacingItemDecoration；占满整行的项（加载更多的底部）不加间距。
 * 列号取自 GridLayoutManager 的 span 位置，所以整行项不会打乱其后各项的列。
 */
public class MarketGridSpacingItemDecoration extends GridSpacingItemDecoration {

    public MarketGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Items laid out by another layout manager get no offsets.
        if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == spanCount) {
            return;
        }
        // With 2 columns and a full-width item at position 0, position 1 has span index 0, where
        // position modulo the span count would give 1.
        setOffsets(outRect, params.getSpanIndex(), parent.getChildAdapterPosition(view));
    }
}
