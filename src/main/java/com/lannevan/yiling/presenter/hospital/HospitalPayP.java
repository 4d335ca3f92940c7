/*
 * Requests payment data for an order, with one method per payment channel, and reports to the Face
 * given at construction. payZfb expects a PaySuccessBean reply and payWx a WeChatBean. Both send
 * onFailure text to OnPayFailed. onError and the String and list replies only close the progress
 * dialog.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class HospitalPayP extends PresenterBase {
    /**
     * Set once in the constructor and called without a null check, so it must be non-null.
     */
    private Face face;

    public HospitalPayP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * One success method per channel, plus a shared failure method for both channels.
     */
    public interface Face {
        void OnPayZfbSuccess(PaySuccessBean bean);
        void OnPayWxSuccess(WeChatBean bean);
        void OnPayFailed(String msg);
    }

    public void payZfb(String orderId) {
        showProgressDialog();
        // The orderId is passed unchanged. Only a single PaySuccessBean reply reaches
        // OnPayZfbSuccess.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().payZfb(orderId, new HttpBack<PaySuccessBean>() {
            @Override
            public void onSuccess(PaySuccessBean data) {
                dismissProgressDialog();
                face.OnPayZfbSuccess(data);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PaySuccessBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                face.OnPayFailed(msg);
            }

            // An error reaches no Face method, so the caller gets no callback in this case.
            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
            }
        });
    }

    public void payWx(String orderId) {
        showProgressDialog();
        // Only a single WeChatBean reply is forwarded. The String and list replies are dropped
        // after closing the dialog.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().payWx(orderId, new HttpBack<WeChatBean>() {
            @Override
            public void onSuccess(WeChatBean data) {
                dismissProgressDialog();
                face.OnPayWxSuccess(data);
            }


            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<WeChatBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                face.OnPayFailed(msg);
            }

            // As in payZfb, an error closes the dialog without telling the Face.
            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
            }
        });
    }
}
