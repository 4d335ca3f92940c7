/*
 * Shows one course's detail page and plays its chapters as audio or video in a VideoView taken
 * from a shared view manager under the key "pip". It also handles bullet comments (barrage), trial
 * cut-offs, coupons, collecting, comments, sharing and a floating playback window. initData reads
 * the course id and wires the player callbacks, then initVideo builds the presenters and requests
 * the course detail, which arrives in loadDetailSuccess to fill the header and tabs. A chosen
 * chapter arrives as an msg_put_video_url message in onResponse, which sets the stream URLs and
 * asks for that chapter's barrage list. The progress callback then updates the time labels, shows
 * barrage and enforces the trial limit. The course detail, the current chapter, the barrage list
 * and the speed are all held in fields that these callbacks share.
 */
package com.lannevan.yiling.ui.course;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.AddCommentBean;
import com.lannevan.yiling.bean.course.BarrageBean;
import com.lannevan.yiling.bean.course.CourseCollectionBean;
import com.lannevan.yiling.bean.course.CourseDetailBean;
import com.lannevan.yiling.bean.course.CourseDetailListBean;
import com.lannevan.yiling.bean.course.ThumbBean;
import com.lannevan.yiling.dialog.CourseCouponDialog;
import com.lannevan.yiling.dialog.EvaluationDialog;
import com.lannevan.yiling.dialog.SpeedDialog;
import com.lannevan.yiling.fragment.course.DescFragment;
import com.lannevan.yiling.fragment.course.EvaluationFragment;
import com.lannevan.yiling.fragment.course.ProgramFragment;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.presenter.course.BarrageP;
import com.lannevan.yiling.presenter.course.CollectionP;
import com.lannevan.yiling.presenter.course.CommentP;
import com.lannevan.yiling.presenter.course.CouponP;
import com.lannevan.yiling.presenter.course.CourseDetailP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.NumberUtils;
import com.lannevan.yiling.utils.PIPManager;
import com.lannevan.yiling.utils.StandardVideoController;
import com.lannevan.yiling.utils.StarBarUtil;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.widget.CustomTabLayout;
import com.lannevan.yiling.widget.MyDanmakuView;
import com.lannevan.yiling.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity that acts as the callback target for five presenters: course detail, barrage list,
 * coupon claim, collection toggle and comment posting. Each presenter calls back one of the
 * success methods below.
 */
