/*
 * Runs a login screen that takes a phone number plus either a password or an SMS code, checks the
 * inputs and passes them to LoginP. SendSmsP requests codes, and a 60-second TimeCount locks the
 * code button after each successful send. On a login success callback it saves the user id, token,
 * credentials and new-user flag through DataUtil and sets the push alias. It then logs into the
 * hospital side through HospitalHomeP and starts the IM login requests. loginType, set by the two
 * tab labels, picks which inputs the login button reads; isQuit and index, taken from the starting
 * intent, decide where close and back lead.
 */
package com.lannevan.yiling.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalHomeDataBean;
import com.lannevan.yiling.bean.hospital.HospitalLoginBean;
import com.lannevan.yiling.bean.live.FindLiveRecordBean;
import com.lannevan.yiling.bean.main.UserBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.enumer.HospitalTabEnum;
import com.lannevan.yiling.enumer.SmsEnum;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.hospital.HospitalHomeP;
import com.lannevan.yiling.presenter.login.LoginP;
import com.lannevan.yiling.presenter.main.SendSmsP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.main.MainUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.DataUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录
 */
public class LoginUI extends SuperActivity implements SendSmsP.Face, LoginP.Face, HospitalHomeP.Face {

    @BindView(R.id.tv_loginSms)
    TextView tv_loginSms;
    @BindView(R.id.vw_loginSms)
    View vw_loginSms;
    @BindView(R.id.tv_loginPwd)
    TextView tv_loginPwd;
    @BindView(R.id.vw_loginPwd)
    View vw_loginPwd;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.ll_loginSms)
    LinearLayout ll_loginSms;//登录短信模块
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.btn_forgetPwd)
    TextView btn_forgetPwd;//忘记密码按钮
    @BindView(R.id.btn_register)
    LinearLayout btn_register;//注册 按钮
    @BindView(R.id.tv_register)
    TextView tv_register;//注册按钮文字

    private HospitalHomeP hospitalHomeP;
    private SendSmsP sendSmsP;
    private LoginP loginP;
    /**
     * Created in initData and started only from sendSmsSuccess; onDestroy cancels it.
     */
    private TimeCount time;//计时类

    private String codeStr = "";//验证码
    private String phoneStr = "";//手机号
    private String passwordStr = "";//密码
    /**
     * Only 1 and 2 are ever assigned, and the login button treats any value other than 1 as SMS
     * login.
     */
    private int loginType = 1;//登录方式 1 密码  2 验证码
    /**
     * Read from the "isQuit" extra. When true, close, back, a successful login and a successful
     * registration all start MainUI before this screen is left.
     */
    private boolean isQuit = false;//是否返回 退出登录

    /**
     * When this is "1", close and back switch MainHospitalUI's tab host to TAB1 and call finish,
     * instead of following the isQuit path and calling finishActivity.
     */
    private String index = "";

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colours the status bar and keeps the layout out from under it; autoDarkModeEnable lets
        // the library choose the icon shade.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_00A5FF) //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing or empty extra leaves index as "", so the equals("1") checks never run on
        // null.
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("index"))) {
            index = this.getIntent().getStringExtra("index");
        } else {
            index = "";
        }

        // Each presenter gets this activity as its Face, so its results come back through the
        // callback methods below.
        hospitalHomeP = new HospitalHomeP(this, activity);
        sendSmsP = new SendSmsP(this, activity);
        loginP = new LoginP(this, activity);
        // 60000 ms in total, ticking every 1000 ms.
        time = new TimeCount(60000, 1000);
        Bundle bundle = getIntent().getExtras();
        // getExtras is null when the intent carries no extras; isQuit then stays false.
        if (bundle != null) {
            isQuit = bundle.getBoolean("isQuit");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Sets the underline flag on the register label's paint, replacing any flags it already
        // had.
        tv_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @OnClick({R.id.btn_close, R.id.btn_forgetPwd, R.id.btn_login, R.id.btn_register, R.id.tv_loginSms,
            R.id.tv_loginPwd, R.id.tv_code})
    public void onViewClicked(View view) {
        // The phone is read once before the switch, so every branch sees the current trimmed text,
        // including branches that never use it.
        phoneStr = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_close://关闭返回
                if (index.equals("1")) {
                    MainHospitalUI.getTabUI().setCurrentTabByTag(HospitalTabEnum.TAB1);
                    finish();
                } else {

                    if (isQuit) {//如果是退出登录 返回 直接切换主页
                        startActivity(MainUI.class, null);
                    }
                    finishActivity();
                }

                break;
            // SMS mode shows the code row and hides the password field, the forgot-password link
            // and the register button; loginType 2 makes the login button read et_code.
            case R.id.tv_loginSms://短信登录
                tv_loginSms.setTextColor(getResources().getColor(R.color.color_00A5FF));
                tv_loginPwd.setTextColor(getResources().getColor(R.color.gray666));
                vw_loginSms.setVisibility(View.VISIBLE);
                vw_loginPwd.setVisibility(View.GONE);
                ll_loginSms.setVisibility(View.VISIBLE);
                et_password.setVisibility(View.GONE);
                btn_forgetPwd.setVisibility(View.GONE);
                btn_register.setVisibility(View.GONE);
                loginType = 2;
                break;
            // Restores password mode: the reverse of the SMS branch, with loginType set back to 1.
            case R.id.tv_loginPwd://密码登录
                tv_loginPwd.setTextColor(getResources().getColor(R.color.color_00A5FF));
                tv_loginSms.setTextColor(getResources().getColor(R.color.color666666));
                vw_loginPwd.setVisibility(View.VISIBLE);
                et_password.setVisibility(View.VISIBLE);
                ll_loginSms.setVisibility(View.GONE);
                vw_loginSms.setVisibility(View.GONE);
                btn_forgetPwd.setVisibility(View.VISIBLE);
                btn_register.setVisibility(View.VISIBLE);
                loginType = 1;
                break;
            case R.id.btn_forgetPwd://忘记密码
                startActivity(ForgetOneUI.class, null);
                break;
            case R.id.btn_register://注册
                // Request code 111 is matched in onActivityResult to carry on after a successful
                // registration.
                startActivityForResult(RegisterOneUI.class, null, 111);

                break;
            case R.id.btn_login://登录
                // In both modes the phone is checked first. The first empty field gets a toast and
                // focus, and the method returns without calling the presenter.
                if (1 == loginType) {//密码登录
                    passwordStr = et_password.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneStr)) {
                        makeText("手机号不能为空！");
                        et_phone.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(passwordStr)) {
                        makeText("密码不能为空！");
                        et_password.requestFocus();
                        return;
                    }
                    loginP.putPwdLoginData(phoneStr, passwordStr);

                } else {//验证码登录
                    codeStr = et_code.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneStr)) {
                        makeText("手机号不能为空！");
                        et_phone.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(codeStr)) {
                        makeText("验证码不能为空！");
                        et_code.requestFocus();
                        return;
                    }
                    loginP.putSmsLoginData(phoneStr, codeStr);
                }

                break;
            case R.id.tv_code://发送验证码
                // Only the phone is checked here. The countdown starts in sendSmsSuccess, so the
                // button stays usable if the send does not succeed.
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                    return;
                }
                sendSmsP.sendSms(phoneStr, SmsEnum.登录, "0");
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String data) {
        makeText("验证码已发出");
        // The first tick disables tv_code, and onFinish re-enables it about 60 s later.
        time.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from updating tv_code after the screen is
        // destroyed.
        time.cancel();
        super.onDestroy();
    }

    /**
     * Countdown that shows the seconds left on tv_code and keeps it disabled until the timer ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_code.setText("获取验证码");
            tv_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division drops the fraction: 42300 ms left gives 42 and the label "42s再次获取".
            tv_code.setText(millisUntilFinished / 1000 + "s再次获取");
            tv_code.setEnabled(false);
        }
    }

    //登录成功后
    @Override
    public void loginPwdSuccess(UserBean data) {
        // Null data does nothing. "userId" and "token" are stored first because initLoginIm and
        // loginIm read them back from DataUtil: initLoginIm returns early without a token, and
        // both build the IM identifier from the stored id.
        if (data != null) {
            String userId = data.getId() + "";
            DataUtil.setStringData(activity, "userId", userId);
            // Binds this device to the user id for push with sequence 1, records the "pushAlias"
            // flag, then resumes push.
            JPushInterface.setAlias(getApplication(), 1, userId);
            DataUtil.setBooleanData(getApplication(), "pushAlias", "push", true);
            JPushInterface.resumePush(getApplicationContext());

            // Stores the phone and password exactly as typed, and reuses the same values below for
            // the hospital login.
            DataUtil.setStringData(activity, "et_username", phoneStr);
            DataUtil.setStringData(activity, "et_password", passwordStr);

            DataUtil.setStringData(activity, "token", data.getToken());


            // DataFlageUtil turns the response's isNew value into an int before it is stored.
            DataUtil.setIntData(activity, "isNew", DataFlageUtil.getIntValue(data.getIsNew()));

            //用账号密码登录医院端
            loginHospital(phoneStr, passwordStr);

            // 登录IM
            initLoginIm();
            // MainUI is started before loginIm, and loginIm closes this screen only after the IM
            // signature request succeeds.
            if (isQuit) {//如果是退出登录 返回 直接切换主页
                startActivity(MainUI.class, null);
            }
            // initLoginIm above has already sent the same two-request chain; this second chain is
            // the one that calls finishActivity.
            loginIm();
        }
    }

    //登录成功后
    @Override
    public void loginSmsSuccess(UserBean data) {
        // Same steps as the password path, but the user typed no password, so the stored username
        // and password and the hospital login use data.getMobile() and data.getPassword().
        if (data != null) {
            String userId = data.getId() + "";
            DataUtil.setStringData(activity, "userId", userId);
            JPushInterface.setAlias(getApplication(), 1, userId);
            DataUtil.setBooleanData(getApplication(), "pushAlias", "push", true);
            JPushInterface.resumePush(getApplicationContext());
            DataUtil.setStringData(activity, "token", data.getToken());

            DataUtil.setStringData(activity, "et_username", data.getMobile());
            DataUtil.setStringData(activity, "et_password", data.getPassword());

            DataUtil.setIntData(activity, "isNew", DataFlageUtil.getIntValue(data.getIsNew()));
            //用账号密码登录医院端
            loginHospital(data.getMobile(), data.getPassword());
            // 登录IM
            initLoginIm();
            if (isQuit) {//如果是退出登录 返回 直接切换主页
                startActivity(MainUI.class, null);
            }
            loginIm();
        }
    }


    /**
     * 登录TIM
     */
    @Override
    public void loginIm() {
        // Two chained requests: getUserInfo with the saved token and ch "1", then getUsersig with
        // identifier "user_" plus the stored id (id 25 gives "user_25"). After that
        // TUIKitImpl.login runs and the screen closes.
        Map<String, String> mapMessage = new HashMap<>();
        mapMessage.put("token", DataUtil.getStringData(activity, "token", ""));
        mapMessage.put("ch", "1");


        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean mUserInfoBean) {
                super.onSuccess(mUserInfoBean);
                Map<String, String> mapMessage = new HashMap<>();
                mapMessage.put("identifier", "user_" + DataUtil.getStringData(activity, "userId", ""));
                NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveRecordBean>() {
                    @Override
                    public void onSuccess(String usersig) {
                        super.onSuccess(usersig);
                        TUIKitImpl.login(DataUtil.getStringData(activity, "userId", ""),
                                usersig, mUserInfoBean);
                        // This is the only place on the login path that closes the screen, so it
                        // stays open unless both requests succeed.
                        finishActivity();
                    }

                    @Override
                    public Class<FindLiveRecordBean> getHttpClass() {
                        return FindLiveRecordBean.class;
                    }
                }, R.string.getUsersig, mapMessage);
            }

            @Override
            public Class<UserInfoBean> getHttpClass() {
                return UserInfoBean.class;
            }
        }, R.string.getUserInfo, mapMessage);
    }


    private void loginHospital(String phone, String pwd) {
        // The hospital login is skipped when either value is empty, for example when an SMS
        // login's data.getPassword() is empty.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            hospitalHomeP.passlogin(phone, pwd);
        }
    }

    /**
     * The hospital Face callbacks other than onLoginSuccess are empty, so a failed hospital login
     * leaves this screen unchanged.
     */
    @Override
    public void onGetHomeDept(List<HospitalDeptBean> data) {

    }

    @Override
    public void onGetHomeDataFailed(String msg) {

    }

    @Override
    public void onLoginFailed(String msg) {

    }

    @Override
    public void onGetHomeDataSuccess(HospitalHomeDataBean data) {

    }

    @Override
    public void onLoginSuccess(HospitalLoginBean data) {
        // Stores the hospital token and id in HospitalConst's static fields, and also saves the
        // token under "hospitaltoken".
        HospitalConst.token = data.getToken();
        HospitalConst.userId = data.getId() + "";
        DataUtil.setStringData(this, "hospitaltoken", data.getToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancelled registration, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (111 == requestCode) {//注册成功 直接切换主页面
            if (isQuit) {//如果是退出登录 返回 直接切换主页
                startActivity(MainUI.class, null);
            }
            // Uses whatever token is already stored and closes this screen through loginIm's inner
            // success callback.
            loginIm();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same paths as the close button; returning true consumes the key so the
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (index.equals("1")) {
                MainHospitalUI.getTabUI().setCurrentTabByTag(HospitalTabEnum.TAB1);
                finish();
            } else {
                if (isQuit) {//如果是退出登录 返回 直接切换主页
                    startActivity(MainUI.class, null);
                }
                finishActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same request chain as loginIm, but it also saves "shopid" and never closes the screen; it
     * returns at once when no token is stored.
     */
    public void initLoginIm() {

        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            return;
        }
        Map<String, String> mapMessage = new HashMap<>();
        mapMessage.put("token", DataUtil.getStringData(activity, "token", ""));
        mapMessage.put("ch", "1");


        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean mUserInfoBean) {
                super.onSuccess(mUserInfoBean);
                Map<String, String> mapMessage = new HashMap<>();
                mapMessage.put("identifier", "user_" + DataUtil.getStringData(activity, "userId", ""));
                // Saved as a string once the user info arrives, before the signature request, so
                // it is stored even if that second request does not succeed.
                DataUtil.setStringData(activity, "shopid", "" + mUserInfoBean.getShopid());
                NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveRecordBean>() {
                    @Override
                    public void onSuccess(String usersig) {
                        super.onSuccess(usersig);
                        TUIKitImpl.login(DataUtil.getStringData(activity, "userId", ""),
                                usersig, mUserInfoBean);

                    }

                    @Override
                    public Class<FindLiveRecordBean> getHttpClass() {
                        return FindLiveRecordBean.class;
                    }
                }, R.string.getUsersig, mapMessage);

            }

            @Override
            public Class<UserInfoBean> getHttpClass() {
                return UserInfoBean.class;
            }
        }, R.string.getUserInfo, mapMessage);
    }

}
