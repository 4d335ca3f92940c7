/*
 * Holds one product line of an order as a serializable value object: detail id, quantity, name,
 * unit price, image string, sku and marketing-spec ids, plus client-side fields for selection,
 * return count and a review made of text, images and a nested comment. Every member is a plain
 * getter or setter except getComment, which creates the nested comment on first read. Because the
 * object is Serializable and holds a CommentBean, serializing it works only if CommentBean is
 * serializable too.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能:订单商品模型
 */

public class ProsBean implements Serializable {
    private int detailid; // 订单详情id
    private int procount;//数量
    private String proimg;//商品图片，逗号隔开
    private String proname;//商品名称
    private double proprice;//商品单价
    private int skuid;// 多规格id，不会空为0
    private String specsvalue;// 多规格名称,不会空为‘无’
    private int sskuid; // 营销规格id,不会空为0
    private boolean isselected;// 是否勾选(客户端自定义)
    private CommentBean comment;//已评论(自定义，接口无此参均为空)
    /**
     * An int, so a line with nothing returned reads 0 rather than null.
     */
    private int returncount;//退货数量(自定义，接口无此参均为空)
    /**
     * Review images are held two ways, as this list and as the comimg string; nothing in this
     * class keeps them in step, so a caller that fills one must set the other itself.
     */
    private ArrayList<String> images;//评论图片(自定义，接口无此参均为空)
    private String comimg;//评论图片(自定义，接口无此参均为空)
    private String comcontent;//评论内容(自定义，接口无此参均为空)
    private String skucode;// 商品编号
    /**
     * Stored as a String, so checks must compare against the digit strings such as "2", not int
     * values.
     */
    private String acttype;//营销类型. 1、扫码优惠；2、满赠活动；3、抽奖活动；4、兑换活动；5满赠效果优化每个规格设置赠送不同的赠品
    private String activityid;//营销活动id

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getActtype() {
        return acttype;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getComcontent() {
        return comcontent;
    }

    public void setComcontent(String comcontent) {
        this.comcontent = comcontent;
    }

    public String getComimg() {
        return comimg;
    }

    public void setComimg(String comimg) {
        this.comimg = comimg;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    /**
     * Creates an empty CommentBean on the first read and stores it, so callers never get null and
     * later reads return the same instance; setComment(null) only clears it until the next read
     * recreates it.
     */
    public CommentBean getComment() {
        if(comment==null){
            comment=new CommentBean();
        }
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public int getReturncount() {
        return returncount;
    }

    public void setReturncount(int returncount) {
        this.returncount = returncount;
    }

    /**
     * The boolean accessor uses the is-prefix on a field already starting with is, which is why
     * the name reads isIsselected.
     */
    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }

    public String getSpecsvalue() {
        return specsvalue;
    }

    public void setSpecsvalue(String specsvalue) {
        this.specsvalue = specsvalue;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getDetailid() {
        return detailid;
    }

    public void setDetailid(int detailid) {
        this.detailid = detailid;
    }

    public int getProcount() {
        return procount;
    }

    public void setProcount(int procount) {
        this.procount = procount;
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

    public double getProprice() {
        return proprice;
    }

    public void setProprice(double proprice) {
        this.proprice = proprice;
    }
}
