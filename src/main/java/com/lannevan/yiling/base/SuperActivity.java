/*
 * Abstract base for the app's screens. onCreate sets the subclass layout, registers the screen
 * with the app manager, binds views, runs initData then codeLogic, styles the status bar and
 * subscribes to EventBus, and onDestroy undoes these registrations. Subclasses open and close
 * screens through helpers that share one reusable Intent field, and fill a common title bar
 * through lookups of fixed view ids. EventBus brings kick-offline notices, which lead to a
 * re-login or a full logout, and Message refreshes, which are routed to onResponse. The rest
 * manages system overlay windows, each gated by an overlay-permission check: a draggable floating
 * live player whose state sits in the LiveInformation singleton, and full-screen or minimized call
 * windows for two RTC layouts stored in RtcInformation.
 */
package com.lannevan.yiling.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.pili.pldroid.player.AVOptions;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.KickOfflineMes;
import com.lannevan.yiling.bean.live.FindLiveRecordBean;
import com.lannevan.yiling.bean.live.FindOfficiaBean;
import com.lannevan.yiling.bean.main.RtcMessageBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.dialog.ChoiceDialog;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.hospital.chat.activity.AliRtcChatLayout;
import com.lannevan.yiling.ui.hospital.chat.activity.AliRtcMdtLayout;
import com.lannevan.yiling.ui.hospital.chat.activity.RtcInformation;
import com.lannevan.yiling.ui.hospital.utils.params.ParamInject;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.LiveStart;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.live.video.MediaController;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.utils.VideoViewManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.sdk.SophonSurfaceView;

/**
 * 基础倾向功能
 * 如果activity需要回收资源 ，需要自行释放资源
 */


