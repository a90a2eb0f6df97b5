/*
 * Clips its image to a rectangle with rounded top corners and square bottom corners, rebuilding
 * the path from the current size on every draw.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TopRoundImageView  extends AppCompatImageView {
    private Path path = new Path();
    private RectF rect = new RectF();
    //需要设置的radius，一共8个参数
    private float[] radii = new float[8];


    public TopRoundImageView(Context context) {
        super(context);
        init();
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Path.addRoundRect reads the array as x/y radius pairs for top-left, top-right, bottom-right
     * and bottom-left. Indices 0-3 therefore round the top corners by 16 raw pixels, not dp, and
     * 4-7 leave the bottom corners square.
     */
    private void init() {
        radii[3] = 16;
        radii[2] = 16;
        radii[1] = 16;
        radii[0] = 16;

        radii[7] =0f;
        radii[6] =0f;
        radii[5] =0f;
        radii[4] =0f;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
