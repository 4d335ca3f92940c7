package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.FunctionListBean;
import com.lannevan.yiling.bean.mall.GoodListFilterBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the goods filter screen. Only list replies reach the view. Unlike GoodDetailP,
 * only onError shows a message, while onFailure just closes the dialog.
 */
public class GoodListFilterP extends PresenterBase {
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
     * @param token
     */
    public void getGoodFilterList(String token) {
        // Opened before the request so that each callback's dismiss has a dialog to close.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodListFilter(token, new HttpBack<GoodListFilterBean>() {

            @Override
            public void onSuccess(GoodListFilterBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String trim) {
                dismissProgressDialog();
            }

            // The whole list is forwarded as received, including an empty one.
            @Override
            public void onSuccess(ArrayList<GoodListFilterBean> arrayList) {
                dismissProgressDialog();
                face.getGoodFilterList(arrayList);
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

    /**
     * 获取查询到当数据结果
     * @param categoryId
     * @param brandId
     * @param sortType
     * @param minPrice
     * @param maxPrice
     * @param keyword
     * @param pageIndex
     */
    public void getFilterGoodList(String categoryId, String brandId, String sortType,
                                  String minPrice, String maxPrice, String keyword, String pageIndex) {
        showCommonDialog();
        // All seven arguments are Strings, so the compiler will not catch swapped positions. Keep
        // the order categoryId, brandId, sortType, minPrice, maxPrice, keyword, pageIndex.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getListGoodFilter(categoryId, brandId, sortType,
                minPrice, maxPrice, keyword, pageIndex, new HttpBack<FunctionListBean>() {

            @Override
            public void onSuccess(FunctionListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String trim) {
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

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }
}
