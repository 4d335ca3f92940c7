// Stand-in for Aliyun live pusher AlivcLivePushInfoListener.
package com.alivc.live.pusher;

/**
 * Only onPreviewStarted, onFirstFramePreviewed and onPushStarted are ever called here; the others
 * never fire.
 */
public interface AlivcLivePushInfoListener {
    void onPreviewStarted(AlivcLivePusher pusher);

    void onPreviewStoped(AlivcLivePusher pusher);

    void onPushStarted(AlivcLivePusher pusher);

    void onFirstAVFramePushed(AlivcLivePusher pusher);

    void onPushPauesed(AlivcLivePusher pusher);

    void onPushResumed(AlivcLivePusher pusher);

    void onPushStoped(AlivcLivePusher pusher);

    void onPushRestarted(AlivcLivePusher pusher);

    void onFirstFramePreviewed(AlivcLivePusher pusher);

    void onDropFrame(AlivcLivePusher pusher, int countBef, int countAfter);

    void onAdjustBitRate(AlivcLivePusher pusher, int currentBitRate, int targetBitRate);

    void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps);
}
