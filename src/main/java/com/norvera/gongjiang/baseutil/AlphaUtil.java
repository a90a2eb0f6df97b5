/*
 * Maps a scroll offset to an alpha that eases over the first 92 dp.
 */
package com.norvera.gongjiang.baseutil;

public class AlphaUtil {
    public static float calculateAlphaBasedOnScroll(int scrollY) {
        float alpha = (float) (0 + scrollY) / (StatusBarUtil.dpToPx(92) + 0);
        alpha = Math.max(0, Math.min(1, alpha)); // 限制alpha值在[0, 1]之间
        // A clamped value of 0 gives 0, 0.5 gives 0.5 and 1 gives 1, changing slowly near both
        // ends.
        return (float)(Math.cos(Math.PI * (alpha + 1)) / 2) + 0.5F; // 使用余弦函数实现平滑过渡
    }
}
