/*
 * An empty class with no members; it does not extend CustomMsg.
 */
package com.lannevan.yiling.ui.live.bean;

public class CustomMsgRedEnvelope {
}
