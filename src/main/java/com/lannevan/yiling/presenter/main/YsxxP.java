/*
 * Loads pages of a message list through the main network utilities and hands each page to the
 * ListFace. Page 1 goes to setYsxxSuccess and every later page goes to addYsxxSuccess, and only
 * the list-shaped success is forwarded. Every callback calls dismissProgressDialog, and failures
 * also pass their message to makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.YsxxListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 醫商消息
 */
public class YsxxP extends PresenterBase {
    private ListFace listFace;

    public interface ListFace {
        void setYsxxSuccess(List<YsxxListBean> list);

        void addYsxxSuccess(List<YsxxListBean> list);
    }

    public YsxxP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * 列表
     *
     * @param pageIndex
     * @param pageSize
     */
    public void getYsxxList(final int pageIndex, final int pageSize) {
        // Page index and size are sent as decimal strings, so 1 and 10 become "1" and "10". No
        // other filter is sent with this request.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getYsxxList("" + pageIndex, "" + pageSize,
                new HttpBack<YsxxListBean>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(YsxxListBean data) {
                        dismissProgressDialog();
                    }

                    // String and single-bean results only close the dialog, so only this list path
                    // can reach the face.
                    @Override
                    public void onSuccess(ArrayList<YsxxListBean> data) {
                        dismissProgressDialog();
                        // The test is on the captured pageIndex, not on the data. An empty page 1
                        // still goes to setYsxxSuccess, and page 0 or below goes to
                        // addYsxxSuccess.
                        if (1 == pageIndex) {
                            listFace.setYsxxSuccess(data);
                        } else {
                            listFace.addYsxxSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    // Errors give neither a message nor a face call, so the face is not told that
                    // the page failed to load.
                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

}
