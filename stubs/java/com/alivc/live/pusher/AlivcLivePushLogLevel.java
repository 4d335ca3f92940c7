// Stand-in for Aliyun live pusher AlivcLivePushLogLevel (log level).
package com.alivc.live.pusher;

public enum AlivcLivePushLogLevel {
    AlivcLivePushLogLevelAll
}
