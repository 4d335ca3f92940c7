/*
 * Loads svga data off the main thread and hands the outcome back on it. parse(String) reads a file
 * on a new thread, while parse(URL) passes the work to the replaceable FileDownloader, whose
 * success function runs decode on the download thread. decode drains the stream and rejects zero
 * bytes with an IOException, and both outcomes reach ParseCompletion through the shared
 * main-looper Handler.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * svga 文件加载：本地路径直接读取，网络地址经 FileDownloader 下载，读完后在主线程回调
 * ParseCompletion.onComplete，读取失败回调 onError。
 */
public class SVGAParser {

    /**
     * Bound to the main Looper, so every posted ParseCompletion call runs on the UI thread,
     * whichever worker thread finished.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Only parse(URL) uses it. A replacement set through setFileDownloader must invoke one of its
     * two functions, or the caller never hears back.
     */
    private FileDownloader fileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    /**
     * 解析本地文件
     */
    public void parse(final String path, final ParseCompletion callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A missing or unreadable file throws FileNotFoundException, which is an
                // IOException and so becomes onError; the file is closed once decode returns.
                try (InputStream in = new FileInputStream(path)) {
                    decode(in, callback);
                } catch (IOException e) {
                    error(callback);
                }
            }
        }).start();
    }

    /**
     * 解析网络文件
     */
    public void parse(URL url, final ParseCompletion callback) {
        fileDownloader.resume(url, new Function1<InputStream, Unit>() {
            @Override
            public Unit invoke(InputStream inputStream) {
                // Runs on the download thread, and decode has to read everything before returning,
                // because the default FileDownloader closes the stream as soon as this function
                // ends.
                try {
                    decode(inputStream, callback);
                } catch (IOException e) {
                    error(callback);
                }
                return Unit.INSTANCE;
            }
        }, new Function1<Exception, Unit>() {
            @Override
            public Unit invoke(Exception e) {
                // With the default FileDownloader, this is reached for any exception from
                // connecting or reading, and also for any non-IO exception escaping the success
                // function above.
                error(callback);
                return Unit.INSTANCE;
            }
        });
    }

    private void decode(InputStream in, final ParseCompletion callback) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Copies in 4096-byte chunks until read returns -1; for example, a 10,000-byte stream may
        // arrive as 4096, 4096 and 1808 bytes.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Both parse paths catch this IOException and report it through error, so an empty stream
        // ends in onError.
        if (out.size() == 0) {
            throw new IOException("empty svga");
        }
        final SVGAVideoEntity entity = new SVGAVideoEntity();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(entity);
            }
        });
    }

    private void error(final ParseCompletion callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }

    /**
     * 文件下载器，默认用 HttpURLConnection 在子线程下载
     */
    public static class FileDownloader {
        public void resume(final URL url, final Function1<? super InputStream, Unit> complete,
                           final Function1<? super Exception, Unit> failure) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A non-HTTP URL makes this cast throw ClassCastException, and the catch
                        // below also turns that into failure.
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        try (InputStream in = connection.getInputStream()) {
                            complete.invoke(in);
                        }
                    } catch (Exception e) {
                        failure.invoke(e);
                    }
                }
            }).start();
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
