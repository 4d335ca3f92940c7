/*
 * Wraps the course-related server endpoints as asynchronous POST requests, one public method per
 * endpoint, using helpers inherited from NetworkBaseUtils. Every method follows the same path. It
 * resolves the endpoint address from a string resource with getServerUrl, takes a base parameter
 * map from getReqParams for that address, adds its own fields and enqueues the request through
 * ExpandManager's network utilities. A successful raw body is parsed by fastjson into a BaseBean,
 * stamped with the address and a string form of the parameters, and handed to JsonFormatUtil with
 * the result class the caller's HttpBack expects. A failure skips parsing and passes the result
 * code and getErrorMsg's text straight to the callback. The class declares no fields, so each
 * call's url and params live only in that call and its callback.
 */
package com.lannevan.yiling.network;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.course.BarrageBean;
import com.lannevan.yiling.bean.course.CommentBean;
import com.lannevan.yiling.bean.course.CouponListBean;
import com.lannevan.yiling.bean.course.CourseBanner;
import com.lannevan.yiling.bean.course.CourseCollectionBean;
import com.lannevan.yiling.bean.course.CourseDetailBean;
import com.lannevan.yiling.bean.course.CourseDetailListBean;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.bean.course.CourseTopicBean;
import com.lannevan.yiling.bean.course.FansBean;
import com.lannevan.yiling.bean.course.SmallVideoDetailBean;
import com.lannevan.yiling.bean.course.TopicBean;
import com.lannevan.yiling.bean.course.VideoListBean;

import java.util.Map;

/**
 * 课程接口
 */
