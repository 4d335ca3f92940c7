/*
 * Runs hospital-related requests through the shared network utilities and hands the results to
 * listeners held in fields. Each public method passes an anonymous HttpBack whose callbacks close
 * the progress dialog and then forward the typed result or error text to a listener, if one is
 * set. Listeners are set through the setters and read only when a reply arrives, so a listener set
 * after a call but before its reply still receives it. hospitalList and myFocusHospital both
 * deliver to the same list listener.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalCityBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalListBean;
import com.lannevan.yiling.bean.hospital.HospitallByCity;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class HospitalP extends PresenterBase {
    /**
     * Shared by hospitalList and myFocusHospital. Its failure method receives both onFailure and
     * onError text from either request.
     */
    private OnGetHospitalListListener onGetHospitalListListener;
    private OnGetHospitalDetailListener onGetHospitalDetailListener;
    /**
     * Receives results of focusUpdate. Success may carry server text or an empty string, depending
     * on the reply shape.
     */
    private OnFocusUpdateListener onFocusUpdateListener;
    private OnGetCityListListener onGetCityListListener;
    /**
     * Must be set before a getHispitalByCity reply arrives, because that callback calls it without
     * a null check.
     */
    private OnGetHospitalByCity onGetHospitalByCity;

    public void setOnFocusUpdateListener(OnFocusUpdateListener onFocusUpdateListener) {
        this.onFocusUpdateListener = onFocusUpdateListener;
    }

    public void setOnGetHospitalListListener(OnGetHospitalListListener onGetHospitalListListener) {
        this.onGetHospitalListListener = onGetHospitalListListener;
    }

    public void setOnGetHospitalDetailListener(OnGetHospitalDetailListener onGetHospitalDetailListener) {
        this.onGetHospitalDetailListener = onGetHospitalDetailListener;
    }

    public void setOnGetCityListListener(OnGetCityListListener onGetCityListListener) {
        this.onGetCityListListener = onGetCityListListener;
    }

    public void setOnGetHospitalByCity(OnGetHospitalByCity onGetHospitalByCity) {
        this.onGetHospitalByCity = onGetHospitalByCity;
    }

    /**
     * The success method gets a plain list. hospitalList unwraps it from a list bean, while
     * myFocusHospital passes the list reply directly.
     */
    public interface OnGetHospitalListListener {
        void onGetHospitalListSuccess(ArrayList<HospitalHospitalBean> data);

        void onGetHospitalListFailed(String msg);
    }
    public interface OnGetHospitalDetailListener {
        void onGetHospitalDetailSuccess(HospitalHospitalBean data);

        void onGetHospitalDetailFailed(String msg);
    }
    public interface OnFocusUpdateListener {
        void onFocusUpdateSuccess(String msg);

        void onFocusUpdateFailed(String msg);
    }
    public interface OnGetCityListListener {
        void onGetCityListSuccess(ArrayList<HospitalCityBean> data);

        void onGetCityListFailed(String msg);
    }

    /**
     * Has only a success method, so failures and errors of getHispitalByCity reach no listener.
     */
    public interface OnGetHospitalByCity {
        void onGetHospitalByCity(List<HospitallByCity> data);
    }

    /**
     * Hands the activity to PresenterBase through setActivity before any request can be made.
     */
    public HospitalP(Activity activity) {
        setActivity(activity);
    }

    /**
     * Shows the dialog, then requests one page of hospitals filtered by area codes, name and
     * level. All six arguments pass through unchanged as strings, so currentPage and pageSize are
     * not checked here.
     */
    public void hospitalList(String acode,String ccode,String currentPage,String hospitalName,String level,String pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().hospitalList(acode, ccode, currentPage, hospitalName, level, pageSize, new HttpBack<HospitalHospitalListBean>() {
            @Override
            public void onSuccess(HospitalHospitalListBean data) {
                dismissProgressDialog();
                // Only the single-bean reply carries data: data.getList() supplies the list that
                // the listener sees.
                if (onGetHospitalListListener != null)
                onGetHospitalListListener.onGetHospitalListSuccess(data.getList());
            }

            // Failure text goes to the same listener method that onError uses further down.
            @Override
            public void onFailure(int i, String error) {
                dismissProgressDialog();
                if (onGetHospitalListListener != null) onGetHospitalListListener.onGetHospitalListFailed(error);
            }

            @Override
            public void onSuccess(ArrayList<HospitalHospitalListBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            // An error closes the dialog and reports the failure to the listener.
            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
                if (onGetHospitalListListener != null) onGetHospitalListListener.onGetHospitalListFailed(error);
            }
        });
    }
    /**
     * Requests one hospital by id. No showProgressDialog precedes this request, but every callback
     * still calls dismissProgressDialog.
     */
    public void hospitalDetail(String id) {
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().hospitalDetail(id, new HttpBack<HospitalHospitalBean>() {
            @Override
            public void onSuccess(HospitalHospitalBean hospitals) {
                dismissProgressDialog();
                // Only the single-bean reply reaches the detail listener. The list and String
                // replies just close the dialog.
                if (onGetHospitalDetailListener != null) onGetHospitalDetailListener.onGetHospitalDetailSuccess(hospitals);
            }

            @Override
            public void onSuccess(ArrayList<HospitalHospitalBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                if (onGetHospitalDetailListener != null) onGetHospitalDetailListener.onGetHospitalDetailFailed(msg);
            }

            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
                if (onGetHospitalDetailListener != null) onGetHospitalDetailListener.onGetHospitalDetailFailed(error);
            }
        });
    }
    /**
     * Requests page number page with rows entries per page. Unlike hospitalList, the data arrives
     * through the list overload and is forwarded without unwrapping.
     */
    public void myFocusHospital(int page, int rows) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().myFocusHospital(page, rows,new HttpBack<HospitalHospitalBean>() {
            @Override
            public void onSuccess(ArrayList<HospitalHospitalBean> data) {
                dismissProgressDialog();
                // Uses the same listener as hospitalList, so a screen that issues both requests
                // cannot tell which one answered.
                if (onGetHospitalListListener != null) onGetHospitalListListener.onGetHospitalListSuccess(data);
            }

            @Override
            public void onSuccess(HospitalHospitalBean hospitals) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                if (onGetHospitalListListener != null) onGetHospitalListListener.onGetHospitalListFailed(msg);
            }

            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
                if (onGetHospitalListListener != null) onGetHospitalListListener.onGetHospitalListFailed(error);
            }
        });
    }
    /**
     * Sends type, entityId and status unchanged. A String reply is forwarded as the success
     * message, a BaseBean reply reports an empty message, and a list reply only closes the dialog.
     */
    public void focusUpdate(String type,String entityId,String status) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().focusUpdate(type,entityId, status,new HttpBack<BaseBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if (onFocusUpdateListener != null) onFocusUpdateListener.onFocusUpdateSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<BaseBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseBean data) {
                dismissProgressDialog();
                // The bean itself is not passed on. The listener receives an empty string as its
                // message.
                if (onFocusUpdateListener != null) onFocusUpdateListener.onFocusUpdateSuccess("");
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                if (onFocusUpdateListener != null) onFocusUpdateListener.onFocusUpdateFailed(msg);
            }

            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
                if (onFocusUpdateListener != null) onFocusUpdateListener.onFocusUpdateFailed(error);
            }
        });
    }

    /**
     * Requests the city list without first showing the dialog. Only the list overload reaches
     * onGetCityListSuccess; the single-bean and String replies are dropped.
     */
    public void getCityList() {
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getCityList(new HttpBack<HospitalCityBean>() {
            @Override
            public void onSuccess(ArrayList<HospitalCityBean> data) {
                dismissProgressDialog();
                if (onGetCityListListener != null) onGetCityListListener.onGetCityListSuccess(data);
            }

            @Override
            public void onSuccess(HospitalCityBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                if (onGetCityListListener != null) onGetCityListListener.onGetCityListFailed(msg);
            }

            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
                if (onGetCityListListener != null) onGetCityListListener.onGetCityListFailed(error);
            }
        });
    }
    /**
     * Shows the dialog and requests the hospitals for one city code. Only a list reply is
     * delivered. Failures, errors and the other success shapes just close the dialog.
     */
    public void getHispitalByCity(String code) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getHispitalByCity(code, new HttpBack<HospitallByCity>() {
            @Override
            public void onSuccess(ArrayList<HospitallByCity> data) {
                dismissProgressDialog();
                onGetHospitalByCity.onGetHospitalByCity(data);
            }


            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(HospitallByCity data) {
                dismissProgressDialog();
            }
        });
    }
}
