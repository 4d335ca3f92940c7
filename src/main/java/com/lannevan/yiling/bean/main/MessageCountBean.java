/*
 * Pairs an int count with an int type; both read 0 until set, and no range or allowed values are
 * checked.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class MessageCountBean implements Serializable {
    private int count;
    private int type;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
