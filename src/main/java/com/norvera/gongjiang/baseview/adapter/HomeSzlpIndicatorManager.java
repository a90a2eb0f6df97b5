/*
 * Builds and updates a row of indicator dots inside a LinearLayout that follows the carousel's
 * current item. setupIndicators must run before updateIndicators. It clears the layout, inflates
 * count dots, pads each dot image at the top by the margin converted from dp, and highlights the
 * first dot. updateIndicators folds a raw position by count, gives the matching dot the selected
 * background, and gives every other dot the unselected one. Both methods cast children to
 * LinearLayout, so the root of the dot layout must be a LinearLayout.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.evlavel.gongjiang.R;

public class HomeSzlpIndicatorManager {

    private LinearLayout indicatorLayout;
    private int selectedIndicator;
    private int normalIndicator;
    private int count;
    private int indicatorHeight;
    private int indicatorWidth;
    private int indicatorMargin;
    private Activity context;

    public HomeSzlpIndicatorManager(Activity context, LinearLayout indicatorLayout, int count) {
        this.context = context;
        this.indicatorLayout = indicatorLayout;
        this.count = count;
        this.indicatorHeight = 4; // 高度
        this.indicatorWidth = 30; // 宽度
        // The margin is in dp and is converted to pixels when the dots are built.
        this.indicatorMargin = 8; // 边距
    }

    public void setupIndicators(LinearLayout indicatorLayout) {
        this.indicatorLayout.removeAllViews();

        // 将 margin 转换为像素
        int marginPx = StatusBarUtil.dpToPx(indicatorMargin);

        // 创建指示点
        for (int i = 0; i < count; i++) {
            // Inflated without attaching so that layout params come from the parent, then added
            // explicitly below.
            View dot = LayoutInflater.from(context)
                    .inflate(R.layout.home_szlp_item_dot, indicatorLayout,false);

            ImageView iv_home_szlp_dot = dot.findViewById(R.id.iv_home_szlp_dot);
            // Only the top padding is set, which pushes the dot image down inside its row.
            iv_home_szlp_dot.setPadding(0,marginPx,0,0);

            this.indicatorLayout.addView(dot); // 添加点到布局中
        }

        // 初始状态，设置第一个点的背景
        if (count > 0) {
            // A failed cast is caught and logged, which leaves the first dot with its inflated
            // background.
            try {
                LinearLayout ll = (LinearLayout) this.indicatorLayout.getChildAt(0);
                ll.setBackgroundResource(R.drawable.home_szlp_bg_rounded_s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateIndicators(int position) {
        // Folds a raw carousel position: with 5 dots, position 12 highlights dot 2.
        int actualPosition = position % count; // 确保索引在有效范围内

        for (int i = 0; i < count; i++) {
            LinearLayout dot = (LinearLayout) indicatorLayout.getChildAt(i);

            if (i == actualPosition) {
                dot.setBackgroundResource(R.drawable.home_szlp_bg_rounded_s); // 选中状态
            } else {
                dot.setBackgroundResource(R.drawable.home_szlp_bg_rounded_us); // 非选中状态
            }
        }
    }

}
