/*
 * Handles three distribution requests: applying for distribution, paging commission records, and
 * loading distribution info. Each constructor keeps only its own callback, so an instance serves
 * just the request that matches it. Every reply closes the progress dialog. Error and failure
 * replies also show msg via makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.CommissionBean;
import com.lannevan.yiling.bean.mine.EndorsementInfoBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class EndorsementP extends PresenterBase {
    private IFace face;
    private ApplyFace applyFace;
    private EndorFace endorFace;

    /**
     * Each of the three constructors sets one of applyFace, face and endorFace, and the other two
     * stay null. For example, calling getdistribution on an instance built with an ApplyFace has
     * no endorFace to report to.
     */
    public EndorsementP(ApplyFace applyFace, Activity activity) {
        this.applyFace = applyFace;
        setActivity(activity);
    }

    public EndorsementP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public EndorsementP(EndorFace endorFace, Activity activity) {
        this.endorFace = endorFace;
        setActivity(activity);
    }

    public interface ApplyFace{
        void onSuccess();
    }

    public interface IFace{
        void onSuccess(ArrayList<CommissionBean> list);
    }

    public interface EndorFace{
        void getEndorInfo(EndorsementInfoBean bean);
    }

    /**
     * Opens the submit dialog before the request. Only a plain string reply counts as success, and
     * it calls applyFace.onSuccess with no data.
     */
    public void applydistribution(){
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().applydistribution(new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                applyFace.onSuccess();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Opens no dialog itself, yet every reply calls dismissProgressDialog. pageIndex and pageSize
     * are sent as strings, and incomeStatus is sent as an int.
     */
    public void getCommissionrecod(String pageIndex, String pageSize, int incomeStatus){
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCommissionrecod(pageIndex, pageSize, incomeStatus, new HttpBack<CommissionBean>() {
            @Override
            public void onSuccess(CommissionBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CommissionBean> list) {
                dismissProgressDialog();
                // Requires the IFace constructor; the list is passed on as received.
                face.onSuccess(list);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Sends no arguments and opens no dialog. A bean reply is passed to getEndorInfo, a plain
     * string reply calls getEndorInfo(null), and a list reply is dropped.
     */
    public void getdistribution(){
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getdistribution(new HttpBack<EndorsementInfoBean>() {
            @Override
            public void onSuccess(EndorsementInfoBean bean) {
                dismissProgressDialog();
                endorFace.getEndorInfo(bean);
            }

            @Override
            public void onSuccess(ArrayList<EndorsementInfoBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                // A string reply carries no bean, so the view receives null and must accept it as
                // a valid outcome.
                endorFace.getEndorInfo(null);
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // Failure is handled the same way as error here.
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
}
