/*
 * Requests one page of coin records and hands the list to the Face given at construction. The
 * progress dialog is opened before the request and closed in every callback, and errors reach the
 * user through makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.MyCoinBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCloudP extends PresenterBase {

    private Face face;
    private Activity activity;

    public MyCloudP(Activity activity,Face face){
        this.face = face;
        setActivity(activity);
    }

    public interface Face{
        /**
         * Receives the records from the list-shaped success callback.
         */
        void coinrecord(List<MyCoinBean> list);
    }

    /**
     * pageIndex and pageSize are sent as given. A progress dialog is shown first and closed by
     * every callback.
     */
    public void coinrecord(String pageIndex,String pageSize){
        showProgressDialog();
        // Records are forwarded only when the response is a list. A single MyCoinBean or a plain
        // string closes the dialog and delivers nothing, so face is not called.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().coinrecord(pageIndex,pageSize,new HttpBack<MyCoinBean>() {
            @Override
            public void onSuccess(MyCoinBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyCoinBean> data) {
                dismissProgressDialog();
                face.coinrecord(data);
            }

            @Override
            public void onError(int errCode, String message) {
                // Error and failure both close the dialog and then show the message text.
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
