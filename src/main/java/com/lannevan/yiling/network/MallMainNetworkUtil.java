/*
 * Wraps the mall endpoints: hot search keys, topic SKU lists, detail and banner images, expert
 * lists and follows. Each method resolves the address with getServerUrl, starts from getReqParams
 * (token and ch), adds its own fields and queues a GET or POST that returns at once. Unlike
 * LiveNetworkUtils, each success handler first stores the request address and a key=value string
 * of the sent parameters on the parsed BaseBean. It then lets JsonFormatUtil.format build the
 * typed bean for the HttpBack. Failures go to httpBack.onFailure with the text mapped by
 * getErrorMsg.
 */
package com.lannevan.yiling.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.bean.mall.SearchHotBean;

import java.util.HashMap;

public class MallMainNetworkUtil  extends NetworkBaseUtils{


    /**
     * POSTs the type to the getsearchkey resource and delivers a SearchHotBean.
     */
    public void getSearchHotList(String type, final HttpBack<SearchHotBean> httpBack) {
        final String url = getServerUrl(R.string.getsearchkey);
        // url and params are final so that the anonymous handler can still read them when the
        // response arrives, after this method has returned.
        final HashMap params = getReqParams(url);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        // The bean gets the address and parameters of the request that produced it
                        // before formatting, so both travel along with the parsed result.
                        bean.setServerUrl(url);
                        // With a null url, getParamsStr writes only the pairs joined by "&"; for
                        // example {type=1, ch=1, token=t} becomes something like
                        // "type=1&ch=1&token=t", in HashMap order.
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, SearchHotBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // Failure handling is the same in every method here: the code is passed on
                        // unchanged and the message goes through getErrorMsg.
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     * 商城首页VIP列表接口
     */
    public void getMallMainVipList(String pageNo, String size, String type, String classid, final HttpBack<MallMainBean> httpBack) {
        // There are three overloads of getMallMainVipList, all sending GET to the gettopicskulist
        // resource with page, size and type. This one also adds classid.
        final String url = getServerUrl(R.string.gettopicskulist);
        final HashMap params = getReqParams(url);
        params.put("page", pageNo);
        params.put("size", size);
        params.put("type", type);
        // classid is sent only by this overload and by the sorting overload; the three-field
        // overload leaves the key out altogether.
        params.put("classid", classid);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MallMainBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     * @param sortfield //- 排序字段
     * @param sorttype  //- 排序方式
     */
    public void getMallMainVipList(String pageNo, String size, String type, String classid, String sortfield, String sorttype, final HttpBack<MallMainBean> httpBack) {
        final String url = getServerUrl(R.string.gettopicskulist);
        final HashMap params = getReqParams(url);
        params.put("page", pageNo);
        params.put("size", size);
        params.put("type", type);
        params.put("classid", classid);
        // The two sort fields are added on top of the four-field request, and their values are
        // passed through as given.
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MallMainBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     * 商城首页VIP列表接口
     */
    public void getMallMainVipList(String pageNo, String size, String type, final HttpBack<MallMainBean> httpBack) {
        final String url = getServerUrl(R.string.gettopicskulist);
        final HashMap params = getReqParams(url);
        params.put("page", pageNo);
        params.put("size", size);
        // No classid key is sent here at all, which is different from sending an empty value.
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MallMainBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }

    /*说明：商城体系详情图说明接口*/
    public void getDetailImg(String display, String type, final HttpBack<GetMallDetailImgBean> httpBack) {
        // GETs the gettopicimg resource with display and type and delivers a GetMallDetailImgBean.
        final String url = getServerUrl(R.string.gettopicimg);
        final HashMap params = getReqParams(url);
        params.put("display", display);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GetMallDetailImgBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }


    /**
     * Pages the course list of one topic by POSTing to the shoptopiccourselist resource. The
     * insertion order below does not matter because a HashMap keeps no order.
     */
    public void getExportList(String page, String size, String topicid, final HttpBack<MoreExportBean> httpBack) {
        final String url = getServerUrl(R.string.shoptopiccourselist);
        final HashMap params = getReqParams(url);
        params.put("topicid", topicid);
        params.put("page", page);
        params.put("size", size);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MoreExportBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }

    /**
     * 专家老师
     */
    public void getExport(final HttpBack<ExportRecommandBean> httpBack) {
        // POSTs to the shoptopic resource with only token and ch and delivers an
        // ExportRecommandBean.
        final String url = getServerUrl(R.string.shoptopic);
        final HashMap params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, ExportRecommandBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }

    /*商城图
    说明：获取商城图*/
    public void getMallImg(String display, String type, final HttpBack<GetMallDetailImgBean> httpBack) {
        // Sends the same display and type fields and uses the same result class as getDetailImg,
        // but to the getactImg resource.
        final String url = getServerUrl(R.string.getactImg);
        final HashMap params = getReqParams(url);
        params.put("display", display);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, GetMallDetailImgBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }

    /*添加关注
    参数：关注ID(relateid),关注类型(type)*/
    public void isAttention(String relateid, String type, final HttpBack<ISAttentionBean> httpBack) {
        final String url = getServerUrl(R.string.isAttention);
        final HashMap params = getReqParams(url);
        // Both the follow target and its type come from the caller; LiveNetworkUtils.addFollow
        // uses this same resource with the type fixed to "0".
        params.put("relateid", relateid);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        // Unlike addFollow, the answer here is converted to an ISAttentionBean,
                        // not to a String.
                        new JsonFormatUtil().format(bean, httpBack, ISAttentionBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }

    /*商城首页 广告 导航 菜单 广告图接口*/
    public void getHomeBanner(String type, final HttpBack<MallHomeBean> httpBack) {
        // GETs the getlist resource with the caller's type and delivers a MallHomeBean for the
        // banner, navigation and menu data.
        final String url = getServerUrl(R.string.getlist);
        final HashMap params = getReqParams(url);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get().url(url).params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String raw) {
                        BaseBean bean = JSONObject.parseObject(raw, BaseBean.class);
                        bean.setServerUrl(url);
                        bean.setParams(getParamsStr(null, params));
                        new JsonFormatUtil().format(bean, httpBack, MallHomeBean.class);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        httpBack.onFailure(code, getErrorMsg(errorMsg));
                    }
                });
    }
}
