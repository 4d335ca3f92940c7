/*
 * Sends a follow request for a doctor id through the hospital network layer. Each of the five
 * HttpBack callbacks only closes the progress dialog, and none of them passes the response on.
 */
package com.lannevan.yiling.presenter.hospital;

import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class FollowsDoctorP extends PresenterBase {
    /**
     * Set only through setOnFollowsDoctorListener.
     */
    private OnFollowsDoctorListener onFollowsDoctorListener;

    /**
     * doctorId goes to the network layer unchanged. No progress dialog is opened here.
     */
    public void putFocusDoctor(String doctorId) {
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().putFocusDoctor(doctorId, new HttpBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BaseBean> baseBeans) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Listener type for a follow result, carrying the BaseBean from the response.
     */
    public interface OnFollowsDoctorListener {
        void onFollowsDoctorSuccess(BaseBean baseBeans);
    }

    /**
     * Replaces any listener set earlier; null is accepted.
     */
    public void setOnFollowsDoctorListener(OnFollowsDoctorListener onFollowsDoctorListener) {
        this.onFollowsDoctorListener = onFollowsDoctorListener;
    }

}
