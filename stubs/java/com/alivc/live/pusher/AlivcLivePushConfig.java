// Stand-in for Aliyun live pusher AlivcLivePushConfig (push settings; camera capture, no external stream).
package com.alivc.live.pusher;

import android.content.Intent;

/**
 * Always false here, since this class has no setter for it.
 */
public class AlivcLivePushConfig {
    private static Intent mediaProjectionPermissionResultData;
    private AlivcQualityModeEnum qualityMode;
    private AlivcFpsEnum fps;
    private boolean externMainStream;

    public void setQualityMode(AlivcQualityModeEnum qualityMode) {
        this.qualityMode = qualityMode;
    }

    public void setFps(AlivcFpsEnum fps) {
        this.fps = fps;
    }

    public boolean isExternMainStream() {
        return externMainStream;
    }

    public static void setMediaProjectionPermissionResultData(Intent data) {
        mediaProjectionPermissionResultData = data;
    }
}
