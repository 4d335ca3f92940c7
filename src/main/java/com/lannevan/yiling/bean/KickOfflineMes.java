/*
 * Holds one message string. Both the getter and the setter turn null into an empty string.
 */
package com.lannevan.yiling.bean;

public class KickOfflineMes {

    public String getMessage() {
        return message==null?"":message;
    }

    public void setMessage(String message) {
        this.message = message==null?"":message;
    }

    /**
     * The field is public, so a direct write can still store null; only the getter then hides it.
     */
    public String message;
}
