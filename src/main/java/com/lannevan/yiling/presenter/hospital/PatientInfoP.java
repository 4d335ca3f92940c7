/*
 * Wraps one network call in the PresenterBase progress dialog: the dialog opens before the
 * request, and every callback closes it however the request ends. The constructor narrows the
 * generic Face to DangerInfoFace with an instanceof check and keeps that typed reference for the
 * success callback.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.DangerInfoBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Presenter that loads DangerInfoBean details for a patientId and hands them to DangerInfoFace.
 */
public class PatientInfoP extends PresenterBase {
    private Face face;
    DangerInfoFace dangerInfoFace;

    public interface Face {

    }

    public interface DangerInfoFace extends Face {
        public void setDangerInfoSuc(DangerInfoBean data);
    }

    public PatientInfoP(Face face, Activity activity) {
        this.face = face;
        // A face that does not implement DangerInfoFace leaves dangerInfoFace null.
        if (face instanceof DangerInfoFace)
            this.dangerInfoFace = (DangerInfoFace) face;

        setActivity(activity);
    }


    public void getDangerDeatils(String patientId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDangerDeatils(patientId, new HttpBack<DangerInfoBean>() {

            @Override
            public void onError(int type, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(DangerInfoBean data) {
                dismissProgressDialog();
                // Only this single-bean success forwards data. String and list replies, errors and
                // failures just close the dialog, with no call to the view and no message to the
                // user.
                dangerInfoFace.setDangerInfoSuc(data);
            }

            @Override
            public void onSuccess(String str) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<DangerInfoBean> data) {
                dismissProgressDialog();
            }
        });
    }
}
