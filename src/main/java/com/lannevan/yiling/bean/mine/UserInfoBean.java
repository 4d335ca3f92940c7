/*
 * Carries a user's profile, account flags, address and shop affiliation as a serializable value
 * object. Most String fields start as "" and their getters and setters turn null into "", so
 * callers can use the text without null checks. id passes through unchanged both ways, setOpenid
 * stores null as given while getOpenid maps it to "", and qqopenid starts null but both its
 * accessors map null to "". getArea and getCity instead return "未知" for null, which can only
 * happen when the field was written without the setters, since setArea and setCity store "" for
 * null. Numeric fields take any value with no range checks.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

/**
 * 功能:用户信息
 */

public class UserInfoBean implements Serializable {
    private String id;//用户ID
    private String brith="";//出生年月日
    private String height="";//身高
    private String imgurl="";//头像
    private String mobile="";//用户手机号
    private int points;//积分(用户/患者可见)
    private String realname="";//用户姓名
    private int sex;//用户性别
    private String username="";//用户账号
    private double coin; // 金币
    private int authstatus;//认证状态
    private String nickname="";//昵称
    private String idcard="";// 身份证号
    private String openid="";// 微信open id
    private int usertype;// 用户类型，0=医生，1=患者，2员工健康
    /**
     * No initializer, so it is null until set, unlike its neighbours; getQqopenid still hides that
     * by returning "".
     */
    private String qqopenid;
    private int couponCount; // 优惠券数量
    private int isPayPass;// 是否设置支付密码 0=未设置，1=已设置

    //地址信息
    private String area = "";//地区
    private String areacode = "";//地区编码
    private String city = "";//城市
    private String citycode = "";//城市编码
    private String province = "";//省份
    private String provincecode = "";//省份编码
    private String address = "";//收货地址
    /**
     * An int, so an unset value reads 0.
     */
    private int pid;//收货地址编码
    private String pname = "";

    //商家信息
    private int shopid;//所属商家id
    private String shopname = "";//所属商家名称

    public int getAuthstatus() {
        return authstatus;
    }

    public void setAuthstatus(int authstatus) {
        this.authstatus = authstatus;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Both directions map null to "", so even a field written without the setter reads back as "".
     */
    public String getHeight() {
        return height == null ? "" : height;
    }

    public void setHeight(String height) {
        this.height = height == null ? "" : height;
    }

    /**
     * No null guard here and no initializer on the field, so this can return null until setId is
     * called.
     */
    public String getId() {

        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname == null ? "" : realname;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username == null ? "" : username;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getBrith() {
        return brith == null ? "" : brith;
    }

    public void setBrith(String brith) {
        this.brith = brith == null ? "" : brith;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getIdcard() {
        return idcard == null ? "" : idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard == null ? "" : idcard;
    }

    /**
     * The getter is the only null guard for openid, because setOpenid stores null unchanged;
     * reading after setOpenid(null) gives "".
     */
    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public String getQqopenid() {
        return qqopenid == null ? "" : qqopenid;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid == null ? "" : qqopenid;
    }

    public int getIsPayPass() {
        return isPayPass;
    }

    public void setIsPayPass(int isPayPass) {
        this.isPayPass = isPayPass;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Returns the placeholder "未知" only for null; an empty string is returned as "", so a fresh
     * object, whose area starts as "", reads "" and not "未知".
     */
    public String getArea() {
        return area == null ? "未知" : area;
    }

    /**
     * Same rule as getArea: null gives "未知", while the default "" is returned as is.
     */
    public String getCity() {
        return city == null ? "未知" : city;
    }

    /**
     * Stores "" for null, so through this setter getArea never sees null and never returns the
     * placeholder.
     */
    public void setArea(String area) {
        this.area = area == null ? "" : area;
    }

    public String getAreacode() {
        return areacode == null ? "" : areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode == null ? "" : areacode;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public String getCitycode() {
        return citycode == null ? "" : citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode == null ? "" : citycode;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    public String getProvincecode() {
        return provincecode == null ? "" : provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode == null ? "" : provincecode;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname == null ? "" : pname;
    }

    public void setPname(String pname) {
        this.pname = pname == null ? "" : pname;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname == null ? "" : shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname == null ? "" : shopname;
    }

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }
}