public abstract class SuperActivity extends FragmentActivity {
    /**
     * Set to this in initData and used as the Context for launches, toasts, dialogs and stored
     * data; it is null until initData has run.
     */
    protected Activity activity;
    /**
     * Shared by the launch helpers and the finish-for-result helpers; it is created in initData,
     * so it is null before then.
     */
    protected Intent intent;
    /**
     * Set false at the end of onCreate and true in onDestroy; onEventMainThread checks it so that
     * Message events stop being forwarded once teardown starts.
     */
    private boolean isDestroyed;
    /**
     * Gate for Event: when false, LiveStart events neither show nor remove the floating player.
     * onResume sets it back to true, so a false set through setIsShowWin lasts only until the
     * screen next resumes.
     */
    public boolean isShowWin = true;
    public void setIsShowWin(boolean isShowWin) {
        this.isShowWin = isShowWin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because calling it afterwards
        // throws, so this pair cannot be reordered.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Adds this screen to the app-wide manager so that finishAllActivity in the kick-offline
        // flow can close it; onDestroy removes it again.
        MApplication.getAppManager().addActivity(this);
        // Binding comes after setContentView because ButterKnife looks up the annotated views in
        // the layout that was just set.
        ButterKnife.bind(this);
        // initData fills activity and intent, which codeLogic and every launch, toast and storage
        // helper read, so a subclass that overrides initData has to call super first.
        initData();
        codeLogic();
        // Status bar styling runs after the subclass's codeLogic, so ImmersionBar is applied last
        // in onCreate.
        setStatusBar();
        isDestroyed = false;
        // EventBus rejects registering the same subscriber twice, so this check keeps a subclass
        // that registered earlier from failing here. Registration itself succeeds because this
        // class declares @Subscribe methods.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * 正常逻辑
     */
    protected void initData() {
        activity = this;
        intent = new Intent();
        ParamInject.inject(this);

    }

    /**
     * 返回事件
     */
    protected void backClick() {
        // The default back action only finishes, with no slide animation. setBackBtn routes
        // title-bar back clicks here, so subclasses override this method to change that behaviour.
        finishActivity();
    }

    /**
     * 分享事件
     */
    protected void shareClick() {
    }

    /**
     * 右上角按钮事件
     */
    protected void gotoClick() {
    }

    /**
     * 页面逻辑
     */
    protected void codeLogic() {

    }

    //给页面布局加id
    protected abstract int getLayoutId();

    /**
     * 设置状态bar
     */
    protected void setStatusBar() {
        // The style is chosen by the runtime simple class name. Renaming a screen class moves it
        // to the default white-bar branch, and a subclass of a listed screen also falls to the
        // default because getSimpleName returns the subclass's own name.
        switch (this.getClass().getSimpleName()) {
            case "WelcomeUI":
            case "GuideUI":
            case "HomeUI":
            case "AliRtcChatUI":
            case "AliRtcMdtUI":
            case "MallUI":
            case "CourseUI":
            case "PresaleUI":
            case "BoostUI":
            case "FightToghtUI":
            case "NewGoodUI":
            case "VipOnlyUI":
            case "ProductDetailUI":
            case "HospitalHomeUI":
            case "HospitalMineUI":
            case "DoctorPingJiaUI":
            case "ShoppingOrderDetailsUI":
            case "KnowledgeListUI":
            case "SaleOrderDetailsUI":
            case "NewComerGoodUI":
            case "MyCourseUI":
            case "IntegralOrderDetailsUI":
            case "MyHelpWebViewUI":
            case "SmallVideoUI":
                // Listed screens get light status-bar icons and keep ImmersionBar's default bar
                // colour.
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
                break;
            //音视频直播间
            case "VideoDetailUI":
            case "AudioDetailUI":
            case "TransverseLivePushViewerUi":
                // The live-room screens get dark status-bar icons and otherwise keep
                // ImmersionBar's defaults.
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case "1":
                ImmersionBar.with(this).keyboardEnable(true)
                        .init();
                break;
            case "2":
                ImmersionBar.with(this)
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;
            default:
                // Every other screen gets a white bar that the layout sits below
                // (fitsSystemWindows), with the icon colour picked automatically against that bar
                // colour.
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;
        }
    }

    /**
     * 获取视频管理
     *
     * @return 视频管理
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /***
     * 跳转 activity 携带数据 设置是否左右滑动效果
     * @param cls
     * @param bundle
     * @param left     动画效果
     */
    protected void startActivity(
            Class<? extends Activity> cls, Bundle bundle, boolean left) {
        // The intent field is replaced by a fresh one after each launch, so extras from earlier
        // calls do not travel with later launches or with setResult.
        intent.setClass(activity, cls);
        // A null bundle launches with no new extras, though any extras already put on the intent
        // field still travel with the launch.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // The left-slide pair is applied right after startActivity, which is when Android uses an
        // overridden transition for a launch.
        if (left) {
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
        intent = new Intent();
    }

    /***
     * 跳转 activity 携带数据
     *
     * @param cls
     * @param bundle
     */
    protected void startActivity(Class<? extends Activity> cls,
                                 Bundle bundle) {
        // Same as the three-argument launch, but with the system default transition.
        intent.setClass(activity, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        intent = new Intent();
    }

    /**
     * 根据类名跳转，animationcode 为 0 时直接跳转，否则作为 requestCode 跳转
     *
     * @param name
     * @param animationcode
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void startActivityClass(String name, int animationcode) {
        try {
            // name must be a fully qualified class name such as
            // "com.lannevan.yiling.ui.login.LoginUI". The raw Class means the Activity type is not
            // checked at compile time.
            Class ss = Class.forName(name);
            // Example: ("…LoginUI", 0) calls startActivity(cls, null, true), while ("…LoginUI", 5)
            // calls startActivityForResult with request code 5. Both use the left-slide animation.
            if (animationcode == 0) {
                startActivity(ss, null, true);
            } else {
                startActivityForResult(ss, null, true, animationcode);
            }
        } catch (Exception e) {
            // An unknown name (ClassNotFoundException) and any other failure are only printed, so
            // a bad name leaves the user on the current screen with no feedback.
            e.printStackTrace();
        }
    }

    /**
     * 跳转 activity 并等待返回结果
     *
     * @param cls
     * @param bundle
     * @param left
     * @param animationcode
     */
    protected void startActivityForResult(
            Class<? extends Activity> cls, Bundle bundle, boolean left, int animationcode) {
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // animationcode is passed as the request code, so onActivityResult receives it as
        // requestCode; it has no effect on the animation, which only the left flag controls.
        startActivityForResult(intent, animationcode);
        if (left) {
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
        intent = new Intent();
    }

    /**
     * @param cls
     * @param bundle
     * @param animationcode
     */
    protected void startActivityForResult(
            Class<? extends Activity> cls, Bundle bundle, int animationcode) {
        intent.setClass(activity, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        // Launches for a result with the default transition; animationcode is again the request
        // code.
        startActivityForResult(intent, animationcode);
        intent = new Intent();
    }

    /**
     * finish 当前页面
     */
    protected void finishActivity() {
        // Finishes through the activity field, which holds this instance, so it needs initData to
        // have run.
        activity.finish();
    }


    protected void activityFinish() {
        // Sets the right-slide pair as the transition for the finish that follows.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }

    /**
     * A null bundle still returns RESULT_OK, carrying only the extras already on the intent field.
     */
    protected void finishActivityForResult(Bundle bundle) {
        // 填充返回数据
        if (bundle != null)
            intent.putExtras(bundle);
        // The result carries the shared intent, with the extras put on it since the last launch.
        activity.setResult(RESULT_OK, intent);
        // finish当前页面
        finishActivity();
    }

    protected void activityFinishForResult(Bundle bundle) {
        // 填充返回数据
        if (bundle != null)
            intent.putExtras(bundle);
        // Same result as finishActivityForResult, followed by the right-slide exit transition.
        activity.setResult(RESULT_OK, intent);
        // finish当前页面
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }


    /**
     * 设置标题
     *
     * @param title 标题
     */
    protected void setTitle(String title) {
        // A layout without tv_title makes this a no-op.
        TextView titleTx = (TextView) findViewById(R.id.tv_title);
        if (titleTx != null) {
            titleTx.setText(title);
        }
    }

    /**
     * 设置标题颜色
     *
     * @param color
     */
    public void setTitColor(String color) {
        TextView titleTx = (TextView) findViewById(R.id.tv_title);
        // parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException for anything it cannot parse. Unlike setTitle, this method
        // needs tv_title to be in the layout.
        titleTx.setTextColor(Color.parseColor(color));
    }

    /**
     * 修改返回按钮样式
     *
     * @param resid 图片
     */
    protected void setBackBtnIv(int resid, View.OnClickListener listener) {
        // Needs btn_back and iv_back in the layout, and shows the back button even if the layout
        // hid it.
        LinearLayout backbnt = (LinearLayout) findViewById(R.id.btn_back);
        backbnt.setVisibility(View.VISIBLE);
        ImageView icon = (ImageView) findViewById(R.id.iv_back);
        icon.setImageResource(resid);
        // A null listener keeps whatever click handler btn_back already has, for example the one
        // setBackBtn installed.
        if (listener != null) {
            backbnt.setOnClickListener(listener);
        }
    }

    /**
     * 修改返回按钮样式
     *
     * @param resid 图片
     */
    public void setBackIv(int resid) {
        ImageView icon = (ImageView) findViewById(R.id.iv_back);
        icon.setImageResource(resid);
    }

    /**
     * 设置可跳转按钮
     *
     * @param resid
     * @param listener
     */
    protected void setGotoBtnIv(int resid, View.OnClickListener listener) {
        // Uses the icon version of the right-hand button (btn_goto_iv with iv_goto), which is
        // separate from the text button that setGotoBtn fills.
        LinearLayout gotobnt = (LinearLayout) findViewById(R.id.btn_goto_iv);
        gotobnt.setVisibility(View.VISIBLE);
        ImageView icon = (ImageView) findViewById(R.id.iv_goto);
        icon.setImageResource(resid);
        if (listener != null) {
            gotobnt.setOnClickListener(listener);
        }
    }

    /**
     * 设置默认返回按钮
     */
    protected void setBackBtn() {
        // Does nothing when btn_back is missing; otherwise clicks go to backClick, which
        // subclasses can override.
        LinearLayout backbnt = (LinearLayout) findViewById(R.id.btn_back);
        if (backbnt != null) {
            backbnt.setVisibility(View.VISIBLE);
            backbnt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    backClick();
                }
            });
        }
    }

    /**
     * 设置标题背景色
     */
    protected void setBg(int res) {
        View title_bg = findViewById(R.id.title_bg);
        // Needs title_bg in the layout; res is a drawable or colour resource id.
        title_bg.setBackgroundResource(res);
    }

    /**
     * 设置按钮
     */
    protected void setGotoBtn(String gotoTitle) {
        LinearLayout gotobnt = (LinearLayout) findViewById(R.id.btn_goto);
        TextView goTo = (TextView) findViewById(R.id.tv_goto);
        // Only btn_goto is null-checked, so a layout that has btn_goto must also have tv_goto.
        if (gotobnt != null) {
            goTo.setText(gotoTitle);
            gotobnt.setVisibility(View.VISIBLE);
            gotobnt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clicks go to gotoClick, which does nothing unless the subclass overrides it.
                    gotoClick();
                }
            });
        }
    }

