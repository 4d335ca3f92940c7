/*
 * Helpers for the "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd" text formats: current time, comparing two
 * timestamps, cutting to the date, listing past days, and a timestamp-based file name. Each call
 * builds its own SimpleDateFormat, so no formatter is shared between calls or threads.
 */
package com.lannevan.yiling.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具
 */
public class TimeUtil {

    /**
     * The full date-time format shared by getCurrentTime, compareDate and getStringToDate.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date());
    }

    /**
     * start 不早于 end 时为 true；任一无法解析时为 false
     */
    public static boolean compareDate(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.getDefault());
        try {
            // Equal timestamps count as true, because the comparison is >=.
            return format.parse(start).getTime() >= format.parse(end).getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 取日期部分 "yyyy-MM-dd"；无法解析时原样返回
     */
    public static String getStringToDate(String time) {
        try {
            // Strings with a date but no time part fail to parse and come back unchanged.
            Date date = new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * date 当天及之前 days 天的日期（yyyy-MM-dd），当天在前
     */
    public static List<String> getBeforeDate(Date date, int days) {
        List<String> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The loop is inclusive, so it returns days + 1 entries; days = 2 gives the given date,
        // the day before, and two days before.
        for (int i = 0; i <= days; i++) {
            list.add(format.format(calendar.getTime()));
            // Calendar.add handles month and year rollover when stepping back past the 1st.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }

    /**
     * 以当前时间命名的临时文件名（不含扩展名）
     */
    public static String getTempFileName() {
        // Millisecond precision; calls within the same millisecond produce the same name.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
    }
}
