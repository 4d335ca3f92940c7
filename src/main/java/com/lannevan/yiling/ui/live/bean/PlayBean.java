/*
 * Mutable data holder for four values exposed through getters and setters, with no validation or
 * conversion between them.
 */
package com.lannevan.yiling.ui.live.bean;

public class PlayBean {
    /**
     * Boxed Integer, so it stays null until set and getCount can return null.
     */
    private Integer count;
    private String androidPrice;
    private int isSelect;
    private String id;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getAndroidPrice() {
        return androidPrice;
    }

    public void setAndroidPrice(String androidPrice) {
        this.androidPrice = androidPrice;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
