/*
 * Wraps each server endpoint the app calls in one asynchronous method. Each method resolves the
 * endpoint URL from a string resource, starts a parameter map for that URL, adds its own fields,
 * and enqueues a GET, POST, PUT or upload request through ExpandManager's network utilities. Every
 * success follows one path: the raw body is parsed with fastjson into a BaseBean, tagged with the
 * URL and a string form of the parameters, and passed to a new JsonFormatUtil along with the class
 * the caller expects. Every failure goes to the HttpBack with the status code and getErrorMsg's
 * text. The methods declare no fields; each keeps its url and params as final locals that the
 * anonymous callbacks read after the method has returned.
 */
package com.lannevan.yiling.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.home.XtxxDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalCityBean;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.bean.hospital.NewTimeBean;
import com.lannevan.yiling.bean.main.AliPayBean;
import com.lannevan.yiling.bean.main.AllAddressBean;
import com.lannevan.yiling.bean.main.CityListBean;
import com.lannevan.yiling.bean.main.JyxxListBean;
import com.lannevan.yiling.bean.main.MessageCountBean;
import com.lannevan.yiling.bean.main.NameValueBean;
import com.lannevan.yiling.bean.main.RtcTokenBean;
import com.lannevan.yiling.bean.main.SearchHotBean;
import com.lannevan.yiling.bean.main.ShopCenterBean;
import com.lannevan.yiling.bean.main.SinglePageBean;
import com.lannevan.yiling.bean.main.TodoListBean;
import com.lannevan.yiling.bean.main.UpdateBean;
import com.lannevan.yiling.bean.main.UserBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.bean.main.XtxxListBean;
import com.lannevan.yiling.bean.main.YsxxListBean;
import com.lannevan.yiling.bean.mine.AddressListBean;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.enumer.SmsEnum;

import java.io.File;
import java.util.Map;

/**
 * Extends NetworkBaseUtils, from which every helper called unqualified here is inherited:
 * getServerUrl, getReqParams, getParamsStr, getErrorMsg, getToken and the hospital variants. Two
 * URL sources are used. getServerUrl serves most calls, and getHospitalServerUrl serves the
 * hospital endpoints. Most hospital calls also add a token header.
 */
public class MainNetworkUtils extends NetworkBaseUtils {


