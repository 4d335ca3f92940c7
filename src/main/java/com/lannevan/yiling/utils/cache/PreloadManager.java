/*
 * Downloads the first 512 KB of each video address in the background into a video-cache folder
 * under the app cache directory. getInstance returns one shared object. Its single-thread executor
 * runs the downloads one at a time in submission order. The tasks map, keyed by address, blocks
 * repeat requests and lets removePreloadTask cancel a download that is waiting or running.
 */
package com.lannevan.yiling.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 视频预加载：在后台把每个地址的前 512KB 下载到缓存目录 video-cache
 */
public class PreloadManager {

    /**
     * Byte cap per address is 512 * 1024 = 524288. The loop checks it before each read, so a file
     * can go past it by up to one 8192-byte buffer.
     */
    private static final int PRELOAD_LENGTH = 512 * 1024;
    private static PreloadManager instance;
    private final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Future<?>> tasks = new HashMap<>();

    private PreloadManager(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        cacheDir.mkdirs();
    }

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context);
        }
        return instance;
    }

    /**
     * @param position 列表位置（任务按地址区分）
     */
    public void addPreloadTask(final String url, int position) {
        // An address stays in the map after its download ends, so it is fetched at most once
        // unless removePreloadTask is called for it.
        if (url == null || tasks.containsKey(url)) {
            return;
        }
        tasks.put(url, executor.submit(new Runnable() {
            @Override
            public void run() {
                // The file name is the address's hashCode in decimal, so a repeated address writes
                // over the same file.
                File file = new File(cacheDir, String.valueOf(url.hashCode()));
                byte[] buffer = new byte[8192];
                int total = 0;
                try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    // Stops at the byte cap, at end of stream, or once cancel(true) has
                    // interrupted the worker thread.
                    while (total < PRELOAD_LENGTH && !Thread.currentThread().isInterrupted() && (len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        total += len;
                    }
                } catch (Exception e) {
                    // Any open or read error deletes the partly written file.
                    file.delete();
                }
            }
        }));
    }

    public void removePreloadTask(String url) {
        Future<?> task = tasks.remove(url);
        if (task != null) {
            task.cancel(true);
        }
    }
}
