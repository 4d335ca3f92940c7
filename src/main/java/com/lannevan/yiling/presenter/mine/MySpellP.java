/*
 * Fetches one page of the user's spell list, filtered by an int status, and passes it to the IFace
 * given at construction. Only the list-shaped success callback reaches face. The other success
 * callbacks close the dialog, and errors and failures also show the message through makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.MySpellBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class MySpellP extends PresenterBase {
    private IFace face;

    public MySpellP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface IFace {
        void onSuccess(ArrayList<MySpellBean> data);
    }

    /**
     * 我的拼单列表
     */
    public void getSpellList(String page, String size, int status) {
        // No dialog is opened before this call. status is passed through as an int, unlike page
        // and size, which are strings.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getSpellList(page, size, status, new HttpBack<MySpellBean>() {
            @Override
            public void onSuccess(MySpellBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MySpellBean> data) {
                dismissProgressDialog();
                face.onSuccess(data);
            }

            @Override
            public void onError(int errCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

}
