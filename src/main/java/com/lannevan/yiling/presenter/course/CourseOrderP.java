/*
 * Places a course order and passes the server's raw string reply to the page through Face. The
 * constructor stores the callback and registers the activity; CouponOrder then sends five string
 * arguments to the course network helper. The list reply is ignored. Failure dismisses the dialog
 * and shows the message, and error only dismisses the dialog.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CourseOrderP extends PresenterBase {

    private Face face;

    public CourseOrderP(Face mFace, Activity mActivity) {
        this.face = mFace;
        setActivity(mActivity);
    }

    public interface Face {
        void PaySuccess(String string);
    }

    public void CouponOrder(String userId, String cid, String productType, String orderPrice, String points) {
        // orderPrice and points travel as strings, unchanged, so any numeric formatting is up to
        // the caller.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().CouponOrder(userId, cid, productType, orderPrice, points, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The string goes to PaySuccess unparsed, so the page decides what the reply
                // means.
                face.PaySuccess(s);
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
}
