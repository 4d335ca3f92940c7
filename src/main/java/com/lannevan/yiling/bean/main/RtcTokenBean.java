/*
 * Carries six text values for a real-time channel session (channel id, user id, appId, nonce,
 * timestamp and token) with plain getters and setters. Every field is a String, so even the
 * timestamp is kept as text and must be parsed before any arithmetic; each field reads null until
 * it is set.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class RtcTokenBean implements Serializable {
    private String channelId;
    private String userId;
    private String appId;
    private String nonce;
    private String timestamp;
    private String token;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
