/*
 * Reads and updates the hospital user's profile. getUserInfo reports to the Face supplied at
 * construction. updateUserInfo reports to an optional OnUpdateUserInfoListener that is set
 * afterwards. updateUserInfo wraps its request in the progress dialog, while getUserInfo calls the
 * Face directly from its bean-success and failure callbacks. Only onFailure messages reach either
 * receiver, and onError calls neither of them.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class UserInfoP extends PresenterBase{

    /**
     * 面向界面
     */
    Face face;
    /**
     * Optional: if it is null, update results are dropped after the dialog closes.
     */
    OnUpdateUserInfoListener onUpdateUserInfoListener;

    public void setOnUpdateUserInfoListener(OnUpdateUserInfoListener onUpdateUserInfoListener) {
        this.onUpdateUserInfoListener = onUpdateUserInfoListener;
    }


    /**
     * face is used without a null check in getUserInfo, so it must be non-null for that call.
     */
    public UserInfoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }
    public void getUserInfo(){
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getUserInfo(new HttpBack<HospitalUserBean>() {
            @Override
            public void onSuccess(HospitalUserBean bean) {
                // The profile arrives through the single-bean overload; the string and list
                // overloads only close the dialog.
                face.onGetUserInfoSuccess(bean);
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalUserBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                face.onGetUserInfoFailed(msg);
            }
        });
    }
    /**
     * Twelve strings pass to the network helper in this exact order, with birth last. Because
     * every argument is a String, a swapped pair still compiles, so the order must match the
     * helper's parameters. Success hands back raw JSON, not a HospitalUserBean.
     */
    public void updateUserInfo(String acode,String address,String ccode,String idcard,String imgurl,String mobile,String nickname,String pcode,String sex,String verCode,String verCodePhone,String birth){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().updateUserInfo(acode, address, ccode, idcard, imgurl, mobile, nickname, pcode, sex, verCode, verCodePhone, birth, new HttpBack<HospitalUserBean>() {
            @Override
            public void onSuccess(HospitalUserBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                if(onUpdateUserInfoListener!=null){
                    onUpdateUserInfoListener.onUpdateUserInfoSuccess(json);
                }
            }

            @Override
            public void onSuccess(ArrayList<HospitalUserBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onUpdateUserInfoListener!=null){
                    onUpdateUserInfoListener.onUpdateUserInfoFailed(msg);
                }
            }
        });
    }


    public interface Face{

        void onGetUserInfoSuccess(HospitalUserBean hospitalUserBean);
        void onGetUserInfoFailed(String msg);
    }
    /**
     * Both methods receive text: the success JSON or the failure message.
     */
    public interface OnUpdateUserInfoListener{
        void onUpdateUserInfoSuccess(String msg);
        void onUpdateUserInfoFailed(String msg);
    }
}
