/*
 * Shows short toasts while keeping at most one Toast object referenced at a time. Every show
 * cancels the previous toast held in a static field before creating the next one. A lazily created
 * instance adds a convenience method that uses the application context from MApplication.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.yiling.R;

import com.lannevan.yiling.api.MApplication;

/**
 * 吐司工具：同一时间只显示一个 Toast，新消息替换旧消息
 */
public class ToastUtil {

    /**
     * The only Toast this class tracks; removeToast cancels it and clears it.
     */
    private static Toast toast;
    /**
     * Created on first call to getToastUtil and reused afterwards.
     */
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
        // Uses the application-wide context, so callers need no Context of their own.
        showMessage(MApplication.getContext(), msg);
    }

    public static void showMessage(Context context, String msg) {
        // Cancelling first makes a new message replace an old one instead of queuing behind it.
        removeToast();
        // Building on the application context keeps the Toast from holding a reference to an
        // Activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 自定义布局的 Toast：图标加文字
     */
    public static void showMessage(Context context, int layoutId, int iconId, String msg) {
        removeToast();
        // The layout must contain an ImageView with id iv_toast and a TextView with id tv_toast.
        // It is inflated with the caller's context and a null root, so the root's own layout
        // params are not applied.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((ImageView) view.findViewById(R.id.iv_toast)).setImageResource(iconId);
        ((TextView) view.findViewById(R.id.tv_toast)).setText(msg);
        // Only the Toast uses the application context; the view was already inflated with the
        // caller's context.
        toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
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
