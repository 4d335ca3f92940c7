/*
 * Builds the broadcaster side of a live room screen. It inserts a bottom menu, a room info bar, a
 * settlement panel and popup panels into placeholder containers through replaceView, and it sends
 * beauty slider values and camera switches to an AlivcLivePusher. Most panels are built on first
 * use and afterwards only made visible again or refreshed. setAlivcLivePusher must be called
 * before any beauty callback or camera click, because those use mAlivcLivePusher without a null
 * check. Sharing builds an H5 link from the LiveInformation singleton's room data and shows a
 * popup that reports the result as a toast.
 */
package com.lannevan.yiling.ui.live.widget;

import android.view.View;

import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePusher;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.ui.live.LiveLayoutExtendUi;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.widget.ContributionLiveView;

public class LiveLayoutCreaterActivity extends LiveLayoutExtendUi implements LiveBeautyView.PusherBeauty {
    /**
     * Stays null until setAlivcLivePusher is called. Every beauty setter and the camera toggle
     * call methods on it directly.
     */
    public AlivcLivePusher mAlivcLivePusher;

    /**
     * 设置推流
     */
    public void setAlivcLivePusher(AlivcLivePusher mAlivcLivePusher) {
        this.mAlivcLivePusher = mAlivcLivePusher;
    }

    @Override
    protected void initData() {
        super.initData();
        // Passes the window's decor view, so layout setup covers the whole window instead of a
        // single content child.
        initLayout(getWindow().getDecorView());
    }


    private CreateministrationView mCreateministrationView;
    private MenuViewerPlauginView mMenuViewerPlauginView;

    /**
     * 当前摄像头
     */
    private int mCameraId = 1;

    @Override
    protected void initLayout(View rootView) {
        super.initLayout(rootView);
        iniIm();
    }
    protected RoomCreateBottomView mRoomCreateBottomView;

    @Override
    protected void addRoomBottomView() {
        if (mRoomCreateBottomView == null) {
            mRoomCreateBottomView = new RoomCreateBottomView(this);

            mRoomCreateBottomView.setClickListener(mBottomClickListener);
            // replaceView returns false when the view could not be placed. The field is then reset
            // to null, so the next call tries to build the menu again.
            if (!replaceView(R.id.fl_live_bottom_menu, mRoomCreateBottomView, true)) {
                mRoomCreateBottomView = null;
            }
        }

    }

    /**
     * The beauty and ranking panels are fields of this anonymous listener rather than of the
     * activity. They exist only through it and are created on their first click.
     */
    protected RoomCreateBottomView.ClickListener mBottomClickListener = new RoomCreateBottomView.ClickListener() {
        /**
         * 美颜弹窗
         */
        private LiveBeautyView mLiveBeautyView;
        /**
         * 排行榜
         */
        private ContributionLiveView mContributionLiveView;
        @Override
        public void onClickMenuViewerPlugin(View view) {
            //观众列表弹窗
            if (mMenuViewerPlauginView == null) {
                mMenuViewerPlauginView = new MenuViewerPlauginView(LiveLayoutCreaterActivity.this);
                if (!replaceView(R.id.fl_live_menu_viewer, mMenuViewerPlauginView, true)) {
                    mMenuViewerPlauginView = null;
                }
            } else {
                // On later clicks the existing viewer list reloads its data and is shown again,
                // without being rebuilt.
                mMenuViewerPlauginView.getData();
                LiveViewUtils.setVisible(mMenuViewerPlauginView);
            }
        }

        @Override
        public void onClickMenuSendGift(View view) {
            if (mContributionLiveView == null){
                mContributionLiveView = new ContributionLiveView(LiveLayoutCreaterActivity.this);
                if (!replaceView(R.id.fl_live_contribution, mContributionLiveView, true)) {
                    mContributionLiveView = null;
                }
            }else {
                LiveViewUtils.setVisible(mContributionLiveView);
                mContributionLiveView.getData();
            }

        }

        @Override
        public void onClickMenuShare(View view) {
            //分享
            share();
        }

        @Override
        public void onClickBeauty(View view) {
            // 美颜弹窗
            if (mLiveBeautyView == null) {
                mLiveBeautyView = new LiveBeautyView(LiveLayoutCreaterActivity.this, LiveLayoutCreaterActivity.this);
                // The beauty panel receives this activity as its PusherBeauty, so its sliders
                // reach the setBeauty methods below.
                replaceView(R.id.fl_live_beauty, mLiveBeautyView, true);
            } else {
                LiveViewUtils.setVisible(mLiveBeautyView);
            }
        }

        @Override
        public void onClickCamera(View view) {
            // Flips the locally tracked id between the front and back camera ids. Because
            // mCameraId starts at 1, the first click picks whichever id does not equal the front
            // id. switchCamera on the pusher then performs the actual switch.
            if (mCameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
                mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
            } else {
                mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
            }
            mAlivcLivePusher.switchCamera();
        }

        @Override
        public void onClickSetting(View view) {
            // Unlike the other panels, the settings view is built anew on every click, which
            // replaces whatever instance the field held before.
            mCreateministrationView = new CreateministrationView(LiveLayoutCreaterActivity.this);
            if (!replaceView(R.id.crater_administration, mCreateministrationView, true)) {
                mCreateministrationView = null;
            }
            LiveViewUtils.setVisible(mCreateministrationView);
        }
    };
    protected RoomInfoView mRoomInfoView;

