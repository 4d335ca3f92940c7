/*
 * Loads a course's short-video list and requests one short video's detail. The constructor stores
 * Face and the activity. courseVideoList forwards cid and userId to the course network helper and
 * passes the list reply to loadVideoListSuccess after dismissProgressDialog. courseVideoInfo sends
 * vid, userId and token, and each of its reply branches only dismisses the dialog or, on failure,
 * also shows the message.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.SmallVideoDetailBean;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class VideoListP extends PresenterBase {

    /**
     * The single listener, read only in courseVideoList's list success branch.
     */
    private Face face;

    // 小视频列表
    public interface Face {
        void loadVideoListSuccess(ArrayList<VideoListBean> subCourseList);
    }

    public VideoListP(Face mFace, Activity context) {
        this.face = mFace;
        setActivity(context);
    }

    // 小视频列表
    public void courseVideoList(String cid, String userId) {
        // cid and userId are passed through unchanged; there is no check for empty values here.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseVideoList(cid, userId, new HttpBack<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean CourseBean) {
                // The single-bean reply carries nothing the page uses, so only the dialog is
                // closed.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<VideoListBean> subCourseList) {
                dismissProgressDialog();
                face.loadVideoListSuccess(subCourseList);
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

    // 小视频详情
    public void courseVideoInfo(int vid, String userId, String token) {
        // vid is an int, while userId and token are strings passed as given; the call needs no
        // listener field.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseVideoInfo(vid, userId, token, new HttpBack<SmallVideoDetailBean>() {
            @Override
            public void onSuccess(SmallVideoDetailBean CourseBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SmallVideoDetailBean> subCourseList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                    // Failure shows its message here just as in courseVideoList, while onError
                    // below only closes the dialog.
                    makeText(error_msg);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });
    }

}
