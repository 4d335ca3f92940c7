/*
 * Fetches the course banner list through the shared course network helper and passes it to the
 * page through BannerList. The constructor stores the callback and registers the activity with
 * PresenterBase; getBannerList then sends the request with an anonymous HttpBack. Every reply
 * branch except the plain-string one calls dismissProgressDialog. Only the list branch forwards
 * data, and only the failure branch shows error_msg through makeText.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CourseBanner;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class BannerP extends PresenterBase {

    /**
     * Set once in the constructor and read only in the list success branch.
     */
    private BannerList mBannerList;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface BannerList {
        void loadBannerSuccess(ArrayList<CourseBanner> courseBanner);
    }

    public BannerP(BannerList mBannerList, Activity context) {
        this.mBannerList = mBannerList;
        setActivity(context);
    }

    // banner列表
    public void getBannerList() {
        // A single-object reply only dismisses the dialog, so the page gets banners only when the
        // list overload is the one that fires.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().CouponBannerList(new HttpBack<CourseBanner>() {
            @Override
            public void onSuccess(CourseBanner courseBanner) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CourseBanner> courseBanners) {
                dismissProgressDialog();
                mBannerList.loadBannerSuccess(courseBanners);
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
                // Unlike onFailure, this branch shows no text, so the page receives no signal at
                // all for this outcome.
                dismissProgressDialog();
            }
        });
    }

}
