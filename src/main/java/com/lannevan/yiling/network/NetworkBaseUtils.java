/*
 * Provides the helpers that the network utility classes build on: request addresses from string
 * resources, default parameter maps that carry the stored token, mapping of error text, and
 * serializing of parameters. Every helper that reads resources or stored values goes through the
 * application field, so setApplication must run before any request method is used.
 */
package com.lannevan.yiling.network;

import android.text.TextUtils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.utils.DataUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class NetworkBaseUtils {

    /**
     * This field is read by getServerUrl, getHospitalServerUrl and each token lookup, so it must
     * be set before any of them runs.
     */
    protected MApplication application;
    public MApplication getApplication() {
        return application;
    }
    public void setApplication(MApplication application) {
        this.application = application;
    }

    /**
     * The check ignores letter case and tests for "timeout" first, so
     * "java.net.SocketTimeoutException: timeout" becomes the fixed timeout message, and a text
     * holding both markers gets the timeout message too.
     */
    protected String getErrorMsg(String errorMsg){
        String errMsg=errorMsg;
        if (errorMsg.toLowerCase().indexOf("timeout")!=-1){
            errMsg ="网络连接超时！";
        }else if(errorMsg.toLowerCase().indexOf(("UnknownHostException").toLowerCase())!=-1){
            errMsg = "网络连接不可用！";
        }
        return errMsg;
    }

    protected void prossThrow(Response response,  Exception e,
                              final HttpBack callback) {
        // When response is null the callback is not called at all.
        if (response != null) {
            int errorCode = -110;
            String errorMsg = "";
            // 404 is reported as a network error, and codes of 500 and above as server errors.
            if (404 == response.code()) {
                errorCode = -404;
                errorMsg = "网络异常！";
            } else if (response.code() >= 500) {
                errorCode = -500;
                errorMsg = "服务器内部错误！";
            } else {
                errorCode = -110;
                // Codes other than 404 and 500 and above report -110, with the exception's message
                // mapped by getErrorMsg, or an empty string when there is no exception or it has
                // no message.
                errorMsg = (e == null || e.getMessage() == null) ? "" : getErrorMsg(e.getMessage());
            }
            callback.onError(errorCode, errorMsg);
        }
    }

    /**
     * Returns a new map on each call with the saved token (empty if unset) and ch="1", so callers
     * can add fields without touching other requests.
     */
    protected HashMap getReqParams(String url){
        Map<String,String> params=new HashMap<>();
        params.put("token",DataUtil.getStringData(application,"token",""));
        params.put("ch","1");
        return (HashMap) params;
    }
    /**
     * Same as getReqParams but without the ch entry.
     */
    protected HashMap getReqParams2(String url){
        Map<String,String> params=new HashMap<>();
        params.put("token",DataUtil.getStringData(application,"token",""));
        return (HashMap) params;
    }
    /**
     * Uses the separately stored hospital token in place of the regular one and also sets ch="1".
     */
    protected HashMap getHospitalReqParams(String url){
        Map<String,String> params=new HashMap<>();
        params.put("token",getHospitalToken()==null?"":getHospitalToken());
        params.put("ch","1");
        return (HashMap)  params;
    }

    protected String  getToken(){
        return DataUtil.getStringData(application,"token","");
    }

    protected String getHospitalToken() {
        return DataUtil.getStringData(application, "hospitaltoken", "");
    }

    /**
     * The host resource and the path resource are joined as they are, so exactly one of them must
     * supply the "/" between them.
     */
    protected String getServerUrl(int url){
        return  getApplication()
                .getResources().getString(R.string.service_host_address)
                .concat(getApplication().getString(url));
    }

    /**
     * Same joining as getServerUrl, but onto the yy_service_host_address host.
     */
    protected String getHospitalServerUrl(int url){
        return  getApplication()
                .getResources().getString(R.string.yy_service_host_address)
                .concat(getApplication().getString(url));
    }

    /**
     * Builds "url?k=v&k=v" and then drops the final character. With params {a=1} and no url the
     * result is "a=1". With a url and an empty map, "url?" becomes "url". With neither, the result
     * is "". A null value is written as an empty string.
     */
    protected String getParamsStr(String url,Map<String,String> paramsMap){
        StringBuffer sb=new StringBuffer();
        if (!TextUtils.isEmpty(url)){
            sb.append(url).append("?");
        }
        if (paramsMap!=null&&!paramsMap.isEmpty()){
            for (String key:paramsMap.keySet()){
                String val=paramsMap.get(key)==null?"":paramsMap.get(key).toString();
                sb.append(key).append("=").append(val).append("&");
            }
        }
        if (!TextUtils.isEmpty(sb)){
            sb=sb.deleteCharAt(sb.length()-1);
        }
        return sb.toString();
    }

}
