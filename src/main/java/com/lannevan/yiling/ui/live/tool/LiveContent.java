/*
 * Holds custom message type codes; only the undefined value -1 exists.
 */
package com.lannevan.yiling.ui.live.tool;

public class LiveContent {
    public static final class CustomMsgType{
        public static final int MSG_NONE= -1; //未定义的自定义类型。
    }
}
