/*
 * Turns a parsed BaseBean envelope into HttpBack calls. The three-argument format, the
 * four-argument format and format2 share one dispatch on the code. Code 0 routes by the shape of
 * data to onSuccess(String), onSuccess(T) or onSuccess(ArrayList), and -401 starts auto-login when
 * a token is stored, otherwise it opens LoginUI. Code -900 posts the bean's stored url and params
 * to an error-log endpoint through putServerErrorLog, and any other code is logged and goes to
 * onFailure. Callers set serverUrl and params on the bean before calling format.
 */
package com.lannevan.yiling.network;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.expand.utils.Log;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.AesUtil;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.LoginUtil;
import com.lannevan.yiling.utils.VersionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @description_借用fastJson解析
 */
public class JsonFormatUtil {
	/**
	 * The whole raw body is parsed as T, with no BaseBean envelope around it.
	 */
	public <T> void formatObject(String response, HttpBack<T> httpBack,
								 Class<T> data) {
		T object = JSONObject.parseObject(response, data);
		httpBack.onSuccess(object);
	}

	public <T> void formatObject(BaseBean response, HttpBack<T> httpBack,
								 Class<T> data) {
		// Only the data string is decoded, so the envelope's code and desc never reach the
		// callback.
		T object =  JSONObject.parseObject(response.getData(), data);
		httpBack.onSuccess(object);
	}

	public <T> void formatArray(BaseBean response, HttpBack<T> httpBack,
								Class<T> data) {
		// The result is cast to ArrayList so that the list overload of onSuccess is the one
		// called.
		ArrayList<T> object = (ArrayList<T>) JSONArray.parseArray(
				response.getData(), data);
		httpBack.onSuccess(object);
	}

