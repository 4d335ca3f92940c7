/*
 * Loads the area list for a province code and delivers it to the AllFace receiver. getCityDate
 * shows the progress dialog, passes provinceCode unchanged to the hospital network helper, and
 * closes the dialog in each callback. The ArrayList success forwards the list to getAreaSuccess,
 * while both failure and error show their message as a toast.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.CitysListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class AreaP extends PresenterBase {
    /**
     * Fixed at construction and never null-checked before getAreaSuccess is called.
     */
    private AllFace allFace;

    public AreaP(AllFace allFace, Activity activity) {
        this.allFace = allFace;
        setActivity(activity);
    }
     /***
     *地区信息
     */
    public void getCityDate(String provinceCode) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getCityDate(provinceCode, new HttpBack<CitysListBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CitysListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CitysListBean> data) {
                allFace.getAreaSuccess(data);
               dismissProgressDialog();
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
                // Errors are toasted here as well as failures, unlike the home presenters, so the
                // user sees a message on both paths.
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
    public interface AllFace {
        /**
         *获取地区回调
         */

        void getAreaSuccess(ArrayList<CitysListBean> data);
    }
}
