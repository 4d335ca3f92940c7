/*
 * Fetches the goods list with no parameters and hands it to the view through the single Face
 * callback. The request shows the shared progress dialog and dismisses it in every HttpBack
 * callback; only the list success reaches the view.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取商品列表
 */
public class GetGoodListP extends PresenterBase {

    protected Face face;

    public GetGoodListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取商品列表
     */
    public void getGoodList() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodList(new HttpBack<GetGoodListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Here the failure callback shows the message and onError does not, the reverse of
                // the split in FullReductionP and FunctionListP.
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GetGoodListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GetGoodListBean> list) {
                dismissProgressDialog();
                // No paging arguments are sent, so one response supplies the whole list the view
                // receives.
                face.getGoodListSuccess(list);
            }
        });
    }


    public interface Face {
        void getGoodListSuccess(List<GetGoodListBean> list);
    }
}
