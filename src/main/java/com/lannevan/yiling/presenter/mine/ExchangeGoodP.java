package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Keeps its own activity field in addition to the one given to setActivity.
 */
public class ExchangeGoodP extends PresenterBase {
    private Face face;
    private Activity activity;
    public ExchangeGoodP(Activity activity,Face face) {
        this.activity=activity;
        this.face=face;
        setActivity(activity);
    }

    public interface Face{
        void onSuccess();
    }

    /**
     * 积分商城增加兑换记录
     * @param count  	需要数量	int
     * @param point  	所用积分	int
     * @param addressId  	地址编号	int
     * @param spuid  	商品编号	int
     */
    public void addpointorder(int count,int point,int addressId,int spuid){
        showSubmitDialog();
        // count, point, addressId and spuid are sent as given, with no local check. Only a
        // plain string reply calls face.onSuccess. onError closes the dialog without a message,
        // while onFailure shows msg before closing it.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().addpointorder(count, point, addressId, spuid, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String jsonstr) {
                dismissProgressDialog();
                face.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }
}
