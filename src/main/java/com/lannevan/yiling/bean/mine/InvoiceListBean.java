/*
 * Holds one invoice listing row in a mutable Serializable holder: an int id, a creation time, a
 * number, a title, a double amount, contact and bank text, and three int codes. The id field and
 * its accessors sit above the other fields, but that placement does not change how any accessor
 * works.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class InvoiceListBean implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String createtime;
    /**
     * num is a String, so a value such as "0012" keeps its leading zeros.
     */
    private String num;
    private String title;
    /**
     * money is a double that defaults to 0.0, unlike the String amounts in several sibling beans.
     * Formatting it for display is left to callers.
     */
    private double money;
    private String mailbox;
    private String address;
    private String phone;
    private String remarks;
    private String bank;
    /**
     * banknumber here and banknum in InvoiceDetailsBean belong to separate classes. Moving data
     * between them needs an explicit copy from one getter to the other setter.
     */
    private String banknumber;
    /**
     * status, categorytype and titletype are stored as given, with no range check, and read 0 when
     * unset.
     */
    private int status;
    private int categorytype;
    private int titletype;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBanknumber() {
        return banknumber;
    }

    public void setBanknumber(String banknumber) {
        this.banknumber = banknumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCategorytype() {
        return categorytype;
    }

    public void setCategorytype(int categorytype) {
        this.categorytype = categorytype;
    }

    public int getTitletype() {
        return titletype;
    }

    public void setTitletype(int titletype) {
        this.titletype = titletype;
    }
}
