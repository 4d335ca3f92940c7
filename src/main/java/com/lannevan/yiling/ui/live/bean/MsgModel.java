/*
 * Extends CustomMsg with a conversation peer; its getter turns null into "" and stores that.
 */
package com.lannevan.yiling.ui.live.bean;

/**
 * name：IM消息，增加一个参数
 */

public class MsgModel extends CustomMsg {

    private String conversationtPeer;

    public String getConversationPeer() {
        if (conversationtPeer == null) {
            conversationtPeer = "";
        }
        return conversationtPeer;
    }




}
