/*
 * Holds one product listing as a serializable data object, with the same field set as
 * FullReductionBean: names, image, float prices, int ids and codes, fullvalue, subvalue, a sales
 * count string and nested SskulistBean entries. Getters and setters read and overwrite fields with
 * no checks, and unset fields keep Java defaults. Unlike FullReductionBean, this class and its
 * nested type override toString, so a printed instance lists its nested entries' fields.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

//满赠商品展示
public class FullZengBean implements Serializable {
    /**
     * salescount is a String and is not included in toString, so it never appears in printed
     * output.
     */
    private String salescount;
    private String actname;
    private int fullvalue;
    private String imgurl;
    private int marketid;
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
    private int subvalue;
    /**
     * Null until setSskulist is called, and then holds the caller's own list reference.
     */
    private List<SskulistBean> sskulist;

    /**
     * Prints every field except salescount; sskulist is rendered through SskulistBean.toString, so
     * an entry with price 5 and skuid 2 appears as SskulistBean{price=5, skuid=2, ...}, and a null
     * list prints as sskulist=null.
     */
    @Override
    public String toString() {
        return "FullZengBean{" +
                "actname='" + actname + '\'' +
                ", fullvalue=" + fullvalue +
                ", imgurl='" + imgurl + '\'' +
                ", marketid=" + marketid +
                ", name='" + name + '\'' +
                ", oldprice=" + oldprice +
                ", price=" + price +
                ", protype=" + protype +
                ", shopid=" + shopid +
                ", skuid=" + skuid +
                ", skutype=" + skutype +
                ", subvalue=" + subvalue +
                ", sskulist=" + sskulist +
                '}';
    }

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
     * Its own nested type, separate from the SskulistBean classes in FullReductionBean and
     * FunctionListBean, so lists of them cannot be interchanged even though the fields match.
     */
    public static class SskulistBean implements Serializable {

        /**
         * price here is an int, so it holds whole numbers only, while the outer price is a float.
         */
        private int price;
        private int skuid;
        private String specsvalue;
        private int sskuid;

        /**
         * Strings are shown in single quotes and ints bare, so a null specsvalue prints as
         * specsvalue='null'.
         */
        @Override
        public String toString() {
            return "SskulistBean{" +
                    "price=" + price +
                    ", skuid=" + skuid +
                    ", specsvalue='" + specsvalue + '\'' +
                    ", sskuid=" + sskuid +
                    '}';
        }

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
