/*
 * Sends an SMS request for a mobile number through the main network utilities and passes the
 * server's string result to the Face given at construction. sendSms shows a progress dialog, and
 * each callback calls dismissProgressDialog. Only the single-string success reaches the Face,
 * while a failure passes its message to makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.enumer.SmsEnum;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 短信
 */
public class SendSmsP extends PresenterBase {

    /**
     * Set once in the constructor and read from inside the network callback, so it must be
     * non-null before sendSms is called.
     */
    protected Face face;

    public interface Face {
        void sendSmsSuccess(String bean);
    }

    public SendSmsP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 发送短信
     *
     * @param mobile,smsTemplateType,clientType
     */
    public void sendSms(String mobile, SmsEnum smsTemplateType, String clientType) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().sendSms(mobile, smsTemplateType, clientType, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.sendSmsSuccess(result);
                    }

                    // A list result is not forwarded, so in that case the Face is never told the
                    // send succeeded.
                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    // Errors only close the dialog: unlike failures, they show no message and make
                    // no Face call.
                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

}
