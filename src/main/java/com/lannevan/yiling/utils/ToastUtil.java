package com.lannevan.yiling.utils;

import android.content.Context;
import android.widget.Toast;

import com.lannevan.yiling.api.MApplication;

/**
 * 吐司工具：同一时间只显示一个 Toast，新消息替换旧消息
 */
public class ToastUtil {

    private static Toast toast;
    private static ToastUtil toastUtil;

    public static ToastUtil getToastUtil() {
        if (toastUtil == null) {
            toastUtil = new ToastUtil();
        }
        return toastUtil;
    }

    /**
     * 用应用上下文显示
     */
    public void showMessage(String msg) {
        showMessage(MApplication.getContext(), msg);
    }

    public static void showMessage(Context context, String msg) {
        removeToast();
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 取消正在显示的 Toast
     */
    public static void removeToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
