/*
 * Asks the server for update data and passes the result to the Face. getUpdateData opens the
 * update dialog before the request, and every callback calls dismissProgressDialog. Both
 * single-result success shapes reach the Face: a bean is passed as it came, and a plain string
 * result is reported as a null bean.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.UpdateBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class UpdateP extends PresenterBase {
    private Face face;

    public interface Face {
        void updateSuccess(UpdateBean bean);
    }

    public UpdateP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取版本号
     */
    public void getUpdateData() {
        showUpdateDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getUpdateData(new HttpBack<UpdateBean>() {
                    // A string result carries no bean, so updateSuccess receives null, and every
                    // Face implementation must handle a null argument.
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.updateSuccess(null);
                    }

                    @Override
                    public void onSuccess(UpdateBean data) {
                        dismissProgressDialog();
                        face.updateSuccess(data);
                    }

                    // A list result is not forwarded, so the Face gets no call in that case.
                    @Override
                    public void onSuccess(ArrayList<UpdateBean> data) {
                        dismissProgressDialog();
                    }

                    // Failures show msg but do not call the Face, so updateSuccess is not called
                    // at all on that path.
                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

}
