/*
 * Presenter for the booking home screen. It runs three requests through NetworkUtils' hospital
 * helper: home data for a ccode and cname, password login, and the department list. Each result
 * goes to the single Face given to the constructor. Face is called without a null check, so it
 * must be non-null. No method here opens a progress dialog, and onError never reaches Face.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalHomeDataBean;
import com.lannevan.yiling.bean.hospital.HospitalLoginBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约挂号首页
 */
public class HospitalHomeP extends PresenterBase {

    /**
     * Package-private and set only in the constructor; every forwarding callback below
     * dereferences it directly.
     */
    Face face;
    public interface Face{
        void onGetHomeDataSuccess(HospitalHomeDataBean bean);
        void onGetHomeDataFailed(String msg);

        void onLoginSuccess(HospitalLoginBean bean);
        void onLoginFailed(String msg);

        /**
         * 拿到数据后，返回展示
         * @param list
         */
        void onGetHomeDept(List<HospitalDeptBean> list);
    }

    public HospitalHomeP(Face face, Activity activity){
        this.face = face;
        setActivity(activity);
    }

    /**
     * 预约挂号首页数据获取
     * @param ccode
     * @param cname
     */
    public void getHomeData(String ccode,String cname){
        // The failure message and the single-bean reply reach face; a list reply is ignored, and
        // the message and error paths only call dismissProgressDialog.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getHomeData(ccode, cname, new HttpBack<HospitalHomeDataBean>() {
            @Override
            public void onFailure(int code, String msg) {
                face.onGetHomeDataFailed(msg);
            }

            @Override
            public void onSuccess(HospitalHomeDataBean t) {
                face.onGetHomeDataSuccess(t);
            }

            @Override
            public void onSuccess(ArrayList<HospitalHomeDataBean> list) {

            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 用戶登錄
     * @param phone
     * @param password
     */
    public void passlogin(String phone,String password){
        // phone and password are passed to the network layer as given; the login bean or failure
        // message goes to face, and other replies only dismiss the dialog.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().passlogin(phone, password, new HttpBack<HospitalLoginBean>() {
            @Override
            public void onFailure(int code, String msg) {
                face.onLoginFailed(msg);
            }

            @Override
            public void onSuccess(HospitalLoginBean t) {
                face.onLoginSuccess(t);
            }

            @Override
            public void onSuccess(ArrayList<HospitalLoginBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取挂号科室数据
     */
    public void getHomeDept(){
        // Unlike the other two requests, a failure is not reported to face; msg goes to makeText.
        // Only the list reply reaches onGetHomeDept, and a single HospitalDeptBean is ignored.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getHomeDept(new HttpBack<HospitalDeptBean>() {
            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(HospitalDeptBean t) {

            }

            @Override
            public void onSuccess(ArrayList<HospitalDeptBean> list) {
                face.onGetHomeDept(list);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }
}
