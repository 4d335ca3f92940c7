package com.lannevan.yiling.ui.live.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

/**
 * 回放进度控制：把播放进度同步到外部的 SeekBar 和当前/总时长文字，拖动 SeekBar 跳转。
 * 三个 View 都可以为 null（悬浮窗只用来取当前进度）。
 */
public class MediaController implements IMediaController {

    private static final int MAX = 1000;

    private final SeekBar mSeekBar;
    private final TextView mCurrentTime;
    private final TextView mEndTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayerControl mPlayer;
    private boolean mShowing;
    private boolean mDragging;

    public MediaController(Context context, SeekBar seekBar, TextView currentTime, TextView endTime) {
        this.mSeekBar = seekBar;
        this.mCurrentTime = currentTime;
        this.mEndTime = endTime;
        if (mSeekBar != null) {
            mSeekBar.setMax(MAX);
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mDragging = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mDragging = false;
                    if (mPlayer != null) {
                        mPlayer.seekTo(mPlayer.getDuration() * seekBar.getProgress() / MAX);
                    }
                }
            });
        }
    }

    /**
     * 当前播放位置（毫秒）
     */
    public long getCurrentPos() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    private final Runnable mUpdate = new Runnable() {
        @Override
        public void run() {
            setProgress();
            if (mShowing) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private void setProgress() {
        if (mPlayer == null || mDragging) {
            return;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (mSeekBar != null && duration > 0) {
            mSeekBar.setProgress((int) (MAX * position / duration));
        }
        if (mCurrentTime != null) {
            mCurrentTime.setText(formatTime(position));
        }
        if (mEndTime != null) {
            mEndTime.setText(formatTime(duration));
        }
    }

    private static String formatTime(long ms) {
        long s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        show();
    }

    @Override
    public void show() {
        if (!mShowing) {
            mShowing = true;
            mHandler.post(mUpdate);
        }
    }

    @Override
    public void show(int timeout) {
        show();
    }

    @Override
    public void hide() {
        mShowing = false;
        mHandler.removeCallbacks(mUpdate);
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mSeekBar != null) {
            mSeekBar.setEnabled(enabled);
        }
    }

    @Override
    public void setAnchorView(View view) {
    }
}
