/*
 * Requests the home GetHomePopBean list and forwards it to Face. getHomePop opens the common
 * dialog before the call, and each callback closes it. Only the list success reaches
 * getHomePopSuccess. A failure shows the server message as a toast, while an error closes the
 * dialog silently.
 */
package com.lannevan.yiling.presenter.home;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.home.GetHomePopBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class GetHomeP extends PresenterBase {

    /**
     * Public and read at callback time, so a receiver swapped before the response arrives is the
     * one that gets the list.
     */
    public Face face;

    public GetHomeP(Face face,Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getHomePop() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getHomePop(new HttpBack<GetHomePopBean>() {
            @Override
            public void onSuccess(GetHomePopBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GetHomePopBean> data) {
                dismissProgressDialog();
                // Dismissing before the Face call keeps the dialog from staying open if
                // getHomePopSuccess throws.
                face.getHomePopSuccess(data);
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
        void getHomePopSuccess(List<GetHomePopBean> data);
    }

}
