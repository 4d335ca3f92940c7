/*
 * Serializable holder for a list item with int counts, type codes and id, float prices, and string
 * name, introduction and two image fields. toString prints ten fields and leaves out topicimg.
 */
package com.lannevan.yiling.bean.home;

import java.io.Serializable;

public class ZsbdListBean implements Serializable {

    /**
     * Floats are printed through Float.toString, so an unset price shows as price=0.0 and an unset
     * count shows as vcount=0.
     */
    @Override
    public String toString() {
        return "ZsbdListBean{" +
                "chapterCount=" + chapterCount +
                ", chargetype=" + chargetype +
                ", contenttype=" + contenttype +
                ", id=" + id +
                ", introduction='" + introduction + '\'' +
                ", name='" + name + '\'' +
                ", oldprice=" + oldprice +
                ", price=" + price +
                ", titleimg='" + titleimg + '\'' +
                ", vcount=" + vcount +
                '}';
    }

    /**
     * topicimg is the only field missing from toString.
     */
    private String topicimg;
    private int chapterCount;
    private int chargetype;
    private int contenttype;
    private int id;
    private String introduction;
    private String name;
    /**
     * A float cannot hold most decimal fractions exactly. toString still prints 19.9f as 19.9, but
     * sums of such values can drift by small amounts.
     */
    private float oldprice;
    private float price;
    private String titleimg;
    private int vcount;

    public String getTopicimg() {
        return topicimg;
    }

    public void setTopicimg(String topicimg) {
        this.topicimg = topicimg;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getChargetype() {
        return chargetype;
    }

    public void setChargetype(int chargetype) {
        this.chargetype = chargetype;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getOldprice() {
        return oldprice;
    }

    public void setOldprice(float oldprice) {
        this.oldprice = oldprice;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public int getVcount() {
        return vcount;
    }

    public void setVcount(int vcount) {
        this.vcount = vcount;
    }

}