public class CourseNetworkUtils extends NetworkBaseUtils {

//    courseCategory课程分类
    public void courseCategory(String querychildren, String querycourse,
                               final HttpBack<CourseTopicBean> httpBack) {
        // The address comes from a string resource, so changing an endpoint means editing that
        // resource, not this code. The same url string is later recorded on the response bean, so
        // both ends agree on which endpoint answered.
        final String url = getServerUrl(R.string.course_category);
        // Both locals are final because the anonymous handler below captures them. The handler
        // reads this same map instance again when the response arrives, so entries added here are
        // the ones later recorded on the bean.
        final Map<String, String> params = getReqParams(url);
        // querychildren and querycourse are forwarded as the caller gave them; this method neither
        // checks nor converts them.
        params.put("querychildren", querychildren);
        params.put("querycourse", querycourse);
        // enqueue returns at once and the method returns void, so the result reaches httpBack only
        // through onSuccess or onFailure below.
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                // fastjson maps the raw body onto the shared BaseBean envelope first. The
                // endpoint-specific payload is converted only in the next step, by JsonFormatUtil.
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                // getParamsStr gets null as its first argument and the captured map. The string it
                // builds is stored next to the address, so whatever later consumes the bean can
                // tell which request produced it.
                baseBean.setParams(getParamsStr(null, params));
                // The third argument picks the type delivered to httpBack and must match the
                // callback's type parameter, here CourseTopicBean. Changing one without the other
                // makes the conversion target a different class than the callback declares.
                new JsonFormatUtil().format(baseBean, httpBack, CourseTopicBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                // Failure bypasses BaseBean and JsonFormatUtil entirely. The raw body goes through
                // getErrorMsg, and the original resultCode is passed on unchanged, so callers can
                // branch on it.
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

    //        courseList课程列表
    public void courseList(String categoryid, String name, String pageindex, String pagesize,
                           String recommendmore, String expertid, String contenttype,
                           final HttpBack<CourseListbean> httpBack) {
        final String url = getServerUrl(R.string.course_list);
        final Map<String, String> params = getReqParams(url);
        // All seven filter keys are put on every call, so each request carries every key. This
        // method supplies no default for a filter the caller does not care about; the caller must
        // decide what to pass.
        params.put("categoryid", categoryid);
        params.put("name", name);
        // Paging arrives already as text. For example, a caller asking for the second page of
        // twenty items passes "2" and "20", and these are sent unchanged.
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        params.put("recommendmore", recommendmore);
        params.put("expertid", expertid);
        params.put("contenttype", contenttype);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                // CourseListbean is also the target of course_topiccourselist, so a change to that
                // bean affects both list endpoints.
                new JsonFormatUtil().format(baseBean, httpBack, CourseListbean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

    //    courseTopic课程话题专区大分类
    public void courseTopic(final HttpBack<TopicBean> httpBack) {
        final String url = getServerUrl(R.string.course_topic);
        // No fields are added, so this request carries only what getReqParams returned for the
        // topic address.
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                // TopicBean is used by this method alone. The smaller categories fetched by
                // courseTopicList come back as CourseTopicBean instead.
                new JsonFormatUtil().format(baseBean, httpBack, TopicBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

    //    courseTopicList课程话题专区小分类
    public void courseTopicList(String typeid,
                                final HttpBack<CourseTopicBean> httpBack) {
        final String url = getServerUrl(R.string.course_topic_list);
        final Map<String, String> params = getReqParams(url);
        // typeid is the only field this call adds to the base map.
        params.put("typeid", typeid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                // Parsed into the same CourseTopicBean as courseCategory, so both calls hand their
                // callers data of one shape.
                new JsonFormatUtil().format(baseBean, httpBack, CourseTopicBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

    //    课程小视频列表
    public void courseVideoList(String pageindex, String pagesize,
                                final HttpBack<VideoListBean> httpBack) {
        final String url = getServerUrl(R.string.course_video_list);
        final Map<String, String> params = getReqParams(url);
        // The same two paging keys as anchorGetFansList, passed as caller-supplied strings.
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, VideoListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

    //    小视频详情
    public void courseVideoInfo(int opentype, String videoid, String clientid,
                                final HttpBack<SmallVideoDetailBean> httpBack) {
        final String url = getServerUrl(R.string.course_video_info);
        final Map<String, String> params = getReqParams(url);
        // opentype is the only int in this signature. String.valueOf turns it into text before it
        // joins the string map; for example 1 becomes "1".
        params.put("opentype", String.valueOf(opentype));
        params.put("videoid", videoid);
        // clientid is sent alongside videoid without any check; whatever the caller passes is what
        // the server receives.
        params.put("clientid", clientid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, SmallVideoDetailBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

    //    课程详情简介
    public void courseCourseInfo(String courseid,
                                 final HttpBack<CourseDetailBean> httpBack) {
        final String url = getServerUrl(R.string.course_info);
        final Map<String, String> params = getReqParams(url);
        // The single course id is the only request-specific field; the detail payload is converted
        // into CourseDetailBean.
        params.put("courseid", courseid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CourseDetailBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

    //    课程详情小节
    public void courseChapterList(String couserid, int pageindex, int pagesize,
                                  final HttpBack<CourseDetailListBean> httpBack) {
        final String url = getServerUrl(R.string.course_chapter_list);
        final Map<String, String> params = getReqParams(url);
        // The argument is named couserid but is sent under the key courseid, which is the key the
        // server sees.
        params.put("courseid", couserid);
        // Unlike the other paged calls here, paging comes in as ints and is converted here.
        // pageindex 3 and pagesize 10 become "3" and "10".
        params.put("pageindex", String.valueOf(pageindex));
        params.put("pagesize", String.valueOf(pagesize));
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CourseDetailListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

//    课程章节弹幕列表
    public void courseBarrageList(String chapterid,
                                  final HttpBack<BarrageBean> httpBack) {
        final String url = getServerUrl(R.string.course_barrage_list);
        final Map<String, String> params = getReqParams(url);
        // Barrage entries are requested per chapter, so the caller needs a chapter id, not a
        // course id.
        params.put("chapterid", chapterid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, BarrageBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

//    领取优惠券
    public void getCoupon(String couponid,
                                  final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.course_couponreceive);
        final Map<String, String> params = getReqParams(url);
        // couponid is the only field added; the response payload is not mapped to a bean.
        params.put("couponid", couponid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                // String.class asks JsonFormatUtil for the payload as a String rather than a bean.
                // getCoupon, CouponOrder and course_add_comment all make this choice, so their
                // callers receive text.
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

//    获取优惠券列表
    public void getCouponList(String courseid,
                                  final HttpBack<CouponListBean> httpBack) {
        final String url = getServerUrl(R.string.course_couponlist);
        final Map<String, String> params = getReqParams(url);
        // Coupons are listed per course, keyed by courseid like the course detail calls.
        params.put("courseid", courseid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CouponListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

//    课程订单提交
    public void CouponOrder(String courseId, String payMoney, String balanceMoney,
                            String couponId, String integralUse,
                                  final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.course_courseorder);
        final Map<String, String> params = getReqParams(url);
        // The camelCase arguments are sent under lowercase keys. The amounts stay strings; no
        // parsing, rounding or arithmetic happens in this method.
        params.put("courseid", courseId);
        params.put("paymoney", payMoney);
        // source is fixed to "0" for every order sent through this method, and no argument can
        // override it.
        params.put("source", "0");
        params.put("balancemoney", balanceMoney);
        params.put("couponid", couponId);
        params.put("integraluse", integralUse);
        // Logs the whole map, including the entries getReqParams supplied, under the tag
        // CouponOrder before the request is enqueued. The logged object is the same instance that
        // params() receives next.
        Log.d("CouponOrder",params.toString());
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

//    轮播图
    public void CouponBannerList(
                                  final HttpBack<CourseBanner> httpBack) {
        final String url = getServerUrl(R.string.course_banner_list);
        // Takes no arguments; the banner request carries only the base parameters for its address.
        final Map<String, String> params = getReqParams(url);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CourseBanner.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }


//    主题课程列表
    public void course_topiccourselist(String topicId,
                               final HttpBack<CourseListbean> httpBack) {
        final String url = getServerUrl(R.string.course_topiccourselist);
        final Map<String, String> params = getReqParams(url);
        // Sends only the topic id. Unlike courseList it adds no paging keys, yet both calls parse
        // into CourseListbean.
        params.put("topicid", topicId);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CourseListbean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }


//    收藏
    public void course_collection(String relateid,
                               final HttpBack<CourseCollectionBean> httpBack) {
        final String url = getServerUrl(R.string.course_collection);
        final Map<String, String> params = getReqParams(url);
        // relateid is the only field. The response is converted into CourseCollectionBean rather
        // than a bare string, unlike the other write-style calls.
        params.put("relateid", relateid);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CourseCollectionBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

//    评论
    public void course_add_comment(String content,String imgs,String relateid,String type,String star,
                                  final HttpBack<String> httpBack) {
        final String url = getServerUrl(R.string.course_add_comment);
        final Map<String, String> params = getReqParams(url);
        params.put("content", content);
        // imgs is a single string, so any combining of several images has to happen in the caller
        // before this call.
        params.put("imgs", imgs);
        params.put("relateid", relateid);
        params.put("type", type);
        // star is passed as a string along with type; this method does not validate either value
        // or its range.
        params.put("star", star);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }


//    评论列表
    public void course_comment_list(String relateid, String type,
                                    String pageindex, String pagesize,
                                   final HttpBack<CommentBean> httpBack) {
        final String url = getServerUrl(R.string.course_comment_list);
        final Map<String, String> params = getReqParams(url);
        // Uses the same relateid and type keys that course_add_comment sends, followed by
        // caller-supplied paging strings.
        params.put("relateid", relateid);
        params.put("type", type);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(baseBean, httpBack, CommentBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

//    anchorGetFansList主播粉丝列表
    public void anchorGetFansList(String pageindex, String pagesize,
                                  final HttpBack<FansBean> httpBack) {
        // The resource name lacks the course_ prefix used by the other endpoints here, but the
        // request follows the same paging pattern as courseVideoList.
        final String url = getServerUrl(R.string.anchorGetFansList);
        final Map<String, String> params = getReqParams(url);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ExpandManager.getInstance().getNetUtils().post()
                .url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                // FansBean is the target type, so the HttpBack passed in must be typed for
                // FansBean for the conversion to match.
                new JsonFormatUtil().format(baseBean, httpBack, FansBean.class);
            }

            @Override
            public void onFailure(int resultCode, String result) {
                httpBack.onFailure(resultCode, getErrorMsg(result));
            }
        });
    }

}
