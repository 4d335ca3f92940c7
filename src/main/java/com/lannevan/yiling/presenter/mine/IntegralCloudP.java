/*
 * Lists the user's IntegralCloud items page by page and exchanges one item, authorised by a pay
 * password, through the mine network helper. Both requests show the progress dialog first and
 * close it in every callback, and errors and failures show the server message through makeText.
 * List responses go to IFace.getIntegralCloud unchanged. A successful exchange only signals
 * IFace.onSuccess, so the server's reply string is not passed on.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.IntegralCloud;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的云
 */
public class IntegralCloudP extends PresenterBase {

    private IFace face;

    public IntegralCloudP(IFace face, Activity activityBase) {
        this.face = face;
        setActivity(activityBase);
    }

    //积分云
    public void getIntegralCloud(int page, int pageSize) {
        // Every page, the first included, is delivered through the same callback, so the view
        // decides whether to replace or append.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getIntegralCloud(page, pageSize, new HttpBack<IntegralCloud>() {
            @Override
            public void onSuccess(IntegralCloud integralBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            // Only the list response reaches the view, and it is passed as received.
            @Override
            public void onSuccess(ArrayList<IntegralCloud> integralBeans) {
                dismissProgressDialog();
                face.getIntegralCloud(integralBeans);
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    //兑换积分云
    public void exchangeCloud(int id, String payPass) {
        // id selects the item and payPass is sent as given; on success the reply string is
        // discarded and the view gets only the onSuccess() signal.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().exchangeCloud(id, payPass, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                face.onSuccess();
            }

            @Override
            public void onSuccess(ArrayList<String> s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * getIntegralCloud is a callback despite its name: it receives the loaded list, and onSuccess
     * reports a completed exchange.
     */
    public interface IFace {
        void getIntegralCloud(List<IntegralCloud> beans);

        void onSuccess();
    }

}
