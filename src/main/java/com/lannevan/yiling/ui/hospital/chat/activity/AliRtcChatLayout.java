/*
 * Custom LinearLayout that shows an incoming voice or video consultation call and runs it on the
 * AliRtcEngine SDK. Two presenters feed it: UserInfoP supplies the local user id and display name,
 * and AliRtcP supplies the channel token and carries hang-up or reject reports to the server.
 * current_status and the call type decide which views refreshView shows. The text of tv_guanduan
 * doubles as call state for stopRtcChat. Engine callbacks are posted through
 * mActivity.runOnUiThread before they touch views, so setRtcData must run before any engine work.
 * Teardown ends in closeRtc, which also clears the floating-window references held by the
 * RtcInformation singleton.
 */
package com.lannevan.yiling.ui.hospital.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.support.v7.app.AlertDialog;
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
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;
import com.lannevan.yiling.bean.main.RtcMessageBean;
import com.lannevan.yiling.bean.main.RtcTokenBean;
import com.lannevan.yiling.presenter.hospital.UserInfoP;
import com.lannevan.yiling.presenter.main.AliRtcP;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * 阿里音视频View
 */
public class AliRtcChatLayout extends LinearLayout implements AliRtcP.Face, UserInfoP.Face {

    private static final String TAG = AliRtcChatLayout.class.getName();

    private LinearLayout ll_chatUser, ll_bottom_mianti, ll_bottom_guaduan, ll_bottom_jieting, ll_bottom_shexiangtou, ll_chat_all, ll_other_voice;
    private FrameLayout ll_other_video;
    private ImageView iv_avatar, iv_control, iv_bottom_mianti, btn_video_guaduan, btn_voice_guaduan, iv_bottom_shexiangtou;
    private TextView tv_userName, tv_msg, tv_guanduan, tv_voice_user;
    private SophonSurfaceView sf_me_view, sf_other_view;

    private Activity mActivity;
    private Context mContext;
    /**
     * Stays null until the user accepts the call; the speaker and camera handlers dereference it,
     * which is why refreshView keeps their buttons hidden while the call waits to be answered.
     */
    private AliRtcEngine mAliRtcEngine = null;

    private AliRtcP aliRtcP;
    private RtcMessageBean messageBean;
    private RtcTokenBean rtcTokenBean;

    /**
     * Speakerphone icon state, flipped on each tap of the speaker button; it starts false.
     */
    boolean voiceOpen = false;
    /**
     * Only tracks which camera icon is shown; the engine itself switches camera on every tap
     * regardless.
     */
    boolean videoOpen = false;

    /**
     * Copied from the message's call type in setRtcData, but only when the caller info is present;
     * otherwise it keeps 0.
     */
    private int type = 0;//0 语音  1 视频
    private static final int status_wait_answer = 0;//待接听状态
    private static final int status_calling = 1;//以接听状态
    /**
     * Starts in the waiting state and moves to status_calling only when the answer button is
     * tapped; refreshView branches on it.
     */
    private int current_status = status_wait_answer;

    private UserInfoP userInfoP;
    /**
     * Both stay empty strings until onGetUserInfoSuccess arrives, so a hang-up sent earlier
     * carries an empty user id and an early join uses an empty display name.
     */
    private String userIdStr = "";
    private String userNameStr = "";


    /**
     * Each constructor must call initView before setListener, because the listeners are attached
     * to views that initView looks up.
     */
    public AliRtcChatLayout(Context context) {
        super(context);
        mContext = context;
        initView();
        setListener();
    }