    protected void showErrorMsg(String erroMsg) {
        Toast toast = Toast.makeText(activity, erroMsg, Toast.LENGTH_SHORT);
        // Centred on screen, shifted by 20 px on both x and y.
        toast.setGravity(Gravity.CENTER, 20, 20);
        // Relies on the toast's default view being a LinearLayout whose first child is the message
        // TextView.
        LinearLayout mToastView = (LinearLayout) toast.getView();
        mToastView
                .setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView msgView = (TextView) mToastView.getChildAt(0);
        msgView.setTextColor(Color.WHITE);
        ImageView wrongIv = new ImageView(activity);
        wrongIv.setImageResource(R.mipmap.ico_warning);
        // Inserting at index 0 puts the warning icon before the text, which moves to index 1.
        mToastView.addView(wrongIv, 0);
        // Padding is given in raw pixels, so its size on screen varies with screen density.
        mToastView.setPadding(100, 85, 100, 85);
        toast.show();
    }

    protected void showSuccMsg(String erroMsg) {
        Toast toast = Toast.makeText(activity, erroMsg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);
        LinearLayout mToastView = (LinearLayout) toast.getView();
        mToastView.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView msgView = (TextView) mToastView.getChildAt(0);
        msgView.setTextColor(Color.WHITE);
        ImageView wrongIv = new ImageView(activity);
        // Same styling as showErrorMsg, with the success icon in place of the warning icon.
        wrongIv.setImageResource(R.mipmap.ico_succeed);
        mToastView.addView(wrongIv, 0);
        mToastView.setPadding(100, 85, 100, 85);
        toast.show();
    }

    protected void makeText(String Msg) {
        // A plain system toast, without the custom background or icon.
        Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume turns floating-player handling back on, undoing any setIsShowWin(false) made
        // while the screen was away.
        isShowWin = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set right after super.onDestroy, so onEventMainThread stops forwarding events from this
        // point.
        isDestroyed = true;
        ToastUtil.removeToast();
        // Removes this screen from the app manager's list that onCreate added it to.
        MApplication.getAppManager().finishActivity(this);
        // Balances the register call in onCreate. EventBus holds its subscribers, so without this
        // the destroyed screen would keep receiving events.
        EventBus.getDefault().unregister(this);

    }

