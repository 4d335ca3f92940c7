/*
 * Fetches one page of the follow list, filtered by a numeric type, and passes it to the IFace
 * given at construction. The list-shaped success callback forwards the data. The other success
 * shapes only dismiss the dialog, and errors show the message through makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.MyFocusBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class MyFocusP extends PresenterBase {
    private IFace face;

    public MyFocusP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface IFace {
        /**
         * Receives the list as the network layer delivers it; nothing here filters or reorders it.
         */
        void onSuccess(ArrayList<MyFocusBean> data);
    }

    /**
     * 关注列表
     */
    public void followList(int type ,String pageIndex,String pageSize) {
        // type is turned into text by concatenation, so 0 is sent as "0". No dialog is opened
        // here, though every callback dismisses one.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().followList(type+"",pageIndex, pageSize,new HttpBack<MyFocusBean>() {
            @Override
            public void onSuccess(MyFocusBean data) {
                // A single MyFocusBean or a plain string response is dropped without notifying
                // face.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyFocusBean> data) {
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
