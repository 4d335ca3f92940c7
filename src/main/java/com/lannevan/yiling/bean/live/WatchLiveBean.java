/*
 * Holds one live-room record, and the list entries nested in it, as a serializable data object
 * with no behaviour beyond storing and returning values. Values come in only through the setters,
 * or through Java deserialization, which writes fields directly; callers then read them back
 * through the getters. About half of the String accessors turn null into an empty string, or into
 * a fixed placeholder for the area. The rest pass null straight through, so callers must know
 * which kind they are calling. The goods and experts lists are stored by reference and are never
 * defaulted.
 */
package com.lannevan.yiling.bean.live;

import com.lannevan.yiling.ui.live.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every non-transient field travels with the object, including both lists and
 * their elements. This means GoodsBean elements must be serializable too if an instance is written
 * out.
 */
public class WatchLiveBean implements Serializable {
    private String area;
    private int courseCategoryId;
    private String createtime;
    private String deltime;
    private String flowName;
    private int goodsNum;
    private String heat;
    /**
     * The numeric record key. It has no tie to the String liveId further down, and nothing here
     * keeps the two consistent.
     */
    private int id;
    private int isCheck;
    private int isFollow;
    private String isOfficialLive;
    private String isdel;
    private String liveAnnoun;
    private String liveCountDown;
    private int liveDuration;
    private String liveDurationStr;
    private String liveEndTime;
    private String liveImageUrl;
    /**
     * Its getter hides null but its setter does not, so this field can still hold null after
     * setLivePassword(null).
     */
    private String livePassword;
    private String liveStartTime;
    private String liveStartTimeStr;
    private int liveStatus;
    private String liveTitle;
    private int liveType;
    private String pullFlowUrlFlv;
    private String pullFlowUrlM3u8;
    private String pullFlowUrlRtmp;
    private String pushFlowUrl;
    private String replayPullFlowUrl;
    private String roomNum;
    private int sort;
    private int userId;
    private String userImageUrl;
    private String userName;
    private String videoDownUrl;
    /**
     * Has a null-normalizing setter, and is otherwise read only by toString, which prints the raw
     * field.
     */
    private String liveId;

    /**
     * Returns "" instead of null, so callers can call String methods on the result without a null
     * check. This covers values that bypassed the setter, such as a never-set field or one
     * restored by deserialization.
     */
    public String getWatchSpecialLiveNew() {
        if (watchSpecialLiveNew == null) {
            return "";
        } else return watchSpecialLiveNew;
    }

    /**
     * Normalizing on write as well as on read keeps the field itself non-null once this setter has
     * run. That matters because toString reads fields directly rather than through getters.
     */
    public void setWatchSpecialLiveNew(String watchSpecialLiveNew) {
        if (watchSpecialLiveNew == null) {
            this.watchSpecialLiveNew = "";
        } else this.watchSpecialLiveNew = watchSpecialLiveNew;
    }

    /**
     * Declared after its accessors, which Java allows. It is left out of toString, so it never
     * shows in logged output.
     */
    private String watchSpecialLiveNew;

    public String getType() {
        if (type == null) {
            return "";
        } else return type;
    }

    /**
     * Same null-to-empty rule as the other normalized setters: setType(null) stores "", and
     * getType() then returns "".
     */
    public void setType(String type) {
        if (type == null) {
            this.type = "";
        } else this.type = type;
    }

    private String type;

    /**
     * Normalized only through its accessors further down; until setImGroupId is called, the raw
     * field is null.
     */
    private String imGroupId;

