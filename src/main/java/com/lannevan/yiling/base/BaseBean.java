/*
 * Serializable response envelope with plain getters and setters. Its toString shows every field
 * except data.
 */
package com.lannevan.yiling.base;

import java.io.Serializable;

/**
 * 接口返回的外层结构：{"code":0,"desc":"","data":...}
 * data 保留原始 JSON 文本，由 JsonFormatUtil 按需要的类型再解析；
 * serverUrl、params 是请求时记下的地址和参数，不来自服务器。
 */
public class BaseBean implements Serializable {
    private int code;
    private String desc;
    private String data;
    private String serverUrl;
    private String params;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // Leaves data out, so logging a response shows the code, desc, URL and params but not the
        // payload.
        return "BaseBean{code=" + code + ", desc='" + desc + "', serverUrl='" + serverUrl
                + "', params='" + params + "'}";
    }
}
