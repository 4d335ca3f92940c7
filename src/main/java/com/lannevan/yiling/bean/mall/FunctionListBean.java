/*
 * Holds one product listing as a serializable data object: ids and type codes, country name and
 * image, keywords, name, image, two float prices, a description, a sales count string and a list
 * of nested SskulistBean entries. Getters and setters read and overwrite fields with no checks, so
 * unset ints read as 0 and unset references as null. toString prints most fields, but not desc or
 * salescount, and the nested entries print in Object's default form because SskulistBean declares
 * no toString.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class FunctionListBean implements Serializable {

    private int actid;
    private int classid;
    private String countryimg;
    private String countryname;
    private int fromtype;
    private String imgurl;
    /**
     * keywords is one String; nothing here splits it into separate words.
     */
    private String keywords;
    private String name;
    /**
     * oldprice and price are floats with about seven significant digits; 1234567.89 is held as
     * 1234567.875 and prints as 1234567.9.
     */
    private float oldprice;
    private float price;
    private int protype;
    private int shopid;
    private int skuid;
    private int skutype;
    /**
     * Null until setSskulist is called; the setter stores the caller's reference without copying
     * it.
     */
    private List<SskulistBean> sskulist;
    /**
     * desc and salescount are declared after the other fields and are not included in toString.
     */
    private String desc;
    /**
     * salescount is a String, so arithmetic on it needs parsing first, and Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private String salescount;//销售量

    public String getSalescount() {
        return salescount;
    }

    public void setSalescount(String salescount) {
        this.salescount = salescount;
    }

    /**
     * The output runs from actid to sskulist in declaration order; because SskulistBean has no
     * toString, each list element appears in class-name@hash form rather than with its fields.
     */
    @Override
    public String toString() {
        return "FunctionListBean{" +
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
                ", sskulist=" + sskulist +
                '}';
    }

    public int getActid() {
        return actid;
    }

    public void setActid(int actid) {
        this.actid = actid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public List<SskulistBean> getSskulist() {
        return sskulist;
    }

    public void setSskulist(List<SskulistBean> sskulist) {
        this.sskulist = sskulist;
    }

    /**
     * A type separate from the other beans' SskulistBean classes with the same fields; it declares
     * no toString, so its instances print only their class name and hash.
     */
    public static class SskulistBean implements Serializable {

        /**
         * An int price, so whole numbers only, unlike the outer float price.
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
