/*
 * Fetches data for a hospital picker through the hospital network helper: districts for a city
 * code and name, the common dictionaries keyed "orglevel" and "orggrade", and a city lookup by
 * name. Each request passes an anonymous HttpBack. Only some reply shapes are forwarded; the other
 * callbacks are empty. Forwarded replies go to the single OnDiquDataListener held in
 * onDiquDataListener and set through setOnDiquDataListener. Every forwarding callback checks that
 * field for null when the reply arrives, so a reply that comes with no listener set is dropped.
 * This presenter opens no progress dialog.
 */
package com.lannevan.yiling.presenter.hospital;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.selector.CityBean;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class HospitalSelectTypeP extends PresenterBase {
    /**
     * Only the list form of the response is passed on, as onDiquDataSuccess. The single-object
     * and string callbacks do nothing; error and failure are passed on as onDiquDataFailes.
     */
    public void getDiquData(String cityCode, String cityName){
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDiquData(cityCode, cityName, new HttpBack<CityBean>() {
            @Override
            public void onSuccess(CityBean data) {

            }

            @Override
            public void onSuccess(ArrayList<CityBean> data) {
                if (onDiquDataListener != null){
                    onDiquDataListener.onDiquDataSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int flag, String message) {
                if (onDiquDataListener != null){
                    onDiquDataListener.onDiquDataFailes(message);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (onDiquDataListener != null){
                    onDiquDataListener.onDiquDataFailes(error);
                }
            }
        });
    }

    public void getCommonDictionorglevel(){
        // Requests the dictionary keyed "orglevel". Only a list reply is forwarded, as
        // onTypeOneSuccess. The error and failure callbacks are empty, so the listener is told
        // nothing when this request goes wrong.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getCommonDiction("orglevel", new HttpBack<OrglevelBean>() {
            @Override
            public void onSuccess(OrglevelBean data) {

            }

            @Override
            public void onSuccess(ArrayList<OrglevelBean> data) {
                if (onDiquDataListener != null){
                    onDiquDataListener.onTypeOneSuccess(data);
                }

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int flag, String message) {

            }

            @Override
            public void onFailure(int code, String error) {

            }
        });
    }
    public void getCommonDictionorggrade(){
        // Same request shape as getCommonDictionorglevel but keyed "orggrade", and its list goes
        // to onTypeDataSuccess rather than onTypeOneSuccess. Both dictionaries arrive as
        // ArrayList<OrglevelBean>, so the method name is the only way a listener can tell them
        // apart.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getCommonDiction("orggrade", new HttpBack<OrglevelBean>() {
            @Override
            public void onSuccess(OrglevelBean data) {

            }

            @Override
            public void onSuccess(ArrayList<OrglevelBean> data) {
                if (onDiquDataListener != null){
                    onDiquDataListener.onTypeDataSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int flag, String message) {

            }

            @Override
            public void onFailure(int code, String error) {

            }
        });
    }
    //根据城市名获取城市相关信息
    public void getCityCodeByCity(String city){
        // A single-object reply and a string reply both go to onByCityNameToCityCodeSuccess, and
        // Java picks the CityBean or String overload from the argument type. A list reply, an
        // error and a failure all reach empty callbacks.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getCityCodeByCity(city, new HttpBack<CityBean>() {
            @Override
            public void onSuccess(CityBean data) {
                if (onDiquDataListener != null){
                    onDiquDataListener.onByCityNameToCityCodeSuccess(data);
                }
            }

            @Override
            public void onSuccess(ArrayList<CityBean> data) {

            }

            @Override
            public void onSuccess(String data) {
                if (onDiquDataListener != null){
                    onDiquDataListener.onByCityNameToCityCodeSuccess(data);
                }
            }

            @Override
            public void onError(int flag, String message) {

            }

            @Override
            public void onFailure(int code, String error) {

            }
        });
    }


    /**
     * Shared by all four requests. With several requests in flight at once, all their replies
     * reach this one listener, and it tells them apart only by which method is called.
     */
    private OnDiquDataListener onDiquDataListener;
    /**
     * The two onByCityNameToCityCodeSuccess overloads let the city lookup deliver either a parsed
     * CityBean or a raw string. onDiquDataFailes is the only failure method here, and only
     * getDiquData calls it.
     */
    public interface OnDiquDataListener{
        void onDiquDataSuccess(ArrayList<CityBean> arrayList);
        void onDiquDataFailes(String message);
        void onTypeDataSuccess(ArrayList<OrglevelBean> arrayList);
        void onTypeOneSuccess(ArrayList<OrglevelBean> arrayList);
        void onByCityNameToCityCodeSuccess(CityBean data);
        void onByCityNameToCityCodeSuccess(String data);
    }

    public void setOnDiquDataListener(OnDiquDataListener onDiquDataListener) {
        this.onDiquDataListener = onDiquDataListener;
    }
}
