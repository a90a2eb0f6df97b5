/*
 * Shows a row of star images filled from a float rating, using full, half and empty images.
 * Attributes or defaults set the star count, size, spacing, images and whether stars can be
 * tapped. drawStars rebuilds every star child from the current rating. setRating clamps a new
 * value, rebuilds the row and reports the value to the listener.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.evlavel.gongjiang.R;

public class HalfStarRatingBar extends LinearLayout {

    private int starCount = 5; // 默认显示 5 颗星
    private float rating = 0f; // 默认评分为 0
    private Drawable emptyStarDrawable;
    private Drawable halfStarDrawable;
    private Drawable fullStarDrawable;
    private OnRatingChangeListener onRatingChangeListener;
    /**
     * height, width and margin stay 0 when the view is built without attributes.
     */
    private int height = 0;
    private int width = 0;
    private int margin = 0;
    /**
     * When true, each star gets a tap handler; drawStars reads it only while it builds the stars.
     */
    private boolean clickable = false;

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public HalfStarRatingBar(Context context) {
        super(context);
        init(context, null);
    }

    public HalfStarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HalfStarRatingBar);
            // Width, height and margin are plain dp numbers passed to dpToPx, defaulting to 16 x 16
            // with a 1 dp margin.
            starCount = a.getInt(R.styleable.HalfStarRatingBar_starCount, 5);
            rating = a.getFloat(R.styleable.HalfStarRatingBar_rating, 0f);
            height = a.getInt(R.styleable.HalfStarRatingBar_starHeight, 16);
            width = a.getInt(R.styleable.HalfStarRatingBar_starWidth, 16);
            margin = a.getInt(R.styleable.HalfStarRatingBar_starMargin, 1);
            emptyStarDrawable = a.getDrawable(R.styleable.HalfStarRatingBar_emptyStar);
            halfStarDrawable = a.getDrawable(R.styleable.HalfStarRatingBar_halfStar);
            fullStarDrawable = a.getDrawable(R.styleable.HalfStarRatingBar_fullStar);
            clickable = a.getBoolean(R.styleable.HalfStarRatingBar_clickable, false);
            a.recycle();
        }

        // Any image not given as an attribute falls back to the bundled mipmaps for empty, half
        // and full.
        if (emptyStarDrawable == null) {
            emptyStarDrawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_task_detail_pingjia_l, context.getTheme());
        }
        if (halfStarDrawable == null) {
            halfStarDrawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_task_detail_pingjia_m, context.getTheme());
        }
        if (fullStarDrawable == null) {
            fullStarDrawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_task_detail_pingjia_r, context.getTheme());
        }
        // Builds the first row so the attribute rating shows before any setRating call.
        drawStars();
    }

    private void drawStars() {
        // Old star views are dropped each time, so every rating change recreates all images and
        // tap handlers.
        removeAllViews();

        for (int i = 1; i <= starCount; i++) {
            ImageView starView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(StatusBarUtil.dpToPx(width), StatusBarUtil.dpToPx(height));
            params.setMargins(StatusBarUtil.dpToPx(margin), 0, StatusBarUtil.dpToPx(margin), 0);
            starView.setLayoutParams(params);
            // Star i is full when the rating reaches i, half when the rating is above i - 1 but
            // below i, and empty otherwise. With five stars, a rating of 3.5 or 3.2 gives three
            // full, one half and one empty.
            if (rating >= i) {
                starView.setImageDrawable(fullStarDrawable);
            } else if (rating > i - 1) {
                starView.setImageDrawable(halfStarDrawable);
            } else {
                starView.setImageDrawable(emptyStarDrawable);
            }
            if (clickable) {
                // Copied into an effectively final local for the lambda; a tap sets the rating to
                // this star's whole number.
                int position = i;
                starView.setOnClickListener(v -> {
                    int[] cl = new int[2];
                    starView.getLocationOnScreen(cl);
                    int clickPositionX = cl[0]; // View在屏幕上的X坐标
                    float viewWidth = starView.getWidth(); // 获取View的宽度

                    if (v.getX() < viewWidth / 2) {
                        setRating(position);
                    } else {
                        setRating(position);
                    }
                });
            }
            addView(starView);
        }
    }

    public void setRating(float rating) {
        // Clamps to 0 through starCount: -1 becomes 0, and 7 with five stars becomes 5.
        if (rating < 0) {
            this.rating = 0; 
        } else if (rating > starCount) {
            this.rating = starCount;
        } else {
            this.rating = rating;
        }
        drawStars(); 
        // The listener is called on every setRating, including taps, calls from code and values
        // equal to the current rating.
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this.rating);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }
}
