/*
 * Message bean carrying a single user id, with null normalized to an empty string.
 */
package com.lannevan.yiling.ui.live.im;

public class KickBean extends ImBaseBean {
    String userId;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }
}
