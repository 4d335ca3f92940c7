/*
 * Holds the detail record of one course: pricing, a title image, text fields, the expert's id,
 * name and image, counters, flags and a list of CouponListBean entries. Each field is a plain get
 * and set pair with no logic, so values come back exactly as they were set.
 */
package com.lannevan.yiling.bean.course;

import java.util.List;

public class CourseDetailBean {
    /**
     * price and oldprice are Strings, so comparing them or doing arithmetic needs parsing first,
     * and a missing value stays null.
     */
    private String price;
    private String titleimg;
    private String name;
    private String expertName;
    private int contenttype;
    /**
     * view, collection and isgroup are booleans that read false until set.
     */
    private boolean view;
    private String expertid;
    /**
     * The coupon list is stored and returned by reference. It is null, not empty, until set, so
     * callers must check before iterating.
     */
    private List<CouponListBean> couponList;
    private String id;
    private String expertImg;
    /**
     * star, vcount, collectionCount, groupcount, commentCount, contenttype and chargetype are ints
     * that default to 0, so an unset counter cannot be told apart from a real zero.
     */
    private int star;
    private boolean collection;
    private String oldprice;
    private int collectionCount;
    private int vcount;
    private String introduction;
    /**
     * This field's accessors are isIsgroup and setIsgroup.
     */
    private boolean isgroup;
    private int groupcount;
    private int commentCount;
    private int chargetype;
    private String expertdesc;
    private String content;
    private String expertintro;
    private String copyright;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public boolean isView() {
        return view;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    public String getExpertid() {
        return expertid;
    }

    public void setExpertid(String expertid) {
        this.expertid = expertid;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpertImg() {
        return expertImg;
    }

    public void setExpertImg(String expertImg) {
        this.expertImg = expertImg;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getVcount() {
        return vcount;
    }

    public void setVcount(int vcount) {
        this.vcount = vcount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isIsgroup() {
        return isgroup;
    }

    public void setIsgroup(boolean isgroup) {
        this.isgroup = isgroup;
    }

    public int getGroupcount() {
        return groupcount;
    }

    public void setGroupcount(int groupcount) {
        this.groupcount = groupcount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getChargetype() {
        return chargetype;
    }

    public void setChargetype(int chargetype) {
        this.chargetype = chargetype;
    }

    public String getExpertdesc() {
        return expertdesc;
    }

    public void setExpertdesc(String expertdesc) {
        this.expertdesc = expertdesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExpertintro() {
        return expertintro;
    }

    public void setExpertintro(String expertintro) {
        this.expertintro = expertintro;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }
}
