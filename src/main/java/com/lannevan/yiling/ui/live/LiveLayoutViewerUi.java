/*
 * Viewer-side room screen that plays either a live stream or a replay and wires up the viewer's
 * bottom menu. initData reads isExpert, isPlayback, currentPos and the WatchLiveBean from the
 * intent, then runs initLayout. That runs the base add sequence, including the top info and bottom
 * menu overrides defined here. initMediaController should be called after initData: it copies the
 * flags into LiveInformation, configures the player and picks the RTMP or replay URL from the
 * bean. When the first frame renders, the player callback hides the supplied cover view and sets
 * mPullFlowUrl to "1", which share() later puts into the shared link.
 */
package com.lannevan.yiling.ui.live;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alivc.live.pusher.LogUtil;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.WatchLiveBean;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.widget.MenuViewerPlauginView;
import com.lannevan.yiling.ui.live.widget.RoomInfoView;
import com.lannevan.yiling.ui.live.widget.RoomSendGiftView;
import com.lannevan.yiling.ui.live.widget.RoomViewerBottomView;

/**
 * 观众基类
 */

public class LiveLayoutViewerUi extends LiveLayoutExtendUi {
    protected RoomInfoView mRoomInfoView; // 信息
    protected RoomSendGiftView mRoomSendGiftView; // 赠出礼物
    public RoomViewerBottomView mRoomViewerBottomView;
    public MenuViewerPlauginView mMenuViewerPlauginView; // 插件
    /**
     * Not an address but a flag: it stays null until the first rendered frame sets it to "1" or
     * share() defaults it to "0", and it is sent as the pullFlowUrl query parameter.
     */
    private String mPullFlowUrl;
    /**
     * 0 selects the live stream and live-streaming mode; any other value selects the replay path,
     * but only 1 hides the bottom menu.
     */
    private int mIsPlayback;
    public int isExpert;
    public WatchLiveBean mFindOfficiaBean;//精选直播Bean

    /**
     * Cover view passed to initMediaController and hidden by the first-render callback.
     */
    private View view;


    /**
     * Start position from currentPos, narrowed to int when passed to setAVOptions.
     */
    private long mTime;

    /**
     * The extras are read before initLayout runs, so addRoomBottomView already sees the correct
     * mIsPlayback when it builds the menu.
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isExpert = bundle.getInt("isExpert");
            mIsPlayback = bundle.getInt("isPlayback");
            // A missing currentPos reads as 0, which setAVOptions turns into a start position of
            // 0.
            mTime = bundle.getLong("currentPos");
            // Null when the intent carries no WatchLiveBean.
            mFindOfficiaBean = (WatchLiveBean) bundle.getSerializable("WatchLiveBean");
        }
        initLayout(getWindow().getDecorView());
    }

    @Override
    protected void initLayout(View rootView) {
        super.initLayout(rootView);
    }

    /**
     * Stores isExpert and mIsPlayback in LiveInformation for other widgets, sets options and
     * listeners on the player, then gives it the chosen path.
     */
    public void initMediaController(PLVideoView mVideoView, View view) {
        if (!mVideoView.equals("")) {
            LiveInformation.getInstance().setIsExpert(isExpert);
            LiveInformation.getInstance().setIsPlayback(mIsPlayback);
            // The bottom menu is still created by initLayout; replays only hide it afterwards.
            if (mIsPlayback == 1) {
                LiveViewUtils.setGone(mRoomViewerBottomView);
            }

            this.view = view;
            // Options and listeners are attached before setVideoPath, so the first-render callback
            // is already in place when this source starts.
            setAVOptions(mVideoView, (int) mTime);
            String path = "";
            // For example, mIsPlayback 0 uses getPullFlowUrlRtmp, while 1 uses
            // getReplayPullFlowUrl.
            if (mIsPlayback == 0) {
                path = mFindOfficiaBean.getPullFlowUrlRtmp();
            } else {
                path = mFindOfficiaBean.getReplayPullFlowUrl();
            }
            LogUtil.e("........=======....." + path);
            mVideoView.setVideoPath(path);
        }
    }