public class VideoDetailUI extends SuperActivity implements CourseDetailP.VideoDetail, BarrageP.BarrageList, CouponP.getCoupon, CollectionP.Collection, CommentP.addComment {

    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.tv_buy)
    BLTextView mTvBuy;
    @BindView(R.id.tv_qh)
    BLTextView mTvQh;
    @BindView(R.id.tv_bs)
    BLTextView mTvBs;
    @BindView(R.id.ll_coupon)
    BLLinearLayout mLlCoupon;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.tv_subscription)
    TextView mTvSubscription;
    @BindView(R.id.player_container)
    FrameLayout mPlayerContainer;
    @BindView(R.id.ll_play)
    LinearLayout mLlPlay;
    @BindView(R.id.iv_start)
    BLImageView mIvStart;
    @BindView(R.id.progressTv)
    TextView mProgressTv;
    @BindView(R.id.progressSb)
    SeekBar mProgressSb;
    @BindView(R.id.durationTv)
    TextView mDurationTv;
    @BindView(R.id.iv_danmu)
    BLImageView mIvDanmu;
    @BindView(R.id.edt_send)
    EditText mEdtSend;
    @BindView(R.id.my_danmu)
    MyDanmakuView mMyDanmu;
    @BindView(R.id.ll_tuan)
    LinearLayout mLlTuan;
    @BindView(R.id.tv_hui)
    TextView mTvHui;
    @BindView(R.id.tv_tuan)
    TextView mTvTuan;
    @BindView(R.id.ll_audio)
    LinearLayout mLlAudio;
    @BindView(R.id.ll_audio_control)
    ConstraintLayout mLlAudioControl;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.star)
    StarBarUtil mStar;
    @BindView(R.id.tv_collection)
    BLTextView mTvCollection;
    @BindView(R.id.tv_old_price)
    TextView mTvOldPrice;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_evaluation)
    TextView mTvEvaluation;
    @BindView(R.id.ctl_evaluation)
    ConstraintLayout mCtlEvaluation;
    @BindView(R.id.tv_chapter_img)
    ImageView mTvChapterImg;
    @BindView(R.id.tv_chapter_name)
    TextView mTvChapterName;
    @BindView(R.id.tv_play_number)
    TextView mTvPlayNumber;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    /**
     * Course id from the launch intent, or the last stored "COURSEID" when the intent has none;
     * used for detail, collection, comments and sharing.
     */
    private String mCourseid;
    /**
     * Barrage of the current chapter, replaced on each loadBarrageSuccess; null until the first
     * list arrives, and the progress callback skips barrage display while it is null.
     */
    private ArrayList<BarrageBean> mBeanArrayList;

    private StandardVideoController mController;

    private VideoView mVideoView;

    private PIPManager mPIPManager;

    private CourseDetailP mCourseDetailP;
    /**
     * Set only in loadDetailSuccess; click handlers and the progress callback dereference it, so
     * they assume the detail request has already succeeded.
     */
    private CourseDetailBean mCourseDetailBean;
    /**
     * Chapter currently loaded into the player, set from msg_put_video_url; null until a chapter
     * is chosen, which disables the trial checks, addLearn and sendBarrage.
     */
    private CourseDetailListBean mDetailListBean;
    private BarrageP mBarrageP;
    private CouponP mCouponP;
    private CollectionP mCollectionP;
    private CommentP mCommentP;
    private CourseCouponDialog mCourseCouponDialog;
    private SpeedDialog mSpeedDialog;
    private EvaluationDialog mEvaluationDialog;
    /**
     * Coupon id from the latest msg_get_coupon, kept so getSuccess can tell the coupon dialog
     * which entry was claimed.
     */
    private String mId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    /**
     * Order matters here: the course id must be resolved and the controller attached to mVideoView
     * before initVideo adds the view and starts the detail request.
     */
    @Override
    protected void initData() {
        super.initData();
        mCourseid = getIntent().getStringExtra("courseid");
        // A missing extra falls back to the persisted id; a present one overwrites it, so a later
        // launch without extras reopens this course.
        if (TextUtils.isEmpty(mCourseid)) {
            mCourseid = DataUtil.getStringData("COURSEID", "");
        } else {
            DataUtil.setStringData(activity, "COURSEID", mCourseid);
        }
        EventUtils.register(this);

        // Draws the original price struck through.
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        mPIPManager = PIPManager.getInstance();
        // The VideoView is shared through the manager rather than created here, so playback can
        // continue in the floating window after this activity finishes.
        mVideoView = getVideoViewManager().get("pip");
        mController = new StandardVideoController(this);
        mController.addDefaultControlComponent("", false);
        mVideoView.setVideoController(mController);
        mMyDanmu.hide();
        // Speed button inside the player's control view opens the speed popup with order 0, which
        // setSpeedDialog uses to shift the popup left.
        mController.mDefinitionControlView.mTvSpeed.setOnClickListener(v -> setSpeedDialog(v, 0));
        // Switching quality swaps in the chosen URL from the map set in onResponse and replays;
        // replay(false) is passed straight through.
        mController.mDefinitionControlView.setOnRateSwitchListener(o -> {
            mVideoView.setUrl(o);
            mVideoView.replay(false);
        });
        // Position arrives in milliseconds and is cut to whole seconds, e.g. 125400 ms gives 125
        // s, shown as "02:05"; the seek bar also counts seconds, matching the max set from the
        // chapter length.
        mController.getProgress((current, position) -> {
            int seconds = position / 1000;
            int minutes = seconds / 60;
            int secs = seconds % 60;
            mProgressTv.setText(String.format("%02d:%02d", minutes, secs));
            mProgressSb.setProgress(seconds);
            // Barrage is shown only while the barrage toggle is selected; an entry is added when
            // its stored second equals the current whole second exactly.
            if (mIvDanmu.isSelected() && mBeanArrayList != null) {
                for (BarrageBean bean : mBeanArrayList) {
                    if (bean.getSeconds() == seconds) {
                        if (mCourseDetailBean.getContenttype() == 1) {
                            mMyDanmu.addDanmakuAudio(bean.getContent(), false);
                        } else {
                            mMyDanmu.addDanmakuVideo(bean.getContent(), false);
                        }
                    }
                }
            }
            //试用
            if (mDetailListBean != null) {
                // Chapter is neither a trial chapter nor part of a viewable course: playback is
                // released on every tick that reaches here.
                if (!mDetailListBean.isTrial() && !mCourseDetailBean.isView()) {
                    mController.isAudio = false;
                    mVideoView.release();
                    makeText("请购买课程！");
                } else {
                    // Trial chapter on a course not yet viewable: once playback reaches the trial
                    // length it is released, e.g. trialseconds 60 stops at the first tick with
                    // seconds 60. Content type 2 gets the watch message and other types the listen
                    // message.
                    if (!mCourseDetailBean.isView() && mDetailListBean.isTrial() && seconds >= mDetailListBean.getTrialseconds()) {
                        mController.isAudio = false;
                        mVideoView.release();
                        if (mCourseDetailBean.getContenttype() == 2) {
                            ToastUtil.showMessage(activity, "试看结束！请购买课程学习");
                        } else {
                            ToastUtil.showMessage(activity, "试听结束！请购买课程学习");
                        }
                    }
                }
            }
        });
        // Keeps the start button's selected state in step with the player: state 4 clears it and
        // state 3 sets it; other states leave it unchanged.
        mVideoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == 4) {
                    mIvStart.setSelected(false);
                }
                if (playState == 3) {
                    mIvStart.setSelected(true);
                }
            }
        });
        // Dragging only updates the time label; the player seeks when the touch ends, converting
        // seconds back to milliseconds, e.g. progress 90 seeks to 90000 and resumes playing.
        mProgressSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    int minutes = progress / 60;
                    int secs = progress % 60;
                    mProgressTv.setText(String.format("%02d:%02d", minutes, secs));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mVideoView.seekTo(seekBar.getProgress() * 1000);
                mVideoView.start();
            }
        });
        // Send action on the barrage box: requires a stored token, otherwise opens login; empty
        // text is rejected. The handler always returns false, so the keyboard action is not marked
        // consumed.
        mEdtSend.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return false;
                }
                String content = mEdtSend.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showMessage(activity, "请输入弹幕内容!");
                    return false;
                }
                sendBarrage(content);
            }
            return false;
        });
        initVideo();
    }

    /**
     * If the floating window is running, playback is coming back from it: the window is stopped
     * and its player and play states are copied to the new controller so the controls match the
     * ongoing playback. Otherwise the activity class is registered with the manager.
     */
    private void initVideo() {
        if (mPIPManager.isStartFloatWindow()) {
            mPIPManager.stopFloatWindow();
            mController.setPlayerState(mVideoView.getCurrentPlayerState());
            mController.setPlayState(mVideoView.getCurrentPlayState());
        } else {
            mPIPManager.setActClass(VideoDetailUI.class);
        }
        mPlayerContainer.addView(mVideoView);

        // Presenters are created before the detail request because its callback path,
        // loadDetailSuccess, and later messages use them.
        mCourseDetailP = new CourseDetailP(this, activity);
        mBarrageP = new BarrageP(this, activity);
        mCouponP = new CouponP(this, activity);
        mCollectionP = new CollectionP(this, activity);
        mCommentP = new CommentP(this, activity);
        mCourseDetailP.courseCourseInfo(mCourseid);
    }

    /**
     * Most actions (play, coupon, buy, collect, previous/next, evaluate) first check for a stored
     * token and open the login screen instead when it is empty.
     */
    @OnClick({R.id.iv_danmu, R.id.iv_start, R.id.tv_bs, R.id.ll_coupon, R.id.tv_buy, R.id.btn_back, R.id.tv_qh, R.id.btn_share, R.id.tv_collection, R.id.tv_left, R.id.tv_right, R.id.ctl_evaluation, R.id.img_header})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_header:
                Intent intent = new Intent(this, MyCourseUI.class);
                // Passes the expert id to the expert's course list, then detaches the shared
                // VideoView from this page's container.
                intent.putExtra("id", mCourseDetailBean.getExpertid());
                startActivity(intent);
                mPlayerContainer.removeView(mVideoView);
                break;
            case R.id.btn_back:
                setOvl();
                break;
            // Toggles between the two layouts and flips the stored content type between 2 and 1;
            // the progress callback and sendBarrage read that type to choose the audio or video
            // barrage style.
            case R.id.tv_qh:
                if (mCourseDetailBean.getContenttype() == 2) {
                    mLlAudio.setVisibility(View.GONE);
                    mLlAudioControl.setVisibility(View.GONE);
                    mTvBs.setVisibility(View.GONE);
                    mPlayerContainer.setVisibility(View.VISIBLE);
                    mTvQh.setText("切换音频");
                    mCourseDetailBean.setContenttype(1);
                } else {
                    mLlAudio.setVisibility(View.VISIBLE);
                    mLlAudioControl.setVisibility(View.VISIBLE);
                    mTvBs.setVisibility(View.VISIBLE);
                    mPlayerContainer.setVisibility(View.GONE);
                    mTvQh.setText("切换视频");
                    mCourseDetailBean.setContenttype(2);
                }
                break;
            case R.id.iv_danmu:
                // The toggle state is also copied to the controller's isDanMu flag, and the
                // barrage view is shown or hidden to match.
                mIvDanmu.setSelected(!mIvDanmu.isSelected());
                mController.isDanMu = mIvDanmu.isSelected();
                if (mIvDanmu.isSelected()) {
                    mMyDanmu.show();
                } else {
                    mMyDanmu.hide();
                }
                break;
            case R.id.iv_start:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    mIvStart.setSelected(false);
                } else {
                    // Starting from this button marks the controller as audio and restarts its
                    // progress reporting before starting playback.
                    mController.isAudio = true;
                    mController.startProgress();
                    mVideoView.start();
                    mIvStart.setSelected(true);
                }
                break;
            case R.id.tv_bs:
                setSpeedDialog(mTvBs, 1);
                break;
            case R.id.ll_coupon:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                mCourseCouponDialog = new CourseCouponDialog(this, mCourseDetailBean.getCouponList());
                new XPopup.Builder(this).asCustom(mCourseCouponDialog).show();
                break;
            case R.id.tv_buy:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("courseid", mCourseDetailBean.getId());
                // Request code 0; onActivityResult reloads the course detail on an OK result so
                // the purchased state shows.
                startActivityForResult(CourseOrderUI.class, bundle, 0);
                break;
            case R.id.tv_collection:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                mCollectionP.course_collection(mCourseid);
                break;
            case R.id.btn_share:
                share();
                break;
            case R.id.tv_left:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                // Previous and next chapter only post an event; whoever handles
                // msg_audio_left/right is expected to send back a new msg_put_video_url.
                EventUtils.postMessage(R.id.msg_audio_left);
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                EventUtils.postMessage(R.id.msg_audio_right);
                break;
            case R.id.ctl_evaluation:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                mEvaluationDialog = new EvaluationDialog(activity);
                new XPopup.Builder(activity).autoOpenSoftInput(true).asCustom(mEvaluationDialog).show();
                break;
        }
    }

    /**
     * order 0 is the player's own speed button, shifted left by 15 dp, and order 1 is the audio
     * speed button with no offset. The current mSpeed is passed so the dialog can mark it, and the
     * dialog is also handed to the control view.
     */
    private void setSpeedDialog(View view, int order) {
        mSpeedDialog = new SpeedDialog(VideoDetailUI.this, mSpeed, order);
        mController.mDefinitionControlView.mSpeedDialog = mSpeedDialog;
        mController.mDefinitionControlView.mViewLine.setVisibility(View.VISIBLE);
        new XPopup.Builder(VideoDetailUI.this).atView(view).popupPosition(PopupPosition.Top)
                .hasShadowBg(false).offsetX(order == 0 ? -DensityUtil.dip2px(VideoDetailUI.this, 15) : 0)
                .asCustom(mSpeedDialog).show();
    }

    /**
     * Set after the overlay-permission prompt is shown once; a second attempt without permission
     * just finishes the activity.
     */
    private boolean isApply = false;

    /**
     * Leaving while paused closes the page directly. While playing on API 23 or later, it needs
     * the overlay permission: without it the user is asked once, and with it playback moves to the
     * floating window. The chapter id is stored in the manager before finishing.
     */
    private void setOvl() {
        if (mVideoView.isPlaying()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    if (!isApply) {
                        new AlertDialog.Builder(this)
                                .setMessage("使用浮窗功能，需要您授权悬浮窗权限。")
                                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Uses request code 0, the same code as the order screen,
                                        // so an OK result from the settings screen also reloads
                                        // the course detail.
                                        startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + getPackageName())), 0);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .show();
                        isApply = true;
                    } else {
                        finish();
                    }
                } else {
                    mVideoView.start();
                    mPIPManager.startFloatWindow(this);

                    if (mDetailListBean != null) {
                        // The stored id lets onResponse recognise the same chapter on return and
                        // skip reloading it.
                        mPIPManager.setVideoId(mDetailListBean.getId());
                    }
                    mPIPManager.resume();
                    finish();
                }
            }
        } else {
            finishActivity();
        }
    }

    /**
     * Playback speed as text, e.g. "1.5", parsed to float for the player; reset to "1" whenever a
     * new chapter is loaded.
     */
    private String mSpeed = "1";
    /**
     * False until the first chapter is loaded, so the first chapter only gets its URL set, while
     * every later chapter starts playing at once.
     */
    private boolean isLoading = false;

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_speed://倍数切换
                if (mSpeedDialog != null) mSpeedDialog.dismiss();
                // The speed message carries a String; a value that is not numeric would make
                // Float.parseFloat throw.
                mSpeed = (String) msg.obj;
                mVideoView.setSpeed(Float.parseFloat(mSpeed));
                break;
            case R.id.msg_put_video_url://视频数据
                mDetailListBean = (CourseDetailListBean) msg.obj;
                // Same chapter as the one left playing in the floating window: playback continues,
                // the button is shown as playing and the stored id is cleared so later loads
                // reload normally.
                if (!TextUtils.isEmpty(mPIPManager.getVideoId()) && mPIPManager.getVideoId().equals(mDetailListBean.getId())) {
                    mIvStart.setSelected(true);
                    mPIPManager.setVideoId(null);
                } else {
                    mVideoView.release();
                    mSpeed = "1";
                    mVideoView.setSpeed(Float.parseFloat(mSpeed));
                    // LinkedHashMap keeps insertion order, so the quality list always begins with
                    // the original stream, followed only by the non-empty HD, SD and LD URLs in
                    // that order.
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("原画", mDetailListBean.getUrl());
                    if (!TextUtils.isEmpty(mDetailListBean.getHdurl())) {
                        map.put("超清", mDetailListBean.getHdurl());
                    }
                    if (!TextUtils.isEmpty(mDetailListBean.getSdurl())) {
                        map.put("高清", mDetailListBean.getSdurl());
                    }
                    if (!TextUtils.isEmpty(mDetailListBean.getLdurl())) {
                        map.put("标清", mDetailListBean.getLdurl());
                    }
                    mController.mDefinitionControlView.setData(map);
                    mVideoView.setUrl(map.get("原画"));
                    if (isLoading) {
                        mController.isAudio = true;
                        mController.startProgress();
                        mVideoView.start();
                    }
                    isLoading = true;
                }
                mProgressTv.setText(String.format("%02d:%02d", 0, 0));
                // Chapter length in seconds sets the seek bar range and the duration label, e.g.
                // 3725 gives "62:05" because minutes are not wrapped into hours.
                int seconds = mDetailListBean.getSeconds();
                mProgressSb.setMax(seconds);
                int minutes = seconds / 60;
                int secs = seconds % 60;
                mDurationTv.setText(String.format("%02d:%02d", minutes, secs));
                // Barrage is requested per chapter, so the list and controller share are refreshed
                // through loadBarrageSuccess.
                mBarrageP.courseBarrageList(mDetailListBean.getId());
                break;
            case R.id.msg_add_comment://评论
                AddCommentBean bean = (AddCommentBean) msg.obj;
                // Posts the rating dialog's content and star count for this course with an empty
                // second argument and type "3".
                mCommentP.course_add_comment(bean.getContent(), "", mCourseid, "3", bean.getStar());
                break;
            case R.id.msg_get_coupon:
                mId = (String) msg.obj;
                mCouponP.setGetCoupon(mId);
                break;
        }
    }

    /**
     * Content type 2 shows the player container and the audio/video switch; any other type shows
     * the audio layout and speed button instead.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void loadDetailSuccess(CourseDetailBean bean) {
        if (bean.getContenttype() == 2) {
            mLlAudio.setVisibility(View.GONE);
            mLlAudioControl.setVisibility(View.GONE);
            mTvBs.setVisibility(View.GONE);
            mPlayerContainer.setVisibility(View.VISIBLE);
            mTvQh.setVisibility(View.VISIBLE);
        } else {
            mLlAudio.setVisibility(View.VISIBLE);
            mLlAudioControl.setVisibility(View.VISIBLE);
            mTvBs.setVisibility(View.VISIBLE);
            mPlayerContainer.setVisibility(View.GONE);
            mTvQh.setVisibility(View.GONE);
        }
        mCourseDetailBean = bean;
        GlideUtils.loadRoundUrl(activity, bean.getExpertImg(), 2, mImgHeader);
        GlideUtils.loadRoundUrl(activity, bean.getTitleimg(), 2, mTvChapterImg);
        mController.setDefaultImg(bean.getTitleimg());
        mTvChapterName.setText(bean.getName());
        mTvTitle.setText(bean.getName());
        mStar.setStarMark(bean.getStar());
        mTvCollection.setText(bean.isCollection() ? "取消收藏" : "收藏");
        // The price is a string parsed as a double, so "0" and "0.00" both show as free; a
        // non-numeric price would throw.
        if (Double.parseDouble(bean.getPrice()) == 0) {
            mTvPrice.setText("免费");
        } else {
            mTvPrice.setText("¥" + bean.getPrice());
        }
        mTvOldPrice.setText("¥" + bean.getOldprice());
        // Subscription count is filled but then made invisible, keeping its space in the layout.
        mTvSubscription.setText("订阅（" + NumberUtils.getFormatBuy(bean.getCollectionCount()) + "）");
        mTvSubscription.setVisibility(View.INVISIBLE);
        mTvPlayNumber.setText("播放（" + NumberUtils.getFormatBuy(bean.getVcount()) + "）");
        // The first four characters, the label without its colon, are bold; the first five,
        // including the colon, are black.
        SpannableString ss = new SpannableString("课程简介：" + bean.getIntroduction());
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        ss.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvDesc.setText(ss);
        // Only the first coupon's face value is advertised; the coupon row stays in its layout
        // default when the list is null or empty.
        if (bean.getCouponList() != null && !bean.getCouponList().isEmpty()) {
            mLlCoupon.setVisibility(View.VISIBLE);
            mTvHui.setText("立减 ¥" + bean.getCouponList().get(0).getFacevalue());
        }
        // Group purchase: with groupcount 2 the buy button reads the price and "one buys, 3
        // learn", since the buyer is added to the count.
        if (bean.isIsgroup()) {
            mLlTuan.setVisibility(View.VISIBLE);
            mTvTuan.setText("支付完成订单可将该免费课程分享给" + bean.getGroupcount() + "位好友共同学习");
            mTvBuy.setTextSize(14);
            mTvBuy.setText("¥" + bean.getPrice() + "\n一人购买" + (bean.getGroupcount() + 1) + "人学习");
        }
        // The buy button is hidden once the course is viewable.
        mTvBuy.setVisibility(bean.isView() ? View.GONE : View.VISIBLE);
        String[] titles = {"课程", "简介", "评价（" + NumberUtils.getFormatBuy(bean.getCommentCount()) + "条）"};
        mTvNum.setText(NumberUtils.getFormatBuy(bean.getCommentCount()));
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // Tab order is fixed: program, description, evaluation; the page listener below depends on
        // evaluation being index 2.
        fragmentArrayList.add(ProgramFragment.getInstance(mCourseid, bean.getContenttype(), bean.isView(), bean.getChargetype()));
        fragmentArrayList.add(DescFragment.getInstance(bean.getExpertName(), bean.getExpertdesc(), bean.getContent(), bean.getExpertintro(), DataFlageUtil.getStringValue(bean.getCopyright())));
        fragmentArrayList.add(EvaluationFragment.getInstance(mCourseid));
        mTabLayout.setViewPager(mViewpager, titles, this, fragmentArrayList);
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.color_00A5FF), ContextCompat.getColor(this, R.color.color8000A5FF), ContextCompat.getColor(this, R.color.color4000A5FF)}, true);
        // A new listener is added on every call, including the reload after purchase.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The write-a-review bar appears only on the evaluation tab.
                mCtlEvaluation.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadBarrageSuccess(ArrayList<BarrageBean> beanList) {
        // The same list is also handed to the controller.
        mBeanArrayList = beanList;
        mController.mBeanArrayList = mBeanArrayList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pausing the activity pauses the barrage view and the floating-window manager's player.
        super.onPause();
        mMyDanmu.pause();
        mPIPManager.pause();
    }

    @Override
    protected void onDestroy() {
        // Learning progress is reported before super.onDestroy and before the manager is reset,
        // while the VideoView still has its position.
        addLearn();
        super.onDestroy();
        mMyDanmu.release();
        mPIPManager.reset();
        EventUtils.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The floating-window manager gets the first chance to consume Back; otherwise a playing
        // page goes through setOvl like the back button.
        if (mPIPManager.onBackPress()) return;
        if (mVideoView.isPlaying()) {
            setOvl();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act; request code 0 is shared by the order screen and the
        // overlay-permission screen, and either reloads the detail.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 0:
                mCourseDetailP.courseCourseInfo(mCourseid);
                break;
        }
    }

    @Override
    public void getSuccess(String s) {
        ToastUtil.showMessage(activity, "领取成功！");
        // mId is the coupon id from the latest msg_get_coupon message, and the dialog built in
        // onClick is updated with it.
        mCourseCouponDialog.update(mId);
    }

    public void share() {
        // Share link is the H5 host string followed by the course detail page with this course id
        // as a query parameter.
        String url = getResources().getString(R.string.service_host_h5_address) + "courseDetail.html?courseid=" + mCourseid;
        View share = findViewById(R.id.share);
        SharePopUtil sharePopUtil = new SharePopUtil(share, VideoDetailUI.this,
                "1", url, mCourseDetailBean.getName(), mCourseDetailBean.getIntroduction(), mCourseDetailBean.getTitleimg());
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA platform) {
                makeText("分享成功");
                // After a successful share, the course is reported to the share endpoint with type
                // "1"; the response is ignored.
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("relateid", mCourseDetailBean.getId());
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<ThumbBean>() {
                    @Override
                    public Class<ThumbBean> getHttpClass() {
                        return ThumbBean.class;
                    }

                    @Override
                    public void onSuccess(ThumbBean data) {

                    }
                }, R.string.course_share, map);
            }

            @Override
            public void shareCancel(SHARE_MEDIA platform) {
                makeText("分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA platform, Throwable t) {
                makeText("分享失败");
            }
        });
        sharePopUtil.showAtLocation();
    }

    @Override
    public void collectionSuccess(CourseCollectionBean bean) {
        // The button label follows the server's returned state rather than flipping locally.
        mTvCollection.setText(bean.isDid() ? "取消收藏" : "收藏");
        ToastUtil.showMessage(this, bean.isDid() ? "收藏成功" : "取消收藏成功");
    }

    @Override
    public void addCommentSuccess(String s) {
        mEvaluationDialog.dismiss();
        ToastUtil.showMessage(activity, "评论已发送！");
        // Tells listeners such as the evaluation tab to reload comments.
        EventUtils.postMessage(R.id.msg_comment_refresh);
    }

    /**
     * Reports the current chapter's length and position in whole seconds, e.g. 95500 ms gives
     * "95". Nothing is sent without a chapter or when the position is 0, and the response is
     * ignored.
     */
    private void addLearn() {
        if (mDetailListBean == null || mVideoView.getCurrentPosition() == 0) return;
        Map<String, String> map = new HashMap<>();
        map.put("chapterid", mDetailListBean.getId());
        map.put("duration", String.valueOf(mVideoView.getDuration() / 1000));
        map.put("seconds", String.valueOf(mVideoView.getCurrentPosition() / 1000));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<String>() {
            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }

            @Override
            public void onSuccess(String data) {

            }
        }, R.string.course_learn, map);
    }

    /**
     * Posts the barrage text stamped with the current whole second of the chapter; nothing is sent
     * before a chapter is loaded.
     */
    private void sendBarrage(String content) {
        if (mDetailListBean == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("chapterid", mDetailListBean.getId());
        map.put("content", content);
        map.put("seconds", String.valueOf(mVideoView.getCurrentPosition() / 1000));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<String>() {
            @Override
            public void onSuccess(String s) {
                if (mIvDanmu.isSelected()) {
                    // The text is read back from the input box, which still holds it here because
                    // it is cleared only after it is shown locally.
                    String content = mEdtSend.getText().toString();
                    if (mCourseDetailBean.getContenttype() == 1) {
                        mMyDanmu.addDanmakuAudio(content, false);
                    } else {
                        mMyDanmu.addDanmakuVideo(content, false);
                    }
                }
                mEdtSend.setText("");
                makeText("发送弹幕成功！");
                // The list is fetched again so the new entry can also appear through the progress
                // callback on later plays.
                mBarrageP.courseBarrageList(mDetailListBean.getId());
            }

            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.course_barrage, map);
    }

}
