/*
 * Wraps each hospital-backend endpoint in one call that returns nothing and reports only through
 * the caller's HttpBack. A method resolves its URL from a string resource through
 * getHospitalServerUrl, fills a String-to-String parameter map, and sends it as a GET, POST or
 * upload through the net utilities obtained from ExpandManager. Most maps start from
 * getHospitalReqParams and carry the hospital token in a "token" header. The city, area,
 * address-tree and upload calls start from getReqParams without a header, and the MDT and lookup
 * calls near the end start from an empty HashMap. On success fastjson parses the body into a
 * BaseBean, usually stamped with the URL and a params string, and JsonFormatUtil.format turns it
 * into the result class; on failure the status code and getErrorMsg's text go to
 * httpBack.onFailure.
 */
package com.lannevan.yiling.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alivc.live.pusher.LogUtil;
import com.google.gson.Gson;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.hospital.AnswerDetailBean;
import com.lannevan.yiling.bean.hospital.AnswerLikeBean;
import com.lannevan.yiling.bean.hospital.AnswerQuestionBean;
import com.lannevan.yiling.bean.hospital.BannerData;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.ConsultSubmitBean;
import com.lannevan.yiling.bean.hospital.DangerInfoBean;
import com.lannevan.yiling.bean.hospital.DoctorCommentBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.DoctorFamousBean;
import com.lannevan.yiling.bean.hospital.DoctorPositionSelectBean;
import com.lannevan.yiling.bean.hospital.GuaHaoDoctorTimeBean;
import com.lannevan.yiling.bean.hospital.HospitalAddressBean;
import com.lannevan.yiling.bean.hospital.HospitalAnswerBean;
import com.lannevan.yiling.bean.hospital.HospitalAskQuestionBean;
import com.lannevan.yiling.bean.hospital.HospitalCityBean;
import com.lannevan.yiling.bean.hospital.HospitalCountryBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDictBean;
import com.lannevan.yiling.bean.hospital.HospitalDiseaseBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.bean.hospital.HospitalHomeDataBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalListBean;
import com.lannevan.yiling.bean.hospital.HospitalKpBean;
import com.lannevan.yiling.bean.hospital.HospitalLoginBean;
import com.lannevan.yiling.bean.hospital.HospitalOrderBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;
import com.lannevan.yiling.bean.hospital.HospitallByCity;
import com.lannevan.yiling.bean.hospital.HotCommentListBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTDiseaseBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamDetailBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalDetailBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalPriceBean;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.bean.hospital.MyCommentBean;
import com.lannevan.yiling.bean.hospital.MyReVisitBean;
import com.lannevan.yiling.bean.hospital.NationBean;
import com.lannevan.yiling.bean.hospital.OrderListBean;
import com.lannevan.yiling.bean.hospital.OrderLogistyBean;
import com.lannevan.yiling.bean.hospital.PopularDetailBean;
import com.lannevan.yiling.bean.hospital.RevisitDetailsBean;
import com.lannevan.yiling.bean.hospital.selector.CityBean;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;
import com.lannevan.yiling.bean.main.AllAddressBean;
import com.lannevan.yiling.bean.main.CitysListBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.enumer.HospitalDictType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Every public method follows the same sequence: URL lookup, map building, optional token header,
 * parse into BaseBean, then JsonFormatUtil.format. A change to any shared step therefore has to be
 * made in each method. The class declares no mutable fields, and each call builds its own map and
 * its own anonymous RawResponseHandler, so calls do not affect one another through this class.
 */
public class HospitalNetworkUtils extends NetworkBaseUtils{

    /**
     * Log tag holding the class's simple name.
     */
    private static final String TAG = "HospitalNetworkUtils";

