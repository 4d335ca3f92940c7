/*
 * Holds type, price, groupnum and closetime, all as strings passed through unchanged.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class PayBean implements Serializable {
    private String type;
    /**
     * Text rather than a number, so callers must parse it before doing arithmetic; likewise,
     * closetime is not checked here as a time.
     */
    private String price;
    private String groupnum;
    private String closetime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroupnum() {
        return groupnum;
    }

    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }

    public String getClosetime() {
        return closetime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }
}
