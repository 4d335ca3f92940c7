/*
 * Handles patient records: listing, reading one, inserting or updating, setting the default,
 * updating health fields such as isDiabetes and isSmoking, and deleting. The listen* methods
 * return this, so registration can chain into a request, for example new
 * HospitalPatientP(a).listenList(l).patientList(). Each request shows the progress dialog and
 * every callback closes it. onFailure reaches a failure method where one exists, while onError
 * only closes the dialog. patientInsertOrUpdate, patientUpdateDefault and patientUpdateDanger all
 * report through the single update listener.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class HospitalPatientP extends PresenterBase {
    /**
     * These fields are package-private and null until set. Every callback checks them for null,
     * except the delete listener in deletePatient.
     */
    OnGetPatientListListener onGetPatientListListener;
    OnPatientUpdateListener onPatientUpdateListener;
    OnPatientDetailListener onPatientDetailListener;
    OnDeletePatientListener onDeletePatientListener;

    /**
     * Returns this so a request call can follow directly on the same expression.
     */
    public HospitalPatientP listenList(OnGetPatientListListener onGetPatientListListener) {
        this.onGetPatientListListener = onGetPatientListListener;
        return this;
    }

    public HospitalPatientP listenUpdate(OnPatientUpdateListener onPatientUpdateListener) {
        this.onPatientUpdateListener = onPatientUpdateListener;
        return this;
    }

    public HospitalPatientP listenDetail(OnPatientDetailListener onPatientDetailListener) {
        this.onPatientDetailListener = onPatientDetailListener;
        return this;
    }

    /**
     * Unlike the listen* methods, this setter does not return this. It must be called before
     * deletePatient.
     */
    public void setOnDeletePatientListener(OnDeletePatientListener onDeletePatientListener) {
        this.onDeletePatientListener = onDeletePatientListener;
    }

    public interface OnGetPatientListListener {
        void onPatientListSuccess(ArrayList<HospitalPatientBean> data);

        void onPatientListFailed(String msg);
    }

    /**
     * Success carries a bean only when patientInsertOrUpdate gets a single-bean reply. Every other
     * success path passes null, so implementations must accept null.
     */
    public interface OnPatientUpdateListener {
        void onPatientUpdateSuccess(HospitalPatientBean data);

        void onPatientUpdateFailed(String msg);
    }

    /**
     * Only a single-bean reply from patientDetail reaches the success method. The list and String
     * replies are dropped.
     */
    public interface OnPatientDetailListener {
        void onPatientDetailSuccess(HospitalPatientBean data);

        void onPatientDetailFailed(String msg);
    }
    /**
     * Has no failure method, so delete failures and errors produce no callback.
     */
    public interface OnDeletePatientListener {
        void deleteSuccess();
    }

    public HospitalPatientP(Activity activity) {
        setActivity(activity);
    }

    /**
     * Requests every patient with no arguments. Only the list reply is forwarded to the listener.
     */
    public void patientList() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().patientList(new HttpBack<HospitalPatientBean>() {

            @Override
            public void onSuccess(ArrayList<HospitalPatientBean> data) {
                dismissProgressDialog();
                if (onGetPatientListListener != null)
                    onGetPatientListListener.onPatientListSuccess(data);
            }

            @Override
            public void onSuccess(HospitalPatientBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                if (onGetPatientListListener != null)
                    onGetPatientListListener.onPatientListFailed(msg);
            }

            // Errors close the dialog but notify no listener, so the screen gets no failure
            // callback in this case.
            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Requests one patient by id and delivers only the single-bean reply.
     */
    public void patientDetail(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().patientDetail(id, new HttpBack<HospitalPatientBean>() {

            @Override
            public void onSuccess(HospitalPatientBean data) {
                dismissProgressDialog();
                if (onPatientDetailListener != null)
                    onPatientDetailListener.onPatientDetailSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<HospitalPatientBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                if (onPatientDetailListener != null) onPatientDetailListener.onPatientDetailFailed(msg);
            }

            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Performs no validation; all eighteen strings go to the network layer in this same order, so
     * a new field must be added at the same position in both signatures.
     */
    public void patientInsertOrUpdate(String acode, String address, String birth, String ccode, String cerno, String certype,
                                      String contactname, String countryId, String name, String nationId, String pcode, String phone,
                                      String sex, String verCode, String verCodePhone, String isDefault,
                                      String patientId, String type) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().patientInsertOrUpdate(acode, address, birth, ccode, cerno, certype,
                contactname, countryId, name, nationId, pcode, phone,
                sex, verCode, verCodePhone, isDefault,
                patientId, type,
                new HttpBack<HospitalPatientBean>() {
                    @Override
                    public void onSuccess(HospitalPatientBean data) {
                        dismissProgressDialog();
                        if (onPatientUpdateListener != null)
                            onPatientUpdateListener.onPatientUpdateSuccess(data);
                    }

                    // A String reply counts as success but carries no bean, so null is passed.
                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        if (onPatientUpdateListener != null)
                            onPatientUpdateListener.onPatientUpdateSuccess(null);
                    }

                    @Override
                    public void onSuccess(ArrayList<HospitalPatientBean> data) {
                        dismissProgressDialog();
                        if (onPatientUpdateListener != null)
                            onPatientUpdateListener.onPatientUpdateSuccess(null);
                    }


                    @Override
                    public void onFailure(int type, String msg) {
                        dismissProgressDialog();
                        if (onPatientUpdateListener != null)
                            onPatientUpdateListener.onPatientUpdateFailed(msg);
                    }

                    // Errors here only close the dialog; onPatientUpdateFailed receives onFailure
                    // text alone.
                    @Override
                    public void onError(int i, String error) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Every success shape reports onPatientUpdateSuccess(null), so the listener cannot tell which
     * reply shape arrived.
     */
    public void patientUpdateDefault(String isDefault, String patientId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().patientUpdateDefault(isDefault, patientId,new HttpBack<BaseBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if (onPatientUpdateListener != null)
                    onPatientUpdateListener.onPatientUpdateSuccess(null);
            }

            @Override
            public void onSuccess(ArrayList<BaseBean> data) {
                dismissProgressDialog();
                if (onPatientUpdateListener != null)
                    onPatientUpdateListener.onPatientUpdateSuccess(null);
            }

            @Override
            public void onSuccess(BaseBean data) {
                dismissProgressDialog();
                if (onPatientUpdateListener != null)
                    onPatientUpdateListener.onPatientUpdateSuccess(null);
            }

            @Override
            public void onFailure(int type, String msg) {
                dismissProgressDialog();
                if (onPatientUpdateListener != null)
                    onPatientUpdateListener.onPatientUpdateFailed(msg);
            }

            @Override
            public void onError(int i, String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Passes the eight strings unchanged, with patientId last. Any success shape reports null
     * through the shared update listener.
     */
    public void patientUpdateDanger(String familyhis, String isDiabetes, String isDislipidemia, String isDrink,
                                    String isFeritin, String isSmoking, String medicalhis, String patientId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().patientUpdateDanger(familyhis, isDiabetes, isDislipidemia, isDrink,
                isFeritin, isSmoking, medicalhis, patientId, new HttpBack<BaseBean>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        if (onPatientUpdateListener != null)
                            onPatientUpdateListener.onPatientUpdateSuccess(null);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        dismissProgressDialog();
                        if (onPatientUpdateListener != null)
                            onPatientUpdateListener.onPatientUpdateSuccess(null);
                    }

                    @Override
                    public void onSuccess(ArrayList<BaseBean> data) {
                        dismissProgressDialog();
                        if (onPatientUpdateListener != null)
                            onPatientUpdateListener.onPatientUpdateSuccess(null);
                    }

                    @Override
                    public void onFailure(int type, String msg) {
                        dismissProgressDialog();
                        if (onPatientUpdateListener != null)
                            onPatientUpdateListener.onPatientUpdateFailed(msg);
                    }

                    @Override
                    public void onError(int i, String error) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * The delete listener must be set before a String reply arrives, since it is called without a
     * null check. List replies, failures and errors only close the dialog.
     */
    public void deletePatient(int id) {

        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().deletePatient(id, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                onDeletePatientListener.deleteSuccess();
            }

            @Override
            public void onSuccess(ArrayList<String> data) {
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
        });
    }
}
