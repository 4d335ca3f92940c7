// Stand-in for Aliyun RTC AliRtcEngine: no RTC server here; joining a channel reports success (result 0)
// on the main thread, no remote user ever shows up, the other calls return.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcEngine {
    private static AliRtcEngine instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    public static void setH5CompatibleMode(int mode) {
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        engineNotify = notify;
    }

    public void configLocalAudioPublish(boolean enable) {
    }

    public void configLocalCameraPublish(boolean enable) {
    }

    public void setAudioOnlyMode(boolean audioOnly) {
    }

    public void setAutoPublishSubscribe(boolean autoPub, boolean autoSub) {
    }

    /**
     * Preview and view configs draw nothing here.
     */
    public void startPreview() {
    }

    public void setLocalViewConfig(AliVideoCanvas canvas, AliRtcVideoTrack track) {
    }

    public void setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
    }

    /**
     * No server is contacted and authInfo is ignored; onJoinChannelResult(0) is posted to the main
     * thread whatever the input.
     */
    public void joinChannel(AliRtcAuthInfo authInfo, String userName) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    eventListener.onJoinChannelResult(0);
                }
            }
        });
    }

    /** No remote users here: always null. */
    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return null;
    }

    /**
     * Always empty here, since no media is received.
     */
    public String getMediaInfoWithUserId(String uid, AliRtcVideoTrack track, String[] keys) {
        return "";
    }

    public void muteLocalMic(boolean mute) {
    }

    public void enableSpeakerphone(boolean enable) {
    }

    public void switchCamera() {
    }

    public void destroy() {
        eventListener = null;
        engineNotify = null;
        synchronized (AliRtcEngine.class) {
            instance = null;
        }
    }

    public static class AliVideoCanvas {
        public SophonSurfaceView view;
        public AliRtcRenderMode renderMode;
        public AliRtcRenderMirrorMode mirrorMode;
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth
    }

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo
    }

    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto
    }

    public enum AliRtcRenderMirrorMode {
        AliRtcRenderMirrorModeAllEnabled, AliRtcRenderMirrorModeAllDisable
    }
}
