/*
 * Runs the shop-order network requests for screens and reports each result through a typed
 * callback interface. Each public method shows a progress dialog, issues one request through
 * NetworkUtils' mine calls, and passes a matching HttpBack whose success variant forwards the
 * result to one typed Face field. The Face given to the constructor is tested against every
 * sub-interface and stored under each typed field it matches, so one screen object can receive
 * several kinds of result. In each request, onError only hides the dialog, while onFailure also
 * shows the message with makeText. Requests are independent and need no call order, but the face
 * must implement the interface the called method reports to.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.LogisticBean;
import com.lannevan.yiling.bean.mine.LogisticsCompanyBean;
import com.lannevan.yiling.bean.mine.OrderBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单：列表、详情、取消、删除、收货、催发货、再次购买、评论、物流、创建订单
 */
public class OrderP extends PresenterBase {
    Face face;
    /**
     * Each typed field is set only when the constructor's face implements that interface and stays
     * null otherwise; a method whose success callback uses a null field throws
     * NullPointerException when its response arrives.
     */
    OrderListFace orderListFace;
    SplitFace splitFace;
    OrderInfoFace orderInfoFace;
    CancalFace cancalFace;
    DelFace delFace;
    ComfirmReceiveFace comfirmReceiveFace;
    RemindFace remindFace;
    BuyAgainFace buyAgainFace;
    CommentFace commentFace;
    LogisticFace logisticFace;
    LogisticsFace logisticsFace;
    GetPointsFace getPointsFace;
    CreatedSuccessfullyFace createdSuccessfullyFace;

    public OrderP(Face face, Activity activity) {
        this.face = face;
        // The checks are separate ifs, not else-if, so a face implementing both OrderListFace and
        // DelFace fills orderListFace and delFace; each unmatched field stays null.
        if (face instanceof OrderListFace) {
            orderListFace = (OrderListFace) face;
        }
        if (face instanceof SplitFace) {
            splitFace = (SplitFace) face;
        }
        if (face instanceof OrderInfoFace) {
            orderInfoFace = (OrderInfoFace) face;
        }
        if (face instanceof CancalFace) {
            cancalFace = (CancalFace) face;
        }
        if (face instanceof DelFace) {
            delFace = (DelFace) face;
        }
        if (face instanceof ComfirmReceiveFace) {
            comfirmReceiveFace = (ComfirmReceiveFace) face;
        }
        if (face instanceof RemindFace) {
            remindFace = (RemindFace) face;
        }
        if (face instanceof BuyAgainFace) {
            buyAgainFace = (BuyAgainFace) face;
        }
        if (face instanceof CommentFace) {
            commentFace = (CommentFace) face;
        }
        if (face instanceof LogisticFace) {
            logisticFace = (LogisticFace) face;
        }
        if (face instanceof LogisticsFace) {
            logisticsFace = (LogisticsFace) face;
        }
        if (face instanceof GetPointsFace) {
            getPointsFace = (GetPointsFace) face;
        }
        if (face instanceof CreatedSuccessfullyFace) {
            createdSuccessfullyFace = (CreatedSuccessfullyFace) face;
        }
        setActivity(activity);
    }

    /**
     * 获取订单列表，第1页替换列表，其余页追加
     */
    public void getOrder(String status, final int page, int size) {
        // page is final because the anonymous HttpBack reads it when the response arrives to
        // choose between replacing and appending: page 1 with 10 orders calls setOrderSuccess with
        // those 10, while page 2 calls addOrderSuccess with them.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOrder(status, page, size, new HttpBack<OrderBean>() {
            // The single-bean variant does nothing here; order lists arrive through the string or
            // list variants below.
            @Override
            public void onSuccess(OrderBean bean) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // A plain-string response carries no orders: page 1 clears the screen by passing a
                // new empty list, while later pages pass null to addOrderSuccess, so implementers
                // must accept null there.
                if (page == 1) {
                    orderListFace.setOrderSuccess(new ArrayList<OrderBean>());
                } else {
                    orderListFace.addOrderSuccess(null);
                }
            }

            @Override
            public void onSuccess(ArrayList<OrderBean> list) {
                dismissProgressDialog();
                // Only page exactly 1 replaces the list; any other value, including 0 or a
                // negative number, takes the append branch.
                if (page == 1) {
                    orderListFace.setOrderSuccess(list);
                } else {
                    orderListFace.addOrderSuccess(list);
                }
            }

