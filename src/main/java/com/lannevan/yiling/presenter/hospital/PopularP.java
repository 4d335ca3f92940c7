/*
 * Loads a popular item's details and an answer's comment list, and routes each to the view through
 * its own sub-interface of Face. The constructor keeps a CommentFace and a DetailsFace reference
 * for each of them that the passed face implements, so one screen can implement both and use both
 * requests. Every callback closes the progress dialog, and errors and failures show the server
 * message as a toast. Details arrive as a single PopularDetailBean, while comments arrive as a
 * list.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HotCommentListBean;
import com.lannevan.yiling.bean.hospital.PopularDetailBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class PopularP extends PresenterBase{

    public interface Face {

    }

    public interface CommentFace extends Face {
        public void setCommentList(List<HotCommentListBean> data);
    }

    public interface DetailsFace extends Face {
        public void setPopularDetails(PopularDetailBean data);
    }

    private Activity activity;
    private Face face;
    CommentFace commentFace;
    DetailsFace detailsFace;

    /**
     * Takes the Activity first and the Face second, the reverse of the constructors of
     * OrderOperateP, PatientInfoP and PatientP.
     */
    public PopularP(Activity activity, Face face) {
        this.face = face;
        if (face instanceof CommentFace)
            this.commentFace = (CommentFace) face;

        if (face instanceof DetailsFace)
            this.detailsFace = (DetailsFace) face;

        setActivity(activity);
    }

    public void getPopularDetails(String id){
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getPopularDetails(id, new HttpBack<PopularDetailBean>() {


            @Override
            public void onSuccess(PopularDetailBean bean) {
                dismissProgressDialog();
                // Only the single-bean success reaches DetailsFace; string and list replies just
                // close the dialog.
                detailsFace.setPopularDetails(bean);
            }

            @Override
            public void onSuccess(String data) {
               dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PopularDetailBean> dateList) {
               dismissProgressDialog();
            }

            @Override
            public void onError(int type, String msg) {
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
     * page and count go to the network client as ints. Each page reaches the view through
     * setCommentList as a whole list, because this presenter does not merge pages itself.
     */
    public void  getPopularCommentList(String answerId,int page,int count){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getPopularCommentList(answerId, page, count, new HttpBack<HotCommentListBean>() {

            @Override
            public void onSuccess(HotCommentListBean lastDate) {
               dismissProgressDialog();
            }

            @Override
            public void onSuccess(String str) {
               dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HotCommentListBean> date) {
               dismissProgressDialog();
               // The ArrayList is passed where a List is expected, which works because ArrayList
               // implements List.
               commentFace.setCommentList(date);
            }

            @Override
            public void onError(int type, String msg) {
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
