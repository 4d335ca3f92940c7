/*
 * Fetches RTC channel data for a chat and reports call operations to the server. Both requests
 * return an RtcTokenBean through Face. No dialog is shown and no message is shown through
 * makeText, so the caller decides what the user sees. getAliRtcChatData reports only its
 * single-bean success. putRtcOperateData forwards both onFailure and onError to putOperateError
 * with the code and message, so the caller gets a callback whether the call succeeds or not.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.RtcTokenBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class AliRtcP extends PresenterBase {
    private Face face;

    public AliRtcP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Only the single-bean success reaches Face. On failure or error nothing is called back at
     * all, so a caller waiting on getAliRtcSuccess gets no signal.
     */
    public void getAliRtcChatData(String chatId) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAliRtcChatData(chatId, new HttpBack<RtcTokenBean>() {
            @Override
            public void onSuccess(RtcTokenBean bean) {
                face.getAliRtcSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<RtcTokenBean> list) {
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * All eight arguments are strings passed through in the same order. callType, userType,
     * operateType and type are not checked here.
     */
    public void putRtcOperateData(String callType, String calledId, String userType, String channelId, String operateType, String tid, String type, String userId) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putRtcOperateData(callType, calledId, userType, channelId, operateType, tid, type, userId, new HttpBack<RtcTokenBean>() {
            @Override
            public void onSuccess(RtcTokenBean bean) {
                face.putOperateSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<RtcTokenBean> list) {
            }

            @Override
            public void onFailure(int code, String message) {
                // Failures and errors share one callback, so the caller can tell them apart only
                // by the code and message it receives.
                face.putOperateError(code, message);
            }

            @Override
            public void onError(int code, String message) {
                face.putOperateError(code, message);
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    public interface Face {
        void getAliRtcSuccess(RtcTokenBean bean);

        void putOperateSuccess(RtcTokenBean bean);

        /**
         * Receives the code and message from either onFailure or onError of putRtcOperateData.
         */
        void putOperateError(int code, String message);
    }
}
