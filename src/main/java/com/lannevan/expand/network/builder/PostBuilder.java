/*
 * Builds a form-encoded request for the method NetUtils passes in, POST or PUT. Each parameter
 * becomes a field in insertion order, and a null value is sent as an empty string.
 */
package com.lannevan.expand.network.builder;

import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST / PUT：参数以表单(application/x-www-form-urlencoded)提交
 */
public class PostBuilder extends OkHttpRequestBuilder<PostBuilder> {
    private final String method;

    public PostBuilder(ExpandManager manager, String method) {
        super(manager);
        this.method = method;
    }

    @Override
    protected Request buildRequest(RawResponseHandler handler) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), value(e.getValue()));
        }
        // With no parameters the form body is empty but still attached, because OkHttp requires a
        // body for POST and PUT.
        return new Request.Builder().url(url).headers(headers.build()).method(method, form.build()).build();
    }
}
