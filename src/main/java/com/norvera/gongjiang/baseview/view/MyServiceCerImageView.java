/*
 * Shapeable image view whose measured width is half of the screen width minus 61dp, with its
 * height kept at three quarters of that width, whatever the parent's measure specs say.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.norvera.gongjiang.basehybird.DeviceUtil;

public class MyServiceCerImageView extends ShapeableImageView {
    public MyServiceCerImageView(Context context) {
        super(context);
    }

    public MyServiceCerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyServiceCerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置高度根据宽度来确定，可以随意设置控件宽高比
        int wdith = (DeviceUtil.getScreenWidth(getContext()) - DeviceUtil.dip2px(getContext(), 61)) / 2;
        // Example: a 1080px screen at density 3 gives 61dp = 183px, so the width is (1080 − 183) /
        // 2 = 448 and the height is 448 × 120 / 160 = 336.
        setMeasuredDimension(wdith, wdith * 120 / 160);
    }
}
