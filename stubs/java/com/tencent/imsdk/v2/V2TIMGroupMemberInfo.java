// Stand-in for Tencent IM SDK v2 V2TIMGroupMemberInfo (a group member as seen in messages and events).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nickName;
    String faceUrl;
    String nameCard;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNameCard() {
        return nameCard;
    }
}