    @Override
    protected void addRoomTopView() {
        // The room info bar is created only once. Later calls do nothing while the field is
        // non-null.
        if (mRoomInfoView == null) {
            mRoomInfoView = new RoomInfoView(this);
            replaceView(R.id.fl_live_room_info, mRoomInfoView, true);
        }
    }
    /**
     * The settlement panel follows the same lazy pattern. If placement fails, the field is reset
     * to null so a later call can retry.
     */
    protected void addmLiveSettlementView() {
        if (mLiveSettlementView == null) {
            mLiveSettlementView = new LiveSettlementView(this);
            if (!replaceView(R.id.fl_live_settlement, mLiveSettlementView, true)) {
                mLiveSettlementView = null;
            }
        }
    }

    /**
     * 分享
     */
    public void share() {
        //分享内容
        String imageUri = LiveInformation.getInstance().getRoomBean().getLiveImageUrl();
        String shareUrl;
        // A live type of 0 selects the shareVideo.html page, and any other value selects
        // shuVideo.html. For example, room id 12 and password abc give the host string followed by
        // shareVideo.html?liveId=12&livePassword=abc&pullFlowUrl=1.
        if (LiveInformation.getInstance().getLiveType() == 0) {
            shareUrl = getResources().getString(R.string.service_host_h5_address)
                    + "shareVideo.html?liveId=" + LiveInformation.getInstance().getRoomBean().getId()
                    + "&livePassword=" + LiveInformation.getInstance().getRoomBean().getLivePassword()
                    + "&pullFlowUrl=1";
        } else {
            shareUrl = getResources().getString(R.string.service_host_h5_address)
                    + "shuVideo.html?liveId=" + LiveInformation.getInstance().getRoomBean().getId()
                    + "&livePassword=" + LiveInformation.getInstance().getRoomBean().getLivePassword()
                    + "&pullFlowUrl=1";
        }
        // The share popup is anchored to the view with id share and takes the room title and cover
        // image from the same room bean.
        View view = findViewById(R.id.share);
        SharePopUtil sharePopUtil = new SharePopUtil(view, activity, "1", shareUrl, LiveInformation.getInstance().getRoomBean().getLiveTitle(), "欢迎光临直播间", imageUri);
        // Each outcome of the share (success, cancel or error) shows its own short toast.
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA media) {
                makeText("分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA media) {
                makeText("分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA media, Throwable throwable) {
                makeText("分享失败");
            }
        });
        sharePopUtil.showAtLocation();

    }

    /**
     * 腮红
     */
    @Override
    public void setBeautyCheekPink(int level) {
        // Each beauty setter passes its level unchanged to the pusher, so the value ranges are
        // whatever the beauty panel sends.
        mAlivcLivePusher.setBeautyCheekPink(level);
    }

    /**
     * 美白
     */
    @Override
    public void setBeautyWhite(int level) {
        mAlivcLivePusher.setBeautyWhite(level);
    }

    /**
     * 磨皮
     */
    @Override
    public void setBeautyBuffing(int buffing) {
        mAlivcLivePusher.setBeautyBuffing(buffing);
    }

    /**
     * 红润
     */
    @Override
    public void setBeautyRuddy(int ruddy) {
        mAlivcLivePusher.setBeautyRuddy(ruddy);
    }

    /**
     * 瘦脸
     */
    @Override
    public void setBeautySlimFace(int faceSlim) {
        mAlivcLivePusher.setBeautySlimFace(faceSlim);
    }

    /**
     * 收下巴
     */
    @Override
    public void setBeautyShortenFace(int eyeEnlarge) {
        // Passes its argument to the pusher's shorten-face setting.
        mAlivcLivePusher.setBeautyShortenFace(eyeEnlarge);
    }

    /**
     * 大眼
     */
    @Override
    public void setBeautyBigEye(int eyeEnlarge) {
        mAlivcLivePusher.setBeautyBigEye(eyeEnlarge);
    }
}
