/*
 * Each public method sends one asynchronous request for home or learning data and hands the result
 * to a typed HttpBack. The url comes from a string resource through getServerUrl, or
 * getHospitalServerUrl for the famous list. The parameters start from getReqParams(url), the
 * method adds its own keys, and the request goes out as a GET or POST through ExpandManager's net
 * utils. On success the body becomes a BaseBean carrying the url and parameters, and
 * JsonFormatUtil.format picks the callback. On a transport failure, onFailure receives the status
 * code and getErrorMsg's text.
 */
package com.lannevan.yiling.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.bean.home.FamousExportBean;
import com.lannevan.yiling.bean.home.GetExportBean;
import com.lannevan.yiling.bean.home.GetHomePopBean;
import com.lannevan.yiling.bean.home.GetNewUserGiftBean;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.bean.home.KnowledgeListBean;
import com.lannevan.yiling.bean.home.SubjectLiveBean;
import com.lannevan.yiling.bean.home.TakeCounpBean;
import com.lannevan.yiling.bean.home.ZsbdListBean;

import java.util.Map;

/**
 * It declares no fields, so calls share no state here; url building, base parameters, parameter
 * serialising and error text all come from the inherited NetworkBaseUtils helpers.
 */
public class HomeNetworkUtils extends NetworkBaseUtils {
    //首页搜索
    public void getSearchList(String type, String name ,
                               String page, String size, String ishot,
                               final HttpBack<HomeSearchBean> httpBack) {
        // The resource id is resolved once, and the same url string is used for the request and
        // recorded on the bean for error reporting.
        final String url = getServerUrl(R.string.getsearchlist);
        // The map must be final, or effectively final, because the anonymous success handler reads
        // it after this method has returned.
        final Map<String, String> params = getReqParams(url);
        // The keys here are type, name, page and size, all passed as strings, so callers format
        // numbers first, for example page "1" and size "10".
        params.put("type",type);
        params.put("name",name);
        params.put("page", page);
        params.put("size", size);
        // enqueue does not block: getSearchList returns before either handler runs, and results
        // only arrive through httpBack.
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // Only the envelope is parsed here; the payload stays as BaseBean's data string
                // until format decodes it as HomeSearchBean.
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                // The url and serialised params are stored on the bean so that, for code -900,
                // format can send them to the error log.
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                // For code 0, a payload starting with "{" reaches onSuccess(HomeSearchBean), one
                // starting with "[" reaches onSuccess(ArrayList), and any other text reaches
                // onSuccess(String).
                f.format(bean, httpBack, HomeSearchBean.class);
            }
            @Override
            public void onFailure(int statusCode, String response) {
                // This is a transport-level failure, so format is never called and no -401 login
                // or -900 logging happens on this path.
                httpBack.onFailure(statusCode, getErrorMsg(response));

            }
        });
    }

    //优惠券领取
    public void takeCounp(String couponId, final HttpBack<TakeCounpBean> httpBack) {
        // The coupon endpoint is posted rather than fetched, and the id travels under the
        // lower-case key couponid.
        final String url = getServerUrl(R.string.takecoupon);
        final Map<String, String> params = getReqParams(url);
        params.put("couponid", couponId);

        // POST with the same handler shape as every other method here; only the target bean class
        // differs.
        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, TakeCounpBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });
    }

    //新用户礼包接口
    public void getNewUserGift(final HttpBack<GetNewUserGiftBean> httpBack) {
        // It sends only the base parameters from getReqParams, with no keys of its own.
        final String url = getServerUrl(R.string.getnewusergift);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, GetNewUserGiftBean.class);
            }
            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });
    }

    /**
     * It posts index under the key isindex. getExpertVideoList uses the same getvideolist endpoint
     * but sends paging and expert keys instead, and both decode into VideoListBean.
     */
    public void getVideoList(String index, final HttpBack<VideoListBean> httpBack) {
        final String url = getServerUrl(R.string.getvideolist);
        final Map<String, String> params = getReqParams(url);
        params.put("isindex", index);

        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, VideoListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });
    }

    /**
     * The keys here are pageindex and pagesize, not the page and size used by getSearchList, so
     * the names must match this endpoint exactly.
     */
    public void getExpertVideoList(String page, String size, String id, final HttpBack<VideoListBean> httpBack) {
        final String url = getServerUrl(R.string.getvideolist);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", page);
        params.put("pagesize", size);
        // The expert id goes alongside the paging keys, for example page "1", size "10", id "5"
        // yields pageindex=1, pagesize=10, expertid=5 on top of the base map.
        params.put("expertid", id);

        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, VideoListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });

    }

    //知名专家
    public void getFamousExport(String num, final HttpBack<FamousExportBean> httpBack) {
        // It is the only request here whose url comes from getHospitalServerUrl rather than
        // getServerUrl.
        final String url = getHospitalServerUrl(R.string.getfamouslist);
        final Map<String, String> params = getReqParams(url);
        // num is sent under the key count as given, with no range check on this side.
        params.put("count", num);

        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, FamousExportBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });

    }

    /**
     * 专题直播
     */
    public void getLiveList(final HttpBack<SubjectLiveBean> httpBack) {
        // GET with only the base parameters; the payload decodes as SubjectLiveBean.
        final String url = getServerUrl(R.string.getsubjectlive);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, SubjectLiveBean.class);
            }
            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });
    }

    /**
     * GET on the getfistexpert resource with base parameters only, decoded as GetExportBean.
     */
    public void getExport( final HttpBack<GetExportBean> httpBack) {
        final String url = getServerUrl(R.string.getfistexpert);
        final Map<String, String> params = getReqParams(url);

        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, GetExportBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });

    }

    /**
     * 学习系统首页分类接口
     */
    public void getKnowledge(final HttpBack<KnowledgeListBean> httpBack) {
        // This overload takes no paging; it posts to jxtopiclist and decodes a KnowledgeListBean,
        // while the three-argument getKnowledge posts to a different endpoint.
        final String url = getServerUrl(R.string.jxtopiclist);
        final Map<String, String> params = getReqParams(url);

        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, KnowledgeListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });
    }

    /**
     * It posts to jxtopiccourselist and decodes into ZsbdListBean instead of KnowledgeListBean.
     * The overloads are told apart only by their parameter lists.
     */
    public void getKnowledge(String page, String size, String id, final HttpBack<ZsbdListBean> httpBack) {
        final String url = getServerUrl(R.string.jxtopiccourselist);
        final Map<String, String> params = getReqParams(url);
        params.put("topicid", id);
        params.put("page", page);
        // The key is pageSize in camel case, unlike pagesize in getExpertVideoList and size in
        // getSearchList.
        params.put("pageSize", size);

        ExpandManager.getInstance().getNetUtils().post().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, ZsbdListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });

    }

    /**
     * GET for the popup list with base parameters only; like every method here, the outcome is
     * reported only through httpBack.
     */
    public void getHomePop(final HttpBack<GetHomePopBean> httpBack) {
        final String url = getServerUrl(R.string.getpopuplist);
        final Map<String, String> params = getReqParams(url);

        ExpandManager.getInstance().getNetUtils().get().url(url)
                .params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                JsonFormatUtil f = new JsonFormatUtil();
                f.format(bean, httpBack, GetHomePopBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(response));
            }
        });
    }
}
