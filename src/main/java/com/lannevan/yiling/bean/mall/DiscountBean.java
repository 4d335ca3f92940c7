/*
 * Holds one discounted item as a mutable Serializable bean: prices, ids, display strings, two int
 * amounts and a list of SskulistBean variants, each behind a plain getter and setter. The nested
 * SskulistBean is Serializable too, so an item can be serialized together with its list. Neither
 * class overrides toString, so printing one shows only the class name and a hash code.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class DiscountBean implements Serializable {
    private String salescount;      //销量
    private String actname;            //主标题
    /**
     * fullvalue and subvalue are ints while price and oldprice are floats, so only the float
     * fields can carry a fractional amount.
     */
    private int fullvalue;          //活动金额
    private String imgurl;
    private int marketid;//活动id
    private String name;
    private float oldprice;
    private float price;
    private int protype;
    private int shopid;

    private int skuid;
    /**
     * The setter accepts any int; the 0 or 1 meaning noted here is not enforced.
     */
    private int skutype;//0 非组合 1 组合
    private int subvalue;//扣减金额
    /**
     * sskulist stays null until set, and the setter keeps the caller's list reference.
     */
    private List<SskulistBean> sskulist;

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
     * Declared static, so a variant can be created without a DiscountBean instance. It carries its
     * own skuid next to its sskuid.
     */
    public static class SskulistBean implements Serializable {
        /**
         * A variant price is held as an int, whereas the outer item's price is a float.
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
