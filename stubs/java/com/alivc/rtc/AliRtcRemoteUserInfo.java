// Stand-in for Aliyun RTC AliRtcRemoteUserInfo (a remote user of the channel with its video canvases).
package com.alivc.rtc;

public class AliRtcRemoteUserInfo {
    private String userID;
    private String displayName;
    private AliRtcEngine.AliVideoCanvas cameraCanvas;
    private AliRtcEngine.AliVideoCanvas screenCanvas;

    public String getUserID() {
        return userID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public AliRtcEngine.AliVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    public AliRtcEngine.AliVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }
}
