// Stand-in for Aliyun live TaoFaceFilter (face detector): detects nothing.
package com.alivc.live.detect;

import android.content.Context;

public class TaoFaceFilter {
    public TaoFaceFilter(Context context) {
    }

    public void customDetectCreate() {
    }

    public long customDetectProcess(long texture, int width, int height, int videoRotation, int flag, long extra) {
        return 0;
    }

    public void customDetectDestroy() {
    }
}
