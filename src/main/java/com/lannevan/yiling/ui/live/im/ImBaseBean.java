/*
 * Shared base of these message beans. It holds the type string that LiveMsgBusiness compares
 * against "3", "4" and "5".
 */
package com.lannevan.yiling.ui.live.im;

import java.io.Serializable;

public class ImBaseBean implements Serializable {
    String type;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }
}
