/*
 * Sends the two pay-password requests: setPaypass sets a password directly and findpaypwd recovers
 * one with a verification code. Listeners are set after construction through setFace and setFace2.
 * Each must be set before its request succeeds, because the success handler calls it directly.
 * Both requests show the progress dialog, and both onError and onFailure toast the message.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class SetPayPwdP extends PresenterBase {
    /**
     * Two interfaces with the same SetSuccess signature keep the set and recover results apart, so
     * a screen can listen to one without the other.
     */
    private Face face;private Face2 face2;

    public void setFace2(Face2 face2) {
        this.face2 = face2;
    }

    public SetPayPwdP(Activity activity) {
        setActivity(activity);
    }
    public void setFace(Face face) {
        this.face = face;
    }

    /**
     * The password is sent as given. Only the string success overload calls face.SetSuccess; the
     * list overload just closes the dialog.
     */
    public void setPaypass(String password){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().setPaypass(password, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {

                dismissProgressDialog();
                face.SetSuccess();

            }

            @Override
            public void onSuccess(ArrayList<String> list) {

                dismissProgressDialog();
            }

            @Override
            public void onError(int errorType, String msg) {

                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {

                dismissProgressDialog();
                makeText(msg);
            }

        });
    }
    /**
     * Sends the verification code, the new password and its repeat together. On success only
     * face2 is notified, never face.
     */
    public void findpaypwd(String code,String pwd,String pwdAgain){
        showProgressDialog();
        // The three values go to the network layer unchanged and in the same order as the
        // parameters.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().findpaypwd(code,pwd,pwdAgain, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {

                dismissProgressDialog();
                face2.SetSuccess();

            }

            @Override
            public void onSuccess(ArrayList<String> list) {

                dismissProgressDialog();
            }

            @Override
            public void onError(int errorType, String msg) {

                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {

                dismissProgressDialog();
                makeText(msg);
            }

        });
    }

    /**
     * 设置支付密码回调
     */
    public interface Face {
        void SetSuccess();

    }
    /**
     * 找回支付密码回调
     */
    public interface Face2 {
        void SetSuccess();

    }
}
