/*
 * Runs an incoming group audio or video call inside a custom layout using the AliRtc engine: first
 * a ringing screen listing the invited members, then, once answered, local preview and a strip of
 * remote participants. The host calls setRtcData, which stores the activity and call message and
 * asks the presenters for the caller's own profile and the channel token. getAliRtcSuccess keeps
 * the token, shows the waiting layout and starts the ringtone. The answer button creates the
 * engine, previews and joins, and engine callbacks are moved onto the UI thread to update
 * chatUserAdapter. Hanging up or rejecting reports to the server, and either reply leads to
 * closeRtc, which destroys the engine and removes the floating window.
 */
package com.lannevan.yiling.ui.hospital.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.main.RtcWaitUserAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;
import com.lannevan.yiling.bean.main.RtcMessageBean;
import com.lannevan.yiling.bean.main.RtcTokenBean;
import com.lannevan.yiling.presenter.hospital.UserInfoP;
import com.lannevan.yiling.presenter.main.AliRtcP;
import com.lannevan.yiling.ui.hospital.chat.adapter.BaseRecyclerViewAdapter;
import com.lannevan.yiling.ui.hospital.chat.adapter.RtcGroupUserAdapter;
import com.lannevan.yiling.ui.hospital.chat.bean.ChartUserBean;
import com.lannevan.yiling.ui.hospital.im.ConversationListUI;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * Call panel that is also the callback target of both presenters: AliRtcP delivers the channel
 * token and hang-up replies, UserInfoP delivers the local user's profile.
 */
public class AliRtcMdtLayout extends LinearLayout implements  AliRtcP.Face, UserInfoP.Face {
    //点击摄像头，预览流Track类型
    public static final int CAMERA = 1001;
    //点击屏幕共享，预览流Track类型
    public static final int SCREEN = 1002;

    private static final String TAG = AliRtcMdtUI.class.getName();

    //用来保存拉取的视频流分辨率码率丢包率等
    public static final String[] VIDEO_INFO_KEYS = new String[]{
            "Width",
            "Height",
            "FPS",
            "LossRate",
    };

    private Context mContext;
    private SophonSurfaceView sf_local_view;
    private RecyclerView mrv_waitUser;      //视频等待区 和_chatUser 二选一
    private TextView tv_msg;       //视频提示语
    private RecyclerView mrv_chatUser;      //视频聊天区
    private ImageView iv_control;
    private LinearLayout ll_bottom_jingyin;
    private ImageView iv_bottom_jingyin;
    private LinearLayout ll_bottom_guaduan;
    private ImageView btn_video_guaduan;
    private TextView tv_guanduan;
    private LinearLayout ll_bottom_mianti;
    private ImageView iv_bottom_mianti;
    private LinearLayout ll_bottom_shexiangtou;
    private ImageView iv_bottom_shexiangtou;
    private LinearLayout ll_bottom_touping;
    private LinearLayout ll_bottom_jieting;

    private FrameLayout ll_local_view;
    private LinearLayout ll_chat_all;

    //状态
    private static final int status_wait_answer = 0;    //等待应答
    private static final int status_calling = 1;        //正在通话

    /**
     * Holds one of the two status constants; refreshView picks the layout from it, and only the
     * answer button moves it to status_calling.
     */
    private int current_status = status_wait_answer;

    //呼叫类型
    private int type = 0;       //0语音，1视频

    //当前登录人信息
    private String userIdStr = "";
    private String groupIdStr = "";
    private String userNameStr = "";

    /**
     * Set by setRtcData; stopRtcChat, initRTCEngineAndStartPreview and onGetUserInfoSuccess read
     * it directly, so setRtcData must run before any of them.
     */
    private RtcMessageBean messageBean;
    /**
     * Null until getAliRtcSuccess; joinChannel does nothing while it is null, and stopRtcChat
     * takes the channel id from it.
     */
    private RtcTokenBean rtcTokenBean;
    private AliRtcP aliRtcP;
    private UserInfoP userInfoP;
    private MediaPlayer mediaPlayer = null;        //铃声

