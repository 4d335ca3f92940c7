/*
 * Fetches live data as a single SubjectLiveBean and passes it to the Faca receiver. getLiveList
 * opens the common dialog, calls the home network helper, and closes the dialog in each callback.
 * Only the single-bean success calls Faca.getLiveList, and only a failure toasts the server
 * message.
 */
package com.lannevan.yiling.presenter.home;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.home.SubjectLiveBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class LiveP extends PresenterBase {

    private Faca faca;

    public LiveP(Faca faca, Activity activity) {
        this.faca = faca;
        setActivity(activity);
    }

    public void getLiveList() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getLiveList(new HttpBack<SubjectLiveBean>() {
            @Override
            public void onSuccess(SubjectLiveBean data) {
                dismissProgressDialog();
                faca.getLiveList(data);
            }

            @Override
            public void onSuccess(ArrayList<SubjectLiveBean> data) {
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

    public interface Faca {
        void getLiveList(SubjectLiveBean data);
    }

}
