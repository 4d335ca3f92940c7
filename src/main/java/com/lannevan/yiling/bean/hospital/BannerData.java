/*
 * Pairs an image string with a link string in a Serializable holder; both are null until set, and
 * nothing here checks their form.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class BannerData implements Serializable {
    private String imgurl;
    private String linkurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
