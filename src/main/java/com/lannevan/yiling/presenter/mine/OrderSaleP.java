/*
 * Runs the after-sale order requests (apply, send back, confirm receipt, cancel, progress) and
 * hands each success to the screen that asked for it. The constructor takes one Face and keeps a
 * typed reference for every sub-interface it implements, leaving the others null. Each request
 * method shows the progress dialog, calls the matching network method and closes the dialog in
 * whichever callback reacts. Only the matching success overload forwards its result to the typed
 * face. onError only closes the dialog, while onFailure also shows the server message.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.SaleProgressBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后订单：申请、寄回、收货、取消、进度
 */
public class OrderSaleP extends PresenterBase {
    /**
     * The caller's face as given; the five typed fields below are derived from it once and never
     * change afterwards.
     */
    Face face;
    OrderSaleFace orderSaleFace;
    AfterreceivedFace afterreceivedFace;
    AfterSendFace afterSendFace;
    CancalAfterFace cancalAfterFace;
    AfterInfoFace afterInfoFace;

    public OrderSaleP(Face face, Activity activity) {
        this.face = face;
        // The checks are independent, so one screen that implements several sub-interfaces gets
        // every matching field set and can use several request methods.
        if (face instanceof OrderSaleFace) {
            orderSaleFace = (OrderSaleFace) face;
        }
        if (face instanceof AfterreceivedFace) {
            afterreceivedFace = (AfterreceivedFace) face;
        }
        if (face instanceof AfterSendFace) {
            afterSendFace = (AfterSendFace) face;
        }
        if (face instanceof CancalAfterFace) {
            cancalAfterFace = (CancalAfterFace) face;
        }
        if (face instanceof AfterInfoFace) {
            afterInfoFace = (AfterInfoFace) face;
        }
        // The activity is what the dialog and toast helpers in PresenterBase work with, so it has
        // to be set before any request method runs.
        setActivity(activity);
    }

    /**
     * 申请售后
     */
    public void putApplyafter(String orderid, String reason, String type, String imgs, String orderdetaiparams, String returntype,
                              String addressid) {
        showProgressDialog();
        // orderdetaiparams, returntype and addressid are passed through unchanged; this presenter
        // does not check or build any of the arguments.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putApplyafter(orderid, reason, type, imgs, orderdetaiparams, returntype, addressid, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
            }

            // Only the plain-string success reports back, and it calls orderSaleFace directly, so
            // the face given to the constructor must implement OrderSaleFace before this method is
            // used.
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                orderSaleFace.setApplySuc(result);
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
                // Failure shows the message text before the dialog is closed; onError above closes
                // it without telling the user anything.
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 售后确认收货
     */
    public void putAfterreceived(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAfterreceived(orderid, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Needs a face that implements AfterreceivedFace, since the field is only set in
                // that case.
                afterreceivedFace.setAfterreceiveduc(result);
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
     * 售后发货
     */
    public void putAftersend(String orderid, String companycode, String logisticscode, String logisticsname) {
        showProgressDialog();
        // The four arguments (order, company code, tracking number, company name) go straight to
        // the network call in this order.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAftersend(orderid, companycode, logisticscode, logisticsname, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                afterSendFace.setAfterSendSuc(result);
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
     * 取消申请售后
     */
    public void putCancleapplyafter(String orderid, String remarks) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putCancleapplyafter(orderid, remarks, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Needs a face that implements CancalAfterFace for the same reason as the other
                // request methods.
                cancalAfterFace.setCancalAfterSuc(result);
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
     * 售后单详情（售后进度）
     */
    public void getAfterinfo(String orderid) {
        showProgressDialog();
        // This request is typed with SaleProgressBean, and only the list overload forwards, so
        // progress arrives as a list of steps rather than a single bean.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getAfterinfo(orderid, new HttpBack<SaleProgressBean>() {
            @Override
            public void onSuccess(SaleProgressBean bean) {
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(ArrayList<SaleProgressBean> list) {
                dismissProgressDialog();
                // The list is handed on as received; an empty list reaches the screen unchanged.
                afterInfoFace.setAfterInfoSuc(list);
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
     * 售后回调
     */
    public interface Face {
    }

    /**
     * 申请售后成功回调
     */
    public interface OrderSaleFace extends Face {
        void setApplySuc(String msg);
    }

    /**
     * 售后确认收货成功回调
     */
    public interface AfterreceivedFace extends Face {
        void setAfterreceiveduc(String msg);
    }

    /**
     * 售后发货成功回调
     */
    public interface AfterSendFace extends Face {
        void setAfterSendSuc(String msg);
    }

    /**
     * 取消售后成功回调
     */
    public interface CancalAfterFace extends Face {
        void setCancalAfterSuc(String msg);
    }

    /**
     * 售后进度回调
     */
    public interface AfterInfoFace extends Face {
        void setAfterInfoSuc(List<SaleProgressBean> list);
    }
}
