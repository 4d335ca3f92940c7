package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class CartSelectBean implements Serializable {
    private String id;
    private int isselect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsselect() {
        return isselect;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }
}
