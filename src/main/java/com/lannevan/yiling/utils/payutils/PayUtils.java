/*
 * Starts WeChat or Alipay payments from order data supplied by the caller. wxpay registers the app
 * id and hands a PayReq to the WeChat client, and the result of that request arrives elsewhere.
 * alipay joins the order fields into a string and passes it to alipay1. alipay1 runs the blocking
 * Alipay call on a new thread and reports success or failure on the main thread through
 * AlipayResult.
 */
package com.lannevan.yiling.utils.payutils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.lannevan.yiling.bean.main.AliPayBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 微信、支付宝支付
 */
public class PayUtils {

    private static final String WX_APP_ID = "WECHAT_APP_ID";

    private static PayUtils instance;

    /**
     * Receives the Alipay outcome; whichever method is called runs on the main thread.
     */
    public interface AlipayResult {
        void paySuccess();

        void payFalue();
    }

    public static PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    /**
     * 微信支付：结果由 WXPayEntryActivity 接收
     */
    public void wxpay(WeChatBean bean, Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        // The app id is registered before sendReq and is also copied into the request's appId
        // field.
        api.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        // This package value is fixed. Every other request field is copied from the bean as given
        // for the order.
        req.packageValue = "Sign=WXPay";
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    /**
     * 支付宝支付：由订单参数拼出订单信息
     */
    public void alipay(AliPayBean bean, Activity activity, AlipayResult result) {
        // Builds key=value pairs joined by & in this fixed order, with each value inserted as-is.
        String orderInfo = "out_trade_no=" + bean.getOutTradeNo()
                + "&total_amount=" + bean.getPrice()
                + "&subject=" + bean.getSubject()
                + "&body=" + bean.getBody();
        alipay1(orderInfo, activity, result);
    }

    /**
     * 支付宝支付：orderInfo 为服务器签好的订单串；在子线程调起，结果回到主线程
     */
    public void alipay1(final String orderInfo, final Activity activity, final AlipayResult result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                // thread; true asks the SDK to show its loading indicator.
                Map<String, String> map = new PayTask(activity).payV2(orderInfo, true);
                // 9000 为支付成功，其余（6001 取消等）按失败处理
                final boolean success = "9000".equals(map.get("resultStatus"));
                // Posting to the main looper lets the callbacks update views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            result.paySuccess();
                        } else {
                            result.payFalue();
                        }
                    }
                });
            }
        }).start();
    }
}