    /**
     * Backs the three-column grid of invited members shown while the call is ringing.
     */
    private RtcWaitUserAdapter waitUserAdapter;

    //开启关闭声音
    private boolean voiceOpen = false;

    //开启关闭摄像头
    private boolean videoOpen = false;

    //开启关闭静音
    private boolean muteOpen = false;


    /**
     * Horizontal list of remote participants, keyed by uid through createDataIfNull, updateData
     * and removeData.
     */
    private RtcGroupUserAdapter chatUserAdapter;
    /**
     * Null until the call is answered; the null check in initRTCEngineAndStartPreview keeps a
     * second answer click from creating and joining again.
     */
    private AliRtcEngine mAliRtcEngine = null;

    /**
     * SDK事件回调，app开发者需要关注错误事件。加入频道结果回调、订阅结果回调、发生错误回调
     */
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        // A result of 0 means the join succeeded; the hang-up label then becomes "挂断", which makes
        // stopRtcChat send the hang-up code instead of the reject code.
        @Override
        public void onJoinChannelResult(int result) {
            mActivity.runOnUiThread( () -> {
                if( result == 0 ){
                    showToast("加入频道成功");
                    tv_guanduan.setText("挂断");
                }else {
                    Log.e("devlog","加入频道失败 错误码: "+result);
                }
            });
        }

