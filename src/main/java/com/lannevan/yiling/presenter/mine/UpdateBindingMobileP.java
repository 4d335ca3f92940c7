/*
 * Changes the phone number bound to the account in two steps, each sending a mobile number and a
 * verification code to its own endpoint. Both steps report success through the same
 * bindingSuccess, so the screen must track which step it is on. Each step shows the submit dialog,
 * and errors and failures are toasted.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class UpdateBindingMobileP extends PresenterBase {


    private IFace face;

    public UpdateBindingMobileP(IFace iFace, Activity activity) {
        face = iFace;
        setActivity(activity);
    }

    /**
     * 修改绑定手机号第一步
     */
    public void updphoneone(String mobile, String code) {
        showSubmitDialog();
        // The network call takes code before mobile, the reverse of this method's parameters, so
        // swapping them at either end changes what the server receives.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().updphoneone(code, mobile, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.bindingSuccess();
            }

            // The list overload has no body, so only a string result counts as success.
            @Override
            public void onSuccess(ArrayList<String> list) {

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
     * 修改绑定手机号第二步
     */
    public void updphonetwo(String mobile, String code) {
        showSubmitDialog();
        // Same argument swap as step one: code goes first to the network layer.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().updphonetwo(code, mobile, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.bindingSuccess();

            }

            @Override
            public void onSuccess(ArrayList<String> list) {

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

    public interface IFace {
        void bindingSuccess();
    }
}
