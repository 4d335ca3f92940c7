/*
 * Client-side wrappers for the server calls of the account area: each public method resolves its
 * endpoint from a string resource with getServerUrl, starts from the parameter map that
 * getReqParams builds for that url, adds its own fields and enqueues a GET or POST through the
 * network utilities of the ExpandManager singleton. Every call is asynchronous and returns void,
 * so results arrive only through the HttpBack passed in. On success the raw body is parsed into a
 * BaseBean, tagged with the url and a string form of the sent parameters, and handed to a new
 * JsonFormatUtil along with a target class. On failure the status code and a message run through
 * getErrorMsg go to httpBack.onFailure. The class declares no fields of its own, so each call
 * builds and captures its own url and map.
 */
package com.lannevan.yiling.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.main.CouponListBean;
import com.lannevan.yiling.bean.mall.CjzdBean;
import com.lannevan.yiling.bean.mine.BankBean;
import com.lannevan.yiling.bean.mine.BattleListBean;
import com.lannevan.yiling.bean.mine.CollCourse;
import com.lannevan.yiling.bean.mine.CollGoodBean;
import com.lannevan.yiling.bean.mine.CommissionBean;
import com.lannevan.yiling.bean.mine.CourseDetailsBean;
import com.lannevan.yiling.bean.mine.CourseOrderBean;
import com.lannevan.yiling.bean.mine.EmployListBean;
import com.lannevan.yiling.bean.mine.EndorsementInfoBean;
import com.lannevan.yiling.bean.mine.ExchangeGoodBean;
import com.lannevan.yiling.bean.mine.ExpertDetailsBean;
import com.lannevan.yiling.bean.mine.ExpertOrderBean;
import com.lannevan.yiling.bean.mine.ExportSellInfoBean;
import com.lannevan.yiling.bean.mine.IncomeRecordBean;
import com.lannevan.yiling.bean.mine.IntegralBean;
import com.lannevan.yiling.bean.mine.IntegralCloud;
import com.lannevan.yiling.bean.mine.IntegralProportionBean;
import com.lannevan.yiling.bean.mine.InvoiceDetailsBean;
import com.lannevan.yiling.bean.mine.InvoiceListBean;
import com.lannevan.yiling.bean.mine.InvoiceMxBean;
import com.lannevan.yiling.bean.mine.IsSignIn;
import com.lannevan.yiling.bean.mine.LangYaBean;
import com.lannevan.yiling.bean.mine.LearningBean;
import com.lannevan.yiling.bean.mine.LiveInfoBean;
import com.lannevan.yiling.bean.mine.LogisticBean;
import com.lannevan.yiling.bean.mine.LogisticsCompanyBean;
import com.lannevan.yiling.bean.mine.MemberBean;
import com.lannevan.yiling.bean.mine.MemberListBean;
import com.lannevan.yiling.bean.mine.MyCoinBean;
import com.lannevan.yiling.bean.mine.MyFocusBean;
import com.lannevan.yiling.bean.mine.MyHelpBean;
import com.lannevan.yiling.bean.mine.MySpellBean;
import com.lannevan.yiling.bean.mine.MyTaskBean;
import com.lannevan.yiling.bean.mine.MyZdBean;
import com.lannevan.yiling.bean.mine.OrderBean;
import com.lannevan.yiling.bean.mine.PointOrderBean;
import com.lannevan.yiling.bean.mine.PointTypeBean;
import com.lannevan.yiling.bean.mine.SaleProgressBean;
import com.lannevan.yiling.bean.mine.UpdateZdBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.bean.mine.WinningBean;
import com.lannevan.yiling.bean.mine.WinningOrderBean;
import com.lannevan.yiling.bean.mine.WithdrawalList;

import java.util.Map;

/**
 * 我的模块网络访问
 */
public class MineNetworkUtils extends NetworkBaseUtils {

