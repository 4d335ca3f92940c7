/*
 * Turns stored values into display text: a sex code into a label, and ID card and phone numbers
 * into masked forms.
 */
package com.lannevan.yiling.utils;

import android.text.TextUtils;

/**
 * 文本显示
 */
public class StringUtils {

    /**
     * 1 男，2 女，其它 ""
     */
    public static String getSex(int sex) {
        return sex == 1 ? "男" : sex == 2 ? "女" : "";
    }

    /**
     * 证件号只留前 4 位与后 4 位
     */
    public static String hideCardNo(String cardNo) {
        // Null or empty input, and numbers of 8 characters or fewer, are returned unchanged
        // because there is nothing in the middle to mask.
        if (TextUtils.isEmpty(cardNo) || cardNo.length() <= 8) {
            return cardNo;
        }
        StringBuilder builder = new StringBuilder(cardNo.substring(0, 4));
        // Adds one star for each character beyond 8. For example, "1234567890" (10 chars) becomes
        // "1234**7890".
        for (int i = 8; i < cardNo.length(); i++) {
            builder.append('*');
        }
        return builder.append(cardNo.substring(cardNo.length() - 4)).toString();
    }

    /**
     * 手机号中间 4 位打星，如 138****1234
     */
    public static String hidePhoneNo(String phone) {
        // Shorter strings are returned unchanged. For longer ones, everything from index 7 onward
        // is kept, so extra digits stay visible after the last four.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
