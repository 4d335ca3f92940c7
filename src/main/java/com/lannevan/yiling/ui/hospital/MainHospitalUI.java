/*
 * Hospital home screen built as a TabActivity: every HospitalTabEnum value becomes one tab whose
 * content is that value's activity, switched through a matching RadioButton. onCreate seeds
 * HospitalConst.token and userId from stored data, builds the tabs and asks for coarse location.
 * If a username and password are stored, it also logs in through HospitalHomeP, whose
 * onLoginSuccess callback refreshes HospitalConst. Other screens reach the live instance through
 * getTabUI and switch tabs with setTab.
 */
package com.lannevan.yiling.ui.hospital;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalHomeDataBean;
import com.lannevan.yiling.bean.hospital.HospitalLoginBean;
import com.lannevan.yiling.enumer.HospitalTabEnum;
import com.lannevan.yiling.presenter.hospital.HospitalHomeP;
import com.lannevan.yiling.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class MainHospitalUI extends TabActivity implements HospitalHomeP.Face{

    /**
     * Set in initData and onResume, cleared in onDestroy. getTabUI returns the instance resumed
     * last, or null while no instance is alive.
     */
    private static MainHospitalUI activity;
    /**
     * Filled by initData before codeLogic reads it; tab order follows the enum declaration order.
     */
    private HospitalTabEnum[] enumArray;
    private Intent intent;
    private TabHost.TabSpec spec;
    /**
     * Request code used by getPersimmions; the location request in Request uses 1 instead.
     */
    private final int ACCESS_LOCATION = 127;
    private HospitalHomeP hospitalHomeP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_main);
        // Set before the presenter exists and before login, so work started here uses the stored
        // values until onLoginSuccess overwrites them.
        HospitalConst.token = DataUtil.getStringData(this, "token", "");
        HospitalConst.userId = DataUtil.getStringData(this, "userId", "");
        hospitalHomeP = new HospitalHomeP(this, this);
        ImmersionBar.with(this).init();
        // initData must run before codeLogic, which reads enumArray.
        initData();
        codeLogic();
        Request();
        login();
    }

    private void Request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }
    }

    private void login() {
        String userName = DataUtil.getStringData(this, "et_username", "");
        String password = DataUtil.getStringData(this, "et_password", "");
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            hospitalHomeP.passlogin(userName,password);
        }
    }

    private void initData() {
        activity = this;
        enumArray = HospitalTabEnum.values();

    }

    /**
     * Each enum value gets the RadioButton found by its id, the shared click listener and its
     * title. It then gets a tab whose tag is also its indicator and whose content is its activity.
     * Because enum constants are single shared objects, the stored RadioButton belongs to
     * whichever instance last ran this.
     */
    private void codeLogic() {
        for (int i = 0; i < enumArray.length; i++) {
            enumArray[i].setRadioButton((RadioButton) findViewById(enumArray[i].getId()));
            enumArray[i].getRadioButton().setOnClickListener(menuChange);
            enumArray[i].getRadioButton().setText(enumArray[i].getTitle());
            intent = new Intent().setClass(this, enumArray[i].getClazz());
            spec = getTabHost().newTabSpec(enumArray[i].getTag())
                    .setIndicator(enumArray[i].getTag()).setContent(intent);
            getTabHost().addTab(spec);
        }
        // "type" 为从1开始的tab序号
        int type = getIntent().getIntExtra("type", -1);
        // "type" is 1-based and must not exceed the tab count: type 2 selects enumArray[1], while
        // -1 or 0 keeps the first added tab current.
        if (type > 0) {
            setCurrentTabByTag(enumArray[type - 1]);
        }

        // Bundle typed getters return the default on a type mismatch. An int "type" makes this
        // null, and a String "type" makes getIntExtra above return -1, so any non-empty String
        // selects TAB4.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            setCurrentTabByTag(HospitalTabEnum.TAB4);
        }
    }

    /**
     * Checks only the RadioButton of key and unchecks the rest, then switches the TabHost by the
     * same tag; codeLogic must have assigned the buttons first.
     */
    public void setCurrentTabByTag(HospitalTabEnum key) {
        HospitalTabEnum[] tabs = HospitalTabEnum.values();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].getRadioButton().setChecked(tabs[i] == key);
        }
        getTabHost().setCurrentTabByTag(key.getTag());
    }


    private View.OnClickListener menuChange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HospitalTabEnum[] tabs = HospitalTabEnum.values();
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i].getId() == v.getId()) {
                    setCurrentTabByTag(tabs[i]);
                    break;
                }
            }
        }
    };

    public static MainHospitalUI getTabUI() {
        return activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so destroying an older instance does
        // not drop a newer one that was resumed since.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    public void setTab(int type) {
        // Unlike the "type" extra this index is 0-based: setTab(0) selects the first tab.
        setCurrentTabByTag(enumArray[type]);
    }

    @TargetApi(23)
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
            }
            /*** 如果权限为空，则表示ok*/
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1, the coarse location request from Request, is handled; it starts locating
        // once that single permission is granted.
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MApplication.getInstance().startLocate();
                }
        }
    }

    @Override
    public void onGetHomeDataSuccess(HospitalHomeDataBean hospitalHomeDataBean) {

    }

    @Override
    public void onGetHomeDataFailed(String tip) {

    }

    @Override
    public void onLoginSuccess(HospitalLoginBean bean) {
        HospitalConst.token = bean.getToken();
        // Stores the token under "hospitaltoken", not the "token" key that onCreate reads; userId
        // is kept only in memory.
        HospitalConst.userId = bean.getId()+"";
        DataUtil.setStringData(this, "hospitaltoken", bean.getToken());
    }

    @Override
    public void onLoginFailed(String msg) {

    }

    @Override
    public void onGetHomeDept(List<HospitalDeptBean> hospitalDeptBeans) {

    }
}
