/*
 * Loads the user's profile and account balance and reports them to the IFace given at
 * construction. getUserInfo forwards a single UserInfoBean to onSuccess, and getbalance forwards
 * the raw response text to showBalance. Errors and failures from either call are shown with
 * makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class MineP extends PresenterBase {
    private IFace face;

    public MineP(IFace face,Activity activity){
        this.face=face;
        setActivity(activity);
    }
    public interface IFace {
        void onSuccess(UserInfoBean bean);
        void showBalance(String string);
    }

    //用户
    public void getUserInfo(){
        // These callbacks never touch the progress dialog. String and list responses are ignored
        // without notifying face.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getUserInfo(new HttpBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                face.onSuccess(data);
            }

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onSuccess(ArrayList<UserInfoBean> data) {

            }

            @Override
            public void onError(int errCode, String message) {
                makeText(message);
            }

            @Override
            public void onFailure(int errCode, String message) {
                makeText(message);
            }
        });
    }
    /**
     * 余额
     */
    public void getbalance(){
        // The callback is typed to String, so the balance arrives as text and is passed on
        // unparsed. A list response only dismisses the dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getbalance(new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                face.showBalance(s);
            }

            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errCode, String message) {
                // Error and failure are handled alike: the dialog is closed, then the message is
                // shown.
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

}
