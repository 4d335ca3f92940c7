/*
 * Runs the host's side of a live broadcast: it locks the screen to portrait, reads the push URL
 * from the launching intent, builds a pusher with a fluency-first 25 fps config plus custom
 * face-detect and beauty-filter hooks, and shows its camera preview in a SurfaceView. Control
 * moves through callbacks: the first surface creation starts the preview, the first previewed
 * frame applies beauty levels and starts pushing to the URL, and the network, info and error
 * listeners mostly log. Closing goes through a confirm dialog that tears the pusher down, tells
 * the server the live has stopped when the user is the creator, and shows a settlement view. When
 * the config marks the main stream as external, a background thread feeds raw YUV frames read from
 * a file in a loop.
 */
package com.lannevan.yiling.ui.live;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import butterknife.BindView;

import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;
import com.alivc.live.detect.TaoFaceFilter;
import com.alivc.live.filter.TaoBeautyFilter;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushLogLevel;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.LogUtil;
import com.alivc.live.pusher.SurfaceStatus;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.WatchLiveBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.dialog.ISDDialogConfirm;
import com.lannevan.yiling.ui.live.dialog.SDDialogBase;
import com.lannevan.yiling.ui.live.dialog.SDDialogConfirm;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.live.widget.LiveLayoutCreaterActivity;
import com.lannevan.yiling.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LivePushCreaterUi extends LiveLayoutCreaterActivity {

    @BindView(R.id.preview_view)
    SurfaceView mPreviewView;

    /**
     * Push target; replaced from the "url_key" intent extra in initData and passed to
     * startPushAysnc once the first frame has been previewed.
     */
    private String mPushUrl = "";
    private AlivcLivePushConfig mAlivcLivePushConfig;
    /**
     * Created in codeLogic and set to null by stopLive; the lifecycle and surface callbacks check
     * for null, so their calls are skipped after teardown.
     */
    private AlivcLivePusher mAlivcLivePusher = null;
    /**
     * Tracks the preview surface's lifecycle so the preview is started only on the very first
     * creation; later states are recorded but never restart it.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    /**
     * Set by startYUV and cleared by stopLive on the main thread, and cleared by the frame-feeding
     * thread when it ends. Clearing it ends the feeding loop at its next check.
     */
    private volatile boolean videoThreadOn = false;
    /**
     * Filters created by the pusher's create hooks in initAlivcLivePusher; each forwarding hook
     * checks for null first, so calls made before creation fall through.
     */
    TaoFaceFilter taoFaceFilter;
    TaoBeautyFilter taoBeautyFilter;

    @Override
    protected int getLayoutId() {
        // 设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.activity_live_push_creater_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.color_00A5FF).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        // The URL is taken only when extras exist and the extra differs from an empty string;
        // otherwise mPushUrl keeps its initial value.
        if (getIntent().getExtras() != null && !"".equals(getIntent().getStringExtra("url_key"))) {
            mPushUrl = getIntent().getStringExtra("url_key");
        }
        LogUtil.e("推流地址。。。。" + mPushUrl);
        // The callback starts the preview only if mAlivcLivePusher already exists when the surface
        // is first created; a surface that appears before codeLogic builds the pusher gets no
        // preview.
        mPreviewView.getHolder().addCallback(mCallback);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The config must exist before the pusher, because initAlivcLivePusher passes it to init;
        // the listeners go onto the instance just built, which is also handed to
        // setAlivcLivePusher.
        initAlivcLivePushConfig();
        initAlivcLivePusher();
        setAlivcLivePusher(mAlivcLivePusher);
        mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener); // 设置网络监听。
        mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener); //设置推流信息监听。
        mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener); //设置推流错误监听。
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onResume() {
        super.onResume();
        // Resumes the pusher on every return to the foreground; after stopLive the field is null
        // and this is skipped. State and argument errors from the pusher are only printed.
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.resumeAsync();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pauses first, then stopLive destroys the pusher and clears the fields; a pause failure
        // is printed and teardown still goes on.
        if (mAlivcLivePusher != null) {
            if (mAlivcLivePusher != null) {
                try {
                    mAlivcLivePusher.pause();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
        stopLive();
        super.onDestroy();
    }

    /**
     * Leaves the chat group, stops the YUV feeding loop and destroys the pusher. It can run twice,
     * from the close dialog and again from onDestroy; the second time the pusher is null so
     * destroy is skipped, though the group quit is issued again.
     */
    public void stopLive() {
        TUIKitImpl.quitGroup(LiveInformation.getInstance().getGroupId());
        videoThreadOn = false;
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.destroy();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // Dropping these references makes the later null checks in the lifecycle callbacks treat
        // the broadcast as ended.
        mPreviewView = null;
        mAlivcLivePushConfig = null;
        mAlivcLivePusher = null;
    }

    @Override
    protected void backClick() {
        // Once the settlement view is shown the broadcast has already been stopped, so back just
        // finishes the activity.
        if (LiveViewUtils.isVisible(mLiveSettlementView)) {
            finishActivity();
            return;
        }
        SDDialogConfirm confirm = new SDDialogConfirm(this);
        confirm.setTextContent("是否关闭当前直播？");
        confirm.setCallback(new ISDDialogConfirm.Callback() {
                    @Override
                    public void onClickConfirm(View v, SDDialogBase dialog) {
                        // Stops locally before the server call, so the stream ends whether or not
                        // the request succeeds.
                        isStop = true;
                        stopLive();
                        if (LiveInformation.getInstance().isCreater()) {

                            Map<String, String> map = new HashMap<>();
                            map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
                            // Reports the stop for this room's liveId. Success, error and failure
                            // all run the same steps: setView, hide the bottom bar, info, goods,
                            // red-envelope and lottery views, and add the settlement view, so the
                            // next back press finishes the activity.
                            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<WatchLiveBean>() {
                                @Override
                                public Class<WatchLiveBean> getHttpClass() {
                                    return WatchLiveBean.class;
                                }

                                @Override
                                public void onSuccess(String json) {
                                    super.onSuccess(json);
                                    setView();
                                    LiveViewUtils.setGone(mRoomCreateBottomView);
                                    LiveViewUtils.setGone(mRoomInfoView);
                                    LiveViewUtils.setGone(mRoomShopGoodsPushView);
                                    LiveViewUtils.setGone(mLiveRedEnvelopeView);
                                    LiveViewUtils.setGone(mLotteryGameView);
                                    addmLiveSettlementView();

                                }

                                @Override
                                public void onError(int errorCode, String msg) {
                                    super.onError(errorCode, msg);
                                    setView();
                                    LiveViewUtils.setGone(mRoomCreateBottomView);
                                    LiveViewUtils.setGone(mRoomInfoView);
                                    LiveViewUtils.setGone(mRoomShopGoodsPushView);
                                    LiveViewUtils.setGone(mLiveRedEnvelopeView);
                                    LiveViewUtils.setGone(mLotteryGameView);
                                    addmLiveSettlementView();
                                }

                                @Override
                                public void onFailure(int errorCode, String msg) {
                                    super.onFailure(errorCode, msg);
                                    setView();
                                    LiveViewUtils.setGone(mRoomCreateBottomView);
                                    LiveViewUtils.setGone(mRoomInfoView);
                                    LiveViewUtils.setGone(mRoomShopGoodsPushView);
                                    LiveViewUtils.setGone(mLiveRedEnvelopeView);
                                    LiveViewUtils.setGone(mLotteryGameView);
                                    addmLiveSettlementView();
                                }
                            }, R.string.stopLive, map);


                        } else {
                            // Non-creators send no stop request; backClick runs again and, while
                            // no settlement view is visible, shows the dialog once more.
                            backClick();
                        }
                    }

                    @Override
                    public void onClickCancel(View v, SDDialogBase dialog) {

                    }
                })
                .show();
    }


    /**
     * Network events from the pusher are logged; only a failed reconnect is also shown to the user
     * as a toast.
     */
    private AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {
        @Override
        public void onNetworkPoor(AlivcLivePusher pusher) {
            LogUtil.e("网络差，请退出或者重连");
        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher pusher) {
            LogUtil.e("网络恢复通知");
        }

        @Override
        public void onReconnectStart(AlivcLivePusher pusher) {
            //重连开始
            LogUtil.e("重连开始");
        }

        @Override
        public void onReconnectFail(AlivcLivePusher pusher) {
            LogUtil.e("重连失败");
            ToastUtil.showMessage(LivePushCreaterUi.this, "重连失败");
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher pusher) {
            LogUtil.e("重连成功");

        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher pusher) {
            LogUtil.e("发送数据超时");
        }

        @Override
        public void onConnectFail(AlivcLivePusher pusher) {
            LogUtil.e("连接失败");

        }

        @Override
        public void onConnectionLost(AlivcLivePusher pusher) {
            LogUtil.e("推流已断开");
        }

        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
            LogUtil.e("流即将过期，请更换url");
            return "";
        }

        @Override
        public void onSendMessage(AlivcLivePusher pusher) {
            LogUtil.e("发送sei");
        }

        @Override
        public void onPacketsLost(AlivcLivePusher pusher) {
            LogUtil.e("推流丢包通知");
        }
    };

    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {

            // Only the first creation starts the preview: after a destroy the state is DESTROYED,
            // and a later creation only records RECREATED, so the preview is not started again
            // here.
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                if (mAlivcLivePusher != null) {
                    try {
                        mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                        // The file-based frame feeder starts right after the preview, and only
                        // when the config marks the main stream as external.
                        if (mAlivcLivePushConfig.isExternMainStream()) {
                            startYUV(getApplicationContext());
                        }
                    } catch (Exception e) {
                        LogUtil.e("....推流包发送失败" + e.getMessage());
                        e.toString();
                    }

                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };

    /**
     * Events here are only logged, except onFirstFramePreviewed, which is where pushing actually
     * begins.
     */
    private AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {

        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
            LogUtil.e("预览开始事件");
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
            LogUtil.e("预览结束事件");
        }

        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            LogUtil.e("推流开始通知");
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher pusher) {
            LogUtil.e("发送第一个音视频包成功");
        }

        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
            LogUtil.e("推流暂停通知");
        }

        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
            LogUtil.e("推流恢复通知");
        }

        @Override
        public void onPushStoped(AlivcLivePusher pusher) {
            LogUtil.e("推流停止通知");
        }

        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {
            LogUtil.e("推流重启通知");
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
            LogUtil.e("首帧渲染通知");
            // Posted through the preview view so the beauty settings and the push start run on the
            // UI thread; pushing therefore starts only after the camera has rendered a frame. Any
            // exception shows a toast and closes the screen.
            mPreviewView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Fixed beauty levels are applied before startPushAysnc, so the first
                        // pushed frames already carry them.
                        mAlivcLivePusher.setBeautyBigEye(30);
                        mAlivcLivePusher.setBeautyBrightness(70);
                        mAlivcLivePusher.setBeautyBuffing(40);
                        mAlivcLivePusher.setBeautyCheekPink(15);
                        mAlivcLivePusher.setBeautyRuddy(40);
                        mAlivcLivePusher.setBeautyShortenFace(50);
                        mAlivcLivePusher.setBeautySlimFace(40);
                        mAlivcLivePusher.setBeautyWhite(70);
                        mAlivcLivePusher.startPushAysnc(mPushUrl);
                    } catch (Exception e) {
                        ToastUtil.showMessage(LivePushCreaterUi.this, "直播开启失败");
                        finishActivity();
                    }
                }
            });
        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAfter) {
            LogUtil.e("丢帧, 丢帧前：" + countBef + ", 丢帧后：" +countAfter);
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int currentBitRate, int targetBitRate) {

            LogUtil.e(", 当前码率：" + currentBitRate + "Kps, 目标码率：" + targetBitRate + "Kps");
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps) {

            LogUtil.e(", 当前帧率：" + currentFps + ", 目标帧率：" + targetFps);
        }

    };

    /**
     * System and SDK errors are only logged; neither stops the push here.
     */
    private AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error) {
            LogUtil.e("系统错误回调" + error.toString());
        }

        @Override
        public void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error) {
            if (error != null) {
                LogUtil.e("SDK错误回调" + error.toString());
            }
        }
    };

    public void initAlivcLivePushConfig() {
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        // Fluency-first quality at 25 fps; the 40 ms sleep in startYUV paces file frames to the
        // same rate (1000 / 40 = 25 per second).
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST);
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_25);
        // Clears the static media-projection result held by the config class before the pusher is
        // created.
        AlivcLivePushConfig.setMediaProjectionPermissionResultData(null);
    }

    public void initAlivcLivePusher() {
        mAlivcLivePusher = new AlivcLivePusher();
        // An init failure is only printed; the preview mode and both hooks below are still set on
        // the same instance.
        try {
            mAlivcLivePusher.init(getApplicationContext(), mAlivcLivePushConfig);
            mAlivcLivePusher.setLogLevel(AlivcLivePushLogLevel.AlivcLivePushLogLevelAll);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAlivcLivePusher.setPreviewMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);

        // The pusher drives these hooks: the create callbacks build the filters into the fields,
        // the process calls pass textures through them, and destroy releases them.
        mAlivcLivePusher.setCustomDetect(new AlivcLivePushCustomDetect() {
            @Override
            public void customDetectCreate() {
                taoFaceFilter = new TaoFaceFilter(getApplicationContext());
                taoFaceFilter.customDetectCreate();
            }

            @Override
            public long customDetectProcess(long texture, int width, int height, int videoRotation, int flag, long extra) {
                // Before the face filter is created, detection returns 0 instead of a result from
                // the filter.
                if (taoFaceFilter != null) {
                    return taoFaceFilter.customDetectProcess(texture, width, height, videoRotation, flag, extra);
                }
                return 0;
            }

            @Override
            public void customDetectDestroy() {
                if (taoFaceFilter != null) {
                    taoFaceFilter.customDetectDestroy();
                }
            }
        });

        mAlivcLivePusher.setCustomFilter(new AlivcLivePushCustomFilter() {
            @Override
            public void customFilterCreate() {
                taoBeautyFilter = new TaoBeautyFilter();
                taoBeautyFilter.customFilterCreate();
            }

            @Override
            public void customFilterUpdateParam(float bigEye, float shortenFace, float whiteningLevel, float alleviateRed, float slimFace, float saturationLevel, float buffingLevel) {
                if (taoBeautyFilter != null) {
                    taoBeautyFilter.customFilterUpdateParam(bigEye, shortenFace, whiteningLevel, alleviateRed, slimFace, saturationLevel, buffingLevel);
                }
            }

            @Override
            public void customFilterSwitch(boolean b) {
                if (taoBeautyFilter != null) {
                    taoBeautyFilter.customFilterSwitch(b);
                }
            }

            @Override
            public int customFilterProcess(int inputTexture, int width, int height, long extra) {
                // With no beauty filter the input texture id is returned unchanged, so frames
                // still flow through untouched.
                int texture = inputTexture;
                if (taoBeautyFilter != null) {
                    texture = taoBeautyFilter.customFilterProcess(inputTexture, width, height, extra);
                }
                return texture;
            }

            @Override
            public void customFilterDestroy() {
                if (taoBeautyFilter != null) {
                    taoBeautyFilter.customFilterDestroy();
                }
                // Clearing the field after destroy makes any later process call pass the texture
                // through unchanged.
                taoBeautyFilter = null;
            }
        });
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Maps display rotation to preview orientation: for example ROTATION_90 gives
        // ORIENTATION_LANDSCAPE_HOME_RIGHT and ROTATION_270 gives HOME_LEFT; ROTATION_180 matches
        // no case and keeps portrait.
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        if (null != mAlivcLivePusher) {
            AlivcPreviewOrientationEnum orientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT;
                    break;
                case Surface.ROTATION_270:
                    orientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT;
                    break;
            }
            // An IllegalStateException from the pusher is swallowed, so a rejected change does
            // nothing further here.
            try {
                //不支持后台线程切换横竖屏
                mAlivcLivePusher.setPreviewOrientation(orientation);
            }catch(IllegalStateException e){
            }

        }
    }


    /**
     * Feeds raw frames from a file to the pusher on one named background thread. videoThreadOn is
     * set before the task starts, so stopLive clearing it ends the loop at its next check.
     */
    public void startYUV(final Context context) {
        videoThreadOn = true;
        // One-thread executor; the counter only makes thread names unique, starting at suffix 0.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());

                return thread;
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // Waits one second before reading; an interrupt is printed and reading starts
                    // early.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                InputStream stream = null;
                try {
                    File file = new File(getFilesDir().getPath() + File.separator + "alivc_resource/capture0.yuv");
                    stream = new FileInputStream(file);
                    // One 1280x720 frame at 3/2 bytes per pixel: 1280*720 = 921,600 luma bytes
                    // plus half that again, 1,382,400 bytes in all.
                    byte[] yuvData = new byte[1280 * 720 * 3 / 2];
                    int ret = stream.read(yuvData);
                    while (ret > 0 && videoThreadOn) {
                        // The timestamp is in microseconds (nanoTime / 1000); each frame is
                        // followed by a 40 ms sleep.
                        mAlivcLivePusher.inputStreamVideoData(yuvData, 720, 1280, 720, 1280 * 720 * 3 / 2, System.nanoTime() / 1000, 0);
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        ret = stream.read(yuvData);
                        // 读到文件末尾后从头循环读取
                        if (ret <= 0) {
                            stream.close();
                            stream = new FileInputStream(file);
                            ret = stream.read(yuvData);
                        }
                    }
                    stream.close();
                    // Reached once the flag has been cleared elsewhere or a read returns nothing
                    // even right after reopening; it marks the feeder as stopped.
                    videoThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream when an IOException skipped the normal close; on the
                    // normal path it is closed a second time, which FileInputStream permits.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });
        // shutdown lets the queued task run to completion and rejects new ones, so the thread
        // exits once the loop ends.
        executor.shutdown();
    }

}