    /**
     * Builds the text from the raw fields rather than the getters. A null field therefore prints
     * as null, not "", and a null area prints as null rather than the placeholder. The lists are
     * rendered through their own toString, and watchSpecialLiveNew, type and verticalimg are not
     * included.
     */
    @Override
    public String toString() {
        return "WatchLiveBean{" +
                "area='" + area + '\'' +
                ", courseCategoryId=" + courseCategoryId +
                ", createtime='" + createtime + '\'' +
                ", deltime='" + deltime + '\'' +
                ", flowName='" + flowName + '\'' +
                ", goodsNum=" + goodsNum +
                ", heat='" + heat + '\'' +
                ", id=" + id +
                ", isCheck=" + isCheck +
                ", isFollow=" + isFollow +
                ", isOfficialLive='" + isOfficialLive + '\'' +
                ", isdel='" + isdel + '\'' +
                ", liveAnnoun='" + liveAnnoun + '\'' +
                ", liveCountDown='" + liveCountDown + '\'' +
                ", liveDuration=" + liveDuration +
                ", liveDurationStr='" + liveDurationStr + '\'' +
                ", liveEndTime='" + liveEndTime + '\'' +
                ", liveImageUrl='" + liveImageUrl + '\'' +
                ", livePassword='" + livePassword + '\'' +
                ", liveStartTime='" + liveStartTime + '\'' +
                ", liveStartTimeStr='" + liveStartTimeStr + '\'' +
                ", liveStatus=" + liveStatus +
                ", liveTitle='" + liveTitle + '\'' +
                ", liveType=" + liveType +
                ", pullFlowUrlFlv='" + pullFlowUrlFlv + '\'' +
                ", pullFlowUrlM3u8='" + pullFlowUrlM3u8 + '\'' +
                ", pullFlowUrlRtmp='" + pullFlowUrlRtmp + '\'' +
                ", pushFlowUrl='" + pushFlowUrl + '\'' +
                ", replayPullFlowUrl='" + replayPullFlowUrl + '\'' +
                ", roomNum='" + roomNum + '\'' +
                ", sort=" + sort +
                ", userId=" + userId +
                ", userImageUrl='" + userImageUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", videoDownUrl='" + videoDownUrl + '\'' +
                ", liveId='" + liveId + '\'' +
                ", imGroupId='" + imGroupId + '\'' +
                ", goods=" + goods +
                ", experts=" + experts +
                ", expertIds='" + expertIds + '\'' +
                ", nickname='" + nickname + '\'' +
                ", islike=" + islike +
                ", lhdpullFlowUrlRtmp='" + lhdpullFlowUrlRtmp + '\'' +
                ", lldpullFlowUrlRtmp='" + lldpullFlowUrlRtmp + '\'' +
                ", lsdpullFlowUrlRtmp='" + lsdpullFlowUrlRtmp + '\'' +
                ", ludpullFlowUrlRtmp='" + ludpullFlowUrlRtmp + '\'' +
                ", ldreplayPullFlowUrl='" + ldreplayPullFlowUrl + '\'' +
                ", fdreplayPullFlowUrl='" + fdreplayPullFlowUrl + '\'' +
                ", hdreplayPullFlowUrl='" + hdreplayPullFlowUrl + '\'' +
                ", livescroll='" + livescroll + '\'' +
                ", isscrollshow='" + isscrollshow + '\'' +
                '}';
    }

    /**
     * May be null, since neither the field nor its accessors supply an empty list. This count is
     * independent of goodsNum; setting one does not change the other.
     */
    private List<GoodsBean> goods;
    /**
     * Elements are the inner ExpertBean type, so each one also carries a hidden reference to the
     * WatchLiveBean instance that created it.
     */
    private List<ExpertBean> experts;

    public String getVerticalimg() {
        if (verticalimg == null) {
            return "";
        } else return verticalimg;
    }

    public void setVerticalimg(String verticalimg) {
        if (verticalimg == null) {
            this.verticalimg = "";
        } else this.verticalimg = verticalimg;
    }

    /**
     * Declared after its null-normalizing accessors and not printed by toString.
     */
    private String verticalimg;

    public String getExpertIds() {
        if(expertIds==null){
            return "";
        }else return expertIds;
    }

    public void setExpertIds(String expertIds) {
        if(expertIds==null){
            this.expertIds="";
        }else this.expertIds = expertIds;
    }

    private String expertIds;
    private String nickname;
    /**
     * Primitive boolean, so it defaults to false when never set and cannot be null.
     */
    private boolean islike;
    private String lhdpullFlowUrlRtmp;
    private String lldpullFlowUrlRtmp;
    private String lsdpullFlowUrlRtmp;
    private String ludpullFlowUrlRtmp;
    private String ldreplayPullFlowUrl;
    private String fdreplayPullFlowUrl;
    private String hdreplayPullFlowUrl;
    private String livescroll;
    private String isscrollshow;

    public String getLivescroll() {
        if (livescroll == null) {
            return "";
        } else return livescroll;
    }

    public void setLivescroll(String livescroll) {
        if (livescroll == null) {
            this.livescroll = "";
        } else this.livescroll = livescroll;
    }

    public String getIsscrollshow() {
        if (isscrollshow == null) {
            return "";
        } else return isscrollshow;
    }

    public void setIsscrollshow(String isscrollshow) {
        if (isscrollshow == null) {
            this.isscrollshow = "";
        } else this.isscrollshow = isscrollshow;
    }

    public String getLdreplayPullFlowUrl() {
        if (ldreplayPullFlowUrl == null) {
            return "";
        } else return ldreplayPullFlowUrl;
    }

    public void setLdreplayPullFlowUrl(String ldreplayPullFlowUrl) {
        if (ldreplayPullFlowUrl == null) {
            this.ldreplayPullFlowUrl = "";
        } else this.ldreplayPullFlowUrl = ldreplayPullFlowUrl;
    }

    public String getFdreplayPullFlowUrl() {
        if (fdreplayPullFlowUrl == null) {
            return "";
        } else return fdreplayPullFlowUrl;
    }

