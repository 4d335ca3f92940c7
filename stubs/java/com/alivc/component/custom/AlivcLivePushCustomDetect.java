// Stand-in for Aliyun live pusher AlivcLivePushCustomDetect (hook for a face detector).
package com.alivc.component.custom;

public interface AlivcLivePushCustomDetect {
    void customDetectCreate();

    long customDetectProcess(long texture, int width, int height, int videoRotation, int flag, long extra);

    void customDetectDestroy();
}
