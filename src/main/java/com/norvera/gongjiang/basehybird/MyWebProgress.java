/*
 * Progress bar for page loading with a fixed range of 0 to 100; setWebProgress both sets the value
 * and hides the bar once it reaches 100.
 */
package com.norvera.gongjiang.basehybird;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 网页加载进度条：可设颜色，加载中显示，加载完隐藏。
 */
public class MyWebProgress extends ProgressBar {

    public MyWebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
    }

    public void setColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setWebProgress(int newProgress) {
        setProgress(newProgress);
        // Any value of 100 or more hides the bar, and a later lower value, such as from a new page
        // load, shows it again.
        setVisibility(newProgress >= 100 ? GONE : VISIBLE);
    }
}
