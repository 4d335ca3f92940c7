/*
 * Frame layout placed over a player that forwards each progress update to the callback registered
 * through getProgress. With no callback registered, updates are dropped.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 小视频页盖在播放器上的一层，把播放进度转给 getProgress 设置的回调
 */
public class TikTokView extends FrameLayout {

    public interface Progress {
        void progress(int max, int cur);
    }

    private Progress mProgress;

    public TikTokView(Context context) {
        super(context);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the callback. A later call replaces it, and passing null stops the forwarding.
     */
    public void getProgress(Progress progress) {
        mProgress = progress;
    }

    /**
     * 播放器每次更新进度时调用（毫秒）
     */
    public void setProgress(int duration, int position) {
        // Arguments reach the callback in the order (max, cur), with duration first.
        if (mProgress != null) {
            mProgress.progress(duration, position);
        }
    }
}
