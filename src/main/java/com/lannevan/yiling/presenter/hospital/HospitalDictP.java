/*
 * Fetches three kinds of reference data: the nation list, the country list and the dictionary
 * entries of a HospitalDictType. Each kind is reported to its own listener. Listeners are attached
 * through listen methods that return this, as in new
 * HospitalDictP(activity).listenNation(n).listenDict(d).getDict(type). None of these requests
 * shows or closes a progress dialog. Only the list success and onFailure callbacks act; the
 * single-bean and string successes and onError are empty.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalCountryBean;
import com.lannevan.yiling.bean.hospital.HospitalDictBean;
import com.lannevan.yiling.bean.hospital.NationBean;
import com.lannevan.yiling.enumer.HospitalDictType;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 描述：医院字典
 */
public class HospitalDictP extends PresenterBase {
    /**
     * Each may be null, which turns the matching result or failure into a no-op.
     */
    OnGetNationListener onGetNationListener;
    OnGetCountryListener onGetCountryListener;
    OnGetDictListener onGetDictListener;

    public HospitalDictP(Activity activity) {
        setActivity(activity);
    }

    /**
     * Returns this so listener setup can be chained before a request; calling it again replaces
     * the earlier listener.
     */
    public HospitalDictP listenNation(OnGetNationListener onGetNationListener) {
        this.onGetNationListener = onGetNationListener;
        return this;
    }

    public HospitalDictP listenCountry(OnGetCountryListener onGetCountryListener) {
        this.onGetCountryListener = onGetCountryListener;
        return this;
    }

    public HospitalDictP listenDict(OnGetDictListener onGetDictListener) {
        this.onGetDictListener = onGetDictListener;
        return this;
    }

    /**
     * The nation list arrives in the list overload of onSuccess and goes straight to the nation
     * listener.
     */
    public void getNationList() {
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getNationList(new HttpBack<NationBean>() {
            @Override
            public void onSuccess(NationBean nationBean) {

            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onSuccess(ArrayList<NationBean> as) {
                if (onGetNationListener != null) onGetNationListener.onGetNationSuccess(as);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (onGetNationListener != null) onGetNationListener.onGetNationFailed(msg);
            }

            // An error outcome is swallowed here, so the listener hears neither success nor
            // failure.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Same flow as getNationList, reporting to the country listener.
     */
    public void getCountry() {
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getCountry(new HttpBack<HospitalCountryBean>() {
            @Override
            public void onSuccess(HospitalCountryBean hospitalCountryBean) {

            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onSuccess(ArrayList<HospitalCountryBean> as) {
                if (onGetCountryListener != null) onGetCountryListener.onGetCountrySuccess(as);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (onGetCountryListener != null) onGetCountryListener.onGetCountryFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * dictType selects what the network layer fetches, but the type reported back is read from the
     * response, not taken from this argument.
     */
    public void getDict(HospitalDictType dictType) {
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDict(dictType, new HttpBack<HospitalDictBean>() {
            @Override
            public void onSuccess(HospitalDictBean hospitalDictBean) {

            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onSuccess(ArrayList<HospitalDictBean> as) {
                // A null or empty list produces no callback at all, not even a failure. Otherwise
                // only the first element's getType() is consulted, mapped through
                // HospitalDictType.getByType. For example, a response whose first entry has type t
                // is reported as getByType(t) together with the whole list. This lets one listener
                // shared by several getDict calls tell the lists apart.
                if (onGetDictListener != null) if (as != null && !as.isEmpty()) onGetDictListener.onGetDictSuccess(HospitalDictType.getByType(as.get(0).getType()), as);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (onGetDictListener != null) onGetDictListener.onGetDictFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
    public interface OnGetNationListener{
        void onGetNationSuccess(ArrayList<NationBean> as);
        void onGetNationFailed(String msg);
    }
    public interface OnGetCountryListener{
        void onGetCountrySuccess(ArrayList<HospitalCountryBean> as);
        void onGetCountryFailed(String msg);
    }
    /**
     * onGetDictSuccess pairs the list with the type derived from its first entry.
     */
    public interface OnGetDictListener{
        void onGetDictSuccess(HospitalDictType type, ArrayList<HospitalDictBean> as);
        void onGetDictFailed(String msg);
    }

}
