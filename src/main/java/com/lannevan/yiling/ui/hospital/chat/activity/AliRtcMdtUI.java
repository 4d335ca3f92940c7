/*
 * Runs one incoming multi-party audio or video call screen on top of the AliRtc engine. initData
 * reads the RtcMessageBean from the intent, asks for the current user's info and the channel
 * token, and requests permissions. getAliRtcSuccess stores the token, shows the waiting layout and
 * loops a ringtone. Pressing answer switches current_status to calling, then creates the engine,
 * previews and joins the channel. From then on, engine callbacks add, update or remove remote
 * users in chatUserAdapter on the UI thread. Hang-up or reject sends an operate request, and only
 * its success closes the screen; onDestroy then releases the ringtone and the engine.
 */
package com.lannevan.yiling.ui.hospital.chat.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lannevan.yiling.adapter.main.RtcWaitUserAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;
import com.lannevan.yiling.bean.main.RtcMessageBean;
import com.lannevan.yiling.bean.main.RtcTokenBean;
import com.lannevan.yiling.presenter.hospital.UserInfoP;
import com.lannevan.yiling.presenter.main.AliRtcP;
import com.lannevan.yiling.ui.hospital.chat.adapter.BaseRecyclerViewAdapter;
import com.lannevan.yiling.ui.hospital.chat.adapter.RtcGroupUserAdapter;
import com.lannevan.yiling.ui.hospital.chat.bean.ChartUserBean;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.sdk.SophonSurfaceView;

//音视频多人通信界面
public class AliRtcMdtUI extends SuperActivity implements AliRtcP.Face, UserInfoP.Face {

