/*
 * ImageView whose size ignores the layout's measure specs: its width is half of the screen width
 * minus 67dp, and its height follows a 163:97 width-to-height ratio.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvera.gongjiang.basehybird.DeviceUtil;

public class MarketImageView extends AppCompatImageView {
    public MarketImageView(Context context) {
        super(context);

    }

    public MarketImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置高度根据宽度来确定，可以随意设置控件宽高比
        int wdith = (DeviceUtil.getScreenWidth(getContext()) - DeviceUtil.dip2px(getContext(), 67)) / 2;
        // Example: a 1080px screen at density 3 gives 67dp = 201px, so the width is (1080 − 201) /
        // 2 = 439 and the height is 439 × 97 / 163 = 261 after integer division.
        setMeasuredDimension(wdith, (wdith * 97) / 163);
    }
}
