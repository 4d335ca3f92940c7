/*
 * Holds one followed entry with imgurl, name, introduction, count and id, all strings set and read
 * through plain accessors.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class MyFocusBean implements Serializable {
    private String imgurl;
    private String name;
    private String introduction;
    /**
     * count is a string, not a number, so sorting by it compares text: "10" sorts before "9"
     * unless parsed first.
     */
    private String count;
    private String id;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
