/*
 * Handles two new-user requests from the home part of NetworkUtils: claiming a coupon and fetching
 * the new-user gift. Each constructor stores one listener: Face for coupon results or IFace for
 * the gift. The other listener stays null, so an instance serves only the request whose listener
 * it holds. Both requests forward only the single-bean success and call dismissProgressDialog in
 * every callback. They show text through makeText on onFailure but never on onError.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.home.GetNewUserGiftBean;
import com.lannevan.yiling.bean.home.TakeCounpBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class NewUserP extends PresenterBase {

    private Face face;
    private IFace iFace;

    public NewUserP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public NewUserP(IFace iFace, Activity activity) {
        this.iFace = iFace;
        setActivity(activity);
    }


    /**
     * This is the only request in these presenters that calls showSubmitDialog before sending.
     * Every callback then calls dismissProgressDialog, whether it is a success, an error or a
     * failure. The claimed coupon bean goes to face, so the instance must have been built with the
     * Face constructor.
     */
    public void takeCounp(String couponId) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().takeCounp(couponId, new HttpBack<TakeCounpBean>() {
            @Override
            public void onSuccess(TakeCounpBean bean) {
                dismissProgressDialog();
                face.takeCounp(bean);
            }

            @Override
            public void onSuccess(ArrayList<TakeCounpBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);

            }
        });
    }


    public interface Face {
        void takeCounp(TakeCounpBean bean);
    }

    /**
     * Unlike takeCounp, no dialog is shown before the request. The gift bean goes to iFace, which
     * is set only by the IFace constructor.
     */
    public void getNewUserGift() {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getNewUserGift(new HttpBack<GetNewUserGiftBean>() {
            @Override
            public void onSuccess(GetNewUserGiftBean bean) {
                dismissProgressDialog();
                iFace.getNewGift(bean);
            }

            @Override
            public void onSuccess(ArrayList<GetNewUserGiftBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    public interface IFace {
        void getNewGift(GetNewUserGiftBean bean);
    }

}
