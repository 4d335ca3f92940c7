/*
 * A FrameLayout overlay for the app's VideoView that builds its widgets in code. The widgets are a
 * cover image, a centre play/pause button, an optional title, and a bottom bar for speed and
 * definition. The controller finds the player only through getParent(), so clicks and progress
 * polling do nothing until it is attached inside a VideoView. addDefaultControlComponent must run
 * before setDefaultImg or setPlayState has any effect. While isAudio is true, a self-reposting
 * Runnable reports duration and position once a second to the listener given to getProgress.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.bean.course.BarrageBean;
import com.lannevan.yiling.dialog.SpeedDialog;
import com.lannevan.yiling.widget.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 播放器控制层：封面、播放/暂停按钮、标题，底部的倍速与清晰度切换（DefinitionControlView），
 * 以及每秒一次的进度回调。加到 VideoView 上使用（VideoView.setVideoController）。
 */
public class StandardVideoController extends FrameLayout {

    /**
     * 进度回调（毫秒）
     */
    public interface ProgressListener {
        /**
         * Both values come straight from VideoView.getDuration and getCurrentPosition.
         */
        void onProgress(int duration, int position);
    }

    /**
     * 音频模式：为 true 时 startProgress 开始的进度回调才会继续
     */
    public boolean isAudio;
    /**
     * 弹幕开关状态
     */
    public boolean isDanMu;
    /**
     * 当前章节的弹幕
     */
    public ArrayList<BarrageBean> mBeanArrayList;
    /**
     * Null until addDefaultControlComponent creates it; pages reach its speed button and dialog
     * through this public field.
     */
    public DefinitionControlView mDefinitionControlView;

    /**
     * mThumb and mPlayButton are created together in addDefaultControlComponent, so a non-null
     * mPlayButton implies a non-null mThumb.
     */
    private ImageView mThumb;
    private ImageView mPlayButton;
    private ProgressListener mProgressListener;
    private int mPlayState;
    private int mPlayerState;

    /**
     * One tick of the progress loop, run on the UI thread through post/postDelayed.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting ends the loop. Setting isAudio to false, or
            // detaching from the VideoView, stops callbacks at the next tick.
            if (!isAudio || !(getParent() instanceof VideoView)) {
                return;
            }
            VideoView videoView = (VideoView) getParent();
            // While paused the loop keeps polling but reports nothing, so callbacks resume by
            // themselves when playback restarts.
            if (mProgressListener != null && videoView.isPlaying()) {
                mProgressListener.onProgress(videoView.getDuration(), videoView.getCurrentPosition());
            }
            // Reposts itself every 1000 ms; startProgress and onDetachedFromWindow remove it.
            postDelayed(this, 1000);
        }
    };

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加上默认的控制组件
     *
     * @param title  标题，空时不显示
     * @param isLive 直播时不显示倍速、清晰度
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        // Children are added in drawing order, so the full-size cover sits underneath the button,
        // title and bottom bar.
        Context context = getContext();
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        // Toggles the parent player directly; the button's icon is only updated when the page
        // later calls setPlayState.
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParent() instanceof VideoView) {
                    VideoView videoView = (VideoView) getParent();
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.start();
                    }
                }
            }
        });
        addView(mPlayButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // TextUtils.isEmpty treats both null and "" as no title, so no title view is created.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setTextColor(Color.WHITE);
            tvTitle.setText(title);
            addView(tvTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }

        mDefinitionControlView = new DefinitionControlView(context);
        // For live streams the whole bottom bar, including the speed button, is removed from
        // layout with GONE.
        mDefinitionControlView.setVisibility(isLive ? GONE : VISIBLE);
        addView(mDefinitionControlView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * 封面图
     */
    public void setDefaultImg(String url) {
        // Before addDefaultControlComponent there is no cover view, so the URL is silently
        // ignored.
        if (mThumb != null) {
            Glide.with(getContext()).load(url).into(mThumb);
        }
    }

