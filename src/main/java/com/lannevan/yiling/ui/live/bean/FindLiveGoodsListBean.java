/*
 * A plain holder of fourteen fields with a getter and setter for each, and no logic or checks.
 * Money and stock values are kept as strings, while the type flags and id are ints, so callers do
 * all parsing and interpreting.
 */
package com.lannevan.yiling.ui.live.bean;

public class FindLiveGoodsListBean {
    /**
     * type, ishang and contenttype are ints whose values are not interpreted here, and each
     * defaults to 0 when unset.
     */
    private int type;
    private String name;
    private String introduction;
    private String imgurl;
    /**
     * price and xprice are strings, so they must be parsed before comparing or doing arithmetic.
     */
    private String price;
    /**
     * stock is a string here but an int in GetskuliveBean, so moving it between the two classes
     * needs a conversion.
     */
    private String stock;
    private int ishang;
    private String realId;
    private String xprice;
    private String skuid;
    /**
     * sskuid is a string here but an int in GetskuliveBean.
     */
    private String sskuid;
    private int contenttype;
    private String cuid;
    /**
     * id is an int, while realId and cuid are strings.
     */
    private int id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public int getIshang() {
        return ishang;
    }

    public void setIshang(int ishang) {
        this.ishang = ishang;
    }

    public String getRealId() {
        return realId;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public String getXprice() {
        return xprice;
    }

    public void setXprice(String xprice) {
        this.xprice = xprice;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
