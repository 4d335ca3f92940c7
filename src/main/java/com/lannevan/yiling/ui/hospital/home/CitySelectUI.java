/*
 * Activity that lets the user pick a city from a pinyin-sorted list with a letter side bar, and
 * returns the chosen CitysListBean as the result under "areaBean". codeLogic shows the located
 * city, wires the row and side-bar listeners, and asks AreaP for the city list. getAreaSuccess
 * tags each city with a sort letter, sorts the list and builds the adapter. getCityData applies
 * the same steps to whatever list is already held. The side bar jumps the list to the first city
 * under the touched letter.
 */
package com.lannevan.yiling.ui.hospital.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.CitySelectAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.CitysListBean;
import com.lannevan.yiling.presenter.hospital.AreaP;
import com.lannevan.yiling.utils.pinyin.CharacterParser;
import com.lannevan.yiling.utils.pinyin.PinyinComparator;
import com.lannevan.yiling.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 城市选择界面
 */
public class CitySelectUI extends SuperActivity implements AreaP.AllFace {
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.lv_city)
    ListView cityList;
    @BindView(R.id.city_dialog)
    TextView cityDialog;
    @BindView(R.id.city_sideBar)
    SideBar mSideBar;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    private CitySelectAdapter cAdapter;

    /**
     * Null until getAreaSuccess receives a non-empty list; sort letters are written into these
     * items in place.
     */
    private List<CitysListBean> cDataList;

    private AreaP areaP;

    private AdapterView.OnItemClickListener citysClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The adapter data is indexed by the row id l rather than the position i.
            CitysListBean cb = cAdapter.getListData().get((int) l);
            Bundle bundle = new Bundle();
            bundle.putSerializable("areaBean", cb);
            // Ends this screen with the bundle as its result, so the caller reads the chosen city
            // under "areaBean".
            finishActivityForResult(bundle);
        }
    };

    private SideBar.OnTouchingLetterChangedListener cityChanged = new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
            if (cDataList != null && cDataList.size() > 0) {
                // Only the first character of the touched letter is used; -1 means no city falls
                // under it, and the list is left where it is.
                int position = cAdapter.getPositionForSection((s.charAt(0)));
                if (position != -1) {
                    cityList.setSelection(position);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_city_select;
    }

    @Override
    protected void initData() {
        super.initData();
        areaP = new AreaP(this, activity);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("选择城市");
        setBackBtn();
        mSideBar.setTextView(cityDialog);
        if (!TextUtils.isEmpty(MApplication.Location.getCity())) {
            // The located city is shown without the "市" (city) character, so "杭州市" displays as
            // "杭州".
            tv_city.setText(MApplication.Location.getCity().replace("市", ""));
        }
        cityList.setOnItemClickListener(citysClick);
        mSideBar.setOnTouchingLetterChangedListener(cityChanged);
        areaP.getCityDate("");
        getCityData();
    }

    private void getCityData() {
        if (cDataList != null && cDataList.size() > 0) {
            for (int i = 0; i < cDataList.size(); i++) {
                String seling = cDataList.get(i).getName();
                // The sort letter is the first pinyin letter in upper case, for example "B" for a
                // name spelled "beijing"; anything outside A–Z becomes "#".
                String sort = characterParser.getSelling(seling).substring(0, 1).toUpperCase();
                if (sort.matches("[A-Z]")) {
                    cDataList.get(i).setSortLetters(sort.toUpperCase());
                } else {
                    cDataList.get(i).setSortLetters("#");
                }
            }
            // Sorted before the adapter is built, so section lookups from the side bar match the
            // displayed order.
            Collections.sort(cDataList, pinyinComparator);

            if (cDataList != null && cDataList.size() > 0) {
                cAdapter = new CitySelectAdapter(activity, cDataList);
                cityList.setAdapter(cAdapter);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through activityFinish and returns true, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getAreaSuccess(ArrayList<CitysListBean> list) {
        // An empty result keeps the previous list and adapter; otherwise the same tag, sort and
        // adapter steps as getCityData run on the new list.
        if (list.size() > 0) {
            cDataList = list;
            if (cDataList != null && cDataList.size() > 0) {
                for (int i = 0; i < cDataList.size(); i++) {
                    String seling = cDataList.get(i).getName();
                    String sort = characterParser.getSelling(seling).substring(0, 1).toUpperCase();
                    if (sort.matches("[A-Z]")) {
                        cDataList.get(i).setSortLetters(sort.toUpperCase());
                    } else {
                        cDataList.get(i).setSortLetters("#");
                    }
                }
                Collections.sort(cDataList, pinyinComparator);
                if (cDataList != null && cDataList.size() > 0) {
                    cAdapter = new CitySelectAdapter(activity, cDataList);
                    cityList.setAdapter(cAdapter);
                }
            }
        }
    }
}
