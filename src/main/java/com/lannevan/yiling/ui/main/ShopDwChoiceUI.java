/*
 * Shows nearby shops on a map and in a list, filtered by shop name, phone and a
 * province-city-district choice, and returns the picked shop to the caller. codeLogic requests
 * shops from ShopCenterP when a location is available. getShopCenterSuccess fills the list and
 * centres the map on the entry at selMapPos, which the info window's next button then steps
 * through. The list and the window both finish the screen with the chosen ShopCenterBean under the
 * key shopBean. Area filtering is a second round trip: AreaP's data arrives in getAreaSuccess and
 * becomes three parallel lists for a picker, and the picked codes go with the next search.
 */
package com.lannevan.yiling.ui.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.main.CenterShopAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.AllAddressBean;
import com.lannevan.yiling.bean.main.ShopCenterBean;
import com.lannevan.yiling.presenter.main.AreaP;
import com.lannevan.yiling.presenter.main.ShopCenterP;
import com.lannevan.yiling.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter callback interfaces, so ShopCenterP and AreaP report results back
 * through getShopCenterSuccess and getAreaSuccess.
 */
public class ShopDwChoiceUI extends SuperActivity implements ShopCenterP.LocateFace, AreaP.AllFace {

    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.mrv_centerShop)
    RecyclerView mrv_centerShop;
    @BindView(R.id.et_shopName)
    EditText et_shopName;
    @BindView(R.id.btn_shaixuan)
    LinearLayout btn_shaixuan;
    @BindView(R.id.ll_zhanshi)
    LinearLayout ll_zhanshi;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;
    @BindView(R.id.tv_areaChoice)
    TextView tv_areaChoice;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_search)
    TextView btn_search;

    private CenterShopAdapter<ShopCenterBean> mAdapter;
    private ShopCenterP shopCenterP;
    private BaiduMap mBaiduMap;
    /**
     * Index into shopCenterDatas of the shop whose marker and info window are on the map; it is
     * read by the marker listener and advanced by setNextMapPopInfo, so it must stay below the
     * list size.
     */
    private int selMapPos=0 ;
    private LatLng selectedLatLng;
    /**
     * Holds the last non-empty search result; an empty result leaves it unchanged, so the next
     * button keeps cycling through the previous shops.
     */
    private List<ShopCenterBean> shopCenterDatas=new ArrayList<>();
    /**
     * Marker icon, built once and reused for every marker that setselectedLatLngData adds.
     */
    private BitmapDescriptor mSelectIco = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_locate);
    private ImageView mImageViewPointer;
    private InfoWindow mInfoWindow;

    private AreaP areaP;
    /**
     * provinceBeanList, cityList and districtList are parallel: cityList.get(p) holds the cities
     * of province p, and districtList.get(p).get(c) holds the districts of city c in that
     * province, which is the shape the three-level picker indexes into.
     */
    private ArrayList<AllAddressBean> provinceBeanList=new ArrayList<>();//省
    /**
     * cities, districts and district are scratch lists that getAreaSuccess replaces for each
     * province or city before filling them.
     */
    private ArrayList<AllAddressBean.CityBean> cities;
    private ArrayList<List<AllAddressBean.CityBean>> cityList=new ArrayList<>();//市
    private ArrayList<AllAddressBean.CityBean.AreaBean> district;
    private ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts;
    private ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList=new ArrayList<>();//区/县
    /**
     * The three codes start empty and are sent as they are until the picker sets them; the filter
     * toggle empties them again.
     */
    private String provinceCodeStr="";//省编码
    private String cityCodeStr="";//市编码
    private String areaCodeStr="";//区域编码
    private String shopNameStr="";
    private String provinceStr="";
    private String mobileStr="";
    private String cityStr="";
    private String areaStr="";
    /**
     * Longitude and latitude as text, captured once in codeLogic and reused by every later search
     * rather than read again.
     */
    private String lonStr="";
    private String latStr="";
    /**
     * True while the filter panel ll_shaixuan is shown in place of ll_zhanshi.
     */
    private boolean isShaixuan=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_dw_choice;
    }

    /**
     * MapView must receive the activity's pause, resume and destroy calls, so each lifecycle
     * override forwards to it after the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlays are removed from the map before its view is destroyed.
        mBaiduMap.clear();
        mMapView.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters take this activity as their callback; codeLogic calls shopCenterP, so it
        // must be created before that runs.
        shopCenterP=new ShopCenterP(this,activity);
        areaP=new AreaP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        initMapData();
        setTitle("身边的店主");
        // Lets the keyboard's search action run a search without the search button.
        et_shopName.setOnEditorActionListener(keySearch);
        lonStr=MApplication.Location.getLng()+"";
        latStr=MApplication.Location.getLat()+"";
        // A location counts as missing only when both coordinates are exactly 0: lng 0 with lat
        // 31.2 still sends a request, while 0 and 0 shows the dialog instead.
        if(MApplication.Location.getLng()!=0 || MApplication.Location.getLat()!=0) {
                shopCenterP.getShopListByLocate("10000",lonStr,latStr,shopNameStr,provinceCodeStr,cityCodeStr,areaCodeStr,mobileStr);
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您未允许APP开启定位权限，获取不到经纬度数据，请打开APP定位权限");
            // Not cancelable, so the dialog closes only through one of its two buttons, the
            // positive one calling IntentUtils.goSetPermissions.
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    //回车查询监听
    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is handled and consumed by returning true; every other action
            // returns false and keeps the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyBoard(et_shopName);
                shopNameStr=et_shopName.getText().toString();
                // Old markers are cleared and the list panel is shown again before the request, as
                // in the btn_search branch of onViewClicked.
                mBaiduMap.clear();
                ll_shaixuan.setVisibility(View.GONE);
                ll_zhanshi.setVisibility(View.VISIBLE);
                mobileStr=et_phone.getText().toString().trim();
                shopCenterP.getShopListByLocate("10000", lonStr, latStr,shopNameStr,provinceCodeStr,cityCodeStr,areaCodeStr,mobileStr);
                return true;
            }
            return false;
        }
    };

    @OnClick({R.id.btn_shaixuan, R.id.tv_areaChoice,R.id.btn_search})
    public void onViewClicked(View view) {
        // The name is read before the switch; the btn_shaixuan branch then discards it along with
        // the other filters.
        shopNameStr=et_shopName.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_shaixuan:
                // Each tap swaps which panel is visible and flips isShaixuan to match.
                if(isShaixuan){
                    ll_shaixuan.setVisibility(View.GONE);
                    ll_zhanshi.setVisibility(View.VISIBLE);
                    isShaixuan=false;
                }else{
                    ll_zhanshi.setVisibility(View.GONE);
                    ll_shaixuan.setVisibility(View.VISIBLE);
                    isShaixuan=true;
                }
                // Toggling the filter panel resets every filter value and clears the inputs, so an
                // earlier area choice does not carry into the next search; mobileStr is not reset
                // here but is reread from the emptied et_phone at search time.
                cityStr="";
                areaStr="";
                provinceStr="";
                shopNameStr="";
                cityCodeStr="";
                areaCodeStr="";
                provinceCodeStr="";
                et_phone.setText("");
                et_shopName.setText("");
                tv_areaChoice.setText("");
                break;
            case R.id.tv_areaChoice:
                // Only requests the area data; the picker opens later, from getAreaSuccess, when
                // AreaP answers.
                areaP.getAllAreaDate();
                break;
            case R.id.btn_search:
                mBaiduMap.clear();
                ll_shaixuan.setVisibility(View.GONE);
                ll_zhanshi.setVisibility(View.VISIBLE);
                // The phone is read only at search time, so editing et_phone has no effect until a
                // search runs.
                mobileStr=et_phone.getText().toString().trim();
                shopCenterP.getShopListByLocate("10000", lonStr, latStr,shopNameStr,provinceCodeStr,cityCodeStr,areaCodeStr,mobileStr);
                break;
        }
    }

    /**
     * 强制隐藏输入法键盘
     */
    private void hideKeyBoard(View v) {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 初始化地图
     */
    private void initMapData() {
        mMapView.showZoomControls(false);//隐藏地图缩放按钮
        mBaiduMap = mMapView.getMap();
        mImageViewPointer = new ImageView(getApplicationContext());
        // Sets zoom 16 once; later updates only move the centre with newLatLng, so this level
        // stays until the user zooms.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
        mBaiduMap.setMapStatus(msu);
    }


    /**
     * 店主列表
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mrv_centerShop.setLayoutManager(manager);
        mAdapter = new CenterShopAdapter<>();
        mAdapter.setActivity(activity);
        mrv_centerShop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, which getShopCenterSuccess
                // replaces with each non-null result.
                ShopCenterBean shopCenterBean=mAdapter.getList().get(position);
                Bundle bundle=new Bundle();
                bundle.putSerializable("shopBean",shopCenterBean);
                finishActivityForResult(bundle);
            }
        });
    }

    /**
     * A null result changes nothing. An empty one empties the list view and shows a message, but
     * keeps the previous shopCenterDatas and selMapPos. A non-empty one becomes the new data, and
     * the map jumps to the entry at selMapPos.
     */
    @Override
    public void getShopCenterSuccess(List<ShopCenterBean> shopCenterDatas) {
        if(shopCenterDatas!=null){
            mAdapter.setList(shopCenterDatas);
            if (shopCenterDatas.size() > 0) {
                this.shopCenterDatas = shopCenterDatas;
                //新列表比当前位置短时从第一条开始
                if (selMapPos >= shopCenterDatas.size()) {
                    selMapPos = 0;
                }
                // With selMapPos 4 and a new list of 2 shops, the check above resets it to 0, so
                // the first shop is shown.
                ShopCenterBean shopCenterBean = shopCenterDatas.get(selMapPos);
                // Latitude and longitude arrive as strings and are parsed with Double.valueOf;
                // LatLng takes latitude first.
                selectedLatLng = new com.baidu.mapapi.model.LatLng(Double.valueOf(shopCenterBean.getLat()), Double.valueOf(shopCenterBean.getLon()));
                setselectedLatLngData(selectedLatLng, shopCenterBean);
            } else {
                makeText("暂无区域服务中心数据");
            }
        }
    }

    /**
     * Redraws the map around one shop: it clears every overlay and info window, animates the
     * centre to latLng, adds one centred marker and opens the window for shopBean. The marker
     * listener is replaced on each call and shows the window for the entry at selMapPos, which is
     * the shop this call drew.
     */
    private void setselectedLatLngData(LatLng latLng, final ShopCenterBean shopBean) {
        mBaiduMap.clear();
        //设置中心点
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);
        runShakeAnimation(mImageViewPointer);
        // Anchor 0.5, 0.5 puts the icon's centre on the point.
        addOverlay(latLng, mSelectIco, 0.5f, 0.5f);
        showMapWindow(latLng, shopBean);//设置弹框
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                ShopCenterBean shopCenterBean = shopCenterDatas.get(selMapPos);
                LatLng latLng = new LatLng(Double.valueOf(shopCenterBean.getLat()), Double.valueOf(shopCenterBean.getLon()));
                showMapWindow(latLng, shopCenterBean);
                return true;
            }
        });
    }

    /**
     * 地图弹出窗口
     */
    private void showMapWindow(LatLng point, final ShopCenterBean shopBean) {
        // A fresh view is inflated for every window, and its buttons capture shopBean, so choosing
        // from the window returns the shop shown in it.
        View mView = View.inflate(activity, R.layout.view_layout_shop_center_map, null);
        TextView tv_shopName = mView.findViewById(R.id.tv_shopName);
        ImageView btn_close = mView.findViewById(R.id.btn_close);
        TextView tv_address = mView.findViewById(R.id.tv_address);
        TextView tv_contact = mView.findViewById(R.id.tv_contact);
        TextView btn_next = mView.findViewById(R.id.btn_next);
        TextView btn_enter = mView.findViewById(R.id.btn_enter);
        tv_shopName.setText(shopBean.getName());
        tv_address.setText(shopBean.getAddress());
        tv_contact.setText("联系方式：" + shopBean.getMobile());
        // 关闭窗口事件
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaiduMap.hideInfoWindow();
            }
        });
        // 下一个事件
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextMapPopInfo();
            }
        });
        // 选择事件
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("shopBean",shopBean);
                finishActivityForResult(bundle);
            }
        });
        // The last argument is the InfoWindow's vertical offset from point.
        mInfoWindow = new InfoWindow(mView, point, -47);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 下一个事件提示信息
     */
    private void setNextMapPopInfo() {
        // Wraps around: with 3 shops, position 1 moves to 2, and position 2 goes back to 0.
        if (selMapPos < shopCenterDatas.size() - 1) {
            selMapPos++;
        } else {
            selMapPos = 0;
        }
        ShopCenterBean shopCenterBean = shopCenterDatas.get(selMapPos);
        selectedLatLng = new com.baidu.mapapi.model.LatLng(Double.valueOf(shopCenterBean.getLat()), Double.valueOf(shopCenterBean.getLon()));
        setselectedLatLngData(selectedLatLng, shopCenterBean);
    }

    /**
     * 选中位置闪闪
     */
    private void runShakeAnimation(View view) {
        // Translates 0 to 10 pixels on Y; CycleInterpolator(1) makes it swing one full cycle
        // around its start and end at rest after 500 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 0, 0, 10);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(1));
        view.startAnimation(shake);
    }

    /**
     * 标注地图点
     */
    private void addOverlay(LatLng latlng, BitmapDescriptor resId, float x, float y) {
        MarkerOptions option = (new MarkerOptions()).position(latlng)
                .icon(resId).draggable(true);
        // The anchor is set only when both x and y are positive; otherwise the marker keeps the
        // library's default anchor.
        if (x > 0 && y > 0) {
            option.anchor(x, y);

        }
        mBaiduMap.addOverlay(option);
    }

    @Override
    public void getAreaSuccess(List<AllAddressBean> allAddressBeans) {
        // Any exception during the copy is printed and stops the method before showPicker, so no
        // picker appears.
        try {
            //重新加载时清空旧数据，避免重复
            provinceBeanList.clear();
            cityList.clear();
            districtList.clear();
            for (AllAddressBean allAddressBean : allAddressBeans) {
                AllAddressBean provinceBean=new AllAddressBean();
                provinceBean.setCode(allAddressBean.getCode());
                provinceBean.setName(allAddressBean.getName());
                provinceBeanList.add(provinceBean);//添加设置省级地区
                // New lists are made per province and per city rather than cleared, because the
                // previous ones are already stored in cityList and districtList, and clearing them
                // would empty those entries.
                cities=new ArrayList<>();
                districts=new ArrayList<>();
                // Only code and name are copied into fresh beans, so the picker lists carry no
                // children of their own.
                for (AllAddressBean.CityBean cityBean : allAddressBean.getList()) {
                    AllAddressBean.CityBean cityBeanS=new AllAddressBean.CityBean();
                    cityBeanS.setCode(cityBean.getCode());
                    cityBeanS.setName(cityBean.getName());
                    cities.add(cityBeanS);//添加设置市级地区
                    district=new ArrayList<>();
                    for (AllAddressBean.CityBean.AreaBean areaBean : cityBean.getList()) {
                        AllAddressBean.CityBean.AreaBean areaBeanS=new AllAddressBean.CityBean.AreaBean();
                        areaBeanS.setCode(areaBean.getCode());
                        areaBeanS.setName(areaBean.getName());
                        district.add(areaBeanS);//添加设置县级地区
                    }
                    districts.add(district);
                }
                // For each province, its districts and cities are added at the same index as the
                // province in provinceBeanList, which keeps the three lists aligned.
                districtList.add(districts);//添加设置县级地区
                cityList.add(cities);//添加设置市级地区
            }
            showPicker();//显示地区选择
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showPicker() {
        // With no provinces there is nothing to pick, so a message is shown instead of the picker.
        if(provinceBeanList.size()==0){
            makeText("查询不到位置数据");
            return;
        }
        try {
            //条件选择器
            OptionsPickerView bussinessBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                // options1, options2 and options3 index the province, its city and that city's
                // district; for example, 1, 0, 2 reads provinceBeanList[1], cityList[1][0] and
                // districtList[1][0][2]. The codes are only stored for the next search and the
                // label is updated; no search runs here.
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    provinceStr = provinceBeanList.get(options1).getName();
                    cityStr = cityList.get(options1).get(options2).getName();
                    areaStr = districtList.get(options1).get(options2).get(options3).getName();
                    provinceCodeStr = provinceBeanList.get(options1).getCode();
                    cityCodeStr = cityList.get(options1).get(options2).getCode();
                    areaCodeStr = districtList.get(options1).get(options2).get(options3).getCode();
                    tv_areaChoice.setText(provinceStr + "-" + cityStr + "-" + areaStr);
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.color_00A5FF))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                    .setBgColor(0xFFEDEDED)//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部不消失
                    .build();
            // The lists are passed in nested order, so the second and third wheels follow the
            // selection in the first.
            bussinessBuilder.setPicker(provinceBeanList, cityList, districtList);//三级选择器
            bussinessBuilder.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Only BACK is consumed; it closes the screen through activityFinish.
        return super.onKeyDown(keyCode, event);
    }
}
