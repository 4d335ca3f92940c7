/*
 * Holds one product's detail data: prices for several sale modes, stock and limitnum, status
 * codes, ids, descriptive text, and six lists of nested records covering sub-SKUs, specification
 * groups, group entries, coupons, attributes and services. Every nested type declared here
 * implements Serializable. Java serialization of the bean descends into each list and element, and
 * a non-serializable element would raise NotSerializableException. Numbers come in three forms:
 * doubles for most prices, primitive ints that default to 0, and Integer codes that read null
 * until set. A few numeric-looking values, such as skuid and bargainprice, are Strings.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodDetailBean implements Serializable {
    private double price;
    private Integer protype;
    /**
     * This limitnum and the limitnum in each SskuListBean are separate ints, both 0 when unset;
     * nothing in this class relates the two.
     */
    private int limitnum;
    private String imgurl;
    /**
     * sskuList and proSpecsList are declared as ArrayList rather than List, so their setters
     * accept only an ArrayList or a subclass, which keeps these fields serializable.
     */
    private ArrayList<SskuListBean> sskuList;
    /**
     * skuid is a String while sskuid just below is a primitive int, so an unset skuid reads null
     * but an unset sskuid reads 0.
     */
    private String skuid;
    private int sskuid;
    private int stock;
    private ArrayList<ProSpecsListBean> proSpecsList;
    /**
     * status, isleader, iscollect, type and protype are Integer, so each reads null until set.
     * Unboxing one of them in a switch or an int assignment throws NullPointerException when it is
     * null.
     */
    private Integer status;
    private Integer isleader;
    /**
     * leaderprice, tgprice, deposit and presaleprice are doubles that read 0.0 when unset, so a
     * 0.0 here may mean either a missing value or a real zero.
     */
    private double leaderprice;
    private double tgprice;
    private String marketid;
    private double deposit;
    private String name;
    private String subtitle;
    /**
     * groupinfolist, couponlist, attrlist and servicelist are declared as List, so any
     * implementation can be stored, but serializing the bean then needs that implementation to be
     * serializable too.
     */
    private List<GroupInfoListBean> groupinfolist;
    private Integer iscollect;
    private Integer type;
    private String shopid;
    private List<GoodDetailBean.CouponListBean> couponlist;
    private double presaleprice;
    /**
     * bargainprice is a String, unlike the other prices, so it reads null rather than 0.0 when
     * unset and must be parsed before arithmetic; Double.parseDouble("9.90") gives 9.9, and
     * parsing null throws NullPointerException.
     */
    private String bargainprice;
    private String speacvalue;
    private String actdesc;
    private List<AttrListBean> attrlist;
    private List<ServiceListBean> servicelist;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Integer getProtype() {
        return protype;
    }

    public void setProtype(Integer protype) {
        this.protype = protype;
    }

    public int getLimitnum() {
        return limitnum;
    }

    public void setLimitnum(int limitnum) {
        this.limitnum = limitnum;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Returns the stored ArrayList itself rather than a copy, so edits by a caller, such as
     * removing or reordering entries, change this bean's data.
     */
    public ArrayList<SskuListBean> getSskuList() {
        return sskuList;
    }

    public void setSskuList(ArrayList<SskuListBean> sskuList) {
        this.sskuList = sskuList;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public ArrayList<ProSpecsListBean> getProSpecsList() {
        return proSpecsList;
    }

    public void setProSpecsList(ArrayList<ProSpecsListBean> proSpecsList) {
        this.proSpecsList = proSpecsList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsleader() {
        return isleader;
    }

    public void setIsleader(Integer isleader) {
        this.isleader = isleader;
    }

    public double getLeaderprice() {
        return leaderprice;
    }

    public void setLeaderprice(double leaderprice) {
        this.leaderprice = leaderprice;
    }

    public double getTgprice() {
        return tgprice;
    }

    public void setTgprice(double tgprice) {
        this.tgprice = tgprice;
    }

    public String getMarketid() {
        return marketid;
    }

    public void setMarketid(String marketid) {
        this.marketid = marketid;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<GroupInfoListBean> getGroupinfolist() {
        return groupinfolist;
    }

    public void setGroupinfolist(List<GroupInfoListBean> groupinfolist) {
        this.groupinfolist = groupinfolist;
    }

    public Integer getIscollect() {
        return iscollect;
    }

    public void setIscollect(Integer iscollect) {
        this.iscollect = iscollect;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public List<GoodDetailBean.CouponListBean> getCouponlist() {
        return couponlist;
    }

    public void setCouponlist(List<GoodDetailBean.CouponListBean> couponlist) {
        this.couponlist = couponlist;
    }

    public double getPresaleprice() {
        return presaleprice;
    }

    public void setPresaleprice(double presaleprice) {
        this.presaleprice = presaleprice;
    }

    public String getBargainprice() {
        return bargainprice;
    }

    public void setBargainprice(String bargainprice) {
        this.bargainprice = bargainprice;
    }

    public String getSpeacvalue() {
        return speacvalue;
    }

    public void setSpeacvalue(String speacvalue) {
        this.speacvalue = speacvalue;
    }

    public String getActdesc() {
        return actdesc;
    }

    public void setActdesc(String actdesc) {
        this.actdesc = actdesc;
    }

    public List<AttrListBean> getAttrlist() {
        return attrlist;
    }

    public void setAttrlist(List<AttrListBean> attrlist) {
        this.attrlist = attrlist;
    }

    public List<ServiceListBean> getServicelist() {
        return servicelist;
    }

    public void setServicelist(List<ServiceListBean> servicelist) {
        this.servicelist = servicelist;
    }

    /**
     * One attribute row: a name and a value, both Strings that read null until set.
     */
    public static class AttrListBean implements Serializable {
        private String attrname;
        private String value;

        public String getAttrname() {
            return attrname;
        }

        public void setAttrname(String attrname) {
            this.attrname = attrname;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds one coupon with String values for couponname, facevalue, fullreductionvalue, two time
     * fields, id and couponnum, plus int coupontype and isreceive codes that read 0 when unset.
     * facevalue and fullreductionvalue are text, so comparing or summing them needs parsing;
     * Double.parseDouble("20") gives 20.0.
     */
    public static class CouponListBean implements Serializable {
        private String couponname;
        private String facevalue;
        private int coupontype;
        private String fullreductionvalue;
        /**
         * outtime and providetime are text, so comparing them as Strings orders them correctly
         * only when both share one fixed-width format.
         */
        private String outtime;
        private String providetime;
        private int isreceive;
        private String id;
        private String couponnum;

        public String getCouponname() {
            return couponname;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public String getFacevalue() {
            return facevalue;
        }

        public void setFacevalue(String facevalue) {
            this.facevalue = facevalue;
        }

        public int getCoupontype() {
            return coupontype;
        }

        public void setCoupontype(int coupontype) {
            this.coupontype = coupontype;
        }

        public String getFullreductionvalue() {
            return fullreductionvalue;
        }

        public void setFullreductionvalue(String fullreductionvalue) {
            this.fullreductionvalue = fullreductionvalue;
        }

        public String getOuttime() {
            return outtime;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        public String getProvidetime() {
            return providetime;
        }

        public void setProvidetime(String providetime) {
            this.providetime = providetime;
        }

        public int getIsreceive() {
            return isreceive;
        }

        public void setIsreceive(int isreceive) {
            this.isreceive = isreceive;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponnum() {
            return couponnum;
        }

        public void setCouponnum(String couponnum) {
            this.couponnum = couponnum;
        }
    }

    /**
     * Holds one group entry: user name and image, an Integer lackcount, an endtime String, gid and
     * ugnum Strings, and a MembersGroup object.
     */
    public static class GroupInfoListBean implements Serializable {
        private String username;
        /**
         * lackcount is boxed, so arithmetic such as lackcount - 1 unboxes it and throws
         * NullPointerException when it is null.
         */
        private Integer lackcount;
        private String userimg;
        /**
         * Serializing a GroupInfoListBean also serializes this object, so whenever it is non-null
         * its class must implement Serializable, or writing fails with NotSerializableException.
         */
        private MembersGroup membersGroup;
        /**
         * endtime is kept as a String, so any time arithmetic on it must parse it first; this
         * class does no parsing.
         */
        private String endtime;
        private String gid;
        private String ugnum;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Integer getLackcount() {
            return lackcount;
        }

        public void setLackcount(Integer lackcount) {
            this.lackcount = lackcount;
        }

        public String getUserimg() {
            return userimg;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }

        public MembersGroup getMembersGroup() {
            return membersGroup;
        }

        public void setMembersGroup(MembersGroup membersGroup) {
            this.membersGroup = membersGroup;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getUgnum() {
            return ugnum;
        }

        public void setUgnum(String ugnum) {
            this.ugnum = ugnum;
        }
    }

    /**
     * One specification group: a specsname plus its list of values; the outer proSpecsList holds
     * one such group per entry.
     */
    public static class ProSpecsListBean implements Serializable {
        private String specsname;
        private List<GoodDetailBean.ProSpecsListBean.ProSpecsValsBean> proSpecsVals;

        public String getSpecsname() {
            return specsname;
        }

        public void setSpecsname(String specsname) {
            this.specsname = specsname;
        }

        public List<GoodDetailBean.ProSpecsListBean.ProSpecsValsBean> getProSpecsVals() {
            return proSpecsVals;
        }

        public void setProSpecsVals(List<GoodDetailBean.ProSpecsListBean.ProSpecsValsBean> proSpecsVals) {
            this.proSpecsVals = proSpecsVals;
        }

        /**
         * One value inside a specification group: a valuename, an Integer ischeck that reads null
         * until set, and a String sskuid.
         */
        public static class ProSpecsValsBean implements Serializable {
            private Integer ischeck;
            private String valuename;
            /**
             * This sskuid is a String while SskuListBean.sskuid is an int, so matching one against
             * the other needs a conversion first; Integer.parseInt("12") gives 12, and a null or
             * non-numeric value throws NumberFormatException.
             */
            private String sskuid;

            public Integer getIscheck() {
                return ischeck;
            }

            public void setIscheck(Integer ischeck) {
                this.ischeck = ischeck;
            }

            public String getValuename() {
                return valuename;
            }

            public void setValuename(String valuename) {
                this.valuename = valuename;
            }

            public String getSskuid() {
                return sskuid;
            }

            public void setSskuid(String sskuid) {
                this.sskuid = sskuid;
            }
        }
    }

    /**
     * One sub-SKU entry with img, price, stock, skuid, sskuid, actid, actprice and limitnum. Every
     * numeric field here is a primitive, so an entry missing any of them reads 0 or 0.0 rather
     * than null.
     */
    public static class SskuListBean implements Serializable {
        private String img;
        private double price;
        private int stock;
        private String skuid;
        private int sskuid;
        private int actid;
        /**
         * actprice is stored beside price, and nothing in this class chooses between the two; the
         * caller decides which one applies.
         */
        private double actprice;
        private int limitnum;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public int getSskuid() {
            return sskuid;
        }

        public void setSskuid(int sskuid) {
            this.sskuid = sskuid;
        }

        public int getActid() {
            return actid;
        }

        public void setActid(int actid) {
            this.actid = actid;
        }

        public double getActprice() {
            return actprice;
        }

        public void setActprice(double actprice) {
            this.actprice = actprice;
        }

        public int getLimitnum() {
            return limitnum;
        }

        public void setLimitnum(int limitnum) {
            this.limitnum = limitnum;
        }
    }

    /**
     * Wraps a single servicename String that reads null until set.
     */
    public static class ServiceListBean implements Serializable {
        private String servicename;

        public String getServicename() {
            return servicename;
        }

        public void setServicename(String servicename) {
            this.servicename = servicename;
        }
    }
}
