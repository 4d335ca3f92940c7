/*
 * Loads a list of FamousExportBean entries for a given count and passes it to the Face given at
 * construction. getFamousExport hands the count and a callback to the home network helper. Of the
 * callbacks, only the list success calls Face, with the ArrayList passed as a List. The method
 * opens no dialog itself before the request.
 */
package com.lannevan.yiling.presenter.home;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.home.FamousExportBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FamousExportP extends PresenterBase {

    /**
     * Public, so a caller may replace the receiver after construction. The list callback reads
     * this field when the response arrives, not when the request starts.
     */
    public Face face;

    public FamousExportP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * count is sent as given, as a string. Every callback closes the progress dialog, and
     * neither failure nor error is reported to the caller or the user.
     */
    public void getFamousExport(String count) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getFamousExport(count, new HttpBack<FamousExportBean>() {
            @Override
            public void onSuccess(FamousExportBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FamousExportBean> data) {
                dismissProgressDialog();
                // The dialog is dismissed first, so it is closed even if the view's
                // getFamousExport throws.
                face.getFamousExport(data);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void getFamousExport(List<FamousExportBean> data);
    }

}
