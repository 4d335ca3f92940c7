/*
 * Runs the viewer screen for a room's live stream or replay, in a video area that switches between
 * a portrait layout and full-screen landscape. initData reads the room from the LiveInformation
 * singleton and sets up the countdown clock, live-or-replay controls from the intent's
 * "isPlayback" extra, and bullet-chat settings stored through DataUtil. It then starts a
 * ten-second poll of viewer count and tip total. codeLogic builds the three tabs;
 * onConfigurationChanged rearranges views per orientation; setFluency reloads the player with
 * another quality's URL. mHeat is shared: server polls overwrite it, IM events shift it by one.
 */
package com.lannevan.yiling.ui.live;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.live.pusher.LogUtil;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.FindLiveGiftListBean;
import com.lannevan.yiling.bean.live.FindOfficiaBean;
import com.lannevan.yiling.bean.live.ThumbBean;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.fragment.live.TransverseLiveContributionRankingFragment;
import com.lannevan.yiling.fragment.live.TransverseLiveInteractionFragment;
import com.lannevan.yiling.fragment.live.TransverseLiveLecturerFragment;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.LiveStart;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.live.tool.OrientationWatchDog;
import com.lannevan.yiling.ui.live.video.MediaController;
import com.lannevan.yiling.ui.live.widget.RoomBuyGuardianSuccessSVGAPlayView;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.widget.CustomTabLayout;
import com.lannevan.yiling.widget.FiveTextView;
import com.lannevan.yiling.widget.MyClockView;
import com.lannevan.yiling.widget.jzvd.JZUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**横屏直播观看端
 *
 */
public class TransverseLivePushViewerUi extends LiveLayoutViewerUi implements PLOnErrorListener {

