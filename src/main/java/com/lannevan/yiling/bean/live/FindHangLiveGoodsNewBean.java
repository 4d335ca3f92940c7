/*
 * Mutable holder of item data with paired accessors. Most getters return the stored value as is,
 * but getCuid and getSkuid turn a null field into an empty string, so callers can use their
 * results without a null check; getSskuid and the other String getters still return null when
 * unset. Setters store whatever they receive, including null.
 */
package com.lannevan.yiling.bean.live;

public class FindHangLiveGoodsNewBean {

    private String id;
    private int contenttype;
    private String cuid;
    private String imgurl;
    private String introduction;
    private String ishang;
    private String isShelves;
    private String name;
    private String price;
    private String skuid;
    private String sskuid;
    private String stock;
    private String topicimg;
    /**
     * type, contenttype and xprice are ints defaulting to 0, while price and stock are Strings, so
     * price and xprice cannot be compared without conversion.
     */
    private int type;
    private int xprice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsShelves() {
        return isShelves;
    }

    public void setIsShelves(String isShelves) {
        this.isShelves = isShelves;
    }

    public String getIshang() {
        return ishang;
    }

    public void setIshang(String ishang) {
        this.ishang = ishang;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCuid() {
        // Example: after setCuid(null) the field stays null, yet this returns "", so callers
        // cannot tell a null value from an empty one.
        return cuid == null ? "" : cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getSkuid() {
        return skuid == null ? "" : skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getSskuid() {
        // Unlike getSkuid above, there is no null fallback here: an unset sskuid reads back as
        // null.
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }

    public int getXprice() {
        return xprice;
    }

    public void setXprice(int xprice) {
        this.xprice = xprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTopicimg() {
        return topicimg;
    }

    public void setTopicimg(String topicimg) {
        this.topicimg = topicimg;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }
}
