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
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 截取前 3 项；null 原样返回
     */
    public static List<String> toSub(List<String> list) {
        if (list == null || list.size() <= 3) {
            return list;
        }
        return list.subList(0, 3);
    }
}
