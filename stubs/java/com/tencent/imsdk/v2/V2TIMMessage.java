// Stand-in for Tencent IM SDK v2 V2TIMMessage (a sent message with its sender).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
