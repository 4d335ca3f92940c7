/*
 * A Serializable holder for an id, old price, title image and name, so it can be put in bundles
 * and intent extras.
 */
package com.lannevan.yiling.ui.live.bean;

import java.io.Serializable;

public class CurriculumBean implements Serializable {
    /**
     * The id is an int, while oldprice is a string that must be parsed before doing any math with
     * it.
     */
    private int id;
    private String oldprice;
    private String titleimg;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
