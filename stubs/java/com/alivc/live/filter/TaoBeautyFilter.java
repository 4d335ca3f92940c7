// Stand-in for Aliyun live TaoBeautyFilter (beauty filter): passes the texture through unchanged.
package com.alivc.live.filter;

public class TaoBeautyFilter {
    public void customFilterCreate() {
    }

    public void customFilterUpdateParam(float bigEye, float shortenFace, float whiteningLevel, float alleviateRed, float slimFace, float saturationLevel, float buffingLevel) {
    }

    public void customFilterSwitch(boolean on) {
    }

    public int customFilterProcess(int inputTexture, int width, int height, long extra) {
        return inputTexture;
    }

    public void customFilterDestroy() {
    }
}
