/*
 * Receives Tencent IM callbacks for one-to-one and group messages, both text and custom. Each
 * override first calls the superclass. Three of them then log at error level which kind of message
 * arrived. None reads the ids, sender or payload, so nothing is forwarded onward from here.
 */
package com.lannevan.yiling.ui.live.im;

import com.alivc.live.pusher.LogUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

public class MsgListener extends V2TIMSimpleMsgListener {

    @Override
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
        // Only delegates to the superclass; unlike the other three cases, C2C text is not logged.
        super.onRecvC2CTextMessage(msgID, sender, text);
    }

    @Override
    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
        super.onRecvC2CCustomMessage(msgID, sender, customData);
        LogUtil.e("收到 C2C 自定义（信令）消息");
    }

    @Override
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
        super.onRecvGroupTextMessage(msgID, groupID, sender, text);
        LogUtil.e("收到群文本消息");

    }

    @Override
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
        LogUtil.e("收到群自定义（信令）消息");

    }
}
