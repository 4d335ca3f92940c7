/*
 * Fetches one page of VideoListBean entries and gives them to the Face. getVideoList opens the
 * common dialog and sends the page index string unchanged through the home network helper. The
 * list success closes the dialog and calls Face.getVideoList; failures toast the server message,
 * and the other callbacks only close the dialog.
 */
package com.lannevan.yiling.presenter.home;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeVedioP extends PresenterBase {

    public Face face;

    public HomeVedioP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getVideoList(String pageIndex) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getVideoList(pageIndex, new HttpBack<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<VideoListBean> data) {
                // Every page goes to the same Face method, unlike HomeSearchP's set/add split, so
                // the view must tell a first page from a later one itself.
                dismissProgressDialog();
                face.getVideoList(data);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void getVideoList(List<VideoListBean> data);
    }

}
