/*
 * Fetches the export data and hands it to the Face given at construction. getExport opens the
 * common dialog, sends the request through the home network helper, and closes the progress dialog
 * in each callback. Only the single-bean success reaches Face; list and string successes are
 * dropped, and only a failure shows its message as a toast.
 */
package com.lannevan.yiling.presenter.home;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.home.GetExportBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class ExportP extends PresenterBase {

    /**
     * Fixed at construction and never null-checked, so a null Face throws a NullPointerException
     * when a single-bean success arrives.
     */
    private Face face;

    public ExportP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getExport() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getExport(new HttpBack<GetExportBean>() {
            @Override
            public void onSuccess(GetExportBean data) {
                dismissProgressDialog();
                face.getExport(data);
            }

            @Override
            public void onSuccess(ArrayList<GetExportBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void getExport(GetExportBean data);
    }

}