    /**
     * Given to the player as its buffering indicator in initData; in live mode it is hidden at
     * once and the player then shows or hides it while buffering.
     */
    @BindView(R.id.LoadingView)
    LinearLayout mLoadingView;
    @BindView(R.id.VideoView)
    PLVideoView mVideoView;
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.live_cover)
    ImageView mLiveCover;
    @BindView(R.id.item_ll)
    LinearLayout mitemLL;
    @BindView(R.id.fl_live_bottom_menu)
    FrameLayout fl_live_bottom_menu;
    @BindView(R.id.clockView)
    MyClockView clockView;
    @BindView(R.id.live_lc)
    RelativeLayout live_lc;
    @BindView(R.id.live_original)
    RelativeLayout live_original;
    @BindView(R.id.live_gq)
    RelativeLayout live_gq;
    @BindView(R.id.live_cq)
    RelativeLayout live_cq;
    @BindView(R.id.item_live_ft)
    FiveTextView mItemLiveFt;
    @BindView(R.id.head_item)
    LinearLayout mheadItem;
    @BindView(R.id.head_ll)
    LinearLayout head_ll;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.live_bullet_chat)
    ImageView mLiveBulletChat;
    @BindView(R.id.live_bullet)
    ImageView live_bullet;
    @BindView(R.id.live_bullet_im)
    ImageView live_bullet_im;
    @BindView(R.id.line_nomber)
    TextView line_nomber;
    @BindView(R.id.live_bottom_collect)
    ImageView live_bottom_collect;
    @BindView(R.id.menu_send_gift)
    ImageView menu_send_gift;
    /**
     * Its layout height doubles as the orientation state: landscape sets it to MATCH_PARENT,
     * portrait sets it to 210dp, and the back button, full-screen buttons and onKeyDown all read
     * it to decide which way to rotate.
     */
    @BindView(R.id.video_rl)
    RelativeLayout mVideoRl;
    @BindView(R.id.screen_ll)
    LinearLayout screen_ll;
    @BindView(R.id.full_screen_speed)
    ImageView full_screen_speed;
    @BindView(R.id.control)
    ImageView control;
    @BindView(R.id.bullet_ll)
    LinearLayout bullet_ll;
    @BindView(R.id.menu_viewer_plugin)
    ImageView menu_viewer_plugin;
    @BindView(R.id.bullet_color_write)
    RelativeLayout bullet_color_write;
    @BindView(R.id.bullet_color_ye)
    RelativeLayout bullet_color_ye;
    @BindView(R.id.bullet_color_gr)
    RelativeLayout bullet_color_gr;
    @BindView(R.id.bullet_color_red)
    RelativeLayout bullet_color_red;
    @BindView(R.id.bullet_color_pk)
    RelativeLayout bullet_color_pk;
    @BindView(R.id.size_seekbar)
    SeekBar size_seekbar;
    @BindView(R.id.size_seekbar_text)
    TextView size_seekbar_text;
    @BindView(R.id.alp_seekbar)
    SeekBar alp_seekbar;
    @BindView(R.id.alp_seekbar_text)
    TextView alp_seekbar_text;
    @BindView(R.id.seekbar_speed)
    SeekBar seekbar_speed;
    @BindView(R.id.profit)
    TextView profit;
    @BindView(R.id.profit_ll)
    LinearLayout profit_ll;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.speed_current)
    TextView speed_current;
    @BindView(R.id.speed_all)
    TextView speed_all;
    @BindView(R.id.speed_ll)
    LinearLayout speed_ll;
    /**
     * mMIsPlayback comes from the "isPlayback" intent extra, where 0 means live and any other
     * value means replay; mHeat is the viewer count shown in line_nomber.
     */
    private int mMIsPlayback,mHeat;

    private OrientationWatchDog mOrientationWatchDog;

    /**
     * Tab titles; their order must match the order fragments are added in codeLogic, and the
     * length also sets the pager's offscreen limit.
     */
    private String[] mTitle = {"互动", "主讲", "贡献榜"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    /**
     * Ten-second countdown whose onFinish refreshes tips and viewer count and replaces this field
     * with a fresh timer, so onDestroy always cancels the current one.
     */
    private TimeCount timeCount;

    /**
     * Playback-speed step cycled by the speed button: 1 is 1x, 2 is 1.5x, 3 is 2x, then back to 1.
     */
    private int speedType = 1;

    /**
     * The five bullet-colour buttons in the order whose index is stored under "bullet_color", 0
     * for white through 4 for pink.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * Replay position from the speed_current label after TimeUtils.formatTurnSecond; it stays 0 in
     * live mode unless set elsewhere, and is sent with the LiveStart event in onPause.
     */
    private long mTime;

    /**
     * Tracks the play/pause toggle of the control button; true means the player was last started.
     */
    private boolean isStart = true;

    /**
     * Last quality chosen in setFluency: 1 original, 2 live_lc, 3 live_gq, 4 live_cq.
     */
    private int original = 1;
    @Override
    protected void initData() {
        // The base class runs first so that the room data and views used below are already set up.
        super.initData();
        removeViewImmediate();
        LiveInformation.getInstance().setLiveType(0);
        setTitle("直播");
        setBackBtn();
        LiveInformation.getInstance().setMajor(true);
        GlideUtils.loadUrl(TransverseLivePushViewerUi.this,LiveInformation.getInstance().getRoomBean().getLiveImageUrl(),mLiveCover);

        // The countdown clock appears only for a room not yet live (status 0) with a positive
        // countdown; a null countdown leaves the clock's visibility untouched, and a non-numeric
        // one makes Long.parseLong throw.
        if (LiveInformation.getInstance().getRoomBean().getLiveStatus() == 0){
            if (LiveInformation.getInstance().getRoomBean().getLiveCountDown() != null){
                if (Long.parseLong(LiveInformation.getInstance().getRoomBean().getLiveCountDown()) > 0){
                    clockView.setVisibility(View.VISIBLE);
                    // The server value is in seconds and the clock expects milliseconds, so "90"
                    // becomes 90000.
                    clockView.setDownCountTime(Long.parseLong(LiveInformation.getInstance().getRoomBean().getLiveCountDown()) * 1000);
                    clockView.startDownCountTimer();
                }else {
                    clockView.setVisibility(View.GONE);
                }
            }
        }else {
            clockView.setVisibility(View.GONE);
        }
//设置加载动画
        mVideoView.setBufferingIndicator(mLoadingView);
        mVideoView.setOnErrorListener(this);
        initMediaController(mVideoView,mLiveCover);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is absent, so a missing extra selects live mode.
            mMIsPlayback = bundle.getInt("isPlayback");
            //0是直播
            if (mMIsPlayback == 0) {
                mLoadingView.setVisibility(View.GONE);
                profit_ll.setVisibility(View.VISIBLE);
                speed_ll.setVisibility(View.GONE);
                mheadItem.setVisibility(View.VISIBLE);
                //封面双击点赞
                mLiveCover.setOnTouchListener(new SingleDoubleClickListener(new SingleDoubleClickListener.MyClickCallBack() {
                    @Override
                    public void oneClick() {
                        mheadItem.setVisibility(View.VISIBLE);
                        // Each tap drops any pending hide task and posts a new one, so the
                        // header hides five seconds after the latest tap.
                        mHandler.removeCallbacks(hideHeadItemTask);
                        mHandler.postDelayed(hideHeadItemTask, 5 * 1000);
                    }

                    @Override
                    public void doubleClick(MotionEvent e) {
                        // Double-tap likes only when a login token is stored and the room is not
                        // already liked, so a double-tap never removes a like.
                        if (TextUtils.isEmpty(DataUtil.getStringData(TransverseLivePushViewerUi.this, "token", ""))) {
                        } else {
                            if (!mRoomViewerBottomView.islike) {
                                mRoomViewerBottomView.thumb();
                            }
                        }
                    }
                }));
                //视频双击点赞
                mVideoView.setOnTouchListener(new SingleDoubleClickListener(new SingleDoubleClickListener.MyClickCallBack() {
                    @Override
                    public void oneClick() {
                        mheadItem.setVisibility(View.VISIBLE);
                        mHandler.removeCallbacks(hideHeadItemTask);
                        mHandler.postDelayed(hideHeadItemTask, 5 * 1000);
                    }

                    @Override
                    public void doubleClick(MotionEvent e) {
                        if (TextUtils.isEmpty(DataUtil.getStringData(TransverseLivePushViewerUi.this, "token", ""))) {
                        } else {
                            if (!mRoomViewerBottomView.islike) {
                                mRoomViewerBottomView.thumb();
                            }
                        }
                    }
                }));

            } else {
                //回看
                speed_ll.setVisibility(View.VISIBLE);
                mheadItem.setVisibility(View.GONE);
                profit_ll.setVisibility(View.GONE);
                // Replay mode binds its own MediaController to the speed seek bar and the current
                // and total time labels, and the view area gets no tap or double-tap handler.
                MediaController mediaController = new MediaController(this,seekbar_speed,speed_current,speed_all);
                mVideoView.setMediaController(mediaController);

            }

        }

        // isOpenLive is set true at the end of this method and false in onPause, so the viewer
        // count is raised only while the flag is false on entry.
        if (!LiveInformation.getInstance().isOpenLive) {
            //增加在线人数
            addHeat();
        }

        //弹幕
        live_bullet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiveViewUtils.isVisible(bullet_ll)) {
                    bullet_ll.setVisibility(View.GONE);
                } else {
                    bullet_ll.setVisibility(View.VISIBLE);
                }
            }
        });

        live_bullet_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiveViewUtils.isVisible(bullet_ll)) {
                    bullet_ll.setVisibility(View.GONE);
                } else {
                    bullet_ll.setVisibility(View.VISIBLE);
                }
            }
        });


        // Saved bullet size and opacity default to 12 and 100 when nothing was stored yet.
        int size = DataUtil.getIntData(activity,"size_seekbar",12);
        int alp = DataUtil.getIntData(activity,"alp_seekbar",100);
        size_seekbar.setProgress(size);
        size_seekbar_text.setText(size +"");
        alp_seekbar.setProgress(alp);
        alp_seekbar_text.setText(alp +"");
        size_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                size_seekbar_text.setText(i+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The label text, kept in step by onProgressChanged, is what gets saved once the
                // user lets go of the bar, so only the final value is written.
                DataUtil.setIntData(activity, "size_seekbar", Integer.parseInt(size_seekbar_text.getText().toString()));
            }
        });
        alp_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                alp_seekbar_text.setText(i+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                DataUtil.setIntData(activity, "alp_seekbar", Integer.parseInt(alp_seekbar_text.getText().toString()));
            }
        });

        viewList.add(bullet_color_write);
        viewList.add(bullet_color_ye);
        viewList.add(bullet_color_gr);
        viewList.add(bullet_color_red);
        viewList.add(bullet_color_pk);

        initColor();

        // Each colour button stores its index and calls initColor again so that only the chosen
        // swatch keeps the highlight background.
        bullet_color_write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtil.setIntData(activity,"bullet_color",0);
                initColor();
            }
        });
        bullet_color_ye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtil.setIntData(activity,"bullet_color",1);
                initColor();
            }
        });
        bullet_color_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtil.setIntData(activity,"bullet_color",2);
                initColor();
            }
        });
        bullet_color_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtil.setIntData(activity,"bullet_color",3);
                initColor();
            }
        });
        bullet_color_pk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtil.setIntData (activity,"bullet_color",4);
                initColor();
            }
        });

        live_bottom_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRoomViewerBottomView.thumb();
            }
        });

        menu_send_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRoomSendGiftView(1);
            }
        });

        bullet_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bullet_ll.setVisibility(View.GONE);
            }
        });

        menu_viewer_plugin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMenuViewerPlaugin();
            }
        });

        // Rotates the other way based on the video area's current height rather than on the device
        // configuration.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mVideoRl.getLayoutParams();
                if (p.height == AbsoluteLayout.LayoutParams.MATCH_PARENT){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });

        // Hides the header five seconds after start; later taps on the cover or video repost this
        // task to push the hide back.
        mHandler.postDelayed(hideHeadItemTask, 5 * 1000);

        // The bottom view calls this back so the landscape like icon follows its islike state.
        mRoomViewerBottomView.setCollectInterface(new CollectInterface() {
            @Override
            public void collect() {
                if (mRoomViewerBottomView.islike) {
                    live_bottom_collect.setImageResource(R.mipmap.dz_sel_video);
                } else {
                    live_bottom_collect.setImageResource(R.mipmap.dz);
                }
            }
        });

        // One immediate fetch of viewer count and tips; the TimeCount started below repeats both
        // every ten seconds.
        getFindHeat();

        getProfit();

        timeCount = new TimeCount(10000,1000);
        timeCount.start();

        LiveInformation.getInstance().isOpenLive = true;
    }

    /***
     * 增加观看直播人数,直播第一次加1，切后台不加
     */
    public void addHeat() {
        // Sends only the room id; the response body is not used.
        Map<String, String> map = new HashMap<>();
        map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindOfficiaBean>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

            }

            @Override
            public Class<FindOfficiaBean> getHttpClass() {
                return FindOfficiaBean.class;
            }
        }, R.string.addHeat, map);
    }

    /***
     * 获取直播人数
     */
    public void getFindHeat() {
        // Requests the count by anchor id and room id and writes it into mHeat, replacing any
        // value built up from IM join and leave events.
        Map<String, String> map = new HashMap<>();
        map.put("anchorId", LiveInformation.getInstance().getRoomBean().getUserId() + "");
        map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveGiftListBean>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // A null or empty body counts as 0; any other non-numeric body makes
                // Integer.parseInt throw.
                if (s == null || s.equals("")) {
                    s = "0";
                }
                mHeat = Integer.parseInt(s);
                line_nomber.setText(mHeat + "");

            }

            @Override
            public Class<FindLiveGiftListBean> getHttpClass() {
                return FindLiveGiftListBean.class;
            }
        }, R.string.findHeat, map);
    }

    /**
     * EventBus delivers on the main thread, so the label can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isAdd(IMBus imBus) {

        // Type 5 adds one viewer and type 2 removes one; a result below zero is replaced by 1, so
        // 0 minus 1 gives -1 and then shows 1.
        if (imBus.getImType() == 5) {


            mHeat += 1;
            if(mHeat<0){
                mHeat=1;
            }

            line_nomber.setText(mHeat + "");
        } else if (imBus.getImType() == 2) {


              mHeat -= 1;
              if(mHeat<0){
                  mHeat=1;
              }

            line_nomber.setText(mHeat + "");
        }

    }

    public void initColor(){
        // All five swatches are cleared first, then only the stored index is highlighted; the
        // stored value must be 0 to 4, since viewList.get throws for any other index.
        bullet_color_write.setBackground(null);
        bullet_color_ye.setBackground(null);
        bullet_color_gr.setBackground(null);
        bullet_color_red.setBackground(null);
        bullet_color_pk.setBackground(null);
        int type = DataUtil.getIntData(activity,"bullet_color",0);
        viewList.get(type).setBackgroundResource(R.drawable.bullet_drawbg);

    }

    @Override
    public void initLayout(View view) {
        // Installs an empty StartSvga callback only when none is set, before the base layout code
        // runs.
        if (mStartSvga == null) {
            setStartSvga(new RoomBuyGuardianSuccessSVGAPlayView.StartSvga() {
                @Override
                public void start() {

                }
            });
        }
        super.initLayout(view);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onResume() {

        super.onResume();
        // Resumes the player each time the screen comes back, undoing the pause in onPause.
        mVideoView.start();



    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onPause() {
        // Clearing the flag here lets the next initData on entry raise the viewer count again.
        LiveInformation.getInstance().isOpenLive = false;
        // A playing non-creator viewer who is logged in reports progress through a LiveStart
        // event; a guest, or anyone when the player is not playing, lowers the count instead; a
        // playing creator does neither.
        if (mVideoView.isPlaying()) {
            if (!LiveInformation.getInstance().isCreater()) {
                if (!TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    if (mMIsPlayback != 0){
                        // The label holds minutes and seconds, so an hour field is prefixed:
                        // "05:30" becomes "00:05:30" before conversion.
                        String string = "00:" + speed_current.getText().toString();
                        mTime = TimeUtils.formatTurnSecond(string);
                    }
                    Event(new LiveStart(0, LiveInformation.getInstance().getLiveType(), mTime));

                } else {

                    lessHeat();
                }
            }
        } else {
            lessHeat();
        }
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.stopWatch();
        }

        super.onPause();
        // The player is paused after the base onPause, and onResume restarts it.
        mVideoView.pause();

    }

    /***
     * 减直播人数
     */
    public void lessHeat() {
        // Sends only the room id; the response body is not used.
        Map<String, String> map = new HashMap<>();
        map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindOfficiaBean>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

            }

            @Override
            public Class<FindOfficiaBean> getHttpClass() {
                return FindOfficiaBean.class;
            }
        }, R.string.lessHeat, map);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int mConfiguration = newConfig.orientation; //获取屏幕方向

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_live_bottom_menu.getLayoutParams();

        // Orientation changes are handled here without recreating the screen, so every view
        // toggled for one orientation is set back in the other case.
        switch (mConfiguration) {


            case Configuration.ORIENTATION_LANDSCAPE:  //横屏
                //这里设置横屏下要显示的效果

                JZUtils.hideStatusBar(this);
                // Full-size video in landscape; this MATCH_PARENT height is what the rotate
                // handlers test for.
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mVideoRl.getLayoutParams();
                p.width = AbsoluteLayout.LayoutParams.MATCH_PARENT;
                p.height = AbsoluteLayout.LayoutParams.MATCH_PARENT;

                head_ll.setVisibility(View.GONE);
                LiveViewUtils.setGone(mitemLL);
                back.setVisibility(View.VISIBLE);
                LiveViewUtils.setGone(mRoomViewerBottomView);
                // Same base colour as portrait but with zero alpha, so the bottom view turns fully
                // transparent.
                mRoomViewerBottomView.setBg(Color.parseColor("#00FAFAFA"));
                mVideoRl.setLayoutParams(p);

                if (mRoomViewerBottomView.islike) {
                    live_bottom_collect.setImageResource(R.mipmap.dz_sel_video);
                } else {
                    live_bottom_collect.setImageResource(R.mipmap.dz);
                }
                // The full-screen control strip appears only when LiveInformation's isPlayback is
                // 0; this reads the singleton, not the intent value in mMIsPlayback.
                if (LiveInformation.getInstance().isPlayback == 0){

                    screen_ll.setVisibility(View.VISIBLE);
                }

                // Lifts the bottom menu 30dp above the screen edge in landscape; the portrait case
                // resets the margin to zero.
                layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(TransverseLivePushViewerUi.this, 30));
                fl_live_bottom_menu.setLayoutParams(layoutParams);
                if(mMenuViewerPlauginView != null){
                    mMenuViewerPlauginView.setHeight(true);
                }
                // Made invisible rather than gone so the portrait case, which restores only
                // invisible goods views, brings back just those hidden here.
                if (LiveViewUtils.isVisible(mRoomShopGoodsPushView)) {
                    //直播头像下面的商品
                    LiveViewUtils.setInvisible(mRoomShopGoodsPushView);
                }

                LiveViewUtils.setGone(mRoomBuyGuardianSuccessSVGAPlayView);

                break;
            case Configuration.ORIENTATION_PORTRAIT:  //竖屏
                //这里设置竖屏下要显示的效果
                JZUtils.showStatusBar(this);
                LinearLayout.LayoutParams p1 = (LinearLayout.LayoutParams) mVideoRl.getLayoutParams();
                p1.width = AbsoluteLayout.LayoutParams.MATCH_PARENT;

                head_ll.setVisibility(View.VISIBLE);
                back.setVisibility(View.GONE);
                // The scrolling notice is shown again only if the server flag is not "0" and the
                // notice text is non-empty; this needs mFindOfficiaBean and its flag to be
                // non-null.
                if (mFindOfficiaBean.getIsscrollshow().equals("0")) {
                    LiveViewUtils.setGone(mitemLL);
                } else {
                    if (mFindOfficiaBean.getLivescroll() != null && !mFindOfficiaBean.getLivescroll().equals("")) {
                        mitemLL.setVisibility(View.VISIBLE);
                    } else {
                        LiveViewUtils.setGone(mitemLL);
                    }
                }
                // The header comes back only in live mode, since replay never shows it.
                if (mMIsPlayback == 0) {
                    mheadItem.setVisibility(View.VISIBLE);
                }

                //判断是否是回放
                if(LiveInformation.getInstance().getIsPlayback()!=1){
                    LiveViewUtils.setVisible(mRoomViewerBottomView);
                }
                mRoomViewerBottomView.setBg(Color.parseColor("#FAFAFA"));
                // Fixed 210dp height marks portrait for the rotate handlers.
                p1.height = DensityUtil.dip2px(TransverseLivePushViewerUi.this, 210);
                mVideoRl.setLayoutParams(p1);
                screen_ll.setVisibility(View.GONE);
                layoutParams.setMargins(0, 0, 0, 0);
                fl_live_bottom_menu.setLayoutParams(layoutParams);

                if(mMenuViewerPlauginView != null){
                    mMenuViewerPlauginView.setHeight(false);
                }

                if (LiveViewUtils.isInvisible(mRoomShopGoodsPushView)) {
                    //直播头像下面的商品
                    LiveViewUtils.setVisible(mRoomShopGoodsPushView);
                }

                //守护人的动画
                LiveViewUtils.setVisible(mRoomBuyGuardianSuccessSVGAPlayView);
                break;
        }
    }

    /**
     * Handler on the main thread used only to post and cancel the delayed header hide.
     */
    final Handler mHandler = new Handler();

    Runnable hideHeadItemTask = new Runnable() {
        @Override
        public void run() {
            mheadItem.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops playback and cancels the poll timer so no refresh runs after the screen is gone.
        mVideoView.stopPlayback();
        if (timeCount !=null){
            timeCount.cancel();
            timeCount = null;
        }
        if (mRoomInfoView != null) {
            mRoomInfoView.onViewDestroy();
        }
        super.onDestroy();
    }

    /**
     * One handler for the layout's click targets, bound by ButterKnife; the two full-screen
     * buttons share the rotate logic.
     */
    @OnClick({R.id.full_screen, R.id.live_bullet_chat,R.id.speed,R.id.live_cq,R.id.live_gq,R.id.live_lc,R.id.live_original,R.id.control,R.id.full_screen_speed})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.full_screen:
            case R.id.full_screen_speed:

                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mVideoRl.getLayoutParams();
                if (p.height == AbsoluteLayout.LayoutParams.MATCH_PARENT){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                break;

            case R.id.live_bullet_chat:

                // Toggles the pop-up message view and swaps the barrage icon so it matches the new
                // state.
                if (LiveViewUtils.isGone(mRoomPopMsgView)) {
                    LiveViewUtils.setVisible(mRoomPopMsgView);
                    mLiveBulletChat.setImageResource(R.mipmap.live_barrage_switch_select);
                } else {
                    LiveViewUtils.setGone(mRoomPopMsgView);
                    mLiveBulletChat.setImageResource(R.mipmap.live_barrage_switch);
                }
                break;
            case R.id.live_original:

                setFluency(live_original);

                break;
            case R.id.live_lc:
                setFluency(live_lc);
                break;
            case R.id.live_gq:
                setFluency(live_gq);
                break;
            case R.id.live_cq:
                setFluency(live_cq);
                break;
            case R.id.speed:
                // Each press moves one step, 1x then 1.5x then 2x then back to 1x, setting the
                // label and the player speed together.
                if (speedType == 1){
                    speed.setText("1.5x");
                    speedType = 2;
                    mVideoView.setPlaySpeed(1.5f);
                }else if (speedType == 2){
                    speed.setText("2x");
                    speedType = 3;
                    mVideoView.setPlaySpeed(2);
                }else {
                    speedType = 1;
                    speed.setText("1x");
                    mVideoView.setPlaySpeed(1);
                }

                break;
            case R.id.control:
                // Toggles between pausing and starting the player and swaps the button icon to
                // match.
                if (isStart){
                    isStart = false;
                    mVideoView.pause();
                    control.setImageResource(R.mipmap.bofang);
                }else {
                    isStart = true;
                    mVideoView.start();
                    control.setImageResource(R.mipmap.bofang_start);
                }
                break;
        }
    }

    public void setFluency(View view){
        // Closes the bullet panel, resets all four quality buttons to the unselected background
        // and highlights the pressed one.
        bullet_ll.setVisibility(View.GONE);
        live_original.setBackgroundResource(R.drawable.bg_live_original_tow);
        live_lc.setBackgroundResource(R.drawable.bg_live_original_tow);
        live_gq.setBackgroundResource(R.drawable.bg_live_original_tow);
        live_cq.setBackgroundResource(R.drawable.bg_live_original_tow);
        view.setBackgroundResource(R.drawable.bg_live_original);

        // In replay the current position is read before the player is stopped, since stopping
        // would lose it.
        if (mMIsPlayback != 0){
            String string = "00:" + speed_current.getText().toString();
            mTime = TimeUtils.formatTurnSecond(string);
        }


        // Live mode loads the chosen quality's RTMP pull URL; replay loads the matching replay URL
        // and passes the saved position to setAVOptions before the new path is set.
        if (view.getId() == R.id.live_original){
            original = 1;
            if (mMIsPlayback == 0){
                mVideoView.stopPlayback();
                mVideoView.setVideoPath(mFindOfficiaBean.getPullFlowUrlRtmp());
                mVideoView.start();
            }else {
                setAVOptions(mVideoView,(int)mTime);
                mVideoView.stopPlayback();
                mVideoView.setVideoPath(mFindOfficiaBean.getLdreplayPullFlowUrl());
                mVideoView.start();
            }

        }else if (view.getId() == R.id.live_lc){
            original = 2;
            if (mMIsPlayback == 0){

                mVideoView.stopPlayback();
                mVideoView.setVideoPath(mFindOfficiaBean.getLldpullFlowUrlRtmp());
                mVideoView.start();
            }else {
                setAVOptions(mVideoView,(int)mTime);
                mVideoView.stopPlayback();
                mVideoView.setVideoPath(mFindOfficiaBean.getFdreplayPullFlowUrl());
                mVideoView.start();
            }

        }else if (view.getId() == R.id.live_gq){
            original = 3;
            if (mMIsPlayback == 0){
                mVideoView.stopPlayback();
                mVideoView.setVideoPath(mFindOfficiaBean.getLsdpullFlowUrlRtmp());
                mVideoView.start();
            }else {
                setAVOptions(mVideoView,(int)mTime);
                mVideoView.stopPlayback();
                mVideoView.setVideoPath(mFindOfficiaBean.getReplayPullFlowUrl());
                mVideoView.start();
            }

        }else if (view.getId() == R.id.live_cq){
            original = 4;
            if (mMIsPlayback == 0){
                mVideoView.stopPlayback();
                mVideoView.setVideoPath(mFindOfficiaBean.getLudpullFlowUrlRtmp());
                mVideoView.start();
            }else {
                setAVOptions(mVideoView,(int)mTime);
                mVideoView.stopPlayback();
                mVideoView.setVideoPath(mFindOfficiaBean.getHdreplayPullFlowUrl());
                mVideoView.start();
            }

        }
    }

    @Override
    protected void backClick() {
        // Clears mView, and leaves the IM group only when the player is not playing, before the
        // base back handling.
        mView = null;
        if (!mVideoView.isPlaying()) {
            TUIKitImpl.quitGroup(LiveInformation.getInstance().getGroupId());
        }
        super.backClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // In landscape the back key rotates to portrait and returns false without calling the base
        // method, so that press does not leave the screen; in portrait it falls through.
        if (keyCode == KeyEvent.KEYCODE_BACK){

            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mVideoRl.getLayoutParams();
            if (p.height == AbsoluteLayout.LayoutParams.MATCH_PARENT){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void codeLogic() {
        // Runs after the base logic; fragments are added in the same order as mTitle so each tab
        // matches its page.
        super.codeLogic();
        setAct(this);
        TransverseLiveInteractionFragment fragment = new TransverseLiveInteractionFragment();
        fragment.setItemClick(new TransverseLiveInteractionFragment.ItemClick() {
            @Override
            public void mClick(IMBus im) {
                // A tap on a message item acts only for the room's creator; other viewers' taps do
                // nothing.
                if (LiveInformation.getInstance().isCreater()) {
                    //点击是主播,调用拓展权限的功能
                    addJurisdiction(im);
                }
            }
        });
        mFragment.add(fragment);
        mFragment.add(new TransverseLiveLecturerFragment());
        mFragment.add(new TransverseLiveContributionRankingFragment());

        // A limit of length minus one (2) keeps all three pages alive while switching tabs.
        mViewPager.setOffscreenPageLimit(mTitle.length - 1);
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);

        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(TransverseLivePushViewerUi.this, R.color.color_00A5FF),ContextCompat.getColor(TransverseLivePushViewerUi.this, R.color.color80FFFFFF),ContextCompat.getColor(TransverseLivePushViewerUi.this, R.color.color40FFFFFF)}, true);

        // The scrolling notice starts only when its text is non-empty and the show flag is not
        // "0"; otherwise the row is hidden.
        if (mFindOfficiaBean.getLivescroll() != null && !mFindOfficiaBean.getLivescroll().equals("")) {
            if (mFindOfficiaBean.getIsscrollshow().equals("0")) {
                LiveViewUtils.setGone(mitemLL);
            } else {
                mItemLiveFt.initScrollTextView(getWindowManager(), mFindOfficiaBean.getLivescroll(), 2);
                mItemLiveFt.starScroll();
                mitemLL.setVisibility(View.VISIBLE);
            }

        } else {
            LiveViewUtils.setGone(mitemLL);
        }
    }

    @Override
    public boolean onError(int errorCode) {

        LogUtil.e("Error happened, errorCode = " + errorCode);
        // Code -3 returns false; every other code is logged and returns true.
        switch (errorCode) {
            case -3:
                return false;
            case -2:
                LogUtil.e("未能打开播放器 !");
                break;
            case -5:
                LogUtil.e("无法缓存网址 !");
                break;
            case -4:
                LogUtil.e("找不到 !");
                break;
            default:
                LogUtil.e("未知错误 !");
                break;
        }
        return true;
    }

    /**
     * 获取打赏金额
     */
    public void getProfit() {
        Map<String, String> map = new HashMap<>();
        // This request uses the lowercase key "liveid", unlike the other requests here.
        map.put("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<ThumbBean>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // A null or empty body counts as zero; a non-numeric body makes Double.parseDouble
                // throw.
                if (s == null || s.equals("")) {
                    s = "0";
                }
                // A pattern of only '#' digits drops trailing zeros, the decimal point when
                // nothing follows it, and grouping, so 12.50 shows "12.5" and 3.0 shows "3".
                DecimalFormat decimalFormat=new DecimalFormat("###################.###########");
                profit.setText(decimalFormat.format(Double.parseDouble(s)));
            }

            @Override
            public Class<ThumbBean> getHttpClass() {
                return ThumbBean.class;
            }
        }, R.string.getrewardmoney, map);
    }

    /**
     * Used only for its finish callback: onTick is empty, and onFinish chains a new ten-second
     * timer, which gives a repeating poll that stops when onDestroy cancels the current instance.
     */
    class TimeCount extends CountDownTimer{
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long l) {

        }
        @Override
        public void onFinish() {
            // Refreshes both values, then starts the next timer with the same 10000 ms duration
            // and 1000 ms interval.
            getProfit();
            getFindHeat();
            timeCount=new TimeCount(10000,1000);
            timeCount.start();

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transverse_live_viewer;
    }

    /**
     * Callback handed to the bottom view through setCollectInterface; the implementation in
     * initData refreshes the landscape like icon.
     */
    public interface CollectInterface {

        void collect();
    }
}
