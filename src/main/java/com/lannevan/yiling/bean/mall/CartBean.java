/*
 * The outermost of the nested beans: cart-wide totals and counts plus a list of ShopListBean, each
 * of which carries ActListBean entries. All members are plain accessors. No amount is summed from
 * shoplist here, so the cart figures match the shop figures only if the filling code makes them
 * match.
 */
package com.lannevan.yiling.bean.mall;

import com.lannevan.yiling.bean.main.ShopListBean;

import java.io.Serializable;
import java.util.List;

public class CartBean implements Serializable{
    private double allmoney;
    private double amountpayable;
    /**
     * count, isselect and selectedcount are Integer and stay null until set, while the double
     * amounts start at 0.0.
     */
    private Integer count;
    private double delmoney;
    private Integer isselect;
    private Integer selectedcount;
    private List<ShopListBean> shoplist;

    @Override
    public String toString() {
        // shoplist prints through ShopListBean.toString, which nests ActListBean output, so the
        // whole cart tree comes out as one string.
        return "CartBean{" +
                "allmoney=" + allmoney +
                ", amountpayable=" + amountpayable +
                ", count=" + count +
                ", delmoney=" + delmoney +
                ", isselect=" + isselect +
                ", selectedcount=" + selectedcount +
                ", shoplist=" + shoplist +
                '}';
    }

    public double getAllmoney() {
        return allmoney;
    }

    public void setAllmoney(double allmoney) {
        this.allmoney = allmoney;
    }

    public double getAmountpayable() {
        return amountpayable;
    }

    public void setAmountpayable(double amountpayable) {
        this.amountpayable = amountpayable;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public double getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(double delmoney) {
        this.delmoney = delmoney;
    }

    public Integer getIsselect() {
        return isselect;
    }

    public void setIsselect(Integer isselect) {
        this.isselect = isselect;
    }

    public Integer getSelectedcount() {
        return selectedcount;
    }

    public void setSelectedcount(Integer selectedcount) {
        this.selectedcount = selectedcount;
    }

    public List<ShopListBean> getShoplist() {
        return shoplist;
    }

    public void setShoplist(List<ShopListBean> shoplist) {
        this.shoplist = shoplist;
    }
}
