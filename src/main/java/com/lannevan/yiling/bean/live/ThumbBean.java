/*
 * Holds a count and a boolean flag with plain accessors; a new instance starts with count 0 and
 * did false.
 */
package com.lannevan.yiling.bean.live;

public class ThumbBean {
    private int count;
    private boolean did;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDid() {
        return did;
    }

    public void setDid(boolean did) {
        this.did = did;
    }
}
