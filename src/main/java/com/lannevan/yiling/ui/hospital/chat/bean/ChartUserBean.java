/*
 * Mutable holder for one chat user's name and id, the SophonSurfaceViews for camera and
 * screen-share video, and a mirror or flip flag for each view.
 */
package com.lannevan.yiling.ui.hospital.chat.bean;

import org.webrtc.sdk.SophonSurfaceView;

public class ChartUserBean
{
	public String            mUserName;
	public String            mUserId;
	/**
	 * 显示摄像头的SurfaceView
	 */
	public SophonSurfaceView mCameraSurface;
	/**
	 * 显示屏幕分享的SurfaceView
	 */
	public SophonSurfaceView mScreenSurface;
	/**
	 * 摄像头画面是否镜面，true为镜面
	 * 默认为false
	 */
	public boolean           mIsCameraFlip;
	/**
	 * 屏幕翻转，true为翻转，
	 * 默认不翻转(false)
	 */
	public boolean           mIsScreenFlip;
}
