/*
 * Fetches one page bean for a given type through the main network utilities and hands it to the
 * Face. Only the single-bean success is forwarded. The other success shapes and errors only call
 * dismissProgressDialog, and failures also pass their message to makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.SinglePageBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 醫領學院單頁
 */
public class SinglePageP extends PresenterBase {

    protected Face face;

    public interface Face {
        void getPageSuccess(SinglePageBean bean);
    }

    public SinglePageP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 章程\视频等
     */
    public void getSinglePage(String type) {
        // type is the only request parameter and is passed through unchanged.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getSinglePage(type, new HttpBack<SinglePageBean>() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            // The Face is called before dismissProgressDialog here, so any work done in
            // getPageSuccess runs before the dialog is closed.
            @Override
            public void onSuccess(SinglePageBean data) {
                face.getPageSuccess(data);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SinglePageBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int failureCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }
        });
    }

}
