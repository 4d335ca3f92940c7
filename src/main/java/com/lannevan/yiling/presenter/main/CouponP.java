/*
 * Loads coupon lists and claims coupons, with one callback interface for each of the three
 * requests. Each constructor sets only one of listFace, payFace and takeFace, so an instance
 * should be used only for the matching method: getCouponList, getPayCouponList or
 * putTakeCouponData. The paged list comes from the mine network utilities, while the payment list
 * and the claim go through the mall network utilities. Every request shows a progress dialog,
 * every callback dismisses it, and onFailure also shows the server message through makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.CouponListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponP extends PresenterBase {
    /**
     * Only one of these three fields is non-null per instance, depending on which constructor was
     * used.
     */
    private ListFace listFace;
    private PayFace payFace;
    private TakeFace takeFace;

    public CouponP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    public CouponP(PayFace payFace, Activity activity) {
        this.payFace = payFace;
        setActivity(activity);
    }

    public CouponP(TakeFace takeFace, Activity activity) {
        this.takeFace = takeFace;
        setActivity(activity);
    }

    /**
     * pageIndex and pageSize are sent as decimal strings, so 2 and 10 become "2" and "10". status
     * and isonline are passed through as given.
     */
    public void getCouponList(String status, String isonline, int pageIndex, int pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCouponList(status, isonline, pageIndex + "", pageSize + "", new HttpBack<CouponListBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CouponListBean couponListBean) {
                dismissProgressDialog();
            }

            // pageIndex is read here from the enclosing method's parameter. The anonymous callback
            // may capture it because it is never reassigned. For example, a request for page 2
            // ends in addCouponSuccess.
            @Override
            public void onSuccess(ArrayList<CouponListBean> list) {
                dismissProgressDialog();
                // The first page replaces the list, later pages are appended
                if (1 == pageIndex)
                    listFace.setCouponSuccess(list);
                else
                    listFace.addCouponSuccess(list);
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Lists the coupons usable for a payment. paramstr is passed through as given, and only the
     * list result reaches payFace.
     */
    public void getPayCouponList(String addressid, String paramstr) {
        showProgressDialog();
        // Unlike getCouponList, this request goes through the mall network utilities, and it takes
        // no page arguments.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getPayCouponList(addressid, paramstr, new HttpBack<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean couponListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> list) {
                dismissProgressDialog();
                // Single-bean and string successes only close the dialog, so payFace hears about
                // success only through this list result.
                payFace.getCouponSuccess(list);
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
     * Claims one coupon by its id and hands the server's string reply to takeFace after the dialog
     * closes.
     */
    public void putTakeCouponData(String couponId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putTakeCouponData(couponId, new HttpBack<String>() {
            // With String as the type argument, this one override serves as both the single-result
            // success and the raw-string success.
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                takeFace.takeCouponSuccess(s);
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
     * setCouponSuccess receives only page 1. addCouponSuccess receives any other page index,
     * including 0 or negative values.
     */
    public interface ListFace {
        void setCouponSuccess(List<CouponListBean> beans);

        void addCouponSuccess(List<CouponListBean> beans);
    }

    public interface PayFace {
        void getCouponSuccess(List<CouponListBean> beans);
    }

    public interface TakeFace {
        void takeCouponSuccess(String s);
    }
}
