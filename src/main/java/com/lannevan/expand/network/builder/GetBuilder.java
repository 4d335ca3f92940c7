/*
 * Builds a GET whose parameters are added to the URL query in insertion order, with headers taken
 * from the base builder.
 */
package com.lannevan.expand.network.builder;

import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET：参数拼在查询串里
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    public GetBuilder(ExpandManager manager) {
        super(manager);
    }

    @Override
    protected Request buildRequest(RawResponseHandler handler) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url. An existing query is
        // kept and parameters are appended, percent-encoded: ?q=a plus page=2 gives ?q=a&page=2.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), value(e.getValue()));
        }
        return new Request.Builder().url(urlBuilder.build()).headers(headers.build()).get().build();
    }
}
