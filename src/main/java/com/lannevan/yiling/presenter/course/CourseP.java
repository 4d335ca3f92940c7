/*
 * Loads course categories, optionally limited by the isMyLearn flag and userId, and passes them to
 * the page through Face. The constructor stores the callback and the activity, and courseCategory
 * forwards both arguments to the course network helper. The list reply dismisses the dialog and
 * reaches loadCategorySuccess, and the single-bean reply only dismisses it. Failure shows its
 * message, and error only closes the dialog.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CourseTopicBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CourseP extends PresenterBase {

    private Face face;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface Face {
        void loadCategorySuccess(ArrayList<CourseTopicBean> courseCategoryBean);
    }

    public CourseP(Face face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    public void courseCategory(String isMyLearn, String userId) {

        // isMyLearn is a string flag passed through as given; its accepted values are not checked
        // here.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseCategory(isMyLearn, userId, new HttpBack<CourseTopicBean>() {
            @Override
            public void onSuccess(CourseTopicBean courseCategoryBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CourseTopicBean> courseCategoryBean) {
                dismissProgressDialog();
                // The list is handed over as the same ArrayList instance the callback received.
                face.loadCategorySuccess(courseCategoryBean);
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
