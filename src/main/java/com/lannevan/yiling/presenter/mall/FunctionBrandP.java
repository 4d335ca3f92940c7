package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.FunctionBrandBean;
import com.lannevan.yiling.bean.mall.FunctionListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads function manufacturer data. Both getFunctionInfoList overloads report to the same Face
 * method, so the view cannot tell a paged result from an unpaged one.
 */
public class FunctionBrandP extends PresenterBase {

    public Face face;

    public FunctionBrandP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取功能厂家信息（搜索）
     *
     * @param prdctBrandId
     * @param userProvince
     * @param userId
     */
    public void getFunctionInfoList(String prdctBrandId, String userProvince, String userId) {
        // Every branch closes the dialog opened here. Only onError shows a message to the user.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFunctionList(prdctBrandId, userProvince, userId, new HttpBack<FunctionListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(FunctionListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // Only the list form of success reaches the view. The single-object and message forms
            // only close the dialog.
            @Override
            public void onSuccess(ArrayList<FunctionListBean> list) {
                dismissProgressDialog();
                face.getFunctionInfoList(list);
            }
        });
    }

    /**
     * 获取功能厂家信息
     *
     * @param prdctBrandId
     * @param userProvince
     * @param userId
     * @param pageSize
     * @param pageNum
     */
    public void getFunctionInfoList(String prdctBrandId, String userProvince, String userId, String pageSize, String pageNum) {
        // This is the paged variant. pageSize and pageNum are passed on as given, with no range or
        // number check.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFunctionList(prdctBrandId, userProvince, userId, pageSize, pageNum, new HttpBack<FunctionListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(FunctionListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FunctionListBean> list) {
                dismissProgressDialog();
                face.getFunctionInfoList(list);
            }
        });
    }

    /**
     * 获取功能厂家
     *
     * @param userId
     */
    public void getFunctionBrand(String userId) {
        showCommonDialog();
        // Both error paths of this request are silent and only close the dialog.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFunctionBrand(userId, new HttpBack<FunctionBrandBean>() {
            @Override
            public void onSuccess(FunctionBrandBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // The brand list goes to getFunctionBrandList, not getFunctionInfoList.
            @Override
            public void onSuccess(ArrayList<FunctionBrandBean> list) {
                dismissProgressDialog();
                face.getFunctionBrandList(list);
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
     * The view must handle both lists, since each request of this presenter reports to one of
     * these methods.
     */
    public interface Face {
        void getFunctionInfoList(List<FunctionListBean> list);

        void getFunctionBrandList(List<FunctionBrandBean> list);
    }
}
