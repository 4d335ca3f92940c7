/*
 * Pairs an Integer id, which can be null, with an int isselect value that defaults to 0 when never
 * set.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class CartSelectBean implements Serializable {
    private Integer id;
    private int isselect;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getIsselect() {
        return isselect;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }
}