    public void setFdreplayPullFlowUrl(String fdreplayPullFlowUrl) {
        if (fdreplayPullFlowUrl == null) {
            this.fdreplayPullFlowUrl = "";
        } else this.fdreplayPullFlowUrl = fdreplayPullFlowUrl;
    }

    public String getHdreplayPullFlowUrl() {
        if (hdreplayPullFlowUrl == null) {
            return "";
        } else return hdreplayPullFlowUrl;
    }

    public void setHdreplayPullFlowUrl(String hdreplayPullFlowUrl) {
        if (hdreplayPullFlowUrl == null) {
            this.hdreplayPullFlowUrl = "";
        } else this.hdreplayPullFlowUrl = hdreplayPullFlowUrl;
    }

    public String getLhdpullFlowUrlRtmp() {
        if (lhdpullFlowUrlRtmp == null) {
            return "";
        } else return lhdpullFlowUrlRtmp;
    }

    public void setLhdpullFlowUrlRtmp(String lhdpullFlowUrlRtmp) {
        // Same null-to-empty rule as the neighbouring setters, written without braces. A null
        // argument stores "", anything else is stored unchanged.
        if (lhdpullFlowUrlRtmp == null) this.lhdpullFlowUrlRtmp = "";
        else
            this.lhdpullFlowUrlRtmp = lhdpullFlowUrlRtmp;
    }

    public String getLldpullFlowUrlRtmp() {
        if (lldpullFlowUrlRtmp == null) {
            return "";
        } else return lldpullFlowUrlRtmp;
    }

    public void setLldpullFlowUrlRtmp(String lldpullFlowUrlRtmp) {
        if (lldpullFlowUrlRtmp == null) {
            this.lldpullFlowUrlRtmp = "";
        } else this.lldpullFlowUrlRtmp = lldpullFlowUrlRtmp;
    }

    public String getLsdpullFlowUrlRtmp() {
        if (lsdpullFlowUrlRtmp == null) {
            return "";
        } else return lsdpullFlowUrlRtmp;
    }

    public void setLsdpullFlowUrlRtmp(String lsdpullFlowUrlRtmp) {
        if (lsdpullFlowUrlRtmp == null) {
            this.lsdpullFlowUrlRtmp = "";
        } else this.lsdpullFlowUrlRtmp = lsdpullFlowUrlRtmp;
    }

    public String getLudpullFlowUrlRtmp() {
        if (ludpullFlowUrlRtmp == null) {
            return "";
        } else return ludpullFlowUrlRtmp;
    }

    public void setLudpullFlowUrlRtmp(String ludpullFlowUrlRtmp) {
        if (ludpullFlowUrlRtmp == null) {
            this.ludpullFlowUrlRtmp = "";
        } else this.ludpullFlowUrlRtmp = ludpullFlowUrlRtmp;
    }

    /**
     * Named islike rather than isIslike, so tools that discover properties by getter naming
     * conventions may not pair it with setIslike.
     */
    public boolean islike() {
        return islike;
    }

    public void setIslike(boolean islike) {
        this.islike = islike;
    }

    public String getNickname() {
        if (nickname == null) {
            return "";
        } else return nickname;
    }

