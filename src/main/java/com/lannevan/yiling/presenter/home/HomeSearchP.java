/*
 * Runs a paged search and tells the Face whether to replace or extend its list. getSearchList
 * turns pageIndex and size into strings and sends them, with type, name and ishot, through the
 * home network helper. On a list result it calls setSearchList for page 1 and addSearchList for
 * any other page. Failures show a toast; errors and single-bean or string results only close the
 * dialog.
 */
package com.lannevan.yiling.presenter.home;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchP extends PresenterBase {

    private Face face;

    public HomeSearchP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getSearchList( String type, String name, int pageIndex,int size,String ishot) {
        showCommonDialog();
        // pageIndex+"" and size+"" produce decimal strings; for example, page 2 with size 10 is
        // sent as "2" and "10".
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSearchList(type,name, pageIndex+"",size+"",ishot, new HttpBack<HomeSearchBean>() {
            @Override
            public void onSuccess(HomeSearchBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HomeSearchBean> data) {
                dismissProgressDialog();
                // Page numbers start at 1. pageIndex 1 replaces the shown list, while 2, 3 or any
                // other value, including 0, appends to it.
                if (1 == pageIndex) {
                    face.setSearchList(data);
                } else {
                    face.addSearchList(data);
                }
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
        void setSearchList(List<HomeSearchBean> data);

        void addSearchList(List<HomeSearchBean> data);
    }

}
