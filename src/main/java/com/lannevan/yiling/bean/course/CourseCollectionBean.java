/*
 * Holds a flag named did and an int count with plain getters and setters. Unset values read as
 * false and 0.
 */
package com.lannevan.yiling.bean.course;

public class CourseCollectionBean {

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
