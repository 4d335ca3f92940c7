/*
 * Formats a count for display, switching to 万 above 10,000 and to 亿 above 100,000,000, rounded
 * half-up to two decimals.
 */
package com.lannevan.yiling.utils;

import java.math.BigDecimal;

public class NumberUtils {
    public static String getFormatBuy(int count) {
        String result = null;
        if (count <= 10000) {
            result = String.valueOf(count);
        } else if (count > 10000 && count <= 100000000) {
            // For example, 12345 becomes 1.2345, rounds to 1.23 and shows as 1.23万. doubleValue
            // drops trailing zeros, so 20000 shows as 2.0万.
            BigDecimal bd = new BigDecimal(count).divide(new BigDecimal(10000));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            result = bd.doubleValue() + "万";
        } else {
            BigDecimal bd = new BigDecimal(count).divide(new BigDecimal(100000000));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            result = bd.doubleValue() + "亿";
        }
        return result;
    }
}
