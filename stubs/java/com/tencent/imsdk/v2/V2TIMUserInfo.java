// Stand-in for Tencent IM SDK v2 V2TIMUserInfo (a user's id, nickname and avatar).
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }
}
