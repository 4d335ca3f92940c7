/*
 * Downloads a URL to a file on OkHttp's asynchronous queue and reports through OnDownloadListener.
 * get() lazily builds one shared instance holding one OkHttpClient. download() enqueues the
 * request and returns at once, so every listener callback runs on an OkHttp worker thread rather
 * than the UI thread. A run ends with exactly one onDownloadFailed or one onDownloadSuccess, after
 * any onDownloading calls.
 */
package com.lannevan.yiling.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载工具类
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    //单例模式
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }
    //构造函数
    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url 下载连接
     * @param destFileDir 下载的文件储存目录
     * @param destFileName 下载文件名称
     * @param listener 下载监听
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            /**
             * 下载失败
             * @param call
             * @param e
             */
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Declared outside the try so the finally block can close whichever streams were
                // opened.
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                // The mkdirs result is not checked; if the directory cannot be made, opening the
                // output stream throws and is reported as a failure.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                boolean done = false;
                try {
                    // A non-2xx status, say 404, closes the body and throws "HTTP 404", which the
                    // catch turns into onDownloadFailed before any output file is opened.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength is -1 when the server sends no length, so progress is
                        // skipped. Otherwise 1024 of 4096 bytes gives 0.25 × 100 = 25.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // Set only after the whole body is written and flushed, so success is reported
                    // after the finally block has closed both streams.
                    done = true;
                } catch (Exception e) {
                    // An exception thrown by onDownloading is also reported here as a failure.
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
                // Outside the try, so an exception thrown by onDownloadSuccess is not reported as
                // a failure.
                if (done) {
                    // 下载完成
                    listener.onDownloadSuccess(file);
                }
            }
        });
    }
    //下载监听
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);
        void onDownloading(int progress);
        void onDownloadFailed(Exception e);
    }
}
