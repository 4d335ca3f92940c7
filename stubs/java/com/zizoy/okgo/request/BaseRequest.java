// Stand-in for okgo request.BaseRequest: execute() downloads the url with okhttp on a background
// thread into the callback's file and reports progress, success or error on the main thread.
package com.zizoy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class BaseRequest {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;

    public BaseRequest(String url) {
        this.url = url;
    }

    public void execute(final FileCallback callback) {
        final BaseRequest request = this;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(request);
                final Call call;
                try {
                    call = OkGo.getOkHttpClient().newCall(new Request.Builder().url(url).build());
                } catch (final IllegalArgumentException e) {
                    callback.onError(null, null, e);
                    return;
                }
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(final Call call, final IOException e) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(call, null, e);
                            }
                        });
                    }

                    @Override
                    public void onResponse(final Call call, final Response response) {
                        try {
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                            final File file = save(response, callback);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(file, call, response);
                                }
                            });
                        } catch (final IOException e) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError(call, response, e);
                                }
                            });
                        } finally {
                            response.close();
                        }
                    }
                });
            }
        });
    }

    private File save(Response response, final FileCallback callback) throws IOException {
        File file = callback.getDestFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        final long total = response.body().contentLength();
        long done = 0;
        long lastTime = System.currentTimeMillis();
        long lastDone = 0;
        byte[] buf = new byte[8192];
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - lastTime >= 200 || done == total) {
                    final long current = done;
                    final long speed = (done - lastDone) * 1000 / Math.max(1, now - lastTime);
                    lastTime = now;
                    lastDone = done;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.downloadProgress(current, total, total > 0 ? current * 1f / total : 0f, speed);
                        }
                    });
                }
            }
        } finally {
            out.close();
        }
        return file;
    }
}
