/*
 * Describes one product listing: name, keywords, image, country name and image, sales count, two
 * prices, type codes, ids, and a list of sub-entries that each hold a price and an sskuid. Numeric
 * data is split across types. Prices are doubles; fromtype and skutype are ints defaulting to 0.
 * salescount, protype, skuid, actid and shopid are Strings that read null when absent.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class GetGoodListInfoBean implements Serializable {
    private String name;
    /**
     * oldprice and price are doubles, so an unset price reads 0.0 and can't be told apart from a
     * real zero price.
     */
    private double oldprice;
    private double price;
    /**
     * salescount is text, so sorting listings by it in String order puts "9" after "10"; parse it
     * before any numeric comparison.
     */
    private String salescount;
    private String keywords;
    private String imgurl;
    private int fromtype;
    private int skutype;
    private String countryname;
    private String countryimg;
    /**
     * protype is a String here but an Integer in SkuListBean and GoodDetailBean, so a value copied
     * between these beans needs converting, for example with Integer.valueOf("2").
     */
    private String protype;
    private String skuid;
    private String actid;
    private List<GetGoodListInfoBean.SskulistBean> sskulist;
    private String shopid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSalescount() {
        return salescount;
    }

    public void setSalescount(String salescount) {
        this.salescount = salescount;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public int getSkutype() {
        return skutype;
    }

    public void setSkutype(int skutype) {
        this.skutype = skutype;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public String getCountryimg() {
        return countryimg;
    }

    public void setCountryimg(String countryimg) {
        this.countryimg = countryimg;
    }

    public String getProtype() {
        return protype;
    }

    public void setProtype(String protype) {
        this.protype = protype;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public List<GetGoodListInfoBean.SskulistBean> getSskulist() {
        return sskulist;
    }

    public void setSskulist(List<GetGoodListInfoBean.SskulistBean> sskulist) {
        this.sskulist = sskulist;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public static class SskulistBean implements Serializable {
        /**
         * Each entry carries its own price, separate from the outer listing's price field; nothing
         * in this class keeps the two in step.
         */
        private double price;
        private String sskuid;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSskuid() {
            return sskuid;
        }

        public void setSskuid(String sskuid) {
            this.sskuid = sskuid;
        }
    }
}
