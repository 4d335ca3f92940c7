/*
 * Changes the account password using a phone verification code. It shows the submit dialog during
 * the request and calls updateSuccess once the server returns a string result.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class UpdatePwdP extends PresenterBase {


    private IFace face;

    public UpdatePwdP(IFace iFace, Activity activity) {
        face = iFace;
        setActivity(activity);
    }

    /**
     * 修改密码
     */
    public void setpwd(String code, String phone, String newPwd, String confirmPwd) {
        // Sends the verification code and phone number with the new and confirmation passwords,
        // all as given.
        // This method does not compare newPwd with confirmPwd.
        showSubmitDialog();
        // Success is the string overload only; the list overload closes the dialog without calling
        // updateSuccess.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().setpwd(code, phone, newPwd, confirmPwd, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.updateSuccess();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            // Both error paths toast the server message, so the view handles only the success
            // callback.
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

    public interface IFace {
        void updateSuccess();
    }
}