    public AliRtcChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        setListener();
    }

    public AliRtcChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        setListener();
    }

    private void initView() {
        // Inflating with attachToRoot true makes the layout's children part of this view, so the
        // findViewById calls below resolve against them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ali_rtc_chat, this, true);
        sf_me_view = findViewById(R.id.sf_me_view);
        sf_other_view = findViewById(R.id.sf_other_view);
        ll_chatUser = findViewById(R.id.ll_chatUser);
        iv_avatar = findViewById(R.id.iv_avatar);
        tv_userName = findViewById(R.id.tv_userName);
        tv_msg = findViewById(R.id.tv_msg);
        iv_control = findViewById(R.id.iv_control);
        ll_bottom_mianti = findViewById(R.id.ll_bottom_mianti);
        iv_bottom_mianti = findViewById(R.id.iv_bottom_mianti);
        ll_bottom_guaduan = findViewById(R.id.ll_bottom_guaduan);
        btn_video_guaduan = findViewById(R.id.btn_video_guaduan);
        btn_voice_guaduan = findViewById(R.id.btn_voice_guaduan);
        tv_guanduan = findViewById(R.id.tv_guanduan);
        ll_bottom_jieting = findViewById(R.id.ll_bottom_jieting);
        ll_bottom_shexiangtou = findViewById(R.id.ll_bottom_shexiangtou);
        iv_bottom_shexiangtou = findViewById(R.id.iv_bottom_shexiangtou);
        ll_chat_all = findViewById(R.id.ll_chat_all);
        ll_other_video = findViewById(R.id.ll_other_video);
        ll_other_voice = findViewById(R.id.ll_other_voice);
        tv_voice_user = findViewById(R.id.tv_voice_user);
    }


    private void setListener() {
        ll_bottom_jieting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting switches the state first so refreshView shows the in-call controls,
                // then creates and joins the engine, and only then silences the ringtone.
                current_status = status_calling;
                refreshView();
                initRTCEngineAndStartPreview();
                stopRtcVoice();
            }
        });
        ll_bottom_mianti.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The engine gets the value from before the toggle. First tap: voiceOpen is false,
                // so enableSpeakerphone(false) is called, then voiceOpen becomes true and the
                // plain mianti icon is shown. The second tap passes true and shows the _sel icon.
                mAliRtcEngine.enableSpeakerphone(voiceOpen);
                if (voiceOpen) {
                    voiceOpen = false;
                    iv_bottom_mianti.setImageResource(R.mipmap.ic_hospital_chat_mianti_sel);
                } else {
                    voiceOpen = true;
                    iv_bottom_mianti.setImageResource(R.mipmap.ic_hospital_chat_mianti);
                }
            }
        });
        ll_bottom_guaduan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRtcChat();
            }
        });
        ll_bottom_shexiangtou.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera flips on every tap; the if/else below only alternates between the
                // plain and _sel icons.
                mAliRtcEngine.switchCamera();
                if (videoOpen) {
                    videoOpen = false;
                    iv_bottom_shexiangtou.setImageResource(R.mipmap.ic_hospital_chat_shexiangtou);
                } else {
                    videoOpen = true;
                    iv_bottom_shexiangtou.setImageResource(R.mipmap.ic_hospital_chat_shexiangtou_sel);
                }
            }
        });
    }

    /**
     * 初始化音视频数据
     *
     * @param mActivity
     * @param messageBean
     */
    public void setRtcData(Activity mActivity, RtcMessageBean messageBean) {
        // Call flow: this method requests the user info and the token; getAliRtcSuccess shows the
        // waiting layout and rings; accept creates the engine and joins; hang-up or reject reports
        // to the server, and its reply, success or failure, closes everything.
        this.mActivity = mActivity;
        // The isIntoAliRtc flag set here stays true until closeRtc clears it.
        this.messageBean = messageBean;
        MApplication.isIntoAliRtc = true;
        aliRtcP = new AliRtcP(this, mActivity);
        userInfoP = new UserInfoP(this, mActivity);
        userInfoP.getUserInfo();
        // With no message bean the user info is still requested, but no token is fetched, so
        // getAliRtcSuccess never runs and nothing rings.
        if (null != this.messageBean) {
            // A missing caller leaves type at 0 and the labels untouched, but the token is still
            // requested for the channel.
            if (null != this.messageBean.getFromUserInfo()) {
                type = this.messageBean.getCallType();
                if (this.messageBean.getCallType() == 0) {
                    tv_msg.setText("邀请您进行语音问询");
                } else {
                    tv_msg.setText("邀请您进行视频问询");
                }
                tv_userName.setText(this.messageBean.getFromUserInfo().getName());
                tv_voice_user.setText(this.messageBean.getFromUserInfo().getName());
                ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(mContext, this.messageBean.getFromUserInfo().getAvatar()), iv_avatar, R.mipmap.ic_hospital_doctor_avatar);
            }
            aliRtcP.getAliRtcChatData(this.messageBean.getChannelId());
        }
    }

    /**
     * Picks the server report from the button label: "挂断" (set after a successful join) sends
     * status "2", "拒绝" sends status "1". Any other label sends nothing, so no reply arrives to
     * trigger closeRtc.
     */
    public void stopRtcChat() {
        if ("挂断".equals(tv_guanduan.getText().toString().trim())) {
            aliRtcP.putRtcOperateData(messageBean.getCallType() + "", userIdStr, "0", rtcTokenBean.getChannelId(), "2", "", "0", "");
        } else if ("拒绝".equals(tv_guanduan.getText().toString().trim())) {
            aliRtcP.putRtcOperateData(messageBean.getCallType() + "", userIdStr, "0", rtcTokenBean.getChannelId(), "1", "", "0", "");//拒接
        }
        // The ringtone stops at once; the engine and window are only torn down when the server
        // reply reaches putOperateSuccess or putOperateError.
        stopRtcVoice();
    }


    //来电铃声播放器
    private MediaPlayer mediaPlayer = null;

    private void startRtcVoice() {
        // Loops the raw ringtone until stopRtcVoice is called, so the ring lasts until the call is
        // answered, rejected or closed.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.rtc_voice);
        mediaPlayer.setLooping(true);
        // An exception from prepare is only printed, so start is still attempted afterwards.
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    private void stopRtcVoice() {
        // The null check and reset make repeated calls harmless; accept, hang-up and closeRtc can
        // all reach this.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Waiting state: only the caller card plus answer and hang-up buttons are visible. Calling
     * state: hang-up, speaker and control are visible. A voice call keeps the caller card with the
     * invitation text hidden; a video call hides the card and shows both video surfaces plus the
     * camera button.
     */
    private void refreshView() {
        //当前是未接听状态
        if (current_status == status_wait_answer) {
            ll_chatUser.setVisibility(VISIBLE);
            sf_me_view.setVisibility(GONE);
            ll_other_video.setVisibility(GONE);
            ll_other_voice.setVisibility(GONE);

            //底部按钮
            iv_control.setVisibility(GONE);
            ll_bottom_mianti.setVisibility(GONE);
            ll_bottom_shexiangtou.setVisibility(GONE);
            ll_bottom_jieting.setVisibility(VISIBLE);
            ll_bottom_guaduan.setVisibility(VISIBLE);
        } else {
            iv_control.setVisibility(VISIBLE);
            ll_bottom_jieting.setVisibility(GONE);
            ll_bottom_guaduan.setVisibility(VISIBLE);
            ll_bottom_mianti.setVisibility(VISIBLE);
            if (messageBean.getCallType() == 0) {
                //语音
                tv_msg.setVisibility(GONE);
                ll_chatUser.setVisibility(VISIBLE);
                ll_bottom_shexiangtou.setVisibility(GONE);
            } else {
                //视频
                ll_chatUser.setVisibility(GONE);
                sf_me_view.setVisibility(VISIBLE);
                ll_other_video.setVisibility(VISIBLE);
                ll_bottom_shexiangtou.setVisibility(VISIBLE);
            }
        }
    }


    private void showToast(final String str) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void initRTCEngineAndStartPreview() {
        // Set before getInstance so the mode is in place when the engine is created.
        AliRtcEngine.setH5CompatibleMode(0);
        // The null guard means a second tap on answer neither recreates the engine nor joins
        // again.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(mContext);
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            mAliRtcEngine.configLocalAudioPublish(true);
            // Because type was copied from the same call type, this is true whenever caller info
            // was present. If caller info was missing, type stays 0, so the camera publishes only
            // for a voice call (0 == 0) and not for video (0 != 1).
            mAliRtcEngine.configLocalCameraPublish(type == messageBean.getCallType());

            //如果只需要实现语音逻辑,配置setAudioOnlyMode为true,关闭视频采集
            if (messageBean.getCallType() == 0) {
                // Voice calls turn off video capture entirely; setup then runs local view, preview
                // and join in that order, so the local canvas is bound before preview starts.
                mAliRtcEngine.setAudioOnlyMode(true);
            } else {
                mAliRtcEngine.setAudioOnlyMode(false);
            }
            //初始化本地资源
            initLocalView();
            //开始预览
            startPreview();
            //加入频道
            joinChannel();
        }
    }

    /**
     * 开始预览
     */
    private void startPreview() {
        // The engine may be absent here, and any SDK exception from preview is swallowed so
        // joining still proceeds.
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocalView() {
        // The local surface stays below other windows (not on top, not a media overlay) so the
        // layout's buttons remain drawn over it.
        sf_me_view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf_me_view.setZOrderOnTop(false);
        sf_me_view.setZOrderMediaOverlay(false);

        // 设置本地预览视频canvas
        AliRtcEngine.AliVideoCanvas canvas = new AliRtcEngine.AliVideoCanvas();
        canvas.view = sf_me_view;
        canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        // Binds the camera track to sf_me_view only when the engine exists; the remote surface
        // gets the same window setup but is bound later in updateRemoteDisplay.
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }

        sf_other_view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf_other_view.setZOrderOnTop(false);
        sf_other_view.setZOrderMediaOverlay(false);
    }


    private void joinChannel() {
        if (mAliRtcEngine == null) {
            return;
        }
        // Joining needs the token from getAliRtcSuccess; without it the engine is created but
        // never enters the channel.
        if (rtcTokenBean != null) {
            //设置频道鉴权信息
            AliRtcAuthInfo userInfo = new AliRtcAuthInfo();
            userInfo.setConferenceId(rtcTokenBean.getChannelId());
            userInfo.setUserId(rtcTokenBean.getUserId()); //用户ID
            userInfo.setAppid(rtcTokenBean.getAppId());        //应用ID
            userInfo.setNonce(rtcTokenBean.getNonce());
            userInfo.setTimestamp(rtcTokenBean.getTimestamp());
            userInfo.setToken(rtcTokenBean.getToken());       //鉴权结果
            userInfo.setGslb(new String[]{"https://rgslb.rtc.aliyuncs.com"});
            userInfo.setAgent(new String[]{});
            // Automatic publish and subscribe must be set before joining so remote tracks arrive
            // through onSubscribeResult and onRemoteTrackAvailableNotify without explicit
            // subscribe calls. The display name comes from userNameStr.
            mAliRtcEngine.setAutoPublishSubscribe(true, true);
            //加入频道
            mAliRtcEngine.joinChannel(userInfo, userNameStr);
        }
    }


    /**
     * Runs on the UI thread and only asks the engine for the remote user's info; drawing happens
     * later when track callbacks reach updateRemoteDisplay.
     */
    private void addRemoteUser(final String uid) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                //远端用户进入了频道，获取其用户信息
                mAliRtcEngine.getUserInfo(uid);
            }
        });
    }

    private void removeRemoteUser(final String uid) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Binds a remote user's video to sf_other_view on the UI thread. A track of
     * AliRtcVideoTrackNo, sent on unsubscribe or unpublish, changes nothing, and it returns early
     * if the engine or the remote user info is missing.
     */
    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                // 更新其他view的展示用户
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }
                AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();
                if (videoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) { // 摄像头
                        AliRtcEngine.AliVideoCanvas canvas = createCanvasIfNull(cameraCanvas);
                        canvas.view = sf_other_view;//把数据画到哪个view上
                        mAliRtcEngine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) { // 屏幕
                        AliRtcEngine.AliVideoCanvas canvas = createCanvasIfNull(screenCanvas);
                        canvas.view = sf_other_view;
                        mAliRtcEngine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) { // 摄像头和屏幕
                        // With both tracks, the camera goes to sf_other_view and the screen track
                        // is given its existing canvas or a new surface that is not added to this
                        // layout.
                        AliRtcEngine.AliVideoCanvas canvas = createCanvasIfNull(cameraCanvas);
                        canvas.view = sf_other_view;
                        mAliRtcEngine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                        AliRtcEngine.AliVideoCanvas canvas2 = createCanvasIfNull(screenCanvas);
                        mAliRtcEngine.setRemoteViewConfig(canvas2, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    }
                }

            }
        });
    }

    /**
     * Reuses the SDK canvas only if it already has a view; a null canvas or one without a view
     * gets a new canvas with a fresh on-top surface in auto render mode.
     */
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(AliRtcEngine.AliVideoCanvas videoCanvas) {
        if (videoCanvas != null && videoCanvas.view != null) {
            return videoCanvas;
        }
        videoCanvas = new AliRtcEngine.AliVideoCanvas();
        SophonSurfaceView sufaceView = new SophonSurfaceView(mContext);
        sufaceView.setZOrderOnTop(true);
        sufaceView.setZOrderMediaOverlay(true);
        videoCanvas.view = sufaceView;
        videoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        return videoCanvas;
    }


    /**
     * Only these two error codes open the exit dialog; every other error code is ignored.
     */
    private void processOccurError(int error) {
        //出现这些错误码时提示退出房间
        if (error == 16908812 || error == 33620229) {
            noSessionExit(error);
        }
    }


    /**
     * Confirming the dialog dismisses it and sends a back press to the host activity; it does not
     * call closeRtc or report to the server itself.
     */
    private void noSessionExit(final int errorCode) {
        mActivity.runOnUiThread(() -> new AlertDialog.Builder(mContext)
                .setTitle("ErrorCode : " + errorCode)
                .setMessage("发生错误，请退出房间")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    mActivity.onBackPressed();
                }).create().show());
    }


    /**
     * 注意避免内存泄漏，activity销毁的时候要释放工作组与事件回调
     */
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        // On a result of 0 the label becomes "挂断", which makes a later stopRtcChat send the
        // hang-up status instead of reject. Any other result is only logged and leaves the label
        // as it was.
        @Override
        public void onJoinChannelResult(int result) {
            mActivity.runOnUiThread(() -> {
                if (result == 0) {
                    showToast("加入频道成功");
                    tv_guanduan.setText("挂断");
                } else {
                    Log.e("rtcdev", "加入频道失败 错误码: " + result);
                }
            });
        }

        // Failed subscriptions are skipped, so only successfully subscribed tracks are bound to a
        // view.
        @Override
        public void onSubscribeResult(final String uid, final int result, final AliRtcEngine.AliRtcVideoTrack videoTrack, final AliRtcEngine.AliRtcAudioTrack audioTrack) {
            if (result == 0) {
                updateRemoteDisplay(uid, audioTrack, videoTrack);
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String uid) {
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onOccurError(int error) {
            processOccurError(error);
        }
    };

    /**
     * Remote presence and track callbacks are routed to the UI-thread helpers; a newly available
     * track is bound the same way as a subscription result.
     */
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            //远端用户进入频道回调
            addRemoteUser(uid);
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            //远端用户离开频道回调
            removeRemoteUser(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            //订阅音视频流
            updateRemoteDisplay(uid, audioTrack, videoTrack);
        }
    };


    @Override
    public void onGetUserInfoSuccess(HospitalUserBean bean) {
        if (null != bean) {
            // A null bean keeps the empty defaults; an empty nickname falls back to the fixed
            // display name below.
            userIdStr = bean.getId() + "";
            userNameStr = TextUtils.isEmpty(bean.getNickname()) ? "一龄云用户" : bean.getNickname();
        }
    }

    @Override
    public void onGetUserInfoFailed(String msg) {

    }

    @Override
    public void getAliRtcSuccess(RtcTokenBean bean) {
        if (null != bean) {
            // The token is stored before refreshView so a later accept can join; current_status is
            // still waiting here, so the waiting layout is shown while the ringtone starts.
            rtcTokenBean = bean;
            refreshView();
            startRtcVoice();
        }
    }


    //主动挂断 并告知服务端结束了
    @Override
    public void putOperateSuccess(RtcTokenBean bean) {
        // Every report here ends the call, so putOperateError tears it down as well.
        if (null != bean) {
            // A null reply bean leaves the call open.
            closeRtc();
        }
    }

    @Override
    public void putOperateError(int code, String message) {
        Log.e("rtcdev", "挂断失败,错误代码:" + code + "；错误信息：" + message);
        // Logs the failed report, then closes the call anyway.
        closeRtc();
    }

    /**
     * Clears the global in-call flag, destroys the engine and stops any ring. It then removes the
     * floating root view when both it and the window manager are set, and drops all three
     * singleton references so this layout is no longer held there.
     */
    public void closeRtc() {
        MApplication.isIntoAliRtc = false;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.destroy();
        }
        stopRtcVoice();
        if (RtcInformation.getInstance().mRootView != null && null != RtcInformation.getInstance().mWindowManager)
            RtcInformation.getInstance().mWindowManager.removeView(RtcInformation.getInstance().mRootView);

        RtcInformation.getInstance().mWindowManager = null;
        RtcInformation.getInstance().mRootView = null;
        RtcInformation.getInstance().aliRtcChatLayout = null;
    }

}
