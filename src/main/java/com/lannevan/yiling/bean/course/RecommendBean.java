/*
 * Pairs an image string with a banner flag that defaults to false.
 */
package com.lannevan.yiling.bean.course;

public class RecommendBean {
    private String imgUrl;
    private boolean banner;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isBanner() {
        return banner;
    }

    public void setBanner(boolean banner) {
        this.banner = banner;
    }
}
