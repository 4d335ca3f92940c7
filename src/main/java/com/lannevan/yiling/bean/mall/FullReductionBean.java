/*
 * Holds one product listing as a serializable data object: an activity name, product name, image,
 * two float prices, several int ids and type codes, the ints fullvalue and subvalue, a sales count
 * string and a list of nested SskulistBean entries. Getters and setters read and overwrite fields
 * with no validation, and no method computes anything from fullvalue or subvalue. The class
 * overrides no toString, so printing it gives Object's default class-name@hash form.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class FullReductionBean implements Serializable {

    private String actname;
    private int fullvalue;
    private String imgurl;//图片地址
    private int marketid;
    private String name;//商品名称
    /**
     * oldprice and price are floats with about seven significant digits; 1234567.89 is stored as
     * 1234567.875.
     */
    private float oldprice;//折扣原价
    private float price;// 商品的价格
    private int protype;
    private int shopid;
    private int skuid;
    private int skutype;
    private int subvalue;
    /**
     * Null until setSskulist runs; the setter keeps the caller's list reference without copying
     * it.
     */
    private List<SskulistBean> sskulist;
    /**
     * Kept as a String, so numeric use needs parsing, and Integer.parseInt throws
     * NumberFormatException on text that is not a number.
     */
    private String salescount; //已购买次数

    public String getSalescount() {
        return salescount;
    }

    public void setSalescount(String salescount) {
        this.salescount = salescount;
    }

    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    public int getFullvalue() {
        return fullvalue;
    }

    public void setFullvalue(int fullvalue) {
        this.fullvalue = fullvalue;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getMarketid() {
        return marketid;
    }

    public void setMarketid(int marketid) {
        this.marketid = marketid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getOldprice() {
        return oldprice;
    }

    public void setOldprice(float oldprice) {
        this.oldprice = oldprice;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getProtype() {
        return protype;
    }

    public void setProtype(int protype) {
        this.protype = protype;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getSkutype() {
        return skutype;
    }

    public void setSkutype(int skutype) {
        this.skutype = skutype;
    }

    public int getSubvalue() {
        return subvalue;
    }

    public void setSubvalue(int subvalue) {
        this.subvalue = subvalue;
    }

    public List<SskulistBean> getSskulist() {
        return sskulist;
    }

    public void setSskulist(List<SskulistBean> sskulist) {
        this.sskulist = sskulist;
    }

    /**
     * A distinct type from the SskulistBean classes nested in other beans, even though the fields
     * match, so a list of one cannot be assigned to a field of another. Its price is an int,
     * unlike the outer float price.
     */
    public static class SskulistBean implements Serializable {
        private int price;
        private int skuid;
        private String specsvalue;
        private int sskuid;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getSkuid() {
            return skuid;
        }

        public void setSkuid(int skuid) {
            this.skuid = skuid;
        }

        public String getSpecsvalue() {
            return specsvalue;
        }

        public void setSpecsvalue(String specsvalue) {
            this.specsvalue = specsvalue;
        }

        public int getSskuid() {
            return sskuid;
        }

        public void setSskuid(int sskuid) {
            this.sskuid = sskuid;
        }
    }
}