    //用户登录-密码
    public void passlogin(String phone, String password, HttpBack<HospitalLoginBean> httpBack) {
        // Password login by POST. The map starts from getHospitalReqParams like most calls, but
        // this request adds no token header, unlike the calls further down. The response is
        // formatted into HospitalLoginBean.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_user_auth);
        // The map is captured by the anonymous handler below, so it must stay effectively final.
        // Reassigning it would stop the onSuccess body from compiling.
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("phone", phone);
        map.put("password", password);
        // The builder returned by post() is configured by url and params, and enqueue ends the
        // chain by registering the handler that receives the outcome. Nothing in the method runs
        // after enqueue, so the caller learns the result only through httpBack.
        ExpandManager.getInstance().getNetUtils().post()
                .url(hospitalServerUrl)
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        // The body is first read into the common BaseBean envelope, and the typed
                        // payload is produced later by the formatter. No try/catch surrounds this
                        // parse, so an exception from fastjson leaves onSuccess without calling
                        // anything on httpBack.
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        // Attaching the URL and a params string to the envelope before formatting
                        // lets code that reads the BaseBean see which request produced it.
                        // getParamsStr gets null as its first argument and the same map that was
                        // sent.
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        // A fresh JsonFormatUtil is made for each response. This handler never
                        // calls a success method on httpBack itself; it passes httpBack and the
                        // target class to format.
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalLoginBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        // Transport failures bypass parsing entirely. The status code is forwarded
                        // unchanged, and msg is passed through getErrorMsg before httpBack sees
                        // it.
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //首页数据
    public void getHomeData(String ccode, String cname, HttpBack<HospitalHomeDataBean> httpBack) {
        // Home-page data for one city, given both as a code (ccode) and as a name (cname). It is a
        // GET with the token header, and the response is formatted into HospitalHomeDataBean. Both
        // values are put even when null.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_getHomeData);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("ccode", ccode);
        map.put("cname", cname);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        // Same parse, stamp and format sequence as passlogin, with
                        // HospitalHomeDataBean as the target class.
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalHomeDataBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //首页科室列表
    public void getHomeDept(HttpBack<HospitalDeptBean> httpBack) {
        // Home-page department list. Only the base map from getHospitalReqParams is sent, with the
        // token header. The target class is HospitalDeptBean, which deptAllList, deptList,
        // getChildrenDeptList and getDeptList also format into.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_home_dept);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDeptBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //查询城市市列表
    public void getCityDate(String provinceCode, HttpBack<CitysListBean> httpBack) {
        // Cities of one province by provinceCode. Parameters come from getReqParams instead of
        // getHospitalReqParams, and no token header is added, so the request is the same whether
        // or not a hospital token exists.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_common_city_list);
        Map<String, String> map = getReqParams(hospitalServerUrl);//获取基类的参数不用获ttoken
        map.put("provinceCode", provinceCode);

        ExpandManager.getInstance().getNetUtils().get().url(hospitalServerUrl)
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        // Unlike the token-carrying calls, this handler never sets the URL or
                        // params on the envelope before formatting into CitysListBean.
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, CitysListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //根据城市名称获取城市信息
    public void getCityCodeByCity(String name, HttpBack<CityBean> httpBack) {
        // Looks up a city record by its name, sent under the key "name". It uses the same
        // tokenless getReqParams path as getCityDate, and the response is formatted as CityBean.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_common_city_name);
        Map<String, String> map = getReqParams(hospitalServerUrl);//获取基类的参数不用获ttoken
        map.put("name", name);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        // Again neither setServerUrl nor setParams is called, so those envelope
                        // fields stay unset for this response.
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, CityBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //查询城市地区列表
    public void getDiquData(String cityCode, String cityName, HttpBack<CityBean> httpBack) {
        // Area list for one city, identified by both cityCode and cityName. It shares the CityBean
        // target with getCityCodeByCity, so both responses are read through the same bean type.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_common_area_list);
        Map<String, String> map = getReqParams(hospitalServerUrl);//获取基类的参数不用获ttoken
        map.put("cityCode", cityCode);
        map.put("cityName", cityName);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        // Like the other getReqParams lookups above, the envelope is formatted
                        // without URL or params stamped on it.
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, CityBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //获取地址树
    public void getAllTree(HttpBack<AllAddressBean> httpBack) {
        // Whole address tree, with no caller arguments. Like the city lookups it uses getReqParams
        // and sends no token, but unlike them it stamps the URL and params on the envelope before
        // formatting into AllAddressBean.
        String hospitalServerUrl = getHospitalServerUrl(R.string.getAllTree);
        Map<String, String> map = getReqParams(hospitalServerUrl);//获取基类的参数不用获ttoken
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, AllAddressBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //根据类型获取数据字典
    public void getCommonDiction(String type, HttpBack<OrglevelBean> httpBack) {
        // Dictionary lookup by a free-form type string. It hits the same resource as getDict,
        // hospital_common_dictionary_list, but formats into OrglevelBean rather than
        // HospitalDictBean, so one response shape is read through two bean classes depending on
        // the caller.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_common_dictionary_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("type", type);
        // Here params is set before addHeader. The order of these two builder calls differs
        // between methods in this class, and each method keeps its own order.
        ExpandManager.getInstance().getNetUtils().get().url(hospitalServerUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, OrglevelBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }

                });
    }


    //搜索页搜索
    public void search(String searchContent, String searchType, int currentPage, int pageSize, HttpBack<HospitalSearchBean> httpBack) {
        // General search with paging. The int arguments become decimal text by concatenation, so
        // page 2 with 20 rows is sent as currentPage "2" and pageSize "20". searchContent and
        // searchType are put as given, null included.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_search);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("searchContent", searchContent);
        map.put("searchType", searchType);
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalSearchBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //搜索医生 名医
    public void searchDoctor(int tab, String consultType, int currentPage, String deptId, String doctorName, String hospitalId,
                             String titleIds, String sortBy, HttpBack<HospitalDoctorListBean> httpBack) {
        // Doctor search with optional filters. deptId, doctorName, hospitalId, titleIds and sortBy
        // are sent only when non-empty, so an unused filter is left out rather than sent blank.
        // The response is formatted into HospitalDoctorListBean.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_doctor_searchDoctor);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        // consultType falls back to "0" when null or empty. For example, null sends "0", "" sends
        // "0", and "2" stays "2".
        map.put("consultType", TextUtils.isEmpty(consultType) ? "0" : consultType);
        map.put("currentPage", String.valueOf(currentPage));
        if (!TextUtils.isEmpty(deptId))
            map.put("deptId", deptId);
        if (!TextUtils.isEmpty(doctorName))
            map.put("doctorName", doctorName);
        if (!TextUtils.isEmpty(hospitalId))
            map.put("hospitalId", hospitalId);
        if (!TextUtils.isEmpty(titleIds))
            map.put("titleIds", titleIds);
        if (!TextUtils.isEmpty(sortBy))
            map.put("sortBy", sortBy);
        // The page size is fixed at 10 no matter what the screen shows, so a caller stepping
        // currentPage should expect up to 10 rows per page.
        map.put("pageSize", "10");
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDoctorListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //医生列表
    public void getHomeDoctor(String deptId, HttpBack<HospitalDoctorBean> httpBack) {
        // Doctors of one department. deptId is put even when null or empty, unlike searchDoctor,
        // which drops an empty deptId. The response is formatted into HospitalDoctorBean, the same
        // class myFocusDoctor uses.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_doctor_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("deptId", deptId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDoctorBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //首页查询推荐名医
    public void getHomeDoctorFamous(String page, String size, HttpBack<DoctorFamousBean> httpBack) {
        // Recommended doctors for the home page. Paging here uses the keys "page" and "size" and
        // takes them already as Strings, whereas search and the comment lists send currentPage and
        // pageSize built from ints.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_home_doctor);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("page", page);
        map.put("size", size);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, DoctorFamousBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //关注操作
    public void focusDoctor(int type, String entityId, int position, HttpBack<BaseBean> httpBack) {
        // Follow toggle through the hospital_personal_focus_update resource, the same one
        // focusUpdate posts to. Here type is an int turned into text, so 0 becomes "0" and 1
        // becomes "1".
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_focus_update);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("type", type + "");
        map.put("entityId", entityId);
        ExpandManager.getInstance().getNetUtils().post()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        // BaseBean itself is passed as the target class, so format receives no
                        // dedicated payload type for this call.
                        formatUtil.format(baseBean, httpBack, BaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //医生关注操作
    public void putFocusDoctor(String doctorId, HttpBack<BaseBean> httpBack) {
        // Follows a doctor through its own resource, putFocusDoctor, sending only doctorId on top
        // of the base map. It is a POST with the token header, and BaseBean is both envelope and
        // target class.
        String hospitalServerUrl = getHospitalServerUrl(R.string.putFocusDoctor);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("doctorId", doctorId);
        ExpandManager.getInstance().getNetUtils().post()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, BaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));

                    }
                });
    }

    //医生评论列表
    public void getCommentList(String doctorId, int currentPage, int pageSize, HttpBack<DoctorCommentBean> httpBack) {
        // Paged comments about one doctor, read from the hospital_order_getCommentList resource.
        // getPopularCommentList below uses a different resource, getCommentList, for answer
        // comments, so the two methods are not interchangeable.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_order_getCommentList);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("doctorId", doctorId);
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, DoctorCommentBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //医生详情
    public void doctorDetail(String doctorId, HttpBack<HospitalDoctorDetailBean> httpBack) {
        // Doctor detail from hospital_doctor_doctorDetail, formatted into
        // HospitalDoctorDetailBean. getDoctorDetails further down hits hospital_doctorDetail and
        // formats into DoctorDetails, a different resource and a different bean for the same
        // doctorId argument.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_doctor_doctorDetail);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("doctorId", doctorId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDoctorDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //医生出诊时间列表
    public void doctorTimeList(String doctorId, HttpBack<GuaHaoDoctorTimeBean> httpBack) {
        // Schedule list for one doctor, keyed by doctorId alone, formatted as
        // GuaHaoDoctorTimeBean. It is a GET with the token header.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_register_getTimeList);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("doctorId", doctorId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, GuaHaoDoctorTimeBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //保存挂号信息（创建挂号订单）
    public void saveRegisterOrder(String patientId, String doctorId, String registerId, HttpBack<ConsultBean> httpBack) {
        // Creates a registration order by POST, with patientId, doctorId and registerId all sent
        // as given. The response is formatted as ConsultBean, the same class the
        // consultation-order calls use, so callers handle both kinds of order through one type.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_register_saveRegisterOrder);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("patientId", patientId);
        map.put("doctorId", doctorId);
        map.put("registerId", registerId);
        ExpandManager.getInstance().getNetUtils().post()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, ConsultBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //知识问答列表
    public void kpGetList(String searchContent, int currentPage, int pageSize, HttpBack<HospitalKpBean> httpBack) {
        // Paged knowledge list filtered by searchContent. String.valueOf turns page 1 into "1",
        // and searchContent is put last, even when null.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_kp_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("currentPage", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("searchContent", searchContent);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalKpBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //创建咨询订单
    public void saveConsultOrder(ConsultSubmitBean bean, HttpBack<ConsultBean> httpBack) {
        // Creates a consultation order from a ConsultSubmitBean. It copies the bean's fields under
        // the same lower-case key names (consulttype, diseaseinformation, doctorid, pid, question,
        // serviceitemid, type), and those seven are put even when null. submitConsultOrder instead
        // renames pid and doctorid.
        String serverUrl = getHospitalServerUrl(R.string.hospital_order_saveConsultOrder);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("consulttype", bean.consulttype);
        map.put("diseaseinformation", bean.diseaseinformation);
        map.put("doctorid", bean.doctorid);
        // expectedtime is optional: null and "" both leave the key out.
        if (!TextUtils.isEmpty(bean.expectedtime))
            map.put("expectedtime", bean.expectedtime);
        map.put("pid", bean.pid);
        map.put("question", bean.question);
        map.put("serviceitemid", bean.serviceitemid);
        map.put("type", bean.type);

        // did, hdid, disease, iid and tid follow the same emptiness rule, so the server receives
        // only the ids the caller filled in.
        if (!TextUtils.isEmpty(bean.did)) {
            map.put("did", bean.did);
        }
        if (!TextUtils.isEmpty(bean.hdid)) {
            map.put("hdid", bean.hdid);
        }
        if (!TextUtils.isEmpty(bean.disease)) {
            map.put("disease", bean.disease);
        }
        if (!TextUtils.isEmpty(bean.iid)) {
            map.put("iid", bean.iid);
        }
        if (!TextUtils.isEmpty(bean.tid)) {
            map.put("tid", bean.tid);
        }
        // Up to four images travel as separate keys img0 to img3, each only when set. For example,
        // img1 empty with img2 set sends img0 and img2 and leaves out img1; nothing is shifted
        // down.
        if (!TextUtils.isEmpty(bean.img0)) {
            map.put("img0", bean.img0);
        }
        if (!TextUtils.isEmpty(bean.img1)) {
            map.put("img1", bean.img1);
        }
        if (!TextUtils.isEmpty(bean.img2)) {
            map.put("img2", bean.img2);
        }
        if (!TextUtils.isEmpty(bean.img3)) {
            map.put("img3", bean.img3);
        }

        // POST with the token header. Here url and params share lines with post() and enqueue, but
        // the calls are the same as in the other POST methods.
        ExpandManager.getInstance().getNetUtils()
                .post().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(serverUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, ConsultBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //查询咨询对应病种
    public void getDiseaseList(HttpBack<HospitalDiseaseBean> httpBack) {
        // Disease list for consultations, sent as a POST with no parameter map at all. Not even
        // the base map from getHospitalReqParams is sent; only the token header goes out.
        String serverUrl = getHospitalServerUrl(R.string.hospital_getDiseaseList);
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        // Nothing was sent, so getParamsStr is given a new empty map to describe
                        // the request.
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDiseaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //创建支付宝付款订单
    public void payZfb(String orderId, HttpBack<PaySuccessBean> httpBack) {
        // Asks for an Alipay payment order for one orderId. It is a POST with the token header,
        // and the response is formatted as PaySuccessBean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_pay_zfb);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("orderId", orderId);
        ExpandManager.getInstance().getNetUtils()
                .post().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(serverUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, PaySuccessBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //创建微信支付订单
    public void payWx(String orderId, HttpBack<WeChatBean> httpBack) {
        // WeChat counterpart of payZfb. It takes the same single orderId parameter and follows the
        // same flow, but uses a different resource and returns a WeChatBean from the main bean
        // package.
        String serverUrl = getHospitalServerUrl(R.string.hospital_pay_wx);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("orderId", orderId);
        ExpandManager.getInstance().getNetUtils()
                .post().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(serverUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, WeChatBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //查询医院列表
    public void hospitalList(String acode, String ccode, String currentPage, String hospitalName, String level
            , String pageSize, HttpBack<HospitalHospitalListBean> httpBack) {
        // Hospital list by location and filters. Each filter is replaced by "" when null, so every
        // key is always present. searchDoctor takes the opposite approach and omits empty filters.
        String serverUrl = getHospitalServerUrl(R.string.hospital_common_getHospitalList);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        // Example: acode null and ccode "c1" send acode "" and ccode "c1". An empty string passed
        // in is sent unchanged.
        map.put("acode", acode == null ? "" : acode);//区code
        map.put("ccode", ccode == null ? "" : ccode);
        map.put("currentPage", currentPage == null ? "" : currentPage);
        map.put("hospitalName", hospitalName == null ? "" : hospitalName);
        map.put("level", level == null ? "" : level);
        map.put("pageSize", pageSize == null ? "" : pageSize);
        // Longitude and latitude are read from MApplication.Location at call time and converted to
        // text by concatenation, so the request carries whatever those getters return at that
        // moment.
        map.put("lng", MApplication.Location.getLng() + "");
        map.put("lat", MApplication.Location.getLat() + "");
        ExpandManager.getInstance().getNetUtils()
                .post().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(serverUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, HospitalHospitalListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //查询医院详情
    public void hospitalDetail(String hospitalId, HttpBack<HospitalHospitalBean> httpBack) {
        // One hospital by hospitalId, formatted as HospitalHospitalBean. myFocusHospital and
        // getSearchHospitalList also use this class for their lists.
        String serverUrl = getHospitalServerUrl(R.string.hospital_hospital_detail);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("hospitalId", hospitalId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalHospitalBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });

    }

    //发布问题
    public void kpAskQuestion(String question, String remarks, String imgs, HttpBack<HospitalAskQuestionBean> httpBack) {
        // Posts a new question with remarks and images. imgs is a single String sent under one
        // key, so several images must already be combined into that one value by the caller.
        String serverUrl = getHospitalServerUrl(R.string.hospital_kp_ask_question);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("question", question);
        map.put("remarks", remarks);
        map.put("imgs", imgs);
        ExpandManager.getInstance().getNetUtils()
                .post().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(serverUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, HospitalAskQuestionBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //提交新回答
    public void kpAnswerQuestion(String answer, String popularId, HttpBack<AnswerQuestionBean> httpBack) {
        // Posts an answer to the item identified by popularId. Both answer and popularId are sent
        // as given, null included, and the response becomes an AnswerQuestionBean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_kp_answer_question);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("answer", answer);
        map.put("popularId", popularId);
        ExpandManager.getInstance().getNetUtils()
                .post().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(serverUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, AnswerQuestionBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //查询历史回答详情
    public void kpAnswerDetail(String answerId, HttpBack<AnswerDetailBean> httpBack) {
        // One answer by answerId, fetched by GET with the token header into AnswerDetailBean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_kp_answer_detail);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("answerId", answerId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, AnswerDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //科普详情
    public void getPopularDetails(String popularId, HttpBack<PopularDetailBean> httpBack) {
        // Detail of the item identified by popularId. kpAnswerQuestion, kpAnswerList and
        // collectUpdate send the same key.
        String hospitalServerUrl = getHospitalServerUrl(R.string.getPopularDetails);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("popularId", popularId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, PopularDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询所有历史回答列表
    public void kpAnswerList(String popularId, int currentPage, int pageSize, HttpBack<HospitalAnswerBean> httpBack) {
        // Paged answers for one popularId. currentPage and pageSize go through String.valueOf, so
        // any int, zero and negatives included, is sent as it is.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_kp_answer_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("popularId", popularId);
        map.put("currentPage", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalAnswerBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询热门评论列表
    public void getPopularCommentList(String answerId, int currentPage, int pageSize, HttpBack<HotCommentListBean> httpBack) {
        // Paged comments on one answer, from the getCommentList resource. This is separate from
        // the doctor comments that getCommentList(...) in this class fetches from
        // hospital_order_getCommentList.
        String hospitalServerUrl = getHospitalServerUrl(R.string.getCommentList);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("answerId", answerId);
        map.put("currentPage", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HotCommentListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //发表热门评论
    public void kpCommentAnswer(String answerId, String content, String pid, HttpBack<BaseBean> httpBack) {
        // Posts a comment on an answer, with pid put even when null. Inside onSuccess the
        // handler's own content parameter shadows this method's content argument, so the parse
        // below reads the response body, not the comment text.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_kp_comment_answer);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("answerId", answerId);
        map.put("content", content);
        map.put("pid", pid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        // Here content is the response body. The comment text was already copied
                        // into map before the request left.
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, BaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //给答案点赞
    public void kpAnswerZan(String answerId, int isLike, HttpBack<AnswerLikeBean> httpBack) {
        // Sets the like state of an answer. isLike is an int sent as its decimal text, so 1
        // becomes "1" and 0 becomes "0". The response is formatted as AnswerLikeBean.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_kp_like_answer);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("answerId", answerId);
        map.put("isLike", String.valueOf(isLike));
        ExpandManager.getInstance().getNetUtils().post()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, AnswerLikeBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //给评论点赞
    public void kpCommentZan(String commentId, int isLike, HttpBack<String> httpBack) {
        // Same shape as kpAnswerZan, but keyed by commentId. The target class is String, matching
        // the HttpBack<String> the caller supplies.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_kp_like_comment);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("commentId", commentId);
        map.put("isLike", String.valueOf(isLike));
        ExpandManager.getInstance().getNetUtils().post()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询常用就诊人
    public void patientList(HttpBack<HospitalPatientBean> httpBack) {
        // Frequent patients of the current user. No parameter map is sent, so the request carries
        // only the token header.
        String serverUrl = getHospitalServerUrl(R.string.hospital_patient_patient_list);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        // The envelope's params string is built from a new empty map because
                        // nothing was put on the request.
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalPatientBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询所有城市列表
    public void getCityList(HttpBack<HospitalCityBean> httpBack) {
        // All cities, by GET with the token header and no map. getCityDate, by contrast, uses the
        // tokenless getReqParams path for its province-scoped city list.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_common_getCityList);
        ExpandManager.getInstance().getNetUtils().get().url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalCityBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询就诊人详情
    public void patientDetail(String patientId, HttpBack<HospitalPatientBean> httpBack) {
        // One patient by patientId, formatted into HospitalPatientBean. patientList, orderPatient,
        // getDefaultPatient and patientInsertOrUpdate also use this class.
        String serverUrl = getHospitalServerUrl(R.string.hospital_patient_patient_detail);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("patientId", patientId);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalPatientBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //查询所有科室列表
    public void deptAllList(HttpBack<HospitalDeptBean> httpBack) {
        // All departments. Only the base map is sent, plus the token header.
        String serverUrl = getHospitalServerUrl(R.string.hospital_common_getAllDeptList);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDeptBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //查询医院下科室列表
    public void deptList(String hospitalId, HttpBack<HospitalDeptBean> httpBack) {
        // Departments of one hospital. When hospitalId is null or empty the key is omitted, so the
        // request then carries only the base map, like deptAllList, though it still goes to this
        // method's own resource.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_common_getDeptList);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        if (!TextUtils.isEmpty(hospitalId))
            map.put("hospitalId", hospitalId);
        ExpandManager.getInstance().getNetUtils().get().url(hospitalServerUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDeptBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询子科室列表
    public void getChildrenDeptList(String deptId, String parentDeptId, HttpBack<HospitalDeptBean> httpBack) {
        // Child departments. deptId and parentDeptId are each optional by emptiness, so calling
        // with both empty sends only the base map.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_common_getChildrenDeptList);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        if (!TextUtils.isEmpty(deptId))
            map.put("deptId", deptId);
        if (!TextUtils.isEmpty(parentDeptId))
            map.put("parentDeptId", parentDeptId);
        ExpandManager.getInstance().getNetUtils().get().url(hospitalServerUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDeptBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //查询医院下子科室列表
    public void getDeptList(String hospitalId, String parentId, HttpBack<HospitalDeptBean> httpBack) {
        // Sub-departments within a hospital. hospitalId is optional by emptiness, while parentId
        // is always put, even when null.
        String hospitalServerUrl = getHospitalServerUrl(R.string.getDeptList);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        if (!TextUtils.isEmpty(hospitalId))
            map.put("hospitalId", hospitalId);
        map.put("parentId", parentId);
        ExpandManager.getInstance().getNetUtils().get().url(hospitalServerUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDeptBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询民族集合
    public void getNationList(HttpBack<NationBean> httpBack) {
        // List used for the nation picker, fetched with no map and only the token header, and
        // formatted as NationBean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_common_nation_list);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, NationBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //发送短信接口
    public void sendCode(String phone, String smsType, HttpBack<BaseBean> httpBack) {
        // Requests an SMS code. clientType is always "0", phone and smsType are passed through,
        // and the map's declared type is HashMap, which getHospitalReqParams's return value can be
        // assigned to.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_send_code);
        HashMap<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("clientType", "0");
        map.put("phone", phone);
        map.put("smsType", smsType);
        ExpandManager.getInstance().getNetUtils().post()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                // BaseBean is again the target, so only the envelope type reaches format.
                formatUtil.format(baseBean, httpBack, BaseBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //查询用户详情
    public void getUserInfo(HttpBack<HospitalUserBean> httpBack) {
        // Current user's profile, sent with the base map and token header and formatted as
        // HospitalUserBean. updateUserInfo's response uses the same class.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_user_detail);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, HospitalUserBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //更新用户信息
    public void updateUserInfo(String acode, String address, String ccode
            , String idcard, String imgurl, String mobile, String nickname
            , String pcode, String sex, String verCode, String verCodePhone, String birth, HttpBack<HospitalUserBean> httpBack) {
        // Updates the profile by POST. Most fields are put even when null; only mobile and
        // verCodePhone are optional.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_update_user);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("acode", acode);
        map.put("address", address);
        map.put("ccode", ccode);
        map.put("idcard", idcard);
        map.put("imgurl", imgurl);
        // mobile is checked for null, not emptiness, so "" is sent as an empty value while null
        // leaves the key out.
        if (mobile != null) {
            map.put("mobile", mobile);
        }
        map.put("nickname", nickname);
        map.put("pcode", pcode);
        map.put("sex", sex);

        // verCode is sent unconditionally, while its verCodePhone partner below is optional by the
        // same null check as mobile.
        map.put("verCode", verCode);

        if (verCodePhone != null) {
            map.put("verCodePhone", verCodePhone);
        }

        map.put("birth", birth);

        ExpandManager.getInstance().getNetUtils()
                .post().url(hospitalServerUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(hospitalServerUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalUserBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询字典类型对应数据
    public void getDict(HospitalDictType type, HttpBack<HospitalDictBean> httpBack) {
        // Dictionary lookup driven by the HospitalDictType enum. The type string comes from
        // getTypeName, so a null type throws a NullPointerException here, before any request is
        // built or any callback fires.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_common_dictionary_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("type", type.getTypeName());
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, HospitalDictBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //我的评论列表
    public void myComment(int currentPage, int pageSize, HttpBack<MyCommentBean> httpBack) {
        // The user's own comments, paged, with ints turned into text by concatenation, and
        // formatted into MyCommentBean.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_comment_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, MyCommentBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }


    //我的复诊提醒列表
    public void myRevisit(int currentPage, int pageSize, HttpBack<MyReVisitBean> httpBack) {
        // Paged follow-up reminder list, formatted into MyReVisitBean. revisitUpdate formats its
        // response into the same class.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_visit_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, MyReVisitBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //更新我的复诊提醒信息
    public void revisitUpdate(String attitude, String isbetter, String orderId, String symptom, HttpBack<MyReVisitBean> httpBack) {
        // Posts feedback for one orderId. attitude, isbetter, orderId and symptom are all put as
        // given, and the response goes through the same MyReVisitBean class as the list.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_visit_update);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("attitude", attitude);
        map.put("isbetter", isbetter);
        map.put("orderId", orderId);
        map.put("symptom", symptom);
        ExpandManager.getInstance().getNetUtils()
                .post().url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, MyReVisitBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });

    }

    //查询复诊提醒详情
    public void myRevisitDetail(String orderId, HttpBack<RevisitDetailsBean> httpBack) {
        // orderId + "" changes nothing for a non-null String, but turns a null orderId into the
        // four-letter text "null" instead of a missing value.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_visit_detail);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("orderId", orderId + "");
        ExpandManager.getInstance().getNetUtils()
                .get().url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, RevisitDetailsBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //查询我已经收藏的列表
    public void myCollect(int currentPage, int pageSize, HttpBack<HospitalKpBean> httpBack) {
        // Collected items, paged, formatted as HospitalKpBean, the class kpGetList uses, so
        // collected entries and the knowledge list share one bean type.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_collect_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, HospitalKpBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //收藏/取消收藏
    public void collectUpdate(String popularId, String status, HttpBack<HospitalKpBean> httpBack) {
        // Collect or uncollect one popularId, with status passed as given. Both values are
        // concatenated with "", so a null in either is sent as the text "null".
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_collect_update);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("popularId", popularId + "");
        map.put("status", status + "");
        ExpandManager.getInstance().getNetUtils()
                .post().url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, HospitalKpBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //查询国籍集合
    public void getCountry(HttpBack<HospitalCountryBean> httpBack) {
        // Nationality list, fetched with no map and only the token header, and formatted as
        // HospitalCountryBean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_common_country_list);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalCountryBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //地址列表
    public void addressList(HttpBack<HospitalAddressBean> httpBack) {
        String serverUrl = getHospitalServerUrl(R.string.hospital_personal_address_list);
        // The base map is sent with the request.
        HashMap<String, String> map = getHospitalReqParams(serverUrl);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        // The params string attached to the envelope is built from a new empty map
                        // rather than from map, so it does not show the base parameters that went
                        // out.
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalAddressBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //删除地址
    public void addressDelete(String addressId, HttpBack<HospitalAddressBean> httpBack) {
        // Deletes one address by addressId. This change is sent as a GET, not a POST, and the
        // response is formatted into HospitalAddressBean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_personal_address_delete);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("addressId", addressId);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalAddressBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询订单列表
    public void orderList(String type, String consultType, String currentPage, String dateFrom, String dateTo, String dateType,
                          String pageSize, String patientId, String status, HttpBack<OrderListBean> httpBack) {
        // Order list. type, currentPage, pageSize and dateType are always put; consultType,
        // dateFrom, dateTo, patientId and status only when non-empty.
        String serverUrl = getHospitalServerUrl(R.string.hospital_order_list);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("type", type);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(consultType))
            map.put("consultType", consultType);
        // Each date bound is independent. For example, dateFrom "" with dateTo set sends only
        // dateTo, giving the server a one-sided range.
        if (!TextUtils.isEmpty(dateTo))
            map.put("dateTo", dateTo);
        if (!TextUtils.isEmpty(dateFrom))
            map.put("dateFrom", dateFrom);
        map.put("dateType", dateType);
        if (!TextUtils.isEmpty(patientId))
            map.put("patientId", patientId);
        if (!TextUtils.isEmpty(status))
            map.put("status", status);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, OrderListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //订单详情查询
    public void orderDetail(String orderId, HttpBack<HospitalOrderBean> httpBack) {
        // One order by orderId, fetched by GET with the token header into HospitalOrderBean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_order_detail);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("orderId", orderId);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalOrderBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //订单评论
    public void putComment(String orderId, String content, String star, HttpBack<String> httpBack) {
        // Rates an order with content and a star value passed as a String. As in kpCommentAnswer,
        // the handler's content parameter shadows the argument, so onSuccess parses the response
        // body.
        String serverUrl = getHospitalServerUrl(R.string.hospital_order_comment);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("orderId", orderId);
        map.put("content", content);
        map.put("star", star);
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });

    }

    //更新订单状态
    public void putUpdateStatus(String orderId, String status, HttpBack<String> httpBack) {
        // Sets an order's status to the given status string by POST. The response is formatted as
        // a plain String for the HttpBack<String>.
        String serverUrl = getHospitalServerUrl(R.string.hospital_order_status);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("orderId", orderId);
        map.put("status", status);
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //物流查询
    public void orderLogisty(String orderId, HttpBack<OrderLogistyBean> httpBack) {
        // Shipping information for one orderId, formatted as OrderLogistyBean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_order_logisty);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("orderId", orderId);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, OrderLogistyBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    //我的关注医生
    public void myFocusDoctor(int currentPage, int pageSize, HttpBack<HospitalDoctorBean> httpBack) {
        // Followed doctors. This uses the same resource as myFocusHospital, and adds lat and lng
        // from MApplication.Location alongside the paging values.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_focus_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        // type "0" is what tells this call apart from myFocusHospital, which sends "1" to the same
        // resource.
        map.put("type", "0");
        map.put("lat", MApplication.Location.getLat() + "");
        map.put("lng", MApplication.Location.getLng() + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, HospitalDoctorBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //我的关注医院
    public void myFocusHospital(int currentPage, int pageSize, HttpBack<HospitalHospitalBean> httpBack) {
        // Followed hospitals, paged, with type "1" and the current lat and lng, formatted into
        // HospitalHospitalBean.
        String hospitalServerUrl = getHospitalServerUrl(R.string.hospital_personal_focus_list);
        Map<String, String> map = getHospitalReqParams(hospitalServerUrl);
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        map.put("type", "1");
        map.put("lat", MApplication.Location.getLat() + "");
        map.put("lng", MApplication.Location.getLng() + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(hospitalServerUrl)
                .addHeader("token", getHospitalToken())
                .params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                baseBean.setServerUrl(hospitalServerUrl);
                baseBean.setParams(getParamsStr(null, map));
                JsonFormatUtil formatUtil = new JsonFormatUtil();
                formatUtil.format(baseBean, httpBack, HospitalHospitalBean.class);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                httpBack.onFailure(statusCode, getErrorMsg(msg));
            }
        });
    }

    //我的关注更新
    public void focusUpdate(String type, String entityId, String status, HttpBack<BaseBean> httpBack) {
        // Same focus-update resource as focusDoctor, but here type is already a String, so the
        // caller controls its exact text.
        String serverUrl = getHospitalServerUrl(R.string.hospital_personal_focus_update);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("type", type);
        map.put("entityId", entityId);
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, BaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });

    }


    //获取就诊人集合
    public void orderPatient(HttpBack<HospitalPatientBean> httpBack) {
        // Patients selectable for an order, from hospital_order_getPatientList. No map is sent,
        // only the token header.
        String serverUrl = getHospitalServerUrl(R.string.hospital_order_getPatientList);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalPatientBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询科室详情
    public void deptDetail(String deptId, String position, HttpBack<HospitalDeptDetailBean> httpBack) {
        // Department detail. deptId is always put, and position only when non-empty.
        String serverUrl = getHospitalServerUrl(R.string.hospital_dept_detail);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("deptId", deptId);
        if (!TextUtils.isEmpty(position))
            map.put("position", position);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDeptDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //地址新增/修改
    public void addressUpdate(String acode, String address, String ccode, String pcode, String phone, String username
            , String isdefault, String addressId, HttpBack<HospitalAddressBean> httpBack) {
        // Adds or edits an address. Every field except addressId is put even when null; addressId
        // is sent only when non-empty, so a call without one carries no address id.
        String serverUrl = getHospitalServerUrl(R.string.hospital_personal_address_update);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("acode", acode);
        map.put("address", address);
        map.put("ccode", ccode);
        map.put("pcode", pcode);
        map.put("phone", phone);
        map.put("username", username);
        map.put("isdefault", isdefault);
        if (!TextUtils.isEmpty(addressId))
            map.put("addressId", addressId);
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalAddressBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //个人中心就诊人的 新增/更新
    public void patientInsertOrUpdate(String acode, String address, String birth, String ccode, String cerno, String certype
            , String contactname, String countryId, String name, String nationId, String pcode, String phone, String sex, String verCode
            , String verCodePhone, String isDefault, String patientId, String type, HttpBack<HospitalPatientBean> httpBack) {
        // Creates or updates a patient. The token is put into the map as a parameter and also sent
        // as the header, so it travels in the request parameters and appears in the params string
        // stamped on the envelope.
        String serverUrl = getHospitalServerUrl(R.string.hospital_patient_patient_update);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("token", getHospitalToken());
        map.put("acode", acode);
        map.put("address", address);
        map.put("birth", birth);
        map.put("ccode", ccode);
        // cerno and certype are optional by emptiness, while phone and verCodePhone below are
        // optional only by null.
        if (!TextUtils.isEmpty(cerno))
            map.put("cerno", cerno);
        if (!TextUtils.isEmpty(certype))
            map.put("certype", certype);
        map.put("contactname", contactname);
        map.put("countryId", countryId);
        map.put("name", name);
        map.put("nationId", nationId);
        map.put("pcode", pcode);

        // phone "" is sent as an empty value; only null leaves the key out. verCodePhone follows
        // the same rule.
        if (phone != null) {
            map.put("phone", phone);
        }

        map.put("sex", sex);
        map.put("verCode", verCode);

        if (verCodePhone != null) {
            map.put("verCodePhone", verCodePhone);
        }

        map.put("isDefault", isDefault);
        // patientId is sent only when non-empty, while isDefault just above and type just below
        // are always put.
        if (!TextUtils.isEmpty(patientId))
            map.put("patientId", patientId);
        map.put("type", type);
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalPatientBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //修改默认就诊人
    public void patientUpdateDefault(String isDefault, String patientId, HttpBack<BaseBean> httpBack) {
        // Changes the default flag of one patient. isDefault and patientId are passed as given,
        // and BaseBean is the target class.
        String serverUrl = getHospitalServerUrl(R.string.hospital_patient_default_update);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("isDefault", isDefault);
        map.put("patientId", patientId);
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, BaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //就诊人更新危险信息
    public void patientUpdateDanger(String familyhis, String isDiabetes, String isDislipidemia, String isDrink, String isFeritin,
                                    String isSmoking, String medicalhis, String patientId, HttpBack<BaseBean> httpBack) {
        // Posts a patient's risk fields. All eight values, patientId included, are put
        // unconditionally, so nulls travel as null map values.
        String serverUrl = getHospitalServerUrl(R.string.hospital_patient_danger_update);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("familyhis", familyhis);
        map.put("isDiabetes", isDiabetes);
        map.put("isDislipidemia", isDislipidemia);
        map.put("isDrink", isDrink);
        map.put("isFeritin", isFeritin);
        map.put("isSmoking", isSmoking);
        map.put("medicalhis", medicalhis);
        map.put("patientId", patientId);
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, BaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询预诊单信息
    public void getDangerDeatils(String patientId, HttpBack<DangerInfoBean> httpBack) {
        // Reads one patient's record by patientId, fetched by GET with the token header into
        // DangerInfoBean.
        String serverUrl = getHospitalServerUrl(R.string.getDangerDeatils);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("patientId", patientId);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(map)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, DangerInfoBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });

    }

    //按城市查询医院列表
    public void getHispitalByCity(String cityCode, HttpBack<HospitallByCity> httpBack) {
        // Hospitals in one city by cityCode, from the hospital_selectDoctor_by_hispital resource,
        // formatted into HospitallByCity.
        String serverUrl = getHospitalServerUrl(R.string.hospital_selectDoctor_by_hispital);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("cityCode", cityCode);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitallByCity.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    //查询医生详情
    public void getDoctorDetails(String doctorId, HttpBack<DoctorDetails> httpBack) {
        // Doctor detail through hospital_doctorDetail into DoctorDetails. This is distinct from
        // doctorDetail's resource and bean.
        String serverUrl = getHospitalServerUrl(R.string.hospital_doctorDetail);
        Map<String, String> map = getHospitalReqParams(serverUrl);
        map.put("doctorId", doctorId);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .addHeader("token", getHospitalToken())
                .params(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(serverUrl);
                        baseBean.setParams(getParamsStr(null, map));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, DoctorDetails.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    /**
     * 提交咨询订单
     */
    public void submitConsultOrder(ConsultSubmitBean consultSubmitBean, HttpBack<ConsultBean> httpBack) {
        // Submits a consultation through submit_consult_order with keys renamed from the bean: pid
        // goes out as patientId and doctorid as doctorId. saveConsultOrder, by contrast, keeps the
        // bean's own lower-case names.
        String url = getHospitalServerUrl(R.string.submit_consult_order);
        Map<String, String> params = getHospitalReqParams(url);
        // On every call the whole bean is serialized with Gson and written through LogUtil.e
        // before any parameter is put.
        LogUtil.e("+++++" + new Gson().toJson(consultSubmitBean));
        params.put("consulttype", consultSubmitBean.consulttype);
        params.put("patientId", consultSubmitBean.pid);
        params.put("doctorId", consultSubmitBean.doctorid);
        params.put("disease", consultSubmitBean.disease);
        params.put("question", consultSubmitBean.question);
        params.put("diseaseinformation", consultSubmitBean.diseaseinformation);
        // imgs is optional by emptiness. consulttype, patientId, doctorId, disease, question and
        // diseaseinformation are put even when null.
        if (!TextUtils.isEmpty(consultSubmitBean.imgs))
            params.put("imgs", consultSubmitBean.imgs);

        ExpandManager.getInstance().getNetUtils().post().url(url).addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        // The params string on the envelope comes from a new empty map, not from
                        // params, so it does not reflect the submitted fields.
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, ConsultBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 提交MDT在线会诊
     */
    public void submitMdtConsultOrder(ConsultSubmitBean consultSubmitBean, int type, HttpBack<ConsultBean> httpBack) {
        // MDT consultation submit. It starts from the base map, always sends patientId, disease,
        // question, addpeople and diseaseinformation, and adds one of two team identifiers.
        String url = getHospitalServerUrl(R.string.submit_mdt_consult_order);
        Map<String, String> params = getHospitalReqParams(url);
        LogUtil.e("+++++" + new Gson().toJson(consultSubmitBean));
        params.put("patientId", consultSubmitBean.pid);
        // type 1 sends teamId. Any other value, such as 0 or 2, sends teamPriceId instead, and the
        // two are never sent together.
        if (type == 1) {
            params.put("teamId", consultSubmitBean.teamId);
        } else {
            params.put("teamPriceId", consultSubmitBean.teamPriceId);
        }

        params.put("disease", consultSubmitBean.disease);
        params.put("question", consultSubmitBean.question);
        params.put("addpeople", consultSubmitBean.addpeople);
        params.put("diseaseinformation", consultSubmitBean.diseaseinformation);
        // imgs follows the same emptiness rule as in submitConsultOrder.
        if (!TextUtils.isEmpty(consultSubmitBean.imgs))
            params.put("imgs", consultSubmitBean.imgs);

        ExpandManager.getInstance().getNetUtils().post().url(url).addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, ConsultBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 获取疾病类型
     */
    public void getDiseaseType(HttpBack<HospitalDiseaseBean> httpBack) {
        // Disease categories, sent with the base map and token header. Unlike the neighbouring MDT
        // calls, the params string on the envelope is built from the map that was sent.
        String url = getHospitalServerUrl(R.string.hospital_common_diseasetype);
        Map<String, String> params = getHospitalReqParams(url);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, params));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDiseaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }


    /**
     * 获取疾病列表
     */
    public void getDiseaseList(String diseaseTypeId, HttpBack<HospitalDiseaseBean> httpBack) {
        // Overload of getDiseaseList. It sends a GET whose fresh HashMap holds only diseaseTypeId,
        // so the base parameters from getHospitalReqParams are not included, though the token
        // header is.
        String url = getHospitalServerUrl(R.string.hospital_common_diseaseList);
        Map<String, String> params = new HashMap<>();
        params.put("diseaseTypeId", diseaseTypeId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDiseaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 获取MDT医院列表
     */
    public void getSearchHospitalList(String sortBy, String currentPage, String diseaseId, String grade, String level
            , String searchContent, String area, String city, HttpBack<HospitalHospitalBean> httpBack) {
        // MDT hospital search. Parameters start from an empty map, and location goes under
        // longitude and latitude rather than the lng and lat keys hospitalList uses. Every filter
        // is put as given, so a null becomes a null map value rather than "" or an omitted key.
        String url = getHospitalServerUrl(R.string.search_hospital_List);
        Map<String, String> params = new HashMap<>();
        params.put("longitude", MApplication.Location.getLng() + "");
        params.put("latitude", MApplication.Location.getLat() + "");
        params.put("sortBy", sortBy);
        params.put("currentPage", currentPage);

        params.put("diseaseId", diseaseId);
        // Page size is fixed at 10, and currentPage is the caller's own String.
        params.put("pageSize", "10");
        params.put("grade", grade);
        params.put("level", level);
        params.put("searchContent", searchContent);
        params.put("area", area);
        params.put("city", city);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalHospitalBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询mdt banner
     */
    public void getMDTBannerList(String type, HttpBack<BannerData> httpBack) {
        // Banners for one type string, sent in a fresh map with the token header and formatted as
        // BannerData.
        String url = getHospitalServerUrl(R.string.MDT_BANNER_LIST);
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, BannerData.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询mdt 团队列表
     */
    public void getMDTTeamList(String diseaseId, int currentPage, HttpBack<MDTTeamBean> httpBack) {
        // Teams for one diseaseId, paged at 10 rows. The int currentPage is converted by
        // concatenation, so 3 becomes "3".
        String url = getHospitalServerUrl(R.string.MDT_TEAM_LIST);
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", currentPage + "");
        params.put("pageSize", "10");
        params.put("diseaseId", diseaseId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, MDTTeamBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询mdt 团队详情
     */
    public void getMDTTeamDetail(String teamId, HttpBack<MDTTeamDetailBean> httpBack) {
        // One team by teamId, fetched with a fresh map and the token header and formatted as
        // MDTTeamDetailBean.
        String url = getHospitalServerUrl(R.string.MDT_TEAM_DETAIL);
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, MDTTeamDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询mdt 病种列表
     */
    public void getMDTDiseaseList(String page, String size, String type, HttpBack<MDTDiseaseBean> httpBack) {
        // Disease list with page, size and type all as Strings. It uses the "page" and "size" keys
        // like getHomeDoctorFamous, not currentPage and pageSize.
        String url = getHospitalServerUrl(R.string.MDT_DISEASE_LIST);
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, MDTDiseaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询默认就诊人
     */
    public void getDefaultPatient(HttpBack<HospitalPatientBean> httpBack) {
        // Default patient. The fresh map stays empty, so the request carries the token header and
        // no parameters.
        String url = getHospitalServerUrl(R.string.getDefault_patient);
        Map<String, String> params = new HashMap<>();
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalPatientBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询中医馆医院列表
     */
    public void getMdtZhongyiHospital(int diseaseId, int currentPage, HttpBack<MDTZhongyiHospitalBean> httpBack) {
        // Hospital list with categorys fixed at "1" and pageSize at "10". diseaseId and
        // currentPage are ints, so 5 and 2 are sent as "5" and "2".
        String url = getHospitalServerUrl(R.string.mdt_zhongyi_hospital_list);
        Map<String, String> params = new HashMap<>();
        params.put("diseaseId", diseaseId + "");
        params.put("currentPage", currentPage + "");
        params.put("categorys", "1");
        params.put("pageSize", "10");
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, MDTZhongyiHospitalBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询中医馆医院详情
     */
    public void getMdtZhongyiHospitalDetailList(int hospitalId, HttpBack<MDTZhongyiHospitalDetailBean> httpBack) {
        // Detail for one hospital. The int hospitalId is converted to text, so 12 becomes "12".
        String url = getHospitalServerUrl(R.string.mdt_zhongyi_hospital_detail_list);
        Map<String, String> params = new HashMap<>();
        params.put("hospitalId", hospitalId + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, MDTZhongyiHospitalDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询中医馆详情下医院价格列表
     */
    public void getMdtZhongyiDetailPriceList(int page, HttpBack<MDTZhongyiHospitalPriceBean> httpBack) {
        // Price list paged by page, with size fixed at "10". page is the only value the caller
        // supplies.
        String url = getHospitalServerUrl(R.string.mdt_zhongyi_detail_hospital_price_list);
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", "10");
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, MDTZhongyiHospitalPriceBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 上传文件
     */
    public void putUploadFile(Map<String, File> files, HttpBack<String> httpBack) {
        // Uploads the caller's file map through upload(), with files passed to the builder
        // unchanged. The response is formatted as a String for the HttpBack<String>.
        String url = getHospitalServerUrl(R.string.hospital_upload);
        // Like the city lookups, this uses base params from getReqParams and adds no token header.
        Map<String, String> params = getReqParams(url);//获取基类的参数不用获ttoken
        ExpandManager.getInstance().getNetUtils().upload()
                .url(url)
                .params(params)
                .files(files)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        // Unlike most calls near the end of the class, the params string here is
                        // built from the map that was actually sent.
                        baseBean.setParams(getParamsStr(null, params));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, String.class);

                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询公共协议
     */
    public void getArgement(int type, HttpBack<String> httpBack) {
        // Agreement text for an int type, sent in a fresh map without base parameters. The
        // response is formatted as a plain String.
        String url = getHospitalServerUrl(R.string.get_agrment);
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询医生设置的疾病
     */
    public void getDiseaseBySet(int doctorId, HttpBack<HospitalDiseaseBean> httpBack) {
        // Diseases configured for one doctor. The int doctorId becomes text, and both the base map
        // and the token header are used.
        String url = getHospitalServerUrl(R.string.get_setting_jibing);
        Map<String, String> params = getHospitalReqParams(url);
        params.put("doctorId", doctorId + "");
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, params));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, HospitalDiseaseBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 查询医生职位信息
     */
    public void getDoctorPosition(HttpBack<DoctorPositionSelectBean> httpBack) {
        // Position options for doctor filtering, sent with an empty map and only the token header,
        // and formatted as DoctorPositionSelectBean.
        String url = getHospitalServerUrl(R.string.get_position);
        Map<String, String> params = new HashMap<>();
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .addHeader("token", getHospitalToken())
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, new HashMap<String, String>()));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, DoctorPositionSelectBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

    /**
     * 删除选择的就诊人
     */
    public void deletePatient(int patientId, HttpBack<String> httpBack) {
        // Deletes one patient by int id through the delete_hospital resource. It is a POST with
        // the base map and token header, and the response is formatted as a String.
        String url = getHospitalServerUrl(R.string.delete_hospital);
        Map<String, String> params = getHospitalReqParams(url);
        // patientId is an int here, so concatenation always produces digits, e.g. 42 becomes "42",
        // and can never send "null".
        params.put("patientId", patientId + "");
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .addHeader("token", getHospitalToken())
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
                        baseBean.setServerUrl(url);//设置请求的服务器地址到请求结果
                        baseBean.setParams(getParamsStr(null, params));
                        JsonFormatUtil formatUtil = new JsonFormatUtil();
                        formatUtil.format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        httpBack.onFailure(statusCode, getErrorMsg(msg));
                    }
                });
    }

}
