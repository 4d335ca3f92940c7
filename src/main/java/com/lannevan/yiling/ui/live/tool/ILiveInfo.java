/*
 * Exposes a live room's identifiers plus a creator flag, all read-only.
 */
package com.lannevan.yiling.ui.live.tool;

public interface ILiveInfo {
    String getCreaterId();
    String getGroupId();
    int getRoomId();
    boolean isCreater();
}
