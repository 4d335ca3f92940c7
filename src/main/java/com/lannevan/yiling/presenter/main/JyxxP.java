/*
 * Loads one page of JyxxListBean items through the main network utilities and hands it to
 * ListFace. Page 1 replaces the list, and any other page is appended. No dialog is opened here,
 * though every callback still calls dismissProgressDialog. Failures also show the server message
 * through makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.JyxxListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class JyxxP extends PresenterBase {
    private ListFace listFace;

    public JyxxP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * pageIndex and pageSize are sent as decimal strings, so 3 and 20 become "3" and "20". The
     * callback also captures the int pageIndex to choose between set and add.
     */
    public void getJyxxList(int pageIndex, int pageSize) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getJyxxList(pageIndex + "", pageSize + "", new HttpBack<JyxxListBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(JyxxListBean jyxxListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<JyxxListBean> list) {
                dismissProgressDialog();
                // The first page replaces the list, later pages are appended
                if (1 == pageIndex)
                    listFace.setJyxxSuccess(list);
                else
                    listFace.addJyxxSuccess(list);
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * setJyxxSuccess is called only for pageIndex 1, and addJyxxSuccess for every other value. So
     * a caller that starts counting at 0 would append its first page instead of replacing the
     * list.
     */
    public interface ListFace {
        void setJyxxSuccess(List<JyxxListBean> beans);

        void addJyxxSuccess(List<JyxxListBean> beans);
    }
}
