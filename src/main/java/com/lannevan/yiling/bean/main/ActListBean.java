/*
 * Holds one activity-style entry as a mutable Serializable bean: Integer codes, a name, two double
 * amounts and nested lists of GiftListBean and SkuListBean. Each field sits behind a plain getter
 * and setter with no checks. ShopListBean keeps these beans in its actlist.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;
import java.util.List;

public class ActListBean implements Serializable{
    /**
     * Integer fields stay null until set, so unboxing an unset taocantype, actid, isfalg or type
     * into an int throws NullPointerException.
     */
    private Integer taocantype;
    private Integer actid;
    private String actname;
    /**
     * The double amounts default to 0.0 and cannot be null, so an unset amount reads the same as a
     * real zero.
     */
    private double delmoney;
    private double fullmoney;
    private List<GiftListBean> giftlist;
    private Integer isfalg;
    private List<SkuListBean> skulist;
    private Integer type;

    @Override
    public String toString() {
        // Prints every field except taocantype; the lists print through their elements' own
        // toString, and a null field prints as null.
        return "ActListBean{" +
                "actid=" + actid +
                ", actname='" + actname + '\'' +
                ", delmoney=" + delmoney +
                ", fullmoney=" + fullmoney +
                ", giftlist=" + giftlist +
                ", isfalg=" + isfalg +
                ", skulist=" + skulist +
                ", type=" + type +
                '}';
    }

    public Integer getTaocantype() {
        return taocantype;
    }

    public void setTaocantype(Integer taocantype) {
        this.taocantype = taocantype;
    }

    public Integer getActid() {
        return actid;
    }

    public void setActid(Integer actid) {
        this.actid = actid;
    }

    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    public double getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(double delmoney) {
        this.delmoney = delmoney;
    }

    public double getFullmoney() {
        return fullmoney;
    }

    public void setFullmoney(double fullmoney) {
        this.fullmoney = fullmoney;
    }

    public List<GiftListBean> getGiftlist() {
        return giftlist;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getGiftlist; setSkulist behaves the same way.
     */
    public void setGiftlist(List<GiftListBean> giftlist) {
        this.giftlist = giftlist;
    }

    public Integer getIsfalg() {
        return isfalg;
    }

    public void setIsfalg(Integer isfalg) {
        this.isfalg = isfalg;
    }

    public List<SkuListBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<SkuListBean> skulist) {
        this.skulist = skulist;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
