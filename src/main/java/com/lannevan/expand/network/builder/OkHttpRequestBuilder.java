/*
 * Chained setters collect the URL, headers and parameters. enqueue then asks the subclass to build
 * an OkHttp Request and sends it on the shared client. OkHttp reports on its own threads, and
 * every outcome is moved to the main thread through ExpandManager.runOnMain, so the handler gets
 * one onSuccess or onFailure per request. The self-type T lets the setters return the subclass, so
 * its own setters can follow in the chain.
 */
package com.lannevan.expand.network.builder;

import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求构造器基类：url、请求头、参数；enqueue 异步发出，结果在主线程回调 RawResponseHandler。
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected final ExpandManager manager;
    protected String url;
    protected final Headers.Builder headers = new Headers.Builder();
    /**
     * Keeps insertion order, so parameters go out in the order added. A repeated key replaces the
     * earlier value but keeps its first position.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected OkHttpRequestBuilder(ExpandManager manager) {
        this.manager = manager;
    }

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String name, String value) {
        // Headers.Builder.add keeps earlier values, so adding the same name twice sends both.
        headers.add(name, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (T) this;
    }

    /** 参数值为 null 时按空串发送 */
    protected static String value(String v) {
        return v == null ? "" : v;
    }

    protected abstract Request buildRequest(RawResponseHandler handler);

    /**
     * buildRequest runs on the calling thread, so a missing or malformed URL throws from enqueue
     * itself instead of reaching the handler.
     */
    public void enqueue(final RawResponseHandler handler) {
        Request request = buildRequest(handler);
        manager.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                manager.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure has no HTTP status, so 0 is passed as the code along
                        // with the exception text.
                        handler.onFailure(0, e.toString());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                String text;
                try {
                    // Reads the whole body on the OkHttp thread. A missing body counts as empty
                    // text.
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    final String msg = e.toString();
                    manager.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            handler.onFailure(code, msg);
                        }
                    });
                    return;
                } finally {
                    // Closing in finally releases the response on both the read-error path and the
                    // normal path. The status and isSuccessful read below do not need the body.
                    response.close();
                }
                final boolean ok = response.isSuccessful();
                // An error status with an empty body falls back to the reason phrase, so a 500
                // with no body gives onFailure(500, response.message()). A 2xx with an empty body
                // still reports empty text as success.
                final String body = !ok && text.isEmpty() ? response.message() : text;
                manager.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            handler.onSuccess(code, body);
                        } else {
                            handler.onFailure(code, body);
                        }
                    }
                });
            }
        });
    }
}
