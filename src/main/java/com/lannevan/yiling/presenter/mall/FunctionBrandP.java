/*
 * Loads function manufacturer listings and the manufacturer brand list for a class id and passes
 * them to a view through the nested Face. Each request shows the shared progress dialog and calls
 * the mall network helper with its arguments unchanged. It then dismisses the dialog in every one
 * of the five HttpBack callbacks. getFunctionBrand reports to its own Face method. Both info
 * requests show error messages to the user, but getFunctionBrand does not.
 */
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
 * method, so the view cannot tell a sorted result from an unsorted one.
 */
public class FunctionBrandP extends PresenterBase {

    /**
     * Public and mutable, so a caller may replace the view between requests. Each list callback
     * reads the field at the moment the response arrives, not when the request was made.
     */
    public Face face;

    public FunctionBrandP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取功能厂家信息（搜索）
     *
     * @param page
     * @param size
     * @param classid
     */
    public void getFunctionInfoList(String page, String size, String classid) {
        showCommonDialog();
        // Calls the three-argument getFunctionList on the network helper; the overload below calls
        // the five-argument form.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFunctionList(page, size, classid, new HttpBack<FunctionListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                // makeText shows the text passed to onError; the failure callback shows nothing
                // and only closes the dialog.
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
                // Only the ArrayList success forwards data; a single FunctionListBean or a
                // plain-text success just closes the dialog.
                face.getFunctionInfoList(list);
            }
        });
    }

    /**
     * 获取功能厂家信息
     *
     * @param page
     * @param size
     * @param classid
     * @param sortfield
     * @param sorttype
     */
    public void getFunctionInfoList(String page, String size, String classid, String sortfield, String sorttype) {
        // This is the sorted variant. sortfield and sorttype are passed on as given, with no
        // check.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFunctionList(page, size, classid, sortfield, sorttype, new HttpBack<FunctionListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                // Error handling matches the unsorted overload, so both info requests show the
                // server message.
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
     * @param classid
     */
    public void getFunctionBrand(String classid) {
        showCommonDialog();
        // Takes only the class id and sends no page or size, unlike the two info requests above.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFunctionBrand(classid, new HttpBack<FunctionBrandBean>() {
            @Override
            public void onSuccess(FunctionBrandBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FunctionBrandBean> list) {
                dismissProgressDialog();
                // The brand list goes to getFunctionBrandList, the only Face method fed by this
                // request.
                face.getFunctionBrandList(list);
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the two info requests, an error here closes the dialog without showing
                // the message.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void getFunctionInfoList(List<FunctionListBean> list);

        void getFunctionBrandList(List<FunctionBrandBean> list);
    }
}
