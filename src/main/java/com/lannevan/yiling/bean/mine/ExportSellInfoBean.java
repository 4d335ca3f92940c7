/*
 * Holds serializable sales figures as integer counts and float money and percent values, with a
 * toString that prints eight of the ten fields; stocktoolittle and unsalable are left out of that
 * text.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class ExportSellInfoBean implements Serializable {

    /**
     * Builds the text by concatenation on each call; for example a bean with count 3 and payMoney
     * 12.5 prints "ExportSellInfoBean{count=3, memberNum=0, payMoney=12.5, ...".
     */
    @Override
    public String toString() {
        return "ExportSellInfoBean{" +
                "count=" + count +
                ", memberNum=" + memberNum +
                ", payMoney=" + payMoney +
                ", perPrice=" + perPrice +
                ", percent=" + percent +
                ", refundCount=" + refundCount +
                ", visitor=" + visitor +
                ", waitCount=" + waitCount +
                '}';
    }

    /**
     * Every count starts at 0 until its setter runs.
     */
    private int count;
    private int memberNum;
    /**
     * payMoney, perPrice and percent are floats, so they carry about seven significant digits;
     * 16777217 stored in a float reads back as 16777216.
     */
    private float payMoney;
    private float perPrice;
    private float percent;
    private int refundCount;
    private int visitor;
    private int waitCount;
    private int stocktoolittle;
    private int unsalable;

    public int getUnsalable() {
        return unsalable;
    }

    public void setUnsalable(int unsalable) {
        this.unsalable = unsalable;
    }

    public int getStocktoolittle() {
        return stocktoolittle;
    }

    public void setStocktoolittle(int stocktoolittle) {
        this.stocktoolittle = stocktoolittle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(float payMoney) {
        this.payMoney = payMoney;
    }

    public float getPerPrice() {
        return perPrice;
    }

    public void setPerPrice(float perPrice) {
        this.perPrice = perPrice;
    }

    public float getPercent() {
        return percent;
    }

    /**
     * The int argument widens to the float field, so a fractional value such as 12.5 cannot be
     * passed here, while getPercent still returns a float.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    public int getVisitor() {
        return visitor;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }
}
