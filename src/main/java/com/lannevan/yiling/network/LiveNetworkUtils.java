/*
 * Wraps the live-streaming HTTP endpoints. Each method builds the full address from a string
 * resource with getServerUrl and seeds the parameters with getReqParams (token and ch). It then
 * adds its own fields, queues a GET or POST through ExpandManager's network utilities and returns
 * at once. On success the raw body is parsed into a BaseBean, and JsonFormatUtil.format converts
 * it to the requested class and reports to the HttpBack. On failure the status code and the
 * getErrorMsg-mapped text go to httpBack.onFailure. The only shared state is the inherited
 * application field, which must be set before any call.
 */
package com.lannevan.yiling.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.live.CategoryBean;
import com.lannevan.yiling.bean.live.FindOfficiaBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播网络请求
 */
public class LiveNetworkUtils extends NetworkBaseUtils{

    /**
     * 最近直播推荐官推直播
     */
    public void getFindLiveData(final HttpBack<FindOfficiaBean> httpBack){
        // The full address is the host resource followed by this path resource, with no separator
        // added, so the inherited application must already be set or the resource lookup has
        // nothing to read from.
        String serverUrl=getServerUrl(R.string.findLiveData);
        // The map holds only the stored token (empty when none is saved) and ch="1", because this
        // endpoint sends no other fields.
        HashMap params = getReqParams(serverUrl);
        // enqueue is asynchronous, so this method returns before the response arrives and httpBack
        // is called later from one of the two handler methods below.
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode,String raw) {
                        // The body is first read as the common BaseBean wrapper, and
                        // JsonFormatUtil.format then turns it into a FindOfficiaBean and calls
                        // httpBack, so callers never see the raw string.
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        new JsonFormatUtil().format(bean, httpBack, FindOfficiaBean.class);
                    }
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        // The text goes through getErrorMsg, so a message containing "timeout" or
                        // "UnknownHostException" in any letter case becomes a fixed message, and
                        // any other text is passed on unchanged.
                        httpBack.onFailure(statusCode, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     * 热门推荐官方直播
     */
    public void getFindOfficiaRec(final HttpBack<FindOfficiaBean> httpBack){
        // Same flow and result type as getFindLiveData, sent to the findOfficiaRec resource with
        // no extra fields.
        String serverUrl=getServerUrl(R.string.findOfficiaRec);
        HashMap params = getReqParams(serverUrl);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode,String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        new JsonFormatUtil().format(bean, httpBack, FindOfficiaBean.class);
                    }
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        httpBack.onFailure(statusCode, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     * 点播直播专场
     */
    public void getFindOfficiaInfoList(final HttpBack<FindOfficiaBean> httpBack){
        // Same flow again, sent to the findOfficiaInfoListNew resource with only the default token
        // and ch.
        String serverUrl=getServerUrl(R.string.findOfficiaInfoListNew);
        HashMap params = getReqParams(serverUrl);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode,String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        new JsonFormatUtil().format(bean, httpBack, FindOfficiaBean.class);
                    }
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        httpBack.onFailure(statusCode, getErrorMsg(errorMsg));
                    }
                });
    }
    /**
     * 直播回放推荐
     */
    public void findAreaInfoList(final HttpBack<FindOfficiaBean> httpBack){
        String serverUrl=getServerUrl(R.string.findAreaInfoListNew);
        Map<String, String> params = getReqParams(serverUrl);
        // The page and size are fixed, so this call always asks for page 1 with up to 100 entries
        // per page and callers cannot page further.
        params.put("page","1");
        params.put("size","100");
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode,String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        new JsonFormatUtil().format(bean, httpBack, FindOfficiaBean.class);
                    }
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        httpBack.onFailure(statusCode, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     *有回放课程
     */
    public void findAreaReplay(final HttpBack<FindOfficiaBean> httpBack,int page, int size, String courseCategoryId, String categoryId, String year){
        String serverUrl=getServerUrl(R.string.findAreaReplay);
        Map<String, String> params = getReqParams(serverUrl);
        // The int arguments are turned into strings because the map holds String values; for
        // example page 2 and size 20 are sent as "2" and "20".
        params.put("page", String.valueOf(page));
        params.put("size",String.valueOf(size));
        // The ids and the year are stored as given, so a null argument becomes a null value in the
        // HashMap rather than being left out.
        params.put("categoryId",categoryId);
        params.put("courseCategoryId",courseCategoryId);
        params.put("year",year);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode,String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        new JsonFormatUtil().format(bean, httpBack, FindOfficiaBean.class);
                    }
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        httpBack.onFailure(statusCode, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     *疾病专业
     */
    public void category(final HttpBack<CategoryBean> httpBack){
        String serverUrl=getServerUrl(R.string.category);
        HashMap params = getReqParams(serverUrl);
        // This is the only POST in this class; the other methods here use GET. The same default
        // parameters are sent.
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode,String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        new JsonFormatUtil().format(bean, httpBack, CategoryBean.class);
                    }
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        httpBack.onFailure(statusCode, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     *归档
     */
    public void findYearStr(final HttpBack<String> httpBack){
        String serverUrl=getServerUrl(R.string.findYearStr);
        HashMap params = getReqParams(serverUrl);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode,String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        // The target class is String, so whatever the formatter pulls from the
                        // wrapper reaches httpBack as a String.
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        httpBack.onFailure(statusCode, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     * 添加关注
     */
    public void addFollow(final HttpBack<String> httpBack, String relateId){
        // Uses the same isAttention resource that MallMainNetworkUtil.isAttention calls, but fixes
        // type to "0" and converts the result to a String instead of an ISAttentionBean.
        String serverUrl = getServerUrl(R.string.isAttention);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("relateid", relateId);
        params.put("type", "0");
        ExpandManager.getInstance().getNetUtils().post().url(serverUrl)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        new JsonFormatUtil().format(bean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        httpBack.onFailure(statusCode, getErrorMsg(errorMsg));
                    }
                });
    }
    /**
     * 通用GET请求，结果按 httpBack 提供的类型解析
     */
    public <T> void getResult(final HttpBackLive<T> httpBack, int url, Map<String, String> params1){
        // The url argument is a string resource id, not an address; getServerUrl resolves it and
        // prefixes the host.
        String serverUrl=getServerUrl(url);
        Map<String, String> params=getReqParams(serverUrl);
        // putAll runs after the defaults are in place, so a caller entry keyed token or ch
        // replaces the default value; params1 must not be null.
        params.putAll(params1);
        ExpandManager.getInstance().getNetUtils().get().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String raw) {
                BaseBean bean=JSONObject.parseObject(raw,BaseBean.class);
                // The target class comes from httpBack.getHttpClass() because the generic T is
                // erased at runtime and cannot be passed as T.class.
                new JsonFormatUtil().format(bean,httpBack,httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                httpBack.onFailure(statusCode,getErrorMsg(errorMsg));
            }
        });
    }
}
