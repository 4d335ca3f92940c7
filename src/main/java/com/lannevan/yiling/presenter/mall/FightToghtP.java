/*
 * Loads one page of items from getFightToghtList and passes them to the Face listener.
 * getFightToght opens the common dialog, and every callback closes it, with onError also showing
 * the message.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.FightToghtBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FightToghtP extends PresenterBase {
    private Face face;

    public FightToghtP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Only the list success is forwarded. A single bean, a string result or onFailure leaves the
     * listener uncalled, so a screen waiting on it gets no signal.
     */
    public void getFightToght(String page, String size) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFightToghtList(page, size, new HttpBack<FightToghtBean>() {
            @Override
            public void onSuccess(FightToghtBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FightToghtBean> list) {
                dismissProgressDialog();
                face.getFightToghtList(list);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        /**
         * Receives the list unchanged, possibly empty.
         */
        void getFightToghtList(List<FightToghtBean> list);
    }

}
