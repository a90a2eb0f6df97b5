/*
 * Draws its image clipped to a rounded rectangle and can stroke a rounded border on top, while
 * always measuring itself as a fixed 80dp square. Corner radius, border width and border color
 * come from the RoundedRelativeLayout attributes or from the public setters. onSizeChanged and the
 * setters keep the clip path in step with the current size. onDraw clips, lets the image view
 * draw, then strokes the border.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.R;

/**
 * 正方形图片，支持边框和圆角
 */
public class SquareLiveImageView extends AppCompatImageView {

    // 路径对象
    private final Path path = new Path();
    // 边框矩形
    private final RectF rectF = new RectF();
    // 内容矩形
    private final RectF contentRectF = new RectF();
    // 画笔，用于绘制边框
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 圆角半径
    private float cornerRadius;
    // 边框宽度
    private float borderWidth;
    // 边框颜色
    private int borderColor;

    public SquareLiveImageView(Context context) {
        this(context, null);
    }


    public SquareLiveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareLiveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Defaults apply when an attribute is missing or no attrs are given: an 8dp radius, no border
     * and a transparent color. XML dimensions arrive already in pixels, unlike the setters, which
     * take dp.
     */
    private void init(Context context, AttributeSet attrs) {
        cornerRadius = dpToPx(8); // 默认圆角半径为8dp
        borderWidth = 0;
        borderColor = Color.TRANSPARENT;
        if(attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedRelativeLayout);
            cornerRadius = a.getDimension(R.styleable.RoundedRelativeLayout_cornerRadius, cornerRadius);
            borderWidth = a.getDimension(R.styleable.RoundedRelativeLayout_strokeWidth, borderWidth);
            borderColor = a.getColor(R.styleable.RoundedRelativeLayout_strokeColor, borderColor);
            a.recycle();
        }


        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Uses a software layer, since Canvas.clipPath is not hardware-accelerated on older
        // Android versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both measure specs and any parent limits are overridden, so the view is 80dp by 80dp in
        // every layout, e.g. 240px on a density-3 screen.
        int widthSize =  DeviceUtil.dip2px(getContext(),80);
        int heightSize =  DeviceUtil.dip2px(getContext(),80);

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 设置矩形
        rectF.set(0, 0, w, h);
        // The clip is inset by half the stroke width; for a 200x200 view with a 4px border, the
        // content rect is (2,2)-(198,198).
        float borderSize = borderWidth / 2;
        contentRectF.set(borderSize, borderSize, w - borderSize, h - borderSize);
        resetPath();
    }

    private void resetPath() {
        path.reset();
        path.addRoundRect(contentRectF, cornerRadius, cornerRadius, Path.Direction.CW);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 裁剪画布
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();

       //判断是否有绘制边框
        // 绘制边框
        if(borderWidth>0){
            // The border is built from the full-view rect on each draw and drawn after restore(),
            // so the clip does not cut it.
            Path borderPath = new Path();
            borderPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
            borderPath.close();
            canvas.drawPath(borderPath, paint);
        }
    }

    /**
     * 设置圆角半径
     */
    public void setCornerRadius(float radius) {
        // Takes dp, not pixels. The path is rebuilt from the current content rect, which is only
        // sized after the first onSizeChanged.
        cornerRadius = dpToPx(radius);
        resetPath();

        invalidate();
    }

    /**
     * 设置边框宽度
     */
    public void setStrokeWidth(float width) {
        borderWidth = dpToPx(width);
        paint.setStrokeWidth(borderWidth);
        // Reruns onSizeChanged with the current size so the content inset and the clip path follow
        // the new width.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    /**
     * 设置边框颜色
     */
    public void setStrokeColor(int color) {
        borderColor = color;
        paint.setColor(borderColor);
        invalidate();
    }

    /**
     * dp转px
     */
    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
