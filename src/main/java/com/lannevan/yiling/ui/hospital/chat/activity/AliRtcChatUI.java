/*
 * Shows an incoming voice or video call, lets the user answer or refuse it, and runs the answered
 * call through an RTC engine. initData reads the pushed call message, fills in the caller's card
 * and asks AliRtcP for the channel's token, and getAliRtcSuccess then shows the waiting layout and
 * loops a ringtone. Answering switches current_status, creates the engine and joins the channel
 * with that token and the nickname from UserInfoP. Engine callbacks are posted to the UI thread to
 * bind remote video or show an exit dialog. Hang-up, refuse and Back all go through stopRtcChat,
 * which reports to the server and closes the screen.
 */
package com.lannevan.yiling.ui.hospital.chat.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;
import com.lannevan.yiling.bean.main.RtcMessageBean;
import com.lannevan.yiling.bean.main.RtcTokenBean;
import com.lannevan.yiling.presenter.hospital.UserInfoP;
import com.lannevan.yiling.presenter.main.AliRtcP;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * Implements both presenter callback interfaces, so token fetches, operation reports and user info
 * lookups all report back into this activity.
 */
public class AliRtcChatUI extends SuperActivity implements AliRtcP.Face, UserInfoP.Face {
    @BindView(R.id.iv_bottom_shexiangtou)
    ImageView iv_bottom_shexiangtou;
    @BindView(R.id.iv_bottom_mianti)
    ImageView iv_bottom_mianti;
    @BindView(R.id.iv_control)
    ImageView iv_control;
    @BindView(R.id.ll_chatUser)
    LinearLayout ll_chatUser;
    @BindView(R.id.ll_bottom_shexiangtou)
    LinearLayout ll_bottom_shexiangtou;
    @BindView(R.id.ll_bottom_mianti)
    LinearLayout ll_bottom_mianti;
    @BindView(R.id.ll_bottom_guaduan)
    LinearLayout ll_bottom_guaduan;
    @BindView(R.id.ll_bottom_jieting)
    LinearLayout ll_bottom_jieting;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.sf_me_view)
    SophonSurfaceView sf_me_view;
    @BindView(R.id.sf_other_view)
    SophonSurfaceView sf_other_view;
    @BindView(R.id.tv_guanduan)
    TextView tv_guanduan;

    private AliRtcP aliRtcP;
    private RtcMessageBean messageBean;
    /**
     * Null until getAliRtcSuccess stores it; joinChannel does nothing while it is null, and the
     * hang-up and refuse branches of stopRtcChat read its channel id.
     */
    private RtcTokenBean rtcTokenBean;
    private UserInfoP userInfoP;

    /**
     * Values for current_status. refreshView picks its layout from them, and a late permission
     * grant starts the engine only in status_calling.
     */
    private final static int status_wait_answer = 0;
    private final static int status_calling = 1;
    private int current_status = status_wait_answer;//呼叫界面 0:等待接听 1:已接听通话中
    /**
     * Starts at 0 and is copied from the message's call type only when caller info is present;
     * initRTCEngineAndStartPreview compares it with the call type to decide camera publishing.
     */
    private int type = 0;
    /**
     * Both stay empty until onGetUserInfoSuccess; the id goes into operation reports and the name
     * is the display name given to joinChannel, so a join before the user info arrives uses an
     * empty name.
     */
    private String userIdStr = "";
    private String userNameStr = "";
    /**
     * Holds the looping ringtone and is null whenever none is loaded, which lets stopRtcVoice be
     * called more than once.
     */
    private MediaPlayer mediaPlayer = null;

    private final static String TAG = AliRtcChatUI.class.getName();
    private static final int PERMISSION_REQ_ID = 2;
    /**
     * The whole array is requested whenever any single entry is missing, and
     * onRequestPermissionsResult reads the grant results by these three positions.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Clears the app-wide flag set in initData, destroys the engine if the call was answered, and
     * releases the ringtone so it cannot keep playing after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MApplication.isIntoAliRtc = false;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.destroy();
        }
        stopRtcVoice();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali_rtc_chat;
    }

    /**
     * Used only by onKeyDown to move the music stream volume.
     */
    private AudioManager audioManager;

    @Override
    protected void initData() {
        super.initData();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        aliRtcP = new AliRtcP(this, activity);
        userInfoP = new UserInfoP(this, this);
        // The request is asynchronous; its result arrives in onGetUserInfoSuccess or
        // onGetUserInfoFailed.
        userInfoP.getUserInfo();
        //获取推送过来的数据
        MApplication.isIntoAliRtc = true;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            messageBean = (RtcMessageBean) b.getSerializable("messageBean");
        }
        // The && chain stops at the first missing permission, and that check requests all three at
        // once. The result is not used here; a grant or refusal is handled in
        // onRequestPermissionsResult.
        if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID)) {
        }
        if (messageBean != null) {
            if (messageBean.getFromUserInfo() != null) {
                // Call type 0 means voice; any other value is treated as video here, in
                // refreshView and in engine setup.
                type = messageBean.getCallType();
                if (messageBean.getCallType() == 0) {
                    tv_msg.setText("邀请您进行语音问询");
                } else {
                    tv_msg.setText("邀请您进行视频问询");
                }
                tv_userName.setText(messageBean.getFromUserInfo().getName());
                ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(activity, messageBean.getFromUserInfo().getAvatar()), iv_avatar, R.mipmap.ic_hospital_doctor_avatar);
            }
            // Nothing more happens until getAliRtcSuccess stores the token; without a messageBean
            // the screen gets no caller card, no token and no ringtone.
            aliRtcP.getAliRtcChatData(messageBean.getChannelId());
        }
    }

    /**
     * voiceOpen holds the speaker button's state; videoOpen only decides which camera icon is
     * shown after each switch.
     */
    boolean voiceOpen = false;
    boolean videoOpen = false;

    @OnClick({R.id.iv_control, R.id.ll_bottom_jieting, R.id.ll_bottom_guaduan, R.id.ll_bottom_mianti, R.id.ll_bottom_shexiangtou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom_jieting:
                // The status must change before refreshView so it draws the in-call layout; engine
                // setup then reads messageBean, and the ringtone stops once joining has begun.
                current_status = status_calling;
                refreshView();
                initRTCEngineAndStartPreview();
                stopRtcVoice();
                break;
            case R.id.iv_control:
                stopRtcChat();
                break;
            case R.id.ll_bottom_guaduan:
                stopRtcChat();
                break;
            case R.id.ll_bottom_mianti://切换免提
                // The speaker is set from the state before the toggle, so the first tap passes
                // false. This button appears only in the in-call layout, after answering has
                // created the engine.
                mAliRtcEngine.enableSpeakerphone(voiceOpen);
                if (voiceOpen) {
                    voiceOpen = false;
                    iv_bottom_mianti.setImageResource(R.mipmap.ic_hospital_chat_mianti_sel);
                } else {
                    voiceOpen = true;
                    iv_bottom_mianti.setImageResource(R.mipmap.ic_hospital_chat_mianti);
                }
                break;
            case R.id.ll_bottom_shexiangtou:
                // Each tap swaps cameras, and the icon just alternates with videoOpen.
                mAliRtcEngine.switchCamera();
                if (videoOpen) {
                    videoOpen = false;
                    iv_bottom_shexiangtou.setImageResource(R.mipmap.ic_hospital_chat_shexiangtou);
                } else {
                    videoOpen = true;
                    iv_bottom_shexiangtou.setImageResource(R.mipmap.ic_hospital_chat_shexiangtou_sel);
                }
                break;
        }
    }

    private void stopRtcChat() {
        // The action depends on the button text. "挂断" is set only after a successful channel join
        // and sends operate code "2". "拒绝" sends "1". Every branch then finishes the screen. The
        // first two branches need messageBean and rtcTokenBean to be non-null.
        if ("挂断".equals(tv_guanduan.getText().toString().trim())) {//挂断逻辑
            aliRtcP.putRtcOperateData(messageBean.getCallType() + "", userIdStr,
                    "0",
                    rtcTokenBean.getChannelId(),
                    "2",
                    "",
                    "0",
                    "");
            finishActivity();
        } else if ("拒绝".equals(tv_guanduan.getText().toString().trim())) {//拒绝逻辑
            aliRtcP.putRtcOperateData(messageBean.getCallType() + "", userIdStr,
                    "0",
                    rtcTokenBean.getChannelId(),
                    "1",
                    "",
                    "0",
                    "");
            finishActivity();
        } else {
            finishActivity();
        }
        // Runs after finishActivity so the ringtone stops even when the call was refused before
        // any token arrived.
        stopRtcVoice();
    }

    /**
     * Called from getAliRtcSuccess; create loads the raw ringtone, looping keeps it ringing until
     * stopRtcVoice, and an exception from prepare is only logged before start.
     */
    private void startRtcVoice() {
        mediaPlayer = MediaPlayer.create(activity, R.raw.rtc_voice);
        mediaPlayer.setLooping(true);
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    /**
     * Stops only a playing player, then releases it and clears the field, so the second call from
     * onDestroy after stopRtcChat does nothing.
     */
    private void stopRtcVoice() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Waiting layout shows the caller card with answer and hang-up buttons and hides both video
     * surfaces. Call layout shows hang-up, speaker and iv_control; voice keeps the caller card,
     * video shows both surfaces and the camera switch. The call branch needs messageBean to be
     * non-null.
     */
    private void refreshView() {
        if (current_status == status_wait_answer) {
            ll_chatUser.setVisibility(View.VISIBLE);
            sf_me_view.setVisibility(View.GONE);
            sf_other_view.setVisibility(View.GONE);
            iv_control.setVisibility(View.GONE);

            ll_bottom_mianti.setVisibility(View.GONE);
            ll_bottom_shexiangtou.setVisibility(View.GONE);
            ll_bottom_jieting.setVisibility(View.VISIBLE);
            ll_bottom_guaduan.setVisibility(View.VISIBLE);
        } else {
            iv_control.setVisibility(View.VISIBLE);
            ll_bottom_jieting.setVisibility(View.GONE);
            ll_bottom_guaduan.setVisibility(View.VISIBLE);
            ll_bottom_mianti.setVisibility(View.VISIBLE);
            //判断视频还是语音
            if (messageBean.getCallType() == 0) {//语音
                ll_chatUser.setVisibility(View.VISIBLE);
                ll_bottom_shexiangtou.setVisibility(View.GONE);
            } else {//视频
                ll_chatUser.setVisibility(View.GONE);
                sf_me_view.setVisibility(View.VISIBLE);
                sf_other_view.setVisibility(View.VISIBLE);
                ll_bottom_shexiangtou.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true only if the permission is already granted; otherwise starts an asynchronous
     * request for the whole array and returns false, with the answer arriving in
     * onRequestPermissionsResult under requestCode.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this,
                permission)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS,
                    requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQ_ID: {
                // All three permissions must be granted. Granting starts the engine only if the call
                // has already been answered. If any permission is refused, the screen closes.
                if (grantResults.length >= 3 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    // Example: a grant that arrives while the call is still ringing starts
                    // nothing; the engine is created later when the user answers.
                    if (current_status == status_calling) {
                        initRTCEngineAndStartPreview();
                    }
                } else {
                    showToast("Need permissions " + REQUESTED_PERMISSIONS[0]
                            + "/" + REQUESTED_PERMISSIONS[1]
                            + "/" + REQUESTED_PERMISSIONS[2]);
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Wraps the toast in runOnUiThread so callers on any thread can use it.
     */
    private void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created once when the call is answered and destroyed in onDestroy; null means not answered
     * yet, and several methods return early on null.
     */
    private AliRtcEngine mAliRtcEngine = null;
    //RTCEngineEvent回调
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        // The join result touches views, so it is posted to the UI thread before reading the
        // result code.
        @Override
        public void onJoinChannelResult(int result) {
            runOnUiThread(() -> {
                if (result == 0) {
                    showToast("加入频道成功");
                    tv_guanduan.setText("挂断");
                } else {
                    // A failed join is logged and shows the exit dialog.
                    Log.e("rtcdev", "加入频道失败 错误码: " + result);
                    noSessionExit(result);
                }
            });
        }

        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack) {
            // Only a successful subscribe binds the remote tracks; a failed one changes nothing.
            if (result == 0) {
                updateRemoteDisplay(uid, aliRtcAudioTrack, aliRtcVideoTrack);
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String rtcPublishInfo) {
            // Passing No for both tracks makes updateRemoteDisplay look up the user and change no
            // canvas.
            updateRemoteDisplay(rtcPublishInfo, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onOccurError(int error) {
            // processOccurError closes the call only for two specific codes and ignores the rest.
            processOccurError(error);
        }
    };

    //设置sdk回调通知
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        // State notices from the engine; each one is forwarded to a helper that posts its work to
        // the UI thread.
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            // An online notice only looks up the user; video is bound later by
            // onRemoteTrackAvailableNotify or a subscribe result.
            addRemoteUser(uid);
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            // removeRemoteUser posts an empty runnable, so an offline notice leaves the screen as
            // it is.
            removeRemoteUser(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            updateRemoteDisplay(uid, audioTrack, videoTrack);
        }
    };

    /**
     * The null check makes it run once per activity, so a second answer tap or a late permission
     * grant does nothing. H5 mode is set before the engine is fetched; listeners and publish
     * settings are set before preview and join.
     */
    private void initRTCEngineAndStartPreview() {
        AliRtcEngine.setH5CompatibleMode(0);

        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            mAliRtcEngine.configLocalAudioPublish(true);
            // Example: a video call (type 1) with caller info copied type as 1, so 1 == 1 and the
            // camera is published; without caller info type stays 0, 0 != 1, and the camera is not
            // published.
            mAliRtcEngine.configLocalCameraPublish(type == messageBean.getCallType());
            // Voice calls (0) run audio-only; every other type keeps video.
            if (messageBean.getCallType() == 0) {
                mAliRtcEngine.setAudioOnlyMode(true);//纯语音
            } else {
                mAliRtcEngine.setAudioOnlyMode(false);
            }
            initLocalView();
            startPreview();
            joinChannel();
        }
    }

    /**
     * An exception from preview is only logged, so joinChannel still runs after it.
     */
    private void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the local camera into sf_me_view. Both surfaces are kept behind the window, so the
     * controls drawn over them stay visible.
     */
    private void initLocalView() {
        sf_me_view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf_me_view.setZOrderOnTop(false);
        sf_me_view.setZOrderMediaOverlay(false);
        AliRtcEngine.AliVideoCanvas canvas = new AliRtcEngine.AliVideoCanvas();
        canvas.view = sf_me_view;
        canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;  //AliRTCSDK的渲染模式，可以去alivc::AliRtcRenderMode中查看定义
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }

        sf_other_view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf_other_view.setZOrderOnTop(false);
        sf_other_view.setZOrderMediaOverlay(false);
    }

    /**
     * Joins only with a fetched token; when rtcTokenBean is null nothing happens, no join result
     * comes back, and the button keeps its refuse text.
     */
    private void joinChannel() {
        if (mAliRtcEngine == null) {
            return;
        }
        if (rtcTokenBean != null) {
            AliRtcAuthInfo authInfoconfig = new AliRtcAuthInfo();  //用于设置鉴权相关信息
            authInfoconfig.setConferenceId(rtcTokenBean.getChannelId());   //频道号
            authInfoconfig.setUserId(rtcTokenBean.getUserId());  //用户唯一标识
            authInfoconfig.setAppid(rtcTokenBean.getAppId());
            authInfoconfig.setNonce(rtcTokenBean.getNonce());
            authInfoconfig.setTimestamp(rtcTokenBean.getTimestamp());
            authInfoconfig.setToken(rtcTokenBean.getToken());
            authInfoconfig.setGslb(new String[]{"https://rgslb.rtc.aliyuncs.com"});
            authInfoconfig.setAgent(new String[]{});
            // Set before joining so local tracks are published and remote tracks subscribed
            // without extra calls.
            mAliRtcEngine.setAutoPublishSubscribe(true, true);
            mAliRtcEngine.joinChannel(authInfoconfig, userNameStr);
        }
    }

    /**
     * The lookup result is discarded; this only touches the user's info on the UI thread.
     */
    private void addRemoteUser(String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                mAliRtcEngine.getUserInfo(uid);
            }
        });
    }

    private void removeRemoteUser(String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Runs on the UI thread and needs both the engine and the remote user's info, logging and
     * returning if that info is missing. A camera or screen track is drawn into sf_other_view,
     * reusing the user's existing canvas or one from createCanvasIfNull.
     */
    private void updateRemoteDisplay(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);//(获取一个用户的详细信息)
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }
                AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();

                // A No video track leaves every canvas unchanged, which is how unpublish and
                // unsubscribe notices end up here.
                if (videoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                        //update camera stream
                        cameraCanvas = createCanvasIfNull(cameraCanvas);
                        cameraCanvas.view = sf_other_view;
                        mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                        //update screen stream
                        screenCanvas = createCanvasIfNull(screenCanvas);
                        screenCanvas.view = sf_other_view;
                        mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                        //update camera and screen stream
                        cameraCanvas = createCanvasIfNull(cameraCanvas);
                        cameraCanvas.view = sf_other_view;
                        mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                        // With both tracks, sf_other_view already carries the camera, so the
                        // screen canvas keeps its existing view or the new surface from
                        // createCanvasIfNull.
                        screenCanvas = createCanvasIfNull(screenCanvas);
                        mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    }
                }
            }
        });
    }

    /**
     * Returns the canvas unchanged when it already has a view; otherwise builds one on a new
     * surface placed on top, in auto render mode. Callers overwrite its view with sf_other_view
     * except for the screen track in the both case.
     */
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(AliRtcEngine.AliVideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView sophonSurfaceView = new SophonSurfaceView(this);
            sophonSurfaceView.setZOrderOnTop(true);
            sophonSurfaceView.setZOrderMediaOverlay(true);
            canvas.view = sophonSurfaceView;
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return canvas;
    }

    /**
     * Only these two engine error codes end the session with the exit dialog; any other code is
     * ignored.
     */
    private void processOccurError(int error) {
        if (error == 16908812 || error == 33620229) {
            noSessionExit(error);
        }
    }

    /**
     * Posted to the UI thread so it can be shown from any thread, including from onOccurError and
     * onJoinChannelResult; confirming dismisses the dialog and goes back.
     */
    private void noSessionExit(final int error) {
        runOnUiThread(() -> new AlertDialog.Builder(AliRtcChatUI.this).setTitle("ErrorCode : " + error)
                .setMessage("发生错误，请退出房间")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    onBackPressed();
                })
                .create().show());
    }

    /**
     * A failure leaves userIdStr and userNameStr empty for later reports and joins.
     */
    @Override
    public void onGetUserInfoFailed(String msg) {

    }

    @Override
    public void onGetUserInfoSuccess(HospitalUserBean data) {
        if (data != null) {
            userIdStr = data.getId() + "";
            // An empty nickname falls back to a fixed placeholder, so joinChannel always gets a
            // non-empty display name once this succeeds.
            userNameStr = TextUtils.isEmpty(data.getNickname()) ? "示例用户" : data.getNickname();
        }
    }

    @Override
    public void getAliRtcSuccess(RtcTokenBean data) {
        if (data != null) {
            rtcTokenBean = data;
            refreshView();
            startRtcVoice();
        }
    }

    @Override
    public void putOperateSuccess(RtcTokenBean data) {
        // The screen is already finishing when this arrives, since stopRtcChat calls
        // finishActivity straight after sending.
        if (data != null) {
            makeText("挂断成功");
        }
    }

    @Override
    public void putOperateError(int code, String msg) {
        // A failed report is only logged; the screen has already closed.
        Log.e("rtcdev", "挂断失败,错误代码:" + code + "；错误信息：" + msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 点击音量加按钮
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                break;
            // 点击音量减按钮
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                break;
            // Back sends the same refuse or hang-up report as the buttons, chosen by the button
            // text.
            case KeyEvent.KEYCODE_BACK:
                stopRtcChat();
                break;
        }
        // Every key is consumed, including ones with no case. Volume keys adjust STREAM_MUSIC, and
        // Back goes through stopRtcChat, which closes the screen.
        return true;
    }
}
