/*
 * Shows account settings from a UserInfoBean passed as the "userInfoBean" extra and routes each
 * row tap to another screen, a third-party bind or unbind, or a logout confirmation. Binding asks
 * UMShareAPI for the platform's openid and hands it to SettingP, while unbinding asks for
 * confirmation first. SettingP answers through onSuccess or unBind, which update the bean and
 * relabel the two rows through showBind. The platform and openid fields carry the state between
 * the request and those callbacks. Logout goes through LogoutP, whose logoutSuccess wipes stored
 * login data and returns to LoginUI.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.presenter.main.LogoutP;
import com.lannevan.yiling.presenter.mine.SettingP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mine.YxtsSetUI;
import com.lannevan.yiling.utils.DataUtil;

import java.util.Map;

/**
 * 设置：更换手机号、修改密码、绑定/解绑微信和QQ、营销推送、注销账户、退出登录
 */
public class SettingUI extends SuperActivity implements LogoutP.Face, SettingP.Face {

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.tv_bind_qq)
    TextView tvBindQq;
    @BindView(R.id.tv_yxts)
    TextView tvYxts;
    @BindView(R.id.tv_logoff)
    TextView tvLogoff;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    private LogoutP logoutP;
    private SettingP settingP;
    private UserInfoBean userInfoBean;
    //正在绑定/解绑的平台（SettingP 的回调不分微信和QQ）
    private SHARE_MEDIA platform;
    /**
     * Set from the authorization result and copied into the bean only when SettingP reports
     * success.
     */
    private String openid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        logoutP = new LogoutP(this, this);
        settingP = new SettingP(this, this);
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
        // A missing extra is replaced with an empty bean so the later getter calls have an object
        // to work on.
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置");
        tvMobile.setText(userInfoBean.getMobile());
        showBind();
    }

    private void showBind() {
        // An empty openid means not bound, so the row offers binding; otherwise it offers
        // unbinding.
        tvBindWx.setText(userInfoBean.getOpenid().isEmpty() ? R.string.setting_bind_wx : R.string.setting_unbind_wx);
        tvBindQq.setText(userInfoBean.getQqopenid().isEmpty() ? R.string.setting_bind_qq : R.string.setting_unbind_qq);
    }

    @OnClick({R.id.tv_update_phone, R.id.tv_update_pwd, R.id.tv_bind_wx, R.id.tv_bind_qq, R.id.tv_yxts, R.id.tv_logoff, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Built for every tap, but only the phone-change and password rows pass it on.
        Bundle phone = new Bundle();
        phone.putString("phone", userInfoBean.getMobile());
        switch (view.getId()) {
            case R.id.tv_update_phone://更换手机号
                // Request code 1 matches the check in onActivityResult that reads back the new
                // number.
                startActivityForResult(UpdatePhoneUI.class, phone, 1);
                break;
            case R.id.tv_update_pwd://修改密码
                startActivity(UpdatePwdUI.class, phone);
                break;
            case R.id.tv_bind_wx://绑定/解绑微信
                // The second argument is true when no WeChat openid is stored, which selects the
                // authorization path in bind.
                bind(SHARE_MEDIA.WEIXIN, userInfoBean.getOpenid().isEmpty(), "确定解除微信绑定？");
                break;
            case R.id.tv_bind_qq://绑定/解绑QQ
                bind(SHARE_MEDIA.QQ, userInfoBean.getQqopenid().isEmpty(), "确定解除QQ绑定？");
                break;
            case R.id.tv_yxts://营销推送
                startActivity(YxtsSetUI.class, null);
                break;
            case R.id.tv_logoff://注销账户
                startActivity(LogoffUI.class, null);
                break;
            case R.id.tv_logout://退出登录
                CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                builder.setMessage("确定退出登录？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog only starts the request; the stored data is cleared in
                        // logoutSuccess once LogoutP reports back.
                        logoutP.putLogoutData();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    private void bind(SHARE_MEDIA media, boolean unbound, String unbindMsg) {
        // Recorded before either path so the unbind dialog and the success callbacks know which
        // platform they act on.
        platform = media;
        if (unbound) {
            //第三方授权拿到 openid 后绑定
            UMShareAPI.get(this).getPlatformInfo(activity, media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA p) {
                }

                @Override
                public void onComplete(SHARE_MEDIA p, int action, Map<String, String> data) {
                    openid = data.get("openid");
                    // The platform reported by the callback, not the platform field, picks the
                    // WeChat or QQ request here.
                    if (p == SHARE_MEDIA.WEIXIN) {
                        settingP.bindwx(openid);
                    } else {
                        settingP.bindqq(openid);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA p, int action, Throwable t) {
                    makeText("授权失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA p, int action) {
                    makeText("授权已取消");
                }
            });
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage(unbindMsg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The platform field is read when the user confirms, so it reflects the most
                // recent bind call.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    settingP.unbindwx();
                } else {
                    settingP.unbindqq();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onSuccess() {
        // For example, after a QQ bind platform is QQ, so openid goes into qqopenid and the QQ row
        // switches to its unbind label.
        makeText("绑定成功");
        if (platform == SHARE_MEDIA.WEIXIN) {
            userInfoBean.setOpenid(openid);
        } else {
            userInfoBean.setQqopenid(openid);
        }
        showBind();
    }

    @Override
    public void unBind() {
        makeText("解绑成功");
        if (platform == SHARE_MEDIA.WEIXIN) {
            // An empty string marks the platform as unbound for the isEmpty checks in showBind and
            // onViewClicked.
            userInfoBean.setOpenid("");
        } else {
            userInfoBean.setQqopenid("");
        }
        showBind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to UMShareAPI so the authorization started in bind can deliver its result to
        // the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a successful return from UpdatePhoneUI that carries data updates the stored and
        // shown number.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            userInfoBean.setMobile(data.getStringExtra("phone"));
            tvMobile.setText(userInfoBean.getMobile());
        }
    }

    @Override
    public void logoutSuccess(String msg) {
        // Clears the auto-login flag, the saved password, the user info and both tokens, so the
        // next launch has no session to restore.
        DataUtil.setBooleanData(activity, "autoLogin", "login", false);
        DataUtil.setStringData(activity, "et_password", "");
        DataUtil.setStringData(activity, "userinfo", "");
        DataUtil.setStringData(activity, "token", "");
        DataUtil.setStringData(activity, "hospitaltoken", "");
        DataUtil.setBooleanData(getApplication(), "pushAlias", "push", false);
        // Deletes this device's JPush alias; the second argument is the request's sequence number.
        JPushInterface.deleteAlias(getApplication(), 1);
        Bundle bundle = new Bundle();
        // LoginUI receives isQuit true before the app manager finishes its tracked activities.
        bundle.putBoolean("isQuit", true);
        startActivity(LoginUI.class, bundle, false);
        MApplication.getAppManager().finishAllActivity();
    }
}
