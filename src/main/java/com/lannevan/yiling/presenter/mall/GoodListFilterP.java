/*
 * Loads the filter options for a product category, then the products matching a chosen filter set.
 * Each request goes through the mall network layer after showCommonDialog. Data reaches Face only
 * from the list-shaped onSuccess; single-bean and string replies just call dismissProgressDialog.
 * Here onError passes the error text to makeText, while onFailure dismisses without reporting.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.FunctionListBean;
import com.lannevan.yiling.bean.mall.GoodListFilterBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodListFilterP extends PresenterBase {
    /**
     * Public and not final, so it can be replaced after construction. The callbacks read it when a
     * reply arrives, not when the request was sent.
     */
    public Face face;

    public interface Face {
        void getGoodFilterList(List<GoodListFilterBean> filterBeanList);
        void getFilterResultList(List< FunctionListBean> dataBeanList);
    }

    public GoodListFilterP(Face face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    /**
     * 获取查询的数据
     * @param classid
     */
    public void getGoodFilterList(String classid) {
        // Paired with the dismissProgressDialog call that every callback below makes first.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodListFilter(classid, new HttpBack<GoodListFilterBean>() {

            @Override
            public void onSuccess(GoodListFilterBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodListFilterBean> arrayList) {
                dismissProgressDialog();
                // The ArrayList is passed as a List without copying here, so the view receives the
                // same object the network layer handed to this callback.
                face.getGoodFilterList(arrayList);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            // Only this path reports to the user; a failure with a result code is dropped
            // silently, the reverse of the GoodDetailP requests.
            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * 获取查询到当数据结果
     * @param page
     * @param size
     * @param classid
     * @param bandid
     * @param minprice
     * @param maxprice
     * @param valueids
     */
    public void getFilterGoodList(String page, String size, String classid,
                                  String bandid, String minprice, String maxprice, String valueids) {
        showCommonDialog();
        // All seven arguments are Strings, so the compiler will not catch swapped positions. Keep
        // the order page, size, classid, bandid, minprice, maxprice, valueids.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getListGoodFilter(page, size, classid,
                bandid, minprice, maxprice, valueids, new HttpBack<FunctionListBean>() {

            @Override
            public void onSuccess(FunctionListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FunctionListBean> arrayList) {
                dismissProgressDialog();
                face.getFilterResultList(arrayList);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            // As in getGoodFilterList, only onError reports. Filter results come only from the
            // list reply; a single FunctionListBean is discarded.
            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }
}
