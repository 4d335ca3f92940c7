/*
 * Sets up application-wide state when the process starts: it records this instance and the files
 * directory, passes itself to the network layer, and starts IM. Static fields share the location
 * result and the screen flags across the app. getAppManager creates one AppManager on first use.
 * startLocate builds a single location client the first time it is called. Each fix then
 * overwrites Location, stops the client and posts a refresh event, so each start gives one update.
 */
package com.lannevan.yiling.api;

import android.app.Application;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用入口：网络层、IM 初始化，定位，Activity 栈
 */
public class MApplication extends Application {
    /**
     * 腾讯 IM 的 SDKAppID（占位，真实值不在源码中）
     */
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Set in onCreate, so getInstance and getContext return null before the application is
     * created.
     */
    private static MApplication instance;
    private static AppManager appManager;

    /** 当前定位结果；未定位时城市为空 */
    public static LocationBean Location = new LocationBean();
    /** true 时医生/MDT 预约改为打开客服页面 */
    public static boolean isZsServer = false;
    /** 是否正在音视频通话界面中 */
    public static boolean isIntoAliRtc = false;
    /** 安装包下载目录 */
    public static String filePath;

    private LocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Internal app storage, which is available as soon as the application exists.
        filePath = getFilesDir().getAbsolutePath();
        // 网络层从 application 读取服务器地址
        NetworkUtils.getNetworkUtils().setApplication(this);
        TUIKitImpl.initIM(this, IM_SDK_APP_ID);
    }

    public static MApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppManager getAppManager() {
        // Created on the first request and reused for every later call.
        if (appManager == null) {
            appManager = new AppManager();
        }
        return appManager;
    }

    /**
     * 开始定位：结果写入 Location 后停止，并通知医院首页刷新
     */
    public void startLocate() {
        // The client is created and its listener registered only once. Later calls just restart
        // it, so the listener is never added twice.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            // Requests address data so that getCity and getCityCode are filled in the result.
            option.setIsNeedAddress(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // A null result leaves the previous Location values untouched and keeps the
                    // client running.
                    if (bdLocation == null) {
                        return;
                    }
                    Location.setCity(bdLocation.getCity());
                    Location.setCitycode(bdLocation.getCityCode());
                    Location.setLat(bdLocation.getLatitude());
                    Location.setLng(bdLocation.getLongitude());
                    // Stopping after the first result means each startLocate call produces a
                    // single location update.
                    locationClient.stop();
                    // Posted only after Location is written, so subscribers read the new values.
                    EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_HOSPITAL_LOCATION));
                }
            });
        }
        locationClient.start();
    }
}
