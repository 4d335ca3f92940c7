// Stand-in for Aliyun live pusher AlivcLivePushCustomFilter (hook for a beauty filter).
package com.alivc.component.custom;

public interface AlivcLivePushCustomFilter {
    void customFilterCreate();

    void customFilterUpdateParam(float bigEye, float shortenFace, float whiteningLevel, float alleviateRed, float slimFace, float saturationLevel, float buffingLevel);

    void customFilterSwitch(boolean on);

    int customFilterProcess(int inputTexture, int width, int height, long extra);

    void customFilterDestroy();
}
