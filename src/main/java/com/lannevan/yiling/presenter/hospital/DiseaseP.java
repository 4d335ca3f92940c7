/*
 * Loads disease types, the diseases of one type, and the diseases tied to a doctor id, each
 * through the hospital network layer. Each request shows the progress dialog first, and every
 * callback closes it. Type lists and disease lists go to the one OnGetDiseaseList listener through
 * separate success methods. Failures of all three requests go to its onGetDiseaseListFailed. The
 * list result of getDiseaseBySet alone uses the onGetDiseaseBySet listener, so a caller of
 * getDiseaseBySet learns of failures only if it also registers an OnGetDiseaseList.
 */
package com.lannevan.yiling.presenter.hospital;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalDiseaseBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class DiseaseP extends PresenterBase {
    /**
     * Shared by getDiseaseTypeList, getDiseaseList and the failure path of getDiseaseBySet; if it
     * is null those results are dropped.
     */
    OnGetDiseaseList onGetDiseaseList;
    /**
     * The field and its type share the name onGetDiseaseBySet; in the callbacks the name refers to
     * this field.
     */
    onGetDiseaseBySet onGetDiseaseBySet;
    public void setOnGetDiseaseList(OnGetDiseaseList onGetDiseaseList){
        this.onGetDiseaseList = onGetDiseaseList;
    }
    public void setonGetDiseaseBySet(onGetDiseaseBySet onGetDiseaseBySet){
        this.onGetDiseaseBySet = onGetDiseaseBySet;
    }

    /**
     * Type lists arrive through onGetDiseaseTypeListSuccess, which keeps them apart from disease
     * lists on the same listener.
     */
    public void getDiseaseTypeList(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDiseaseType(new HttpBack<HospitalDiseaseBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // The failure method is the same one getDiseaseList uses, so a failure message
                // does not say which request failed.
                if (onGetDiseaseList != null) onGetDiseaseList.onGetDiseaseListFailed(msg);
            }

            @Override
            public void onSuccess(HospitalDiseaseBean hospitalDiseaseBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalDiseaseBean> as) {
                dismissProgressDialog();
                if (onGetDiseaseList != null) onGetDiseaseList.onGetDiseaseTypeListSuccess(as);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // onError only closes the dialog; no listener hears of it.
            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the diseases for the given diseaseTypeId; the value is passed to the network layer
     * unchanged.
     */
    public void getDiseaseList(String diseaseTypeId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDiseaseList(diseaseTypeId, new HttpBack<HospitalDiseaseBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if (onGetDiseaseList != null) onGetDiseaseList.onGetDiseaseListFailed(msg);
            }

            @Override
            public void onSuccess(HospitalDiseaseBean hospitalDiseaseBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalDiseaseBean> as) {
                dismissProgressDialog();
                if (onGetDiseaseList != null) onGetDiseaseList.onGetDiseaseListSuccess(as);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * doctorId is an int here while the other requests take Strings; it is passed on unchanged.
     */
    public void getDiseaseBySet(int doctorId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDiseaseBySet(doctorId, new HttpBack<HospitalDiseaseBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Failure goes to onGetDiseaseList, not to onGetDiseaseBySet, whose interface has
                // no failure method.
                if (onGetDiseaseList != null) onGetDiseaseList.onGetDiseaseListFailed(msg);
            }

            @Override
            public void onSuccess(HospitalDiseaseBean hospitalDiseaseBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalDiseaseBean> as) {
                dismissProgressDialog();
                if (onGetDiseaseBySet!=null) onGetDiseaseBySet.getDiseaseBySet(as);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * onGetDiseaseListFailed serves all three requests of this presenter.
     */
    public interface OnGetDiseaseList{
        void onGetDiseaseTypeListSuccess(ArrayList<HospitalDiseaseBean> as);
        void onGetDiseaseListSuccess(ArrayList<HospitalDiseaseBean> as);
        void onGetDiseaseListFailed(String msg);
    }
    /**
     * Its only method receives the list from getDiseaseBySet.
     */
    public interface onGetDiseaseBySet{
        void getDiseaseBySet(ArrayList<HospitalDiseaseBean> as);
    }
}
