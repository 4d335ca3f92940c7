/*
 * Manages the user's delivery addresses: adding, listing, deleting, marking as default, editing,
 * and loading the address used at payment. Each of these is one MainNetworkUtils request. Each
 * constructor stores one of four callback interfaces and leaves the other three null, so an
 * instance may only call the methods that report to its interface. AddFace serves addAddressData;
 * ListFace serves getAddressList, putAddressDelete and putAddressDefault; EditFace serves
 * editAddressData; PayaddrFace serves getPayaddress. Submits open a submit dialog and list actions
 * a progress dialog, and the callbacks close it in every method except getPayaddress.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.AddressListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressP extends PresenterBase {
    /**
     * Only the field that matches the constructor used is set. A method whose face is null throws
     * a NullPointerException when its callback reaches that face.
     */
    private AddFace addFace;
    private ListFace listFace;
    private EditFace editFace;
    private PayaddrFace payaddrFace;

    /**
     * Binds the add-address flow and leaves listFace, editFace and payaddrFace null.
     */
    public AddressP(AddFace addFace, Activity activity) {
        this.addFace = addFace;
        setActivity(activity);
    }

    /**
     * Binds the list, delete and default flows, which all share ListFace.
     */
    public AddressP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    public AddressP(EditFace editFace, Activity activity) {
        this.editFace = editFace;
        setActivity(activity);
    }

    public AddressP(PayaddrFace payaddrFace, Activity activity) {
        this.payaddrFace = payaddrFace;
        setActivity(activity);
    }

    public interface AddFace {
        void addAddressSuccess(String result);
    }

    public interface ListFace {
        void getAddressSuccess(List<AddressListBean> list);

        void putDeleteSuccess(String result);

        void putDefaultSuccess(String result);
    }

    public interface EditFace {
        void editAddressSuccess(String result);
    }

    /**
     * setAddressFail covers a plain-string reply as well as errors and failures. It therefore
     * means that no address bean arrived, not only that the network failed.
     */
    public interface PayaddrFace {
        void setAddressSuccess(AddressListBean bean);

        void setAddressFail();
    }

    /**
     * Submits a new address. Every field, including isDefault, is passed to the network
     * layer as a string exactly as given.
     */
    public void addAddressData(String provinceName, String provinceCode, String cityName, String cityCode,
                               String areaName, String areaCode, String address, String name,
                               String mobile, String isDefault, String longitude, String latitude) {
        // A submit dialog covers the request, and every callback below closes it.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils()
                .getMainNetworkUtils()
                .addAddressData(provinceName, provinceCode, cityName, cityCode, areaName,
                        areaCode, address, name, mobile, isDefault, longitude,
                        latitude, new HttpBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                dismissProgressDialog();
                                addFace.addAddressSuccess(result);
                            }

                            @Override
                            public void onSuccess(ArrayList<String> list) {
                                dismissProgressDialog();
                            }

                            // A server-reported error only closes the dialog. Unlike onFailure, it
                            // shows no toast and does not call AddFace.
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
     * The list arrives only through the ArrayList overload, which is the only one that reaches
     * ListFace. Whatever list the network layer supplies, empty included, is passed on without
     * checks. A single-bean or string reply only closes the dialog.
     */
    public void getAddressList() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getMainNetworkUtils()
                .getAddressList(new HttpBack<AddressListBean>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(AddressListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<AddressListBean> list) {
                        dismissProgressDialog();
                        listFace.getAddressSuccess(list);
                    }

                    // Errors close the dialog with no toast, and only onFailure shows the message.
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
     * Deletes by the id exactly as given. The reply string goes unparsed to putDeleteSuccess, and
     * on error or failure the face is not called.
     */
    public void putAddressDelete(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getMainNetworkUtils()
                .putAddressDelete(id, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        listFace.putDeleteSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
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
     * Follows the same pattern as putAddressDelete but reports to putDefaultSuccess.
     */
    public void putAddressDefault(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getMainNetworkUtils()
                .putAddressDefault(id, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        listFace.putDefaultSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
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
     * Opens no dialog, and none of its callbacks closes one. An AddressListBean goes to
     * setAddressSuccess, while a string reply, an error or a failure each call setAddressFail. A
     * list reply calls neither method.
     */
    public void getPayaddress() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getPayaddress(new HttpBack<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean bean) {
                payaddrFace.setAddressSuccess(bean);
            }

            @Override
            public void onSuccess(String result) {
                payaddrFace.setAddressFail();
            }

            @Override
            public void onSuccess(ArrayList<AddressListBean> list) {

            }

            @Override
            public void onError(int code, String message) {
                payaddrFace.setAddressFail();
            }

            @Override
            public void onFailure(int code, String message) {
                payaddrFace.setAddressFail();
            }
        });
    }

    /**
     * Mirrors addAddressData with addressId sent first. Every value is forwarded as a string
     * unchanged. Errors close the dialog without a toast, while failures show the message.
     */
    public void editAddressData(String addressId, String provinceName,
                                String provinceCode, String cityName, String cityCode, String areaName,
                                String areaCode, String address, String name,
                                String mobile, String isDefault, String longitude,
                                String latitude) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils()
                .getMainNetworkUtils()
                .editAddressData(addressId, provinceName, provinceCode, cityName, cityCode, areaName,
                        areaCode, address, name, mobile, isDefault, longitude,
                        latitude, new HttpBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                dismissProgressDialog();
                                editFace.editAddressSuccess(result);
                            }

                            @Override
                            public void onSuccess(ArrayList<String> list) {
                                dismissProgressDialog();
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
}
