/*
 * Pairs a shop identifier and an amount with a list of per-SKU amount entries in a mutable
 * Serializable holder. Every amount stays as text, so callers must parse them before doing any
 * arithmetic.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class PreferentialParticipationBean implements Serializable {
    private String shopid;
    /**
     * Kept as a String. No numeric parsing or format check happens here.
     */
    private String money;
    private List<PreferentialParticipationBean.ProlistBean> prolist;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Returns the live list reference. It is null until setProlist is called.
     */
    public List<PreferentialParticipationBean.ProlistBean> getProlist() {
        return prolist;
    }

    public void setProlist(List<PreferentialParticipationBean.ProlistBean> prolist) {
        this.prolist = prolist;
    }

    public static class ProlistBean implements Serializable {
        private String skuid;
        private String promoney;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getPromoney() {
            return promoney;
        }

        public void setPromoney(String promoney) {
            this.promoney = promoney;
        }
    }
}
