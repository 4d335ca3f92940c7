/*
 * Runs two login flows, by password and by SMS code, through the main network utilities and hands
 * the returned UserBean to the screen through Face. Each request first calls showLoginDialog, and
 * its callbacks close the dialog with dismissProgressDialog. Only the single-bean success reaches
 * Face, and list results are dropped. onFailure shows the server message through makeText, while
 * onError only closes the dialog.
 */
package com.lannevan.yiling.presenter.login;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.UserBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class LoginP extends PresenterBase {
    private Face face;

    public LoginP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Password login. In the success branch the dialog is dismissed before loginPwdSuccess runs,
     * so the screen receives the user without the dialog in front. The phone and password are
     * passed through as given.
     */
    public void putPwdLoginData(String phone, String pwd) {
        showLoginDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putPwdLoginData(phone, pwd, new HttpBack<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                dismissProgressDialog();
                face.loginPwdSuccess(userBean);
            }

            @Override
            public void onSuccess(ArrayList<UserBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * SMS login. It follows the same callback pattern as the password flow, but success goes to
     * loginSmsSuccess, so one Face implementation can tell which flow finished.
     */
    public void putSmsLoginData(String phone, String code) {
        showLoginDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putSmsLoginData(phone, code, new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean userBean) {
                dismissProgressDialog();
                face.loginSmsSuccess(userBean);
            }

            @Override
            public void onSuccess(ArrayList<UserBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Both methods receive the same UserBean type and differ only in which request produced it.
     */
    public interface Face {
        void loginPwdSuccess(UserBean userBean);

        void loginSmsSuccess(UserBean userBean);
    }
}
