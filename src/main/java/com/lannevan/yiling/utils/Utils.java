/*
 * Small helpers: hiding the keyboard through a given view's window, and cutting a comma-separated
 * label string down to its first three labels.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.List;

/**
 * 杂项
 */
public class Utils {

    /**
     * 收起软键盘（点击选择类的 TextView 前调用）
     */
    public static void lockKey(Activity activity, TextView view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the TextView's window token, so the view must be attached to a window for the
        // keyboard to be hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 逗号分隔的标签取前 3 个；空串返回 null
     */
    public static List<String> toSub(String labels) {
        // Callers get null, not an empty list, for null or empty input.
        if (labels == null || labels.isEmpty()) {
            return null;
        }
        // String.split drops trailing empty pieces, so "a,b," gives [a, b]. The list is fixed-size
        // and cannot be added to.
        List<String> list = java.util.Arrays.asList(labels.split(","));
        // "a,b,c,d" gives [a, b, c]. The shortened result is a view over the same fixed-size list,
        // not a copy.
        return list.size() <= 3 ? list : list.subList(0, 3);
    }
}
