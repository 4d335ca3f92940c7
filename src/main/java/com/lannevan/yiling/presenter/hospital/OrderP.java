/*
 * Runs the hospital order requests: consultation, MDT consultation and registration orders, the
 * paged order list, order detail, logistics tracking, and the patient list used when placing an
 * order. Each result goes to an optional listener that is registered through its setter and stored
 * in a field. The callback reads that field when the response arrives, so a listener set before
 * then still receives it. Every request opens the PresenterBase progress dialog first, and every
 * callback path closes it. Per request, only one HttpBack success variant forwards data; onFailure
 * passes its message to the listener's failed method, while onError only closes the dialog.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.ConsultSubmitBean;
import com.lannevan.yiling.bean.hospital.HospitalOrderBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.OrderListBean;
import com.lannevan.yiling.bean.hospital.OrderLogistyBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

/**
 * One instance can serve all of these requests. The three order-creating methods share
 * onConsultSubmitListener, so the callback alone does not say which request it answers.
 */
public class OrderP extends PresenterBase {

    /**
     * 订单列表
     */
    public interface OnGetOrderListListener {
        void onGetOrderListSuccess(ArrayList<OrderListBean> list);
        void onGetOrderListFailed(String msg);

        /**
         * Called for any page other than 1, so the view should append these rows to the ones it
         * already shows rather than replace them.
         */
        void onAddOrderListSuccess(ArrayList<OrderListBean> list);
    }

    /**
     * Null until set; each callback checks it for null before use, so a request can run with no
     * listener attached.
     */
    OnGetOrderListListener onGetOrderListListener;

    public void setOnGetOrderListListener(OnGetOrderListListener onGetOrderListListener) {
        this.onGetOrderListListener = onGetOrderListListener;
    }


    /**
     * 订单详情
     */
    public interface OnGetOrderDetailListener {
        void onGetOrderDetailSuccess(HospitalOrderBean orderListBean);

        void onGetOrderDetailFailed(String msg);
    }

    OnGetOrderDetailListener onGetOrderDetailListener;

    public void setOnGetOrderDetailListener(OnGetOrderDetailListener onGetOrderDetailListener) {
        this.onGetOrderDetailListener = onGetOrderDetailListener;
    }

    /**
     * 订单物流
     */
    public interface OnGetOrderLogistyListener {
        void onGetOrderLogistySuccess(ArrayList<OrderLogistyBean> orderLogistyBeans);

        void onGetOrderLogistyFailed(String msg);
    }

    OnGetOrderLogistyListener onGetOrderLogistyListener;

    public void setOnGetOrderLogistyListener(OnGetOrderLogistyListener onGetOrderLogistyListener) {
        this.onGetOrderLogistyListener = onGetOrderLogistyListener;
    }

    /**
     * 选就诊人
     */
    public interface OnGetOrderPatientListener {
        void onGetOrderPatientSuccess(ArrayList<HospitalPatientBean> patientBeans);

        void onGetOrderPatientFailed(String msg);
    }

    OnGetOrderPatientListener onGetOrderPatientListener;

    public void setOnGetOrderPatientListener(OnGetOrderPatientListener onGetOrderPatientListener) {
        this.onGetOrderPatientListener = onGetOrderPatientListener;
    }

    /**
     * 订单
     */
    public interface OnConsultSubmitListener {
        void onConsultSubmitSuccess(ConsultBean consultBean);
        void onConsultSubmitFailed(String msg);
    }

    /**
     * Shared by saveConsultOrder, submitMdtConsultOrder and saveRegisterOrder.
     */
    OnConsultSubmitListener onConsultSubmitListener;

    public void setOnConsultSubmitListener(OnConsultSubmitListener onConsultSubmitListener) {
        this.onConsultSubmitListener = onConsultSubmitListener;
    }

    /**
     * Only hands the Activity to PresenterBase; listeners are attached afterwards through the
     * setters.
     */
    public OrderP(Activity activity) {
        setActivity(activity);
    }

