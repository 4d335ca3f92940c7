// Stand-in for Qiniu PLDroid player widget.PLVideoView: a plain FrameLayout that keeps the path and the
// playing state; no stream is decoded here and no listener is called.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

public class PLVideoView extends FrameLayout {
    private String videoPath;
    private boolean playing;
    private AVOptions options;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaySpeed(float speed) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setBufferingIndicator(View view) {
    }

    public void setCoverView(View view) {
    }

    /** Takes the app's own controller view; it is not driven here. */
    public void setMediaController(Object controller) {
    }
}
