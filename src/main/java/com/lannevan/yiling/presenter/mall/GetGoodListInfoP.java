/*
 * Fetches goods information either by classid or by a name keyword, optionally sorted, and returns
 * the results to a view through the nested Face. Every request shows the shared progress dialog
 * first and dismisses it in each HttpBack callback; only a list success is passed on. The classid
 * lookup yields GetGoodListInfoBean items and goes to getGoodListInfoSuccess. Both keyword
 * searches yield MallMainBean items and go to getSearchSuccess. Only the classid lookup shows an
 * error message to the user.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.GetGoodListInfoBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取商品信息
 *
 */
public class GetGoodListInfoP extends PresenterBase {

    /**
     * Protected, so subclasses or same-package code can replace the view. Each list callback reads
     * the field when its response arrives.
     */
    protected Face face;

    public GetGoodListInfoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取商品信息(医院id)
     *
     * @param page
     * @param size
     * @param classid
     */
    public void getGoodListInfoId(String page, String size, String classid) {
        showCommonDialog();
        // The classid string is passed as given. The result type here is GetGoodListInfoBean, not
        // the MallMainBean used by the keyword searches.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodListInfoId(page, size, classid, new HttpBack<GetGoodListInfoBean>() {
            @Override
            public void onSuccess(GetGoodListInfoBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GetGoodListInfoBean> list) {
                dismissProgressDialog();
                face.getGoodListInfoSuccess(list);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                // This is the only request in this presenter that shows the error text; both
                // keyword searches close the dialog silently.
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取商品信息(商品名搜索)
     *
     * @param page
     * @param size
     * @param keyword
     */
    public void getGoodListInfo(String page, String size, String keyword) {
        showCommonDialog();
        // The keyword is passed through unchanged, so no trimming or empty-keyword check happens
        // here.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodListInfo(page, size, keyword, new HttpBack<MallMainBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(MallMainBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MallMainBean> list) {
                dismissProgressDialog();
                // Results arrive as MallMainBean items, the same type getSearchSuccess receives
                // from the sorted overload.
                face.getSearchSuccess(list);
            }
        });
    }

    /**
     * 获取商品信息(商品名搜索)
     *
     * @param page
     * @param size
     * @param keyword
     */
    public void getGoodListInfo(String page, String size, String keyword, String sortfield, String sorttype) {
        // This overload adds the sortfield and sorttype sort keys. It reports to the same
        // getSearchSuccess as the three-argument overload, so the view cannot tell which one
        // answered.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodListInfo(page, size, keyword, sortfield, sorttype, new HttpBack<MallMainBean>() {
            @Override
            public void onSuccess(MallMainBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MallMainBean> list) {
                dismissProgressDialog();
                face.getSearchSuccess(list);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void getSearchSuccess(List<MallMainBean> list);

        void getGoodListInfoSuccess(List<GetGoodListInfoBean> list);
    }
}
