/*
 * Holds the seek bar, the two time views and a position in milliseconds; the context argument is
 * not kept.
 */
package com.lannevan.yiling.ui.live.video;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 回放进度控制：持有外部的进度条和当前/总时长文字，交给播放器（PLVideoView.setMediaController）。
 * 三个 View 都可以为 null（悬浮窗只用来取当前进度）。
 */
public class MediaController {

    private final SeekBar mSeekBar;
    private final TextView mCurrentTime;
    private final TextView mEndTime;
    private long mCurrentPos;

    /**
     * Stores the views as given without touching them; nothing is attached or formatted here.
     */
    public MediaController(Context context, SeekBar seekBar, TextView currentTime, TextView endTime) {
        this.mSeekBar = seekBar;
        this.mCurrentTime = currentTime;
        this.mEndTime = endTime;
    }

    /**
     * 当前播放位置（毫秒）；播放器没有回报进度时为 0
     */
    public long getCurrentPos() {
        return mCurrentPos;
    }
}