    /**
     * Builds a new option set on every call, combining fixed values with mIsPlayback, the time
     * argument and the room's live type.
     */
    public void setAVOptions(PLVideoView mVideoView, int time) {
        AVOptions options = new AVOptions();

        // 连接超时, 单位:ms
        options.setInteger("timeout", 10000);
        // 解码方式
        int codec = 0;
        options.setInteger("mediacodec", codec);
        // 直播为1, 回放为0
        options.setInteger("live-streaming", mIsPlayback == 0 ? 1 : 0);
        // 设置播放失败的重试次数
        options.setInteger("open-retry-times", 5);

        // 开启音频数据回调
        options.setInteger("audio-data-callback", 1);

        // 开启视频数据回调
        options.setInteger("video-data-callback", 1);

        // 回放视频设置偏好格式
        if (mIsPlayback != 0) {
            // Only replays set prefer-format; live streams leave it unset.
            options.setInteger("prefer-format", 2);
        }

        // 起始播放位置
        if (time != -1 && time != 0) {
            options.setInteger("start-position", time);
        } else {
            options.setInteger("start-position", 0);
        }
        mVideoView.setAVOptions(options);
        // The display aspect mode follows the room's live type: type 0 uses mode 1, and any other
        // type uses mode 2.
        if (LiveInformation.getInstance().getLiveType() == 0) {
            mVideoView.setDisplayAspectRatio(1);
        } else {
            mVideoView.setDisplayAspectRatio(2);
        }
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnErrorListener(mOnErrorListener);

    }

    /**
     * 视频相关的回调
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        // Only code 3 changes state: it hides the cover view and marks mPullFlowUrl as "1". Every
        // other code is only logged.
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case 701:
                    LogUtil.e("开始缓冲");
                    break;
                case 702:
                    LogUtil.e("停止缓冲");
                    break;
                case 3:
                    LogUtil.e("第一次视频渲染时间: " + extra + "ms");
                    LiveViewUtils.setGone(view);
                    mPullFlowUrl = "1";
                    break;
                case 10004:
                    Log.i("yym", "视频帧渲染, ts = " + extra);
                    break;
                case 10005:
                    Log.i("yym", "音频帧渲染, ts = " + extra);
                    break;
                case 10003:
                    LogUtil.e("获取视频的I帧间隔: " + extra);
                    break;
                case 10001:
                    LogUtil.e("获取到视频的播放角度----旋转方式已更改: " + extra);
                    break;
                case 10002:
                    LogUtil.e("第一帧音频已成功播放");
                    break;
                case 802:
                    LogUtil.e("硬解失败，自动切换软解");
                    break;
                case 340:
                    LogUtil.e("读取到 metadata 信息");
                    break;
                case 200:
                    LogUtil.e("连接成功");
                    break;
                case 20001:
                case 20002:
                    LogUtil.e("视频的码率统计结果+视频的帧率统计结果");
                    break;
                case 8088:
                    LogUtil.e("loop 中的一次播放完成");
                    break;
                case 30009:
                    LogUtil.e("状态发布");
                    break;
                case 30008:
                    LogUtil.e("状态已暂停");
                    break;
                case 901:
                    LogUtil.e("预加载完成");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 播放错误的回调
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        // The boolean goes back to the player: -3 is the only code answered with false, and all
        // other codes return true after logging.
        @Override
        public boolean onError(int errorCode) {
            switch (errorCode) {
                case -3:
                    LogUtil.e("IO Error !");
                    return false;
                case -2:
                    LogUtil.e("打开播放器失败!");
                    break;
                case -4:
                    LogUtil.e("拖动失败!");
                    break;
                default:
                    LogUtil.e(errorCode + "：未知错误 !");
                    break;
            }
            return true;
        }
    };


    // 点击底部导航栏之后的函数
    protected RoomViewerBottomView.ClickListener mBottomClickListener = new RoomViewerBottomView.ClickListener() {
        // Each bottom-menu tap opens the matching panel. The gift button always passes 2 to
        // addRoomSendGiftView, and the collect button has no action.
        @Override
        public void onClickMenuViewerPlugin(View view) {  // 插件
            addMenuViewerPlaugin();
        }

        @Override
        public void onClickMenuSendGift(View view) {  // 送礼物
            addRoomSendGiftView(2);
        }

        @Override
        public void onClickMenuShare(View view) {  // 分享
            share();
        }

        @Override
        public void onClickCollect(View view) {  // 收藏
        }
    };

    /**
     * The playback flag is set before the listener and before insertion. This relies on initData
     * having read the extras before initLayout.
     */
    @Override
    protected void addRoomBottomView() { // 底部菜单
        if (mRoomViewerBottomView == null) {
            mRoomViewerBottomView = new RoomViewerBottomView(this);
            mRoomViewerBottomView.setmMIsPlayback(mIsPlayback);
            mRoomViewerBottomView.setClickListener(mBottomClickListener);
            boolean replaceView = replaceView(R.id.fl_live_bottom_menu, mRoomViewerBottomView, true);
            if (!replaceView) {
                mRoomViewerBottomView = null;
            }
        }
    }

