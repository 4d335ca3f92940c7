/*
 * Loads a paged, filtered course list for the expert screens and hands each page to the view
 * through Face. courseList converts the paging ints to strings and sends all filters to the course
 * network utilities. On a list reply it sends page 1 to setListSuccess, together with contenttype,
 * and later pages to addListSuccess.
 */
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
     * @param categoryid 课程分类Id
     * @param name 课程名称
     */
    public void courseList(String categoryid,String name,final int pageindex,int pageSize,String recommendmore,String expertid,final String contenttype){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseList(categoryid, name, pageindex+"", pageSize+"", recommendmore,expertid, contenttype, new HttpBack<CourseListbean>() {
            @Override
            public void onSuccess(CourseListbean courseListbean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CourseListbean> arrayList) {
                dismissProgressDialog();
                // contenttype is passed back only with the first page. For example, pageindex 1
                // calls setListSuccess(list, contenttype), and pageindex 2 calls
                // addListSuccess(list).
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

            // Error replies close the dialog silently; only failure replies show msg.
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
