/*
 * Loads pages of discount coupons for a class, optionally sorted, and hands the list to the Face
 * listener. Both methods open the common dialog first, and each callback closes it. Only a list
 * success reaches the listener, while a single bean or string result ends without a callback.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.DiscountBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscountP extends PresenterBase {
    private Face face;

    public DiscountP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * page, size and classID are forwarded as strings in that order. The list from the network
     * layer is passed on as is, including when it is empty.
     */
    public void getDiscountList(String page, String size, String classID) {//优惠券
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getDiscountList(page, size, classID, new HttpBack<DiscountBean>() {
            @Override
            public void onSuccess(ArrayList<DiscountBean> list) {
                dismissProgressDialog();
                // The presenter keeps no list state, so merging successive pages is left to the
                // listener.
                face.getDiscountSuccess(list);
            }

            @Override
            public void onSuccess(DiscountBean bean) {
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

    /**
     * Same shape as getDiscountList with sortfield and sorttype added. It reports through the same
     * getDiscountSuccess, so the listener cannot tell which call answered. Here onError also shows
     * the server message, while onFailure closes the dialog silently.
     */
    public void getDiscountVolumeList(String page, String size, String classID, String sortfield, String sorttype) {//优惠卷
        showCommonDialog();
        // sortfield and sorttype are appended after classID and passed through unchanged. No
        // default is filled in here if they are empty.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getDiscountVolumeList(page, size, classID, sortfield, sorttype, new HttpBack<DiscountBean>() {
            @Override
            public void onSuccess(ArrayList<DiscountBean> list) {
                dismissProgressDialog();
                face.getDiscountSuccess(list);
            }

            @Override
            public void onSuccess(DiscountBean bean) {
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
        /**
         * Shared by both request methods.
         */
        void getDiscountSuccess(List<DiscountBean> list);
    }

}
