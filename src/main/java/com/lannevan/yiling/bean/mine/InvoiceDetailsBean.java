/*
 * Holds one detailed invoice entry in a mutable Serializable holder. It covers ids and an order
 * code, a title and content, bank and identification text, recipient contact data, an email, a
 * time, and int status and type codes. Every setter stores its argument as is, and no field is
 * checked against another. String fields read null and int fields 0 until set.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class InvoiceDetailsBean implements Serializable {
    private String invoiceid;
    /**
     * The accessor names follow this field's spelling exactly. Property-based mappings therefore
     * see a property named adress.
     */
    private String adress;
    private String mobile;
    private String bank;
    private String banknum;
    private String addtime;
    private String ordercode;
    private String content;
    /**
     * identnum and banknum are kept as text, so leading zeros and long digit runs are preserved.
     * An 18-digit number, for example, would exceed the int maximum of 2147483647.
     */
    private String identnum;
    /**
     * ostatus, type and titleyype are ints stored as given, with no range check. An unset entry
     * reads 0 for each.
     */
    private int ostatus;
    private String title;
    /**
     * The receive fields are separate from adress and mobile. Nothing here copies one set into the
     * other.
     */
    private String receiveaddress;
    private String receivename;
    private String email;
    private int type;
    private String receivephone;
    private int titleyype;
    /**
     * invoiceserialnum and invoiceid are distinct Strings. Neither is derived from the other.
     */
    private String invoiceserialnum;

    public String getInvoiceid() {
        return invoiceid;
    }

    public void setInvoiceid(String invoiceid) {
        this.invoiceid = invoiceid;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIdentnum() {
        return identnum;
    }

    public void setIdentnum(String identnum) {
        this.identnum = identnum;
    }

    public int getOstatus() {
        return ostatus;
    }

    public void setOstatus(int ostatus) {
        this.ostatus = ostatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReceiveaddress() {
        return receiveaddress;
    }

    public void setReceiveaddress(String receiveaddress) {
        this.receiveaddress = receiveaddress;
    }

    public String getReceivename() {
        return receivename;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReceivephone() {
        return receivephone;
    }

    public void setReceivephone(String receivephone) {
        this.receivephone = receivephone;
    }

    public int getTitleyype() {
        return titleyype;
    }

    public void setTitleyype(int titleyype) {
        this.titleyype = titleyype;
    }

    public String getInvoiceserialnum() {
        return invoiceserialnum;
    }

    public void setInvoiceserialnum(String invoiceserialnum) {
        this.invoiceserialnum = invoiceserialnum;
    }
}
