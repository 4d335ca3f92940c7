// Stand-in for Aliyun RTC AliRtcAuthInfo (channel credentials passed to joinChannel).
package com.alivc.rtc;

/**
 * Nothing here reads these credentials, so joinChannel succeeds whatever they hold.
 */
public class AliRtcAuthInfo {
    private String conferenceId;
    private String userId;
    private String appid;
    private String nonce;
    private String timestamp;
    private String token;
    private String[] gslb;
    private String[] agent;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public void setAgent(String[] agent) {
        this.agent = agent;
    }
}
