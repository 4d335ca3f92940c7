/*
 * Parses a money string and rounds it half-up to two decimals as a double; for example, "1.005"
 * gives 1.01.
 */
package com.lannevan.yiling.utils;

import java.math.BigDecimal;

/**
 * 金额工具
 */
public class PriceUtils {

    /**
     * 四舍五入保留两位小数
     */
    public static double moneyWith2Dec(String money) {
        return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
