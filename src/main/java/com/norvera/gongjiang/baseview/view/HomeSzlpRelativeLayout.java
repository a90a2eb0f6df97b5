/*
 * Forces the same banner size as HomeSzlpImageView: screen width less 16 dp per side, with height
 * at 206 to 361 of that width.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norvera.gongjiang.basehybird.DeviceUtil;

public class HomeSzlpRelativeLayout extends RelativeLayout {
    public HomeSzlpRelativeLayout(Context context) {
        super(context);
    }

    public HomeSzlpRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSzlpRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the parent's original specs here; only the layout's own
        // reported size is replaced afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int screenWidth = DeviceUtil.getScreenWidth(getContext());

        int viewWidth = screenWidth - DeviceUtil.dip2px(getContext(), (float) 16 * 2);
        int viewHeight = viewWidth * 206 / 361;

        setMeasuredDimension(viewWidth, viewHeight);
    }
}
