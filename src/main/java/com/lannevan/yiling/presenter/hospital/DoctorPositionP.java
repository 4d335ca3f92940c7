/*
 * Fetches the list of doctor positions and hands it to the Face given at construction. The
 * progress dialog is open from the request until any callback runs.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.DoctorPositionSelectBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorPositionP extends PresenterBase {
    /**
     * Set once in the constructor and called without a null check, so it must be non-null by the
     * time a list arrives.
     */
    private Face face;
    public DoctorPositionP(Activity activity, Face face) {
        setActivity(activity);
        this.face = face;
    }

    public void getDoctorPosition() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDoctorPosition(new HttpBack<DoctorPositionSelectBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(DoctorPositionSelectBean doctorPositionSelectBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<DoctorPositionSelectBean> as) {
                dismissProgressDialog();
                // The ArrayList is passed where Face expects a List. Failures and errors close the
                // dialog but never reach face.
                face.getDoctorPosition(as);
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
     * The callback receives only successful position lists.
     */
    public interface Face {
        void getDoctorPosition(List<DoctorPositionSelectBean> beans);
    }
}
