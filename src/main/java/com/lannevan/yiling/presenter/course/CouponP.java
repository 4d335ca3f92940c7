/*
 * Claims a coupon by id and loads a user's coupon list, each with its own listener interface. Each
 * constructor stores only one of mGetCoupon and mGetCouponList, so every instance serves only the
 * request that matches its listener. Both requests go through the course network helper. A claim
 * reply is forwarded as a raw string, the list reply as a List, failures show their message, and
 * errors only dismiss the dialog.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CouponListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponP extends PresenterBase {

    /**
     * Null unless the getCoupon constructor was used; read only by setGetCoupon.
     */
    private getCoupon mGetCoupon;
    /**
     * Null unless the getCouponList constructor was used; read only by getCouponList.
     */
    private getCouponList mGetCouponList;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface getCoupon {
        void getSuccess(String bean);
    }

    // 定义一个接口，用来把自己的数据传递给页面
    public interface getCouponList {
        /**
         * This shares the method name getSuccess with getCoupon and differs only by parameter
         * type. An object implementing both interfaces makes a CouponP(obj, activity) call
         * ambiguous to the compiler unless it is cast to one interface.
         */
        void getSuccess(List<CouponListBean> bean);
    }

    public CouponP(getCoupon mGetCoupon, Activity context) {
        this.mGetCoupon = mGetCoupon;
        setActivity(context);
    }

    public CouponP(getCouponList mGetCouponList, Activity context) {
        this.mGetCouponList = mGetCouponList;
        setActivity(context);
    }

    public void setGetCoupon(String cuponId) {
        // cuponId is passed through unchanged, and the string reply is handed to the page as is.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().getCoupon(cuponId, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                mGetCoupon.getSuccess(s);
            }

            @Override
            public void onSuccess(ArrayList<String> strings) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                    makeText(error_msg);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });
    }

    public void getCouponList(String userId) {
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().getCouponList(userId, new HttpBack<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean couponListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> couponListBeans) {
                // An ArrayList can be passed to a List-typed callback because ArrayList implements
                // List. Here the page is called before dismissProgressDialog, the reverse of the
                // other presenters.
                mGetCouponList.getSuccess(couponListBeans);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                    makeText(error_msg);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });
    }

}