    /**
     * Only the null-user branch of updateRemoteDisplay logs with this tag; the other log calls use
     * a literal tag.
     */
    private static final String TAG = AliRtcMdtUI.class.getName();
    /**
     * Every permission check uses this one request code, and onRequestPermissionsResult handles
     * only results that carry it.
     */
    private static final int PERMISSION_REQ_ID = 0x02;
    // UI components
    @BindView(R.id.iv_control)
    ImageView iv_control;
    /**
     * Its displayed text picks the branch in stopRtcChat. A successful onJoinChannelResult sets it
     * to the hang-up label.
     */
    @BindView(R.id.tv_guanduan)
    TextView tv_guanduan;
    @BindView(R.id.mrv_waitUser)
    RecyclerView mrv_waitUser;
    @BindView(R.id.ll_bottom_jingyin)
    LinearLayout ll_bottom_jingyin;
    @BindView(R.id.ll_bottom_mianti)
    LinearLayout ll_bottom_mianti;
    @BindView(R.id.ll_bottom_shexiangtou)
    LinearLayout ll_bottom_shexiangtou;
    @BindView(R.id.ll_bottom_touping)
    LinearLayout ll_bottom_touping;
    @BindView(R.id.ll_bottom_jieting)
    LinearLayout ll_bottom_jieting;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.ll_bottom_guaduan)
    LinearLayout ll_bottom_guaduan;
    @BindView(R.id.iv_bottom_jingyin)
    ImageView iv_bottom_jingyin;
    @BindView(R.id.iv_bottom_mianti)
    ImageView iv_bottom_mianti;
    @BindView(R.id.iv_bottom_shexiangtou)
    ImageView iv_bottom_shexiangtou;
    @BindView(R.id.mrv_chatUser)
    RecyclerView mrv_chatUser;
    /**
     * The local camera preview target, re-fetched in initView and attached to the engine in
     * initLocalView.
     */
    @BindView(R.id.sf_local_view)
    SophonSurfaceView sf_local_view;


    /**
     * Fills the three-column grid of invited users, with the current user filtered out in
     * onGetUserInfoSuccess.
     */
    private RtcWaitUserAdapter waitUserAdapter;
    /**
     * Holds one ChartUserBean per remote uid, keyed through createDataIfNull, updateData and
     * removeData.
     */
    private RtcGroupUserAdapter chatUserAdapter;

    /**
     * CAMERA and SCREEN are the codes the adapter listener passes as renderMode or showType to
     * choose the camera or the screen track.
     */
    public static final int CAMERA = 1001;
    public static final int SCREEN = 1002;

    // variables
    private AliRtcP aliRtcP;
    private UserInfoP userInfoP;
    /**
     * Keys requested from getMediaInfoWithUserId when the adapter asks to show a user's video
     * info.
     */
    public static final String[] VIDEO_INFO_KEYS = {"Width", "Height", "FPS", "LossRate"};
    /**
     * Starts as status_wait_answer and becomes status_calling only when the answer button is
     * pressed. refreshView and onRequestPermissionsResult branch on it.
     */
    private int current_status = 0;
    private static final int status_wait_answer = 0;
    private static final int status_calling = 1;
    /**
     * Stays null until the call is answered. The camera, speaker and mute handlers dereference it,
     * and refreshView hides their buttons while waiting.
     */
    private AliRtcEngine mAliRtcEngine;
    private AudioManager audioManager;
    /**
     * Copied from the message's call type only when fromUserInfo is present, otherwise left at 0.
     * Its comparison with the call type decides camera publishing: with fromUserInfo null and call
     * type 1, type stays 0 and the camera is not published.
     */
    private int type = 0;//通话类型

    /**
     * userIdStr and groupIdStr go into the operate request, and userNameStr is the display name
     * used in joinChannel. All three stay empty until their callbacks fill them.
     */
    private String userIdStr = "";
    private String groupIdStr = "";
    private String userNameStr = "";
    /**
     * Non-null only between startRtcVoice and stopRtcVoice.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * The order matters, because onRequestPermissionsResult reads grantResults[0..2] in this same
     * order. Every request asks for all three at once.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali_rtc_mdt;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here after being set true in initData, so the application-wide flag is true only
        // while this screen exists.
        MApplication.isIntoAliRtc = false;
        stopRtcVoice();
        // The engine exists only if the call was answered, hence the null check.
        if (mAliRtcEngine != null) {
            mAliRtcEngine.destroy();
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Used only by onKeyDown to change the music stream volume.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        aliRtcP = new AliRtcP(this, activity);
        userInfoP = new UserInfoP(this, this);
        MApplication.isIntoAliRtc = true;
        // Without extras, messageBean stays null and the token request below is skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            messageBean = (RtcMessageBean) bundle.getSerializable("messageBean");
        }
        // Must run before any engine or adapter callback, because it creates chatUserAdapter.
        initView();
        //1 获取当前用户信息

        userInfoP.getUserInfo();
        //2 申请录音、相机、存储权限
        if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID)) {
            // The && short-circuits. Storage is checked only when audio and camera are already
            // granted, and the first failing check requests all three permissions and stops the
            // chain.
            checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID);
        }
        //3 设置待加入的人员列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_waitUser.setLayoutManager(gridLayoutManager);
        waitUserAdapter = new RtcWaitUserAdapter();
        waitUserAdapter.setActivity(activity);
        mrv_waitUser.setAdapter(waitUserAdapter);
        //4 获取通信token
        if (messageBean != null) {
            // Call type and group id are taken only when fromUserInfo is present, but the token is
            // requested either way.
            if (messageBean.getFromUserInfo() != null) {
                type = messageBean.getCallType();
                groupIdStr = "" + messageBean.getTid();
                // Call type 0 shows the voice prompt, and any other value shows the video prompt.
                if (messageBean.getCallType() == 0) {
                    tv_msg.setText("健康管理师已开启语音问询，请接听");
                } else {
                    tv_msg.setText("健康管理师已开启视频问询，请接听");
                }
            }
            // Asynchronous; the token arrives in getAliRtcSuccess or is never stored.
            aliRtcP.getAliRtcChatData(messageBean.getChannelId());
        }
    }


    @OnClick({R.id.iv_control, R.id.ll_bottom_shexiangtou, R.id.ll_bottom_guaduan, R.id.ll_bottom_jieting, R.id.ll_bottom_jingyin, R.id.ll_bottom_mianti, R.id.ll_bottom_touping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_control:
            // The top control icon and the bottom hang-up button share the same exit path.
            case R.id.ll_bottom_guaduan:
                stopRtcChat();
                break;
            case R.id.ll_bottom_shexiangtou:
                // The camera is switched first; videoOpen then flips and only picks the icon.
                mAliRtcEngine.switchCamera();
                if (videoOpen) {
                    videoOpen = false;
                    iv_bottom_shexiangtou.setImageResource(R.mipmap.ic_hospital_chat_shexiangtou);
                } else {
                    videoOpen = true;
                    iv_bottom_shexiangtou.setImageResource(R.mipmap.ic_hospital_chat_shexiangtou_sel);
                }
                break;
            case R.id.ll_bottom_jieting:
                // The status is set before refreshView so the calling layout shows. The engine is
                // then created and joined, and the ringtone is stopped last.
                current_status = status_calling;
                refreshView();
                initRTCEngineAndStartPreview();
                stopRtcVoice();
                break;
            case R.id.ll_bottom_mianti:
                // The current voiceOpen is passed before it flips. It starts false, so the first
                // press calls enableSpeakerphone(false) and sets voiceOpen true, and the second
                // press passes true.
                mAliRtcEngine.enableSpeakerphone(voiceOpen);
                if (voiceOpen) {
                    voiceOpen = false;
                    iv_bottom_mianti.setImageResource(R.mipmap.ic_hospital_chat_mianti_sel);
                } else {
                    voiceOpen = true;
                    iv_bottom_mianti.setImageResource(R.mipmap.ic_hospital_chat_mianti);
                }
                break;
            case R.id.ll_bottom_jingyin:
                // Unlike the speaker toggle, the flag flips first and the new value is applied, so
                // the first press mutes the mic.
                if (muteOpen) {
                    muteOpen = false;
                    iv_bottom_jingyin.setImageResource(R.mipmap.ic_hospital_chat_jingyin);
                } else {
                    muteOpen = true;
                    iv_bottom_jingyin.setImageResource(R.mipmap.ic_hospital_chat_jingyin_sel);
                }
                mAliRtcEngine.muteLocalMic(muteOpen);
                break;
        }
    }

    /**
     * All three start false and only track the toggle state for their buttons.
     */
    boolean voiceOpen = false;
    boolean videoOpen = false;
    boolean muteOpen = false;

    /**
     * Before a join the label comes from the layout. After a successful join it reads "挂断". The
     * hang-up and reject branches differ only in the fifth argument ("2" versus "1") and close the
     * screen later in putOperateSuccess; any other label closes it right away. The ringtone stops
     * in all three cases.
     */
    private void stopRtcChat() {
        if ("挂断".equals(tv_guanduan.getText().toString().trim())) {
            aliRtcP.putRtcOperateData(messageBean.getCallType() + "", groupIdStr, "2", rtcTokenBean.getChannelId(), "2", groupIdStr, "3", userIdStr);
        } else if ("拒绝".equals(tv_guanduan.getText().toString().trim())) {
            aliRtcP.putRtcOperateData(messageBean.getCallType() + "", groupIdStr, "2", rtcTokenBean.getChannelId(), "1", groupIdStr, "3", userIdStr);
        } else {
            finishActivity();
        }
        stopRtcVoice();
    }

    private void startRtcVoice() {
        // Looping keeps the ringtone going until stopRtcVoice. An exception from prepare is only
        // printed, and start still runs.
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
     * A null check makes this a no-op on repeated calls. The player is released and its reference
     * dropped after stopping.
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
     * Two fixed layouts: waiting shows the invite grid, prompt, answer and hang-up; calling shows
     * the video views and the call controls. Hang-up is visible in both.
     */
    private void refreshView() {
        if (current_status == status_wait_answer) {
            sf_local_view.setVisibility(View.GONE);
            mrv_chatUser.setVisibility(View.GONE);
            mrv_waitUser.setVisibility(View.VISIBLE);
            tv_msg.setVisibility(View.VISIBLE);

            iv_control.setVisibility(View.GONE);
            ll_bottom_jingyin.setVisibility(View.GONE);
            ll_bottom_mianti.setVisibility(View.GONE);
            ll_bottom_shexiangtou.setVisibility(View.GONE);
            ll_bottom_touping.setVisibility(View.GONE);
            ll_bottom_jieting.setVisibility(View.VISIBLE);
            ll_bottom_guaduan.setVisibility(View.VISIBLE);
        } else {
            sf_local_view.setVisibility(View.VISIBLE);
            mrv_chatUser.setVisibility(View.VISIBLE);
            mrv_waitUser.setVisibility(View.GONE);
            tv_msg.setVisibility(View.GONE);

            iv_control.setVisibility(View.VISIBLE);
            ll_bottom_jingyin.setVisibility(View.VISIBLE);
            ll_bottom_mianti.setVisibility(View.VISIBLE);
            ll_bottom_shexiangtou.setVisibility(View.VISIBLE);
            ll_bottom_touping.setVisibility(View.VISIBLE);
            ll_bottom_jieting.setVisibility(View.GONE);
            ll_bottom_guaduan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when already granted. Otherwise it requests the full REQUESTED_PERMISSIONS
     * array and returns false, and the answer arrives asynchronously in
     * onRequestPermissionsResult.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    REQUESTED_PERMISSIONS,
                    requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Fewer than three results, or any one denied, shows a toast and finishes the activity.
        if (requestCode == PERMISSION_REQ_ID) {
            // RECORD_AUDIO CAMERA STORAGE
            if (grantResults.length >= REQUESTED_PERMISSIONS.length &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // On grant, the engine is created here only if the call has already been answered;
                // otherwise answering creates it and joins the channel.
                if (current_status == status_calling) {
                    initRTCEngineAndStartPreview();
                }
            } else {
                showToast("Need permissions " + Manifest.permission.RECORD_AUDIO + "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                finish();
            }
        }
    }

    /**
     * Posts to the UI thread so that callers on any thread can show the toast.
     */
    private void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AliRtcMdtUI.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Re-fetches the view that @BindView also binds.
        sf_local_view = (SophonSurfaceView) findViewById(R.id.sf_local_view);

        chatUserAdapter = new RtcGroupUserAdapter();

        // Remote users appear in one horizontal strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mrv_chatUser.setLayoutManager(linearLayoutManager);
        mrv_chatUser.addItemDecoration(new BaseRecyclerViewAdapter.DividerGridItemDecoration(
                getResources().getDrawable(R.drawable.chart_content_userlist_item_divider)
        ));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, updateData on an existing uid redraws its item without a
        // change animation.
        itemAnimator.setSupportsChangeAnimations(false);
        mrv_chatUser.setItemAnimator(itemAnimator);
        mrv_chatUser.setAdapter(chatUserAdapter);
        // Flip and video-info requests from list items come back through
        // mOnSubConfigChangeListener.
        chatUserAdapter.setOnSubConfigChangeListener(mOnSubConfigChangeListener);
    }

    /**
     * 初始化RtcEngine
     */
    private void initRTCEngineAndStartPreview() {
        //关闭H5兼容模式
        AliRtcEngine.setH5CompatibleMode(0);
        // The null guard means the engine is built and joined at most once, whether this is
        // reached from answering or from the permission callback.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(this.getApplicationContext());
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            // 开启本地发布audio
            mAliRtcEngine.configLocalAudioPublish(true);
            // 开启本地发布camera
            mAliRtcEngine.configLocalCameraPublish(type == messageBean.getCallType());
            // Call type 0 puts the engine in audio-only mode, and any other type allows video.
            if (messageBean.getCallType() == 0) {
                mAliRtcEngine.setAudioOnlyMode(true);
            } else {
                mAliRtcEngine.setAudioOnlyMode(false);
            }
            // Order: the local canvas is attached first, then preview starts, then the
            // asynchronous join.
            initLocalView();

            startPreview();

            joinChannel();
        }
    }

    /**
     * 开启预览
     */
    private void startPreview() {
        // Preview failures are printed and not rethrown, so joinChannel still runs.
        if (mAliRtcEngine == null) return;
        try {
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocalView() {
        // The local surface stays below others, while remote surfaces from createCanvasIfNull are
        // set on top so they draw over it.
        sf_local_view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf_local_view.setZOrderOnTop(false);
        sf_local_view.setZOrderMediaOverlay(false);

        // 创建一个canvas
        AliRtcEngine.AliVideoCanvas aliVideoCanvas = new AliRtcEngine.AliVideoCanvas();
        // 给canvas设置一个view
        aliVideoCanvas.view = sf_local_view;
        // 选择画布裁剪模式
        aliVideoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;

        // The canvas is always built but is applied only when the engine exists.
        if (mAliRtcEngine != null) {
            // 设置本地预览视频
            mAliRtcEngine.setLocalViewConfig(aliVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }

    }

    private void joinChannel() {
        // Needs both the engine and the token; with rtcTokenBean null the join is silently
        // skipped.
        if (mAliRtcEngine == null) return;
        if (rtcTokenBean != null) {
            // 配置接入参数, ConferenceId 会议号；UserId 用户ID；AppId 应用标识；Nonce 随机字符串；Timestamp 时间戳；Token 鉴权Token
            AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
            // Every auth field except the gslb and agent lists comes from the token response. Gslb
            // is one fixed address, and the agent list is empty.
            authInfo.setConferenceId(rtcTokenBean.getChannelId());
            authInfo.setUserId(rtcTokenBean.getUserId());
            authInfo.setAppid(rtcTokenBean.getAppId());
            authInfo.setNonce(rtcTokenBean.getNonce());
            authInfo.setTimestamp(rtcTokenBean.getTimestamp());
            authInfo.setToken(rtcTokenBean.getToken());
            authInfo.setGslb(new String[]{"https://rgslb.rtc.aliyuncs.com"});
            authInfo.setAgent(new String[0]);

            // 设置自动订阅
            mAliRtcEngine.setAutoPublishSubscribe(true, true);

            //joinChannel异步接口, 结果通过onJoinChannelResult返回
            mAliRtcEngine.joinChannel(authInfo, userNameStr);
        }

    }

    /**
     * The adapter is touched only inside runOnUiThread. A uid the engine no longer knows adds
     * nothing.
     */
    private void addRemoteUser(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo != null) {
                    chatUserAdapter.updateData(convertRemoteUserToUserData(remoteUserInfo), true);
                }
            }
        });
    }


    /**
     * Removal by uid needs no engine lookup, so it also works after the engine has dropped the
     * user.
     */
    private void removeRemoteUser(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatUserAdapter.removeData(uid, true);
            }
        });
    }

    /**
     * 收到远端用户track发生变化时, 前端更新渲染视图
     * @param vt 为AliRtcVideoTrackNo时不设置远端视图
     */
    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack at, final AliRtcEngine.AliRtcVideoTrack vt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }

                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }
                // 本地维护的已有的canvas
                AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();
                AliRtcEngine.AliVideoCanvas cameraCanvasParam = null;
                AliRtcEngine.AliVideoCanvas screenCanvasParam = null;
                // With no video track both params stay null, so the user's item is updated with
                // null surfaces and its video is cleared. Unsubscribe and unpublish rely on this.
                if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    // do nothing
                } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    cameraCanvas = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    cameraCanvasParam = cameraCanvas;
                } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    screenCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    screenCanvasParam = screenCanvas;
                } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                    cameraCanvas = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    cameraCanvasParam = cameraCanvas;

                    screenCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    screenCanvasParam = screenCanvas;
                } else {
                    return;
                }

                ChartUserBean chartUserBean = convertRemoteUserInfo(remoteUserInfo,
                        cameraCanvasParam,
                        screenCanvasParam);
                chatUserAdapter.updateData(chartUserBean, true);
            }
        });
    }

    /**
     * Used when a user comes online. Only the id, the name and the two flip flags are written.
     */
    private ChartUserBean convertRemoteUserToUserData(AliRtcRemoteUserInfo aliRemoteUserInfo) {
        String uid = aliRemoteUserInfo.getUserID();
        ChartUserBean chatUserData = chatUserAdapter.createDataIfNull(uid);

        chatUserData.mUserId = uid;
        chatUserData.mUserName = aliRemoteUserInfo.getDisplayName();
        chatUserData.mIsCameraFlip = false;
        chatUserData.mIsScreenFlip = false;

        return chatUserData;
    }

    /**
     * canvas为空或未设置view时, 新建一个带远端渲染view的canvas
     */
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(AliRtcEngine.AliVideoCanvas cameraCanvas) {
        // A canvas with no view is replaced entirely. The new remote view is a SophonSurfaceView
        // placed above the local preview, and the parameter is used for screen canvases too.
        if (cameraCanvas == null || cameraCanvas.view == null) {
            cameraCanvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView remoteView = new SophonSurfaceView(AliRtcMdtUI.this);
            remoteView.setZOrderOnTop(true);
            remoteView.setZOrderMediaOverlay(true);
            cameraCanvas.view = remoteView;
            cameraCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return cameraCanvas;
    }

    /**
     * 根据camera、screen的canvas更新用户数据ChartUserBean
     * @param cameraCanvas 可能为null
     * @param screenCanvas 可能为null
     */
    private ChartUserBean convertRemoteUserInfo(AliRtcRemoteUserInfo userInfo,
                                                       AliRtcEngine.AliVideoCanvas cameraCanvas,
                                                       AliRtcEngine.AliVideoCanvas screenCanvas) {

        // A null canvas gives a null surface and a false flip flag. A flag is true only for mirror
        // mode AliRtcRenderMirrorModeAllEnabled.
        String uid = userInfo.getUserID();
        ChartUserBean chatUserData = chatUserAdapter.createDataIfNull(uid);
        chatUserData.mUserId = userInfo.getUserID();
        chatUserData.mUserName = userInfo.getDisplayName();
        chatUserData.mCameraSurface = (cameraCanvas != null) ? cameraCanvas.view : null;
        chatUserData.mIsCameraFlip = (cameraCanvas != null) && (cameraCanvas.mirrorMode == AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled);
        chatUserData.mScreenSurface = (screenCanvas != null) ? screenCanvas.view : null;
        chatUserData.mIsScreenFlip = (screenCanvas != null) && (screenCanvas.mirrorMode == AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled);

        return chatUserData;
    }

    private void processOccurError(final int error) {

        // Only these two engine error codes end the session, and every other code is ignored.
        switch (error) {
            case 16908812:
                noSessionExit(error);
                break;
            case 33620229:
                noSessionExit(error);
                break;
            default:
                break;
        }
    }

    /**
     * 提示错误并退出房间
     */
    private void noSessionExit(final int error) {
        // The dialog is built on the UI thread. Confirming calls onBackPressed directly, which
        // does not pass through onKeyDown.
        runOnUiThread(() -> new AlertDialog.Builder(this).setTitle("ErrorCode : " + error)
                .setMessage("发生错误，请退出房间")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    onBackPressed();
                }).create().show());
    }

    /**
     * Stays null when the intent has no extras. onGetUserInfoSuccess, stopRtcChat and
     * initRTCEngineAndStartPreview all dereference it.
     */
    private RtcMessageBean messageBean;
    /**
     * EngineEventListener
     */
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result) {
            // On success the label change moves stopRtcChat onto its "2" branch. On failure the
            // result is only logged and the label stays.
            runOnUiThread(() -> {
                if (result == 0) {
                    showToast("加入频道成功");
                    tv_guanduan.setText("挂断");
                } else {
                    Log.e("zizoy", "加入频道失败 错误码: " + result);
                }
            });
        }

        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            // Only successful subscriptions render. A failed one leaves the user's item as it was.
            if (result == 0) {
                updateRemoteDisplay(uid, audioTrack, videoTrack);
            }
        }

        @Override
        public void onUnsubscribeResult(int i, String s) {
            // Passes no tracks, so the user's surfaces are cleared in the adapter.
            updateRemoteDisplay(s, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onOccurError(int error) {
            processOccurError(error);
        }
    };

    /**
     * EngineNotify
     */
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String uid) {
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            addRemoteUser(uid);
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            removeRemoteUser(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            updateRemoteDisplay(uid, audioTrack, videoTrack);
        }
    };

    /**
     *  修改订阅的视图配置的监听
     */
    private RtcGroupUserAdapter.OnSubConfigChangeListener mOnSubConfigChangeListener = new RtcGroupUserAdapter.OnSubConfigChangeListener() {
        @Override
        public void onFlipView(String uid, int renderMode, boolean flip) {

            // Mirroring changes only a canvas the engine already holds for that track, and the
            // canvas is then re-applied with setRemoteViewConfig. Other renderMode values do
            // nothing.
            AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
            if (renderMode == CAMERA) {
                if (remoteUserInfo != null) {
                    AliRtcEngine.AliVideoCanvas videoCanvas = remoteUserInfo.getCameraCanvas();
                    if (videoCanvas != null) {
                        videoCanvas.mirrorMode = flip
                                ? AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled
                                : AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
                        mAliRtcEngine.setRemoteViewConfig(videoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    }
                }
            } else if (renderMode == SCREEN) {
                if (remoteUserInfo != null) {
                    AliRtcEngine.AliVideoCanvas videoCanvas = remoteUserInfo.getScreenCanvas();
                    if (videoCanvas != null) {
                        videoCanvas.mirrorMode = flip
                                ? AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled
                                : AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
                        mAliRtcEngine.setRemoteViewConfig(videoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    }
                }
            }
        }

        @Override
        public void onShowVideoInfo(String uid, int showType) {
            // A showType other than CAMERA or SCREEN queries with AliRtcVideoTrackNo.
            AliRtcEngine.AliRtcVideoTrack vt = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo;
            if (showType == CAMERA) {
                vt = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
            } else if (showType == SCREEN) {
                vt = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen;
            }

            if (mAliRtcEngine != null) {
                // The toast shows the text returned for the VIDEO_INFO_KEYS fields.
                String message = mAliRtcEngine.getMediaInfoWithUserId(uid, vt, VIDEO_INFO_KEYS);
                Toast.makeText(AliRtcMdtUI.this, message, Toast.LENGTH_SHORT).show();
            }
        }

    };


    /**
     * 获取当前用户信息后, 设置待加入人员列表(排除自己)
     */
    @Override
    public void onGetUserInfoSuccess(HospitalUserBean userBean) {
        if (userBean != null) {
            userIdStr = "" + userBean.getId();
            // An empty nickname falls back to a fixed name. joinChannel reads userNameStr, so a
            // join before this callback uses the empty default.
            userNameStr = TextUtils.isEmpty(userBean.getNickname()) ? "一龄云用户" : userBean.getNickname();

            // Builds the invite list minus the current user. With list ids 5 and 7 and own id 7,
            // only 5 is shown.
            if (messageBean.getToUserInfoList() != null && messageBean.getToUserInfoList().size() > 0) {
                List<RtcMessageBean.ToUserInfoListBean> infoList = new ArrayList<>();
                for (int i = 0; i < messageBean.getToUserInfoList().size(); i++) {
                    RtcMessageBean.ToUserInfoListBean infoListBean = messageBean.getToUserInfoList().get(i);
                    if (infoListBean.getId().intValue() != userBean.getId()) {
                        infoList.add(infoListBean);
                    }
                }
                waitUserAdapter.setList(infoList);
            }
        }
    }

    @Override
    public void onGetUserInfoFailed(String msg) {

    }


    /**
     * Null until getAliRtcSuccess. joinChannel skips the join while it is null, and stopRtcChat
     * reads its channel id.
     */
    private RtcTokenBean rtcTokenBean;

    @Override
    public void getAliRtcSuccess(RtcTokenBean bean) {
        // A null bean is ignored, so no waiting layout and no ringtone. Otherwise current_status
        // is still waiting, and refreshView shows the answer screen.
        if (bean != null) {
            rtcTokenBean = bean;
            refreshView();
            startRtcVoice();
        }
    }

    @Override
    public void putOperateSuccess(RtcTokenBean bean) {
        // Only a non-null response closes the screen; onDestroy then tears down the ringtone and
        // the engine.
        if (bean != null) {
            makeText("挂断成功");
            finishActivity();
        }
    }

    @Override
    public void putOperateError(int code, String msg) {
        // Failure is only logged, and the screen stays open.
        Log.e("zizoy", "挂断失败," + "错误代码:" + code + "；错误信息：" + msg);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys adjust the music stream with the system volume UI, and back runs the same
        // exit as hang-up. Returning true for every key consumes all key-down events, so no
        // default key handling runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_BACK:
                stopRtcChat();
                break;
        }
        return true;
    }

}