        // Only a successful subscription refreshes the participant; a non-zero result is ignored.
        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack){
            if (result == 0) {
                updateRemoteDisplay(uid, audioTrack, videoTrack);
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String uid) {
            // Passing "No" for both tracks makes updateRemoteDisplay clear the user's surfaces
            // while keeping the user in the list.
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        // The listener does no thread switching itself; processOccurError and noSessionExit move
        // to the UI thread when they need to.
        @Override
        public void onOccurError(int error){
            //错误回调
            processOccurError(error);
        }
    };

    /**
     * Presence notifications: coming online adds a list entry, going offline removes it, and
     * unpublishing or new tracks re-render that user's video.
     */
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String uid){
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid){
            addRemoteUser(uid);
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid){
            removeRemoteUser(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid,  AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            updateRemoteDisplay(uid, audioTrack, videoTrack);
        }
    };

    /**
     * Called from RtcGroupUserAdapter items; the constant passed as trackType decides whether the
     * camera or the screen canvas is changed.
     */
    private RtcGroupUserAdapter.OnSubConfigChangeListener mOnSubConfigChangeListener = new RtcGroupUserAdapter.OnSubConfigChangeListener() {
        public void onFlipView(String uid, int trackType, boolean flipped) {
            AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
            switch (trackType) {
                case CAMERA:
                    if (remoteUserInfo != null) {
                        AliRtcEngine.AliVideoCanvas canvas = remoteUserInfo.getCameraCanvas();
                        if (canvas != null) {
                            // Mirroring is set on the existing canvas and pushed back with
                            // setRemoteViewConfig; a user or canvas that is not found leaves the
                            // view unchanged.
                            canvas.mirrorMode = flipped? AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled: AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
                            mAliRtcEngine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                        }
                    }
                break;
                case SCREEN:
                    if (remoteUserInfo != null) {
                        AliRtcEngine.AliVideoCanvas canvas = remoteUserInfo.getScreenCanvas();
                        if (canvas != null) {
                            canvas.mirrorMode = flipped? AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled: AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
                            mAliRtcEngine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                        }
                    }
                break;
            }
        }

        // Maps the local CAMERA/SCREEN constants to engine tracks; any other value keeps
        // AliRtcVideoTrackNo, and the figures for VIDEO_INFO_KEYS are only written to the log.
        public void onShowVideoInfo(String uid, int trackType) {
            AliRtcEngine.AliRtcVideoTrack track = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo;
            switch (trackType) {
                case AliRtcMdtLayout.CAMERA: {
                    track = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
                } break;
                case AliRtcMdtLayout.SCREEN: {
                    track = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen;
                } break;
            }
            if (mAliRtcEngine != null) {
                String videoInfoData = mAliRtcEngine.getMediaInfoWithUserId(uid, track, VIDEO_INFO_KEYS);

                Log.e("devlog",videoInfoData);
            }

        }

    };

    /**
     * All three constructors inflate the layout and attach click listeners, but mActivity stays
     * null until setRtcData, and several handlers depend on it.
     */
    public AliRtcMdtLayout(Context context) {
        super(context);
        this.mContext = context;
        initView();
        setListener();
    }

    public AliRtcMdtLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        setListener();
    }

    public AliRtcMdtLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        setListener();
    }

    private Activity mActivity;

    private void initView() {
        // attachToRoot is true, so the inflated children belong directly to this layout and the
        // findViewById calls below search this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ali_rtc_mdt, this, true);
        sf_local_view = (SophonSurfaceView) findViewById(R.id.sf_local_view);
        mrv_waitUser = (RecyclerView) findViewById(R.id.mrv_waitUser);
        mrv_chatUser = (RecyclerView) findViewById(R.id.mrv_chatUser);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        iv_control = (ImageView) findViewById(R.id.iv_control);
        ll_bottom_jingyin = (LinearLayout) findViewById(R.id.ll_bottom_jingyin);
        iv_bottom_jingyin = (ImageView) findViewById(R.id.iv_bottom_jingyin);
        ll_bottom_guaduan = (LinearLayout) findViewById(R.id.ll_bottom_guaduan);
        btn_video_guaduan = (ImageView) findViewById(R.id.btn_video_guaduan);
        tv_guanduan = (TextView) findViewById(R.id.tv_guanduan);
        ll_bottom_mianti = (LinearLayout) findViewById(R.id.ll_bottom_mianti);
        iv_bottom_mianti = (ImageView) findViewById(R.id.iv_bottom_mianti);
        ll_bottom_shexiangtou = (LinearLayout) findViewById(R.id.ll_bottom_shexiangtou);
        iv_bottom_shexiangtou = (ImageView) findViewById(R.id.iv_bottom_shexiangtou);
        ll_bottom_touping = (LinearLayout) findViewById(R.id.ll_bottom_touping);
        ll_bottom_jieting = (LinearLayout) findViewById(R.id.ll_bottom_jieting);
        ll_local_view = findViewById(R.id.ll_local_view);
        ll_chat_all = findViewById(R.id.ll_chat_all);

    }

    private void setListener(){
        iv_control.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭
                stopRtcChat();
            }
        });
        ll_bottom_jingyin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips first and its new value goes to muteLocalMic, so true means the
                // local microphone is muted.
                if(muteOpen){
                    //关闭静音
                    muteOpen = false;
                    iv_bottom_jingyin.setImageResource(R.mipmap.ic_hospital_chat_jingyin);
                }else {
                    //开启静音
                    muteOpen = true;
                    iv_bottom_jingyin.setImageResource(R.mipmap.ic_hospital_chat_jingyin_sel);
                }
                mAliRtcEngine.muteLocalMic(muteOpen);
            }
        });
        ll_bottom_mianti.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The engine receives the flag's value from before this click; for example, with
                // voiceOpen false the first click calls enableSpeakerphone(false) and then sets
                // the flag to true with the plain icon.
                mAliRtcEngine.enableSpeakerphone(voiceOpen);
                if(voiceOpen){
                    //关闭免提
                    voiceOpen = false;
                    iv_bottom_mianti.setImageResource(R.mipmap.ic_hospital_chat_mianti_sel);
                }else {
                    //开启免提
                    voiceOpen = true;
                    iv_bottom_mianti.setImageResource(R.mipmap.ic_hospital_chat_mianti);
                }
            }
        });
        ll_bottom_shexiangtou.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click switches between cameras; videoOpen only decides which icon is shown.
                mAliRtcEngine.switchCamera();

                if(videoOpen){
                    //关闭摄像头
                    videoOpen = false;
                    iv_bottom_shexiangtou.setImageResource(R.mipmap.ic_hospital_chat_shexiangtou);
                }else {
                    //开启摄像头
                    videoOpen = true;
                    iv_bottom_shexiangtou.setImageResource(R.mipmap.ic_hospital_chat_shexiangtou_sel);
                }

            }
        });
        ll_bottom_touping.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ll_bottom_jieting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //接听
                current_status = status_calling;
                refreshView();
                initRTCEngineAndStartPreview();
                stopRtcVoice();
            }
        });
        ll_bottom_guaduan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //挂断
                stopRtcChat();
            }
        });
    }

    /**
     * Entry point for the host; it raises the global MApplication.isIntoAliRtc flag, which only
     * closeRtc lowers again.
     */
    public void setRtcData(Activity activity, RtcMessageBean bean){
        this.mActivity = activity;
        messageBean = bean;
        MApplication.isIntoAliRtc = true;
        aliRtcP = new AliRtcP(this, mActivity);
        userInfoP = new UserInfoP(this, mActivity);

        // Sets up the participant list before any engine callback can try to add users to
        // chatUserAdapter.
        initChatView();

        userInfoP.getUserInfo();         //获取本人信息

        //RecyclerView 显示
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_waitUser.setLayoutManager(layoutManager);
        waitUserAdapter = new RtcWaitUserAdapter();
        waitUserAdapter.setActivity(activity);
        mrv_waitUser.setAdapter(waitUserAdapter);

        //展示RTC界面,播放铃声
        if(messageBean!=null){
            if(messageBean.getFromUserInfo()!=null){
                // type and groupIdStr are only filled when the caller info is present; otherwise
                // type stays 0 and groupIdStr stays empty for the hang-up report.
                type = messageBean.getCallType();
                groupIdStr = messageBean.getTid()+"";
                // Call type 0 is voice, any other value is video, both here and in
                // initRTCEngineAndStartPreview.
                if(messageBean.getCallType()==0){
                    tv_msg.setText("健康管理师已开启语音问询，请接听");
                }else {
                    tv_msg.setText("健康管理师已开启视频问询，请接听");
                }
            }
            // The token arrives asynchronously in getAliRtcSuccess, which shows the ringing
            // screen; until then neither the layout nor the ringtone changes.
            aliRtcP.getAliRtcChatData(messageBean.getChannelId());     //获取频道信息
        }

    }

    /** 关闭 */
    public void stopRtcChat() {
        // The visible label picks the report: "挂断" (set after a successful join) sends "2" as the
        // fifth argument, "拒绝" sends "1", and any other label sends nothing, so no server reply
        // arrives and closeRtc is not reached; only the ringtone stops.
        if("挂断".equals((tv_guanduan.getText().toString().trim()))) {
            aliRtcP.putRtcOperateData(messageBean.getCallType()+"", groupIdStr, "2",
                    rtcTokenBean.getChannelId(), "2", groupIdStr, "3",userIdStr);
        }else if("拒绝".equals((tv_guanduan.getText().toString().trim()))){
            aliRtcP.putRtcOperateData(messageBean.getCallType()+"", groupIdStr, "2",
                    rtcTokenBean.getChannelId(), "1", groupIdStr, "3",userIdStr);
        }
        stopRtcVoice();
    }


    /**
     * 开始播放通话铃声
     */
    private void startRtcVoice() {
        // The player loops until stopRtcVoice releases it; an exception from prepare is only
        // printed, and start is still called.
        mediaPlayer = MediaPlayer.create(mActivity, R.raw.rtc_voice);
        mediaPlayer.setLooping(true);
        try {
            mediaPlayer.prepare();// 准备
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    /**
     * 关闭播放铃声
     */
    private void stopRtcVoice(){
        // The null check makes repeated stops harmless, because answer, stopRtcChat and closeRtc
        // can each call this; clearing the field lets the next startRtcVoice build a new player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Switches between two fixed sets of visibility: ringing shows the invitee grid, prompt,
     * answer and hang-up; in-call shows local video, the participant list and the call controls,
     * and the hang-up button stays visible in both.
     */
    private void refreshView(){
        if(current_status==status_wait_answer){

            sf_local_view.setVisibility(GONE);
            mrv_chatUser.setVisibility(GONE);
            mrv_waitUser.setVisibility(VISIBLE);
            tv_msg.setVisibility(VISIBLE);
            iv_control.setVisibility(GONE);
            ll_bottom_jingyin.setVisibility(GONE);
            ll_bottom_mianti.setVisibility(GONE);
            ll_bottom_shexiangtou.setVisibility(GONE);
            ll_bottom_touping.setVisibility(GONE);
            ll_bottom_jieting.setVisibility(VISIBLE);
            ll_bottom_guaduan.setVisibility(VISIBLE);

        }else {

            sf_local_view.setVisibility(VISIBLE);
            mrv_chatUser.setVisibility(VISIBLE);
            mrv_waitUser.setVisibility(GONE);
            tv_msg.setVisibility(GONE);
            iv_control.setVisibility(VISIBLE);
            ll_bottom_jingyin.setVisibility(VISIBLE);
            ll_bottom_mianti.setVisibility(VISIBLE);
            ll_bottom_shexiangtou.setVisibility(VISIBLE);
            ll_bottom_touping.setVisibility(VISIBLE);
            ll_bottom_jieting.setVisibility(GONE);
            ll_bottom_guaduan.setVisibility(VISIBLE);

        }
    }

    /**
     * Posts to the UI thread, so it can be called from engine callbacks; it needs mActivity to be
     * set.
     */
    private void showToast(String msg){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*******************************************************************************************
     ***************************************  RTC会议  ****************************************
     *******************************************************************************************/
    private void initChatView() {
        // Looks the view up again after initView has already done so; the same child is returned.
        sf_local_view = (SophonSurfaceView) findViewById(R.id.sf_local_view);

        chatUserAdapter = new RtcGroupUserAdapter();
        LinearLayoutManager mgr = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mrv_chatUser.setLayoutManager(mgr);
        // Items are divided by the shared divider drawable in the horizontal list.
        mrv_chatUser.addItemDecoration(new BaseRecyclerViewAdapter.DividerGridItemDecoration(
                getResources().getDrawable(R.drawable.chart_content_userlist_item_divider)
        ));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations lets the frequent updateData calls from
        // updateRemoteDisplay redraw an item in place rather than cross-fading it.
        animator.setSupportsChangeAnimations(false);
        mrv_chatUser.setItemAnimator(animator);
        mrv_chatUser.setAdapter(chatUserAdapter);
        // Connects item actions for flipping and video info to mOnSubConfigChangeListener.
        chatUserAdapter.setOnSubConfigChangeListener(mOnSubConfigChangeListener);
    }

    /**
     * 初始化Rtc，预览本地视频、初始化需要订阅的用户列表
     */
    private void initRTCEngineAndStartPreview(){
        // 设置H5兼容模式
        AliRtcEngine.setH5CompatibleMode( 0);

        /* 初始化RTC引擎 */
        if (mAliRtcEngine == null) {
            // Listeners are registered before joinChannel so the join result and early presence
            // notifications reach this view.
            mAliRtcEngine = AliRtcEngine.getInstance(mContext);
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);

            //初始化完成后，引擎进入可用状态。
            mAliRtcEngine.configLocalAudioPublish(true);   //配置音频发布模式。true:发布
            // type was copied from getCallType in setRtcData, so this is true whenever caller info
            // was present; without it type stays 0 and this is true only for a voice call with
            // call type 0.
            mAliRtcEngine.configLocalCameraPublish(type==messageBean.getCallType());    //配置sdk是否在加入频道时就启动摄像头采集，并推流到音视频网络中。true:启动
            // Voice calls (type 0) run the engine in audio-only mode; video calls do not.
            if(messageBean.getCallType()==0){
                mAliRtcEngine.setAudioOnlyMode(true);     //仅音频模式
            }else {
                mAliRtcEngine.setAudioOnlyMode(false);     //仅音频模式
            }

            //初始化本地预览界面
            initLocalView();

            //进行预览
            startPreview();

            //加入频道
            joinChannel();
        }
    }

    /**
     * Preview failures are printed and swallowed, so joining the channel goes ahead without a
     * local picture.
     */
    private void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            //开始摄像头采集并进行视频数据画面预览
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The local surface is not placed on top, while remote surfaces from createCanvasIfNull are,
     * so remote video draws above the local preview.
     */
    private void initLocalView() {
        //注意：此处view用的是SurfaceView而不是TextureView
        sf_local_view.getHolder().setFormat(PixelFormat.TRANSLUCENT);  //translucent半透明 transparent透明
        sf_local_view.setZOrderOnTop(false);// 设置surfaceview不置顶
        sf_local_view.setZOrderMediaOverlay(false);// 设置surfaceview不且不在两个surface之间

        AliRtcEngine.AliVideoCanvas canvas = new AliRtcEngine.AliVideoCanvas();
        canvas.view = sf_local_view;
        canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;

        // Always true when reached from initRTCEngineAndStartPreview, which sets the engine just
        // before this call.
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }

    }

    /**
     * Without a token the method returns quietly, and the call shows its controls without ever
     * joining.
     */
    private void joinChannel() {
        if (mAliRtcEngine == null) {
            return;
        }

        /* 加入频道 */
        if(rtcTokenBean!=null){

            /* 设置自动发布和订阅。true:自动 */
            mAliRtcEngine.setAutoPublishSubscribe(true, true);

            // Every field of the auth info comes from the server token bean, so the channel, user
            // and credentials must all match that response.
            AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
            authInfo.setConferenceId(rtcTokenBean.getChannelId());                  //频道Id
            authInfo.setUserId(rtcTokenBean.getUserId());                           //用户Id
            authInfo.setAppid(rtcTokenBean.getAppId());                             //应用Id
            authInfo.setNonce(rtcTokenBean.getNonce());                             //随机数
            authInfo.setTimestamp(rtcTokenBean.getTimestamp());                     //时间戳
            authInfo.setToken(rtcTokenBean.getToken());                             //token鉴权凭证
            // A fixed GSLB address is given and the agent list is left empty.
            authInfo.setGslb(new String[]{"https://rgslb.rtc.aliyuncs.com"});
            authInfo.setAgent(new String[]{});

            // The display name is userNameStr, which stays empty if the profile request has not
            // answered yet.
            mAliRtcEngine.joinChannel(authInfo, userNameStr);
        }

    }

    /**
     * 新加入组会的用户信息
     * @param uid
     */
    private void addRemoteUser(String uid){
        // Runs on the UI thread; a missing engine or a uid the engine does not know adds nothing.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mAliRtcEngine == null){
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo != null) {
                    // The entry starts with both flip flags false; surfaces are added later by
                    // updateRemoteDisplay.
                    ChartUserBean userData = convertRemoteUserToUserData(remoteUserInfo);
                    chatUserAdapter.updateData(userData, true);
                }
            }
        });
    }

    /**
     * 退出组会的用户信息
     * @param uid
     */
    private void removeRemoteUser(String uid){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes by uid only, with no engine lookup, so it works even after the engine no
                // longer knows the user.
                chatUserAdapter.removeData(uid, true);
            }
        });
    }

    /**
     * 用户音视频状态更新
     * @param uid
     * @param audioTrack
     * @param vt
     */
    private void updateRemoteDisplay(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack vt) {
        // Translates a track state into canvases for one user and pushes the result into the
        // participant list on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mAliRtcEngine == null){
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }

                // Existing canvases are reused, so a surface already shown in the list is not
                // replaced when tracks change again.
                AliRtcEngine.AliVideoCanvas oldCameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas oldScreenCanvas = remoteUserInfo.getScreenCanvas();

                AliRtcEngine.AliVideoCanvas cameraCanvas = null;
                AliRtcEngine.AliVideoCanvas screenCanvas = null;
                // "No" leaves both canvases null, so convertRemoteUserInfo clears both surfaces
                // and both flip flags for this user.
                if(vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo){
                    //啥也不干
                }else if(vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera){
                    cameraCanvas = createCanvasIfNull(oldCameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                }else if(vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen){
                    screenCanvas = createCanvasIfNull(oldScreenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                }else if(vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth){
                    cameraCanvas = createCanvasIfNull(oldCameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    screenCanvas = createCanvasIfNull(oldScreenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                }else {
                    return;
                }

                ChartUserBean userData = convertRemoteUserInfo(remoteUserInfo, cameraCanvas, screenCanvas);
                chatUserAdapter.updateData(userData, true);
            }
        });
    }


    /**
     * createDataIfNull returns the adapter's existing entry for the uid or a new one, so going
     * online twice updates one entry rather than adding a duplicate.
     */
    private ChartUserBean convertRemoteUserToUserData(AliRtcRemoteUserInfo user) {
        String uid = user.getUserID();
        ChartUserBean userData = chatUserAdapter.createDataIfNull(uid);
        userData.mUserId = uid;
        userData.mUserName = user.getDisplayName();
        userData.mIsCameraFlip = false;
        userData.mIsScreenFlip = false;
        return userData;
    }

    /**
     * A canvas that is missing, or has no view, is replaced by a new auto-render canvas with its
     * own surface placed on top, so it is visible above the local preview.
     */
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(AliRtcEngine.AliVideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView videoView = new SophonSurfaceView(mContext);
            videoView.setZOrderOnTop(true);
            videoView.setZOrderMediaOverlay(true);
            canvas.view = videoView;
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return canvas;
    }

    /**
     * Flip flags are read from each canvas's mirror mode; for example, after onFlipView(uid,
     * CAMERA, true) sets AllEnabled, the next update reports mIsCameraFlip true.
     */
    private ChartUserBean convertRemoteUserInfo(AliRtcRemoteUserInfo user, AliRtcEngine.AliVideoCanvas cameraCanvas, AliRtcEngine.AliVideoCanvas screenCanvas) {
        String uid = user.getUserID();
        ChartUserBean userData = chatUserAdapter.createDataIfNull(uid);
        userData.mUserId = user.getUserID();
        userData.mUserName = user.getDisplayName();
        userData.mCameraSurface = cameraCanvas !=null? cameraCanvas.view: null;
        userData.mIsCameraFlip = (cameraCanvas !=null && cameraCanvas.mirrorMode== AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled);
        userData.mScreenSurface = screenCanvas !=null? screenCanvas.view: null;
        userData.mIsScreenFlip = (screenCanvas !=null && screenCanvas.mirrorMode==AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled);
        return userData;
    }

    /**
     * Only these two codes lead to the exit dialog; every other error code is ignored here.
     */
    private void processOccurError(int error) {
        //以下错误码需退出房间
        switch (error) {
            case 16908812:
            case 33620229:
            {
                noSessionExit(error);
            } break;
            default:break;
        }
    }

    /**
     * 音视频会话没有保留，退出频道
     * @param errorCode
     */
    private void noSessionExit(int errorCode) {
        // The dialog's only button closes it and sends a back press to the hosting activity; the
        // engine itself is not torn down here.
        mActivity.runOnUiThread(() -> {
            new AlertDialog.Builder(mContext)
                    .setTitle("ErrorCode : " + errorCode)
                    .setMessage("发生错误，请退出房间")
                    .setPositiveButton("确定", (dialog, which) -> {
                dialog.dismiss();
                mActivity.onBackPressed();
            }).create().show();});
    }

    /*******************************************************************************************
     **********************************  Face回调  ************************************************
     *******************************************************************************************/

    @Override
    public void onGetUserInfoSuccess(HospitalUserBean bean) {
        // A null bean leaves the user id and name empty, and the waiting grid is not filled.
        if(bean!=null){
            // This id is sent as the last argument of every hang-up or reject report.
            userIdStr = bean.getId()+"";
            // An empty nickname falls back to a fixed display name, which joinChannel then uses.
            userNameStr = TextUtils.isEmpty(bean.getNickname()) ? "一龄云用户" : bean.getNickname();

            //将自身去除，剩余的包括当前群的所有人
            if(messageBean.getToUserInfoList()!=null && messageBean.getToUserInfoList().size()>0){
                List<RtcMessageBean.ToUserInfoListBean> list = new ArrayList<>();
                for (int i = 0; i < messageBean.getToUserInfoList().size(); i++) {
                    RtcMessageBean.ToUserInfoListBean tagetBean = messageBean.getToUserInfoList().get(i);
                    // Skips the local user by id; for example, invitees 5, 7 and 9 with own id 7
                    // leave 5 and 9 in the waiting grid.
                    if(tagetBean.getId().intValue()==bean.getId()){
                        continue;
                    }
                    list.add(tagetBean);
                }
                waitUserAdapter.setList(list);
            }
        }

    }

    @Override
    public void onGetUserInfoFailed(String msg) {

    }

    /**
     * A null bean changes nothing, so neither the ringing screen nor the ringtone starts.
     */
    @Override
    public void getAliRtcSuccess(RtcTokenBean bean) {
        if(bean!=null){
            rtcTokenBean = bean;
            refreshView();
            startRtcVoice();
        }
    }

    /**
     * A null bean skips closeRtc, so the call and its window stay open.
     */
    @Override
    public void putOperateSuccess(RtcTokenBean bean) {
        // Every report here ends the call, so putOperateError tears it down as well.
        if(bean!=null){
            closeRtc();
        }
    }

    /**
     * The status and message are only logged before teardown.
     */
    @Override
    public void putOperateError(int status, String msg) {
        Log.e("devlog","挂断失败,错误代码:"+status+"；错误信息："+msg);
        closeRtc();
    }

    /**
     * Called after any hang-up reply; it lowers the global call flag raised in setRtcData, and the
     * engine is destroyed before the ringtone and window are released.
     */
    public void closeRtc(){
        MApplication.isIntoAliRtc = false;
        if(mAliRtcEngine!=null){
            mAliRtcEngine.destroy();
        }
        stopRtcVoice();
        // The floating window is removed only when both the window manager and root view are held;
        // all three RtcInformation references are then cleared whatever the case.
        if(RtcInformation.getInstance().mRootView!=null && RtcInformation.getInstance().mWindowManager!=null){
            RtcInformation.getInstance().mWindowManager.removeView(RtcInformation.getInstance().mRootView);
        }
        RtcInformation.getInstance().mWindowManager = null;
        RtcInformation.getInstance().mRootView = null;
        RtcInformation.getInstance().aliRtcChatLayout = null;

        // Only a ConversationListUI in front is finished; any other current activity is left open.
        Activity activity = MApplication.getAppManager().currentActivity();
        if(activity.getClass().equals(ConversationListUI.class)){
            activity.finish();
        }
    }
}
