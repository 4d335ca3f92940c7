/*
 * Describes one item line with a name, image, two prices, a count, stock, selection and status
 * codes, several ids and an optional CommoditySpecificationsBean, all through plain getters and
 * setters. Primitive and boxed numbers are mixed. The int and double fields always hold a value
 * and default to 0. The Integer fields acttype, shopcartproid, protype, skuid and sskuid default
 * to null, so callers must null-check them before unboxing, or a NullPointerException follows.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class SkuListBean implements Serializable {
    private Integer acttype;
    private Integer shopcartproid;
    private int count;
    private Integer protype;
    private String name;
    private String img;
    /**
     * yjPrice and price are binary doubles, so for example 0.1 + 0.2 yields 0.30000000000000004;
     * round or format money values before showing or comparing them.
     */
    private double yjPrice;
    private double price;
    /**
     * isselected, status and skutype are ints rather than booleans or enums, so any integer can be
     * stored, and an unset one reads 0.
     */
    private int isselected;
    private int status;
    private String specsinfo;
    private Integer skuid;
    private int stock;
    private int actid;
    /**
     * Java serialization of this bean also serializes the object stored here, so its class must
     * implement Serializable whenever the field is non-null, or writing fails with
     * NotSerializableException.
     */
    private CommoditySpecificationsBean commoditySpecificationsBean;
    private Integer sskuid;
    /**
     * liveid is a String while the other ids are numeric, so it reads null, not 0, until set.
     */
    private String liveid;
    private int skutype;

    public Integer getActtype() {
        return acttype;
    }

    public void setActtype(Integer acttype) {
        this.acttype = acttype;
    }

    public Integer getShopcartproid() {
        return shopcartproid;
    }

    public void setShopcartproid(Integer shopcartproid) {
        this.shopcartproid = shopcartproid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getProtype() {
        return protype;
    }

    public void setProtype(Integer protype) {
        this.protype = protype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getYjPrice() {
        return yjPrice;
    }

    public void setYjPrice(double yjPrice) {
        this.yjPrice = yjPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsselected() {
        return isselected;
    }

    public void setIsselected(int isselected) {
        this.isselected = isselected;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSpecsinfo() {
        return specsinfo;
    }

    public void setSpecsinfo(String specsinfo) {
        this.specsinfo = specsinfo;
    }

    public Integer getSkuid() {
        return skuid;
    }

    public void setSkuid(Integer skuid) {
        this.skuid = skuid;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getActid() {
        return actid;
    }

    public void setActid(int actid) {
        this.actid = actid;
    }

    public CommoditySpecificationsBean getCommoditySpecificationsBean() {
        return commoditySpecificationsBean;
    }

    public void setCommoditySpecificationsBean(CommoditySpecificationsBean commoditySpecificationsBean) {
        this.commoditySpecificationsBean = commoditySpecificationsBean;
    }

    public Integer getSskuid() {
        return sskuid;
    }

    public void setSskuid(Integer sskuid) {
        this.sskuid = sskuid;
    }

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public int getSkutype() {
        return skutype;
    }

    public void setSkutype(int skutype) {
        this.skutype = skutype;
    }
}
