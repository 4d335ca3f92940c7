// Stand-in for Tencent IM SDK v2 V2TIMFriendInfo (an entry of the friend or black list).
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
}
