/*
 * Holds an IM group id and a push stream url. The accessors map null to "", but code in the same
 * package can still set the package-private fields to null directly.
 */
package com.lannevan.yiling.ui.live.bean;

/**
 * name：开播直播间信息
 */

public class StartLiveNewBean {

    String imGroupId;
    String pushFlowUrl;

    public String getImGroupId() {
        return imGroupId == null ? "" : imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId == null ? "" : imGroupId;
    }

    public String getPushFlowUrl() {
        return pushFlowUrl == null ? "" : pushFlowUrl;
    }

    public void setPushFlowUrl(String pushFlowUrl) {
        this.pushFlowUrl = pushFlowUrl == null ? "" : pushFlowUrl;
    }
}
