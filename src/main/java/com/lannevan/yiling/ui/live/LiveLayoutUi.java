/*
 * Base live-room screen that lays out the overlays shared by every room type. initLayout reads the
 * playback flag from the intent extras and then calls a fixed sequence of add hooks: top view,
 * bottom view, gift playback, pop messages, message list, send box and guardian animation.
 * Subclasses fill the empty hooks. The shared add methods build their widget only once and keep
 * the field only when replaceView reports success. A close-live EventBus event is handled on the
 * main thread, and IM list taps open the permission panel only for the room creator.
 */
package com.lannevan.yiling.ui.live;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.CloseLiveBean;
import com.lannevan.yiling.dialog.ChoiceDialog;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.LiveStart;
import com.lannevan.yiling.ui.live.widget.ImListView;
import com.lannevan.yiling.ui.live.widget.JurisdictionView;
import com.lannevan.yiling.ui.live.widget.LiveSettlementView;
import com.lannevan.yiling.ui.live.widget.RoomBuyGuardianSuccessSVGAPlayView;
import com.lannevan.yiling.ui.live.widget.RoomGiftPlayView;
import com.lannevan.yiling.ui.live.widget.RoomPopMsgView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有的流程的基础 类
 * 房间基类
 */

public class LiveLayoutUi extends LiveUi {

    public ImListView mImListView;       // 接收消息列表
    public RoomPopMsgView mRoomPopMsgView;  // 弹窗列表
    private JurisdictionView mJurisdictionView;
    public RoomGiftPlayView mRoomGiftPlayView; // 礼物播放
    public RoomBuyGuardianSuccessSVGAPlayView mRoomBuyGuardianSuccessSVGAPlayView; // 守护播放
    public LiveSettlementView mLiveSettlementView;           // 结算界面
    /**
     * While true, closeLive skips the whole dialog setup.
     */
    public boolean isStop = false;
    /**
     * Read only when the guardian animation view is first created, so setStartSvga has to run
     * before addRoomBuyGuardianSuccessSVGAPlayView to reach that view.
     */
    public RoomBuyGuardianSuccessSVGAPlayView.StartSvga mStartSvga;


    private int mMIsPlayback = 0;//0为直播 1为回放

    /**
     * Any of these fields can still be null if its add method never ran or its replaceView call
     * failed.
     */
    public void setView() {
        LiveViewUtils.setGone(mRoomGiftPlayView);
        LiveViewUtils.setGone(mRoomPopMsgView);
        LiveViewUtils.setGone(mRoomBuyGuardianSuccessSVGAPlayView);
        LiveViewUtils.setGone(mLiveSettlementView);
        LiveViewUtils.setGone(mImListView);
    }

    public void setStartSvga(RoomBuyGuardianSuccessSVGAPlayView.StartSvga svga) {
        mStartSvga = svga;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * The order matters to subclasses: the top and bottom hooks run before the shared overlays,
     * and the close button is wired last, after all views are in place.
     */
    protected void initLayout(View parentView) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent extra means live.
            mMIsPlayback = bundle.getInt("isPlayback");
        }
        addRoomTopView();
        addRoomBottomView();

        addRoomGiftPlayView();       // 礼物列表
        addRoomPopMsgView();            // 弹窗信息
        addRoomMsgView();               // 弹幕
        addRoomSendMsgView();           // 发送信息视图
        addRoomBuyGuardianSuccessSVGAPlayView();            // 守护播放view

