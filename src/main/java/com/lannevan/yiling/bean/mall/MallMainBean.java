/*
 * Holds one item's values in a serializable object, with an embedded list of SskulistBean entries
 * that each carry their own price, skuid, specsvalue and sskuid. Callers fill it with setters and
 * read it with getters, and no method checks or derives a value. The list is stored and returned
 * as the same reference, so changes made through getSskulist show up in this object. Unset ints
 * read as 0, floats as 0.0 and the list as null. No serialVersionUID is declared, so any field
 * change alters the computed one and breaks loading of earlier serialized instances.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class MallMainBean implements Serializable {

    private int actid;
    private int classid;
    private String countryimg;
    private String countryname;
    private int fromtype;
    private String imgurl;
    private String keywords;
    private String name;
    /**
     * oldprice and price are floats, a binary type that holds most decimal amounts, such as 0.1,
     * only approximately; salescount, by contrast, is kept as a String.
     */
    private float oldprice;
    private float price;
    private int protype;
    private int shopid;
    private int skuid;
    private int skutype;
    private List<SskulistBean> sskulist;
    private String subtitle;
    private String salescount;

    @Override
    public String toString() {
        // Strings are single-quoted and numbers are not, and sskulist prints through
        // List.toString. SskulistBean does not override toString, so each element appears as its
        // class name and identity hash rather than its fields.
        return "MallMainBean{" +
                "actid=" + actid +
                ", classid=" + classid +
                ", countryimg='" + countryimg + '\'' +
                ", countryname='" + countryname + '\'' +
                ", fromtype=" + fromtype +
                ", imgurl='" + imgurl + '\'' +
                ", keywords='" + keywords + '\'' +
                ", name='" + name + '\'' +
                ", oldprice=" + oldprice +
                ", price=" + price +
                ", protype=" + protype +
                ", shopid=" + shopid +
                ", skuid=" + skuid +
                ", skutype=" + skutype +
                ", subtitle='" + subtitle + '\'' +
                ", sskulist=" + sskulist +
                ", salescount='" + salescount + '\'' +
                '}';
    }

    public String getSalescount() {
        return salescount;
    }

    public void setSalescount(String salescount) {
        this.salescount = salescount;
    }

    public int getActid() {
        return actid;
    }

    public void setActid(int actid) {
        this.actid = actid;
    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public String getCountryimg() {
        return countryimg;
    }

    public void setCountryimg(String countryimg) {
        this.countryimg = countryimg;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<SskulistBean> getSskulist() {
        return sskulist;
    }

    public void setSskulist(List<SskulistBean> sskulist) {
        this.sskulist = sskulist;
    }

    /**
     * Implements Serializable itself because serializing the outer object's list would otherwise
     * throw NotSerializableException on each element.
     */
    public static class SskulistBean implements Serializable {

        /**
         * price here is an int, unlike the float prices on the outer class, so it holds whole
         * numbers only, and a cast from a fractional value truncates, for example 19.9f becomes
         * 19.
         */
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
