/*
 * Radio button that draws each of its four compound drawables at one fixed size read from XML,
 * defaulting to 25dp on each side. The two-argument constructor reads the size once, and every
 * measure pass applies it by resetting the drawable bounds and handing the drawables back.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.evlavel.gongjiang.R;

public class MainRadioButton extends AppCompatRadioButton {

    /**
     * Drawable width in pixels: the rb_width attribute, or the result of StatusBarUtil.dpToPx(25)
     * when that attribute is absent.
     */
    private float mImg_width;
    private float mImg_height;

    public MainRadioButton(Context context) {
        super(context);
    }

    public MainRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // getDimension returns the attribute already converted to pixels as a float; the fallback
        // applies only when the attribute is not set.
        mImg_width = a.getDimension(R.styleable.MyRadioButton_rb_width, StatusBarUtil.dpToPx(25));
        mImg_height = a.getDimension(R.styleable.MyRadioButton_rb_height, StatusBarUtil.dpToPx(25));
        // recycle hands the TypedArray back for reuse, so it must not be read after this line.
        a.recycle();

    }



    /**
     * 设置RadioButton中设置的Drawable的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getCompoundDrawables returns left, top, right and bottom in that order. All four are
        // read before any bounds change, so each setCompoundDrawables call passes the full set
        // back.
        Drawable drawableLeft = getCompoundDrawables()[0];
        Drawable drawableTop = getCompoundDrawables()[1];
        Drawable drawableRight = getCompoundDrawables()[2];
        Drawable drawableBottom = getCompoundDrawables()[3];

        if (drawableLeft != null) {
            // setCompoundDrawables draws each drawable at its current bounds, unlike the
            // WithIntrinsicBounds variant. Setting bounds of 0,0 to width,height first is what
            // fixes the displayed size.
            drawableLeft.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

        if (drawableBottom != null) {
            drawableBottom.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }



    }



}
