/*
 * Holds one shop's payment entry in a serializable object: gift and item lists from another
 * package, plus freight, tax, discount and pay amounts. Setters store values as given and getters
 * return them, except getTotalMoney, which recomputes the total from the other amounts on each
 * call.
 */
package com.lannevan.yiling.bean.mall;

import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.bean.main.SkuListBean;

import java.io.Serializable;
import java.util.List;

public class PayShopBean implements Serializable {
    /**
     * shopid and isfalg are Integer and start as null, so unboxing either into an int, as in int
     * id = getShopid(), throws NullPointerException until a value is set; proinfo starts at 0.
     */
    private Integer shopid;//店铺id
    private String depotname;
    private List<GiftListBean> giftList;//赠品列表
    private List<SkuListBean> skuList;//商品列表
    private double freightMoney = 0;//运费
    private double taxation = 0;//税费
    private Integer isfalg;
    private double totalMoney = 0;
    private double payMoney;
    private double delMoney = 0;//优惠金额
    private Integer proinfo = 0;

    public String getDepotname() {
        return depotname;
    }

    public void setDepotname(String depotname) {
        this.depotname = depotname;
    }

    public double getTaxation() {
        return taxation;
    }

    public void setTaxation(double taxation) {
        this.taxation = taxation;
    }

    public Integer getProinfo() {
        return proinfo;
    }

    public void setProinfo(Integer proinfo) {
        this.proinfo = proinfo;
    }

    public Integer getShopid() {
        return shopid;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public double getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(double freightMoney) {
        this.freightMoney = freightMoney;
    }

    // Computed from pay, freight and tax minus the discount, never below zero; the stored totalMoney is not used
    public double getTotalMoney() {
        // Example: payMoney 100, freightMoney 12, taxation 8 and delMoney 30 give 90. With
        // delMoney 150 the sum is -30, so 0 is returned. A NaN in any input fails the > 0 test, so
        // the result is also 0.
        return payMoney + freightMoney + taxation - delMoney > 0 ? payMoney + freightMoney + taxation - delMoney : 0;
    }

    public void setTotalMoney(double totalMoney) {
        // Java serialization still writes this field, so it travels with a serialized copy even
        // though the getter recomputes the total.
        this.totalMoney = totalMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getDelMoney() {
        return delMoney;
    }

    public void setDelMoney(double delMoney) {
        this.delMoney = delMoney;
    }

    public Integer getIsfalg() {
        return isfalg;
    }

    public void setIsfalg(Integer isfalg) {
        this.isfalg = isfalg;
    }
}