    /**
     * Requests an SMS code with a GET, and the reply is delivered as a plain String. smstype is
     * the enum's value() joined with an empty string, so a value of 3 is sent as "3". A null
     * smsEnum throws a NullPointerException at that line, before any request is built.
     */
    public void sendSms(String phone, SmsEnum smsEnum, String clientType, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.sendSms);
        // The map returned for this url is both the one that is sent and the one later stringified
        // into the bean, so fields put below appear in both places. Under the Map contract, a
        // caller field with the same key as a base field replaces it.
        final Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("clienttype", clientType);
        params.put("smstype", smsEnum.value() + "");
        // The caller gets its result only through httpBack, from one of the two handler callbacks
        // below. This method itself returns nothing.
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        // The body is first read as the generic BaseBean. The payload is typed
                        // later, by JsonFormatUtil, against the class passed as its third
                        // argument.
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        // The URL and the parameter string are attached so the formatter has the
                        // request context alongside the response. getParamsStr receives null in
                        // place of the url here and works from the params alone.
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        // A fresh JsonFormatUtil is created per response. Passing String.class
                        // makes the caller receive the payload as a String rather than as a bean.
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // The failure path never builds a BaseBean. The raw response is turned
                        // into a message by getErrorMsg and delivered with the original status
                        // code, so callers must handle both callbacks.
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * Password login. Unlike sendSms it is sent with post(), and the reply is typed as UserBean,
     * so a successful call hands the caller a user object.
     */
    public void putPwdLoginData(String phone, String password, final HttpBack<UserBean> httpBack) {
        final String url = getServerUrl(R.string.putPwdLogin);
        final Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("password", password);
        // Same post().url().params().enqueue() chain as every POST here. The map passed to params
        // is the one captured by the callback, so the string attached on success reflects exactly
        // what was sent.
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, UserBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * SMS-code login. It sends the same keys as registerCheck (phone and code) but targets
     * putSmsLogin and expects a UserBean back, whereas registerCheck only yields a String.
     */
    public void putSmsLoginData(String phone, String code, final HttpBack<UserBean> httpBack) {
        final String url = getServerUrl(R.string.putSmsLogin);
        final Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("code", code);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        // Same UserBean target as putPwdLoginData, so both login paths give the
                        // caller the same result type.
                        new JsonFormatUtil().format(bean, httpBack, UserBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * Verifies a phone and code pair by POST before registration. The result is formatted as a
     * String, so the caller gets no user object from this step.
     */
    public void registerCheck(String phone, String code, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.registerCheck);
        final Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("code", code);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Registration sends five caller values under the keys code, phone, pwd, pwdagein and pcode,
     * and the reply is parsed as UserBean like the login calls. Both password values are sent as
     * given; this method does not compare pwd with pwdAgain.
     */
    public void putRegisterData(String code, String phone, String pwd, String pwdAgain, String pcode,final HttpBack<UserBean> httpBack) {
        final String url = getServerUrl(R.string.putRegister);
        final Map<String, String> params = getReqParams(url);
        params.put("code", code);
        params.put("phone", phone);
        params.put("pwd", pwd);
        // putForgetData uses the same pwdagein key. Renaming it in one method only would make the
        // two requests send different field names for the same value.
        params.put("pwdagein", pwdAgain);
        params.put("pcode", pcode);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, UserBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * Password reset. It sends the same pwd and pwdagein pair as putRegisterData, plus phone and
     * code, but the reply is formatted as a String rather than a UserBean.
     */
    public void putForgetData(String phone, String code, String pwd, String pwdAgain, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putForgetData);
        final Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("code", code);
        params.put("pwd", pwd);
        params.put("pwdagein", pwdAgain);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Multipart request through upload() instead of get() or post(). The params and the files map
     * go out together, and the server's answer arrives as a String. The files map is handed to the
     * builder as given, so its keys are whatever part names the caller chose.
     */
    public void putUploadFile(FileTypeEnum fileTypeEnum, Map<String, File> files, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putUploadFile);
        final Map<String, String> params = getReqParams(url);
        // relationtype is the enum's value() converted to text; for a value of 1 the field is "1".
        // A null fileTypeEnum throws here before the request starts.
        params.put("relationtype", fileTypeEnum.value() + "");
        ExpandManager.getInstance().getNetUtils().upload().url(url)
                .params(params)
                .files(files)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * Fetches the full area data set with only the base params from getReqParams; no caller fields
     * are added. The result type is AllAddressBean.
     */
    public void getAllAreaDate(final HttpBack<AllAddressBean> httpBack) {
        final String url = getServerUrl(R.string.getAllAreaDate);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, AllAddressBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Fetches cities for one province. provinceCode is put under the camel-case key provinceCode,
     * unlike the lowercase keys used by the address methods.
     */
    public void getCityList(String provinceCode, final HttpBack<CityListBean> httpBack) {
        final String url = getServerUrl(R.string.getCityList);
        final Map<String, String> params = getReqParams(url);
        params.put("provinceCode", provinceCode);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, CityListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Area list from the hospital server. The URL comes from getHospitalServerUrl, but the params
     * come from getReqParams, and no token header is added. The reply is parsed as
     * HospitalCityBean.
     */
    public void getAreaList(String cityName, final HttpBack<HospitalCityBean> httpBack) {
        final String url = getHospitalServerUrl(R.string.hospital_user_common_area_list);
        final Map<String, String> params = getReqParams(url);
        // The cityName field comes from the shared MApplication.Location. It is that location's
        // city when Location exists and the city is non-empty, and an empty string otherwise. For
        // example, a null Location gives cityName ""; a Location whose city is null also gives "",
        // because TextUtils.isEmpty treats null as empty.
        if(MApplication.Location != null){
            if(!TextUtils.isEmpty(MApplication.Location.getCity())) {
                params.put("cityName", MApplication.Location.getCity());
            }else{
                params.put("cityName", "");
            }
        }else{
            // Both fallbacks put "" instead of leaving the key out, so cityName is present in
            // every request this method sends.
            params.put("cityName", "");
        }
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, HospitalCityBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Uses the same endpoint resource as getMessageCount (R.string.getMessageCount) and the same
     * MessageCountBean result. The only difference is the extra ch field put below.
     */
    public void getUnreadCount(String ch, final HttpBack<MessageCountBean> httpBack) {
        final String url = getServerUrl(R.string.getMessageCount);
        final Map<String, String> params = getReqParams(url);
        params.put("ch", ch);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MessageCountBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Counterpart of getUnreadCount with no ch field, sending just the base params from
     * getReqParams.
     */
    public void getMessageCount(final HttpBack<MessageCountBean> httpBack) {
        final String url = getServerUrl(R.string.getMessageCount);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MessageCountBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Paged list. page and size are strings put exactly as given, for example page "1" and size
     * "20"; nothing here parses them or checks their range.
     */
    public void getYsxxList(String page, String  size, final HttpBack<YsxxListBean> httpBack) {
        final String url = getServerUrl(R.string.getYsxxList);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size",  size);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, YsxxListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Paged list like getYsxxList, plus ch and type filters. All four keys are put on every call,
     * even when a value is null, unlike putRtcOperateData, which leaves empty optional fields out.
     */
    public void getXtxxList(String page, String  size, String ch, String type,final HttpBack<XtxxListBean> httpBack) {
        final String url = getServerUrl(R.string.getXtxxList);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("ch", ch);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, XtxxListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same page and size shape as getYsxxList, aimed at a different endpoint and parsed into
     * JyxxListBean.
     */
    public void getJyxxList(String page, String  size, final HttpBack<JyxxListBean> httpBack) {
        final String url = getServerUrl(R.string.getJyxxList);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size",  size);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, JyxxListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * The only call in this class built with put(). It sends ch and ids and formats the reply as a
     * String. ids is a single string, so a group of ids must already be joined by the caller into
     * the form the endpoint accepts.
     */
    public void aleady(String ch, String ids,final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.allread);
        final Map<String, String> params = getReqParams(url);
        params.put("ch", ch);
        params.put("ids", ids);
        ExpandManager.getInstance().getNetUtils().put().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Fetches one page of content selected by type. The value is passed through as given and the
     * result is parsed into SinglePageBean.
     */
    public void getSinglePage(String type,final HttpBack<SinglePageBean> httpBack) {
        final String url = getServerUrl(R.string.getSinglePage);
        final Map<String, String> params = getReqParams(url);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, SinglePageBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * Fetches the hot-search list with only the base params, and the result is parsed into
     * SearchHotBean.
     */
    public void getSearchHotList(final HttpBack<SearchHotBean> httpBack) {
        final String url = getServerUrl(R.string.getSearchHotList);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, SearchHotBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * Creates an address by POST. Twelve caller values map one-to-one onto lowercase keys; for
     * example, provinceName goes out as provincename, isDefault as isdefault and areaCode as
     * areacode. longitude and latitude are strings, so their format and precision are whatever the
     * caller passes.
     */
    public void addAddressData(String provinceName, String provinceCode, String cityName, String cityCode, String areaName, String areaCode
            , String address, String name, String mobile, String isDefault, String longitude, String latitude, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.addAddressData);
        final Map<String, String> params = getReqParams(url);
        // Each value is put as given, with no null or empty checks, so an absent field is sent in
        // whatever form the map and builder give a null value.
        params.put("address", address);
        params.put("areaname", areaName);
        params.put("cityname", cityName);
        params.put("isdefault", isDefault);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("provincename", provinceName);
        params.put("areacode", areaCode);
        params.put("citycode", cityCode);
        params.put("provincecode", provinceCode);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Fetches the user's address list with only the base params, parsed into AddressListBean.
     */
    public void getAddressList(final HttpBack<AddressListBean> httpBack) {
        final String url = getServerUrl(R.string.getAddressList);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, AddressListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Fetches one detail record chosen by ch and id, parsed into XtxxDetailBean. Both values are
     * put on every call.
     */
    public void getXtxxDetail(String ch,String id,final HttpBack<XtxxDetailBean> httpBack) {
        final String url = getServerUrl(R.string.getdetailed);
        final Map<String, String> params = getReqParams(url);
        params.put("ch", ch);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, XtxxDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Delete is a POST carrying only id, with a String result. It has the same shape as
     * putAddressDefault, and the two differ only in the endpoint resource.
     */
    public void putAddressDelete(String id, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putAddressDelete);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Marks an address as default by id. The request shape matches putAddressDelete, so the
     * endpoint resource alone decides the effect.
     */
    public void putAddressDefault(String id, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.putAddressDefault);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Uses a different endpoint from getAddressList but yields the same AddressListBean result
     * type, so both can feed the same address display code.
     */
    public void getPayaddress(final HttpBack<AddressListBean> httpBack) {
        final String url = getServerUrl(R.string.getPayaddress);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, AddressListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }
    /**
     * Edits an address. It sends the same twelve fields and keys as addAddressData, plus id, and
     * posts to editAddressData. The reply is a String, not the updated address.
     */
    public void editAddressData(String id, String provinceName, String provinceCode, String cityName, String cityCode, String areaName, String areaCode
            , String address, String name, String mobile, String isDefault, String longitude, String latitude, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.editAddressData);
        final Map<String, String> params = getReqParams(url);
        params.put("address", address);
        params.put("areaname", areaName);
        params.put("cityname", cityName);
        params.put("id", id);
        params.put("isdefault", isDefault);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("provincename", provinceName);
        params.put("areacode", areaCode);
        params.put("citycode", cityCode);
        params.put("provincecode", provinceCode);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // getParamsStr is given the real url here before the request goes out, the same pattern as
        // the RTC methods. The onSuccess call later passes null instead.
        getParamsStr(url, params);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * GET for payment configuration selected by type, parsed into AliPayBean.
     * getCourseAlipayconfig sends the same type field by POST to another endpoint.
     */
    public void getalipayconfig(String type, final HttpBack<AliPayBean> httpBack) {
        final String url = getServerUrl(R.string.getAlipayconfig);
        final Map<String, String> params = getReqParams(url);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, AliPayBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Sends the same single type field as getalipayconfig, but with post() and to
     * getCourseAlipayconfig. The result type is the same AliPayBean.
     */
    public void getCourseAlipayconfig(String type, final HttpBack<AliPayBean> httpBack) {
        final String url = getServerUrl(R.string.getCourseAlipayconfig);
        final Map<String, String> params = getReqParams(url);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, AliPayBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * GET returning WeChatBean payment data for a group number and type. Both values are put
     * unconditionally.
     */
    public void getWechatpay(String groupnum, String type, final HttpBack<WeChatBean> httpBack) {
        final String url = getServerUrl(R.string.getWechatpay);
        final Map<String, String> params = getReqParams(url);
        params.put("groupnum", groupnum);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, WeChatBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * POST counterpart of getWechatpay for the course endpoint. It sends code instead of groupnum,
     * and its reply has the same WeChatBean type.
     */
    public void getCourseWechatpay(String code, String type, final HttpBack<WeChatBean> httpBack) {
        final String url = getServerUrl(R.string.getCourseWechatpay);
        final Map<String, String> params = getReqParams(url);
        params.put("code", code);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, WeChatBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    public void payZfb(String orderId, HttpBack<PaySuccessBean> httpBack){
        final String url = getHospitalServerUrl(R.string.hospital_pay_zfb);
        final Map<String, String> params = getReqParams(url);
        params.put("orderId", orderId);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .addHeader("token", getToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, PaySuccessBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Same request shape as payZfb, with the same orderId field and getToken header, but aimed at
     * hospital_pay_wx and parsed into WeChatBean.
     */
    public void payWx(String orderId, HttpBack<WeChatBean> httpBack){
        final String url = getHospitalServerUrl(R.string.hospital_pay_wx);
        final Map<String, String> params = getReqParams(url);
        params.put("orderId", orderId);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .addHeader("token", getToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, WeChatBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }
    /**
     * Looks up an amount by grouponcode through R.string.getMoney. The reply is formatted as a
     * String, so any number arrives as text for the caller to parse.
     */
    public void getMoney(String grouponcode, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.getMoney);
        final Map<String, String> params = getReqParams(url);
        params.put("grouponcode", grouponcode);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }
    /**
     * Sends the same grouponcode field and returns the same String result as getMoney, but it
     * resolves R.string.getTgMoney; the endpoint is set by that resource, not by the method name.
     */
    public void getGrouponcode(String grouponcode, final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.getTgMoney);
        final Map<String, String> params = getReqParams(url);
        params.put("grouponcode", grouponcode);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Fetches the shop-center list with only the base params, parsed into NameValueBean like
     * getManagerList.
     */
    public void getShopCenterList(final HttpBack<NameValueBean> httpBack) {
        final String url = getServerUrl(R.string.getShopCenterList);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, NameValueBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Fetches managers for one shop. The shopId argument is put under the lowercase key shopid,
     * matching saveShopManagerData and saveShopCenterData.
     */
    public void getManagerList(String shopId,final HttpBack<NameValueBean> httpBack) {
        final String url = getServerUrl(R.string.getManagerList);
        final Map<String, String> params = getReqParams(url);
        params.put("shopid",shopId);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, NameValueBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Saves a shop and manager pairing by POST. shopid and pid are both put as given, and the
     * reply is a String.
     */
    public void saveShopManagerData(String shopId,String pid,final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.saveShopManagerData);
        final Map<String, String> params = getReqParams(url);
        params.put("shopid",shopId);
        params.put("pid",pid);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Fetches version information. The type field is fixed to "0" here, so callers cannot choose
     * another value through this method.
     */
    public void getUpdateData(final HttpBack<UpdateBean> httpBack) {
        final String url = getServerUrl(R.string.getVersionInfo);
        final Map<String, String> params = getReqParams(url);
        params.put("type", "0");
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, UpdateBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }


    /**
     * Hospital RTC token request. The URL, the params and the token header all come from the
     * hospital helpers (getHospitalServerUrl, getHospitalReqParams and getHospitalToken).
     * channelId is the only caller field.
     */
    public void getAliRtcChatData(String channelId, final HttpBack<RtcTokenBean> httpBack) {
        final String url = getHospitalServerUrl(R.string.getAliRtcChatData);
        final Map<String, String> params = getHospitalReqParams(url);
        params.put("channelId", channelId);
        getParamsStr(url, params);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .addHeader("token",getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, RtcTokenBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Posts a call operation built from eight caller values and parses the reply as RtcTokenBean,
     * like getAliRtcChatData. The userType argument is sent under the key calledUserType, not
     * userType.
     */
    public void putRtcOperateData(String callType, String calledId, String userType, String channelId, String operateType, String tid, String type, String userId, final HttpBack<RtcTokenBean> httpBack) {
        final String url = getHospitalServerUrl(R.string.putRtcOperateData);
        final Map<String, String> params = getHospitalReqParams(url);
        params.put("callType", callType);
        params.put("calledId", calledId);
        params.put("calledUserType", userType);
        params.put("channelId", channelId);
        params.put("operateType", operateType);
        params.put("type", type);
        // tid and userId are optional. TextUtils.isEmpty is true for null and for "", and in those
        // cases the key is left out of the map entirely; for example, a tid of "" adds no tid key,
        // while a tid of "5" is sent. The six fields above are put on every call, even when null.
        if(!TextUtils.isEmpty(tid)){
            params.put("tid", tid);
        }
        if(!TextUtils.isEmpty(userId)){
            params.put("userId", userId);
        }
        // Called with the url before sending, as in getAliRtcChatData. At this point the map
        // already holds the optional fields that passed the checks above.
        getParamsStr(url, params);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .addHeader("token",getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, RtcTokenBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    public void getTodoList(String currentPage, String pageSize, final HttpBack<TodoListBean> httpBack) {
        final String url = getHospitalServerUrl(R.string.getTodoList);
        final Map<String, String> params = getHospitalReqParams(url);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .addHeader("token",getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, TodoListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Hospital call with no caller fields. It sends only what getHospitalReqParams supplies, plus
     * the token header, and parses the reply as NewTimeBean.
     */
    public void getNewDaeTime(final HttpBack<NewTimeBean> httpBack) {
        final String url = getHospitalServerUrl(R.string.getNewDaeTime);
        final Map<String, String> params = getHospitalReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .addHeader("token",getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, NewTimeBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * GET search for shops with eight filters, all put on every call. dis, lon and lat are strings
     * passed through unformatted. Most keys equal the argument names, except shopName, which goes
     * out as shopname.
     */
    public void getShopListByLocate(String dis, String lon,String lat ,String shopName,String province, String city,String area,
            String mobile,final HttpBack<ShopCenterBean> httpBack) {
        final String url = getServerUrl(R.string.getShopListByLocate);
        final Map<String, String> params = getReqParams(url);
        params.put("dis", dis);
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("shopname", shopName);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("mobile", mobile);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, ShopCenterBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * Saves the selected shop by POST with the single key shopid. The reply is formatted as a
     * String.
     */
    public void saveShopCenterData(String shopId,final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.saveShopCenterData);
        final Map<String, String> params = getReqParams(url);
        params.put("shopid",shopId);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 退出登录，只发送基础参数。
     */
    public void putLogoutData(final HttpBack<String> httpBack) {
        // Logout and logoff share the same shape (post(), base params only, String result) and
        // differ only in the endpoint resource.
        final String url = getServerUrl(R.string.putLogout);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }

    /**
     * 注销账号，只发送基础参数。
     */
    public void putLogoffData(final HttpBack<String> httpBack) {
        // Like logout, the reply goes through JsonFormatUtil as a String. Nothing in this method
        // changes local state; anything beyond the request is left to the caller's httpBack.
        final String url = getServerUrl(R.string.putLogoff);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String resp) {
                        BaseBean bean = JSONObject.parseObject(resp, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));
                    }
                });
    }
}
