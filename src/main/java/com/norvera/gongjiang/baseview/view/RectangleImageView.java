/*
 * ImageView that clips its picture to a rounded rectangle, optionally strokes a rounded border
 * over it, and takes a fixed size derived from the screen width. The corner radius and stroke come
 * from the RoundedRelativeLayout styleable or from the setters. onSizeChanged computes the full
 * rectangle and a content rectangle inset by half the stroke, and resetPath turns the content
 * rectangle into the clip path used by onDraw. Each setter must rebuild that cached geometry
 * before invalidating, because onDraw only reads it.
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
 * 自定义圆角和边框的ImageView
 */
public class RectangleImageView extends AppCompatImageView {

    // 路径和矩形
    private final Path path = new Path();
    /**
     * The full view bounds, used for the border outline.
     */
    private final RectF rectF = new RectF();
    /**
     * The view bounds inset by half the stroke width on every side, used as the clip area for the
     * image.
     */
    private final RectF contentRectF = new RectF();

    // 属性配置
    private float cornerRadius;

    private float strokeWidth;
    private int strokeColor;

    // 边框画笔
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public RectangleImageView(Context context) {
        this(context, null);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 默认值
        cornerRadius = dpToPx(8);        // 默认四角圆角8dp
        strokeWidth = 0;
        strokeColor = Color.TRANSPARENT;

        // 读取XML属性
        if (attrs != null) {
            // Defaults are passed to each getter, so any attribute left unset keeps 8dp, 0 or
            // transparent.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedRelativeLayout);
            // 读取圆角
            cornerRadius = ta.getDimension(R.styleable.RoundedRelativeLayout_cornerRadius, cornerRadius);

            // 边框配置
            strokeWidth = ta.getDimension(R.styleable.RoundedRelativeLayout_strokeWidth, strokeWidth);
            strokeColor = ta.getColor(R.styleable.RoundedRelativeLayout_strokeColor, strokeColor);

            ta.recycle();
        }

        // 初始化边框画笔
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        // Hardware acceleration does not support clipPath before API 18, so a software layer is
        // used here, at the cost of drawing into an off-screen bitmap.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 确保能触发自定义draw
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置高度根据宽度来确定，可以随意设置控件宽高比
        int wdith = (DeviceUtil.getScreenWidth(getContext()) - DeviceUtil.dip2px(getContext(), 62)) / 2;
        // Example: a 1080px screen at density 3 gives 62dp = 186px, so the width is (1080 − 186) /
        // 2 = 447 and the height is 447 × 77 / 165 = 208 after integer division.
        setMeasuredDimension(wdith, (wdith * 77) / 165);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 基础矩形
        rectF.set(0, 0, w, h);

        // 内容矩形（扣除边框宽度，避免内容被切割）
        float strokeOffset = strokeWidth / 2;
        // A stroke is centred on its path, so half of it falls inside. Example: a 6px stroke on a
        // 300×140 view gives a content rectangle from (3, 3) to (297, 137).
        contentRectF.set(strokeOffset, strokeOffset, w - strokeOffset, h - strokeOffset);
        // 重建剪切路径
        resetPath();

    }

    /**
     * 重建剪切路径
     */
    private void resetPath() {
        path.reset();
        // 添加圆角矩形（内容区域）
        path.addRoundRect(contentRectF, cornerRadius, cornerRadius, Path.Direction.CW);
        path.close();


    }


    @Override
    protected void onDraw(Canvas canvas) {
        // 1. 先裁剪并绘制图片内容（不含边框）
        canvas.save();
        // Clipping happens before super.onDraw so the bitmap is cut to the rounded content area.
        // save and restore keep that clip from also cutting the border drawn next.
        canvas.clipPath(path); // 关键：裁剪图片内容到圆角区域
        super.onDraw(canvas);
        canvas.restore();

        // The border is drawn only when the stroke width is above zero; it follows the full
        // rectangle and is built as a new path on every draw.
        if (strokeWidth > 0) {
            Path borderPath = new Path();

            borderPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
            borderPath.close();


            canvas.drawPath(borderPath, strokePaint);
        }
    }

    // ------------------- 对外API（用于代码设置） -------------------
    /**
     * 设置四角统一圆角
     */
    public void setCornerRadius(float radiusDp) {
        // Takes dp and converts to pixels, whereas the XML attribute arrives already in pixels.
        // For example, 4 at density 3 becomes 12px.
        cornerRadius = dpToPx(radiusDp);
        // 重建剪切路径（关键：路径更新后才会生效）
        resetPath();
        invalidate(); // 强制刷新（确保绘制更新）
    }


    /**
     * 设置边框宽度
     */
    public void setStrokeWidth(float widthDp) {
        strokeWidth = dpToPx(widthDp);
        strokePaint.setStrokeWidth(strokeWidth);
        // 边框变化后，内容矩形需要重算（扣除边框宽度）
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    /**
     * 设置边框颜色
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
        // Only the paint changes; the geometry stays the same, so no path rebuild is needed.
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    /**
     * dp转px
     */
    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
