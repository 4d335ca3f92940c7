// Stand-in for Tencent IM SDK v2 V2TIMFriendshipManager: the black list is empty.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.success(callback, (List<V2TIMFriendInfo>) new ArrayList<V2TIMFriendInfo>());
    }
}