    /**
     * Submits the whole ConsultSubmitBean and expects a single ConsultBean back, which is the only
     * success form passed on to the listener.
     */
    public void saveConsultOrder(ConsultSubmitBean consultSubmitBean) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().submitConsultOrder(consultSubmitBean,new HttpBack<ConsultBean>() {


            @Override
            public void onSuccess(ConsultBean data) {
               dismissProgressDialog();
                if (onConsultSubmitListener != null) {
                    onConsultSubmitListener.onConsultSubmitSuccess(data);
                }
            }

            // String and list replies are accepted but only close the dialog; the view gets no
            // call for them.
            @Override
            public void onSuccess(String str) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ConsultBean> date) {
               dismissProgressDialog();
            }

            @Override
            public void onError(int code, String message) {
               // Closes the dialog without telling the listener, unlike onFailure below, which
               // reports the message.
               dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
               dismissProgressDialog();
                if (onConsultSubmitListener != null) {
                    onConsultSubmitListener.onConsultSubmitFailed(msg);
                }
            }
        });
    }

    /** 提交 MDT 咨询 */
    public void submitMdtConsultOrder(ConsultSubmitBean consultSubmitBean,int type) {
        // type is forwarded unchanged alongside the bean, and results go to the same
        // onConsultSubmitListener as saveConsultOrder.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().submitMdtConsultOrder(consultSubmitBean,type,new HttpBack<ConsultBean>() {

            @Override
            public void onSuccess(ConsultBean consultBean) {
               dismissProgressDialog();
                if (onConsultSubmitListener != null) {
                    onConsultSubmitListener.onConsultSubmitSuccess(consultBean);
                }
            }

            @Override
            public void onSuccess(String data) {
               dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ConsultBean> dateList) {
               dismissProgressDialog();
            }

            @Override
            public void onError(int type, String msg) {
               dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
               dismissProgressDialog();
                if (onConsultSubmitListener != null) {
                    onConsultSubmitListener.onConsultSubmitFailed(msg);
                }
            }
        });
    }

    /**
     * 获取列表
     */
    public void orderList(String type, String consultType, int page, String dateFrom, String dateTo, String dateType, String pageSize, String patientId, String status) {
        // page stays an int here because the callback compares it with 1, and it becomes a string
        // only for the request, so page 3 is sent as "3". pageSize is already a string and is
        // passed as is.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().orderList(type, consultType, page + "", dateFrom, dateTo, dateType, pageSize, patientId, status, new HttpBack<OrderListBean>() {


            // A single OrderListBean is ignored, because the rows arrive through the ArrayList
            // variant.
            @Override
            public void onSuccess(OrderListBean lastDate) {
               dismissProgressDialog();
            }

            @Override
            public void onSuccess(String str) {
               dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<OrderListBean> date) {
               dismissProgressDialog();
                if (onGetOrderListListener != null) {
                    // Page 1 counts as a fresh load, and the view replaces its rows. Page 2 or
                    // later, and also 0 or a negative page, takes the else branch and calls
                    // onAddOrderListSuccess, so the rows are appended.
                    if (page == 1) {
                        onGetOrderListListener.onGetOrderListSuccess(date);
                    } else {
                        onGetOrderListListener.onAddOrderListSuccess(date);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
               dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
               dismissProgressDialog();
                if (onGetOrderListListener != null) {
                    onGetOrderListListener.onGetOrderListFailed(msg);
                }
            }
        });
    }

    /**
     * 订单详情
     */
    public void orderDetail(String id) {
        // Loads one order by id. The detail arrives as a single HospitalOrderBean, so here the
        // single-object success is the variant forwarded.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().orderDetail(id, new HttpBack<HospitalOrderBean>() {

            @Override
            public void onSuccess(HospitalOrderBean orderListBean) {
               dismissProgressDialog();
                if (onGetOrderDetailListener != null) {
                    onGetOrderDetailListener.onGetOrderDetailSuccess(orderListBean);
                }
            }

            @Override
            public void onSuccess(String str) {
               dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalOrderBean> date) {
               dismissProgressDialog();
            }

            @Override
            public void onError(int code, String message) {
               dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
               dismissProgressDialog();
                if (onGetOrderDetailListener != null) {
                    onGetOrderDetailListener.onGetOrderDetailFailed(msg);
                }
            }
        });
    }


    /**
     * 订单物流
     */
    public void orderLogisty(String id) {
        // Logistics entries come back as a list, so unlike orderDetail, the ArrayList variant is
        // forwarded and a lone OrderLogistyBean is dropped.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().orderLogisty(id, new HttpBack<OrderLogistyBean>() {


            @Override
            public void onSuccess(OrderLogistyBean lastDate) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String str) {
               dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<OrderLogistyBean> date) {
               dismissProgressDialog();
                if (onGetOrderLogistyListener != null) {
                    onGetOrderLogistyListener.onGetOrderLogistySuccess(date);
                }
            }

            @Override
            public void onError(int code, String message) {
               dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
               dismissProgressDialog();
                if (onGetOrderLogistyListener != null) {
                    onGetOrderLogistyListener.onGetOrderLogistyFailed(msg);
                }
            }
        });
    }

    /**
     * 下单 选择就诊人
     */
    public void orderPatient() {
        // Takes no arguments. The patients come back as an ArrayList that goes to
        // onGetOrderPatientListener, and a single HospitalPatientBean is ignored.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().orderPatient(new HttpBack<HospitalPatientBean>() {


            @Override
            public void onSuccess(HospitalPatientBean patientBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String str) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalPatientBean> date) {
               dismissProgressDialog();
                if (onGetOrderPatientListener != null) {
                    onGetOrderPatientListener.onGetOrderPatientSuccess(date);
                }
            }

            @Override
            public void onError(int code, String message) {
              dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
               dismissProgressDialog();
                if (onGetOrderPatientListener != null) {
                    onGetOrderPatientListener.onGetOrderPatientFailed(msg);
                }
            }
        });
    }

    /**
     * 添加挂号订单
     */
    public void saveRegisterOrder(String patientId, String doctorId, String registerId) {
        // Creates a registration order from the three ids and reports through
        // onConsultSubmitListener. A view that uses this and a consultation submit therefore gets
        // either result on the same listener.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().saveRegisterOrder(patientId,doctorId, registerId, new HttpBack<ConsultBean>() {

            @Override
            public void onSuccess(ConsultBean lastDate) {
                dismissProgressDialog();
                if (onConsultSubmitListener != null) {
                    onConsultSubmitListener.onConsultSubmitSuccess(lastDate);
                }
            }

            @Override
            public void onSuccess(String str) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ConsultBean> date) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if (onConsultSubmitListener != null) {
                    onConsultSubmitListener.onConsultSubmitFailed(msg);
                }
            }
        });
    }

}
