/*
 * Binds and unbinds WeChat and QQ accounts for the current user. The bind calls send an openid,
 * and the unbind calls take no argument. Both bind calls report through Face.onSuccess and both
 * unbind calls through Face.unBind. A screen offering both accounts must therefore remember which
 * action it started. Each request shows the progress dialog and every callback dismisses it;
 * onFailure also toasts its message, onError does not.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class SettingP extends PresenterBase {

    private Face face;

    /**
     * Takes the activity first and the listener second, the reverse of the other presenters in
     * this package that take both.
     */
    public SettingP(Activity activity, Face f) {
        this.face = f;
        setActivity(activity);
    }

    /**
     * 绑定微信
     */
    public void bindwx(String openid) {
        // openid is passed to the request as given.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().bindwx(openid, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();

            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            // Only the string success counts as completion; a list result closes the dialog
            // without notifying the face.
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.onSuccess();

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

        });
    }

    /**
     * 解绑微信
     */
    public void unbindwx() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().unbindwx(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();

            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            // Reports through the same unBind callback that unbindqq uses.
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.unBind();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

        });
    }

    /**
     * 绑定QQ
     */
    public void bindqq(String openid) {
        // Mirrors bindwx against the QQ endpoint, ending in the same face.onSuccess.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().bindqq(openid, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();

            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

        });
    }

    /**
     * 解绑QQ
     */
    public void unbindqq() {
        // Mirrors unbindwx against the QQ endpoint, ending in the same face.unBind.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().unbindqq(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();

            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.unBind();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

        });
    }


    public interface Face {
        /**
         * Called after a successful bind of either account type.
         */
        void onSuccess();

        /**
         * Called after a successful unbind of either account type.
         */
        void unBind();
    }
}
