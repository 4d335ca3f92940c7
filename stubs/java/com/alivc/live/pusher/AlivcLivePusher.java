// Stand-in for Aliyun live pusher AlivcLivePusher: no camera or stream server here; starting the preview
// reports preview started and first frame, starting the push keeps its URL and reports push started (on the main thread).
package com.alivc.live.pusher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;

public class AlivcLivePusher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlivcLivePushConfig config;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushNetworkListener networkListener;
    private AlivcLivePushCustomDetect customDetect;
    private AlivcLivePushCustomFilter customFilter;
    /** The stream being pushed; null before the push starts and after destroy. */
    private String pushUrl;

    public void init(Context context, AlivcLivePushConfig config) {
        this.config = config;
    }

    public void setLogLevel(AlivcLivePushLogLevel level) {
    }

    public void setPreviewMode(AlivcPreviewDisplayMode mode) {
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
    }

    /**
     * The detect and filter hooks are kept but never called, because no frames are processed here.
     */
    public void setCustomDetect(AlivcLivePushCustomDetect customDetect) {
        this.customDetect = customDetect;
    }

    public void setCustomFilter(AlivcLivePushCustomFilter customFilter) {
        this.customFilter = customFilter;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        networkListener = listener;
    }

    /**
     * No camera is opened here and nothing is drawn to the view; the two preview callbacks are
     * simply posted to the main thread.
     */
    public void startPreviewAysnc(SurfaceView view) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) {
                    infoListener.onPreviewStarted(AlivcLivePusher.this);
                    infoListener.onFirstFramePreviewed(AlivcLivePusher.this);
                }
            }
        });
    }

    /**
     * Nothing is connected or sent here; only onPushStarted is posted, and the error and network
     * listeners are never called.
     */
    public void startPushAysnc(String url) {
        pushUrl = url;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) {
                    infoListener.onPushStarted(AlivcLivePusher.this);
                }
            }
        });
    }

    public void pause() {
    }

    public void resumeAsync() {
    }

    public void destroy() {
        pushUrl = null;
        infoListener = null;
        errorListener = null;
        networkListener = null;
    }

    public void switchCamera() {
    }

    public void inputStreamVideoData(byte[] data, int width, int height, int stride, int size, long pts, int rotation) {
    }

    public void setBeautyWhite(int value) {
    }

    public void setBeautyBuffing(int value) {
    }

    public void setBeautyRuddy(int value) {
    }

    public void setBeautyCheekPink(int value) {
    }

    public void setBeautySlimFace(int value) {
    }

    public void setBeautyShortenFace(int value) {
    }

    public void setBeautyBigEye(int value) {
    }

    public void setBeautyBrightness(int value) {
    }
}
