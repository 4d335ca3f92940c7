// Stand-in for Aliyun live pusher AlivcQualityModeEnum (quality mode).
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_FLUENCY_FIRST
}
