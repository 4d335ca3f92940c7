/*
 * Loads shop-centre lists, either plainly or filtered by location and search fields, and saves a
 * set of ids, each through the main network utilities. Each of the three constructors stores only
 * one of the three callback interfaces and leaves the other two null. An instance can therefore
 * only call the method that matches the face it was built with: getShopCenterList uses ListFace,
 * getShopListByLocate uses LocateFace and saveShopCenterData uses SaveFace. Every callback calls
 * dismissProgressDialog, and failures pass their message to makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.NameValueBean;
import com.lannevan.yiling.bean.main.ShopCenterBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌商列表
 */
public class ShopCenterP extends PresenterBase {
    private ListFace listFace;
    private SaveFace saveFace;
    private LocateFace locateFace;

    /**
     * ListFace and LocateFace both declare getShopCenterSuccess with a List parameter, and the two
     * erase to the same signature, so one class cannot implement both interfaces.
     */
    public interface ListFace {
        void getShopCenterSuccess(List<NameValueBean> list);
    }

    public interface SaveFace {
        void saveShopCenterSuccess(String code);
    }

    public interface LocateFace {
        void getShopCenterSuccess(List<ShopCenterBean> list);
    }

    /**
     * Only listFace is set here, so an instance built this way may call getShopCenterList but not
     * the locate or save methods.
     */
    public ShopCenterP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    public ShopCenterP(SaveFace saveFace, Activity activity) {
        this.saveFace = saveFace;
        setActivity(activity);
    }

    public ShopCenterP(LocateFace locateFace, Activity activity) {
        this.locateFace = locateFace;
        setActivity(activity);
    }

    /**
     * 获取品牌商列表
     */
    public void getShopCenterList() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getShopCenterList(
                new HttpBack<NameValueBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(NameValueBean bean) {
                        dismissProgressDialog();
                    }

                    // Only the list-shaped result reaches listFace, and the ArrayList is passed on
                    // just as the callback received it, including an empty list.
                    @Override
                    public void onSuccess(ArrayList<NameValueBean> data) {
                        dismissProgressDialog();
                        listFace.getShopCenterSuccess(data);
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * 获取品牌商列表
     */
    public void getShopListByLocate(String dis, String lon, String lat, String shopName,
                                    String province, String city, String area, String mobile) {
        showProgressDialog();
        // The eight filters are passed through unchanged and in this order. Distance and
        // coordinates are strings here, so any number formatting is the caller's job.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getShopListByLocate(dis, lon, lat, shopName,
                province, city, area, mobile, new HttpBack<ShopCenterBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ShopCenterBean bean) {
                        dismissProgressDialog();
                    }

                    // This is the only use of locateFace. On an instance built with another
                    // constructor it is null, and this call throws NullPointerException.
                    @Override
                    public void onSuccess(ArrayList<ShopCenterBean> data) {
                        dismissProgressDialog();
                        locateFace.getShopCenterSuccess(data);
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * 保存品牌商列表
     */
    public void saveShopCenterData(String ids) {
        showProgressDialog();
        // ids goes to the server as one string, so the caller decides how several ids are joined.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().saveShopCenterData(ids, new HttpBack<String>() {

            // The server's string result is handed to saveFace as the code, and a list result is
            // ignored.
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                saveFace.saveShopCenterSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int failureCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // Errors only close the dialog, with no message and no callback, so the save screen
            // gets no signal from them.
            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }
        }
        );
    }

}
