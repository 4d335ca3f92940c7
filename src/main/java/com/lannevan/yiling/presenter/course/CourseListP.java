/*
 * Fetches a filtered, paged course list and passes it to the page through the Face callback. The
 * constructor stores the callback and registers the activity. courseList forwards seven string
 * filters to the course network helper in the same order. The list reply is forwarded after
 * dismissProgressDialog, the single-bean reply is dropped, and failure shows its message while
 * error stays silent.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CourseListP extends PresenterBase {

    /**
     * The only listener, set in the constructor and read in the list success branch.
     */
    private CourseListP.Face face;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface Face {
        void loadListSuccess(ArrayList<CourseListbean> courseListbean);
    }

    public CourseListP(CourseListP.Face face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    public void courseList(String page, String pagesize, String cid, String freeStatus, String latelyOnline, String userId,String category2) {
        // Every filter is forwarded unchanged and in order, with category2 last, so a caller
        // swapping two string arguments would not be caught by the compiler.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseList(page, pagesize, cid, freeStatus, latelyOnline, userId,category2, new HttpBack<CourseListbean>() {
            @Override
            public void onSuccess(CourseListbean courseListbean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CourseListbean> courseListbeans) {
                dismissProgressDialog();
                face.loadListSuccess(courseListbeans);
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
