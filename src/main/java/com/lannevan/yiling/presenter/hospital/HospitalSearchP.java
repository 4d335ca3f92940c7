/*
 * Runs a paged search and reports its outcome through the Face passed to the constructor.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class HospitalSearchP extends PresenterBase {
    /**
     * Package-private and assigned in the constructor.
     */
    Face face;

    public interface Face {
        void onSearchSuccess(HospitalSearchBean bean);
        void onSearchFailed(String msg);
    }

    public HospitalSearchP(Face face, Activity activity) {
        setActivity(activity);
        this.face = face;
    }

    /**
     * face must be non-null. Only a single-bean reply, onFailure and onError reach it. String and
     * list callbacks do nothing.
     */
    public void search(String searchContent, String searchType, int page, int rows) {
        // No progress dialog is shown or closed by this request. The search text, type, page and
        // rows are passed unchanged.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().search(searchContent, searchType, page, rows, new HttpBack<HospitalSearchBean>() {
            @Override
            public void onSuccess(HospitalSearchBean data) {
                face.onSearchSuccess(data);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<HospitalSearchBean> data) {

            }

            @Override
            public void onFailure(int type, String msg) {
                face.onSearchFailed(msg);
            }

            @Override
            public void onError(int i, String error) {
                // Error text reaches the same onSearchFailed method as failure text, so the Face
                // cannot tell the two apart.
                face.onSearchFailed(error);
            }
        });
    }
}
