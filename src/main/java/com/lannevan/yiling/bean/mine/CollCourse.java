/*
 * Holds one entry in a mutable Serializable holder: an image URL string, an int type, a title, an
 * introduction, two int counts and a String id.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class CollCourse implements Serializable {
    private String imgurl;
    /**
     * Stored as given, with no mapping of values to meanings. An unset instance reads 0.
     */
    private int type;
    private String title;
    private String introduction;
    /**
     * Both counts are plain ints that default to 0. Only setDzCount and setPlCount change them,
     * and nothing here increments them.
     */
    private int dzCount;
    private int plCount;
    /**
     * The id is a String here, while ExchangeGoodBean and InvoiceListBean use int ids. Matching
     * ids across those classes therefore needs a conversion.
     */
    private String id;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getDzCount() {
        return dzCount;
    }

    public void setDzCount(int dzCount) {
        this.dzCount = dzCount;
    }

    public int getPlCount() {
        return plCount;
    }

    public void setPlCount(int plCount) {
        this.plCount = plCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
