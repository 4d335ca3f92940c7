/*
 * Checks an 18-character ID number: 17 digits plus a digit or X, where the last character must
 * equal the check character chosen by the weighted sum of the first 17 digits modulo 11.
 */
package com.lannevan.yiling.utils;

/**
 * 身份证号校验（18 位，含末位校验码）
 */
public class CheckUtil {

    public static boolean isIdNO(String idNo) {
        if (idNo == null || !idNo.matches("^\\d{17}[0-9Xx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String codes = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weights[i];
        }
        return codes.charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
    }
}
