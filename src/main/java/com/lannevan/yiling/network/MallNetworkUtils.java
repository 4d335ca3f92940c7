/*
 * Wraps the mall's server endpoints as asynchronous calls whose outcome reaches the caller only
 * through an HttpBack, never as a return value. Every method follows one path: it resolves an
 * endpoint URL with getServerUrl, gets the base parameter map from getReqParams for that URL, adds
 * its own arguments as strings, and queues a GET or POST through the net utilities obtained from
 * ExpandManager. On success the raw body is parsed into a BaseBean envelope, stamped with the URL
 * and a string form of the parameters, and passed to a new JsonFormatUtil along with the target
 * class. On failure the status code and a message from getErrorMsg go straight to the callback.
 * The class declares no fields of its own, so separate calls share no state here.
 */
package com.lannevan.yiling.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.main.CommoditySpecificationsBean;
import com.lannevan.yiling.bean.main.CouponListBean;
import com.lannevan.yiling.bean.mall.ActTabBean;
import com.lannevan.yiling.bean.mall.AdDetailBean;
import com.lannevan.yiling.bean.mall.BoostListBean;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.bean.mall.CollectionBean;
import com.lannevan.yiling.bean.mall.DiscountBean;
import com.lannevan.yiling.bean.mall.FightToghtBean;
import com.lannevan.yiling.bean.mall.FreightBean;
import com.lannevan.yiling.bean.mall.FullReductionBean;
import com.lannevan.yiling.bean.mall.FullZengBean;
import com.lannevan.yiling.bean.mall.FunctionBrandBean;
import com.lannevan.yiling.bean.mall.FunctionListBean;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.bean.mall.GetGoodListInfoBean;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.GoodListFilterBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.bean.mall.PresaleBean;

import java.util.Map;

/**
 * 商城模块网络接口
 */

public class MallNetworkUtils extends NetworkBaseUtils {

    /**
     * 商品列表条件筛选
     *
     * @param classid  分类ID
     * @param httpBack
     */
    public void getGoodListFilter(String classid, final HttpBack<GoodListFilterBean> httpBack) {
        // Resolves the endpoint from R.string.getscreenlist through the inherited getServerUrl;
        // the same url string is later stored on the parsed envelope, so the result stays paired
        // with the endpoint that produced it.
        final String url = getServerUrl(R.string.getscreenlist);
        // getReqParams receives the url and returns the map this method then extends; whatever
        // entries it returns are sent with classid. url and params are declared final because the
        // anonymous handler below captures both and reads them when the response arrives.
        final Map<String, String> params = getReqParams(url);
        // classid is stored exactly as passed, with no trimming or null check; with classid "12"
        // the map gains classid=12 next to the base entries.
        params.put("classid", classid);
        // Unlike the other list and filter queries in this class, which use get(), this one is
        // sent with post(). The map must be complete before this chain runs, because the same
        // instance is both attached to the request and later turned into a string in onSuccess.
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    // onSuccess receives the body as a raw string; decoding happens here rather
                    // than in the library, which is why a RawResponseHandler is used.
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // fastjson decodes the body into the common BaseBean envelope first and
                        // the typed payload is extracted later, so this step needs the body to be
                        // a JSON object.
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        // Storing the url on the envelope keeps the endpoint attached to the
                        // result that JsonFormatUtil receives.
                        baseBean.setServerUrl(url);
                        // getParamsStr is called with null as its first argument and the same
                        // params map that was sent, so the stored string describes this exact
                        // request.
                        baseBean.setParams(getParamsStr(null, params));
                        // A new JsonFormatUtil is created for each response, so no converter state
                        // carries over between calls. GoodListFilterBean.class must match the type
                        // parameter of httpBack, since the converted payload is handed to that
                        // callback.
                        new JsonFormatUtil().format(baseBean, httpBack, GoodListFilterBean.class);
                    }

