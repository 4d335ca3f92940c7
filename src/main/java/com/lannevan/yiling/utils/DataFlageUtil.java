/*
 * Null-safe helpers that turn possibly missing server values into display values: amounts rounded
 * half-up to two decimals as plain strings, relative image paths prefixed with the configured
 * host, and null numbers or strings replaced by 0 or "".
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lannevan.yiling.R;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 数据空值与格式处理
 */
public class DataFlageUtil {

    /**
     * 金额保留两位小数，null 视为 0
     */
    public static String doubleToString(Double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.675 becomes
        // "2.68"; toPlainString avoids exponent notation.
        return BigDecimal.valueOf(value == null ? 0d : value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 字符串金额保留两位小数，空串视为 0
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        // A non-numeric string throws NumberFormatException; for example, "3.145" gives "3.15".
        return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 图片地址：完整地址原样返回，相对路径拼上服务器地址，空值返回 ""
     */
    public static String getImgUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Anything starting with "http", including https, is returned as is; other paths get the
        // host string prefixed with no separator added.
        if (url.startsWith("http")) {
            return url;
        }
        return context.getResources().getString(R.string.service_host_address) + url;
    }

    /**
     * null 视为 0
     */
    public static Integer getIntValue(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * null 视为 ""
     */
    public static String getStringValue(String value) {
        return value == null ? "" : value;
    }

    public static boolean isEmail(String email) {
        // A null email throws NullPointerException from the matcher.
        return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }
}
