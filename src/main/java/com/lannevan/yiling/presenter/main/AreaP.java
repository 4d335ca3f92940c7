/*
 * Loads address lists: every area at once (from either of two network utilities), the cities under
 * a given id, and the areas under a given id. Each constructor stores only one of three callback
 * interfaces, so an instance answers only its own methods. getAllAreaDate and getAllTree report to
 * allFace, getCityList reports to cityFace, and getAreaList reports to areaFace. Data reaches the
 * callbacks only as a list success. Single-bean and string successes only close the dialog.
 * Failures show the server message through makeText, and errors are not reported to the callbacks.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalCityBean;
import com.lannevan.yiling.bean.main.AllAddressBean;
import com.lannevan.yiling.bean.main.CityListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaP extends PresenterBase {
    /**
     * Only the field for the constructor that was used is set, and the other two stay null.
     */
    private AllFace allFace;
    private CityFace cityFace;
    private AreaFace areaFace;

    public AreaP(AllFace allFace, Activity activity) {
        this.allFace = allFace;
        setActivity(activity);
    }

    public AreaP(CityFace cityFace, Activity activity) {
        this.cityFace = cityFace;
        setActivity(activity);
    }

    public AreaP(AreaFace areaFace, Activity activity) {
        this.areaFace = areaFace;
        setActivity(activity);
    }

    /**
     * Loads every area from the main network utilities, then forwards the whole list unchanged to
     * allFace.getAreaSuccess after dismissing the dialog.
     */
    public void getAllAreaDate() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAllAreaDate(new HttpBack<AllAddressBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AllAddressBean allAddressBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AllAddressBean> list) {
                dismissProgressDialog();
                allFace.getAreaSuccess(list);
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Has the same result type and callback as getAllAreaDate, but reads from the hospital network
     * utilities. It does not open a dialog first, and its list success goes straight to allFace.
     */
    public void getAllTree() {
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getAllTree(new HttpBack<AllAddressBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AllAddressBean allAddressBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AllAddressBean> list) {
                allFace.getAreaSuccess(list);
            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * beanId is passed through as given. The resulting CityListBean list goes to
     * cityFace.getCitySuccess after the dialog is dismissed.
     */
    public void getCityList(String beanId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getCityList(beanId, new HttpBack<CityListBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CityListBean cityListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CityListBean> list) {
                dismissProgressDialog();
                cityFace.getCitySuccess(list);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Returns HospitalCityBean items, not CityListBean, and delivers them through areaFace. beanId
     * is passed through as given.
     */
    public void getAreaList(String beanId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAreaList(beanId, new HttpBack<HospitalCityBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HospitalCityBean cityListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalCityBean> list) {
                dismissProgressDialog();
                // This getAreaSuccess belongs to AreaFace and is separate from the AllFace method
                // of the same name.
                areaFace.getAreaSuccess(list);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    public interface AllFace {
        void getAreaSuccess(List<AllAddressBean> beans);
    }

    public interface CityFace {
        void getCitySuccess(List<CityListBean> beans);
    }

    /**
     * Shares the getAreaSuccess name with AllFace, but the two List parameters erase to the same
     * signature. So a single class cannot implement both interfaces.
     */
    public interface AreaFace {
        void getAreaSuccess(List<HospitalCityBean> beans);
    }
}
