/*
 * Runs a filtered hospital search. getSearchHospitalList shows a progress dialog and forwards its
 * eight string filters to the hospital network helper. It then delivers the list-overload result,
 * or the failure message, to the one optional OnGetHospitalList listener. The bean and string
 * success overloads and onError only close the dialog.
 */
package com.lannevan.yiling.presenter.hospital;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class SearchHospitalListP extends PresenterBase{
    /**
     * Optional: if it is left null, results are discarded after the dialog closes.
     */
    private OnGetHospitalList onGetHospitalList;

    public void setOnGetHospitalList(OnGetHospitalList onGetHospitalList) {
        this.onGetHospitalList = onGetHospitalList;
    }

    /**
     * All eight arguments pass straight through to the network layer, in the same order.
     */
    public void getSearchHospitalList(String sortBy, String currentPage, String diseaseId, String grade, String level, String searchContent, String area, String city){
        // The dialog is shown before the request and closed in each of the five callbacks.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getSearchHospitalList(sortBy, currentPage, diseaseId, grade, level, searchContent, area, city, new HttpBack<HospitalHospitalBean>() {
            @Override
            public void onSuccess(HospitalHospitalBean bean) {

                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String json) {

                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalHospitalBean> list) {
                dismissProgressDialog();
                if(onGetHospitalList!=null){
                    onGetHospitalList.onGetHospitalListSuccess(list);
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onGetHospitalList!=null){
                    onGetHospitalList.onGetHospitalListFailed(msg);
                }
            }
        });
    }
    /**
     * Success receives the list of HospitalHospitalBean. Failure receives only the message text,
     * without the code.
     */
    public interface OnGetHospitalList{
        void onGetHospitalListSuccess(ArrayList<HospitalHospitalBean> list);
        void onGetHospitalListFailed(String msg);
    }
}
