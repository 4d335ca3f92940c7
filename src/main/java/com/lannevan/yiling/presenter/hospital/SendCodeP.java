/*
 * Requests a verification code by SMS. sendCode shows a progress dialog, passes phone and smsType
 * to the hospital network helper, and reports to the Face given at construction. Success delivers
 * the raw JSON string from the string onSuccess overload, and failure delivers the onFailure
 * message.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class SendCodeP extends PresenterBase {
    /**
     * Called without a null check, so the constructor must receive a non-null Face.
     */
    Face face;
    public SendCodeP(Face face, Activity activity){
        this.face = face;
        setActivity(activity);
    }

    public void sendCode(String phone,String smsType){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().sendCode(phone, smsType, new HttpBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                face.onSendCodeSuccess(json);
            }

            @Override
            public void onSuccess(ArrayList<BaseBean> list) {
                dismissProgressDialog();
            }

            // onError and the bean and list overloads only close the dialog; Face hears nothing
            // from them.
            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                face.onSendCodeFailed(msg);
            }
        });

    }

    public interface Face{
        void onSendCodeSuccess(String msg);
        void onSendCodeFailed(String msg);
    }
}
