package com.lannevan.yiling.ui.mine.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.presenter.main.LogoutP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mine.YxtsSetUI;
import com.lannevan.yiling.utils.DataUtil;

/**
 * 设置：营销推送、注销账户、退出登录
 */
public class SettingUI extends SuperActivity implements LogoutP.Face {

    @BindView(R.id.tv_yxts)
    TextView tvYxts;
    @BindView(R.id.tv_logoff)
    TextView tvLogoff;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    private LogoutP logoutP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        logoutP = new LogoutP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置");
    }

    @OnClick({R.id.tv_yxts, R.id.tv_logoff, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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

    @Override
    public void logoutSuccess(String msg) {
        DataUtil.setBooleanData(activity, "autoLogin", "login", false);
        DataUtil.setStringData(activity, "et_password", "");
        DataUtil.setStringData(activity, "userinfo", "");
        DataUtil.setStringData(activity, "token", "");
        DataUtil.setStringData(activity, "hospitaltoken", "");
        DataUtil.setBooleanData(getApplication(), "pushAlias", "push", false);
        JPushInterface.deleteAlias(getApplication(), 1);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isQuit", true);
        startActivity(LoginUI.class, bundle, false);
        MApplication.getAppManager().finishAllActivity();
    }
}
