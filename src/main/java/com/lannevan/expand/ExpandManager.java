/*
 * Holds one shared OkHttpClient with 30-second connect, read and write timeouts, plus a Handler on
 * the main looper and a NetUtils factory that points back to this object. Request builders send
 * calls on this client and post their callbacks through runOnMain, so handlers run on the UI
 * thread.
 */
package com.lannevan.expand;

import android.os.Handler;
import android.os.Looper;

import com.lannevan.expand.network.NetUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 扩展库入口：持有一个 OkHttpClient 和主线程 Handler，由 getNetUtils() 取请求构造器。
 */
public class ExpandManager {
    private static ExpandManager instance;

    private final OkHttpClient okHttpClient;
    private final Handler mainHandler;
    private final NetUtils netUtils;

    private ExpandManager() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        mainHandler = new Handler(Looper.getMainLooper());
        netUtils = new NetUtils(this);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The handler is tied to
     * the main looper whichever thread calls first.
     */
    public static synchronized ExpandManager getInstance() {
        if (instance == null) {
            instance = new ExpandManager();
        }
        return instance;
    }

    public NetUtils getNetUtils() {
        return netUtils;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 回调切回主线程
     */
    public void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
