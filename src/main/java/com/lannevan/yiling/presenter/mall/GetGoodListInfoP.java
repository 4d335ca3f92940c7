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
     * The view that receives results. It is called without a null check, so it must be set before
     * any request completes.
     */
    protected Face face;

    public GetGoodListInfoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取商品信息(医院id)
     *
     * @param productLineId
     * @param tab
     * @param goodswholesalerId
     */
    public void getGoodListInfoId(String productLineId, String tab, String goodswholesalerId) {
        // Only this method shows the server message on error. Both getGoodListInfo overloads stay
        // silent.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodListInfoId(productLineId, tab, goodswholesalerId, new HttpBack<GetGoodListInfoBean>() {
            @Override
            public void onSuccess(GetGoodListInfoBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // The result goes to getGoodListInfoSuccess, kept apart from the search results of
            // getGoodListInfo.
            @Override
            public void onSuccess(ArrayList<GetGoodListInfoBean> list) {
                dismissProgressDialog();
                face.getGoodListInfoSuccess(list);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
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
     * @param tab
     * @param type
     * @param goodswholesalerId
     */
    public void getGoodListInfo(String tab, String type, String goodswholesalerId) {
        showCommonDialog();
        // Both error paths only close the dialog. The list is delivered to getSearchSuccess.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodListInfo(tab, type, goodswholesalerId, new HttpBack<MallMainBean>() {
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
                face.getSearchSuccess(list);
            }
        });
    }

    /**
     * 获取商品信息(商品名搜索)
     *
     * @param tab
     * @param type
     * @param goodswholesalerId
     */
    public void getGoodListInfo(String tab, String type, String goodswholesalerId, String goodsName, String goodsBrandName) {
        // This overload adds the goodsName and goodsBrandName filters. It reports to the same
        // getSearchSuccess as the three-argument overload, so the view cannot tell which one
        // answered.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGoodListInfo(tab, type, goodswholesalerId, goodsName, goodsBrandName, new HttpBack<MallMainBean>() {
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

    /**
     * Search results and list-info results arrive as different bean types through separate
     * methods.
     */
    public interface Face {
        void getSearchSuccess(List<MallMainBean> list);

        void getGoodListInfoSuccess(List<GetGoodListInfoBean> list);
    }
}
