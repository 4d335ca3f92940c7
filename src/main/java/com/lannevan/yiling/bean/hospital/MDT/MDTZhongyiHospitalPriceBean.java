/*
 * Stores price data as independent fields: allMoney and basicnum as strings, price as a double,
 * and baseprice, personnum, allNum and id as ints. Nothing in the class derives one value from
 * another, so allMoney is whatever was last set, not price times any count.
 */
package com.lannevan.yiling.bean.hospital.MDT;

import java.io.Serializable;

public class MDTZhongyiHospitalPriceBean implements Serializable {
    private String allMoney;

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    /**
     * These fields are declared after the allMoney accessors, and that placement has no effect
     * because none of them has an initializer.
     */
    private String description;
    private String basicnum;
    /**
     * A double, so amounts are held in binary floating point; for example, adding 0.1 and 0.2
     * gives 0.30000000000000004.
     */
    private double price;
    private int baseprice;
    private int personnum;
    private String imgurl;
    private String name;
    private int id;
    private int allNum;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBasicnum() {
        return basicnum;
    }

    public void setBasicnum(String basicnum) {
        this.basicnum = basicnum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(int baseprice) {
        this.baseprice = baseprice;
    }

    public int getPersonnum() {
        return personnum;
    }

    public void setPersonnum(int personnum) {
        this.personnum = personnum;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }
}
