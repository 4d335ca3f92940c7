/*
 * Holds one listed item in a mutable Serializable holder: an image URL, a name, a price and
 * several string identifiers.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class CollGoodBean implements Serializable {
    private String imgurl;
    private String name;
    /**
     * Price is a double, so it reads 0.0 when unset, whereas the identifier fields read null.
     */
    private double price;
    private String protype;
    /**
     * spuid, actid and sskuid are independent String fields. No link between them is enforced, and
     * any of them may be null.
     */
    private String spuid;
    private String actid;
    private String sskuid;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProtype() {
        return protype;
    }

    public void setProtype(String protype) {
        this.protype = protype;
    }

    public String getSpuid() {
        return spuid;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }
}