    @Override
    protected void addRoomTopView() {  // 上面的信息
        if (null == mRoomInfoView) {
            mRoomInfoView = new RoomInfoView(this);
            // The replaceView result is not checked here, so mRoomInfoView stays set even if the
            // slot is missing.
            replaceView(R.id.fl_live_room_info, mRoomInfoView, true);
        }
    }

    /**
     * 分享
     */
    public void share() {
        // Builds the H5 link from the host string resource. It picks shareVideo.html for live type
        // 0 and shuVideo.html otherwise, then adds the room id, the room password and the
        // mPullFlowUrl flag as query parameters.
        String image = LiveInformation.getInstance().getRoomBean().getLiveImageUrl();
        // Before the first frame renders, the field is null; defaulting it to "0" keeps string
        // concatenation from putting the text null into the link.
        if (mPullFlowUrl == null) {
            mPullFlowUrl = "0";
        }
        String url = "";
        if (LiveInformation.getInstance().getLiveType() == 0) {
            url = getResources().getString(R.string.service_host_h5_address) + "shareVideo.html?liveId=" + LiveInformation.getInstance().getRoomBean().getId()
                    + "&livePassword=" + LiveInformation.getInstance().getRoomBean().getLivePassword() + "&pullFlowUrl=" + mPullFlowUrl;
        } else {
            url = getResources().getString(R.string.service_host_h5_address) + "shuVideo.html?liveId=" + LiveInformation.getInstance().getRoomBean().getId()
                    + "&livePassword=" + LiveInformation.getInstance().getRoomBean().getLivePassword() + "&pullFlowUrl=" + mPullFlowUrl;
        }
        // The share popup is anchored to the view with id share.
        View shareView = findViewById(R.id.share);
        SharePopUtil sharePopUtil = new SharePopUtil(shareView, activity, "1", url,
                LiveInformation.getInstance().getRoomBean().getLiveTitle(), "欢迎光临直播间", image);
        // Each share outcome only shows a short message through makeText.
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                makeText("分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                makeText("分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
                makeText("分享失败");
            }
        });
        sharePopUtil.showAtLocation();
    }

    /**
     * 打开观众插件
     */
    protected void addMenuViewerPlaugin() {
        // The first tap creates the panel and inserts it with the four-argument replaceView. Later
        // taps reload its data with getData and make the same instance visible again.
        if (mMenuViewerPlauginView == null) {
            mMenuViewerPlauginView = new MenuViewerPlauginView(this);
            replaceView(R.id.fl_live_menu_viewer, mMenuViewerPlauginView, true, true);
        } else {
            mMenuViewerPlauginView.getData();
            LiveViewUtils.setVisible(mMenuViewerPlauginView);
        }
    }

    /**
     * 用户送出礼物
     */
    protected void addRoomSendGiftView(int mLand) {
        // mLand is rebound every time the panel opens, so a reused panel always carries the latest
        // value; the bottom menu passes 2.
        if (mRoomSendGiftView == null) {
            mRoomSendGiftView = new RoomSendGiftView(this);
            mRoomSendGiftView.bindData(mLand);
            replaceView(R.id.fl_live_send_gift, mRoomSendGiftView, true, true);
        } else {
            mRoomSendGiftView.bindData(mLand);
            LiveViewUtils.setVisible(mRoomSendGiftView);
        }
    }
}
