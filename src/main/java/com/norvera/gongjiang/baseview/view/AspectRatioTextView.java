/*
 * Text view measured the same way as AspectRatioImageView and declared with the same styleable, so
 * one attribute drives both. The ratio is read once in the constructor. It is applied after
 * super.onMeasure and replaces only the height, keeping the measured width.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evlavel.gongjiang.R;

/**
 * 按宽高比显示的文字标签：与 AspectRatioImageView 读同一个 app:aspectRatio（宽:高），
 * 高度 = 测量出的宽度 / aspectRatio；未设置时按普通 TextView 测量。
 */
public class AspectRatioTextView extends AppCompatTextView {

    private float aspectRatio;

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        // Passes textViewStyle as the default style, as TextView's own two-argument constructor
        // does, so the theme's text styling still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
            aspectRatio = ta.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 0f);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            // A width of 600 with a ratio of 3 gives a height of 200, whatever the length of the
            // text.
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        }
    }
}
