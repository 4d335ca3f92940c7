/*
 * Lazily builds and hands out one shared instance of each feature-area network helper and of
 * NetworkCall. The entry point is getNetworkUtils, which creates the singleton; each other getter
 * creates its helper on first use and copies the singleton's application into that helper's
 * application field if it is still null. Because the getters read networkUtils rather than this,
 * getNetworkUtils must have run before any of them is called. getAPNType is a separate static
 * check that maps the active connection to a small integer code.
 */
package com.lannevan.yiling.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils extends NetworkBaseUtils {
    /**
     * The singleton read by every getter below when filling a helper's application.
     */
    private static NetworkUtils networkUtils;

    private static MainNetworkUtils mainNetworkUtils;

    private static HomeNetworkUtils homeNetworkUtils;

    private static MallNetworkUtils mallNetworkUtils;

    /**
     * Unlike the static helpers above, this field, mLiveNetworkUtils and mNetworkCall belong to
     * the instance, so only the singleton's copies are shared.
     */
    private MallMainNetworkUtil mallMainNetworkUtil;

    private static HospitalNetworkUtils hospitalNetworkUtils;

    private static CourseNetworkUtils courseNetworkUtils;

    private static MineNetworkUtils mineNetworkUtils;

    private LiveNetworkUtils mLiveNetworkUtils;


    private NetworkCall mNetworkCall;


    /**
     * Creates the instance on first call and returns the same one after that; no locking is done.
     */
    public static NetworkUtils getNetworkUtils() {
        if (networkUtils == null) {
            networkUtils = new NetworkUtils();
        }
        return networkUtils;
    }


    public MainNetworkUtils getMainNetworkUtils() {
        if (mainNetworkUtils == null) {
            mainNetworkUtils = new MainNetworkUtils();
        }

        // application is copied only while the helper's own is null, so a helper built before the
        // singleton had one picks it up on a later call, and a value set once is never replaced.
        if (mainNetworkUtils.application == null) {
            mainNetworkUtils.application = networkUtils.application;
        }
        return mainNetworkUtils;
    }

    public HomeNetworkUtils getHomeNetworkUtils() {
        if (homeNetworkUtils == null) {
            homeNetworkUtils = new HomeNetworkUtils();
        }

        if (homeNetworkUtils.application == null) {
            homeNetworkUtils.application = networkUtils.application;
        }
        return homeNetworkUtils;
    }

    public MallNetworkUtils getMallNetworkUtils() {
        if (mallNetworkUtils == null) {
            mallNetworkUtils = new MallNetworkUtils();
        }

        if (mallNetworkUtils.application == null) {
            mallNetworkUtils.application = networkUtils.application;
        }
        return mallNetworkUtils;
    }

    public MallMainNetworkUtil getMallMainUtils() {
        if (mallMainNetworkUtil == null) {
            mallMainNetworkUtil = new MallMainNetworkUtil();
        }

        if (mallMainNetworkUtil.application == null) {
            mallMainNetworkUtil.application = networkUtils.application;
        }
        return mallMainNetworkUtil;
    }


    public HospitalNetworkUtils getHospitalNetworkUtils() {
        if (hospitalNetworkUtils == null) {
            hospitalNetworkUtils = new HospitalNetworkUtils();
        }

        if (hospitalNetworkUtils.application == null) {
            hospitalNetworkUtils.application = networkUtils.application;
        }
        return hospitalNetworkUtils;
    }

    public CourseNetworkUtils getCourseNetworkUtils() {
        if (courseNetworkUtils == null) {
            courseNetworkUtils = new CourseNetworkUtils();
        }
        if (courseNetworkUtils.application == null) {
            courseNetworkUtils.application = networkUtils.application;
        }
        return courseNetworkUtils;
    }

    public MineNetworkUtils getMineNetworkUtils() {
        if (mineNetworkUtils == null) {
            mineNetworkUtils = new MineNetworkUtils();
        }

        if (mineNetworkUtils.application == null) {
            mineNetworkUtils.application = networkUtils.application;
        }
        return mineNetworkUtils;
    }

    public LiveNetworkUtils getLiveNetworkUtils() {
        if (mLiveNetworkUtils == null) {
            mLiveNetworkUtils = new LiveNetworkUtils();
        }

        if (mLiveNetworkUtils.application == null) {
            mLiveNetworkUtils.application = networkUtils.application;
        }
        return mLiveNetworkUtils;
    }

    /**
     * Same lazy pattern, giving callers the NetworkCall whose methods send requests with the
     * copied application.
     */
    public NetworkCall getNetworkCall() {
        if (mNetworkCall == null) {
            mNetworkCall = new NetworkCall();
        }

        if (mNetworkCall.application == null) {
            mNetworkCall.application = networkUtils.application;
        }
        return mNetworkCall;
    }


    /**
     * 判断网络可用类型
     */
    public static int getAPNType(Context context) {
        // Result codes: 0 for no active network or a type that is neither mobile nor Wi-Fi, 1 for
        // Wi-Fi, and 4, 3 or 2 for mobile by subtype.
        int netType = 0;
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        // Roaming is looked up from TelephonyManager only on this mobile path.
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            int nSubType = networkInfo.getSubtype();
            TelephonyManager mTelephony = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // LTE counts as 4 only when not roaming; LTE while roaming matches neither of the next
            // two tests and falls to the final else, giving 2.
            if (nSubType == TelephonyManager.NETWORK_TYPE_LTE
                    && !mTelephony.isNetworkRoaming()) {
                netType = 4;
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    && !mTelephony.isNetworkRoaming()) {
                // && binds tighter than ||, so the roaming test applies only to EVDO_0: UMTS or
                // HSDPA give 3 even while roaming, and EVDO_0 while roaming gives 2.
                netType = 3;
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                    || nSubType == TelephonyManager.NETWORK_TYPE_EDGE) {
                netType = 2;
            } else {
                // Any other subtype gets the same 2 as GPRS or EDGE, so every mobile connection
                // yields at least 2.
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }
}