    /**
     * 播放状态（VideoView.STATE_*）：播放中隐藏封面，按钮显示为暂停
     */
    public void setPlayState(int playState) {
        mPlayState = playState;
        // Does nothing until the default components exist. The cover shows only in STATE_IDLE; for
        // example, STATE_PLAYING hides it and swaps the icon to pause.
        if (mPlayButton != null) {
            boolean playing = playState == VideoView.STATE_PLAYING;
            mPlayButton.setSelected(playing);
            mPlayButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            mThumb.setVisibility(playState == VideoView.STATE_IDLE ? VISIBLE : GONE);
        }
    }

    public void setPlayerState(int playerState) {
        mPlayerState = playerState;
    }

    /**
     * Only stores the listener; polling starts with startProgress.
     */
    public void getProgress(ProgressListener listener) {
        mProgressListener = listener;
    }

    /**
     * 开始每秒回调一次进度，isAudio 变为 false 后停止
     */
    public void startProgress() {
        // Removing first keeps repeated calls from running two loops at once. If isAudio is false,
        // the single posted run exits immediately.
        removeCallbacks(mProgressRunnable);
        post(mProgressRunnable);
    }

    /**
     * Stops the progress loop so it doesn't keep running for a view that is off screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mProgressRunnable);
    }

    /**
     * 底部：倍速按钮（点击由页面处理）、分隔线、清晰度按钮（点击依次切换 setData 给的清晰度）
     */
    public static class DefinitionControlView extends LinearLayout {

        /**
         * Receives the address of the newly chosen definition.
         */
        public interface OnRateSwitchListener {
            void onRateChange(String url);
        }

        /**
         * The speed text and divider are public so pages can attach the speed click and show or
         * hide the divider; both are built in the constructor.
         */
        public TextView mTvSpeed;
        public View mViewLine;
        /**
         * 页面弹出的倍速框；切换清晰度时关掉
         */
        public SpeedDialog mSpeedDialog;
        private final TextView mTvDefinition;
        /**
         * Definition entries in the order setData received them; mIndex points at the one
         * currently shown.
         */
        private final ArrayList<Map.Entry<String, String>> mData = new ArrayList<>();
        private int mIndex;
        private OnRateSwitchListener mListener;

        public DefinitionControlView(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            // 8 dp of padding around each text enlarges its touch area.
            int padding = DensityUtil.dip2px(context, 8);
            mTvSpeed = new TextView(context);
            mTvSpeed.setTextColor(Color.WHITE);
            mTvSpeed.setText("倍速");
            mTvSpeed.setPadding(padding, padding, padding, padding);
            addView(mTvSpeed);
            mViewLine = new View(context);
            mViewLine.setBackgroundColor(Color.WHITE);
            mViewLine.setVisibility(GONE);
            // The divider is 1 px wide and 12 dp tall, hidden until a page shows it.
            addView(mViewLine, new LayoutParams(1, DensityUtil.dip2px(context, 12)));
            mTvDefinition = new TextView(context);
            mTvDefinition.setTextColor(Color.WHITE);
            mTvDefinition.setPadding(padding, padding, padding, padding);
            mTvDefinition.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With zero or one definition there is nothing to switch to, so clicks are
                    // ignored.
                    if (mData.size() < 2) {
                        return;
                    }
                    // Cycles through the entries and wraps around; with 3 entries, successive
                    // clicks go 0 → 1 → 2 → 0.
                    mIndex = (mIndex + 1) % mData.size();
                    mTvDefinition.setText(mData.get(mIndex).getKey());
                    // The label changes first, then any open speed dialog is closed, then the
                    // listener gets the new address.
                    if (mSpeedDialog != null) {
                        mSpeedDialog.dismiss();
                    }
                    if (mListener != null) {
                        mListener.onRateChange(mData.get(mIndex).getValue());
                    }
                }
            });
            addView(mTvDefinition);
        }

        /**
         * 清晰度名称 -> 地址，按插入顺序，第一项为当前清晰度
         */
        public void setData(LinkedHashMap<String, String> data) {
            // Replaces the previous list and starts again at the first entry.
            mData.clear();
            mData.addAll(data.entrySet());
            mIndex = 0;
            // An empty map leaves the definition button blank, and clicks stay ignored.
            mTvDefinition.setText(mData.isEmpty() ? "" : mData.get(0).getKey());
        }

        public void setOnRateSwitchListener(OnRateSwitchListener listener) {
            mListener = listener;
        }
    }
}
