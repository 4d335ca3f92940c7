/*
 * Holds one real-time call message as plain fields: a sender record, a list of receiver records, a
 * channel id, a tid and several numeric codes, each read and written only through getters and
 * setters with no checks. The nested sender and receiver types also implement Serializable. Java
 * serialization walks into every non-transient field and fails with NotSerializableException on
 * any object that isn't serializable, so those nested types must keep it.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;
import java.util.List;

public class RtcMessageBean implements Serializable {
    /**
     * callType is a primitive int, so an instance that never set it reads 0, while type and
     * operateType below are Integer and read null until set.
     */
    private int callType;
    private FromUserInfoBean fromUserInfo;
    private String channelId;
    private String tid;
    /**
     * The declared List type is not itself Serializable, so Java serialization depends on the
     * stored object being a serializable implementation, as ArrayList is.
     */
    private List<ToUserInfoListBean> toUserInfoList;
    private Integer type;
    private Integer operateType;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public FromUserInfoBean getFromUserInfo() {
        return fromUserInfo;
    }

    public void setFromUserInfo(FromUserInfoBean fromUserInfo) {
        this.fromUserInfo = fromUserInfo;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Returns the stored list object itself, not a copy, so a caller that adds or removes entries
     * changes this bean.
     */
    public List<ToUserInfoListBean> getToUserInfoList() {
        return toUserInfoList;
    }

    public void setToUserInfoList(List<ToUserInfoListBean> toUserInfoList) {
        this.toUserInfoList = toUserInfoList;
    }

    /**
     * Unboxing a null result, for example by assigning it to an int, throws NullPointerException,
     * so check for null first.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public static class ToUserInfoListBean implements Serializable {
        /**
         * id is an Integer here but a primitive int in FromUserInfoBean, so a receiver id can be
         * null while an unset sender id reads 0.
         */
        private Integer id;
        private String avatar;
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class FromUserInfoBean implements Serializable {
        private String name;
        private String avatar;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
