package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class ExpertCourseListP extends PresenterBase {
    private Face face;

    public ExpertCourseListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface Face{
        void addListSuccess(ArrayList<CourseListbean> list);
        void setListSuccess(ArrayList<CourseListbean> list, String contenttype);
    }

    /**
     * 获取课程列表
     * @param userId 用户Id
     * @param type 课程类型
     */
    public void courseList(String userId,String type,final int pageindex,int pageSize,String keyword,String pricetype,final String contenttype){
        showProgressDialog();
        // Page index and size are sent as decimal strings, e.g. 1 and 20 become "1" and "20".
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseList(userId, type, pageindex+"", pageSize+"", keyword,pricetype, contenttype, new HttpBack<CourseListbean>() {
            @Override
            public void onSuccess(CourseListbean courseListbean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CourseListbean> arrayList) {
                dismissProgressDialog();
                // Page 1 replaces the list and passes the requested contenttype back with it.
                // Later pages are appended without contenttype.
                if (pageindex == 1) {
                    face.setListSuccess(arrayList, contenttype);
                } else {
                    face.addListSuccess(arrayList);
                }
            }

            @Override
            public void onSuccess(String jsonstr) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

}
