/*
 * Requests payment parameters and order data through the main part of NetworkUtils and forwards
 * them to the screen. The constructor takes one Face and stores it, through instanceof checks, in
 * each typed field whose sub-interface it implements, so one screen can implement several. Each
 * request method reports through one typed field. payFace serves the four Alipay and WeChat config
 * requests, moneyFace serves getMoney, membersGrouFace serves getGrouponcode, and payStrFace
 * serves payZfb and payWx. Dialog dismissal and message display vary from method to method.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.bean.main.AliPayBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class PayP extends PresenterBase {

    /**
     * Non-null only when the constructor's face implements PayFace; used by getAliPayData,
     * getWxPayData, getCourseAlipayconfig and getCourseWechatpay.
     */
    private PayFace payFace;
    /**
     * Non-null only if face implements MoneyFace; read only by getMoney.
     */
    private MoneyFace moneyFace;
    /**
     * Non-null only if face implements MembersGrouFace; read only by getGrouponcode.
     */
    private MembersGrouFace membersGrouFace;
    /**
     * Holds the listener as passed in; the request methods go through the typed fields instead.
     */
    Face face;

    /**
     * The instanceof checks are independent rather than else-if. For example, an object
     * implementing both PayFace and MoneyFace fills both fields. A type that implements none of
     * the sub-interfaces leaves every typed field null.
     */
    public PayP(Face face, Activity activity) {
        this.face = face;
        if (face instanceof PayFace)
            payFace = (PayFace) face;
        if (face instanceof MoneyFace)
            moneyFace = (MoneyFace) face;
        if (face instanceof MembersGrouFace)
            membersGrouFace = (MembersGrouFace) face;
        if (face instanceof PayStrFace)
            payStrFace = (PayStrFace) face;
        setActivity(activity);
    }

    /**
     * This fetches the Alipay config by order number. The bean success calls payFace without
     * dismissing the dialog. The list, String and onError overloads dismiss it, and onFailure only
     * shows text.
     */
    public void getAliPayData(String orderNo) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getalipayconfig(orderNo, new HttpBack<AliPayBean>() {
            @Override
            public void onSuccess(AliPayBean bean) {
                payFace.getAliPaySuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<AliPayBean> list) {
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
                makeText(msg);
            }
        });
    }

    /**
     * orderNo and payType are sent together. The WeChat bean goes to payFace.getWxPaySuccess, and
     * both error paths show text. Only the list overload dismisses the dialog.
     */
    public void getWxPayData(String orderNo, String payType) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getWechatpay(orderNo, payType, new HttpBack<WeChatBean>() {
            @Override
            public void onSuccess(WeChatBean bean) {
                payFace.getWxPaySuccess(bean);

            }

            @Override
            public void onSuccess(ArrayList<WeChatBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorNo, String strMsg) {
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }


    /**
     * This follows the same flow as getAliPayData but is keyed by Ids. The list and String
     * overloads do nothing, and no callback dismisses a dialog.
     */
    public void getCourseAlipayconfig(String Ids) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getCourseAlipayconfig(Ids, new HttpBack<AliPayBean>() {
            @Override
            public void onSuccess(AliPayBean bean) {
                payFace.getAliPaySuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<AliPayBean> list) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorNo, String strMsg) {
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }

    /**
     * This is the WeChat counterpart keyed by Ids and payType. Of all its callbacks, only the
     * String overload dismisses the dialog.
     */
    public void getCourseWechatpay(String Ids, String payType) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getCourseWechatpay(Ids, payType, new HttpBack<WeChatBean>() {
            @Override
            public void onSuccess(WeChatBean bean) {
                payFace.getWxPaySuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<WeChatBean> list) {

            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }

    /**
     * The amount arrives as a String and is passed to moneyFace without parsing. A list result is
     * ignored.
     */
    public void getMoney(String Ids) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getMoney(Ids, new HttpBack<String>() {
            @Override
            public void onSuccess(String money) {
                moneyFace.getMoney(money);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onError(int errorNo, String strMsg) {
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }

    /**
     * Both a single String and a list are accepted. The list path forwards only list.get(0), so it
     * relies on the list holding at least one element.
     */
    public void getGrouponcode(String orderNo) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getGrouponcode(orderNo, new HttpBack<String>() {
            @Override
            public void onSuccess(String code) {
                membersGrouFace.getGrouponcodeSu(code);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                membersGrouFace.getGrouponcodeSu(list.get(0));
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }


    /**
     * Set in the constructor when face implements PayStrFace; used only by payZfb and payWx.
     */
    PayStrFace payStrFace;

    /**
     * The Alipay result here is a PaySuccessBean rather than an AliPayBean, so it reports through
     * payStrFace instead of payFace.
     */
    public void payZfb(String orderno) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().payZfb(orderno, new HttpBack<PaySuccessBean>() {
            @Override
            public void onSuccess(PaySuccessBean bean) {
                payStrFace.getAliPaySuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<PaySuccessBean> list) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorNo, String strMsg) {
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }

    /**
     * This uses the same WeChatBean as getWxPayData but reports through
     * payStrFace.getWxPaySuccess.
     */
    public void payWx(String orderno) {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().payWx(orderno, new HttpBack<WeChatBean>() {
            @Override
            public void onSuccess(WeChatBean bean) {
                payStrFace.getWxPaySuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<WeChatBean> list) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorNo, String strMsg) {
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

        });
    }

    /**
     * The constructor accepts this type; callers pass an object implementing one or more of the
     * sub-interfaces below.
     */
    public interface Face {

    }

    public interface PayFace extends Face {
        void getAliPaySuccess(AliPayBean bean);

        void getWxPaySuccess(WeChatBean bean);
    }

    public interface MoneyFace extends Face {
        void getMoney(String money);
    }

    public interface MembersGrouFace extends Face {
        void getGrouponcodeSu(String code);
    }

    /**
     * getWxPaySuccess has the same signature as in PayFace, so a class implementing both
     * interfaces has one method serving every WeChat path. The two getAliPaySuccess methods are
     * separate overloads.
     */
    public interface PayStrFace extends Face {
        void getAliPaySuccess(PaySuccessBean bean);

        void getWxPaySuccess(WeChatBean bean);
    }

}
