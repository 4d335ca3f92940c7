/*
 * Loads balance records and withdrawal application records, and submits a withdrawal request,
 * reporting to one of two view callbacks. The IFace constructor serves the two paged list calls,
 * which hand an ArrayList of WithdrawalList to face. The WithFace constructor serves txapply,
 * which signals success to withFace without data. Each instance holds only the callback it was
 * built with, so the methods used must match the constructor chosen.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.WithdrawalList;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class WithdrawalListP extends PresenterBase {
    private IFace face;
    private WithFace withFace;

    public WithdrawalListP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public WithdrawalListP(WithFace withFace, Activity activity) {
        this.withFace = withFace;
        setActivity(activity);
    }

    /**
     * Only the ArrayList-shaped success forwards data to face; the single-object and plain-string
     * successes just close the dialog.
     */
    public void listUserBalance(String page, String pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().listUserBalance(page, pageSize, new HttpBack<WithdrawalList>() {
            @Override
            public void onSuccess(WithdrawalList withdrawalList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<WithdrawalList> list) {
                dismissProgressDialog();
                face.onSuccess(list);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    /**
     * Follows the same flow as listUserBalance against a different request and reports to the same
     * face callback, so a view cannot tell the two result lists apart by callback.
     */
    public void getapplyrecod(String page, String pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getapplyrecod(page, pageSize, new HttpBack<WithdrawalList>() {
            @Override
            public void onSuccess(WithdrawalList withdrawalList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<WithdrawalList> list) {
                dismissProgressDialog();
                face.onSuccess(list);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    public void txapply(String bankId, String price) {
        // Unlike the list loads, the withdrawal submission opens the submit dialog first; every
        // branch below closes it.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().txapply(bankId, price, new HttpBack<String>() {


            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                // The server's reply string is dropped, since onWithSuccess carries no data.
                withFace.onWithSuccess();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                // Server errors and transport failures both show strMsg as given and skip
                // withFace.
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    public interface IFace {
        void onSuccess(ArrayList<WithdrawalList> s);
    }

    public interface WithFace {
        void onWithSuccess();
    }
}
