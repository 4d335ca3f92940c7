// Stand-in for the okgo download helper (com.zizoy.okgo.OkGo): GET requests run on okhttp.
package com.zizoy.okgo;

import com.zizoy.okgo.request.BaseRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static BaseRequest get(String url) {
        return new BaseRequest(url);
    }
}
