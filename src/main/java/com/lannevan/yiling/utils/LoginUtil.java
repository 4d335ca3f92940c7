/*
 * Keeps the user's session alive against the server, using credentials and tokens stored through
 * DataUtil. checkLogin posts the stored token to a heartbeat endpoint. A -201 reply logs the user
 * out through quiteUser, and a -301 reply logs in again through autoLogin. autoLogin and
 * hospitalautoLogin send the saved phone and password to their own login endpoint, store the
 * returned token on code 0, and call quiteUser on any other code. Each public entry stores its
 * context in the shared static mContext before sending a request.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.bean.hospital.HospitalLoginBean;
import com.lannevan.yiling.bean.main.UserBean;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.login.LoginUI;

import java.util.HashMap;
import java.util.Map;

public class LoginUtil {
    /**
     * Shared by every request and its callbacks, and overwritten by each public entry. A callback
     * that runs after a later call therefore reads that later context, not the one its own request
     * started with.
     */
    private static Context mContext;

    //检测登录状态，调用此方法
    public static void checkLogin(Context context) {
        // Any exception thrown while building or sending the request is swallowed, so the caller
        // gets no result; the outcome shows only in the stored session or a jump to the login
        // screen.
        try {
            mContext = context;
            delayheartbeat();
        } catch (Exception e) {

        }
    }

    private static void delayheartbeat() {
        String url = mContext.getResources().getString(R.string.service_host_address) + mContext.getString(R.string.delayheartbeat);
        Map<String, String> params = new HashMap<>();
        params.put("token", DataUtil.getStringData(mContext, "token", ""));
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int i, String response) {
                try {
                    BaseBean data = JSONObject.parseObject(response, BaseBean.class);
                    // Only two reply codes act here: -201 clears the session and opens the login
                    // screen, and -301 retries a password login. Every other code, success
                    // included, leaves local state as it is.
                    if (-201 == data.getCode()) {
                        quiteUser(mContext);
                    } else if (-301 == data.getCode()) {
                        autoLogin(mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so a missed heartbeat changes nothing locally.
            @Override
            public void onFailure(int i, String response) {

            }
        });
    }


    //自动登录方法
    public static void autoLogin(Context context) {
        try {
            mContext = context;
            String et_username = DataUtil.getStringData(mContext, "et_username", "");
            String et_password = DataUtil.getStringData(mContext, "et_password", "");
            // Both the saved phone and the saved password must be non-empty. After quiteUser
            // blanks them, this call sends nothing.
            if (!TextUtils.isEmpty(et_username) && !TextUtils.isEmpty(et_password)) {
                autoLogin(et_username, et_password, mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts the phone and password as form params. On code 0 it parses the data field as a
     * UserBean and rewrites the saved credentials and token, so later heartbeats send the new
     * token.
     */
    private static void autoLogin(final String usernameStr, final String passwordStr, final Context context) {
        String url = mContext.getResources().getString(R.string.service_host_address) + mContext.getString(R.string.putPwdLogin);
        Map<String, String> params = new HashMap<>();
        params.put("phone", usernameStr);
        params.put("password", passwordStr);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int i, String response) {
                try {
                    BaseBean data = JSONObject.parseObject(response, BaseBean.class);
                    if (data.getCode() == 0) {
                        UserBean bean = JSONObject.parseObject(data.getData(), UserBean.class);
                        DataUtil.setStringData(mContext, "et_password", passwordStr);
                        DataUtil.setStringData(mContext, "et_username", usernameStr);
                        DataUtil.setStringData(mContext, "token", bean.getToken());
                    } else {
                        // Any non-zero code ends the whole session through quiteUser.
                        quiteUser(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String response) {

            }
        });
    }

    public static void hospitalautoLogin(Context context) {
        try {
            mContext = context;
            String et_username = DataUtil.getStringData(mContext, "et_username", "");
            String et_password = DataUtil.getStringData(mContext, "et_password", "");
            if (!TextUtils.isEmpty(et_username) && !TextUtils.isEmpty(et_password)) {
                hospitalautoLogin(et_username, et_password, mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void hospitalautoLogin(final String usernameStr, final String passwordStr, final Context context) {
        // Uses a separate host and auth path, and keeps its token under hospitaltoken, apart from
        // the token the heartbeat sends.
        String url = mContext.getResources().getString(R.string.yy_service_host_address) + mContext.getString(R.string.hospital_user_auth);
        Map<String, String> params = new HashMap<>();
        params.put("phone", usernameStr);
        params.put("password", passwordStr);
        ExpandManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int i, String response) {
                try {
                    BaseBean data = JSONObject.parseObject(response, BaseBean.class);
                    if (data.getCode() == 0) {
                        HospitalLoginBean bean = JSONObject.parseObject(data.getData(), HospitalLoginBean.class);
                        DataUtil.setStringData(mContext, "et_password", passwordStr);
                        DataUtil.setStringData(mContext, "et_username", usernameStr);
                        DataUtil.setStringData(mContext, "hospitaltoken", bean.getToken());
                        // Also copies the token and the id into the static HospitalConst fields;
                        // appending "" turns the id into a string. These fields are set only on
                        // this success path, and quiteUser does not reset them.
                        HospitalConst.token = bean.getToken();
                        HospitalConst.userId = bean.getId() + "";
                    } else {
                        quiteUser(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String response) {

            }
        });
    }


    /**
     * Blanks both tokens, the saved credentials and the other session flags, so no later autoLogin
     * or heartbeat can reuse them.
     */
    public static void quiteUser(Context context) {
        DataUtil.setBooleanData(context, "autoLogin", "login", false);
        DataUtil.setBooleanData(context, "pushAlias", "push", false);
        DataUtil.setStringData(context, "et_username", "");
        DataUtil.setStringData(context, "et_password", "");
        DataUtil.setBooleanData(context, "xrzcyl", false);
        DataUtil.setStringData(context, "userinfo", "");
        DataUtil.setStringData(context, "token", "");
        DataUtil.setStringData(context, "hospitaltoken","");
        Intent intent = new Intent(MApplication.getContext(), LoginUI.class);
        // The login screen is started from the application context, which is not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is required for startActivity to succeed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MApplication.getContext().startActivity(intent);
    }

}
