/*
 * Loads a course's detail and a page of its chapter list, sending each to its own page callback.
 * The two constructors each set only one of mVideoDetail and mVideoChapterList, so every instance
 * should call only the method whose listener it holds. courseCourseInfo forwards its single-bean
 * reply, and courseChapterList forwards its list reply. Every branch that carries data dismisses
 * the dialog first; failure also shows its message.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CourseDetailBean;
import com.lannevan.yiling.bean.course.CourseDetailListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailP extends PresenterBase {

    /**
     * Set by the VideoDetail constructor and read in courseCourseInfo's single-bean branch.
     */
    private VideoDetail mVideoDetail;
    /**
     * Set by the VideoChapterList constructor and read in courseChapterList's list branch.
     */
    private VideoChapterList mVideoChapterList;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface VideoDetail {
        void loadDetailSuccess(CourseDetailBean courseDetailBean);
    }

    // 定义一个接口，用来把自己的数据传递给页面
    public interface VideoChapterList {
        void loadChapterListSuccess(List<CourseDetailListBean> courseChapterListBean);
    }

    public CourseDetailP(VideoDetail mVideoDetail, Activity context) {
        this.mVideoDetail = mVideoDetail;
        setActivity(context);
    }

    public CourseDetailP(VideoChapterList mVideoChapterList, Activity context) {
        this.mVideoChapterList = mVideoChapterList;
        setActivity(context);
    }

    //课程详情
    public void courseCourseInfo(String cid) {
        // cid goes to the helper unchanged, and HttpBack<CourseDetailBean> makes the single bean
        // the useful result.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseCourseInfo(cid, new HttpBack<CourseDetailBean>() {
            @Override
            public void onSuccess(CourseDetailBean courseDetailBean) {
                dismissProgressDialog();
                mVideoDetail.loadDetailSuccess(courseDetailBean);
            }

            @Override
            public void onSuccess(ArrayList<CourseDetailBean> courseDetailBeans) {
                // A list reply carries no detail to the page, so only the dialog is closed.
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

    //课程章节列表
    public void courseChapterList(String cid, int page, int pagesize) {
        // page and pagesize are ints passed through unchanged; a call such as (cid, 1, 10) reaches
        // the helper with exactly 1 and 10, and no bound check happens here.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseChapterList(cid, page, pagesize, new HttpBack<CourseDetailListBean>() {
            @Override
            public void onSuccess(CourseDetailListBean courseDetailListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CourseDetailListBean> courseDetailListBeans) {
                dismissProgressDialog();
                // The ArrayList is passed to the List-typed callback; the single-bean branch above
                // delivers nothing.
                mVideoChapterList.loadChapterListSuccess(courseDetailListBeans);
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
