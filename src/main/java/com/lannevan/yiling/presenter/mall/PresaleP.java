/*
 * Loads one page of presale items and passes the list to the Face callback, calling
 * showCommonDialog before the request. Only the ArrayList reply is forwarded. Single-bean and
 * string replies, and failures with a result code, only call dismissProgressDialog, while onError
 * also passes the message to makeText.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.PresaleBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class PresaleP extends PresenterBase {
    private PresaleP.Face face;

    public interface Face {
        void getPresaleList(List<PresaleBean> presaleBean);

    }


    public PresaleP(PresaleP.Face face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    /**
     * page and size stay Strings and go straight to the network layer. No parsing or range check
     * happens here, so the caller decides the page numbering and page size.
     */
    public void getPresaleList(String page, String size) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getPresaleList(page, size, new HttpBack<PresaleBean>() {
            @Override
            public void onSuccess(PresaleBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PresaleBean> arrayList) {
                dismissProgressDialog();
                face.getPresaleList(arrayList);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

}
