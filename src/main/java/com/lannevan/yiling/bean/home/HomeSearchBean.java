/*
 * Holds one search result row in a single Serializable shape. It has common fields such as name,
 * img, description and id, product fields such as prices, country and shop data, and person fields
 * such as position, hospital, department and disease. Four int codes sit alongside them: type,
 * contenttype, shopType and proType. A field that is never set keeps Java's default, so rows of
 * different kinds can share this one class.
 */
package com.lannevan.yiling.bean.home;

import java.io.Serializable;

public class HomeSearchBean implements Serializable {
    private String img;
    private String name;
    private String description;
    /**
     * seeCount and periodical are Strings, not numbers, so arithmetic on them needs parsing first.
     */
    private String seeCount;
    private String periodical;
    /**
     * price is an int and oldPrice is a double, so comparing them widens price to double. For
     * example, price 99 and oldPrice 129.5 compare as 99.0 against 129.5.
     */
    private int price;
    private int shopType;
    private int proType;
    private String countryImg;
    private String country;
    private double oldPrice;
    private String position;
    private String disease;
    private String hospital;
    private String department;
    private String id;
    /**
     * contenttype and type are separate int codes, and both default to 0 when unset.
     */
    private int contenttype;
    private int type;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSeeCount() {
        return seeCount;
    }

    public void setSeeCount(String seeCount) {
        this.seeCount = seeCount;
    }

    public String getPeriodical() {
        return periodical;
    }

    public void setPeriodical(String periodical) {
        this.periodical = periodical;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getCountryImg() {
        return countryImg;
    }

    public void setCountryImg(String countryImg) {
        this.countryImg = countryImg;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