            @Override
            public void onError(int errorType, String msg) {
                // onError hides the dialog without notifying orderListFace or showing a message,
                // so the screen keeps whatever rows it already had.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server message is shown before the dialog is hidden; neither list callback
                // is called on failure.
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 重新获取待支付的订单列表
     */
    public void putSplitorderlist() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putSplitorderlist(new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Only the string variant acts; its result text is dropped and splitFace is told
                // only that the request succeeded.
                dismissProgressDialog();
                splitFace.setSplitSuc();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 获取订单详情
     */
    public void getOrderInfo(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOrderinfo(orderid, new HttpBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean bean) {
                // Only the single-bean success variant reaches orderInfoFace; string and list
                // responses are ignored by the empty handlers below.
                dismissProgressDialog();
                orderInfoFace.setOrderInfoSuccess(bean);
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(ArrayList<OrderBean> list) {
            }

            @Override
            public void onError(int errorType, String msg) {
                // On error the detail screen gets no callback and no message, only the dialog is
                // dismissed.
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
     * 取消订单
     */
    public void putCancelOrder(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putOrderCancel(orderid, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // The raw result string is handed to the face as the message, without any parsing
                // here.
                cancalFace.setCancalSuc(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 删除订单
     */
    public void putOrderDel(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putOrderDel(orderid, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // As in putCancelOrder, the server's result string goes straight to
                // delFace.setDelFace unchanged.
                delFace.setDelFace(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 确认收货
     */
    public void putComfirmreceive(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putComfirmreceive(orderid, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onSuccess(String result) {
                // The callback is typed HttpBack<Object>, but only the string variant acts,
                // forwarding the raw result; the bean and list variants are empty.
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
     * 提醒发货
     */
    public void putRemindorder(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putRemindorder(orderid, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onSuccess(String result) {
                // Same shape as putComfirmreceive: only a string response reaches remindFace,
                // carrying the result text as its message.
                dismissProgressDialog();
                remindFace.setRemindSuc(result);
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
     * 再次购买
     */
    public void putBuyagain(String cartstr) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putBuyagain(cartstr, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The result string is discarded; buyAgainFace learns only that the call
                // succeeded, through a method with no arguments.
                dismissProgressDialog();
                buyAgainFace.setBuyAgainSuc();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 添加评论
     */
    public void putAddcomment(String commentstr, String orderid, String shopcontent, String shopid, String shopstar, String showname) {
        showProgressDialog();
        // All six arguments are Strings passed positionally in the same order, so swapping two of
        // them still compiles and sends wrong values.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAddcomment(commentstr, orderid, shopcontent, shopid, shopstar, showname, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Only the string variant reports back, passing the result text to commentFace.
                commentFace.setCommentSuc(result);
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
     * 获取物流信息
     */
    public void getLogistic(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getLogistic(orderid, new HttpBack<LogisticBean>() {
            @Override
            public void onSuccess(LogisticBean bean) {
                dismissProgressDialog();
                // logisticFace is shared with getPointLogistic, so the callback alone does not
                // tell the screen which of the two requests answered.
                logisticFace.setLogisticSuc(bean);
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(ArrayList<LogisticBean> list) {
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
     * 获取积分订单的物流信息
     */
    public void getPointLogistic(String orderid) {
        showProgressDialog();
        // Same flow as getLogistic, including the same logisticFace.setLogisticSuc callback, but
        // through the point-order logistics call.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointLogistic(orderid, new HttpBack<LogisticBean>() {
            @Override
            public void onSuccess(LogisticBean bean) {
                dismissProgressDialog();
                logisticFace.setLogisticSuc(bean);
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(ArrayList<LogisticBean> list) {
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
     * 售后直接发货选择物流公司
     */
    public void getLogisticsCompany(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getLogisticsCompany(orderid, new HttpBack<LogisticsCompanyBean>() {
            @Override
            public void onSuccess(LogisticsCompanyBean bean) {
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(ArrayList<LogisticsCompanyBean> list) {
                // Only the list variant acts, passing the ArrayList as the List the face expects;
                // an empty list is forwarded as is, while a single-bean or string response is
                // ignored.
                dismissProgressDialog();
                logisticsFace.setLogisticsSuc(list);
            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Like every request here, failure shows msg and leaves logisticsFace uncalled.
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 支付完成: 普通积分
     */
    public void putPaymentSuccessPoints(String groupcode) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPaymentSuccessPoints(groupcode, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // setPointsFace is shared with putPtPaymentSuccessPoints, which passes its result
                // string the same way.
                getPointsFace.setPointsFace(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 支付完成: 拼团积分
     */
    public void putPtPaymentSuccessPoints(String groupcode) {
        showProgressDialog();
        // Differs from putPaymentSuccessPoints only in the network call it makes; both report
        // through getPointsFace.setPointsFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPtPaymentSuccessPoints(groupcode, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                getPointsFace.setPointsFace(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 检验身份证
     */
    public void checkidcard(String name, String idcard) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().checkidcard(name, idcard, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // The ID check reports through createdSuccessfullyFace, so the screen that creates
                // orders must also implement checkIdcardSuccess to receive this result.
                createdSuccessfullyFace.checkIdcardSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 创建订单
     */
    public void putCreateOrder(String invoicetype, String orderparams, String scids, String address, String balance, String bank,
                               String banknum, String conponid, String content, String email, String fromtype, String idcard,
                               String invoicenum, String invoicetitle, String invoicetitletype, String liveid, String mobile, String ordertype,
                               String point, String realname, String receiveaddrid, String spare, String receiveaddress,
                               String receivename, String receivephone) {
        showProgressDialog();
        // All 25 arguments are Strings forwarded positionally to the network call; swapping any
        // two still compiles, so this order must match the parameter list exactly.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putCreateOrder(invoicetype, orderparams, scids, address, balance, bank, banknum, conponid, content, email, fromtype,
                idcard, invoicenum, invoicetitle, invoicetitletype, liveid, mobile, ordertype, point, realname, receiveaddrid, spare,
                receiveaddress, receivename, receivephone, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // The result string is passed to setCreatedSuccessfullyFace, the same callback the
                // group-buy overload uses.
                createdSuccessfullyFace.setCreatedSuccessfullyFace(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 团购创建订单
     */
    public void putCreateOrder(String receiveaddrid, String shopid, String skucount, String skuid, String sskuid, String type, String balance,
                               String freight, String notes, String point, String sgid, String ugnum, String ordertype,
                               String idcard, String realname) {
        showProgressDialog();
        // Java picks this overload by its 15 String parameters against the other's 25; arguments
        // are forwarded in the declared order.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putCreateOrder(receiveaddrid, shopid, skucount, skuid, sskuid, type, balance, freight, notes, point, sgid, ugnum,
                ordertype, idcard, realname, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Success is reported exactly as in the 25-argument overload, so the face cannot
                // tell which kind of order was created.
                createdSuccessfullyFace.setCreatedSuccessfullyFace(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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
     * 订单回调
     */
    public interface Face {
    }

    /**
     * 订单列表回调
     */
    public interface OrderListFace extends Face {
        /**
         * Receives page 1 results as a full replacement, which may be an empty list when the
         * response came back as a plain string.
         */
        void setOrderSuccess(List<OrderBean> list);
        /**
         * Receives pages other than 1 to append; it gets null when the response came back as a
         * plain string.
         */
        void addOrderSuccess(List<OrderBean> list);
    }

    /**
     * 拆单成功回调
     */
    public interface SplitFace extends Face {
        /**
         * Called with no arguments after putSplitorderlist succeeds; the response text is not
         * passed on.
         */
        void setSplitSuc();
    }

    /**
     * 订单详情回调
     */
    public interface OrderInfoFace extends Face {
        /**
         * Receives the parsed order from getOrderInfo's single-bean success variant.
         */
        void setOrderInfoSuccess(OrderBean orderBean);
    }

    /**
     * 取消订单成功回调
     */
    public interface CancalFace extends Face {
        /**
         * msg is the server's raw result string from putCancelOrder.
         */
        void setCancalSuc(String msg);
    }

    /**
     * 删除订单成功回调
     */
    public interface DelFace extends Face {
        /**
         * msg is the raw result string from putOrderDel.
         */
        void setDelFace(String msg);
    }

    /**
     * 确认收货成功回调
     */
    public interface ComfirmReceiveFace extends Face {
        /**
         * msg is the raw result string from putComfirmreceive's string variant.
         */
        void setReceiveSuc(String msg);
    }

    /**
     * 提醒发货成功回调
     */
    public interface RemindFace extends Face {
        /**
         * msg is the raw result string from putRemindorder.
         */
        void setRemindSuc(String msg);
    }

    /**
     * 再次购买成功回调
     */
    public interface BuyAgainFace extends Face {
        /**
         * Called with no arguments; putBuyagain discards the result text.
         */
        void setBuyAgainSuc();
    }

    /**
     * 评论成功回调
     */
    public interface CommentFace extends Face {
        /**
         * msg is the raw result string from putAddcomment.
         */
        void setCommentSuc(String msg);
    }

    /**
     * 物流信息回调
     */
    public interface LogisticFace extends Face {
        /**
         * Called by both getLogistic and getPointLogistic with the parsed LogisticBean.
         */
        void setLogisticSuc(LogisticBean logisticBean);
    }

    /**
     * 物流公司回调
     */
    public interface LogisticsFace extends Face {
        /**
         * Receives the ArrayList from getLogisticsCompany, possibly empty.
         */
        void setLogisticsSuc(List<LogisticsCompanyBean> list);
    }

    /**
     * 支付完成获取积分回调
     */
    public interface GetPointsFace extends Face {
        /**
         * points is the raw result string from either putPaymentSuccessPoints or
         * putPtPaymentSuccessPoints.
         */
        void setPointsFace(String points);
    }

    /**
     * 创建订单成功回调
     */
    public interface CreatedSuccessfullyFace extends Face {
        /**
         * Called by both putCreateOrder overloads with the raw result string.
         */
        void setCreatedSuccessfullyFace(String groupnum);
        /**
         * Called by checkidcard with its raw result string, independently of order creation.
         */
        void checkIdcardSuccess(String msg);
    }
}
