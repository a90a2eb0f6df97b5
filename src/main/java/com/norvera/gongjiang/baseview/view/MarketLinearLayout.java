/*
 * LinearLayout measured to half of the screen width minus 32dp, with its height kept at a 183:173
 * width-to-height ratio whatever the parent asks for.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norvera.gongjiang.basehybird.DeviceUtil;

public class MarketLinearLayout extends LinearLayout {
    public MarketLinearLayout(Context context) {
        super(context);
    }

    public MarketLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置高度根据宽度来确定，可以随意设置控件宽高比
        int wdith = (DeviceUtil.getScreenWidth(getContext()) - DeviceUtil.dip2px(getContext(), 32)) / 2;
        // Example: a 1080px screen at density 3 gives 32dp = 96px, so the width is (1080 − 96) / 2
        // = 492 and the height is 492 × 173 / 183 = 465 after integer division.
        setMeasuredDimension(wdith, wdith * 173 / 183);
    }
}
