/*
 * Drives a sign-in and points screen. IssignIn reads the sign-in state and signIn performs the
 * sign-in. getpoint reads the point balance, getpointway lists point types and getpointspulist
 * pages the exchangeable goods. All results go to one IFace. After a successful sign-in, signIn
 * chains into getpoint. Only IssignIn and signIn open a dialog; the other three open none but
 * still call dismissProgressDialog in each callback.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.ExchangeGoodBean;
import com.lannevan.yiling.bean.mine.IsSignIn;
import com.lannevan.yiling.bean.mine.PointTypeBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class SignInP extends PresenterBase {

    private IFace face;

    public SignInP(IFace iFace, Activity activity) {
        face = iFace;
        setActivity(activity);
    }

    /**
     * IssignIn
     */
    public void IssignIn() {
        // The bean reaches isSignIn with temp as parsed, unlike signIn, which sets temp to 1
        // first.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().IssignIn(new HttpBack<IsSignIn>() {

            @Override
            public void onSuccess(IsSignIn info) {
                dismissProgressDialog();
                face.isSignIn(info);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<IsSignIn> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorType, String msg) {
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
     * getpoint
     */
    public void getpoint() {
        // Opens no dialog; when reached from signIn, that request's dialog has already been
        // dismissed. The balance arrives as a string and is passed to showPoint unparsed.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getpoint(new HttpBack<String>() {

            @Override
            public void onSuccess(String point) {
                dismissProgressDialog();
                face.showPoint(point);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorType, String msg) {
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
     * 积分类型接口
     */
    public void getpointway() {
        // The types arrive through the list overload; the bean and string overloads only close the
        // dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getpointway(new HttpBack<PointTypeBean>() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(PointTypeBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PointTypeBean> list) {
                dismissProgressDialog();
                face.showPointType(list);
            }

            @Override
            public void onError(int errorType, String msg) {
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
     * signIn
     */
    public void signIn() {
        // Uses the submit dialog rather than the progress dialog while the sign-in request runs.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().signIn(new HttpBack<IsSignIn>() {

            @Override
            public void onSuccess(IsSignIn info) {
                dismissProgressDialog();
                // Marks the bean with temp 1 before it reaches isSignIn. The same callback also
                // receives IssignIn's beans, whose temp is left as parsed, and this value is what
                // sets the two apart.
                info.setTemp(1);
                face.isSignIn(info);
                // Starts a second request for the balance; its result arrives later through
                // showPoint.
                getpoint();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<IsSignIn> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorType, String msg) {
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
     * getpointspulist
     */
    public void getpointspulist(String page, String size) {
        // page and size are sent as given. Every page is delivered through getpointspulist with no
        // page-1 check, so the view decides whether to replace or append.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getpointspulist(page, size, new HttpBack<ExchangeGoodBean>() {

            @Override
            public void onSuccess(ExchangeGoodBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ExchangeGoodBean> list) {
                dismissProgressDialog();
                face.getpointspulist(list);
            }

            @Override
            public void onError(int errorType, String msg) {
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

    public interface IFace {
        /**
         * Receives both the state loaded by IssignIn and the result of signIn, which differ in
         * temp.
         */
        void isSignIn(IsSignIn info);

        void showPoint(String point);

        void showPointType(ArrayList<PointTypeBean> types);

        /**
         * Receives every page as delivered, with no page number attached.
         */
        void getpointspulist(ArrayList<ExchangeGoodBean> goods);
    }
}
