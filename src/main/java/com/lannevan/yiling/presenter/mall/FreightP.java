/*
 * Asks the mall network layer for freight data and for the result of getTxationData. Each request
 * carries an int position that is captured and returned with the answer, so a screen with several
 * entries can match results to the entry that asked. No progress dialog is opened or closed here;
 * onFailure shows the message and onError is silent.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.FreightBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class FreightP extends PresenterBase {
    private Face face;

    public FreightP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }
    /**
     * A bean result, or the first element of a non-empty list, goes to getFreightSuccess. An empty
     * list or a string result gives no callback. For example, position 3 comes back as pos 3.
     */
    public void getFreightData(final int position,String addressid, String paramstr){
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFreightData(addressid, paramstr, new HttpBack<FreightBean>() {
            @Override
            public void onSuccess(FreightBean bean) {
                face.getFreightSuccess(position,bean);
            }

            @Override
            public void onSuccess(ArrayList<FreightBean> list) {
                if (!list.isEmpty()) {
                    face.getFreightSuccess(position,list.get(0));
                }
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int error, String message) {

            }

            @Override
            public void onFailure(int error, String message) {
                makeText(message);
            }
        });
    }
    /**
     * With String as the type argument, onSuccess(String) handles the direct result. From a list
     * only the first string is used, so ["a","b"] reports "a" with the same position.
     */
    public void getTxationData(final int position,String paramstr){
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getTxationData(paramstr, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                face.getTxationSuccess(position,result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                if (!list.isEmpty()) {
                    face.getTxationSuccess(position,list.get(0));
                }
            }

            @Override
            public void onError(int error, String message) {

            }

            @Override
            public void onFailure(int error, String message) {
                makeText(message);
            }
        });
    }
    public interface Face {
        void getFreightSuccess(int pos,FreightBean bean);
        void getTxationSuccess(int pos,String txation);
    }
}
