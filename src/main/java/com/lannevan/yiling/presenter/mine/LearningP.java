/*
 * Loads the user's course list and in-progress study list through the mine network helper and
 * sends both to the single IFace.onSuccess callback. Each result is tagged with a status number so
 * the view can tell them apart: 2 for getCourseList and 1 for getStudyList. Both requests show the
 * progress dialog and close it in every callback, and errors and failures show the server message.
 * Only list responses reach the view.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.LearningBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 我的课程
 */
public class LearningP extends PresenterBase {

    /**
     * One callback serves both requests; the status argument tells them apart.
     */
    private IFace face;

    public LearningP(IFace face, Activity activityBase) {
        this.face = face;
        setActivity(activityBase);
    }

    //学习信息
    public void getCourseList(String pageIndex, String pageSize) {
        // pageIndex and pageSize are passed through as given, and every page arrives in the same
        // callback tagged with status 2.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCourseList(pageIndex, pageSize, new HttpBack<LearningBean>() {
            @Override
            public void onSuccess(LearningBean learningBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<LearningBean> learningBeans) {
                dismissProgressDialog();
                // The 2 here and the 1 in getStudyList are the only difference the view sees
                // between the two lists.
                face.onSuccess(learningBeans,2);
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    //学习信息-在学
    public void getStudyList(String pageIndex, String pageSize) {
        // pageIndex and pageSize are sent exactly as given. Results are not split into first and
        // later pages here, so the view handles every page through the same callback.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getStudyList(pageIndex, pageSize, new HttpBack<LearningBean>() {
            @Override
            public void onSuccess(LearningBean learningBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<LearningBean> learningBeans) {
                dismissProgressDialog();
                // Status 1 marks the in-progress study list.
                face.onSuccess(learningBeans,1);
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }


    /**
     * status is 1 for getStudyList results and 2 for getCourseList results, and both use the same
     * LearningBean type.
     */
    public interface IFace {
        void onSuccess(ArrayList<LearningBean> beans,int status);
    }

}
