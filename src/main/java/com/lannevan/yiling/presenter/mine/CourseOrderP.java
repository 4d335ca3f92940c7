/*
 * Drives the course-order screens: listing, detail, deletion, group-buy sharing and cancelling.
 * One view object is passed in, and the constructor keeps a typed reference for each sub-interface
 * of Face that it implements. Each request method later reports through exactly one of those
 * references. Every method opens the progress dialog, sends one request through the mine network
 * utilities, and closes the dialog on every reply. On error or failure it also shows msg via
 * makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.CourseDetailsBean;
import com.lannevan.yiling.bean.mine.CourseOrderBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderP extends PresenterBase {
    private Face face;
    /**
     * The five narrowed views stay null unless face implements that interface, so a method should
     * only be called when its matching interface is implemented. For example, getCourseorderinfo
     * needs an InfoFace, or infoFace is null when the detail arrives.
     */
    ListFace listFace;
    InfoFace infoFace;
    DelFace delFace;
    ShareFace shareFace;
    CancalFace cancalFace;
    /**
     * Each instanceof check is independent. A single screen that implements both ListFace and
     * DelFace gets both fields set and can use both the list and delete calls.
     */
    public CourseOrderP(Face face, Activity activity) {
        this.face = face;
        if(face instanceof ListFace){
            listFace=(ListFace)face;
        }
        if(face instanceof InfoFace){
            infoFace=(InfoFace)face;
        }
        if(face instanceof DelFace){
            delFace=(DelFace)face;
        }
        if(face instanceof ShareFace){
            shareFace=(ShareFace)face;
        }
        if(face instanceof CancalFace){
            cancalFace=(CancalFace)face;
        }

        setActivity(activity);
    }

    /**
     * Empty marker type that lets one constructor accept any of the sub-interfaces below.
     */
    public interface Face{
    }
    /**
     * setCourseList receives page 1, and addCourseList receives every later page.
     */
    public interface ListFace extends Face{
        void setCourseList(List<CourseOrderBean> t);
        void addCourseList(List<CourseOrderBean> t);
    }

    public interface InfoFace extends Face{
        void setCourseInfo(CourseDetailsBean info);
    }

    public interface DelFace extends Face{
        void setDelSuc(String msg);
    }

    public interface ShareFace extends Face{
        void setShareSuc(String msg);
    }

    public interface CancalFace extends Face{
        void setCancalSuc(String msg);
    }

    /**
     * 课程订单列表
     * @param caninvoice   	可开发票	string
     * @param pageIndex   	页索引	INT
     * @param pageSize   	页大小	INT
     */
    public void getCourseorderlist(String caninvoice, int pageIndex, final int pageSize){
        showProgressDialog();
        // The int page values are turned into strings by concatenation, e.g. pageIndex 2 becomes
        // "2". Only the ArrayList reply reaches listFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCourseorderlist(caninvoice, pageIndex+"", pageSize+"", new HttpBack<CourseOrderBean>() {
            @Override
            public void onSuccess(CourseOrderBean courseOrderBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CourseOrderBean> list) {
                dismissProgressDialog();
                // Page 1 is routed to setCourseList. Any other index, including 0 or a negative
                // number, goes to addCourseList.
                if (pageIndex == 1) {
                    listFace.setCourseList(list);
                } else {
                    listFace.addCourseList(list);
                }
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }


    /**
     * 课程订单详情
     * @param orderId   	订单Id	string
     */
    public void getCourseorderinfo(String orderId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCourseorderinfo(orderId, new HttpBack<CourseDetailsBean>() {
            @Override
            public void onSuccess(CourseDetailsBean courseDetailsBean) {
                dismissProgressDialog();
                // Only a single-bean reply reaches the view; list and string replies just close
                // the dialog.
                infoFace.setCourseInfo(courseDetailsBean);
            }

            @Override
            public void onSuccess(ArrayList<CourseDetailsBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }


    /**
     * 删除课程订单
     * @param orderId   	课程订单Id	string
     */
    public void putCourseorderdel(String orderId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putCourseorderdel(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                // The reply string s is handed to setDelSuc as it arrives.
                delFace.setDelSuc(s);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                // Error and failure replies are handled alike throughout this class: close the
                // dialog, then show msg.
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 我的拼团分享
     */
    public void getGroupshare(String courseId){
        showProgressDialog();
        // Only the string reply is forwarded. shareFace is set only when the view implements
        // ShareFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getGroupshare(courseId, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                shareFace.setShareSuc(s);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }


    /**
     * 我的拼团取消
     */
    public void putCourseordercancel(String orderId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putCourseordercancel(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                // Passes the reply string to setCancalSuc. The view must implement CancalFace, or
                // cancalFace is null here.
                cancalFace.setCancalSuc(s);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }


}
