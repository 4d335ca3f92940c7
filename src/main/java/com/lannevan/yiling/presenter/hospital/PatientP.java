/*
 * Loads the default patient for the hospital module and hands it to the view through a one-method
 * Face. The face is supplied in the constructor and called directly from the single-bean success
 * callback. Every other callback only closes the progress dialog that getDefaultPatient opened.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class PatientP extends PresenterBase {
    private Face face;

    public interface Face {
        public void getDefaultPatient(HospitalPatientBean data);
    }

    public PatientP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The dialog opens before the request, and each of the five callbacks closes it, so no outcome
     * leaves it on screen.
     */
    public void getDefaultPatient() {
       showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDefaultPatient(new HttpBack<HospitalPatientBean>() {

            @Override
            public void onSuccess(HospitalPatientBean data) {
               dismissProgressDialog();
                // Errors and failures give the view no call and no toast; only a successful
                // single-bean reply reaches it.
                face.getDefaultPatient(data);
            }

            @Override
            public void onSuccess(String str) {
               dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<HospitalPatientBean> date) {
               dismissProgressDialog();
            }

            @Override
            public void onError(int type, String msg) {
               dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
               dismissProgressDialog();
            }
        });
    }
}
