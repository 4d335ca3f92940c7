/*
 * Holds a did flag and an int count, in the same shape as CourseCollectionBean. Unset values read
 * as false and 0.
 */
package com.lannevan.yiling.bean.course;

public class ThumbBean {

    private boolean did;
    private int count;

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
