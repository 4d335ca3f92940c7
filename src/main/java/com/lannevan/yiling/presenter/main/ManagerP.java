/*
 * Loads a shop's manager list as NameValueBean items and passes it to the ListFace given at
 * construction. Only the list success overload forwards data. The other success overloads and
 * onError just call dismissProgressDialog. Only onFailure shows its message through makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.NameValueBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagerP extends PresenterBase {

    private ListFace listFace;

    public ManagerP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    public void getManagerList(String shopId) {
        // shopId is sent before the callback. An onError code leaves the user with no message,
        // because that path only dismisses the dialog.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getManagerList(shopId, new HttpBack<NameValueBean>() {
            @Override
            public void onSuccess(ArrayList<NameValueBean> list) {
                dismissProgressDialog();
                listFace.getManagerSuccess(list);
            }

            @Override
            public void onSuccess(NameValueBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

    public interface ListFace {
        void getManagerSuccess(List<NameValueBean> list);
    }

}
