/*
 * Holds one order record with twelve fields: code, an int status, delivery address, contact and
 * phone, logisticscode and expername, createTime, remark, and the product image, name and count;
 * all but status are strings.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class WinningOrderBean implements Serializable {
    private String code;
    /**
     * status reads 0 until set.
     */
    private int status;
    /**
     * Delivery details sit directly on this bean, whereas PointOrderBean nests its address,
     * contact and phone in a ReveiceinfoDtoBean, so code shared across both must read them
     * differently.
     */
    private String address;
    private String contact;
    private String phone;
    private String logisticscode;
    private String expername;
    /**
     * createTime uses a capital T, unlike createtime in the other beans of this package, so its
     * accessors are getCreateTime and setCreateTime.
     */
    private String createTime;
    private String remark;
    private String productimg;
    private String productname;
    /**
     * productcount is a string; a null or non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String productcount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }

    public String getExpername() {
        return expername;
    }

    public void setExpername(String expername) {
        this.expername = expername;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProductimg() {
        return productimg;
    }

    public void setProductimg(String productimg) {
        this.productimg = productimg;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductcount() {
        return productcount;
    }

    public void setProductcount(String productcount) {
        this.productcount = productcount;
    }
}
