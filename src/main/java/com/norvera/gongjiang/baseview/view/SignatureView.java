/*
 * Drawing view that records touches into one Path and repaints that path with a fixed black paint
 * with round joins and caps. hasSignature becomes true only after a move event, and clear resets
 * both the path and the flag. getSignatureBitmap draws the same path over white into a new bitmap,
 * so the export matches the strokes on screen at the view's current size.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指在上面画线，可清空、判断是否已签、导出白底的签名图片。
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean hasSignature;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp wide; at a density of 2.75 that is 11 px.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // Each touch-down starts a new subpath with moveTo, so separate strokes are not joined
            // by a line.
            case MotionEvent.ACTION_DOWN:
                // The page around it must not scroll while the user signs.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                // Returning true on down is what makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                // A tap without movement adds only a moveTo, draws nothing and leaves hasSignature
                // false.
                hasSignature = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing the request on up or cancel lets the parent intercept and scroll
                // again.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        hasSignature = false;
        invalidate();
    }

    public boolean hasSignature() {
        return hasSignature;
    }

    /**
     * The signature as drawn, at the view's size, on a white background.
     */
    public Bitmap getSignatureBitmap() {
        // Math.max keeps both sides at least 1, because createBitmap rejects a zero size, as
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
