/*
 * Multiplies a price by a count given as text and rounds half up: 2.345 × "3" = 7.035, which at
 * scale 2 becomes 7.04.
 */
package com.norvera.gongjiang.baseutil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算：用 BigDecimal 做乘法，避免浮点误差。
 */
public class BigDecimalUtils {

    /**
     * 单价乘以数量，保留 scale 位小数（四舍五入）
     */
    public static BigDecimal multiplyByVal(BigDecimal price, String count, int scale) {
        return price.multiply(new BigDecimal(count)).setScale(scale, RoundingMode.HALF_UP);
    }
}
