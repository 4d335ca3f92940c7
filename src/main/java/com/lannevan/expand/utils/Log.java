/*
 * Writes error-level messages under one fixed tag. String.valueOf turns a null message into the
 * text "null".
 */
package com.lannevan.expand.utils;

/**
 * 日志
 */
public class Log {
    private static final String TAG = "expand";

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
