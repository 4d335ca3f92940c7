/*
 * Wraps the address list, delete and update requests of the hospital network helper and reports
 * each outcome to its own optional listener. A caller builds it with an Activity, then chains
 * listenList, listenUpdate and listenDelete, each returning this, before calling addressList,
 * addressDelete or addressUpdate. Each request opens the progress dialog first. Each listener is
 * null-checked, so an operation whose listener was never set still runs but reports nothing. List
 * success arrives as an ArrayList, delete success as a String, and update success as a single
 * bean.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalAddressBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class AddressP extends PresenterBase {
    /**
     * These fields are package-private and start null. The listen methods set them, and a later
     * call replaces the earlier listener.
     */
    OnGetAddressListListener onGetAddressListListener;
    OnAddressDeleteListener onAddressDeleteListener;
    OnAddressUpdateListener onAddressUpdateListener;

    public AddressP(Activity activity) {
        setActivity(activity);
    }

    /**
     * Returns this so setup can chain, for example new AddressP(a).listenList(l).listenDelete(d).
     * A listener can also be set after a request starts, because callbacks read the field only
     * when the response arrives.
     */
    public AddressP listenList(OnGetAddressListListener addressPListenListListener) {
        onGetAddressListListener = addressPListenListListener;
        return this;
    }

    public AddressP listenUpdate(OnAddressUpdateListener addressPListenUpdateListener) {
        onAddressUpdateListener = addressPListenUpdateListener;
        return this;
    }

    public AddressP listenDelete(OnAddressDeleteListener onAddressDeleteListener) {
        this.onAddressDeleteListener = onAddressDeleteListener;
        return this;
    }

    /****
     * 获取收货地址列表
     */
    public void addressList() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().addressList(new HttpBack<HospitalAddressBean>() {
            @Override
            public void onSuccess(HospitalAddressBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalAddressBean> data) {
                dismissProgressDialog();
                // The null check lets a screen that only deletes or updates skip the list listener
                // without a NullPointerException.
                if (onGetAddressListListener!=null){
                    onGetAddressListListener.onGetAddressListSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // A failure passes the server message to the listener instead of showing a toast.
                // onError below reaches no listener at all.
                if (onGetAddressListListener!=null){
                    onGetAddressListListener.onGetAddressListFailed(msg);
                }
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /***
     * 订单地址删除
     * @param id
     */
    public void addressDelete(String id) {
        showProgressDialog();
        // The id goes to the helper unchanged. On the String success, the listener gets the raw
        // string rather than a parsed bean.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().addressDelete(id, new HttpBack<HospitalAddressBean>() {
            @Override
            public void onSuccess(HospitalAddressBean data) {
            }

            @Override
            public void onSuccess(ArrayList<HospitalAddressBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                dismissProgressDialog();
                if (onAddressDeleteListener!= null){
                    onAddressDeleteListener.onAddressDeleteSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if (onAddressDeleteListener!=null){
                    onAddressDeleteListener.onAddressDeleteFailed(msg);
                }
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }
/***
 * 收货地址修改
 */
    public void addressUpdate(String acode, String address, String ccode, String pcode, String phone, String username, String isdefault, String addressId) {
        showProgressDialog();
        // All eight values pass through in this order, ending with addressId. The helper's
        // parameter order must match, because every value is a String and a swap would still
        // compile.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().addressUpdate(acode,  address,  ccode,  pcode,  phone,  username,  isdefault,  addressId, new HttpBack<HospitalAddressBean>() {
            @Override
            public void onSuccess(HospitalAddressBean data) {
                dismissProgressDialog();
                // Update success comes through the single-bean callback, so the listener receives
                // one HospitalAddressBean.
                if (onAddressUpdateListener!=null){
                    onAddressUpdateListener.onAddressUpdateSuccess(data);
                }
            }

            @Override
            public void onSuccess(ArrayList<HospitalAddressBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if (onAddressUpdateListener!=null){
                    onAddressUpdateListener.onAddressUpdateFailed(msg);;
                }
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Each of the three listener interfaces pairs a success callback with a failure callback that
     * carries the message string.
     */
    public interface OnGetAddressListListener {
        public void onGetAddressListSuccess(ArrayList<HospitalAddressBean> hospitalAddressBeans);

        public void onGetAddressListFailed(String message);
    }

    public interface OnAddressDeleteListener {
        public void onAddressDeleteSuccess(String hospitalAddressBean);

        public void onAddressDeleteFailed(String message);
    }

    public interface OnAddressUpdateListener {
        public void onAddressUpdateSuccess(HospitalAddressBean hospitalAddressBean);

        ;

        public void onAddressUpdateFailed(String message);
    }
}
