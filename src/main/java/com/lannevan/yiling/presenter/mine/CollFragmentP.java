/*
 * Loads the user's collected goods and collected courses page by page, and sends a collection
 * request for one item. Each result goes to the view through IFace. Each method makes one call on
 * the mine network utilities with an HttpBack, and every reply closes the progress dialog. Only
 * the list replies (or the string reply, for collection) reach IFace. Error and failure replies
 * also show msg through makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.CollCourse;
import com.lannevan.yiling.bean.mine.CollGoodBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CollFragmentP extends PresenterBase {
    /**
     * View callback given at construction. All three requests report to it, so it must be non-null
     * before any success reply arrives.
     */
    private IFace face;

    public CollFragmentP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * pageindex and pageSize are passed through unchanged as strings. No dialog is opened here,
     * yet each reply calls dismissProgressDialog. Only the ArrayList reply is forwarded, to
     * onGoodsSuccess; single-bean and string replies are dropped.
     */
    public void getCollGoodsList(String pageindex,String pageSize){
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCollGoodsList(pageindex, pageSize, new HttpBack<CollGoodBean>() {
            @Override
            public void onSuccess(CollGoodBean collGoodBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CollGoodBean> list) {
                dismissProgressDialog();
                face.onGoodsSuccess(list);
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
     * Same flow as getCollGoodsList but for courses: only the ArrayList<CollCourse> reply reaches
     * onCourseSuccess.
     */
    public void getCollCourse(String pageindex,String pageSize){
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCollCourse(pageindex, pageSize, new HttpBack<CollCourse>() {
            @Override
            public void onSuccess(CollCourse collCourse) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CollCourse> list) {
                dismissProgressDialog();
                face.onCourseSuccess(list);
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
     * Shows the progress dialog first, so each of the four replies has one to close. Only a plain
     * string reply counts as success, and it calls collSuccess with no data; a list reply just
     * closes the dialog.
     */
    public void collection(String id,String type){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().collection(id, type, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                face.collSuccess();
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

    public interface IFace{
        void onGoodsSuccess(ArrayList<CollGoodBean> list);
        void onCourseSuccess(ArrayList<CollCourse> list);
        void collSuccess();
    }
}
