/*
 * Groups a shop id with a list of item lines, each line holding skuid, sskuid, count and price.
 * Every value, count and price included, is a String, so whoever totals them must parse each one.
 * A malformed or null entry then fails at that parse, not when it is stored here.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class FreightChargeBean implements Serializable {
    private String shopid;
    /**
     * The list is serialized with the bean, so the stored list must be a serializable
     * implementation such as ArrayList, holding SkulistBean records, which implement Serializable.
     */
    private List<FreightChargeBean.SkulistBean> skulist;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public List<FreightChargeBean.SkulistBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<FreightChargeBean.SkulistBean> skulist) {
        this.skulist = skulist;
    }

    public static class SkulistBean implements Serializable {
        private String skuid;
        private String sskuid;
        private String count;
        private String price;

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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
