/*
 * Wraps the platform VideoView and keeps its own play state, which it pushes on every change to an
 * optional StandardVideoController overlay and to the registered state listeners. start, pause,
 * release and replay drive the inner player and set the state. The MediaPlayer prepare, completion
 * and error callbacks feed in the rest. Speed is applied to the MediaPlayer captured on prepare,
 * so a speed set before preparation takes effect once the media is prepared.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lannevan.yiling.utils.StandardVideoController;
import com.lannevan.yiling.utils.VideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放器：内部用系统 VideoView 播放，上面盖一层控制器（StandardVideoController）
 */
public class VideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * 普通窗口（本播放器没有全屏、小窗模式）
     */
    public static final int PLAYER_NORMAL = 10;

    /**
     * 播放状态变化的监听，按需重写
     */
    public static class SimpleOnStateChangeListener {
        public void onPlayStateChanged(int playState) {
        }
    }

    private final android.widget.VideoView player;
    private final List<SimpleOnStateChangeListener> listeners = new ArrayList<>();
    private StandardVideoController controller;
    /**
     * Set when the inner player is prepared and cleared on release. Playback speed is applied
     * through it.
     */
    private MediaPlayer mediaPlayer;
    private String url;
    private float speed = 1f;
    /**
     * Starts as IDLE. setUrl and start both branch on this value.
     */
    private int playState = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                applySpeed();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setPlayState(STATE_PLAYBACK_COMPLETED);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setPlayState(STATE_ERROR);
                // Returning true marks the error as handled, so the platform VideoView does not
                // show its own error dialog.
                return true;
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
        // In IDLE the path is only stored, and start() loads it later. In any other state the new
        // path loads at once and the state becomes PREPARING, which start() then does not reload.
        if (playState != STATE_IDLE) {
            player.setVideoPath(url);
            setPlayState(STATE_PREPARING);
        }
    }

    public void start() {
        if (url == null) {
            return;
        }
        // Only IDLE and ERROR reload the path. From the other states, start() resumes the media
        // that is already loaded.
        if (playState == STATE_IDLE || playState == STATE_ERROR) {
            player.setVideoPath(url);
        }
        player.start();
        // Speed is reapplied when resuming from pause.
        if (playState == STATE_PAUSED) {
            applySpeed();
        }
        // The state becomes PLAYING right away, even while the media is still preparing.
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        // Pause is ignored unless the state is PLAYING.
        if (playState == STATE_PLAYING) {
            player.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /**
     * 停止并释放，之后 start() 从头播放当前地址
     */
    public void release() {
        player.stopPlayback();
        mediaPlayer = null;
        setPlayState(STATE_IDLE);
    }

    /**
     * 重新加载当前地址播放；resetPosition 为 false 时从原位置继续
     */
    public void replay(boolean resetPosition) {
        // The position is read before the path is reloaded. For example, at 42000 ms with
        // resetPosition false, playback seeks back to 42000 after reloading.
        int position = resetPosition ? 0 : player.getCurrentPosition();
        player.setVideoPath(url);
        player.seekTo(position);
        player.start();
        setPlayState(STATE_PLAYING);
    }

    public void seekTo(int ms) {
        player.seekTo(ms);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // The speed is applied now only while PLAYING. Otherwise the stored value is used on the
        // next prepare or on resuming from pause.
        if (isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        // setPlaybackParams needs API 23 (M). Below that, the speed is stored but has no effect.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public int getCurrentPlayState() {
        return playState;
    }

    public int getCurrentPlayerState() {
        return PLAYER_NORMAL;
    }

    /**
     * 换控制器；null 为去掉控制器
     */
    public void setVideoController(StandardVideoController controller) {
        // The previous controller is detached first. The new one is then moved here from any other
        // parent and synced to the current state.
        VideoUtils.removeViewFormParent(this.controller);
        this.controller = controller;
        if (controller != null) {
            VideoUtils.removeViewFormParent(controller);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setPlayState(playState);
        }
    }

    public void addOnStateChangeListener(SimpleOnStateChangeListener listener) {
        listeners.add(listener);
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        // Iterates over a copy, so a listener can add listeners during the callback without a
        // ConcurrentModificationException.
        for (SimpleOnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }
}
