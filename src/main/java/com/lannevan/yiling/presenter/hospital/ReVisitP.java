/*
 * Presenter for return-visit records. Each public method shows a progress dialog, sends one
 * request through the hospital network helper, and reports the outcome to the optional listener
 * registered for that request. The three listener fields are set through separate setters and are
 * independent, so a screen registers only the ones it needs. Each callback closes the dialog
 * first. Success is forwarded from one onSuccess overload per request: the list for myRevisit, the
 * bean for myRevisitDetail and the raw JSON for revisitUpdate. Failure is forwarded from
 * onFailure, while onError and the other success overloads only close the dialog.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.MyReVisitBean;
import com.lannevan.yiling.bean.hospital.RevisitDetailsBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class ReVisitP extends PresenterBase {

    /**
     * Each field is optional: every callback checks its own listener for null, so an unset
     * listener means the result is dropped once the dialog closes.
     */
    OnGetVisitDetailListener onGetVisitDetailListener;
    OnGetVisitListListener onGetVisitListListener;
    OnUpdateVisitListener onUpdateVisitListener;

    public void setOnGetVisitDetailListener(OnGetVisitDetailListener onGetVisitDetailListener) {
        this.onGetVisitDetailListener = onGetVisitDetailListener;
    }

    public void setOnGetVisitListListener(OnGetVisitListListener onGetVisitListListener) {
        this.onGetVisitListListener = onGetVisitListListener;
    }

    public void setOnUpdateVisitListener(OnUpdateVisitListener onUpdateVisitListener) {
        this.onUpdateVisitListener = onUpdateVisitListener;
    }

    /**
     * The activity is handed to the base class before any request can run.
     */
    public ReVisitP(Activity activity) {
        setActivity(activity);
    }

    /**
     * Paged list request. pageIndex and pageSize pass unchanged to the network helper, and the
     * result goes to onGetVisitListListener.
     */
    public void myRevisit(int pageIndex, int pageSize){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().myRevisit(pageIndex, pageSize, new HttpBack<MyReVisitBean>() {
            @Override
            public void onSuccess(MyReVisitBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyReVisitBean> list) {
                dismissProgressDialog();
                if(onGetVisitListListener!=null){
                    onGetVisitListListener.onGetVisitListSuccess(list);
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            // Only the message reaches the listener; the numeric code is not passed on.
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onGetVisitListListener!=null){
                    onGetVisitListListener.onGetVisitListFailed(msg);
                }
            }
        });
    }
    /**
     * Fetches one record by id. Its result comes through the single-bean overload, unlike
     * myRevisit, which uses the list overload.
     */
    public void myRevisitDetail(String id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().myRevisitDetail(id, new HttpBack<RevisitDetailsBean>() {
            @Override
            public void onSuccess(RevisitDetailsBean bean) {
                dismissProgressDialog();
                if(onGetVisitDetailListener!=null){
                    onGetVisitDetailListener.onGetVisitDetailSuccess(bean);
                }
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<RevisitDetailsBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onGetVisitDetailListener!=null){
                    onGetVisitDetailListener.onGetVisitDetailFailed(msg);
                }
            }
        });
    }
    /**
     * The four strings pass to the network helper in this order. Success hands the raw JSON
     * string, not a parsed bean, to onUpdateVisitSuccess.
     */
    public void revisitUpdate(String attitude,String isbetter,String orderId,String symptom){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().revisitUpdate(attitude, isbetter, orderId, symptom, new HttpBack<MyReVisitBean>() {
            @Override
            public void onSuccess(MyReVisitBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                if(onUpdateVisitListener!=null){
                    onUpdateVisitListener.onUpdateVisitSuccess(json);
                }
            }

            @Override
            public void onSuccess(ArrayList<MyReVisitBean> list) {
                dismissProgressDialog();
            }

            // onError closes the dialog but calls neither listener method, so a screen waiting on
            // the listener gets no callback from this path.
            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onUpdateVisitListener!=null){
                    onUpdateVisitListener.onUpdateVisitFailed(msg);
                }
            }
        });
    }

    /**
     * Each listener interface has one success method and one failure method, and matches exactly
     * one request method above.
     */
    public interface OnGetVisitListListener{
        void onGetVisitListSuccess(ArrayList<MyReVisitBean> list);
        void onGetVisitListFailed(String msg);
    }
    public interface OnGetVisitDetailListener{
        void onGetVisitDetailSuccess(RevisitDetailsBean bean);
        void onGetVisitDetailFailed(String msg);
    }
    public interface OnUpdateVisitListener{
        void onUpdateVisitSuccess(String msg);
        void onUpdateVisitFailed(String msg);
    }
}
