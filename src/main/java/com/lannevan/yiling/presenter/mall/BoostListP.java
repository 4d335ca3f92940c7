/*
 * Loads one page of the boost-zone list and passes it to the Face listener. getBoostList opens the
 * common dialog before the request, and each of the five callbacks closes it again.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.BoostListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：加速专区列表
 */

public class BoostListP extends PresenterBase {
    private Face face;

    public BoostListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * page and size are forwarded unchanged as strings. Only the list success is passed on; a
     * single bean or a string result yields no listener call.
     */
    public void getBoostList(String page, String size) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getBoostList(page, size, new HttpBack<BoostListBean>() {
            @Override
            public void onSuccess(BoostListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BoostListBean> list) {
                dismissProgressDialog();
                face.getBoostList(list);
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
        /**
         * Receives the ArrayList from the network callback directly, typed as List, with no copy
         * or empty check in between.
         */
        void getBoostList(List<BoostListBean> list);
    }

}
