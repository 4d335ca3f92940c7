/*
 * Keeps one VideoView per tag string in a lazily created singleton, so different screens asking
 * for the same tag share the same player. Players are built on the application context.
 */
package com.lannevan.yiling.utils;

import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * 按标签共享播放器：同一标签在各页面拿到的是同一个 VideoView
 */
public class VideoViewManager {

    /**
     * Created on first call to instance() and reused afterwards.
     */
    private static VideoViewManager instance;
    /**
     * Holds strong references to every player created; entries are only ever added.
     */
    private final Map<String, VideoView> videoViews = new HashMap<>();

    public static VideoViewManager instance() {
        if (instance == null) {
            instance = new VideoViewManager();
        }
        return instance;
    }

    /**
     * 取标签对应的播放器，没有时用应用上下文新建
     */
    public VideoView get(String tag) {
        // The first request for a tag creates and stores a player; every later request returns
        // that same object.
        VideoView videoView = videoViews.get(tag);
        if (videoView == null) {
            // The application context lets the player be moved between screens without holding any
            // one Activity.
            videoView = new VideoView(MApplication.getContext());
            videoViews.put(tag, videoView);
        }
        return videoView;
    }
}