                    // onFailure receives the status code from the library unchanged; which
                    // responses count as failures is decided by RawResponseHandler, not by this
                    // class.
                    @Override
                    public void onFailure(int statusCode, String response) {
                        // No envelope is built on this path, so neither url nor params reach the
                        // caller on failure; only the code and the message from getErrorMsg do.
                        // httpBack must be non-null, because both branches call it.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 根据参数获取商品列表
     *
     * @param page
     * @param size
     * @param classid               分类ID
     * @param bandid                品牌ID
     * @param minprice              最低价格
     * @param maxprice              最高价格
     * @param valueids              规格项ID
     * @param httpBack
     */
    public void getListGoodFilter(String page, String size, String classid, String bandid, String minprice, String maxprice,
                                  String valueids, final HttpBack<FunctionListBean> httpBack) {
        // R.string.getskulist is also used by both paged getFunctionList overloads,
        // getGoodListInfoId and both getGoodListInfo overloads; this variant sends the widest
        // filter set of them all and decodes into FunctionListBean.
        final String url = getServerUrl(R.string.getskulist);
        final Map<String, String> params = getReqParams(url);
        // page and size pass through as strings with no range check, so paging is left entirely to
        // the caller; for page "2" and size "20" the query carries page=2 and size=20.
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        // The brand id is put under the key bandid, the same spelling as the parameter, and that
        // key is what the endpoint receives.
        params.put("bandid", bandid);
        // minprice and maxprice are forwarded untouched and no ordering between them is enforced;
        // a range of 50 to 200 goes out as minprice=50 and maxprice=200, and a reversed pair goes
        // out reversed.
        params.put("minprice", minprice);
        params.put("maxprice", maxprice);
        // valueids is a single string, so several specification ids must already be joined by the
        // caller; nothing here splits or validates it.
        params.put("valueids", valueids);
        // Issued with get(), like most list queries here; seven caller keys sit on top of the base
        // map by this point.
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // FunctionListBean is also the target of both paged getFunctionList
                        // overloads, so all three deliver the same result type to their callbacks.
                        new JsonFormatUtil().format(baseBean, httpBack, FunctionListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // Failure and success go to the same HttpBack object, so a caller must
                        // handle both branches on the one callback it passes in.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 根据分类获取品牌列表
     *
     * @param classid   分类ID
     * @param httpBack
     */
    public void getFunctionBrand(String classid, final HttpBack<FunctionBrandBean> httpBack) {
        // R.string.getbandlist takes only classid beyond the base map. This method does not drop
        // empty values: whatever string is passed is put into the map.
        final String url = getServerUrl(R.string.getbandlist);
        final Map<String, String> params = getReqParams(url);
        params.put("classid", classid);
        // The request is built and queued in one chain and nothing is kept on this object, so
        // calling the method twice issues two independent requests.
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The envelope for a brand lookup is converted into FunctionBrandBean, the
                        // type fixed by the callback in the signature.
                        new JsonFormatUtil().format(baseBean, httpBack, FunctionBrandBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // The error body is not parsed as an envelope; getErrorMsg alone decides
                        // the message text the caller sees.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 商品列表
     *
     * @param page
     * @param size
     * @param classid   分类ID
     * @param httpBack
     */
    public void getFunctionList(String page, String size, String classid, final HttpBack<FunctionListBean> httpBack) {
        // Paged overload on R.string.getskulist that sends no sortfield or sorttype, so no
        // ordering is requested by the client.
        final String url = getServerUrl(R.string.getskulist);
        final Map<String, String> params = getReqParams(url);
        // With page "1", size "10" and classid "3", the map gains page=1, size=10 and classid=3 on
        // top of whatever getReqParams returned.
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Decoded into FunctionListBean, the same type as getListGoodFilter, even
                        // though fewer filter keys are sent.
                        new JsonFormatUtil().format(baseBean, httpBack, FunctionListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // The status code reaches the caller as an int, exactly as the library
                        // reported it.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 商品列表
     *
     * @param page
     * @param size
     * @param classid   分类ID
     * @param sortfield 排序字段名称
     * @param sorttype  排序顺序
     * @param httpBack
     */
    public void getFunctionList(String page, String size, String classid, String sortfield, String sorttype, final HttpBack<FunctionListBean> httpBack) {
        // Sorted counterpart of the previous overload: same endpoint and target type, with
        // sortfield and sorttype added to the map.
        final String url = getServerUrl(R.string.getskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        // Both sort values are forwarded as opaque strings; this class checks neither against a
        // set of allowed fields or directions.
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Because the result type matches the unsorted overload, switching a
                        // screen between sorted and unsorted fetching does not change its callback
                        // type.
                        new JsonFormatUtil().format(baseBean, httpBack, FunctionListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 拼团列表
     *
     * @param page
     * @param size
     * @param httpBack
     */
    public void getFightToghtList(String page, String size, final HttpBack<FightToghtBean> httpBack) {
        // R.string.getskugroupon takes only paging; no classid is sent, so this method does not
        // narrow the results by category.
        final String url = getServerUrl(R.string.getskugroupon);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        // Queued with get(); the callback type HttpBack<FightToghtBean> matches the class handed
        // to the formatter below.
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // FightToghtBean.class tells the formatter which payload type to build
                        // from the envelope.
                        new JsonFormatUtil().format(baseBean, httpBack, FightToghtBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // getErrorMsg turns the raw failure body into the message text; callers
                        // never receive the unprocessed body.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 预售列表
     *
     * @param page
     * @param size
     * @param httpBack
     */
    public void getPresaleList(String page, String size, final HttpBack<PresaleBean> httpBack) {
        // Paged query on R.string.getpresalelist, the same shape as getFightToghtList but decoded
        // into PresaleBean.
        final String url = getServerUrl(R.string.getpresalelist);
        final Map<String, String> params = getReqParams(url);
        // page and size stay strings throughout, so a caller holding ints converts them first;
        // page 3 becomes "3".
        params.put("page", page);
        params.put("size", size);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // PresaleBean is the only conversion target used with this endpoint in
                        // this class.
                        new JsonFormatUtil().format(baseBean, httpBack, PresaleBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 获取满赠商品列表
     * @param page 当前页
     * @param size 每页数量
     * @param classid 分类ID
     * @param httpBack
     */
    public void getFullZengList(String page, String size, String classid,final HttpBack< FullZengBean> httpBack) {
        // R.string.getfullgiftskulist serves both this method and getFullZengVolumeList; this one
        // leaves out the sort keys.
        final String url = getServerUrl(R.string.getfullgiftskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        // classid is stored as passed; whether an empty value returns every category is decided by
        // the server, not here.
        params.put("classid", classid);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // FullZengBean is shared with the sorted variant, so both methods deliver
                        // the same result type.
                        new JsonFormatUtil().format(baseBean, httpBack, FullZengBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }
    /**
     * 获取满赠商品列表（排序）
     * @param page 当前页
     * @param size 每页数量
     * @param  classid 分类ID
     * @param sortfield    排序字段名称
     * @param sorttype 排序顺序
     * @param httpBack
     */
    public void getFullZengVolumeList(String page, String size, String classid, String sortfield, String sorttype,final HttpBack< FullZengBean> httpBack) {
        // Same endpoint and result type as getFullZengList; the only difference is the two sort
        // keys added below.
        final String url = getServerUrl(R.string.getfullgiftskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        // The two sort entries are the last keys added; if either argument is an empty string it
        // is still put, so the request carries the key with that value.
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);

        // get() with five caller keys on top of the base entries; all of them are in the map
        // before dispatch.
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The envelope is stamped with the five-key parameter string before
                        // conversion, so the recorded request includes the sort choice.
                        new JsonFormatUtil().format(baseBean, httpBack, FullZengBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 获取满减商品列表
     * @param page 当前页
     * @param size 每页数量
     * @param classid 分类ID
     * @param httpBack
     */
    public void getFullReductionList(String page, String size, String  classid,final HttpBack<FullReductionBean> httpBack) {
        // R.string.getfullcutskulist backs this method and getFullReductionVolumeList; results
        // decode into FullReductionBean.
        final String url = getServerUrl(R.string.getfullcutskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);

        // Paging and classid are the only caller keys, so this request carries no sort preference.
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Conversion targets FullReductionBean, the type declared in the callback.
                        new JsonFormatUtil().format(baseBean, httpBack, FullReductionBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // On failure, the caller receives the code and message only; no partial
                        // list is delivered.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 获取满减商品列表（排序）
     * @param page 当前页
     * @param size 每页数量
     * @param classid 分类ID
     * @param sortfield    排序字段名称
     * @param sorttype 排序顺序
     * @param httpBack
     */
    public void getFullReductionVolumeList(String page, String size, String classid, String sortfield, String sorttype, final HttpBack<FullReductionBean> httpBack) {
        // Sorted counterpart of getFullReductionList on the same endpoint and with the same result
        // type.
        final String url = getServerUrl(R.string.getfullcutskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        // sortfield and sorttype go in last; their position does not matter to the map, but both
        // must be present before dispatch for the sort to be requested.
        params.put("sortfield",sortfield);
        params.put("sorttype",sorttype);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Both full-reduction methods use this conversion, so they can share a
                        // callback implementation.
                        new JsonFormatUtil().format(baseBean, httpBack, FullReductionBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 分类
     *
     * @param httpBack
     */
    public void getGoodList(final HttpBack<GetGoodListBean> httpBack) {
        // R.string.getClalist is queried with no caller parameters, so the request carries only
        // what getReqParams supplied; getFunctionListTab issues the same request with the same
        // result type.
        final String url = getServerUrl(R.string.getClalist);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // GetGoodListBean is the target here, while the classid overload of
                        // getFunctionList hits the same endpoint but expects the nested
                        // GetGoodListBean.ChildrenBean.
                        new JsonFormatUtil().format(baseBean, httpBack, GetGoodListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // The failure path matches every other method here, so error handling
                        // written for one callback works for all of them.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 按分类获取商品列表
     *
     * @param page
     * @param size
     * @param classid   分类ID
     * @param httpBack
     */
    public void getGoodListInfoId(String page, String size, String classid, final HttpBack<GetGoodListInfoBean> httpBack) {
        // Another method on R.string.getskulist with page, size and classid, the same keys as the
        // three-argument getFunctionList, but the payload is converted into GetGoodListInfoBean
        // instead of FunctionListBean.
        final String url = getServerUrl(R.string.getskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The request matches getFunctionList, so only this class argument decides
                        // the shape the caller receives.
                        new JsonFormatUtil().format(baseBean, httpBack, GetGoodListInfoBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 商品列表
     *
     * @param httpBack
     */
    public void getGoodListInfo(String page, String size, String keyword, final HttpBack<MallMainBean> httpBack) {
        // Keyword search on R.string.getskulist: it sends keyword in place of classid and decodes
        // into MallMainBean.
        final String url = getServerUrl(R.string.getskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        // keyword is passed verbatim; any trimming is left to the caller, and encoding of spaces
        // or non-ASCII text is left to the net library.
        params.put("keyword", keyword);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // MallMainBean is shared with the sorted overload below, so both keyword
                        // searches return the same type.
                        new JsonFormatUtil().format(baseBean, httpBack, MallMainBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 商品列表
     * @param page  页码
     * @param size  每页数量
     * @param  sortfield 排序字段名称
     * @param  keyword  关键字
     * @param  sorttype  排序顺序
     * @param httpBack
     */
    public void getGoodListInfo(String page, String size, String keyword,String sortfield,String sorttype, final HttpBack<MallMainBean> httpBack) {
        // Sorted overload of the keyword search; after page and size the order is keyword,
        // sortfield, sorttype, and since every argument is a String the compiler cannot catch a
        // swapped pair.
        final String url = getServerUrl(R.string.getskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("keyword", keyword);
        // The sort keys sit alongside keyword, so searching and ordering are requested in one
        // call.
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // With five caller keys recorded on the envelope, the stored parameter
                        // string shows both the search term and the sort choice.
                        new JsonFormatUtil().format(baseBean, httpBack, MallMainBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }


    /**
     * 砍价列表
     *
     * @param page
     * @param size
     * @param httpBack
     */
    public void getBoostList(String page, String size, final HttpBack<BoostListBean> httpBack) {
        // Paged query on R.string.getbargain with page and size only, decoded into BoostListBean.
        final String url = getServerUrl(R.string.getbargain);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // BoostListBean.class is paired with HttpBack<BoostListBean>; changing one
                        // without the other would hand the callback a different type than it
                        // declares.
                        new JsonFormatUtil().format(baseBean, httpBack, BoostListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // No retry happens here; a failed request ends at the callback and any
                        // retry must be issued by calling again.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 分类标签
     *
     * @param httpBack
     */
    public void getFunctionListTab(final HttpBack<GetGoodListBean> httpBack) {
        // Builds the same request as getGoodList: same endpoint, no extra parameters and the same
        // GetGoodListBean target.
        final String url = getServerUrl(R.string.getClalist);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The result is converted into the same type getGoodList produces.
                        new JsonFormatUtil().format(baseBean, httpBack, GetGoodListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 二级目录
     *
     * @param classid   父级目录ID
     * @param httpBack
     */
    public void getFunctionList(String classid, final HttpBack<GetGoodListBean.ChildrenBean> httpBack) {
        // Shares the name getFunctionList but not the endpoint: this overload calls
        // R.string.getClalist with a classid, whereas the paged overloads call
        // R.string.getskulist.
        final String url = getServerUrl(R.string.getClalist);
        final Map<String, String> params = getReqParams(url);
        // classid is the only caller key, and it is what sets this request apart from the
        // parameterless getGoodList call on the same endpoint.
        params.put("classid", classid);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The target is the nested type GetGoodListBean.ChildrenBean, passed as
                        // its class literal to match the callback.
                        new JsonFormatUtil().format(baseBean, httpBack, GetGoodListBean.ChildrenBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /*满减*/
    public void getFullRedTab(final HttpBack<ActTabBean> httpBack) {
        // Parameterless get() on R.string.getfullcutclalist, decoded into ActTabBean, the same
        // type used by getFullZengTab and getDisTab.
        final String url = getServerUrl(R.string.getfullcutclalist);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // All three tab methods convert into ActTabBean, so one
                        // HttpBack<ActTabBean> implementation fits any of them.
                        new JsonFormatUtil().format(baseBean, httpBack, ActTabBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /*满赠*/
    public void getFullZengTab(final HttpBack<ActTabBean> httpBack) {
        // Parameterless request on R.string.getfullgiftclalist; only the resource id differs from
        // getFullRedTab.
        final String url = getServerUrl(R.string.getfullgiftclalist);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The envelope gets the url and parameter string of this endpoint, so the
                        // three tab results stay distinguishable by url even though they share a
                        // type.
                        new JsonFormatUtil().format(baseBean, httpBack, ActTabBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /*折扣*/
    public void getDisTab(final HttpBack<ActTabBean> httpBack) {
        // Resolves R.string.getclalist, written in lower case and therefore a separate resource id
        // from R.string.getClalist used by getGoodList; the result is read as ActTabBean.
        final String url = getServerUrl(R.string.getclalist);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Conversion mirrors the other two tab methods.
                        new JsonFormatUtil().format(baseBean, httpBack, ActTabBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /*广告详情*/
    public void getAdDetail(String id, final HttpBack<AdDetailBean> httpBack) {
        // R.string.getdetail with a single caller key; the id argument is sent under the key id
        // unchanged.
        final String url = getServerUrl(R.string.getdetail);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The payload becomes AdDetailBean, the only use of that type in this
                        // class.
                        new JsonFormatUtil().format(baseBean, httpBack, AdDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 获取折扣商品列表
     * @param page 当前页
     * @param size 每页数量
     * @param classid 分类ID
     * @param httpBack
     */
    public void getDiscountList(String page, String size, String classid,final HttpBack<DiscountBean> httpBack) {
        // R.string.getdiskulist, shared with getDiscountVolumeList, paged by page and size and
        // narrowed by classid.
        final String url = getServerUrl(R.string.getdiskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // DiscountBean is shared with the sorted variant below.
                        new JsonFormatUtil().format(baseBean, httpBack, DiscountBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 获取折扣商品列表（排序）
     * @param page 当前页
     * @param size 每页数量
     * @param classid 分类ID
     * @param sortfield    排序字段名称
     * @param sorttype 排序顺序
     * @param httpBack
     */
    public void getDiscountVolumeList(String page, String size, String classid,String sortfield ,String sorttype,final HttpBack<DiscountBean> httpBack) {
        // Sorted counterpart of getDiscountList; same endpoint and result type plus sortfield and
        // sorttype.
        final String url = getServerUrl(R.string.getdiskulist);
        final Map<String, String> params = getReqParams(url);
        params.put("page", page);
        params.put("size", size);
        params.put("classid", classid);
        // As in the other sorted variants, sortfield and sorttype are not checked here; any string
        // the caller passes is sent.
        params.put("sortfield", sortfield);
        params.put("sorttype", sorttype);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The recorded parameter string includes the sort keys, so it shows which
                        // ordering produced this page.
                        new JsonFormatUtil().format(baseBean, httpBack, DiscountBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }


    /*------------------购物车--------------------*/

    /**
     * 商品加入购物车
     *
     * @param procount      数量
     * @param shopid        供应商ID
     * @param skuid         商品ID
     * @param sskuid        多规格
     * @param type          类型
     * @param actid         活动ID
     * @param httpBack
     */
    public void addCartData(String procount, String shopid, String skuid, String sskuid, String type, String actid, final HttpBack<String> httpBack) {
        // Write call sent with post() to R.string.addCartData; six caller values go with the base
        // map, and the reply payload is converted to a String rather than a bean.
        final String url = getServerUrl(R.string.addCartData);
        final Map<String, String> params = getReqParams(url);
        // The quantity goes under the key procount here, whereas getLjgmData sends its quantity
        // under count, so the two methods use different key names for the same argument.
        params.put("procount", procount);
        params.put("shopid", shopid);
        params.put("skuid", skuid);
        // skuid and sskuid are both put from the arguments; this method does not fill one from the
        // other, so the caller supplies both.
        params.put("sskuid", sskuid);
        params.put("type", type);
        // actid and type are put even when a caller has no activity to give, in which case
        // whatever string was passed, empty or not, is sent.
        params.put("actid", actid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // String.class as the target means the caller receives the payload as
                        // text; the HttpBack<String> in the signature must agree with it.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 商品规格选择
     *
     * @param sskuid           商品id
     * @param scids             规格id
     * @param httpBack
     */
    public void putEditSpecificationData(String sskuid, String scids, final HttpBack<String> httpBack) {
        // POST to R.string.putEditSpecification carrying sskuid and scids; scids is a single
        // string, so several ids must be joined by the caller beforehand.
        final String url = getServerUrl(R.string.putEditSpecification);
        final Map<String, String> params = getReqParams(url);
        params.put("sskuid", sskuid);
        params.put("scids", scids);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The reply is read as text, so any structured data in it is left for the
                        // caller to parse.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 获取购物车数据
     *
     * @param httpBack
     */
    public void getCartData(final HttpBack<CartBean> httpBack) {
        // Cart contents are fetched with get() and no caller keys, and decoded into CartBean, the
        // same type getLjgmData returns.
        final String url = getServerUrl(R.string.getCartData);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Because CartBean is also the result of getLjgmData, both paths hand
                        // callers the same structure.
                        new JsonFormatUtil().format(baseBean, httpBack, CartBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     *  获取商品规格
     *
     * @param skuid        商品id
     * @param sskuid        商品id
     * @param httpBack
     */
    public void getCommoditySpecificationsData(String skuid, String sskuid,final HttpBack<CommoditySpecificationsBean> httpBack) {
        // get() on R.string.getCommoditySpecifications; both skuid and sskuid are put
        // unconditionally, even when one of them is an empty string.
        final String url = getServerUrl(R.string.getCommoditySpecifications);
        final Map<String, String> params = getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // CommoditySpecificationsBean comes from the bean.main package, unlike
                        // most targets here, which come from bean.mall.
                        new JsonFormatUtil().format(baseBean, httpBack, CommoditySpecificationsBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 获取购物车数量
     *
     * @param httpBack
     */
    public void getCartNumData(final HttpBack<String> httpBack) {
        // The cart count comes back as a String payload, not a number; a caller doing arithmetic
        // must parse it first, so "3" has to become 3.
        final String url = getServerUrl(R.string.getCartNumData);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // No numeric conversion is applied here; the formatter is asked only for
                        // String.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 修改购物车数据
     *
     * @param id            购物车ID
     * @param count         要改的数量
     * @param httpBack
     */
    public void changeCartCount(String id, String count, final HttpBack<String> httpBack) {
        // POST to R.string.changeCartCount with id and count; the new count is text and is not
        // range-checked, so zero or negative values reach the server as given.
        final String url = getServerUrl(R.string.changeCartCount);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        params.put("count", count);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The reply is a String, so the updated cart has to be fetched separately
                        // with getCartData if the screen needs it.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 选择购物车数据
     *
     * @param id            购物车ID
     * @param sel           是否选中
     * @param httpBack
     */
    public void selCartData(String id, String sel, final HttpBack<String> httpBack) {
        // sel is a string flag; this class does not restrict its values, so the caller must send
        // the values the server accepts.
        final String url = getServerUrl(R.string.selCartData);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        params.put("sel", sel);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Only text comes back, so the selection state has to be read again
                        // through getCartData.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 批量选择购物车数据
     *
     * @param ids            购物车ID
     * @param sels           是否选中
     * @param httpBack
     */
    public void selCartList(String ids, String sels, final HttpBack<String> httpBack) {
        // Batch form of selCartData on its own resource id; ids and sels each arrive as one joined
        // string, and nothing here splits them or compares their lengths.
        final String url = getServerUrl(R.string.selCartList);
        final Map<String, String> params = getReqParams(url);
        params.put("ids", ids);
        params.put("sels", sels);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // One request covers the whole batch, so the callback fires once for all
                        // the ids.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 删除购物车数据
     *
     * @param id            购物车ID
     * @param httpBack
     */
    public void deleteCartId(String id, final HttpBack<String> httpBack) {
        // Single-item delete through post(); the reply carries no CartBean, so an updated cart
        // must be fetched separately with getCartData.
        final String url = getServerUrl(R.string.deleteCartId);
        final Map<String, String> params = getReqParams(url);
        params.put("id", id);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The String payload is all the caller gets back on success.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }
    /**
     * 删除更多购物车数据
     *
     * @param ids            购物车ID
     * @param httpBack
     */
    public void deleteCartIds(String ids, final HttpBack<String> httpBack) {
        // Multi-item delete on a separate resource id, R.string.deleteCartIds; ids is one string
        // and is sent without splitting.
        final String url = getServerUrl(R.string.deleteCartIds);
        final Map<String, String> params = getReqParams(url);
        params.put("ids", ids);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // As with the single delete, success yields text only.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 清空购物车
     *
     * @param httpBack
     */
    public void putClearCartData(final HttpBack<String> httpBack) {
        // Clears the cart with a POST that carries no caller keys, so the request holds only what
        // getReqParams produced for this url.
        final String url = getServerUrl(R.string.putClearCartData);
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The caller learns only whether the call succeeded, plus any text
                        // payload; no cart structure is returned.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }



    /**
     * 运费计算
     *
     * @param addressid   地址id
     * @param paramstr    商品参数
     * @param httpBack
     */
    public void getFreightData(String addressid, String paramstr,final HttpBack<FreightBean> httpBack) {
        // Although the name starts with get, this calculation is sent with post(); addressid and
        // paramstr go in as given, and paramstr is a single string built by the caller.
        final String url = getServerUrl(R.string.getFreightData);
        final Map<String, String> params = getReqParams(url);
        params.put("addressid", addressid);
        params.put("paramstr", paramstr);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // FreightBean is the conversion target, the only use of that type in this
                        // class.
                        new JsonFormatUtil().format(baseBean, httpBack, FreightBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }


    /**
     * 税费计算
     *
     * @param paramstr  参数集合
     * @param httpBack
     */
    public void getTxationData(String paramstr,final HttpBack<String> httpBack) {
        // post() to R.string.getTaxpriceData; the method name and the resource id are spelled
        // differently, so searching for one will not find the other.
        final String url = getServerUrl(R.string.getTaxpriceData);
        final Map<String, String> params = getReqParams(url);
        params.put("paramstr", paramstr);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The tax result is converted to a String, so any numeric use needs
                        // parsing by the caller.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 根据商品获取优惠券列表
     *
     * @param addressid     地址id
     * @param paramstr      参数列表
     * @param httpBack
     */
    public void getPayCouponList(String addressid, String paramstr,final HttpBack<CouponListBean> httpBack) {
        // Takes the same addressid and paramstr pair as getFreightData, posts it to
        // R.string.getPayCouponList, and decodes into CouponListBean.
        final String url = getServerUrl(R.string.getPayCouponList);
        final Map<String, String> params = getReqParams(url);
        params.put("addressid", addressid);
        params.put("paramstr", paramstr);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // CouponListBean comes from the bean.main package and is the only list
                        // type in the checkout methods.
                        new JsonFormatUtil().format(baseBean, httpBack, CouponListBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 领取优惠券
     *
     * @param couponid     优惠券id
     * @param httpBack
     */
    public void putTakeCouponData(String couponid,final HttpBack<String> httpBack) {
        // POST with the single couponid key; success is reported as a String payload.
        final String url = getServerUrl(R.string.putTakeCouponData);
        final Map<String, String> params = getReqParams(url);
        params.put("couponid", couponid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The reply text is all the caller receives; any new coupon state has to
                        // be fetched again.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /*--------------------商品详情---------------------*/

    /**
     * 拼团商品详情
     *
     * @param skuid         标准商品ID
     * @param sskuid        源商品ID
     * @param actid         活动ID
     * @param type           类型
     * @param httpBack
     */
    public void getPtGoodDetail(String skuid, String sskuid, String actid, String type, final HttpBack<GoodDetailBean> httpBack) {
        // get() on R.string.getPtGoodDetail with skuid, sskuid, actid and type; it is the only
        // detail query here that also sends type.
        final String url = getServerUrl(R.string.getPtGoodDetail);
        final Map<String, String> params = getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // All five detail methods decode into GoodDetailBean, so one callback type
                        // serves them all; they differ only in endpoint and keys.
                        new JsonFormatUtil().format(baseBean, httpBack, GoodDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }
    /**
     * 团购活动商品详情
     *
     * @param skuid         标准商品ID
     * @param sskuid        源商品ID
     * @param actid         活动ID
     * @param httpBack
     */
    public void getTgGoodDetail(String skuid, String sskuid, String actid, final HttpBack<GoodDetailBean> httpBack) {
        // Sends skuid, sskuid and actid, the same three keys as getZlGoodDetail and
        // getYsGoodDetail, to R.string.getTgGoodDetail.
        final String url = getServerUrl(R.string.getTgGoodDetail);
        final Map<String, String> params = getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The result type matches the other detail queries, so a detail screen can
                        // use one handler whichever endpoint it calls.
                        new JsonFormatUtil().format(baseBean, httpBack, GoodDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 砍价商品详情
     *
     * @param skuid         标准商品ID
     * @param sskuid        源商品ID
     * @param actid         活动id
     * @param httpBack
     */
    public void getZlGoodDetail(String skuid, String sskuid, String actid, final HttpBack<GoodDetailBean> httpBack) {
        // Same request shape as getTgGoodDetail; only the resource id, R.string.getZlGoodDetail,
        // changes.
        final String url = getServerUrl(R.string.getZlGoodDetail);
        final Map<String, String> params = getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // As with its siblings, the payload becomes GoodDetailBean.
                        new JsonFormatUtil().format(baseBean, httpBack, GoodDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 预售商品获取详情
     * @param skuid         标准商品ID
     * @param sskuid        源商品ID
     * @param actid         活动id
     * @param httpBack
     */
    public void getYsGoodDetail(String skuid, String sskuid, String actid, final HttpBack<GoodDetailBean> httpBack) {
        // Again skuid, sskuid and actid, this time against R.string.getYsGoodDetail.
        final String url = getServerUrl(R.string.getYsGoodDetail);
        final Map<String, String> params = getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The detail conversion is the same as in the three methods above.
                        new JsonFormatUtil().format(baseBean, httpBack, GoodDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     * 直播获取商品详情
     * @param skuid         标准商品ID
     * @param sskuid        源商品ID
     * @param id         直播id
     * @param httpBack
     */
    public void getZbGoodDetail(String skuid, String sskuid, String id, final HttpBack<GoodDetailBean> httpBack) {
        // get() on R.string.getZbGoodDetail; unlike the other detail queries, it sends no actid.
        final String url = getServerUrl(R.string.getZbGoodDetail);
        final Map<String, String> params = getReqParams(url);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        // The third argument is named id but is sent under the key liveid; with id "7" the request
        // carries liveid=7.
        params.put("liveid", id);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The same GoodDetailBean target as the activity detail methods.
                        new JsonFormatUtil().format(baseBean, httpBack, GoodDetailBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }
    /**
     * 团购订单详情
     *
     * @param tgid        活动id
     * @param ugnum         成团人数
     * @param httpBack
     */
    public void getGroupPurchaseOrderDetails(String tgid, String ugnum, final HttpBack<MembersGroup> httpBack) {
        // tgid and ugnum are the only caller keys; the reply decodes into MembersGroup rather than
        // a detail bean.
        final String url = getServerUrl(R.string.getGroupPurchaseOrderDetails);
        final Map<String, String> params = getReqParams(url);
        params.put("tgid", tgid);
        params.put("ugnum", ugnum);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // MembersGroup.class is paired with HttpBack<MembersGroup>, the only use
                        // of that type here.
                        new JsonFormatUtil().format(baseBean, httpBack, MembersGroup.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }
    /**
     * 立即购买数据
     *
     * @param procount        商品数量
     * @param shopid       供应商id
     * @param skuid         商品id
     * @param sskuid         商品id
     * @param actid         活动id
     * @param type         类型
     * @param httpBack
     */
    public void getLjgmData(String procount, String shopid, String skuid, String sskuid, String actid, String type, final HttpBack<CartBean> httpBack) {
        // Posted with the same six values as addCartData, but to R.string.getLjgmData and with a
        // CartBean result instead of a String.
        final String url = getServerUrl(R.string.getLjgmData);
        final Map<String, String> params = getReqParams(url);
        // The procount argument is stored under the key count, not procount; for procount "2" the
        // request carries count=2.
        params.put("count", procount);
        params.put("shopid", shopid);
        params.put("skuid", skuid);
        params.put("sskuid", sskuid);
        params.put("actid", actid);
        params.put("type", type);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // CartBean lets the caller handle this reply with the same code it uses
                        // for getCartData.
                        new JsonFormatUtil().format(baseBean, httpBack, CartBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     *  收藏商品
     *
     * @param relateid            商品ID
     * @param type            类型
     * @param httpBack
     */
    public void putCollectionBean(String relateid, String type ,final HttpBack<CollectionBean> httpBack) {
        // POST to R.string.putCollGoods with relateid and type, decoded into CollectionBean.
        final String url = getServerUrl(R.string.putCollGoods);
        final Map<String, String> params = getReqParams(url);
        params.put("relateid", relateid);
        params.put("type", type);

        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // CollectionBean is shared with putProductCollect, so both calls report
                        // the same type.
                        new JsonFormatUtil().format(baseBean, httpBack, CollectionBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     *  商品分享积分
     *
     * @param skuid            商品ID
     * @param httpBack
     */
    public void getShareIntegral( String skuid,final HttpBack<String> httpBack) {
        // get() with skuid only; the reply is read as a String payload.
        final String url = getServerUrl(R.string.getShareIntegral);
        final Map<String, String> params = getReqParams(url);
        params.put("skuid", skuid);

        ExpandManager.getInstance().getNetUtils().get()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // Any numeric value in the reply must be parsed by the caller.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

    /**
     *   商品收藏
     *
     * @param relateid            商品ID
     * @param type            类型
     * @param httpBack
     */
    public void putProductCollect(String relateid, String type ,final HttpBack<CollectionBean> httpBack) {
        // Same keys, HTTP method and result type as putCollectionBean, but resolved from the
        // separate resource id R.string.putProductCollect.
        final String url = getServerUrl(R.string.putProductCollect);
        final Map<String, String> params = getReqParams(url);
        params.put("relateid", relateid);
        params.put("type", type);

        ExpandManager.getInstance().getNetUtils().post()
                .url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        baseBean.setServerUrl(url);
                        baseBean.setParams(getParamsStr(null, params));
                        // The conversion matches putCollectionBean, so their callbacks are
                        // interchangeable.
                        new JsonFormatUtil().format(baseBean, httpBack, CollectionBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        // This failure path is the same as in every other method in the class:
                        // code as received, message from getErrorMsg.
                        httpBack.onFailure(statusCode, getErrorMsg(response));

                    }
                });
    }

}
