// Stand-in for the Aliyun RTC render view org.webrtc.sdk.SophonSurfaceView: a plain SurfaceView.
package org.webrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SophonSurfaceView extends SurfaceView {
    public SophonSurfaceView(Context context) {
        super(context);
    }

    public SophonSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
