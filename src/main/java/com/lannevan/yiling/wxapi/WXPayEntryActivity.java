/*
 * Receives WeChat SDK callbacks and reports payment results through toasts and EventBus. Both
 * onCreate and onNewIntent hand the intent to the IWXAPI handler, which calls onResp. For a pay
 * response, the error code selects success, failure or cancel, and each branch posts a string and
 * an EventBusWechatPay.
 */
package com.lannevan.yiling.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.eventbus.EventBusWechatPay;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	private MApplication application;
	public static String orderNo;

	/**
	 * Static, so the value it holds when the result arrives goes into every EventBusWechatPay; it
	 * is -1 unless changed elsewhere.
	 */
	public static int from_page_pay=-1;
	public static int hospital_mdt_pay=1;
	public static int hospital_order_pay=2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		application = (MApplication) getApplication();
		api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
	}
	
	

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one rather than the
        // launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		// 5: pay response
		if (resp.getType() == 5) {
			//pay 0成功，-1失败 -2取消
			if(resp.errCode==0){
				Toast.makeText(this, "付款成功", Toast.LENGTH_SHORT).show();

				// Both a bare string and a typed event are posted, so subscribers of either type
				// get the result.
				EventBus.getDefault().post("refreshpay");

				EventBus.getDefault().post(new EventBusWechatPay("refreshpay",from_page_pay));
				finish();
			}else if(resp.errCode==-1){
				Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();

				EventBus.getDefault().post("failPay");

				EventBus.getDefault().post(new EventBusWechatPay("failPay",from_page_pay));
				finish();
			}else if(resp.errCode==-2){
				Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();

				EventBus.getDefault().post("cancelPay");

				EventBus.getDefault().post(new EventBusWechatPay("cancelPay",from_page_pay));
				finish();
			}
		}
		// Also reached for non-payment responses and unlisted error codes, so the activity closes
		// in every case.
		finish();
	}

}
