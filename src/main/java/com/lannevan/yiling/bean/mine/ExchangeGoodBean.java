/*
 * Holds an image URL, a name, an int point value and an int spuid in a mutable Serializable
 * holder.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class ExchangeGoodBean implements Serializable {
    private String imgurl;
    private String name;
    private int point;
    /**
     * spuid is an int here but a String in CollGoodBean. Matching values between those two classes
     * needs a conversion.
     */
    private int spuid;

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

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getSpuid() {
        return spuid;
    }

    public void setSpuid(int spuid) {
        this.spuid = spuid;
    }
}
