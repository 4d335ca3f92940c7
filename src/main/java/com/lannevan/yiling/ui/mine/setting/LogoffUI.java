/*
 * Runs the account-deletion screen. On start it asks SinglePageP for a page and shows that page's
 * HTML in the WebView. The delete button only goes ahead once the agreement checkbox is ticked and
 * a confirmation dialog is accepted. The confirmed request goes through LogoffP. Its success
 * callback, putLogoffSuccess, wipes the stored login, token and push-alias values, opens LoginUI
 * with isQuit set, and finishes every activity the app manager tracks. The presenters are built in
 * initData, which must run before codeLogic uses singlePageP.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.SinglePageBean;
import com.lannevan.yiling.dialog.ChoiceDialog;
import com.lannevan.yiling.presenter.main.SinglePageP;
import com.lannevan.yiling.presenter.mine.LogoffP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;

/**
 * 账号注销
 */
public class LogoffUI extends SuperActivity implements SinglePageP.Face, LogoffP.Face{

    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    private SinglePageP singlePageP;
    private LogoffP logoffP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logoff;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters are handed this activity, which implements their Face callbacks, so
        // results come back through getPageSuccess and putLogoffSuccess.
        singlePageP = new SinglePageP(this, this);
        logoffP = new LogoffP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("账户注销");
        // The page is requested with key "20" and is only rendered once getPageSuccess is called;
        // until then the WebView stays empty.
        singlePageP.getSinglePage("20");
    }

    @OnClick({R.id.ll_protocol, R.id.btn_cancel, R.id.btn_logoff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_protocol:
                // The whole row flips the checkbox, so tapping the agreement text also counts as
                // agreeing or withdrawing.
                cb_protocol.setChecked(!cb_protocol.isChecked());
                break;
            case R.id.btn_cancel:
                finishActivity();
                break;
            case R.id.btn_logoff:

                // Without agreement only a toast appears, and neither the dialog nor the request
                // is started.
                if(!cb_protocol.isChecked()){
                    makeText("请先同意注销协议");
                    return;
                }
                // Nothing is sent until the confirm button fires doEnter; doCancel is empty, so
                // cancelling sends nothing.
                new ChoiceDialog(activity, "提示", "您确定要注销该账户吗？", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        logoffP.putLogoffData();
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                break;

        }
    }

    @Override
    public void getPageSuccess(SinglePageBean data) {
        // A null result leaves the WebView blank. JavaScript is enabled before loading so scripts
        // in the returned HTML can run, and the null base URL loads the content as a standalone
        // document.
        if (data != null) {
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8",null);
        }
    }

    @Override
    public void putLogoffSuccess(String data) {
        // Each saved session value is reset, including the autoLogin flag, stored username and
        // password, user info, both tokens and the remaining keys, so no signed-in state is left
        // on the device.
        makeText("账号注销成功");
        DataUtil.setBooleanData(activity, "autoLogin", "login", false);
        DataUtil.setStringData(activity, "et_username", "");
        DataUtil.setStringData(activity, "et_password", "");
        DataUtil.setStringData(activity, "crm_username", "");
        DataUtil.setBooleanData(activity, "xrzcyl", false);
        DataUtil.setStringData(activity, "userinfo", "");
        DataUtil.setStringData(activity, "token", "");
        DataUtil.setStringData(activity, "hospitaltoken", "");
        // The stored pushAlias flag is reset together with deleting the JPush alias, so the flag
        // matches the removed alias.
        DataUtil.setBooleanData(getApplication(), "pushAlias", "push", false);
        JPushInterface.deleteAlias(getApplication(), 1);
        DataUtil.setStringData(activity, "kjdsyhm", "");
        DataUtil.setStringData(activity, "kjdssfz", "");
        // The login screen is started first, then every activity held by the app manager is
        // finished, so the back stack no longer holds the signed-in screens.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isQuit", true);
        startActivity(LoginUI.class, bundle, false);
        MApplication.getAppManager().finishAllActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through activityFinish. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
