/*
 * Carries an int count and a boolean isDid, defaulting to 0 and false, with plain accessors.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class CollectionBean implements Serializable{
    private int count;
    private boolean isDid;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * With getter isIsDid and setter setIsDid, JavaBeans introspection names this property isDid.
     */
    public boolean isIsDid() {
        return isDid;
    }

    public void setIsDid(boolean isDid) {
        this.isDid = isDid;
    }

    @Override
    public String toString() {
        return "CollectionBean{" +
                "count=" + count +
                ", isDid=" + isDid +
                '}';
    }
}
