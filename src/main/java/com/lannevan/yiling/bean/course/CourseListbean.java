/*
 * Holds one course entry for a list: title image, name, introduction, id, chapter count, price,
 * view count and two int codes.
 */
package com.lannevan.yiling.bean.course;

public class CourseListbean {
    private String titleimg;
    private String name;
    /**
     * chapterCount and price are Strings while vcount is an int, so numeric use of the first two
     * needs parsing first.
     */
    private String chapterCount;
    /**
     * chargetype and contenttype are bare int codes that default to 0.
     */
    private int chargetype;
    private String price;
    private int vcount;
    private int contenttype;
    private String id;
    private String introduction;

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

    public String getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getChargetype() {
        return chargetype;
    }

    public void setChargetype(int chargetype) {
        this.chargetype = chargetype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getVcount() {
        return vcount;
    }

    public void setVcount(int vcount) {
        this.vcount = vcount;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
