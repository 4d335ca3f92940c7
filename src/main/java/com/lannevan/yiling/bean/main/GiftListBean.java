/*
 * Holds one gift line with name and img strings, an int count, and nullable Integer type and
 * sskuid.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class GiftListBean implements Serializable {
    /**
     * Both Integer fields can be null, and unboxing one into an int throws NullPointerException
     * when it is unset, while count simply defaults to 0.
     */
    private Integer type;
    private String name;
    private int count;
    private String img;
    private Integer sskuid;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getSskuid() {
        return sskuid;
    }

    public void setSskuid(Integer sskuid) {
        this.sskuid = sskuid;
    }
}
