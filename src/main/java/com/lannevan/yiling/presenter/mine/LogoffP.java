/*
 * Sends the account logoff request and reports success to the view through Face. A progress dialog
 * opens before the call. The string success forwards the result to the face, while onFailure and
 * onError both show the message to the user.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class LogoffP extends PresenterBase {
    private final Face face;

    public LogoffP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void putLogoffData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putLogoffData(new HttpBack<String>() {
            @Override
            public void onSuccess(String strResult) {
                dismissProgressDialog();
                // Only this string callback notifies the face; the list variant just closes the
                // dialog.
                face.putLogoffSuccess(strResult);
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
            public void onError(int errorType, String message) {
                dismissProgressDialog();
                // Unlike the logout presenter, an error here is also shown to the user.
                makeText(message);
            }

            @Override
            public void serverError(int errorType, String message) {

            }
        });
    }

    public interface Face {
        void putLogoffSuccess(String msg);
    }
}
