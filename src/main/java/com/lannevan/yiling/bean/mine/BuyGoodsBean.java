/*
 * Carries the identifiers and quantity for a single immediate purchase as six mutable String
 * fields; each getter returns its field and each setter overwrites it with no checks, so every
 * field reads null until it is set.
 */
package com.lannevan.yiling.bean.mine;

/**
 * 立即购买的商品
 */
public class BuyGoodsBean {

    /**
     * 商铺id
     */
    private String shopid;
    /**
     * 商品sku id
     */
    private String skuid;
    /**
     * 数量
     */
    private String procount;
    /**
     * 商品特价id
     */
    private String sskuid;
    /**
     * 活动类型
     */
    private String acttype;
    /**
     * 活动id
     */
    private String activityid;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getProcount() {
        return procount;
    }

    /**
     * The quantity is kept as text, so a caller that needs a number must parse it, and a null or
     * non-numeric value passes through this setter unchanged.
     */
    public void setProcount(String procount) {
        this.procount = procount;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }

    public String getActtype() {
        return acttype;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }
}
