/*
 * Static wrapper around one main-looper Handler; posted runnables run on the main thread whichever
 * thread posts them.
 */
package com.lannevan.yiling.ui.live.bean;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler，供 SDDelayRunnable 延迟执行和取消。
 */
public class SDHandlerManager {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable r, long delayMillis) {
        HANDLER.postDelayed(r, delayMillis);
    }

    /**
     * Removes every pending post of this same Runnable instance.
     */
    public static void remove(Runnable r) {
        HANDLER.removeCallbacks(r);
    }
}
