/*
 * Main tabbed screen: it builds one tab per MainTabEnum value, logs the user into the IM service
 * (as a guest or with the stored token), pre-downloads gift SVGA files one at a time, asks for
 * runtime permissions, and binds UpdateService so an update dialog can start an APK download.
 * onCreate fixes the order: initData stores the static activity reference first, because
 * UpdatePresenter, VersionUtil and the network callbacks all use it as their context. mBinder is
 * filled only once the service connects, and the dialog callbacks check it before use. svgaPo and
 * resultList hold the download cursor across the asynchronous callbacks.
 */
package com.lannevan.yiling.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.live.FindLiveGiftListBean;
import com.lannevan.yiling.bean.live.FindLiveRecordBean;
import com.lannevan.yiling.bean.main.UpdateBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.dialog.UpdateDialog;
import com.lannevan.yiling.enumer.MainTabEnum;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.main.UpdateP;
import com.lannevan.yiling.service.UpdateService;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.FileUtils;
import com.lannevan.yiling.utils.VersionUtil;
import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;
import com.zizoy.okgo.request.BaseRequest;
import com.zizoy.okgo.utils.OkLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能：主界面
 */
public class MainUI extends TabActivity implements UpdateP.Face {
    /**
     * Reused scratch objects: each pass of the loop in codeLogic overwrites them before adding its
     * tab.
     */
    private TabHost.TabSpec spec;
    /**
     * Last tab actually shown in the TabHost; setCurrentTabByTag uses it to restore the checked
     * button when TAB3 opens a separate activity instead.
     */
    MainTabEnum tabEnum = MainTabEnum.TAB1;
    private Intent intent;
    private MainTabEnum[] enumArray;
    /**
     * Set in initData and returned by getTabUI; also serves as the Context for preferences,
     * version lookup and the update dialog.
     */
    private static MainUI activity;
    /**
     * Stays null until onServiceConnected runs; the update dialog callbacks return early while it
     * is null.
     */
    private UpdateService.DownloadBinder mBinder;
    private UpdateP updateP;
    private String versionName;
    private int olderVerCode;
    /**
     * Request code for the single permission request made by getPersimmions.
     */
    private final int ACCESS_LOCATION = 127;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the IM login requests are sent again each
        // time, not just once at startup.
        initLoginIm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in onCreate; the service was also started, so under Android rules
        // unbinding alone does not stop it.
        unbindService(mConnection);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImmersionBar.with(this).init();
        // Must precede the UpdatePresenter construction and the VersionUtil calls below, since
        // they read the activity field that initData sets.
        initData();
        codeLogic();
        initSvga();
        // 注册消息监听
        TUIKitImpl.ListenerC2CMsg();
        updateP = new UpdateP(this, activity);
        // Location starts here only if permission was already granted; otherwise it starts from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            MApplication.getInstance().startLocate();
        }
        initPhotoError();
        versionName = VersionUtil.getVerName(activity);
        olderVerCode = VersionUtil.getVerCode(activity);
        OkLogger.e("得到的本程序的版本号为：" + olderVerCode + " 程序版本名称为：" + versionName);
        Intent mIntent = new Intent(activity, UpdateService.class);
        //先启动Service，再绑定
        startService(mIntent);
        bindService(mIntent, mConnection, BIND_AUTO_CREATE); //绑定Service，绑定后就会调用 ServiceConnection 的 onServiceConnected 方法
        // The presenter reports back through updateSuccess, which this class implements as
        // UpdateP.Face.
        updateP.getUpdateData();
    }

    //用于判断登录状态，根据登录状态调整登录IM云的配置
    public void initLoginIm() {
        // With no saved token the user is treated as a guest; otherwise user info and a signature
        // are fetched with the token.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            Map<String, String> loginParams = new HashMap<String, String>();
            Random random = new Random();
            loginParams.put("faceUrl", "");
            // The device's ANDROID_ID is the guest identifier, sent to the server and reused for
            // the IM login below.
            loginParams.put("identifier", Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID));
            // nextInt(9) yields 0 to 8, so the suffix is 1 to 9, e.g. 4 gives "游客5".
            loginParams.put("nick", "游客" + (1 + random.nextInt(9)));
            loginParams.put("type", "0");
            // The guest account is posted to appImportAccount; its success string is the user
            // signature passed to touristLogin.
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<UserInfoBean>() {
                @Override
                public void onSuccess(String userSig) {
                    super.onSuccess(userSig);
                    UserInfoBean bean = new UserInfoBean();
                    bean.setNickname(loginParams.get("nick"));
                    bean.setId(loginParams.get("identifier"));
                    //设置用户信息
                    LiveInformation.getInstance().setUserInfoBean(bean);
                    TUIKitImpl.touristLogin(loginParams.get("identifier"), userSig, bean);
                }

                @Override
                public Class<UserInfoBean> getHttpClass() {
                    return UserInfoBean.class;
                }
            }, R.string.appImportAccount, loginParams);
        } else {
            // Two chained requests: user info first, then inside its success the signature
            // request, so the IM login always has the fresh user bean.
            Map<String, String> map = new HashMap<String, String>();
            //用户Token
            map.put("token", DataUtil.getStringData(activity, "token", ""));
            map.put("ch", "1");
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean mUserInfoBean) {
                    super.onSuccess(mUserInfoBean);
                    Map<String, String> mSigParams = new HashMap<String, String>();
                    //用户id
                    mSigParams.put("identifier", "user_" + DataUtil.getStringData(activity, "userId", ""));
                    //存店铺ID和地区码到本地
                    DataUtil.setStringData(activity, "shopid", "" + mUserInfoBean.getShopid());
                    DataUtil.setStringData(activity, "areacode", mUserInfoBean.getAreacode());
                    NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveRecordBean>() {
                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            TUIKitImpl.login(DataUtil.getStringData(activity, "userId", ""), result, mUserInfoBean);
                        }

                        @Override
                        public Class<FindLiveRecordBean> getHttpClass() {
                            return FindLiveRecordBean.class;
                        }
                    }, R.string.getUsersig, mSigParams);
                }

                @Override
                public Class<UserInfoBean> getHttpClass() {
                    return UserInfoBean.class;
                }
            }, R.string.getUserInfo, map);
        }
    }

    /**
     * Index into resultList of the next gift to check; it is a field and is never reset, so it
     * keeps its position between the chained callbacks.
     */
    int svgaPo = 0;
    private ArrayList<FindLiveGiftListBean> resultList;

    /**
     * Fetches the first page of gifts, up to 100, and starts the sequential download once the list
     * arrives.
     */
    public void initSvga() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(1));
        map.put("size", String.valueOf(100));
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveGiftListBean>() {
            @Override
            public void onSuccess(ArrayList<FindLiveGiftListBean> resultBean) {
                super.onSuccess(resultBean);
                resultList = resultBean;
                downloadSvga();
            }

            @Override
            public Class<FindLiveGiftListBean> getHttpClass() {
                return FindLiveGiftListBean.class;
            }
        }, R.string.findLiveGiftList, map);
    }

    //下载SVGA动画并保存到本地
    public void downloadSvga() {
        // Ends the chain once the index reaches the list size; an empty list downloads nothing.
        if (svgaPo < resultList.size()) {
            // Each gift is stored as its id plus ".svga" in VIDEO_STORAGE_DIR, e.g. id 7 becomes
            // "7.svga"; an existing file is skipped.
            if (!FileUtils.fileIsExists(LiveViewUtils.VIDEO_STORAGE_DIR + resultList.get(svgaPo).getId() + ".svga")) {
                // Gifts without an image URL are skipped by advancing the index and recursing.
                if (!resultList.get(svgaPo).getGiftImageUrl().equals("")) {
                    // The download is asynchronous, and the next gift is only handled from
                    // onSuccess, so files download one after another.
                    OkGo.get(resultList.get(svgaPo).getGiftImageUrl())
                            .execute(new FileCallback(LiveViewUtils.VIDEO_STORAGE_DIR, resultList.get(svgaPo).getId() + ".svga") {

                                //请求前
                                @Override
                                public void onBefore(BaseRequest request) {
                                    OkLogger.e("----文件开始下载----onSuccess--");
                                }

                                //文件下载成功回调
                                @Override
                                public void onSuccess(File file, Call call, Response response) {
                                    OkLogger.e("----文件下载完成----onSuccess--");
                                    // Re-enters with svgaPo already advanced by the line after
                                    // execute, so the next gift is checked.
                                    downloadSvga();
                                }

                                //动态下载回调,
                                @Override
                                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                    OkLogger.e("下载中...");
                                }

                                //文件下载失败回调
                                @Override
                                public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
                                    super.onError(call, response, e);
                                }
                            });
                    // Advanced right after queuing the request and before the callback runs, so
                    // the re-entry from onSuccess sees the next index.
                    svgaPo = svgaPo + 1;
                } else {
                    svgaPo = svgaPo + 1;
                    downloadSvga();
                }
            } else {
                //已下载过，跳到下一个
                svgaPo = svgaPo + 1;
                downloadSvga();
            }
        }
    }

    private void initData() {
        MainUI.activity = this;
        enumArray = MainTabEnum.values();
        // Permissions are requested at startup, before the tabs are built.
        getPersimmions();
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The service's binder must be a DownloadBinder for this cast to work.
            mBinder = (UpdateService.DownloadBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };


    /**
     * 业务处理
     **/
    private void codeLogic() {
        for (int i = 0; i < enumArray.length; i++) {
            // Binds each enum value to its RadioButton by view id; setCurrentTabByTag relies on
            // every value having its button set here.
            enumArray[i].setRadioButton((RadioButton) findViewById(enumArray[i].getId()));
            enumArray[i].getRadioButton().setOnClickListener(menuChange);
            enumArray[i].getRadioButton().setText(enumArray[i].getTitle());
            // 设置当前TabHost中的一个Activity跳转
            intent = new Intent().setClass(this, enumArray[i].getClazz());
            spec = getTabHost().newTabSpec(enumArray[i].getTag())
                    .setIndicator(enumArray[i].getTag())
                    .setContent(intent);
            getTabHost().addTab(spec);
        }
        //获取主要界面类型
        int type = getIntent().getIntExtra("type", -1);
        if (type > 0) {
            setCurrentTabByTag(enumArray[type - 1]);
        }
    }

    /**
     * 按钮监听
     */
    private View.OnClickListener menuChange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finds the enum whose button id matches the clicked view.
            MainTabEnum[] menuList = MainTabEnum.values();
            for (int i = 0; i < menuList.length; i++) {
                if (menuList[i].getId() == v.getId()) {
                    setCurrentTabByTag(menuList[i]);
                    break;
                }
            }
        }
    };

    /**
     * 选择当前Tab跳转+Tab状态处理
     */
    public void setCurrentTabByTag(MainTabEnum thisTab) {
        MainTabEnum[] tabList = MainTabEnum.values();
        for (int i = 0; i < tabList.length; i++) {
            // Checks only the requested tab's button and unchecks every other one.
            tabList[i].getRadioButton().setChecked(tabList[i] == thisTab);
        }
        // TAB3 never becomes a TabHost tab: it launches MainHospitalUI and re-checks the
        // previously shown tab's button, leaving tabEnum unchanged.
        if (thisTab == MainTabEnum.TAB3) {
            Intent intent1 = new Intent(this, MainHospitalUI.class);
            startActivity(intent1);
            tabEnum.getRadioButton().setChecked(true);
        } else {
            tabEnum = thisTab;
            getTabHost().setCurrentTabByTag(thisTab.getTag());
        }
    }

    public static MainUI getTabUI() {
        return activity;
    }

    /**
     * Zero-based index into enumArray, unlike the 1-based "type" extra read in codeLogic.
     */
    public void setTab(int tab) {
        setCurrentTabByTag(enumArray[tab]);
    }

    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission checks apply only on API 23 and above; older versions grant
        // permissions at install time.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 录音权限
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            // 使用摄像头权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            //定位权限
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            //读取权限
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            //写入权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            //挂载文件系统权限
            if (checkSelfPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
            }
            // All missing permissions go out in one request, and none is made when everything is
            // already granted.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts whatever the request code or grant results are.
        MApplication.getInstance().startLocate();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void initPhotoError() {
        // Replaces the process VM policy with one built from a fresh builder.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public void updateSuccess(UpdateBean updateBean) {
        if (updateBean != null) {
            // The server version is compared to the installed versionName by string equality, so
            // any difference, lower or higher, triggers the prompt, e.g. "1.2" vs "1.3".
            final String versionStr = updateBean.getVersion();
            // The download URL is built from the server path through DataFlageUtil.getImgUrl.
            String apkUrl = DataFlageUtil.getImgUrl(activity, updateBean.getUrl());
            final String message = "你当前的版本是V" + versionName + "，发现新版本V" + versionStr + ",是否下载新版本？";
            // Every update found is shown with isForce set to true.
            if (!versionName.equals(versionStr)) {
                //更新
                showUpdateAPK(true, message, apkUrl);
            }
        }
    }

    /*弹出消息框，提示升级安装*/
    private void showUpdateAPK(boolean isForce, String messgae, String apkUrl) {
        // Both the confirm and forced callbacks start the same binder download with the URL the
        // dialog hands back.
        UpdateDialog dialog = new UpdateDialog(activity, messgae, "确定", "取消", isForce, apkUrl);
        dialog.setDialogClick(new UpdateDialog.DialogClickInterface() {
            @Override
            public void doEnter(String url) {
                if (mBinder == null) {
                    return;
                }
                mBinder.startDownLoad(url, activity);
            }

            @Override
            public void doForce(String url) {
                if (mBinder == null) {
                    return;
                }
                mBinder.startDownLoad(url, activity);
            }

            @Override
            public void doCancel() {

            }
        });
    }
}
