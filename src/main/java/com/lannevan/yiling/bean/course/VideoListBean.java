/*
 * Carries one video entry and implements Parcelable so it can go inside a Parcel, for example
 * through an Intent or Bundle. writeToParcel flattens all fourteen fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lannevan.yiling.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoListBean implements Parcelable {
    private String titleimg;
    private String url;
    private boolean thumb;
    private int thumbCount;
    private int commentCount;
    private int shareCount;
    private String title;
    private String expertid;
    /**
     * source is a bare int code with no constants here, and it defaults to 0.
     */
    private int source;
    private String shopName;
    private String shopImg;
    private String expertname;
    private String expertimg;
    private String id;

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isThumb() {
        return thumb;
    }

    public void setThumb(boolean thumb) {
        this.thumb = thumb;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpertid() {
        return expertid;
    }

    public void setExpertid(String expertid) {
        this.expertid = expertid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getExpertname() {
        return expertname;
    }

    public void setExpertname(String expertname) {
        this.expertname = expertname;
    }

    public String getExpertimg() {
        return expertimg;
    }

    public void setExpertimg(String expertimg) {
        this.expertimg = expertimg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves every field at its default: null strings, false and 0.
     */
    public VideoListBean() {
    }

    /**
     * Reads strings, the thumb byte and the ints in exactly the order writeToParcel uses. A Parcel
     * keeps no field names, so a mismatch shifts every later value. For example, swapping the
     * thumbCount and commentCount reads would silently swap those two numbers.
     */
    protected VideoListBean(Parcel in) {
        titleimg = in.readString();
        url = in.readString();
        thumb = in.readByte() != 0;
        thumbCount = in.readInt();
        commentCount = in.readInt();
        shareCount = in.readInt();
        title = in.readString();
        expertid = in.readString();
        source = in.readInt();
        shopName = in.readString();
        shopImg = in.readString();
        expertname = in.readString();
        expertimg = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleimg);
        dest.writeString(url);
        // thumb is written as one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (thumb ? 1 : 0));
        dest.writeInt(thumbCount);
        dest.writeInt(commentCount);
        dest.writeInt(shareCount);
        dest.writeString(title);
        dest.writeString(expertid);
        dest.writeInt(source);
        dest.writeString(shopName);
        dest.writeString(shopImg);
        dest.writeString(expertname);
        dest.writeString(expertimg);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable machinery reads this static CREATOR to rebuild single instances in
     * createFromParcel and to allocate arrays of a given size in newArray.
     */
    public static final Creator<VideoListBean> CREATOR = new Creator<VideoListBean>() {
        @Override
        public VideoListBean createFromParcel(Parcel in) {
            return new VideoListBean(in);
        }
        @Override
        public VideoListBean[] newArray(int size) {
            return new VideoListBean[size];
        }
    };
}
