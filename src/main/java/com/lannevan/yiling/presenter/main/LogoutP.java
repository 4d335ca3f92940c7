/*
 * Sends the logout request and tells the view through Face when it succeeds. A progress dialog is
 * shown before the call, and every callback dismisses it. Only the plain-string success reaches
 * the face, and only onFailure shows its message to the user.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class LogoutP extends PresenterBase {
    private final Face face;

    public LogoutP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void putLogoutData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putLogoutData(new HttpBack<String>() {
            @Override
            public void onSuccess(String strResult) {
                dismissProgressDialog();
                // The result string is handed to the view as the logout message.
                face.logoutSuccess(strResult);
            }

            @Override
            public void onSuccess(ArrayList<String> datas) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorType, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void serverError(int errorType, String message) {
                // Server errors close the dialog but show no message, unlike onFailure.
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorType, String message) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void logoutSuccess(String msg);
    }
}