    /**
     * 单点登录
     *
     * @param event 退出登录消息类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void register(KickOfflineMes event) {
        // Runs on the main thread for each KickOfflineMes, and EventBus delivers it to every
        // registered SuperActivity, so each open screen shows its own dialog.
        new ChoiceDialog(activity, "提示", "您已经在其他端登录了当前账号，是否重新登录？", "是", "否").setDialogClick(new ChoiceDialog.DialogClickInterface() {
            @Override
            public void doEnter() {
                // "Yes" signs in again through loginIm without leaving the current screen.
                loginIm();
            }

            @Override
            public void doCancel() {
                // "No" wipes the stored auto-login flag, saved credentials, user info and both
                // tokens before the login screen is shown.
                DataUtil.setBooleanData(activity, "autoLogin", "login", false);
                DataUtil.setStringData(activity, "et_username", "");
                DataUtil.setStringData(activity, "et_password", "");
                DataUtil.setBooleanData(activity, "xrzcyl", false);
                DataUtil.setStringData(activity, "userinfo", "");
                DataUtil.setStringData(activity, "token", "");
                DataUtil.setStringData(activity, "hospitaltoken", "");
                //用户数据清除
                DataUtil.setBooleanData(getApplication(), "pushAlias", "push", false);
                // Clears the push alias, and the flag stored just above records that no alias is
                // set. The 1 is the sequence number that JPush reports back in its alias callback.
                JPushInterface.deleteAlias(getApplication(), 1);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isQuit", true);
                startActivity(LoginUI.class, bundle, false);
                // startActivity only queues the launch, so LoginUI has not yet run onCreate or
                // joined the app manager when finishAllActivity closes every tracked screen,
                // including this one.
                MApplication.getAppManager().finishAllActivity();
            }
        });
    }

    //登陆腾讯
    public void loginIm() {
        //先获取用户信息
        Map<String, String> params = new HashMap<>();
        // The stored token, or an empty string if there is none, goes with the user-info request;
        // ch is always "1" here.
        params.put("token", DataUtil.getStringData(activity, "token", ""));
        params.put("ch", "1");
        // The first of two chained requests: the signature request is sent only after user info
        // comes back successfully.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
            @Override
            public Class<UserInfoBean> getHttpClass() {
                return UserInfoBean.class;
            }

            @Override
            public void onSuccess(UserInfoBean mUserInfoBean) {
                super.onSuccess(mUserInfoBean);
                Map<String, String> params2 = new HashMap<>();
                // Example: a stored userId of "42" sends identifier "user_42", and an empty userId
                // sends "user_".
                params2.put("identifier", "user_" + DataUtil.getStringData(activity, "userId", ""));
                NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveRecordBean>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        TUIKitImpl.login(DataUtil.getStringData(activity, "userId", ""), s, mUserInfoBean);
                    }

                    @Override
                    public Class<FindLiveRecordBean> getHttpClass() {
                        return FindLiveRecordBean.class;
                    }
                }, R.string.getUsersig, params2);
            }
        }, R.string.getUserInfo, params);
    }

    //刷新Activity
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // Prints on every delivery, including to screens that then skip the event.
        System.out.println("接收到Activity刷新");
        // Every registered SuperActivity receives each posted Message, but only screens that are
        // neither finishing nor destroyed forward it to onResponse.
        if (!isDestroyed && !isFinishing()) {
            onResponse(event);
        }
    }

    /**
     * 收到后台消息
     *
     * @param msg 后台消息
     */
    protected void onResponse(Message msg) {

    }

    /**
     * 直播间映射
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void Event(LiveStart mes) {
        // Stored first because showWindow reads the live type from mes, so showWindow must not run
        // before a LiveStart has been stored.
        this.mes = mes;
        if (isShowWin) {
            // Without overlay permission nothing is shown or removed, and the user may be asked
            // for the permission instead.
            if (!SuperActivity.canDrawOverlays(this)) {

                // The stored "isChoice" flag becomes "1" once the user cancels this prompt; after
                // that, LiveStart events no longer prompt.
                if (DataUtil.getStringData(activity, "isChoice", "") == null || !DataUtil.getStringData(activity, "isChoice", "").equals("1")) {
                    // While a prompt is already showing, repeated events do not stack a second
                    // dialog.
                    if (mChoiceDialog == null || !mChoiceDialog.isShowing()) {
                        mChoiceDialog = new ChoiceDialog(activity, "提示", "当前无权限，请授权悬浮权限", "确定", "取消");
                        mChoiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                            @Override
                            public void doEnter() {
                                mChoiceDialog.dismiss();
                                // Opens the system overlay-permission page for this package;
                                // request code 0 is what onActivityResult later receives.
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        packageURI);
                                startActivityForResult(intent, 0);
                            }

                            @Override
                            public void doCancel() {
                                DataUtil.setStringData(activity, "isChoice", "1");
                                mChoiceDialog.dismiss();
                            }
                        });
                    }
                }
            } else {
                // Type 0 opens the floating player at mes.getPos(); any other type takes it down.
                if (mes.getType() == 0) {
                    showWindow(mes.getPos());
                } else {
                    removeViewImmediate();
                }
            }
        }
    }

    /**
     * 悬浮窗权限提示框
     */
    protected ChoiceDialog mChoiceDialog;

    private SophonSurfaceView otherSurfaceView;


