/*
 * Adds no behavior of its own: the three constructors only forward to NestedScrollView's, so all
 * scrolling and nested-scroll handling comes from the superclass.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 首页内嵌的纵向滚动区（师资力量列表、热门任务卡片）。作为 NestedScrollView，
 * 它先自己滚动，滚到底（或顶）后把剩余的滑动交给外层页面。
 */
public class CustomNestedScrollViewBottom extends NestedScrollView {

    public CustomNestedScrollViewBottom(Context context) {
        super(context);
    }

    public CustomNestedScrollViewBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollViewBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
