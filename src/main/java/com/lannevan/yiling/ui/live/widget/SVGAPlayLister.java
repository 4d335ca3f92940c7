/*
 * Single-method callback, onFinished, for reporting that svga playback has ended.
 */
package com.lannevan.yiling.ui.live.widget;

/**
 * svga 动画播放结束回调
 */
public interface SVGAPlayLister {
    void onFinished();
}
