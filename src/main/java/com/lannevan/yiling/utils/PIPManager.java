/*
 * Singleton that owns the VideoView registered as "pip" and moves it between the detail page and a
 * floating overlay window. startFloatWindow detaches the player and adds it to a new overlay
 * FrameLayout in the bottom-end corner, half the screen wide at 16:9; stopFloatWindow removes the
 * overlay and detaches the player again. isShowing gates pause, resume and reset, so while
 * floating, playback continues and the player is kept. videoId and actClass record what is playing
 * and which activity a tap on the overlay opens.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lannevan.yiling.widget.VideoView;

/**
 * 悬浮窗播放（画中画）：离开详情页后共享播放器（标签 "pip"）在悬浮窗里继续播放，点悬浮窗回到 actClass
 */
public class PIPManager {

    private static PIPManager instance;
    private final VideoView videoView;
    private FrameLayout floatView;
    private boolean isShowing;
    private String videoId;
    private Class<? extends Activity> actClass;

    private PIPManager() {
        // The player is fetched once, on the first getInstance, and the same object is reused for
        // as long as the static instance lives.
        videoView = VideoViewManager.instance().get("pip");
    }

    public static PIPManager getInstance() {
        if (instance == null) {
            instance = new PIPManager();
        }
        return instance;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    /**
     * 在悬浮窗里显示播放器（需要悬浮窗权限）
     */
    public void startFloatWindow(Context context) {
        // A second call while floating is ignored, so only one overlay exists at a time.
        if (isShowing) {
            return;
        }
        // The application context keeps the overlay independent of the activity that started it,
        // which can finish while the window floats.
        final Context app = context.getApplicationContext();
        // A view can have only one parent, so the player must leave its current layout before
        // joining the overlay.
        VideoUtils.removeViewFormParent(videoView);
        floatView = new FrameLayout(app);
        floatView.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actClass != null) {
                    Intent intent = new Intent(app, actClass);
                    // NEW_TASK is required when starting an activity from a non-activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(intent);
                }
            }
        });
        // For example, a 1080 px wide screen gives a 540 × 303 window, since 540 × 9 / 16 = 303.75
        // is truncated.
        int width = app.getResources().getDisplayMetrics().widthPixels / 2;
        // TYPE_APPLICATION_OVERLAY is used from Android 8.0 on and TYPE_PHONE below; both need the
        // overlay permission, and addView fails without it. NOT_FOCUSABLE leaves key input to the
        // windows behind.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 9 / 16,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(floatView, params);
        isShowing = true;
    }

    public void stopFloatWindow() {
        if (!isShowing) {
            return;
        }
        ((WindowManager) floatView.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(floatView);
        // Detaching leaves the player without a parent, so a page can add it again.
        floatView.removeView(videoView);
        floatView = null;
        isShowing = false;
    }

    public boolean isStartFloatWindow() {
        return isShowing;
    }

    /**
     * 播放器没有全屏模式，返回键不由这里处理
     */
    public boolean onBackPress() {
        // Always false, so the caller handles the back key itself.
        return false;
    }

    /**
     * 悬浮窗显示时不暂停
     */
    public void pause() {
        if (!isShowing) {
            videoView.pause();
        }
    }

    /**
     * 继续被 pause() 暂停的播放
     */
    public void resume() {
        // Only a player in STATE_PAUSED is restarted; any other state is left as is.
        if (!isShowing && videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
            videoView.start();
        }
    }

    /**
     * 离开详情页且不在悬浮窗播放时释放播放器
     */
    public void reset() {
        // While floating, the player, its id and its target activity are kept so the overlay keeps
        // playing.
        if (isShowing) {
            return;
        }
        VideoUtils.removeViewFormParent(videoView);
        videoView.release();
        // The controller is dropped so the next page can attach its own.
        videoView.setVideoController(null);
        videoId = null;
        actClass = null;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setActClass(Class<? extends Activity> actClass) {
        this.actClass = actClass;
    }
}
