/*
 * Pairs an image URL with an int type code that reads 0 when never set, through plain getters and
 * setters.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class GetMallDetailImgBean implements Serializable {
    private String imgurl;
    private int type;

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
}
