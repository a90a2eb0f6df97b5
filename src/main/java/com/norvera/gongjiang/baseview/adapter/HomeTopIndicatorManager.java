/*
 * Builds a row of ImageView dots inside a LinearLayout and moves the selected image among them.
 * setupIndicators rebuilds count children with the normal image and marks the first as selected;
 * updateIndicators then maps a banner position to a dot with modulo count, which suits an adapter
 * that repeats its positions. The resource IDs must be set through setIndicatorDrawables or
 * setIndicatorResources before setupIndicators, or the dots get resource 0. Each dot is sized by
 * its image, and the margin becomes right padding in pixels.
 */
package com.norvera.gongjiang.baseview.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvera.gongjiang.baseutil.StatusBarUtil;

public class HomeTopIndicatorManager {

    private Context context; // 应用上下文
    private LinearLayout indicatorLayout; // 指示器容器布局
    private int count; // 指示器总数
    private int normalIndicator; // 普通状态指示器的Drawable资源ID
    private int selectedIndicator; // 选中状态指示器的Drawable资源ID

    /**
     * These two IDs are the ones setupIndicators and updateIndicators read; both setters write
     * them.
     */
    private int normalIndicatorResId;
    private int selectedIndicatorResId;

    private int indicatorHeight; // 指示器的高度
    private int indicatorWidth; // 指示器的宽度
    private int indicatorMargin; // 指示器之间的间距

    /**
     * 构造函数，初始化指示器管理器
     *
     * @param context         应用程序上下文
     * @param indicatorLayout 包含指示器视图的容器布局
     * @param count           指示器的总数
     */
    public HomeTopIndicatorManager(Context context, LinearLayout indicatorLayout, int count) {
        this.context = context;
        this.indicatorLayout = indicatorLayout;
        this.count = count;
        this.indicatorHeight = 4; // 默认高度
        this.indicatorWidth = 30; // 默认宽度
        // Values are in dp; setupIndicators converts the margin to pixels for the right padding.
        this.indicatorMargin = 8; // 默认间距
    }

    // 设置指示器的高度、宽度和间距
    public void setIndicatorHeightWidth(int height, int width, int indicatorMargin) {
        this.indicatorHeight = height;
        this.indicatorWidth = width;
        this.indicatorMargin = indicatorMargin;
    }

    // 设置普通和选中指示器的Drawable资源ID
    public void setIndicatorDrawables(int normalResId, int selectedResId) {
        this.normalIndicator = normalResId;
        this.selectedIndicator = selectedResId;
        this.normalIndicatorResId = normalResId;
        this.selectedIndicatorResId = selectedResId;
    }

    /**
     * 设置指示器使用的图标资源
     *
     * @param normalResId   普通状态下的图标资源ID
     * @param selectedResId 选中状态下的图标资源ID
     */
    public void setIndicatorResources(int normalResId, int selectedResId) {
        // Existing dots keep their images until the next setupIndicators or updateIndicators call.
        this.normalIndicatorResId = normalResId;
        this.selectedIndicatorResId = selectedResId;
    }

    /**
     * 初始化并添加指示器到容器布局中
     * 此方法会清除已有的指示器视图，并重新创建基于当前count数量的指示器
     * 第一个指示器默认设置为选中状态
     */
    public void setupIndicators() {
        indicatorLayout.removeAllViews(); // 清空现有的指示器视图
        StatusBarUtil.dpToPx(indicatorHeight);
        StatusBarUtil.dpToPx(indicatorWidth);
        int indicatorMarginDp = StatusBarUtil.dpToPx(indicatorMargin); // 将间隔dp转换为px（用作右侧内边距）

        // 根据指示器总数循环创建并添加指示器
        for (int i = 0; i < count; i++) {
            // 创建新的ImageView作为单个指示器
            ImageView indicator = new ImageView(context);
            // WRAP_CONTENT makes each dot take the size of its image plus the right padding.
            indicator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            indicator.setImageResource(normalIndicatorResId);
            // 设置间距，Padding右侧为间距
            indicator.setPadding(0, 0, indicatorMarginDp, 0);

            // 将指示器添加到容器布局中
            indicatorLayout.addView(indicator);
        }
        // 确保在添加完所有指示器后，再尝试访问子视图并设置选中状态
        if (count > 0) {
            try {
                ImageView firstIndicator = ((ImageView) indicatorLayout.getChildAt(0));
                firstIndicator.setImageResource(selectedIndicatorResId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新指示器状态以反映当前选中的Banner项
     * 此方法会根据传入的当前索引重新设置所有指示器的Drawable资源
     *
     * @param currentIndex 当前显示的Banner项的索引
     */
    public void updateIndicators(int currentIndex) {
        // 由于Banner项是循环的，需要取模运算以确保索引在有效范围内
        int actualIndex = currentIndex % count;
        // 遍历所有指示器，并根据需要更新它们的Drawable状态
        for (int i = 0; i < count; i++) {
            // Example with count 3: banner position 7 gives actualIndex 1, so the second dot is
            // selected. A count of 0 makes the modulo throw ArithmeticException, and the loop
            // expects setupIndicators to have created at least count children.
            ImageView indicator = (ImageView) indicatorLayout.getChildAt(i);
            // 如果当前处理的指示器是选中项，则设置其为选中状态的Drawable
            if (i == actualIndex) {
                indicator.setImageResource(selectedIndicatorResId);
            } else {
                // 否则，设置其为普通状态的Drawable
                indicator.setImageResource(normalIndicatorResId);
            }
        }
    }
}
