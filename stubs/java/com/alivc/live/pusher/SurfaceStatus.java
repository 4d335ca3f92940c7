// Stand-in for Aliyun live pusher SurfaceStatus (preview surface state).
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED, CREATED, CHANGED, DESTROYED, RECREATED
}
