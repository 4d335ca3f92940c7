// Stand-in for Aliyun live pusher AlivcFpsEnum (frame rate).
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    FPS_25
}
