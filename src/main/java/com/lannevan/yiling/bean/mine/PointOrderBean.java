/*
 * Holds one order record: orderid and code, an int status, product image, name and propoint,
 * exchangcount, points, a nested ReveiceinfoDtoBean with address, contact and phone, then
 * logisticscode, expername and createtime, all with plain accessors.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class PointOrderBean implements Serializable {
    /**
     * orderid is declared apart from the other fields but is an ordinary field like the rest.
     */
    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    private String code;
    /**
     * status is the only int here and reads 0 until set; every other value is a string or the
     * nested receiver object.
     */
    private int status;
    private String proimg;
    private String proname;
    /**
     * propoint, exchangcount and points are strings; any arithmetic needs parsing, and a null or
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String propoint;
    private String exchangcount;
    private String points;
    /**
     * reveiceinfoDto is null until set, so reading its address, contact or phone needs a null
     * check first.
     */
    private ReveiceinfoDtoBean reveiceinfoDto;
    private String logisticscode;
    private String expername;
    private String createtime;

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

    public String getProimg() {
        return proimg;
    }

    public void setProimg(String proimg) {
        this.proimg = proimg;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getPropoint() {
        return propoint;
    }

    public void setPropoint(String propoint) {
        this.propoint = propoint;
    }

    public String getExchangcount() {
        return exchangcount;
    }

    public void setExchangcount(String exchangcount) {
        this.exchangcount = exchangcount;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public ReveiceinfoDtoBean getReveiceinfoDto() {
        return reveiceinfoDto;
    }

    public void setReveiceinfoDto(ReveiceinfoDtoBean reveiceinfoDto) {
        this.reveiceinfoDto = reveiceinfoDto;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * ReveiceinfoDtoBean is Serializable, as Java serialization of the outer order requires of the
     * object held in reveiceinfoDto.
     */
    public static class ReveiceinfoDtoBean implements Serializable {
        private String address;
        private String contact;
        private String phone;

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
    }
}
