package com.lannevan.expand.network.response;

/**
 * 原始响应回调，全部在主线程调用。
 * onSuccess：HTTP 2xx，content 为响应体文本；onFailure：非 2xx（响应体或状态说明）或网络异常（code 0，异常文本）。
 */
public abstract class RawResponseHandler {

    public abstract void onSuccess(int statusCode, String content);

    public abstract void onFailure(int statusCode, String errorMsg);

    /**
     * 上传进度：total 总字节数，current 已写出字节数
     */
    public void onProgress(long total, long current) {
    }
}
