/*
 * Image view that reads one float ratio from its XML attributes when it is built, then corrects
 * the normal measurement. After the normal measure pass it replaces only the height, using the
 * measured width divided by that ratio. The two shorter constructors chain to the three-argument
 * one, and only that one reads attributes.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evlavel.gongjiang.R;

/**
 * 按宽高比显示的图片：高度 = 测量出的宽度 / app:aspectRatio（宽:高），与图片内容无关。
 * 未设置或不大于 0 时按普通 ImageView 测量。
 */
public class AspectRatioImageView extends AppCompatImageView {

    private float aspectRatio;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A view built in code without attrs keeps aspectRatio at 0, so onMeasure leaves the
        // normal measurement as it is.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
            aspectRatio = ta.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 0f);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so getMeasuredWidth holds the width the parent allowed. When a ratio is
        // set, the height the parent asked for is discarded.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            // For example, a width of 1080 with aspectRatio 1.5 gives a height of 720.
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        }
    }
}