        // The close button is optional in the layout; when it is absent, no listener is attached.
        View view = findViewById(R.id.view_close_room);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    backClick();
                }
            });
        }
    }

    /**
     * 顶部view
     */
    protected void addRoomTopView() {

    }

    /**
     * 底部view
     */
    protected void addRoomBottomView() {
    }

    /**
     * 弹幕
     */
    protected void addRoomMsgView() {
    }

    /**
     * 发送信息
     */
    protected void addRoomSendMsgView() {
    }


    /**
     * Delivered on the main thread because it builds a dialog; both buttons run the same code, so
     * either choice clears isShowWin and leaves through backClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeLive(CloseLiveBean closeLiveBean) {
        if (!isStop){
            ChoiceDialog mChoiceDialogs = new ChoiceDialog(activity, "提示", "本场直播已结束～", "确定");
            mChoiceDialogs.setForce(true);
            mChoiceDialogs.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    isShowWin = false;
                    backClick();
                }

                @Override
                public void doCancel() {
                    isShowWin = false;
                    backClick();
                }
            });
        }
    }

    /**
     * For a non-creator, LiveStart with code 1 and the current live type is passed to Event before
     * the superclass resume runs; the room creator skips this.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        if (!LiveInformation.getInstance().isCreater()) {
            Event(new LiveStart(1, LiveInformation.getInstance().getLiveType()));
        }
        super.onResume();
    }

    /**
     * 礼物播放视图
     */
    public void addRoomGiftPlayView() {
        // Built only once; a failed replaceView resets the field to null, so a later call tries
        // again.
        if (null == mRoomGiftPlayView) {
            mRoomGiftPlayView = new RoomGiftPlayView(this);
            boolean replaceView = replaceView(R.id.fl_live_gift_play, mRoomGiftPlayView, true);
            if (!replaceView) {
                mRoomGiftPlayView = null;
            }
        }
    }

    /**
     * 弹窗信息
     */
    protected void addRoomPopMsgView() {
        if (null == mRoomPopMsgView) {
            mRoomPopMsgView = new RoomPopMsgView(this);
            boolean replaceView = replaceView(R.id.fl_live_pop_msg, mRoomPopMsgView, true);
            if (!replaceView) {
                mRoomPopMsgView = null;
            }
        }
    }


    /**
     * Unlike the other add methods, the replaceView result is not checked here, so mImListView
     * keeps its value whatever the slot lookup returns.
     */
    protected void iniIm() {
        if (mImListView == null) {
            mImListView = new ImListView(this);
            mImListView.setItemClick(new ImListView.ItemClick() {
                @Override
                public void mClick(IMBus iMBus) {
                    // Only the creator can open the permission panel for the tapped message.
                    if (LiveInformation.getInstance().isCreater()) {
                        addJurisdiction(iMBus);
                    }
                }
            });
            replaceView(R.id.fl_live_msg, mImListView, true);
        }
    }


    /**
     * The first call builds the panel for this IMBus and inserts it; later calls reuse the same
     * instance, rebinding the user, rerunning onBaseInit and making it visible again.
     */
    public void addJurisdiction(IMBus iMBus) {
        if (mJurisdictionView == null) {
            mJurisdictionView = new JurisdictionView(this);
            mJurisdictionView.setUserId(iMBus);
            boolean replaceView = replaceView(R.id.live_jurisdiction, mJurisdictionView, true);
            if (!replaceView) {
                mJurisdictionView = null;
            }
        } else {
            mJurisdictionView.setUserId(iMBus);
            mJurisdictionView.onBaseInit();
            LiveViewUtils.setVisible(mJurisdictionView);
        }
    }

    /**
     * 守护动画
     */
    protected void addRoomBuyGuardianSuccessSVGAPlayView() {
        // mStartSvga is passed in only here, at creation; a later setStartSvga call is not
        // forwarded from this class.
        if (null == mRoomBuyGuardianSuccessSVGAPlayView) {
            mRoomBuyGuardianSuccessSVGAPlayView = new RoomBuyGuardianSuccessSVGAPlayView(this);
            mRoomBuyGuardianSuccessSVGAPlayView.setStartSvga(mStartSvga);
            boolean replaceView = replaceView(R.id.fl_live_bug_guardian, mRoomBuyGuardianSuccessSVGAPlayView, true);
            if (!replaceView) {
                mRoomBuyGuardianSuccessSVGAPlayView = null;
            }
        }
    }

}
