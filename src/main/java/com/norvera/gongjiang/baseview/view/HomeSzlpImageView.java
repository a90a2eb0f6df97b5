/*
 * Sizes itself to the screen width minus 16 dp on each side, with height at 206 to 361 of that
 * width, whatever size the parent asks for.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.norvera.gongjiang.basehybird.DeviceUtil;

public class HomeSzlpImageView extends ShapeableImageView {

    public HomeSzlpImageView(Context context) {
        super(context);
    }

    public HomeSzlpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSzlpImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int screenWidth = DeviceUtil.getScreenWidth(getContext());

        int viewWidth = screenWidth - DeviceUtil.dip2px(getContext(), (float) 16 * 2);
        // Integer math truncates: if the margins come to 96 px on a 1080 px screen, the width is
        // 984 and the height 561.
        int viewHeight = viewWidth * 206 / 361;

        setMeasuredDimension(viewWidth, viewHeight);
    }
}
