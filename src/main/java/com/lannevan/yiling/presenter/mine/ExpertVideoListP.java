/*
 * Loads one page of an expert's videos through the home network helper and passes it to the view,
 * replacing the list on page 1 and appending on later pages. Page numbers are converted to strings
 * before the request is sent.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class ExpertVideoListP extends PresenterBase {
    private Face face;
    public ExpertVideoListP(Face face, Activity activityBase) {
        this.face = face;
        setActivity(activityBase);
    }

    /**
     * pageindex is final so the callback can read it once the response arrives.
     */
    public void getExpertVideoList(final int pageindex, int pagesize,String expertId){
        showProgressDialog();
        // The ints are sent as decimal strings; for example, 2 and 10 become "2" and "10".
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getExpertVideoList(pageindex+"",pagesize+"", expertId,
                new HttpBack<VideoListBean>() {
                    // A single-object response only closes the dialog; the list shape is the one
                    // that reaches the view.
                    @Override
                    public void onSuccess(VideoListBean videoListBeans) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<VideoListBean> videoListBeans) {
                        dismissProgressDialog();
                        // Page 1 replaces the shown videos, and any other page index appends to
                        // them.
                        if (pageindex==1){
                            face.setVideoListSuccess(videoListBeans);
                        }else {
                            face.addVideoListSuccess(videoListBeans);
                        }

                    }

                    @Override
                    public void onSuccess(String msg) {

                    }

                    // Server errors close the dialog silently, while onFailure also shows the
                    // message.
                    @Override
                    public void onError(int errorCode, String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }

    /**
     * Declares its callbacks directly and takes ArrayList rather than List.
     */
    public interface Face {

        void addVideoListSuccess(ArrayList<VideoListBean> bean);
        void setVideoListSuccess(ArrayList<VideoListBean> bean);
    }


}
