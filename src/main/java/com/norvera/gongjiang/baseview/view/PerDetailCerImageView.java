/*
 * Shapeable image view sized to half of the screen width minus 44dp, with its height kept at three
 * quarters of that width, overriding whatever the parent's measure specs allow.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.norvera.gongjiang.basehybird.DeviceUtil;

public class PerDetailCerImageView extends ShapeableImageView {
    public PerDetailCerImageView(Context context) {
        super(context);
    }

    public PerDetailCerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PerDetailCerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置高度根据宽度来确定，可以随意设置控件宽高比
        int wdith = (DeviceUtil.getScreenWidth(getContext()) - DeviceUtil.dip2px(getContext(), 44)) / 2;
        // Example: a 1080px screen at density 3 gives 44dp = 132px, so the width is (1080 − 132) /
        // 2 = 474 and the height is 474 × 120 / 160 = 355 after integer division.
        setMeasuredDimension(wdith, wdith * 120 / 160);
    }
}
