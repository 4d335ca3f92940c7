package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

/**
 * Pairs a title string with imgurl, which is held as an int rather than a URL string and reads 0
 * until set.
 */
public class MyMemberBean implements Serializable {
    private String title;
    private int imgurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImgurl() {
        return imgurl;
    }

    public void setImgurl(int imgurl) {
        this.imgurl = imgurl;
    }
}
