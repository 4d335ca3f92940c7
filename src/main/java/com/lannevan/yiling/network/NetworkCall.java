/*
 * Sends GET and POST requests to a server chosen by index and reports each reply to an
 * HttpBackLive callback. Every method builds its request map the same way: it starts from
 * getReqParams for the resolved url, lays the caller's params over it, and enqueues the request
 * through ExpandManager's net utils. On success the body is parsed into a BaseBean and passed
 * through JsonFormatUtil. On failure the code and body are logged and, unless the code is 500,
 * sent on to httpBack.onFailure. The overloads that take an Activity also show the shared
 * progressDialog and dismiss it in either callback.
 */
package com.lannevan.yiling.network;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.expand.utils.Log;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.utils.MProgressDialog;

import java.util.Map;

public class NetworkCall extends NetworkBaseUtils {
    /**
     * One dialog per NetworkCall, created on first use and reused by every Activity overload, so
     * overlapping requests share it and the first reply to arrive dismisses it for all of them.
     */
    MProgressDialog progressDialog;

    /**
     * GET without a dialog of its own; returns at once, and httpBack is called later from the
     * enqueued handler.
     */
    public <T> void getResult(final HttpBackLive<T> httpBack, final int serverIndex, final Map<String, String> params) {
        final String url = getServerUrl(serverIndex);
        Map<String, String> map = getReqParams(url);
        // putAll means a caller key that getReqParams also produced replaces that value; a null
        // params sends only the base parameters.
        if (params != null) {
            map.putAll(params);
        }
        // Only the two GET overloads make this call; the POST overloads skip it.
        PresenterBase.getInt().showCommonDialog();
        ExpandManager.getInstance().getNetUtils().get().url(url).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String content) {
                // The bean records the url and the caller's own params, not the merged map.
                // JsonFormatUtil then hands it to httpBack using the class httpBack declares.
                BaseBean base = JSONObject.parseObject(content, BaseBean.class);
                base.setServerUrl(url);
                base.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(base, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int code, String content) {
                Log.e("异常信息----" + url + "-----code------" + code + "---------mes------" + content);
                // A 500 response is only logged. httpBack gets no onFailure or any other call for
                // it, so callers must not wait on a reply in that case.
                if (code == 500) {
                    return;
                }
                // Non-500 failures pass through getErrorMsg, so httpBack receives that result
                // rather than the raw body that was logged.
                httpBack.onFailure(code, getErrorMsg(content));
            }
        });
    }

    /**
     * Same request as the GET overload above, plus the "please wait" dialog shown over ctx.
     */
    public <T> void getResult(final Activity ctx, final HttpBackLive<T> httpBack, final int serverIndex, final Map<String, String> params) {
        // A failure while showing the dialog is only printed; the request is still sent.
        try {
            if (progressDialog == null) {
                progressDialog = new MProgressDialog();
            }
            progressDialog.show(ctx, "请稍后");
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String url = getServerUrl(serverIndex);
        Map<String, String> map = getReqParams(url);
        if (params != null) {
            map.putAll(params);
        }
        PresenterBase.getInt().showCommonDialog();
        ExpandManager.getInstance().getNetUtils().get().url(url).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String content) {
                // Closed before parsing, so the dialog is gone even if parsing or formatting
                // throws.
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }
                BaseBean base = JSONObject.parseObject(content, BaseBean.class);
                base.setServerUrl(url);
                base.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(base, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int code, String content) {
                // The dialog is dismissed before the 500 check, so it also closes for responses
                // that httpBack never hears about.
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }

                Log.e("异常信息----" + url + "-----code------" + code + "---------mes------" + content);
                if (code == 500) {
                    return;
                }

                httpBack.onFailure(code, getErrorMsg(content));
            }
        });
    }

    /**
     * POST with the same parameter merging and reply handling as getResult, but without
     * showCommonDialog or any dialog.
     */
    public <T> void getPostResult(final HttpBackLive<T> httpBack, final int serverIndex, final Map<String, String> params) {
        final String url = getServerUrl(serverIndex);
        Map<String, String> map = getReqParams(url);
        if (params != null) {
            map.putAll(params);
        }
        ExpandManager.getInstance().getNetUtils().post().url(url).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String content) {
                BaseBean base = JSONObject.parseObject(content, BaseBean.class);
                base.setServerUrl(url);
                base.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(base, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int code, String content) {
                Log.e("异常信息----" + url + "-----code------" + code + "---------mes------" + content);
                if (code == 500) {
                    return;
                }
                httpBack.onFailure(code, getErrorMsg(content));
            }
        });
    }

    /**
     * POST counterpart of the Activity GET overload; the dialog is shown and closed the same way,
     * and no showCommonDialog call is made.
     */
    public <T> void getPostResult(final Activity ctx, final HttpBackLive<T> httpBack, final int serverIndex, final Map<String, String> params) {
        try {
            if (progressDialog == null) {
                progressDialog = new MProgressDialog();
            }
            progressDialog.show(ctx, "请稍后");
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String url = getServerUrl(serverIndex);
        Map<String, String> map = getReqParams(url);
        if (params != null) {
            map.putAll(params);
        }
        ExpandManager.getInstance().getNetUtils().post().url(url).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String content) {
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }
                BaseBean base = JSONObject.parseObject(content, BaseBean.class);
                base.setServerUrl(url);
                base.setParams(getParamsStr(null, params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(base, httpBack, httpBack.getHttpClass());
            }

            @Override
            public void onFailure(int code, String content) {
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }

                Log.e("异常信息----" + url + "-----code------" + code + "---------mes------" + content);
                // As in the other methods, a 500 stops here after logging and httpBack gets no
                // call.
                if (code == 500) {
                    return;
                }
                httpBack.onFailure(code, getErrorMsg(content));

            }
        });
    }
}
