/*
 * Fetches one ad's detail through the mall network layer and hands the resulting bean to the Face
 * listener given at construction. Every callback branch closes the progress dialog, and only
 * onError also shows the server message through makeText.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.AdDetailBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class AdDetailP extends PresenterBase {
    private Face face;

    public AdDetailP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Only the single-bean success reaches the listener. List and plain-string successes and
     * onFailure just close the dialog, so the caller gets no callback in those cases.
     */
    public void getDetai(String id) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getAdDetail(id, new HttpBack<AdDetailBean>() {
            @Override
            public void onSuccess(AdDetailBean bean) {
                dismissProgressDialog();
                face.getAdDetail(bean);
            }

            @Override
            public void onSuccess(ArrayList<AdDetailBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void getAdDetail(AdDetailBean bean);
    }

}