    /**
     * Description:获取用户积分
     */
    public void getpoint(final HttpBack<String> httpBack) {
        // The getpoint string resource names the endpoint, and getServerUrl turns that resource id
        // into the url that is both requested and later recorded on the response bean. It is
        // declared final so the anonymous handler below can read it.
        final String url = getServerUrl(R.string.getpoint);
        // Only the base parameters from getReqParams are sent, because getpoint adds nothing. The
        // same map object is turned into a string in onSuccess, so the recorded parameters match
        // what was sent only as long as nothing changes the map after enqueue.
        final Map<String, String> params = getReqParams(url);
        // enqueue returns at once and onSuccess or onFailure runs later, so the point value is
        // never available when getpoint itself returns.
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        // fastjson first maps the whole body onto BaseBean. The payload is
                        // converted into the requested type only afterwards, inside
                        // JsonFormatUtil.
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        // The url and the getParamsStr rendering of params, with null passed as
                        // its url argument, travel with the bean into JsonFormatUtil.
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // String.class has to agree with the type argument of HttpBack<String>.
                        // Changing one without the other would hand the callback a value of a
                        // different type than it declares.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The numeric code is passed through untouched. Only the message is
                        // rewritten by getErrorMsg before it reaches the callback, and failures
                        // never go through JsonFormatUtil.
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }
    /**
      Description:获取兑换比例
      */
    public void getIntegralProportion(final HttpBack<IntegralProportionBean> httpBack) {
        // Same request path as getpoint, but the getIntegralProportionBean resource names the
        // endpoint and the payload is converted into IntegralProportionBean.
        final String url = getServerUrl(R.string.getIntegralProportionBean);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // IntegralProportionBean.class pairs with
                        // HttpBack<IntegralProportionBean>, so keep the two in step when the bean
                        // is renamed or replaced.
                        new JsonFormatUtil().format(baseBean, httpBack, IntegralProportionBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Pages through the getemployee endpoint with get(). The paging keys are the camel-case
     * pageNum and pageSize, unlike the lower-case pageindex/pagesize keys that many list calls
     * here send. Both values are put into the map exactly as given, so a null argument becomes a
     * null map value.
     */
    public void getEmployList(String pageNum, String pageSize, final HttpBack<EmployListBean> httpBack) {
        final String url = getServerUrl(R.string.getemployee);
        final Map<String, String> params = getReqParams(url);
        // Both paging values are caller-built strings, for example pageNum "1" and pageSize "10"
        // for a first page of ten. Nothing here checks that they are numeric.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, EmployListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure path ignores the paging values: only the code and the
                        // rewritten message reach the callback.
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Same paging contract as getEmployList, with pageNum and pageSize keys over get(), but aimed
     * at the getselectly resource and parsed into LangYaBean.
     */
    public void getLangYaList(String pageNum, String pageSize, final HttpBack<LangYaBean> httpBack) {
        final String url = getServerUrl(R.string.getselectly);
        final Map<String, String> params = getReqParams(url);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // LangYaBean.class must match the type argument of the HttpBack parameter
                        // above.
                        new JsonFormatUtil().format(baseBean, httpBack, LangYaBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Posts an update to the updateteam endpoint, sending the id of the record together with the
     * new teamname. The reply payload is read as UpdateZdBean.
     */
    public void xgzd(String id, String teamname, final HttpBack<UpdateZdBean> httpBack) {
        final String url = getServerUrl(R.string.updateteam);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        params.put("teamname", teamname);
        // Sent with post() rather than get(). Apart from the builder verb, the handler is
        // identical to the GET calls in this class.
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, UpdateZdBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Creates a record on the addzd endpoint from desc, imgurl and teamname via post() and reads
     * the reply as CjzdBean. imgurl is sent as a plain string field, so no file upload happens in
     * this call.
     */
    public void cjzd(String desc, String imgurl, String teamname, final HttpBack<CjzdBean> httpBack) {
        final String url = getServerUrl(R.string.addzd);
        final Map<String, String> params = getReqParams(url);
        params.put("desc", desc);
        params.put("imgurl", imgurl);
        params.put("teamname", teamname);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The reply type CjzdBean comes from the mall bean package, unlike the
                        // mine beans most other calls here return.
                        new JsonFormatUtil().format(baseBean, httpBack, CjzdBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Reads the myteam endpoint with only the base parameters and parses the reply as MyZdBean. No
     * paging keys are sent.
     */
    public void myzdList(final HttpBack<MyZdBean> httpBack) {
        final String url = getServerUrl(R.string.myteam);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, MyZdBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Sends a get() with pageNum and pageSize against getselectceo and parses the reply into
     * BattleListBean, using the same key style as getEmployList.
     */
    public void getBattleList(String pageNum, String pageSize, final HttpBack<BattleListBean> httpBack) {
        final String url = getServerUrl(R.string.getselectceo);
        final Map<String, String> params = getReqParams(url);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, BattleListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Sends a get() to getstewardsellInfo with no extra parameters. Its reply shares
     * ExportSellInfoBean with getSellInfo, so the two calls differ only in the endpoint resource.
     */
    public void getExportSellInfo(final HttpBack<ExportSellInfoBean> httpBack) {
        final String url = getServerUrl(R.string.getstewardsellInfo);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, ExportSellInfoBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Twin of getExportSellInfo, pointed at the getsellinfo resource. Any change to
     * ExportSellInfoBean affects both calls.
     */
    public void getSellInfo(final HttpBack<ExportSellInfoBean> httpBack) {
        final String url = getServerUrl(R.string.getsellinfo);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, ExportSellInfoBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
     * Sends a get() to the gtetasklist resource and parses the reply into MyTaskBean. The resource
     * id is referenced exactly as spelled, so renaming the string resource requires the same
     * change here.
     */
    public void getTaskList(final HttpBack<MyTaskBean> httpBack) {
        final String url = getServerUrl(R.string.gtetasklist);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, MyTaskBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description:我的积分
      */
    public void getIntegralList(String pageindex, String pagesize, final HttpBack<IntegralBean> httpBack) {
        // Lists points with the lower-case pageindex and pagesize keys against the mypointslist
        // resource, taking both values as strings.
        final String url = getServerUrl(R.string.mypointslist);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // IntegralBean is the list shape for points. The single total from
                        // getpoint comes back as a String instead.
                        new JsonFormatUtil().format(baseBean, httpBack, IntegralBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 收藏商品列表
      */
    public void getCollGoodsList(String pageIndex, String pageSize, final HttpBack<CollGoodBean> httpBack) {
        // The Java parameters are camel case, but the keys sent are pageindex and pagesize. The
        // key names, not the argument names, are what goes over the wire.
        final String url = getServerUrl(R.string.getCollGoodsList);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The collected goods are parsed into CollGoodBean, while collected
                        // courses use CollCourse from getCollCourse.
                        new JsonFormatUtil().format(baseBean, httpBack, CollGoodBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 收藏商品
      */
    public void collection(String relateId, String type, final HttpBack<String> httpBack) {
        // Posts relateid and type to the putCollGoods resource. The item is identified only by
        // that pair, which is passed through unchanged, and the reply is read as a plain String.
        final String url = getServerUrl(R.string.putCollGoods);
        final Map<String, String> params = getReqParams(url);
        params.put("relateid", relateId);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // With String.class as the target, whatever data the server returns
                        // reaches the callback as text.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 修改用户信息
      */
    public void editUserInfo(String brith, String height, String imgUrl, String nickName, String sex,
                             String area, String areaCode, String city, String cityCode, String province, String provinceCode, final HttpBack<String> httpBack) {
        // Each of the eleven fields is put into the map on every call, and no branch omits a
        // field. A null argument is sent as an empty string rather than left out.
        final String url = getServerUrl(R.string.editUserInfo);
        final Map<String, String> params = getReqParams(url);
        // null turns into "" here. For example, brith null and height "170" send brith= and
        // height=170. The key brith is used exactly as spelled.
        params.put("brith", brith == null ? "" : brith);
        params.put("height", height == null ? "" : height);
        // imgUrl and nickName are camel case in Java but go out as imgurl and nickname.
        params.put("imgurl", imgUrl == null ? "" : imgUrl);
        params.put("nickname", nickName == null ? "" : nickName);
        params.put("sex", sex == null ? "" : sex);
        params.put("area", area == null ? "" : area);
        // Each place is sent as a name and code pair (area/areacode, city/citycode,
        // province/provincecode). Nothing here checks that a name matches its code, so keeping
        // them consistent is up to the caller.
        params.put("areacode", areaCode == null ? "" : areaCode);
        params.put("city", city == null ? "" : city);
        params.put("citycode", cityCode == null ? "" : cityCode);
        params.put("province", province == null ? "" : province);
        params.put("provincecode", provinceCode == null ? "" : provinceCode);
        // post() carries the profile fields, while the read in getUserInfo uses get().
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取用户信息
      */
    public void getUserInfo(final HttpBack<UserInfoBean> httpBack) {
        // Sends a get() with only the base parameters and parses the reply into UserInfoBean.
        final String url = getServerUrl(R.string.getUserInfo);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, UserInfoBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 修改绑定手机（第一步验证旧手机号）
      */
    public void updphoneone(String code, String phone, final HttpBack<String> httpBack) {
        // First of the two phone-change calls, posting code and phone to the updphoneone resource.
        // Nothing in this class makes updphonetwo wait for it, so the order of the two steps is
        // kept by the caller.
        final String url = getServerUrl(R.string.updphoneone);
        final Map<String, String> params = getReqParams(url);
        // The verification code parameter is named code, the same as the int status parameter of
        // onSuccess below. Inside the handler code means the status, which does no harm because
        // the verification code is already in params.
        params.put("code", code);
        params.put("phone", phone);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 修改绑定手机
      */
    public void updphonetwo(String code, String phone, final HttpBack<String> httpBack) {
        // Posts the same two keys as updphoneone to a separate resource. The two methods differ
        // only in the endpoint.
        final String url = getServerUrl(R.string.updphonetwo);
        final Map<String, String> params = getReqParams(url);
        params.put("code", code);
        params.put("phone", phone);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The reply is read as a String, just as in the first step.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 找回设置密码
      */
    public void setpwd(String code, String phone, String pwd, String pwdagein, final HttpBack<String> httpBack) {
        // Posts the verification code, the phone and the password twice, as pwd and pwdagein. The
        // two copies are not compared here, so any match check happens before the call or on the
        // server.
        final String url = getServerUrl(R.string.setpwd);
        final Map<String, String> params = getReqParams(url);
        // As in updphoneone, code is shadowed by the status argument inside the handler, but it is
        // already stored in params by this line.
        params.put("code", code);
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("pwdagein", pwdagein);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取积分获取说明
      */
    public void getpointway(final HttpBack<PointTypeBean> httpBack) {
        // Sends a get() without extra parameters to the getpointway resource and converts the
        // reply into PointTypeBean.
        final String url = getServerUrl(R.string.getpointway);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, PointTypeBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 是否已签到
      */
    public void IssignIn(final HttpBack<IsSignIn> httpBack) {
        // Reads the sign-in status with post() rather than get(), using only the base parameters.
        // Its reply uses IsSignIn, the same class that signIn returns.
        final String url = getServerUrl(R.string.IssignIn);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Both this method and signIn convert into IsSignIn, so one callback type
                        // can serve either request.
                        new JsonFormatUtil().format(baseBean, httpBack, IsSignIn.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });


    }

    /**
      Description: 签到
      */
    public void signIn(final HttpBack<IsSignIn> httpBack) {
        // Performs the sign-in itself. It shares the post() verb, the base-only parameters and the
        // IsSignIn reply type with IssignIn and differs only in the resource.
        final String url = getServerUrl(R.string.signIn);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, IsSignIn.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取积分云
      */
    public void getIntegralCloud(int pageIndex, int pageSize, final HttpBack<IntegralCloud> httpBack) {
        // Takes int paging values and turns them into strings by concatenating them with "", so
        // pageIndex 3 becomes "3". Zero or negative values pass through unchecked.
        final String url = getServerUrl(R.string.getIntegralCloud);
        final Map<String, String> params = getReqParams(url);
        // The int arguments cannot be null, so both paging keys are always present with a numeric
        // text value.
        params.put("pageindex", "" + pageIndex);
        params.put("pagesize", "" + pageSize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, IntegralCloud.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 兑换积分券
      */
    public void exchangeCloud(int id, String payPass, final HttpBack<String> httpBack) {
        // Posts the int id converted to text, and the pay password under the key paypass, to
        // exchangeCloud. The reply is a String.
        final String url = getServerUrl(R.string.exchangeCloud);
        final Map<String, String> params = getReqParams(url);
        // For example, id 42 is sent as "42". The paypass value goes in exactly as typed.
        params.put("id", "" + id);
        params.put("paypass", payPass);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 添加银行卡
      */
    public void addbank(String bankname, String banknum, String cardholder, String code, String phone, final HttpBack<String> httpBack) {
        // Posts the bank name, card number, cardholder, verification code and phone. The key set
        // is the three fields of checkbank plus bankname and code.
        final String url = getServerUrl(R.string.addbank);
        final Map<String, String> params = getReqParams(url);
        params.put("bankname", bankname);
        params.put("banknum", banknum);
        params.put("cardholder", cardholder);
        // code is again shadowed by the int status inside onSuccess and onFailure. The
        // verification code has already been stored in params at this point.
        params.put("code", code);
        params.put("phone", phone);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取助力列表
      */
    public void getHelpList(String page, String size, int status, final HttpBack<MyHelpBean> httpBack) {
        // Uses page and size keys, not pageindex, plus an int status converted to text, so status
        // 0 is sent as "0".
        final String url = getServerUrl(R.string.getHelpList);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("status", "" + status);
        // The handler is written inline with the builder chain, but its behaviour matches the
        // other calls.
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, MyHelpBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 发起助力免单
      */
    public void putFqHelp(String marketId, String skuId, String sskuId, final HttpBack<String> httpBack) {
        // Posts marketid, skuid and sskuid, each taken verbatim from the camel-case arguments, to
        // the putFqHelpList resource. The reply is a String.
        final String url = getServerUrl(R.string.putFqHelpList);
        final Map<String, String> params = getReqParams(url);
        params.put("marketid", marketId);
        params.put("skuid", skuId);
        params.put("sskuid", sskuId);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 拼团列表
      */
    public void getSpellList(String page, String size, int status, final HttpBack<MySpellBean> httpBack) {
        // Same shape as getHelpList, with page, size and an int status, but against getSpellList
        // and parsed into MySpellBean.
        final String url = getServerUrl(R.string.getSpellList);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        // The status value crosses as text, so status 2 sends "2".
        params.put("status", "" + status);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, MySpellBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 提现申请列表
      */
    public void getapplyrecod(String pageIndex, String pagesize, final HttpBack<WithdrawalList> httpBack) {
        // Posts pageindex and pagesize. listUserBalance returns the same WithdrawalList type over
        // get(), so two calls with one result type use different verbs.
        final String url = getServerUrl(R.string.getapplyrecod);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, WithdrawalList.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 提交实名认证申请
      */
    public void auth(String realname, String idcard, String backimg, String frontimg, final HttpBack<String> httpBack) {
        // Sends realname, idcard and the two image strings backimg and frontimg with get(). The
        // params map only holds strings, so the images travel as text values, not as file parts.
        final String url = getServerUrl(R.string.auth);
        final Map<String, String> params = getReqParams(url);
        params.put("realname", realname);
        params.put("idcard", idcard);
        params.put("backimg", backimg);
        params.put("frontimg", frontimg);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The reply is read as a String. checkidcard, the other identity call,
                        // sends name and idcard over post() instead.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取余额明细（提现记录）
      */
    public void listUserBalance(String pageIndex, String pagesize, final HttpBack<WithdrawalList> httpBack) {
        // Sends a get() to listUserBalance with pageindex and pagesize. The reply is
        // WithdrawalList, like getapplyrecod.
        final String url = getServerUrl(R.string.listUserBalance);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, WithdrawalList.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取余额
      */
    public void getbalance(final HttpBack<String> httpBack) {
        // Sends a get() with base parameters only. The balance comes back as a String, so any
        // numeric parsing is the job of the caller.
        final String url = getServerUrl(R.string.getbalance);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取佣金列表
      */
    public void getCommissionrecod(String pageIndex, String pagesize, int incomeStatus, final HttpBack<CommissionBean> httpBack) {
        // The int incomeStatus is sent under the key status via String.valueOf, so 1 becomes "1".
        // Paging uses pageindex and pagesize as strings.
        final String url = getServerUrl(R.string.getCommissionrecod);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pagesize);
        params.put("status", String.valueOf(incomeStatus));
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, CommissionBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure path ignores the status filter: only the code and the
                        // rewritten message are forwarded.
                        httpBack.onFailure(code, getErrorMsg(msg));

                    }
                });
    }

    /**
      Description: 获取银行卡列表
      */
    public void getbanks(final HttpBack<BankBean> httpBack) {
        // Sends a get() with no extra keys and parses the reply into BankBean.
        final String url = getServerUrl(R.string.getbanks);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, BankBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 提现申请
      */
    public void txapply(String bankId, String price, final HttpBack<String> httpBack) {
        // Sends bankId in camel case, unlike most keys here, and price with get(). price is a
        // string whose format is whatever the caller builds, and nothing here checks it against
        // the balance.
        final String url = getServerUrl(R.string.txapply);
        final Map<String, String> params = getReqParams(url);
        params.put("bankId", bankId);
        params.put("price", price);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 申请专柜店主
      */
    public void applydistribution(final HttpBack<String> httpBack) {
        // Sends a get() with base parameters only. The reply is a String.
        final String url = getServerUrl(R.string.applydistribution);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));

                    }
                });
    }

    /**
      Description: 获取专柜申请信息
      */
    public void getdistribution(final HttpBack<EndorsementInfoBean> httpBack) {
        // Reads the application info with get() and returns EndorsementInfoBean. It pairs with
        // applydistribution, which sends no fields of its own either.
        final String url = getServerUrl(R.string.getdistribution);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, EndorsementInfoBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 课程收藏列表
      */
    public void getCollCourse(String pageIndex, String pagesize, final HttpBack<CollCourse> httpBack) {
        // Sends pageindex and pagesize against getCollCourse and parses the reply into CollCourse.
        final String url = getServerUrl(R.string.getCollCourse);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, CollCourse.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 绑定店铺
      */
    public void bindmember(String memberNum, String memberPass, final HttpBack<String> httpBack) {
        // Posts memberNum and memberPass to bindmember, keeping their camel-case key names. The
        // reply is a String.
        final String url = getServerUrl(R.string.bindmember);
        final Map<String, String> params = getReqParams(url);
        params.put("memberNum", memberNum);
        params.put("memberPass", memberPass);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 删除银行卡
      */
    public void delbank(final HttpBack<String> httpBack) {
        // Sends a post() with only the base parameters and reads the reply as a String.
        final String url = getServerUrl(R.string.delbank);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取中奖记录
      */
    public void getWinningList(String pageIndex, String pageSize, final HttpBack<WinningBean> httpBack) {
        // Pages through winning records with pageindex and pagesize and parses them into
        // WinningBean.
        final String url = getServerUrl(R.string.winningList);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, WinningBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取中奖订单详情
      */
    public void getWinningOrderData(String winningId, final HttpBack<WinningOrderBean> httpBack) {
        // The winningId argument is sent under the generic key id, as in the other winning-order
        // calls.
        final String url = getServerUrl(R.string.getWinningOrder);
        final Map<String, String> params = getReqParams(url);
        params.put("id", winningId);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, WinningOrderBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取中奖订单物流信息
      */
    public void getWinningLogisticData(String winningId, final HttpBack<LogisticBean> httpBack) {
        // Uses the same id key as getWinningOrderData, but against getWinningLogistic. The reply
        // is parsed into LogisticBean, the type that the other logistics lookups in this class
        // also use.
        final String url = getServerUrl(R.string.getWinningLogistic);
        final Map<String, String> params = getReqParams(url);
        params.put("id", winningId);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, LogisticBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 中奖订单确认签收
      */
    public void putWinningHarvestData(String winningId, final HttpBack<String> httpBack) {
        // Posts the id alone to putWinningHarvest and reads the reply as a String.
        final String url = getServerUrl(R.string.putWinningHarvest);
        final Map<String, String> params = getReqParams(url);
        params.put("id", winningId);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 设置中奖订单收货地址
      */
    public void setWinningAddressData(String winningId, String addressId, final HttpBack<String> httpBack) {
        // Posts id and addressid. The address is referenced by its id rather than sent as separate
        // fields.
        final String url = getServerUrl(R.string.setWinningAddress);
        final Map<String, String> params = getReqParams(url);
        params.put("id", winningId);
        params.put("addressid", addressId);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 我的优惠券列表
      */
    public void getCouponList(String status, String isonline, String pageindex, String pagesize, final HttpBack<CouponListBean> httpBack) {
        // status and the paging values are always put into the map, while isonline is conditional.
        final String url = getServerUrl(R.string.getCouponList);
        final Map<String, String> params = getReqParams(url);
        params.put("status", status);
        // TextUtils.isEmpty is true for both null and "", so either leaves the isonline key out
        // entirely. For example, isonline "1" adds isonline=1, while null or "" sends no such key.
        if (!TextUtils.isEmpty(isonline)) {
            params.put("isonline", isonline);
        }
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The reply type CouponListBean comes from the main bean package and is
                        // shared with that part of the app.
                        new JsonFormatUtil().format(baseBean, httpBack, CouponListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 课程列表
      */
    public void getCourseList(String pageIndex, String pageSize, final HttpBack<LearningBean> httpBack) {
        // Pages through courses with pageindex and pagesize over get() and parses them into
        // LearningBean.
        final String url = getServerUrl(R.string.getCourseList);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, LearningBean.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 积分下单
      */
    public void addpointorder(int count, int point, int receiveaddrid, int spuid, final HttpBack<String> httpBack) {
        // Four int values go out as text, so count 2 and point 500 send "2" and "500". No
        // arithmetic links count and point here, so the caller supplies the total.
        final String url = getServerUrl(R.string.addpointorder);
        final Map<String, String> params = getReqParams(url);
        params.put("count", "" + count);
        params.put("point", "" + point);
        // receiveaddrid refers to a stored address by id. No address text is sent.
        params.put("receiveaddrid", "" + receiveaddrid);
        params.put("spuid", "" + spuid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 绑定微信
      */
    public void bindwx(String openid, final HttpBack<String> httpBack) {
        // Posts the openid obtained elsewhere to bindwx. unbindwx undoes it using base parameters
        // only.
        final String url = getServerUrl(R.string.bindwx);
        final Map<String, String> params = getReqParams(url);
        params.put("openid", openid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }


    /**
      Description: 解绑定微信
      */
    public void unbindwx(final HttpBack<String> httpBack) {
        // Needs no argument beyond the callback, because nothing identifies the binding other than
        // the base parameters.
        final String url = getServerUrl(R.string.unbindwx);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 绑定QQ
      */
    public void bindqq(String qq, final HttpBack<String> httpBack) {
        // Posts the qq value to bindqq and reads the reply as a String.
        final String url = getServerUrl(R.string.bindqq);
        final Map<String, String> params = getReqParams(url);
        params.put("qq", qq);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 解绑定QQ
      */
    public void unbindqq(final HttpBack<String> httpBack) {
        // Mirrors unbindwx for QQ, posting only the base parameters.
        final String url = getServerUrl(R.string.unbindqq);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取银行卡一步添加
      */
    public void checkbank(String banknum, String cardholder, String phone, final HttpBack<String> httpBack) {
        // Posts banknum, cardholder and phone without a verification code. addbank later sends the
        // same three plus bankname and code.
        final String url = getServerUrl(R.string.checkbank);
        final Map<String, String> params = getReqParams(url);
        params.put("banknum", banknum);
        params.put("cardholder", cardholder);
        params.put("phone", phone);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }


    /**
      Description: 设置支付密码
      */
    public void setPaypass(String password, final HttpBack<String> httpBack) {
        // Posts a single password value. No confirmation copy is sent, unlike the pwd and pwdagein
        // pair of findpaypwd.
        final String url = getServerUrl(R.string.setPaypass);
        final Map<String, String> params = getReqParams(url);
        params.put("password", password);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 找回支付密码
      */
    public void findpaypwd(String code, String pwd, String pwdagein, final HttpBack<String> httpBack) {
        // Sends code, pwd and pwdagein but no phone, unlike setpwd.
        final String url = getServerUrl(R.string.findpaypwd);
        final Map<String, String> params = getReqParams(url);
        // The code parameter is shadowed by the int status in the handler below. It is read into
        // params here, before enqueue.
        params.put("code", code);
        params.put("pwd", pwd);
        params.put("pwdagein", pwdagein);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 助力
      */
    public void helpbargain(String launchcode, final HttpBack<String> httpBack) {
        // Posts launchcode to helpbargain and reads the reply as a String.
        final String url = getServerUrl(R.string.helpbargain);
        final Map<String, String> params = getReqParams(url);
        params.put("launchcode", launchcode);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String result) {
                        BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        httpBack.onFailure(code, getErrorMsg(msg));
                    }
                });
    }

    /**
      Description: 获取用户会员等级以及对应优惠信息
      */
    public void getUserLevel(final HttpBack<MemberBean> httpBack) {
        // Sends a get() with base parameters only and parses the reply into MemberBean.
        final String url = getServerUrl(R.string.getUserLevel);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, MemberBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取会员拥有的等级
      */
    public void getMemberList(final HttpBack<MemberListBean> httpBack) {
        // Sends a get() with base parameters only and parses the reply into MemberListBean, the
        // list counterpart of getUserLevel.
        final String url = getServerUrl(R.string.getMemberList);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, MemberListBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取我的课程列表
      */
    public void getStudyList(String pageindex, String pagesize, final HttpBack<LearningBean> httpBack) {
        // Shares LearningBean with getCourseList, and the two differ only in the endpoint
        // resource.
        final String url = getServerUrl(R.string.getStudyList);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, LearningBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 我的关注
      */
    public void followList(String type, String pageindex, String pagesize, final HttpBack<MyFocusBean> httpBack) {
        // type is sent alongside pageindex and pagesize, and all three pass through unchanged.
        final String url = getServerUrl(R.string.followList);
        final Map<String, String> params = getReqParams(url);
        params.put("type", type);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {

            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, MyFocusBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 兑换商品列表
      */
    public void getpointspulist(String page, String size, final HttpBack<ExchangeGoodBean> httpBack) {
        // Uses page and size keys, like getHelpList, and parses the reply into ExchangeGoodBean.
        final String url = getServerUrl(R.string.getpointspulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, ExchangeGoodBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 非现金账户记录
      */
    public void coinrecord(String pageIndex, String pageSize, final HttpBack<MyCoinBean> httpBack) {
        // Pages the coin record with post() rather than get(), using pageindex and pagesize.
        final String url = getServerUrl(R.string.coinrecord);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {

            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                // MyCoinBean is the target, so the list shape differs from the WithdrawalList used
                // by the balance calls.
                new JsonFormatUtil().format(baseBean, httpBack, MyCoinBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 课程订单列表  可开发票
      */
    public void getCourseorderlist(String caninvoice, String pageindex, String pagesize, final HttpBack<CourseOrderBean> httpBack) {
        // caninvoice is a caller-built string flag sent first, followed by the paging keys, all
        // over post().
        final String url = getServerUrl(R.string.getCourseorderlist);
        final Map<String, String> params = getReqParams(url);
        params.put("caninvoice", caninvoice);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CourseOrderBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 课程订单详情
      */
    public void getCourseorderinfo(String id, final HttpBack<CourseDetailsBean> httpBack) {
        // Posts the order id under key id and parses the reply into CourseDetailsBean.
        final String url = getServerUrl(R.string.getCourseorderinfo);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CourseDetailsBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 删除课程订单
      */
    public void putCourseorderdel(String id, final HttpBack<String> httpBack) {
        // Posts the id to putCourseorderdel and reads the reply as a String.
        final String url = getServerUrl(R.string.putCourseorderdel);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 取消课程订单
      */
    public void putCourseordercancel(String id, final HttpBack<String> httpBack) {
        // Same shape as putCourseorderdel, but against putCourseordercancel.
        final String url = getServerUrl(R.string.putCourseordercancel);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 录入发票信息
      */
    public void putInvoice(String address, String bank, String mailbox, String num, String remarks, String title,
                           String titleType, String mobile, String type, String categorytype, String ids, final HttpBack<String> httpBack) {
        // Eleven string arguments map one-to-one onto keys, and ids is wrapped into a JSON-style
        // array. No argument is replaced when null.
        final String url = getServerUrl(R.string.putInvoice);
        final Map<String, String> params = getReqParams(url);
        params.put("address", address);
        params.put("bank", bank);
        params.put("mailbox", mailbox);
        params.put("num", num);
        params.put("remarks", remarks);
        params.put("title", title);
        // titleType is camel case in Java but is sent under the key titletype.
        params.put("titletype", titleType);
        params.put("mobile", mobile);
        params.put("type", type);
        params.put("categorytype", categorytype);
        // The ids text is bracketed verbatim, so "12,15" becomes "[12,15]" and a null ids becomes
        // "[null]" through string concatenation. The caller must therefore pass a comma-separated
        // list without brackets.
        params.put("idjson", "[" + ids + "]");
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取发票信息列表
      */
    public void getInvoicelist(String pageIndex, String pagesize, final HttpBack<InvoiceListBean> httpBack) {
        // Posts pageindex and pagesize and parses the reply into InvoiceListBean.
        final String url = getServerUrl(R.string.getInvoicelist);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, InvoiceListBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取发票信息详情
      */
    public void getInvoiceinfo(String id, final HttpBack<InvoiceListBean> httpBack) {
        // The detail call reuses InvoiceListBean, the same class as the list, so both screens read
        // one type.
        final String url = getServerUrl(R.string.getInvoiceinfo);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, InvoiceListBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 团购分享
      */
    public void getGroupshare(String courseid, final HttpBack<String> httpBack) {
        // Posts courseid to getGroupshare and returns the reply as a String.
        final String url = getServerUrl(R.string.getGroupshare);
        final Map<String, String> params = getReqParams(url);
        params.put("courseid", courseid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 申请开发票
      */
    public void putApplyinvoice(String invoicetype, String address, String bank, String banknum, String content, String email, String invoicenum,
                                String invoicetitle, String invoicetitletype, String mobile, String receiveaddress, String receivename,
                                String receivephone, String orderid, final HttpBack<String> httpBack) {
        // Fourteen string fields are copied into the map unchanged. Unlike the main
        // putCreateOrder, no null is replaced with a default.
        final String url = getServerUrl(R.string.putApplyinvoice);
        final Map<String, String> params = getReqParams(url);
        params.put("invoicetype", invoicetype);
        params.put("address", address);
        params.put("bank", bank);
        params.put("banknum", banknum);
        params.put("content", content);
        params.put("email", email);
        params.put("invoicenum", invoicenum);
        params.put("invoicetitle", invoicetitle);
        params.put("invoicetitletype", invoicetitletype);
        params.put("mobile", mobile);
        params.put("receiveaddress", receiveaddress);
        params.put("receivename", receivename);
        params.put("receivephone", receivephone);
        // orderid links the invoice request to an existing order. It is put last, but nothing
        // depends on that position.
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取发票
      */
    public void getInvoice(String orderid, final HttpBack<InvoiceDetailsBean> httpBack) {
        // Posts the orderid and parses the reply into InvoiceDetailsBean.
        final String url = getServerUrl(R.string.getInvoice);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, InvoiceDetailsBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }
    /**
      Description: 检查发票查询码获取发票详情
      */
    public void getScanInvoiceInfo(String invoiceSerialNum, final HttpBack<InvoiceMxBean> httpBack) {
        // Sends invoiceSerialNum in camel case with get() and parses the reply into InvoiceMxBean.
        final String url = getServerUrl(R.string.getScanInvoiceInfo);
        final Map<String, String> params = getReqParams(url);
        params.put("invoiceSerialNum", invoiceSerialNum);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, InvoiceMxBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取发票物流
      */
    public void getInvoicelogistic(String invoiceid, final HttpBack<LogisticBean> httpBack) {
        // Sends invoiceid with get() and reuses LogisticBean for the reply.
        final String url = getServerUrl(R.string.getInvoicelogistic);
        final Map<String, String> params = getReqParams(url);
        params.put("invoiceid", invoiceid);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, LogisticBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取订单列表
      */
    public void getOrder(String orderstatus, int page, int size, final HttpBack<OrderBean> httpBack) {
        // The order status arrives as a String while page and size arrive as ints, and all three
        // are sent as text.
        final String url = getServerUrl(R.string.getOrder);
        final Map<String, String> params = getReqParams(url);
        // String.valueOf on a String argument resolves to valueOf(Object), which returns "null"
        // for a null reference, so a null orderstatus sends status=null.
        params.put("status", String.valueOf(orderstatus));
        // page 1 and size 20 become "1" and "20".
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, OrderBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取订单信息
      */
    public void getOrderinfo(String orderid, final HttpBack<OrderBean> httpBack) {
        // The orderid argument goes out under key id. The reply uses OrderBean, the same class as
        // the list from getOrder.
        final String url = getServerUrl(R.string.getOrderinfo);
        final Map<String, String> params = getReqParams(url);
        params.put("id", orderid);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, OrderBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 重新获取待支付的订单列表
      */
    public void putSplitorderlist(final HttpBack<String> httpBack) {
        // Despite its put prefix, this sends get() with only the base parameters and reads the
        // reply as a String.
        final String url = getServerUrl(R.string.putSplitorderlist);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 取消订单
      */
    public void putOrderCancel(String orderid, final HttpBack<String> httpBack) {
        // Posts orderid to putOrderCancel and reads the reply as a String.
        final String url = getServerUrl(R.string.putOrderCancel);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 删除订单
      */
    public void putOrderDel(String orderid, final HttpBack<String> httpBack) {
        // Same single-key post as putOrderCancel, aimed at putOrderDel.
        final String url = getServerUrl(R.string.putOrderDel);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }


    /**
      Description: 支付完成: 普通积分
      */
    public void putPaymentSuccessPoints(String groupcode, final HttpBack<String> httpBack) {
        // Posts groupcode to putPaymentSuccessPoints. The reply is a String.
        final String url = getServerUrl(R.string.putPaymentSuccessPoints);
        final Map<String, String> params = getReqParams(url);
        params.put("groupcode", groupcode);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description:支付完成: 拼团积分
      */
    public void putPtPaymentSuccessPoints(String groupcode, final HttpBack<String> httpBack) {
        // Uses the same groupcode key as putPaymentSuccessPoints but a separate resource, so the
        // caller picks this one for the other order kind.
        final String url = getServerUrl(R.string.putPtPaymentSuccessPoints);
        final Map<String, String> params = getReqParams(url);
        params.put("groupcode", groupcode);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 创建订单
      */
    public void putCreateOrder(String invoicetype, String orderparams, String scids, String address, String balance, String bank,
                               String banknum, String conponid, String content, String email, String fromtype, String idcard,
                               String invoicenum, String invoicetitle, String invoicetitletype, String liveid, String mobile, String ordertype,
                               String point, String realname, String receiveaddrid, String spare, String receiveaddress,
                               String receivename, String receivephone, final HttpBack<String> httpBack) {
        // This overload takes 26 arguments and posts to createOrder. The other putCreateOrder
        // takes 16 and posts to createMakeGroupOrder. Since every argument but the callback is a
        // String, only the argument count chooses the endpoint.
        final String url = getServerUrl(R.string.createOrder);
        // The map starts from the base parameters, and the fields below are added in a fixed
        // sequence.
        final Map<String, String> params = getReqParams(url);
        params.put("invoicetype", invoicetype);
        params.put("orderparams", orderparams);
        params.put("address", address);
        params.put("balance", balance);
        params.put("bank", bank);
        params.put("banknum", banknum);
        // Four keys get a "0" default when their argument is null: conponid, invoicetitletype,
        // ordertype and point. So point null sends point=0, while a null realname is stored as a
        // null map value.
        params.put("conponid", conponid == null ? "0" : conponid);
        params.put("content", content);
        params.put("email", email);
        params.put("fromtype", fromtype);
        params.put("idcard", idcard);
        params.put("invoicenum", invoicenum);
        params.put("invoicetitle", invoicetitle);
        // The same null-to-"0" rule applies here and on the next few keys. The other arguments are
        // copied unchanged.
        params.put("invoicetitletype", invoicetitletype == null ? "0" : invoicetitletype);
        params.put("liveid", liveid);
        params.put("mobile", mobile);
        params.put("ordertype", ordertype == null ? "0" : ordertype);
        params.put("point", point == null ? "0" : point);
        params.put("realname", realname);
        params.put("receiveaddrid", receiveaddrid);
        // scids is taken from the third argument although it is put late in the map.
        params.put("scids", scids);
        params.put("receiveaddress", receiveaddress);
        params.put("receivename", receivename);
        params.put("receivephone", receivephone);
        getParamsStr(url, params);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }


            // Only forwards to the base handler, so progress never reaches httpBack.
            @Override
            public void onProgress(long total, long current) {
                super.onProgress(total, current);

            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 团购创建订单
      */
    public void putCreateOrder(String receiveaddrid, String shopid, String skucount, String skuid, String sskuid, String type, String balance,
                               String freight, String notes, String point, String sgid, String ugnum, String ordertype,
                               String idcard, String realname, final HttpBack<String> httpBack) {
        // This overload copies all fifteen string arguments verbatim, with no "0" defaults, unlike
        // the createOrder variant above.
        final String url = getServerUrl(R.string.createMakeGroupOrder);
        final Map<String, String> params = getReqParams(url);
        params.put("receiveaddrid", receiveaddrid);
        params.put("shopid", shopid);
        params.put("skucount", skucount);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("type", type);
        params.put("balance", balance);
        params.put("freight", freight);
        params.put("notes", notes);
        params.put("point", point);
        params.put("sgid", sgid);
        params.put("ugnum", ugnum);
        // ordertype here is whatever the caller passes, including null.
        params.put("ordertype", ordertype);
        params.put("realname", realname);
        params.put("idcard", idcard);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }


            // As in the other overload, progress updates stop at the base handler.
            @Override
            public void onProgress(long total, long current) {
                super.onProgress(total, current);

            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 确认收货
      */
    public void putComfirmreceive(String orderid, final HttpBack<Object> httpBack) {
        // HttpBack<Object> with Object.class leaves the payload unconverted to any specific bean.
        final String url = getServerUrl(R.string.putComfirmreceive);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 提醒发货
      */
    public void putRemindorder(String orderid, final HttpBack<Object> httpBack) {
        // Posts orderid to putRemindorder, and the reply target is Object.
        final String url = getServerUrl(R.string.putRemindorder);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 添加评论
      */
    public void putAddcomment(String commentstr, String orderid, String shopcontent, String shopid, String shopstar, String showname, final HttpBack<Object> httpBack) {
        // Six caller-built strings, including the star rating shopstar and the flag showname, are
        // sent unchanged with post().
        final String url = getServerUrl(R.string.putAddcomment);
        final Map<String, String> params = getReqParams(url);
        params.put("commentstr", commentstr);
        params.put("orderid", orderid);
        params.put("shopcontent", shopcontent);
        params.put("shopid", shopid);
        params.put("shopstar", shopstar);
        params.put("showname", showname);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 申请售后
      */
    public void putApplyafter(String orderid, String reason, String type, String imgs, String orderdetaiparams, String returntype,
                              String addressid, final HttpBack<Object> httpBack) {
        // imgs and orderdetaiparams are single strings, so any list inside them must already be
        // encoded by the caller. The key orderdetaiparams is used exactly as spelled.
        final String url = getServerUrl(R.string.putApplyafter);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        params.put("reason", reason);
        params.put("type", type);
        params.put("imgs", imgs);
        params.put("orderdetaiparams", orderdetaiparams);
        params.put("returntype", returntype);
        params.put("addressid", addressid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 售后确认收货
      */
    public void putAfterreceived(String orderid, final HttpBack<Object> httpBack) {
        // Posts orderid to putAfterreceived, and the reply target is Object.
        final String url = getServerUrl(R.string.putAfterreceived);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 售后发货
      */
    public void putAftersend(String orderid, String companycode, String logisticscode, String logisticsname, final HttpBack<Object> httpBack) {
        // Posts the order id with the carrier code, tracking number and carrier name for the
        // return shipment.
        final String url = getServerUrl(R.string.putAftersend);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        params.put("companycode", companycode);
        params.put("logisticscode", logisticscode);
        params.put("logisticsname", logisticsname);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 取消申请售后
      */
    public void putCancleapplyafter(String orderid, String remarks, final HttpBack<Object> httpBack) {
        // Posts orderid and remarks to putCancleapplyafter, using the key spelling as it stands.
        final String url = getServerUrl(R.string.putCancleapplyafter);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        params.put("remarks", remarks);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 售后单详情
      */
    public void getAfterinfo(String orderid, final HttpBack<SaleProgressBean> httpBack) {
        // Reads the after-sale detail with post() rather than get() and parses the reply into
        // SaleProgressBean.
        final String url = getServerUrl(R.string.getAfterinfo);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, SaleProgressBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取物流信息
      */
    public void getLogistic(String orderid, final HttpBack<LogisticBean> httpBack) {
        // Sends orderid with get() and parses the reply into LogisticBean.
        final String url = getServerUrl(R.string.getLogistic);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, LogisticBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取积分订单的物流信息
      */
    public void getPointLogistic(String orderid, final HttpBack<LogisticBean> httpBack) {
        // Same as getLogistic but against getPointLogistic, so points orders and normal orders
        // share the LogisticBean reply type.
        final String url = getServerUrl(R.string.getPointLogistic);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, LogisticBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 售后直接发货选择物流公司
      */
    public void getLogisticsCompany(String orderid, final HttpBack<LogisticsCompanyBean> httpBack) {
        // The method name says company, but the resource is getLogistics and the reply type is
        // LogisticsCompanyBean.
        final String url = getServerUrl(R.string.getLogistics);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, LogisticsCompanyBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 再次购买（拼团之后继续发起团购）
      */
    public void putBuyagain(String cartstr, final HttpBack<String> httpBack) {
        // Posts cartstr as one string to putBuyagain and reads the reply as a String.
        final String url = getServerUrl(R.string.putBuyagain);
        final Map<String, String> params = getReqParams(url);
        params.put("cartstr", cartstr);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));

            }
        });
    }

    /**
      Description: 获取达人课程订单列表
      */
    public void getExpertcourseorderlist(String incomestatus, int pageindex, int pagesize, final HttpBack<ExpertOrderBean> httpBack) {
        // incomestatus is a string, while pageindex and pagesize are ints converted with
        // String.valueOf, so 1 and 10 go out as "1" and "10".
        final String url = getServerUrl(R.string.getExpertcourseorderlist);
        final Map<String, String> params = getReqParams(url);
        params.put("incomestatus", incomestatus);
        params.put("pageindex", String.valueOf(pageindex));
        params.put("pagesize", String.valueOf(pagesize));
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, ExpertOrderBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取达人收益明细  课程单
      */
    public void getExpertIncomeRecordlist(int pageindex, int pagesize, final HttpBack<IncomeRecordBean> httpBack) {
        // Only paging is sent, as ints converted with String.valueOf, and the reply is
        // IncomeRecordBean.
        final String url = getServerUrl(R.string.getExpertIncomeRecordlist);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", String.valueOf(pageindex));
        params.put("pagesize", String.valueOf(pagesize));
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, IncomeRecordBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取达人收益
      */
    public void getExpertincome(final HttpBack<String> httpBack) {
        // Posts with base parameters only, and the income figure returns as a String.
        final String url = getServerUrl(R.string.getExpertincome);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /** Description:达人详情
     */

    public void getExpertDetail(String userid, final HttpBack<ExpertDetailsBean> httpBack) {
        // userid is sent under the camel-case key userId with get().
        final String url = getServerUrl(R.string.getExpertDetail);
        final Map<String, String> params = getReqParams(url);
        params.put("userId", userid);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, ExpertDetailsBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }


    /** Description:获取正在直播的直播
     */
    public void getLiveInfo(String userId, final HttpBack<LiveInfoBean> httpBack) {
        // Uses the same userId key as getExpertDetail, and the reply is LiveInfoBean.
        final String url = getServerUrl(R.string.getLiveInfo);
        final Map<String, String> params = getReqParams(url);
        params.put("userId", userId);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, LiveInfoBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取积分订单列表
      */
    public void getPointOrder(String status, String pageindex, String pagesize, final HttpBack<PointOrderBean> httpBack) {
        // status, pageindex and pagesize are all caller-built strings sent with get().
        final String url = getServerUrl(R.string.getPointorderlist);
        final Map<String, String> params = getReqParams(url);
        params.put("status", status);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, PointOrderBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 获取积分订单详情
      */
    public void getPointOrderdetail(String orderid, final HttpBack<PointOrderBean> httpBack) {
        // The single orderid reuses PointOrderBean, the same class as the list.
        final String url = getServerUrl(R.string.getPointOrderdetail);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, PointOrderBean.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 积分订单确认收货
      */
    public void putPointOrderReceive(String orderid, final HttpBack<Object> httpBack) {
        // The method is named putPointOrderReceive, but it targets the putPointComfirmreceive
        // resource, and the reply target is Object.
        final String url = getServerUrl(R.string.putPointComfirmreceive);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 积分订单删除
      */
    public void putPointDelorder(String orderid, final HttpBack<Object> httpBack) {
        // Posts orderid to putPointDelorder, and the reply target is Object.
        final String url = getServerUrl(R.string.putPointDelorder);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 积分订单取消
      */
    public void putPointCancleorder(String orderid, final HttpBack<Object> httpBack) {
        // Same single-key post against putPointCancleorder.
        final String url = getServerUrl(R.string.putPointCancleorder);
        final Map<String, String> params = getReqParams(url);
        params.put("orderid", orderid);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }

    /**
      Description: 实名认证
      */
    public void checkidcard(String name, String idcard, final HttpBack<String> httpBack) {
        // Posts name and idcard to checkidcard. auth sends realname instead of name, so the two
        // identity calls use different key names.
        final String url = getServerUrl(R.string.checkidcard);
        final Map<String, String> params = getReqParams(url);
        params.put("name", name);
        params.put("idcard", idcard);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }


            // Progress is handled only by the base class and is never forwarded to httpBack.
            @Override
            public void onProgress(long total, long current) {
                super.onProgress(total, current);

            }

            @Override
            public void onFailure(int code, String msg) {
                httpBack.onFailure(code, getErrorMsg(msg));
            }
        });
    }
}
