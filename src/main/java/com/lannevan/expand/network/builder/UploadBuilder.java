/*
 * Builds a multipart/form-data POST with text parameters first and then file parts. The body is
 * wrapped so that every chunk OkHttp writes is counted. After each write, the total length and the
 * bytes written so far are posted to the main thread. As a result onProgress can fire many times
 * before the single final onSuccess or onFailure from the base class.
 */
package com.lannevan.expand.network.builder;

import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传：参数和文件以 multipart/form-data 提交，写出进度在主线程回调 onProgress(total, current)
 */
public class UploadBuilder extends OkHttpRequestBuilder<UploadBuilder> {
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    /**
     * Keyed by form field name. A repeated key replaces the earlier file, and each file is sent
     * under its own file name with the octet-stream type.
     */
    private final Map<String, File> files = new LinkedHashMap<>();

    public UploadBuilder(ExpandManager manager) {
        super(manager);
    }

    public UploadBuilder files(Map<String, File> files) {
        if (files != null) {
            this.files.putAll(files);
        }
        return this;
    }

    @Override
    protected Request buildRequest(RawResponseHandler handler) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.addFormDataPart(e.getKey(), value(e.getValue()));
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            File file = e.getValue();
            // A File body is read only when the request is written, so a missing or unreadable
            // file fails at send time and arrives through onFailure.
            body.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(STREAM, file));
        }
        // The handler goes into the body only to report progress. URL and headers come from the
        // base builder.
        return new Request.Builder().url(url).headers(headers.build())
                .post(new ProgressBody(body.build(), handler)).build();
    }

    /** 统计已写出的字节数 */
    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final RawResponseHandler handler;

        ProgressBody(RequestBody delegate, RawResponseHandler handler) {
            this.delegate = delegate;
            this.handler = handler;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once before writing. MultipartBody reports -1 when a part's length is unknown,
            // and that value would be passed to onProgress as it is.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                // Starts at zero on every writeTo call because a new counting sink is made each
                // time, so a repeated write restarts progress from 0.
                long current;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    current += byteCount;
                    // Copied to a final local because current keeps growing before the posted
                    // Runnable runs. Writes of 8192 then 4096 bytes post 8192 and then 12288.
                    final long now = current;
                    manager.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            handler.onProgress(total, now);
                        }
                    });
                }
            });
            delegate.writeTo(counting);
            // The Okio buffer holds bytes until they are flushed. Without this flush, the last
            // chunk would neither reach the real sink nor be counted.
            counting.flush();
        }
    }
}