	public <T> void format(BaseBean bean, HttpBack<T> httpBack, Class<T> data) {
		Log.e(bean.toString());
		Log.e(bean.getData());
		Log.e("++++++++++++++++++"+new Gson().toJson(bean));
		// Code 0 splits on the first character of data: for example, {"id":1} goes to
		// formatObject, and [{"id":1}] goes to formatArray.
		if (bean.getCode() == 0) {
			// TextUtils.isEmpty is true for both null and "", so either value is passed unchanged
			// to onSuccess(String).
			if (TextUtils.isEmpty(bean.getData())) {
				httpBack.onSuccess(bean.getData());
			} else if (bean.getData().startsWith("{")) {
				formatObject(bean, httpBack, data);
			} else if (bean.getData().startsWith("[")) {
				formatArray(bean, httpBack, data);
			} else {
				// This branch is reached by non-empty text that is not JSON, for example "ok",
				// which is handed on as a string.
				if (bean.getData() != null && !bean.getData().equals("")) {
					httpBack.onSuccess(bean.getData());
				} else {
					httpBack.onSuccess(bean.getDesc());
				}
			}



		} else if (-401 == bean.getCode()) {
            // onFailure fires only when desc does not contain "登录". Otherwise the caller gets no
            // callback at all, and only the login handling below runs.
            if(bean.getDesc().indexOf("登录")==-1){
                httpBack.onFailure(bean.getCode(), bean.getDesc());
            }
            // A stored token lets autoLogin renew the session; without one, the login screen is
            // opened.
            if(!TextUtils.isEmpty(DataUtil.getStringData(MApplication.getContext(), "token",""))) {
                LoginUtil.autoLogin(MApplication.getContext());
            }else{
                Intent i =new Intent(MApplication.getContext(), LoginUI.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than from an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MApplication.getContext().startActivity(i);
            }
            
		}else if(-900 == bean.getCode()){
			// On -900 the failing url and params are reported to the server, and httpBack receives
			// onFailure.
			putServerErrorLog(bean.getServerUrl(), bean.getParams(), VersionUtil.getVerName(MApplication.getContext()));
			httpBack.onFailure(bean.getCode(), bean.getDesc());
		} else {
			// Every code other than 0, -401 and -900 lands here, and the url is logged to help
			// trace which request failed.
			Log.e("异常信息----"+bean.getServerUrl()+"-----code------"+bean.getCode());
			httpBack.onFailure(bean.getCode(), bean.getDesc());
		}
	}

    /**
     * This uses the same dispatch as the three-argument format but without the Gson dump to the
     * log, and on -900 httpBack receives no callback.
     */
    public <T> void format(BaseBean bean, HttpBack<T> httpBack, Class<T> data
            ,PresenterBase presenter) {
        Log.e(bean.toString());
        Log.e(bean.getData());
        if (bean.getCode() == 0) {
            if (TextUtils.isEmpty(bean.getData())) {
                httpBack.onSuccess(bean.getData());
            } else if (bean.getData().startsWith("{")) {
                formatObject(bean, httpBack, data);
            } else if (bean.getData().startsWith("[")) {
                formatArray(bean, httpBack, data);
            } else {
                if (bean.getData() != null && !bean.getData().equals("")) {
                    httpBack.onSuccess(bean.getData());
                } else {
                    httpBack.onSuccess(bean.getDesc());
                }

            }
        } else if (-401 == bean.getCode()) {
            if (bean.getDesc().indexOf("登录") == -1) {
                httpBack.onFailure(bean.getCode(), bean.getDesc());
            }
            if(!TextUtils.isEmpty(DataUtil.getStringData(MApplication.getContext(), "token",""))) {
                LoginUtil.autoLogin(MApplication.getContext());
            }else{
                Intent i =new Intent(MApplication.getContext(), LoginUI.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MApplication.getContext().startActivity(i);
            }

        }else if(-900 == bean.getCode()){
			putServerErrorLog(bean.getServerUrl(), bean.getParams(), VersionUtil.getVerName(MApplication.getContext()));
		} else {
			Log.e("异常信息----"+bean.getServerUrl()+"-----code------"+bean.getCode());
			httpBack.onFailure(bean.getCode(), bean.getDesc());
		}
	}

	/**
	 * Same dispatch as the four-argument format without the presenter argument: it writes no Gson
	 * dump, and on -900 httpBack receives no callback.
	 */
	public <T> void format2(BaseBean bean, HttpBack<T> httpBack, Class<T> data) {
		Log.e(bean.toString());
		Log.e(bean.getData());
		if (bean.getCode() == 0) {
			if (TextUtils.isEmpty(bean.getData())) {
				httpBack.onSuccess(bean.getData());
			} else if (bean.getData().startsWith("{")) {
				formatObject(bean, httpBack, data);
			} else if (bean.getData().startsWith("[")) {
				formatArray(bean, httpBack, data);
			} else {
				if (bean.getData() != null && !bean.getData().equals("")) {
					httpBack.onSuccess(bean.getData());
				} else {
					httpBack.onSuccess(bean.getDesc());
				}
			}
		} else if (-401 == bean.getCode()) {
			if (bean.getDesc().indexOf("登录") == -1) {
				httpBack.onFailure(bean.getCode(), bean.getDesc());
			}
			if(!TextUtils.isEmpty(DataUtil.getStringData(MApplication.getContext(), "token",""))) {
				LoginUtil.autoLogin(MApplication.getContext());
			}else{
				Intent i =new Intent(MApplication.getContext(), LoginUI.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				MApplication.getContext().startActivity(i);
			}
		}else if(-900 == bean.getCode()){
			putServerErrorLog(bean.getServerUrl(), bean.getParams(), VersionUtil.getVerName(MApplication.getContext()));
		} else {
			Log.e("异常信息----"+bean.getServerUrl()+"-----code------"+bean.getCode());
			httpBack.onFailure(bean.getCode(), bean.getDesc());
		}
	}


	/**
	 * It builds the report url from service_host_address plus putErrorLog and sends a GET. A
	 * response with a non-zero code is only logged, and transport failures are ignored, so
	 * reporting never reaches the original caller.
	 */
	private void putServerErrorLog(String apiaddr, String parms, String v){
		String url = MApplication.getContext().getResources().getString(R.string.service_host_address).
				concat(MApplication.getContext().getResources().getString(R.string.putErrorLog));

		final Map<String , String> map = new HashMap<>();

		String key = AesUtil.encrypt("SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2", "SECRET_PLACEHOLDER_3");
		map.put("key", key);
		// The stored token is sent along with the report, and an empty string is sent when none is
		// saved.
		map.put("token", DataUtil.getStringData(MApplication.getContext(), "token", ""));
		map.put("apiaddr", DataFlageUtil.getStringValue(apiaddr));
		map.put("parms", DataFlageUtil.getStringValue(parms));
		map.put("v", v);
		map.put("ch", "2");

		ExpandManager.getInstance().getNetUtils().get().url(url)
				.params(map).enqueue(new RawResponseHandler() {
			@Override
			public void onSuccess(int statusCode, String response) {
				BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
				if(bean.getCode() != 0){
					Log.e("向服务器提交异常日志失败");
				}
			}
			@Override
			public void onFailure(int statusCode, String response) {

			}
		});
	}
}
