/*
 * Converts between formatted time strings and millisecond or second counts, and formats durations
 * as clock text, Chinese unit text, or padded day/hour/minute parts. It also gives the weekday of
 * a date, age from a birthday, minutes until a timestamp, and relative "time ago" labels. Parse
 * failures are turned into fallback values everywhere except stringToLong, which passes
 * ParseException to its caller.
 */
package com.lannevan.yiling.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换与倒计时格式
 */
public class TimeUtils {

    /**
     * Receives the two-digit day, hour and minute strings from getTimeByLong.
     */
    public interface TimeBack {
        void getSelectTime(String day, String hour, String minute);
    }

    /**
     * 按 pattern 解析为毫秒
     */
    public static long stringToLong(String time, String pattern) throws ParseException {
        // Throws ParseException when the text does not match pattern; the other methods here catch
        // it.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
    }

    /**
     * 按 pattern 解析为毫秒字符串，无法解析时为 "0"
     */
    public static String date2TimeStamp(String date, String pattern) {
        try {
            return String.valueOf(stringToLong(date, pattern));
        } catch (ParseException e) {
            // The "0" fallback is the same as a real epoch-zero timestamp, so callers cannot tell
            // the two apart.
            return "0";
        }
    }

    /**
     * 毫秒 -> "HH:mm:ss"，小时不封顶
     */
    public static String formatTime(long ms) {
        long s = ms / 1000;
        // Example: 3,725,000 ms → 3725 s → "01:02:05". Hours are not wrapped, so 90,000 s gives
        // "25:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * 毫秒 -> "x天x小时x分x秒"，天为 0 时省略
     */
    public static String formatTimeStr(long ms) {
        long s = ms / 1000;
        long day = s / 86400;
        // Hours wrap at 24 because days are shown separately. For example, 90,061,000 ms → 90061 s
        // gives "1天1小时1分1秒".
        String str = (s / 3600 % 24) + "小时" + (s / 60 % 60) + "分" + (s % 60) + "秒";
        // When the duration is under a day, the string starts with hours, e.g. "0小时5分0秒".
        return day > 0 ? day + "天" + str : str;
    }

    /**
     * "HH:mm:ss" -> 秒
     */
    public static long formatTurnSecond(String time) {
        String[] parts = time.split(":");
        long seconds = 0;
        for (String part : parts) {
            // Folds any number of fields as base 60. "01:02:05" gives ((0·60+1)·60+2)·60+5 = 3725,
            // and "02:05" gives 125. A non-numeric field throws NumberFormatException.
            seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        return seconds;
    }

    /**
     * 毫秒 -> 秒数（调用处在后面接 "s"）
     */
    public static String getCountTimeByLong(int ms) {
        // Integer division truncates, so 1999 ms gives "1".
        return String.valueOf(ms / 1000);
    }

    /**
     * 毫秒拆成两位的天、时、分交给回调
     */
    public static void getTimeByLong(long ms, TimeBack timeBack) {
        // Works in whole minutes, dropping leftover seconds. Example: 90,061,000 ms → 1501 min →
        // days 1501/1440 = 1, hours 1501/60 % 24 = 1, minutes 1501 % 60 = 1, delivered as "01",
        // "01", "01".
        long m = ms / 60000;
        timeBack.getSelectTime(String.format(Locale.getDefault(), "%02d", m / 1440),
                String.format(Locale.getDefault(), "%02d", m / 60 % 24),
                String.format(Locale.getDefault(), "%02d", m % 60));
    }

    /**
     * 日期（yyyy-MM-dd）是星期几；day 为往后偏移的天数
     */
    public static String dateToWeek(String date, int day) {
        // The array starts at Sunday to match Calendar numbering.
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return "";
        }
        // The offset may be negative, and Calendar rolls across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the array
        // index.
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 由生日（yyyy-MM-dd）算周岁，生日为空或无法解析时返回 ""
     */
    public static String getAgeByBirthday(String birthday) {
        // Empty input is rejected before parsing; unparseable input returns "" in the catch below.
        if (birthday == null || birthday.isEmpty()) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday));
        } catch (ParseException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Takes one year off when this year's birthday has not yet come, comparing month first and
        // then day of month.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future would give a negative age, so the result is floored at 0.
        return String.valueOf(Math.max(age, 0));
    }

    /**
     * 距 "yyyy-MM-dd HH:mm:ss" 还有多少分钟（已过为负），无法解析时为 0
     */
    public static int getMinutesUntil(String time) {
        try {
            // Division truncates toward zero, so 90 s ahead gives 1 and 90 s past gives -1.
            return (int) ((stringToLong(time, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()) / 60000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 距今多久：刚刚、x分钟前、x小时前、x天前，超过 30 天显示日期
     */
    public static String getTimeRange(long time) {
        // Works in whole seconds. A time in the future makes diff negative and falls into "刚刚".
        long diff = (System.currentTimeMillis() - time) / 1000;
        // Each band divides by its own unit. For example, diff 7200 s is past 3600 and under
        // 86400, so it gives "2小时前".
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 86400 * 30) {
            // 86400 × 30 = 2,592,000 s is the 30-day limit; at that age or older the plain date is
            // shown instead.
            return diff / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
