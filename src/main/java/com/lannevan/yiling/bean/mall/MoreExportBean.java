/*
 * Holds one record's values in a serializable object whose setters store values that the getters
 * return unchanged, plus a nested CouponListBean list of per-coupon values. Several counts appear
 * twice, as an int and as a separate Desc String: collectionCount and collectionCountDesc,
 * commentCount and commentCountDesc, followExpertCount and followExpertCountDesc. Nothing here
 * keeps each pair in step, so updating one leaves the other as it was. Booleans default to false
 * and ints to 0 when never set, which looks the same as a real false or 0. No serialVersionUID is
 * declared, so changing any field breaks loading of earlier serialized copies.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class MoreExportBean implements Serializable {
    /**
     * chargetype and contenttype are plain ints with no range check, so any value a caller sets is
     * kept and printed as is.
     */
    private int chargetype;
    /**
     * collection, follow, followExpert, isgroup and view are primitive booleans, exposed through
     * is-prefixed getters as JavaBean tools expect.
     */
    private boolean collection;
    private int collectionCount;
    private String collectionCountDesc;
    private int commentCount;
    private String commentCountDesc;
    private String content;
    private int contenttype;
    private String expertImg;
    private String expertName;
    private int expertid;
    private boolean follow;
    private boolean followExpert;
    private int followExpertCount;
    private String followExpertCountDesc;
    private int groupcount;
    /**
     * id is an int here, while other beans in this package keep their id as a String. Moving a
     * value between them needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private int id;
    private String introduction;
    private boolean isgroup;
    private String name;
    /**
     * oldprice and price are ints, so unlike the float prices in MallMainBean they cannot hold
     * fractions.
     */
    private int oldprice;
    private int price;
    private int star;
    private String titleimg;
    private int vcount;
    private boolean view;
    private List<CouponListBean> couponList;

    @Override
    public String toString() {
        // Prints all 27 fields in declaration order. couponList goes through List.toString, and
        // CouponListBean does not override toString, so each coupon shows as its class name and
        // identity hash.
        return "MoreExportBean{" +
                "chargetype=" + chargetype +
                ", collection=" + collection +
                ", collectionCount=" + collectionCount +
                ", collectionCountDesc='" + collectionCountDesc + '\'' +
                ", commentCount=" + commentCount +
                ", commentCountDesc='" + commentCountDesc + '\'' +
                ", content='" + content + '\'' +
                ", contenttype=" + contenttype +
                ", expertImg='" + expertImg + '\'' +
                ", expertName='" + expertName + '\'' +
                ", expertid=" + expertid +
                ", follow=" + follow +
                ", followExpert=" + followExpert +
                ", followExpertCount=" + followExpertCount +
                ", followExpertCountDesc='" + followExpertCountDesc + '\'' +
                ", groupcount=" + groupcount +
                ", id=" + id +
                ", introduction='" + introduction + '\'' +
                ", isgroup=" + isgroup +
                ", name='" + name + '\'' +
                ", oldprice=" + oldprice +
                ", price=" + price +
                ", star=" + star +
                ", titleimg='" + titleimg + '\'' +
                ", vcount=" + vcount +
                ", view=" + view +
                ", couponList=" + couponList +
                '}';
    }

    public int getChargetype() {
        return chargetype;
    }

    public void setChargetype(int chargetype) {
        this.chargetype = chargetype;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getCollectionCountDesc() {
        return collectionCountDesc;
    }

    public void setCollectionCountDesc(String collectionCountDesc) {
        this.collectionCountDesc = collectionCountDesc;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentCountDesc() {
        return commentCountDesc;
    }

    public void setCommentCountDesc(String commentCountDesc) {
        this.commentCountDesc = commentCountDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public String getExpertImg() {
        return expertImg;
    }

    public void setExpertImg(String expertImg) {
        this.expertImg = expertImg;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public int getExpertid() {
        return expertid;
    }

    public void setExpertid(int expertid) {
        this.expertid = expertid;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isFollowExpert() {
        return followExpert;
    }

    public void setFollowExpert(boolean followExpert) {
        this.followExpert = followExpert;
    }

    public int getFollowExpertCount() {
        return followExpertCount;
    }

    public void setFollowExpertCount(int followExpertCount) {
        this.followExpertCount = followExpertCount;
    }

    public String getFollowExpertCountDesc() {
        return followExpertCountDesc;
    }

    public void setFollowExpertCountDesc(String followExpertCountDesc) {
        this.followExpertCountDesc = followExpertCountDesc;
    }

    public int getGroupcount() {
        return groupcount;
    }

    public void setGroupcount(int groupcount) {
        this.groupcount = groupcount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * The field is named isgroup, so the boolean getter becomes isIsgroup. Bean introspection
     * reads the property name isgroup from this method name, so renaming the method changes the
     * property it exposes.
     */
    public boolean isIsgroup() {
        return isgroup;
    }

    public void setIsgroup(boolean isgroup) {
        this.isgroup = isgroup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOldprice() {
        return oldprice;
    }

    public void setOldprice(int oldprice) {
        this.oldprice = oldprice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public int getVcount() {
        return vcount;
    }

    public void setVcount(int vcount) {
        this.vcount = vcount;
    }

    public boolean isView() {
        return view;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing coupons through it changes
     * this object; it is null until setCouponList is called.
     */
    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Implements Serializable so that a MoreExportBean holding a non-null couponList can be
     * written by Java serialization without NotSerializableException on its elements.
     */
    public static class CouponListBean implements Serializable {

        private String couponimg;
        private String couponname;
        /**
         * endtime and providetime are kept as raw Strings; nothing here parses them or checks
         * their format.
         */
        private String endtime;
        /**
         * facevalue is an int, so a face value with a fractional part cannot be stored.
         */
        private int facevalue;
        private int id;
        private String providetime;
        /**
         * received defaults to false, so a coupon whose flag was never set reads the same as one
         * marked not received.
         */
        private boolean received;

        public String getCouponimg() {
            return couponimg;
        }

        public void setCouponimg(String couponimg) {
            this.couponimg = couponimg;
        }

        public String getCouponname() {
            return couponname;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getFacevalue() {
            return facevalue;
        }

        public void setFacevalue(int facevalue) {
            this.facevalue = facevalue;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvidetime() {
            return providetime;
        }

        public void setProvidetime(String providetime) {
            this.providetime = providetime;
        }

        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }
    }
}
