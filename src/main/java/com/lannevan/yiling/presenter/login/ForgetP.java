/*
 * Sends a password reset (phone, verification code, and the new password typed twice) through the
 * main network utilities and passes the server's string reply to the screen through Face. A
 * progress dialog is shown before the request, and every callback calls dismissProgressDialog.
 * onFailure also shows the server message through makeText. onError only closes the dialog.
 */
package com.lannevan.yiling.presenter.login;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class ForgetP extends PresenterBase {
    private Face face;

    public ForgetP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Both password fields are passed through unchanged, so they are not compared here. A
     * list-shaped success only closes the dialog.
     */
    public void putForgetData(String phone, String code, String pwd, String againPwd) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putForgetData(phone, code, pwd, againPwd, new HttpBack<String>() {
            // With String as the type argument, this one override serves as both the single-result
            // success and the raw-string success.
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.putForgetSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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

    public interface Face {
        void putForgetSuccess(String s);
    }
}
