/*
 * Holds one recommendation record as a serializable data object: an id, a name, a title image and
 * two lists of nested course entries. Each getter returns its field and each setter overwrites it
 * with no checks, so fields never set keep Java defaults (0, false or null). ContentCourseListBean
 * entries carry their own list of CouponListBean, giving a three-level tree, and every class in it
 * implements Serializable so the tree can be serialized as one object graph when the list
 * implementations allow it. toString is the only derived output, and it relies on the nested
 * classes' own toString methods.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

/* 老师课程推荐 */
public class ExportRecommandBean implements Serializable {

    /**
     * A primitive int, so a record whose id was never set reads as 0, and a caller cannot tell
     * that apart from a real id of 0.
     */
    private int id;
    private String name;
    private String titleimg;
    /**
     * Null until setContentCourseList runs; the setter keeps the caller's list reference itself,
     * so later changes to that list show through getContentCourseList.
     */
    private List<ContentCourseListBean> contentCourseList;
    private List<CourseListBean> courseList;

    /**
     * Builds a one-line dump in declaration order. String fields are wrapped in single quotes and
     * ints are bare, so id 3 with name A gives id=3, name='A'; a null string prints as
     * name='null'. Each list is rendered by its own toString, which calls toString on every
     * element.
     */
    @Override
    public String toString() {
        // CourseListBean overrides no toString, so courseList entries appear in Object's default
        // class-name@hash form, while contentCourseList entries print all their fields.
        return "ExportRecommandBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", titleimg='" + titleimg + '\'' +
                ", contentCourseList=" + contentCourseList +
                ", courseList=" + courseList +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    /**
     * Returns the stored list or null; callers that iterate it need a null check first, because
     * nothing here substitutes an empty list.
     */
    public List<ContentCourseListBean> getContentCourseList() {
        return contentCourseList;
    }

    public void setContentCourseList(List<ContentCourseListBean> contentCourseList) {
        this.contentCourseList = contentCourseList;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * Static nested type, so it can be built without an ExportRecommandBean instance; its id, name
     * and titleimg are separate from the outer fields of the same names.
     */
    public static class ContentCourseListBean implements Serializable {

        /**
         * chargetype and contenttype are bare int codes with no range check; an unset value reads
         * as 0.
         */
        private int chargetype;
        private boolean collection;
        /**
         * Each count is stored apart from its Desc string (collectionCount and
         * collectionCountDesc, commentCount and commentCountDesc, followExpertCount and
         * followExpertCountDesc); setting one never updates the other, so the two can disagree.
         */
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
        private int id;
        private String introduction;
        private boolean isgroup;
        private String name;
        /**
         * oldprice and price are ints, so only whole numbers fit here, and nothing requires
         * oldprice to be at least price.
         */
        private int oldprice;
        private int price;
        private int star;
        private String titleimg;
        private int vcount;
        private boolean view;
        /**
         * Each ContentCourseListBean holds its own coupon list, null until setCouponList is
         * called.
         */
        private List<CouponListBean> couponList;

        /**
         * Prints every field of this entry, including couponList, whose elements print through
         * CouponListBean.toString, so a single entry can yield a long line.
         */
        @Override
        public String toString() {
            return "ContentCourseListBean{" +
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

        /**
         * The boolean getter uses the is-prefix, so JavaBeans introspection reports a property
         * named collection; renaming the getter changes that property name.
         */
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
         * For the boolean field isgroup the getter is isIsgroup, following the
         * is-plus-capitalised-field pattern, so introspection sees a property named isgroup.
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

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        /**
         * Nested two levels deep, so its full name is
         * ExportRecommandBean.ContentCourseListBean.CouponListBean; it is static and needs no
         * enclosing instance.
         */
        public static class CouponListBean implements Serializable {

            private String couponimg;
            private String couponname;
            /**
             * endtime and providetime are plain strings; no parsing, format check or ordering
             * between them happens in this class.
             */
            private String endtime;
            /**
             * facevalue is an int, so it holds whole numbers only; an unset value reads as 0.
             */
            private int facevalue;
            private int id;
            private String providetime;
            /**
             * Defaults to false until setReceived(true) is called.
             */
            private boolean received;

            @Override
            public String toString() {
                // Follows the same quoting rule as the outer toString: strings in single quotes,
                // ints and the boolean bare, for example facevalue=10, received=false.
                return "CouponListBean{" +
                        "couponimg='" + couponimg + '\'' +
                        ", couponname='" + couponname + '\'' +
                        ", endtime='" + endtime + '\'' +
                        ", facevalue=" + facevalue +
                        ", id=" + id +
                        ", providetime='" + providetime + '\'' +
                        ", received=" + received +
                        '}';
            }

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

    /**
     * A lighter course entry than ContentCourseListBean: it adds chapterCount but has no coupons,
     * counts or expert fields. Because it declares no toString, printing it shows only the class
     * name and hash.
     */
    public static class CourseListBean implements Serializable {

        /**
         * An int defaulting to 0, so an entry whose chapter count was never set shows 0 chapters.
         */
        private int chapterCount;
        private int chargetype;
        private int contenttype;
        private int id;
        private String name;
        private int oldprice;
        /**
         * Like the other entry type, the prices here are ints, so whole numbers only.
         */
        private int price;
        private String titleimg;
        private int vcount;

        public int getChapterCount() {
            return chapterCount;
        }

        public void setChapterCount(int chapterCount) {
            this.chapterCount = chapterCount;
        }

        public int getChargetype() {
            return chargetype;
        }

        public void setChargetype(int chargetype) {
            this.chargetype = chargetype;
        }

        public int getContenttype() {
            return contenttype;
        }

        public void setContenttype(int contenttype) {
            this.contenttype = contenttype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
