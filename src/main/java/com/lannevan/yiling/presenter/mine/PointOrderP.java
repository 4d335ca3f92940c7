/*
 * Runs the point-order requests of a screen: loading a paged list, loading one order's details,
 * and deleting, cancelling or confirming receipt of an order by id. The constructor takes one Face
 * and keeps a typed reference for each sub-interface it implements, so one view can serve several
 * of these calls. Each request shows the progress dialog and its callbacks dismiss it. List
 * results go to OrderFace and details to DetailsFace. The string result of the three order actions
 * goes to DelFace, CancalFace or ComfirmReceiveFace. onFailure also shows its message as a toast;
 * onError does not.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.PointOrderBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class PointOrderP extends PresenterBase {
    /**
     * Stored as given; the five fields below refer to this same object, and each stays null when
     * it does not implement that sub-interface.
     */
    Face face;
    OrderFace orderFace;
    ComfirmReceiveFace comfirmReceiveFace;
    DelFace delFace;
    DetailsFace detailsFace;
    CancalFace cancalFace;

    public PointOrderP(Face face, Activity activity) {
        this.face = face;
        // Each check is independent, so an object implementing several sub-interfaces fills
        // several fields; a request whose matching field is still null cannot hand its result to
        // the view.
        if (face instanceof OrderFace) {
            orderFace = (OrderFace) face;
        }
        if (face instanceof ComfirmReceiveFace) {
            comfirmReceiveFace = (ComfirmReceiveFace) face;
        }
        if (face instanceof DelFace) {
            delFace = (DelFace) face;
        }
        if (face instanceof DetailsFace) {
            detailsFace = (DetailsFace) face;
        }
        if (face instanceof CancalFace) {
            cancalFace = (CancalFace) face;
        }
        setActivity(activity);
    }


    /**
     * Needs the face to implement OrderFace. page and mPagesize are sent as decimal strings, so
     * page 2 with size 10 becomes "2" and "10".
     */
    public void getOrder(String status, final int page, int mPagesize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointOrder(status, page + "", mPagesize + "", new HttpBack<PointOrderBean>() {
            @Override
            public void onSuccess(ArrayList<PointOrderBean> list) {
                dismissProgressDialog();
                // Page 1 replaces the view's list through setOrderList and any other page is
                // appended through addOrderList; page is declared final so the anonymous callback
                // can read it.
                if (page == 1) {
                    orderFace.setOrderList(list);
                } else {
                    orderFace.addOrderList(list);
                }
            }

            @Override
            public void onSuccess(PointOrderBean bean) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Needs the face to implement DetailsFace. The bean reaches setOrderDetails before the dialog
     * is dismissed, and the list and string overloads are empty.
     */
    public void getPointOrderdetail(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointOrderdetail(orderid, new HttpBack<PointOrderBean>() {
            @Override
            public void onSuccess(PointOrderBean bean) {
                detailsFace.setOrderDetails(bean);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PointOrderBean> list) {

            }


            @Override
            public void onSuccess(String result) {
            }


            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Delete, cancel and confirm-receipt share one shape: the order id is sent as given, only the
     * string success overload acts, and it dismisses the dialog and then hands that string to the
     * matching callback. This one needs the face to implement DelFace.
     */
    public void putPointDelorder(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPointDelorder(orderid, new HttpBack<Object>() {

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                delFace.setDelSuc(result);
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Needs the face to implement CancalFace; the server's string is passed on unchanged.
     */
    public void putPointCancleorder(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPointCancleorder(orderid, new HttpBack<Object>() {

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                cancalFace.setCancalSuc(result);
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Needs the face to implement ComfirmReceiveFace; the server's string is passed on unchanged.
     */
    public void putPointOrderReceive(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPointOrderReceive(orderid, new HttpBack<Object>() {

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                comfirmReceiveFace.setReceiveSuc(result);
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }


    /**
     * 积分订单回调
     */
    public interface Face {
    }

    /**
     * 订单列表回调
     */
    public interface OrderFace extends Face {
        /**
         * Called only for page 1, to replace what is shown.
         */
        void setOrderList(ArrayList<PointOrderBean> info);

        /**
         * Called for every page after the first, to append to what is shown.
         */
        void addOrderList(ArrayList<PointOrderBean> info);
    }

    /**
     * 确认收货成功回调
     */
    public interface ComfirmReceiveFace extends Face {
        void setReceiveSuc(String info);
    }

    /**
     * 取消订单成功回调
     */
    public interface CancalFace extends Face {
        void setCancalSuc(String info);
    }

    /**
     * 订单详情页回调
     */
    public interface DetailsFace extends Face {
        void setOrderDetails(PointOrderBean orderDetailsBean);
    }

    /**
     * 删除积分订单成功回调
     */
    public interface DelFace extends Face {
        void setDelSuc(String msg);
    }

}
