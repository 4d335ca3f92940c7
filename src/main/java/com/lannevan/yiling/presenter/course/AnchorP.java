/*
 * Fetches one page of an anchor's fans over the network and reports it to a view callback. The
 * constructor keeps a FansFace reference when the given face implements it, and the list result is
 * delivered through that reference. Failures show the server message to the user.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.FansBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AnchorP extends PresenterBase {
    protected Face face;
    /**
     * Set only when the face given to the constructor implements FansFace; otherwise it stays
     * null.
     */
    private FansFace fansFace;

    public AnchorP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (face instanceof FansFace) {
            fansFace = (FansFace) face;
        }
    }


    /**
     * 获取粉丝列表
     */
    public void anchorGetFansList(int pageNum, int pageSize,final boolean showDialog) {
        // The dialog is optional, but most callbacks below dismiss it whether or not it was shown
        // here.
        if (showDialog){
            showProgressDialog();
        }

        // Paging values are sent as strings, so pageNum 2 with pageSize 20 goes out as "2" and
        // "20".
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().anchorGetFansList("" + pageNum, "" + pageSize, new HttpBack<FansBean>() {
            @Override
            public void onSuccess(String strResult) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(FansBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FansBean> datas) {
                dismissProgressDialog();
                // Page 1 starts a fresh list through setFansListSuccess; any other page number,
                // such as 3, is appended through addFansListSuccess.
                if (1 == pageNum) {
                    fansFace.setFansListSuccess(datas);
                } else {
                    fansFace.addFansListSuccess(datas);
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void serverError(int errorType, String message) {

            }

            @Override
            public void onError(int errorType, String message) {
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
    }

    public interface FansFace extends Face {
        void setFansListSuccess(List<FansBean> datas);

        void addFansListSuccess(List<FansBean> datas);
    }
}