    public void setNickname(String nickname) {
        if (nickname == null) {
            this.nickname = "";
        } else this.nickname = nickname;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers must null-check
     * before iterating. Changes made to the returned list change this object's list.
     */
    public List<ExpertBean> getExperts() {
        return experts;
    }

    public void setExperts(List<ExpertBean> experts) {
        this.experts = experts;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes through that
     * reference show up here. Passing null stores null.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getImGroupId() {
        if (imGroupId == null) {
            return "";
        } else return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        if (imGroupId == null) {
            this.imGroupId = "";
        } else this.imGroupId = imGroupId;
    }

    /**
     * Turns null into "" so the field is non-null after this call. A value that was never set
     * remains null.
     */
    public void setLiveId(String liveId) {
        if (liveId == null) {
            this.liveId = "";
        } else this.liveId = liveId;
    }

    /**
     * Unlike the other getters, a null area yields a fixed non-empty placeholder text rather than
     * "". An empty string "" set explicitly is returned as "", not replaced.
     */
    public String getArea() {
        if (null == area) {
            return "未知";
        }else {
            return area;
        }
    }

    /**
     * Stores null as-is. The placeholder substitution happens only on read, in getArea.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public int getCourseCategoryId() {
        return courseCategoryId;
    }

    public void setCourseCategoryId(int courseCategoryId) {
        this.courseCategoryId = courseCategoryId;
    }

    /**
     * From here down, most accessors return the raw field, so a value never set reads as null. For
     * the int fields, a value never set reads as 0.
     */
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDeltime() {
        return deltime;
    }

    public void setDeltime(String deltime) {
        this.deltime = deltime;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    /**
     * Stored as given and not derived from goods.size(); the two can disagree.
     */
    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsOfficialLive() {
        return isOfficialLive;
    }

    public void setIsOfficialLive(String isOfficialLive) {
        this.isOfficialLive = isOfficialLive;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getLiveAnnoun() {
        return liveAnnoun;
    }

    public void setLiveAnnoun(String liveAnnoun) {
        this.liveAnnoun = liveAnnoun;
    }

    public String getLiveCountDown() {
        return liveCountDown;
    }

    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }

    public String getLiveDurationStr() {
        return liveDurationStr;
    }

    public void setLiveDurationStr(String liveDurationStr) {
        this.liveDurationStr = liveDurationStr;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public String getLiveImageUrl() {
        return liveImageUrl;
    }

    public void setLiveImageUrl(String liveImageUrl) {
        this.liveImageUrl = liveImageUrl;
    }

    /**
     * Hides a stored null by returning "". This is the only protection, since setLivePassword does
     * not normalize.
     */
    public String getLivePassword() {
        if (livePassword == null) {
            return "";
        } else return livePassword;
    }

    /**
     * Stores null as-is, unlike most normalized setters. Reading back through getLivePassword
     * still gives "".
     */
    public void setLivePassword(String livePassword) {
        this.livePassword = livePassword;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getLiveStartTimeStr() {
        return liveStartTimeStr;
    }

    public void setLiveStartTimeStr(String liveStartTimeStr) {
        this.liveStartTimeStr = liveStartTimeStr;
    }

    /**
     * Plain int with no range check; any value is stored, and an unset record reads as 0.
     */
    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getPullFlowUrlFlv() {
        return pullFlowUrlFlv;
    }

    public void setPullFlowUrlFlv(String pullFlowUrlFlv) {
        this.pullFlowUrlFlv = pullFlowUrlFlv;
    }

    public String getPullFlowUrlM3u8() {
        return pullFlowUrlM3u8;
    }

    public void setPullFlowUrlM3u8(String pullFlowUrlM3u8) {
        this.pullFlowUrlM3u8 = pullFlowUrlM3u8;
    }

    /**
     * The RTMP, FLV and M3U8 pull addresses are independent fields. None is derived from another,
     * and each may be null.
     */
    public String getPullFlowUrlRtmp() {
        return pullFlowUrlRtmp;
    }

    public void setPullFlowUrlRtmp(String pullFlowUrlRtmp) {
        this.pullFlowUrlRtmp = pullFlowUrlRtmp;
    }

    public String getPushFlowUrl() {
        return pushFlowUrl;
    }

    public void setPushFlowUrl(String pushFlowUrl) {
        this.pushFlowUrl = pushFlowUrl;
    }

    /**
     * Returns the raw field, unlike the ld/fd/hd replay getters above, which turn null into "".
     */
    public String getReplayPullFlowUrl() {
        return replayPullFlowUrl;
    }

    public void setReplayPullFlowUrl(String replayPullFlowUrl) {
        this.replayPullFlowUrl = replayPullFlowUrl;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVideoDownUrl() {
        return videoDownUrl;
    }

    public void setVideoDownUrl(String videoDownUrl) {
        this.videoDownUrl = videoDownUrl;
    }

    /**
     * Non-static inner class, so an instance can only be created through an existing WatchLiveBean
     * (outer.new ExpertBean()). Serializing it also serializes that enclosing WatchLiveBean.
     */
    public class ExpertBean implements Serializable {
        /**
         * Package-private, so code in the same package can assign null directly and skip the
         * setter. The getter's null check still returns "" in that case.
         */
        String img;

        public String getImg() {
            if (img == null) {
                return "";
            } else return img;
        }

        public void setImg(String img) {
            if (img == null) {
                this.img = "";
            } else this.img = img;
        }

        public String getName() {
            if (name == null) {
                return "";
            } else return name;
        }

        public void setName(String name) {
            if (name == null) {
                this.name = "";
            } else this.name = name;
        }

        /**
         * This id is a String, separate from the enclosing record's int id. A null id reads back
         * as "".
         */
        public String getId() {
            if (id == null) {
                return "";
            } else return id;
        }

        public void setId(String id) {
            if (id == null) {
                this.id = "";
            } else this.id = id;
        }

        /**
         * Kept as a String, unlike the enclosing record's int isFollow, so the two follow flags
         * cannot be compared directly without conversion.
         */
        public String getIsfollow() {
            if (isfollow == null) {
                return "";
            } else return isfollow;
        }

        public void setIsfollow(String isfollow) {
            if (isfollow == null) {
                this.isfollow = "";
            } else this.isfollow = isfollow;
        }

        /**
         * These three, like img, are package-private and null until set. Every ExpertBean getter
         * maps that null to "".
         */
        String name;
        String id;
        String isfollow;
    }
}
