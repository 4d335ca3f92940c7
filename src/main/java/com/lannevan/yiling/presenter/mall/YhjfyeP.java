/*
 * Fetches three read-only values for the mall screen (a balance string, a points string and an
 * IntegralProportionBean) through MineNetworkUtils and passes each to the one Face given at
 * construction. Each method sends one asynchronous request with its own HttpBack. Only the success
 * overload that matches the expected reply shape calls the Face. A list-shaped success just closes
 * the dialog, and both onError and onFailure show the server message as a toast. The three calls
 * share no state and can run in any order.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.IntegralProportionBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class YhjfyeP extends PresenterBase {

    /**
     * Must be non-null, because every matching success calls it directly.
     */
    private Face face;

    public YhjfyeP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The first two methods receive the raw reply string unparsed, while getIntegralProportionSu
     * receives the bean as built by the network layer.
     */
    public interface Face {
        void getBalanceSuccess(String result);

        void getIntegralSuccess(String result);

        void getIntegralProportionSu(IntegralProportionBean bean);
    }

    /**
     * Opens no dialog itself, but dismissProgressDialog runs on each of the four outcomes. The
     * reply string goes unchanged to getBalanceSuccess.
     */
    public void getBalance() {
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .getbalance(new HttpBack<String>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.getBalanceSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }

    /**
     * Follows the same flow as getBalance, but calls getpoint and hands the reply string to
     * getIntegralSuccess.
     */
    public void getIntegral() {
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .getpoint(new HttpBack<String>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.getIntegralSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }

    /**
     * Typed as IntegralProportionBean, so only the bean overload reaches the Face. A plain string
     * or list reply only closes the dialog.
     */
    public void getIntegralProportion() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .getIntegralProportion(new HttpBack<IntegralProportionBean>() {
                    @Override
                    public void onSuccess(IntegralProportionBean bean) {
                        dismissProgressDialog();
                        face.getIntegralProportionSu(bean);
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<IntegralProportionBean> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }
}
