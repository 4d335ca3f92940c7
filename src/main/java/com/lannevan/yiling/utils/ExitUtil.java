/*
 * Double-back-to-exit helper for one activity: a press more than 2000 ms after the last recorded
 * one shows a toast and records the time, and a press within 2000 ms finishes every activity
 * through the app manager. lastTime starts at 0, so the first press always shows the toast.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;

import com.lannevan.yiling.api.MApplication;

/**
 * 两秒内连按两次返回键退出程序
 */
public class ExitUtil {

    private final Activity activity;
    private long lastTime;

    public ExitUtil(Activity activity) {
        this.activity = activity;
    }

    public void exit() {
        if (System.currentTimeMillis() - lastTime > 2000) {
            ToastUtil.showMessage(activity, "再按一次退出程序");
            lastTime = System.currentTimeMillis();
        } else {
            MApplication.getAppManager().finishAllActivity();
        }
    }
}