    /**
     * 判断 悬浮窗口权限
     *
     * @param context
     * @return
     */
    public static boolean canDrawOverlays(Context context) {

        // Below Android 6.0, overlay permission is granted at install time, so there is nothing to
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            // From Android 8.1 on, the settings check alone is taken as the answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                return Settings.canDrawOverlays(context);
            } else {
                //6.0-8.0
                if (Settings.canDrawOverlays(context)) return true;
                // On Android 6.0 to 8.0, a negative settings answer is checked a second time by
                // actually adding a window.
                try {
                    //尝试添加一个空 View 来验证权限
                    WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (mgr == null) return false;//杜绝空指针
                    View viewToAdd = new View(context);
                    // Android 8.0 needs TYPE_APPLICATION_OVERLAY for app overlays, while 6.0 and
                    // 7.x use TYPE_SYSTEM_ALERT.
                    int type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                    }
                    // A zero-sized, non-focusable, non-touchable, transparent window is invisible
                    // and takes no input while it exists.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
                    viewToAdd.setLayoutParams(params);
                    mgr.addView(viewToAdd, params);
                    mgr.removeView(viewToAdd);
                    // Adding and removing the view without an exception counts as permission
                    // granted; addView throws if overlays are refused.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Any failure during the probe is reported as no permission.
                return false;
            }
        }
    }

    /**
     * Last raw touch x, and raw y minus 25, recorded while dragging the floating player; written
     * by the touch listener in showWindow.
     */
    private float x;
    private float y;

    /**
     * 直播间返回重进
     */

    private LiveStart mes;

    public void removeViewImmediate() {
        // All three singleton references must be set; if any is null there is no window to take
        // down and the call does nothing.
        if (LiveInformation.getInstance().getMVideoView() != null && LiveInformation.getInstance().mWindowManager != null && LiveInformation.getInstance().mWindowsView != null) {
            try {
                // Playback stops before the view leaves the window manager, and
                // removeViewImmediate detaches it at once rather than on a later frame.
                LiveInformation.getInstance().getMVideoView().pause();
                LiveInformation.getInstance().getMVideoView().stopPlayback();
                LiveInformation.getInstance().mWindowManager.removeViewImmediate(LiveInformation.getInstance().mWindowsView);
                // Clearing the references makes a repeated call a no-op and lets the next
                // showWindow start from scratch.
                LiveInformation.getInstance().setMVideoView(null);
                LiveInformation.getInstance().mWindowManager = null;
                LiveInformation.getInstance().mWindowsView = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Controller for the current floating player; it is replaced on each showWindow and checked in
     * the tap handler.
     */
    private MediaController mMMediaController;

    /**
     * Needs mes to have been set by Event and a room bean in LiveInformation; it does nothing when
     * the settings check reports no overlay permission.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showWindow(long pos) {
        //当开关处于通开状态
        if (Settings.canDrawOverlays(this)) {
            // Marks the floating live player as open in the shared singleton; the close button
            // sets it back to false.
            LiveInformation.getInstance().isOpenLive = true;
            // The application context's window manager is used, so the overlay is not attached to
            // this activity's window.
            LiveInformation.getInstance().mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams mLayout = new WindowManager.LayoutParams();
            // This first type is replaced just before addView, according to the Android version.
            mLayout.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            // Non-focusable, so keyboard and back keys still go to the screen underneath.
            mLayout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mLayout.format = PixelFormat.RGBA_8888;
            mLayout.gravity = Gravity.TOP | Gravity.LEFT;
            // Live type 0 gives a 150x100 dp landscape window; any other value gives a 100x150 dp
            // portrait window.
            if (mes.getLiveType() == 0) {
                mLayout.width = DensityUtil.dip2px(this, 150);
                mLayout.height = DensityUtil.dip2px(this, 100);
            } else {
                mLayout.width = DensityUtil.dip2px(this, 100);
                mLayout.height = DensityUtil.dip2px(this, 150);
            }
            // With TOP|LEFT gravity, x and y are the window's left and top offsets: 1000 dp across
            // and 50 dp down.
            mLayout.x = DensityUtil.dip2px(this, 1000);
            mLayout.y = DensityUtil.dip2px(this, 50);
            LiveInformation.getInstance().mWindowsView = View.inflate(this, R.layout.layout_window, null);
            LiveInformation.getInstance().setMVideoView(LiveInformation.getInstance().mWindowsView.findViewById(R.id.VideoView));
            AVOptions options = new AVOptions();
            // 超时时间
            options.setInteger("timeout", 10000);
            // 1 -> hw codec enable, 0 -> disable [recommended]
            options.setInteger("mediacodec", 0);
            // 是否开启直播优化，1 为开启，0 为关闭。若开启，视频时间戳不对，会花屏。否则会有延时
            options.setInteger("live-streaming", 1);
            options.setInteger("audio-data-callback", 1);
            options.setInteger("video-data-callback", 1);
            // 打开失败重试次数
            options.setInteger("open-retry-times", 5);
            //设置起始时间
            options.setInteger("start-position", 0);
            //回放时设置优先格式
            if (LiveInformation.getInstance().getIsPlayback() != 0) {
                // Any non-zero isPlayback counts as a replay, and it also selects the replay URL
                // below.
                options.setInteger("prefer-format", 2);
            }
            // pos values of -1 and 0 both keep start-position 0, and any other value replaces it.
            // The int cast carries only values within int range through unchanged.
            if (pos != -1 && pos != 0) {
                options.setInteger("start-position", (int) (pos));
            }
            LiveInformation.getInstance().getMVideoView().setAVOptions(options);
            LiveInformation.getInstance().getMVideoView().setDisplayAspectRatio(2);
            // isPlayback 0 streams the live RTMP pull URL; any other value plays the replay URL.
            if (LiveInformation.getInstance().getIsPlayback() == 0) {
                LiveInformation.getInstance().getMVideoView().setVideoPath(LiveInformation.getInstance().getRoomBean().getPullFlowUrlRtmp());
            } else {
                LiveInformation.getInstance().getMVideoView().setVideoPath(LiveInformation.getInstance().getRoomBean().getReplayPullFlowUrl());
            }
            // Failures while attaching the controller or starting playback are swallowed, so the
            // window still appears even if playback never starts.
            try {
                mMMediaController = new MediaController(this, null, null, null);
                LiveInformation.getInstance().getMVideoView().setMediaController(mMMediaController);
                LiveInformation.getInstance().getMVideoView().start();
            } catch (Exception e) {
            }
            LiveInformation.getInstance().mWindowsView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing sends the room id to lessHeat without waiting for a reply, and the
                    // window is taken down straight away.
                    Map<String, String> param = new HashMap<>();
                    param.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
                    NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindOfficiaBean>() {
                        @Override
                        public Class<FindOfficiaBean> getHttpClass() {
                            return FindOfficiaBean.class;
                        }

                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);

                        }
                    }, R.string.lessHeat, param);
                    LiveInformation.getInstance().isOpenLive = false;
                    // Leaves the room's chat group before the player is removed.
                    TUIKitImpl.quitGroup(LiveInformation.getInstance().getGroupId());
                    removeViewImmediate();
                }
            });

            // Android 8.0 and later refuse TYPE_SYSTEM_ALERT for app overlays, so
            // TYPE_APPLICATION_OVERLAY replaces it there.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                mLayout.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mLayout.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            // The view appears only here, after options, path, controller and close listener have
            // been set.
            LiveInformation.getInstance().mWindowManager.addView(LiveInformation.getInstance().mWindowsView, mLayout);

            // The listener changes the same mLayout that was passed to addView and hands it back
            // through updateViewLayout on each move. Returning true consumes every touch.
            LiveInformation.getInstance().mWindowsView.setOnTouchListener(new View.OnTouchListener() {
                // The touch position inside the window at press time, kept so that the window does
                // not jump to put its corner under the finger.
                float mTouchStartX;
                float mTouchStartY;
                float originalX;
                float originalY;
                private long mMCurrentMS;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        // Records where inside the window the finger landed, the press time, and
                        // the window top implied by the press. For rawY 325 and getY 40, that is
                        // 325 - 25 - 40 = 260.
                        case MotionEvent.ACTION_DOWN:
                            //触屏按下时屏幕左边坐标
                            mTouchStartX = event.getX();
                            //触屏按下时屏幕上边坐标
                            mTouchStartY = event.getY();
                            //触摸屏幕那一刻事件
                            mMCurrentMS = System.currentTimeMillis();
                            // 记录按下时窗口的纵向位置
                            originalY = (int) (event.getRawY() - 25 - mTouchStartY);
                            break;
                        // The new top-left is the raw finger position minus the in-window offset,
                        // with the same 25 taken from y as at press time so the values compare. In
                        // the example, rawY 325 gives 260, equal to originalY, so there is no
                        // update; rawY 400 gives 335, which becomes the window's y.
                        case MotionEvent.ACTION_MOVE:
                            // 获取相对屏幕的坐标，即以屏幕左上角为原点
                            //小窗口根据你移动的位置而移动x,y
                            x = event.getRawX();
                            y = event.getRawY() - 25;
                            // 更新浮动窗口位置参数
                            //如果最开始和每次刷新的y相减是0那么不刷新这样会导致闪屏，通过拖动都是差异来判断
                            if (originalY != y - mTouchStartY) {
                                mLayout.x = (int) (x - mTouchStartX);
                                mLayout.y = (int) (y - mTouchStartY);
                                //刷新悬浮窗口
                                LiveInformation.getInstance().mWindowManager.updateViewLayout(LiveInformation.getInstance().mWindowsView, mLayout);
                            }
                            break;
                        // A release under 300 ms after the press while the video is playing counts
                        // as a tap: the overlay is removed and the user rejoins the room with the
                        // stored password, id, playback flag, live type and expert flag. Slower
                        // releases, or a stopped video, leave the window where it was dropped.
                        case MotionEvent.ACTION_UP:
                            //按下不足300ms且正在播放时视为点击，回到直播间
                            if (((System.currentTimeMillis() - mMCurrentMS) < 300)
                                    && LiveInformation.getInstance().getMVideoView().isPlaying()) {
                                if (mMMediaController != null) {
                                    mMMediaController.getCurrentPos();
                                }
                                removeViewImmediate();
                                LiveRuntimeWorker.joinLive(activity, LiveInformation.getInstance().getRoomBean().getLivePassword(),
                                        String.valueOf(LiveInformation.getInstance().getRoomBean().getId()),
                                        LiveInformation.getInstance().getIsPlayback(), false, LiveInformation.getInstance().getLiveType(), LiveInformation.getInstance().isExpert,
                                        0);
                            }
                            break;
                        default:
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 是否处于小窗状态
     */
    boolean isChatMin = false;
    /**
     * Minimized flags for the two call overlays. Each show method resets its flag, the minimize
     * button sets it, and the restore taps clear it, so the size changes run once per minimize.
     */
    boolean isMdtMin = false;
    //悬浮窗
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showRtcChatWindow(final Activity mActivity, RtcMessageBean rtcMessageBean) {
        //当开关处于通开状态
        if (!SuperActivity.canDrawOverlays(this)) {
            // Same overlay-permission prompt as in Event but without the stored "isChoice"
            // opt-out, so it reappears on every call made without permission.
            if (mChoiceDialog == null || !mChoiceDialog.isShowing()) {
                mChoiceDialog = new ChoiceDialog(activity, "提示", "当前无权限，请授权悬浮权限", "确定", "取消");
                mChoiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        mChoiceDialog.dismiss();
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                packageURI);
                        startActivityForResult(intent, 0);
                    }

                    @Override
                    public void doCancel() {
                        mChoiceDialog.dismiss();
                    }
                });
            }
        } else {
            // The display size in pixels becomes the full-screen overlay size and the reference
            // for placing the minimized window against the right edge.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            if (Settings.canDrawOverlays(this)) {
                // The window manager, root view and chat layout are kept in the RtcInformation
                // singleton, which every listener below reads back.
                RtcInformation.getInstance().mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                // A new call window always starts full screen.
                isChatMin = false;
                final WindowManager.LayoutParams mLayout = new WindowManager.LayoutParams();
                mLayout.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                mLayout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                mLayout.format = PixelFormat.RGBA_8888;
                mLayout.gravity = Gravity.TOP | Gravity.LEFT;
                mLayout.width = width;
                mLayout.height = height;
                mLayout.x = DensityUtil.dip2px(mActivity, 0);
                mLayout.y = DensityUtil.dip2px(mActivity, 0);
                RtcInformation.getInstance().mRootView = View.inflate(this, R.layout.layout_window_rtc_chat, null);
                AliRtcChatLayout aliRtcChatLayout = RtcInformation.getInstance().mRootView.findViewById(R.id.mLayout);
                // Hands the call data to the layout before the window is attached.
                aliRtcChatLayout.setRtcData(mActivity, rtcMessageBean);
                RtcInformation.getInstance().aliRtcChatLayout = aliRtcChatLayout;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    mLayout.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    mLayout.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                // The call window starts as a full-screen overlay at 0,0.
                RtcInformation.getInstance().mWindowManager.addView(RtcInformation.getInstance().mRootView, mLayout);

                //小窗
                RtcInformation.getInstance().mRootView.findViewById(R.id.iv_control).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Minimizing hides the full-screen controls and turns the other party's
                        // view into the whole window.
                        RtcInformation.getInstance().mRootView.findViewById(R.id.ll_chat_all).setVisibility(View.GONE);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity, 120), DensityUtil.dip2px(mActivity, 180));
                        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity, 100), DensityUtil.dip2px(mActivity, 130));
                        if (!isChatMin) {
                            isChatMin = true;
                            //音频
                            if (rtcMessageBean.getCallType() == 0) {
                                lp1.setMargins(0, 0, 0, 0);
                                RtcInformation.getInstance().mRootView.findViewById(R.id.ll_other_voice).setLayoutParams(lp1);
                                RtcInformation.getInstance().mRootView.findViewById(R.id.btn_voice_guaduan).setVisibility(View.VISIBLE);
                                RtcInformation.getInstance().mRootView.findViewById(R.id.ll_other_voice).setVisibility(View.VISIBLE);
                                //音频窗口
                                mLayout.width = DensityUtil.dip2px(mActivity, 100);
                                mLayout.height = DensityUtil.dip2px(mActivity, 130);
                                mLayout.y = DensityUtil.dip2px(mActivity, 60);
                                mLayout.x = width - DensityUtil.dip2px(mActivity, 120);
                            } else {
                                lp.setMargins(0, 0, 0, 0);
                                RtcInformation.getInstance().mRootView.findViewById(R.id.ll_other_video).setLayoutParams(lp);
                                RtcInformation.getInstance().mRootView.findViewById(R.id.btn_video_guaduan).setVisibility(View.VISIBLE);
                                //视频窗口
                                mLayout.width = DensityUtil.dip2px(mActivity, 120);
                                mLayout.height = DensityUtil.dip2px(mActivity, 180);
                                mLayout.y = DensityUtil.dip2px(mActivity, 60);
                                mLayout.x = width - DensityUtil.dip2px(mActivity, 140);
                            }

                        }
                        // Runs even when the window is already minimized, sending the unchanged
                        // layout again.
                        RtcInformation.getInstance().mWindowManager.updateViewLayout(RtcInformation.getInstance().mRootView, mLayout);
                    }
                });

                //以下是挂断
                RtcInformation.getInstance().mRootView.findViewById(R.id.btn_video_guaduan).setOnClickListener(new View.OnClickListener() {
                    // Both hang-up buttons end the call through the chat layout stored in
                    // RtcInformation.
                    @Override
                    public void onClick(View v) {
                        //挂断
                        RtcInformation.getInstance().aliRtcChatLayout.stopRtcChat();
                    }
                });

                RtcInformation.getInstance().mRootView.findViewById(R.id.btn_voice_guaduan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //挂断
                        RtcInformation.getInstance().aliRtcChatLayout.stopRtcChat();
                    }
                });


                //视频小窗恢复全屏
                RtcInformation.getInstance().mRootView.findViewById(R.id.ll_other_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Restore acts only while minimized: it resizes the window back to the
                        // display size at 0,0 and shows the full controls again.
                        if (isChatMin) {
                            isChatMin = false;
                            mLayout.width = width;
                            mLayout.height = height;
                            mLayout.x = DensityUtil.dip2px(mActivity, 0);
                            mLayout.y = DensityUtil.dip2px(mActivity, 0);
                            RtcInformation.getInstance().mWindowManager.updateViewLayout(RtcInformation.getInstance().mRootView, mLayout);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.btn_video_guaduan).setVisibility(View.GONE);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.ll_chat_all).setVisibility(View.VISIBLE);
                            //右上角
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity, 120), DensityUtil.dip2px(mActivity, 180));
                            // The remote video goes back to a 120x180 dp inset at the top right,
                            // 60 dp down and 20 dp in from the right.
                            lp.gravity = Gravity.TOP | Gravity.RIGHT;
                            lp.setMargins(0, DensityUtil.dip2px(mActivity, 60), DensityUtil.dip2px(mActivity, 20), 0);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.ll_other_video).setLayoutParams(lp);
                        }
                    }
                });

                //音频小窗恢复全屏
                RtcInformation.getInstance().mRootView.findViewById(R.id.ll_other_voice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isChatMin) {
                            isChatMin = false;
                            mLayout.width = width;
                            mLayout.height = height;
                            mLayout.x = DensityUtil.dip2px(mActivity, 0);
                            mLayout.y = DensityUtil.dip2px(mActivity, 0);
                            RtcInformation.getInstance().mWindowManager.updateViewLayout(RtcInformation.getInstance().mRootView, mLayout);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.ll_chat_all).setVisibility(View.VISIBLE);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.btn_voice_guaduan).setVisibility(View.GONE);
                            // For audio, the small view is hidden on restore, and its params are
                            // still reset to a 100x110 dp top-right inset.
                            RtcInformation.getInstance().mRootView.findViewById(R.id.ll_other_voice).setVisibility(View.GONE);
                            //右上角
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity, 100), DensityUtil.dip2px(mActivity, 110));
                            lp.gravity = Gravity.TOP | Gravity.RIGHT;
                            lp.setMargins(0, DensityUtil.dip2px(mActivity, 60), DensityUtil.dip2px(mActivity, 20), 0);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.ll_other_voice).setLayoutParams(lp);
                        }
                    }
                });
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showRtcMdtWindow(final Activity mActivity, RtcMessageBean rtcMessageBean) {
        //当开关处于通开状态
        if (!SuperActivity.canDrawOverlays(this)) {
            // Same permission prompt as the chat window, again with no stored opt-out.
            if (mChoiceDialog == null || !mChoiceDialog.isShowing()) {
                mChoiceDialog = new ChoiceDialog(activity, "提示", "当前无权限，请授权悬浮权限", "确定", "取消");
                mChoiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        mChoiceDialog.dismiss();
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                packageURI);
                        startActivityForResult(intent, 0);
                    }

                    @Override
                    public void doCancel() {
                        mChoiceDialog.dismiss();
                    }
                });
            }
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            if (Settings.canDrawOverlays(this)) {
                RtcInformation.getInstance().mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                // Works like showRtcChatWindow, but uses the MDT layout, and its single local view
                // becomes the minimized window.
                isMdtMin = false;
                final WindowManager.LayoutParams mLayout = new WindowManager.LayoutParams();
                mLayout.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                mLayout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                mLayout.format = PixelFormat.RGBA_8888;
                mLayout.gravity = Gravity.TOP | Gravity.LEFT;
                mLayout.width = width;
                mLayout.height = height;
                mLayout.x = DensityUtil.dip2px(mActivity, 0);
                mLayout.y = DensityUtil.dip2px(mActivity, 0);
                RtcInformation.getInstance().mRootView = View.inflate(this, R.layout.layout_window_rtc_mdt, null);
                AliRtcMdtLayout aliRtcMdtLayout = RtcInformation.getInstance().mRootView.findViewById(R.id.mLayout);
                aliRtcMdtLayout.setRtcData(mActivity,rtcMessageBean);
                RtcInformation.getInstance().aliRtcMdtLayout=aliRtcMdtLayout;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    mLayout.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    mLayout.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                RtcInformation.getInstance().mWindowManager.addView(RtcInformation.getInstance().mRootView, mLayout);

                //小窗
                RtcInformation.getInstance().mRootView.findViewById(R.id.iv_control).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Minimizing hides the controls, shows the hang-up button, and shrinks
                        // both ll_local_view and the window to 120x180 dp, placed 60 dp down with
                        // a 20 dp right margin.
                        RtcInformation.getInstance().mRootView.findViewById(R.id.ll_chat_all).setVisibility(View.GONE);
                        RtcInformation.getInstance().mRootView.findViewById(R.id.btn_video_guaduan).setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity, 120), DensityUtil.dip2px(mActivity, 180));
                        if (!isMdtMin) {
                            isMdtMin = true;
                            lp.setMargins(0, 0, 0, 0);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.ll_local_view).setLayoutParams(lp);
                            //小窗尺寸及位置
                            mLayout.width = DensityUtil.dip2px(mActivity, 120);
                            mLayout.height = DensityUtil.dip2px(mActivity, 180);
                            mLayout.y = DensityUtil.dip2px(mActivity, 60);
                            mLayout.x = width - DensityUtil.dip2px(mActivity, 140);
                        }
                        RtcInformation.getInstance().mWindowManager.updateViewLayout(RtcInformation.getInstance().mRootView, mLayout);
                    }
                });

                //以下是挂断
                RtcInformation.getInstance().mRootView.findViewById(R.id.btn_video_guaduan).setOnClickListener(new View.OnClickListener() {
                    // Hang-up ends the call through the MDT layout stored in RtcInformation.
                    @Override
                    public void onClick(View v) {
                        //挂断
                        RtcInformation.getInstance().aliRtcMdtLayout.stopRtcChat();
                    }
                });

                //小窗恢复全屏
                RtcInformation.getInstance().mRootView.findViewById(R.id.ll_local_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Restoring gives both the window and ll_local_view the full display size
                        // at 0,0 and hides the hang-up button again.
                        if (isMdtMin) {
                            isMdtMin = false;
                            mLayout.width = width;
                            mLayout.height = height;
                            mLayout.x = DensityUtil.dip2px(mActivity, 0);
                            mLayout.y = DensityUtil.dip2px(mActivity, 0);
                            RtcInformation.getInstance().mWindowManager.updateViewLayout(RtcInformation.getInstance().mRootView, mLayout);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.btn_video_guaduan).setVisibility(View.GONE);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.ll_chat_all).setVisibility(View.VISIBLE);
                            //铺满全屏
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                            lp.gravity = Gravity.TOP | Gravity.LEFT;
                            lp.setMargins(0, 0, 0, 0);
                            RtcInformation.getInstance().mRootView.findViewById(R.id.ll_local_view).setLayoutParams(lp);
                        }
                    }
                });
            }
        }
    }

}
