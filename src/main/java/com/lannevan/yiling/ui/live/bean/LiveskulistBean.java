/*
 * Plain data holder for one product entry, with id, price, stock, keyword and image url fields,
 * each exposed through a getter and setter. String accessors turn null into "" both when storing
 * and when reading, so an unset String field reads as "" rather than null. The int fields stay 0
 * until set, and the two Object fields pass values through unchanged.
 */
package com.lannevan.yiling.ui.live.bean;

public class LiveskulistBean {

    private int classid;
    private String keywords;
    private String name;
    /**
     * Held as an int while price and price2 are Strings, so comparing old and current price needs
     * a conversion first.
     */
    private int oldprice;
    private int protype;
    private String imgurl;
    private String actid;
    /**
     * Typed Object, unlike the other fields, so its getter returns whatever was set, null
     * included, with no "" fallback; countryimg behaves the same way.
     */
    private Object countryname;
    private Object countryimg;
    private int skuid;
    private String price;
    private String specsvalue;
    private int sskuid;
    private int skutype;
    private int fromtype;
    private int shopid;
    /**
     * Stock is kept as text, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String stock;
    private int ishang;
    private String price2;

    /**
     * Every String getter and setter in this class uses the same null-to-"" rule, so after
     * setStock(null), getStock() returns "".
     */
    public String getStock() {
        return stock == null ? "" : stock;
    }

    public void setStock(String stock) {
        this.stock = stock == null ? "" : stock;
    }

    public String getPrice2() {
        return price2 == null ? "" : price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2 == null ? "" : price2;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getSpecsvalue() {
        return specsvalue == null ? "" : specsvalue;
    }

    public void setSpecsvalue(String specsvalue) {
        this.specsvalue = specsvalue == null ? "" : specsvalue;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public int getOldprice() {
        return oldprice;
    }

    public void setOldprice(int oldprice) {
        this.oldprice = oldprice;
    }

    public String getKeywords() {
        return keywords == null ? "" : keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords == null ? "" : keywords;
    }

    public int getProtype() {
        return protype;
    }

    public void setProtype(int protype) {
        this.protype = protype;
    }

    public String getActid() {
        return actid == null ? "" : actid;
    }

    public void setActid(String actid) {
        this.actid = actid == null ? "" : actid;
    }

    public Object getCountryname() {
        return countryname;
    }

    public void setCountryname(Object countryname) {
        this.countryname = countryname;
    }

    public Object getCountryimg() {
        return countryimg;
    }

    public void setCountryimg(Object countryimg) {
        this.countryimg = countryimg;
    }

    public int getSkutype() {
        return skutype;
    }

    public void setSkutype(int skutype) {
        this.skutype = skutype;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public int getIshang() {
        return ishang;
    }

    public void setIshang(int ishang) {
        this.ishang = ishang;
    }
}
