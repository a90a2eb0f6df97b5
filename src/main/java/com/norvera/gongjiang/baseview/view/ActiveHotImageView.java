/*
 * Image view whose constructors all chain to the three-argument one, which fixes the scale type to
 * CENTER_CROP after the superclass reads its attributes.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 首页热门活动轮播（ViewPager2 的一页）里的课程图：铺满整页，裁剪多余部分而不变形。
 */
public class ActiveHotImageView extends AppCompatImageView {

    public ActiveHotImageView(Context context) {
        this(context, null);
    }

    public ActiveHotImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActiveHotImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after super has applied any android:scaleType from XML, so it overrides that
        // attribute.
        setScaleType(ScaleType.CENTER_CROP);
    }
}
