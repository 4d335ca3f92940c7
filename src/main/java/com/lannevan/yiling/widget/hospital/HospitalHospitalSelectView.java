/*
 * Shows a filter bar with three drop-down panels for area, type and sort order. Construction
 * inflates the layout into this view and binds the views. It asks a HospitalSelectTypeP for a city
 * code and two dictionary lists, registers this view for the presenter's callbacks, and gives each
 * panel's RecyclerView an adapter over a list that starts empty. Presenter callbacks then fill
 * those lists, and a city-code result triggers a further request for area data. Tapping a header
 * toggles its panel, hiding the others first when opening. Picking a row reports the item to the
 * OnSelectorListener, writes its text into the header and toggles the panel again.
 */
package com.lannevan.yiling.widget.hospital;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.selector.SelectorDiquAdapter;
import com.lannevan.yiling.adapter.selector.TypeAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.hospital.selector.CityBean;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;
import com.lannevan.yiling.presenter.hospital.HospitalSelectTypeP;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's listener so the presenter's results come straight back to this view;
 * the presenter is created in init, one per view.
 */
public class HospitalHospitalSelectView extends RelativeLayout implements HospitalSelectTypeP.OnDiquDataListener {
    @BindView(R.id.tv_diqu)TextView tvDiqu;
    @BindView(R.id.iv_diqu)ImageView ivDiqu;

    @BindView(R.id.tv_type)TextView tvType;
    @BindView(R.id.iv_type)ImageView ivType;

    @BindView(R.id.tv_paixu)TextView tvPaixu;
    @BindView(R.id.iv_paixu)ImageView ivPaixu;

    @BindView(R.id.view_diqu)RelativeLayout viewDiqu;
    @BindView(R.id.view_leixing)RelativeLayout viewLeixing;
    @BindView(R.id.view_paixu)RelativeLayout viewPaixu;

    @BindView(R.id.rv_diqu)RecyclerView rv_diqu;
    @BindView(R.id.rv_leixing)RecyclerView rv_leixing;
    @BindView(R.id.rv_paixu)RecyclerView rv_paixu;

    private CityBean cityBean=null;
    /**
     * These lists start empty so the adapters can be built before any data arrives; the success
     * callbacks append to them.
     */
    private List<CityBean> cityBeanList=new ArrayList<>();
    private List<OrglevelBean> typeList=new ArrayList<>();
    private List<OrglevelBean> zhinengpaixuList =new ArrayList<>();

    private HospitalSelectTypeP selectTypeP;
    private SelectorDiquAdapter diquAdapter;
    private TypeAdapter typeAdapter;
    private TypeAdapter zhinengpaixuAdapter;

    /**
     * Optional; each item click checks it for null, so with no listener a pick only updates the
     * header and panel.
     */
    private OnSelectorListener onSelectorListener;


    /**
     * Every constructor ends in init, so layout, binding and requests happen whether the view is
     * built in code or from XML.
     */
    public HospitalHospitalSelectView(Context context) {
        super(context);
        init();
    }

    public HospitalHospitalSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HospitalHospitalSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true the layout's views become children of this RelativeLayout and v
        // is this view itself, so ButterKnife searches those children.
        View v= LayoutInflater.from(getContext()).inflate(R.layout.view_hospital_hospital_select,this,true);
        ButterKnife.bind(this,v);
        selectTypeP=new HospitalSelectTypeP();
        // The city-code request is made in both branches; only the city name passed differs.
        if(MApplication.Location!=null&&!TextUtils.isEmpty(MApplication.Location.getCity())){//有定位取定位所
            selectTypeP.getCityCodeByCity(MApplication.Location.getCity());
        }else{
            selectTypeP.getCityCodeByCity("");
        }
        selectTypeP.getCommonDictionorggrade();
        selectTypeP.getCommonDictionorglevel();
        selectTypeP.setOnDiquDataListener(this);
        initAdapter();
    }

    /**
     * Each list is vertical and reads the clicked item back from the adapter's data at the given
     * position, so the casts rely on each adapter holding only that bean type.
     */
    private void initAdapter(){
        diquAdapter = new SelectorDiquAdapter(getContext(),cityBeanList);
        rv_diqu.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_diqu.setAdapter(diquAdapter);
        diquAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityBean cityBean = (CityBean) adapter.getData().get(position);
                // The listener hears of the pick before the header text changes. clickDiqu then
                // toggles the panel, closing it and resetting the header colour if it is showing.
                if(onSelectorListener!=null){
                    onSelectorListener.onSelectorDiqu(cityBean);
                }
                tvDiqu.setText(cityBean.getName());
                clickDiqu();
            }
        });

        typeAdapter = new TypeAdapter(getContext(),typeList);
        rv_leixing.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_leixing.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrglevelBean orglevelBean = (OrglevelBean) adapter.getData().get(position);
                if(onSelectorListener!=null){
                    onSelectorListener.onSelectorType(orglevelBean);
                }
                // The header shows the item's dkey value.
                tvType.setText(orglevelBean.getDkey());
                clickType();
            }
        });

        zhinengpaixuAdapter = new TypeAdapter(getContext(),zhinengpaixuList);
        rv_paixu.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_paixu.setAdapter(zhinengpaixuAdapter);
        zhinengpaixuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sort rows are OrglevelBean items like type rows, but are reported through
                // onSelectorSuiji.
                OrglevelBean orglevelBean = (OrglevelBean) adapter.getData().get(position);
                if(onSelectorListener!=null){
                    onSelectorListener.onSelectorSuiji(orglevelBean);
                }
                tvPaixu.setText(orglevelBean.getDkey());
                clickPaiXu();
            }
        });

    }

    /**
     * Handles taps on the three header containers; any other id matches no case and does nothing.
     */
    @OnClick({R.id.view_select_diqu, R.id.view_select_type, R.id.view_select_paixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_select_diqu://地区
                clickDiqu();
                break;
            case R.id.view_select_type://类型
                clickType();
                break;
            case R.id.view_select_paixu://排序
                clickPaiXu();
                break;
        }
    }

    /**
     * Hides all three panels and sets all three header texts and arrow tints to
     * color_hospital_666666.
     */
    private void hideAll(){
        viewDiqu.setVisibility(GONE);
        viewLeixing.setVisibility(GONE);
        viewPaixu.setVisibility(GONE);
        int req_ffffff=getResources().getColor(R.color.color_hospital_666666);
        tvDiqu.setTextColor(req_ffffff);
        tvType.setTextColor(req_ffffff);
        tvPaixu.setTextColor(req_ffffff);

        ivType.setImageTintList(ColorStateList.valueOf(req_ffffff));
        ivDiqu.setImageTintList(ColorStateList.valueOf(req_ffffff));
        ivPaixu.setImageTintList(ColorStateList.valueOf(req_ffffff));
    }

    /**
     * This is a toggle. If the area panel is visible, only it is hidden and its header reset to
     * color_hospital_666666. Otherwise hideAll closes the others first, so opening never leaves
     * two panels showing, and this header and arrow take color_hospital_00a5ff. clickType and
     * clickPaiXu do the same for their panels.
     */
    private void clickDiqu(){
        int req_00a5ff = getResources().getColor(R.color.color_hospital_00a5ff);
        int req_ffffff = getResources().getColor(R.color.color_hospital_666666);
        if(viewDiqu.getVisibility()==View.VISIBLE) {
            viewDiqu.setVisibility(GONE);
            tvDiqu.setTextColor(req_ffffff);
            ivDiqu.setImageTintList(ColorStateList.valueOf(req_ffffff));
        }else{
            hideAll();
            viewDiqu.setVisibility(VISIBLE);
            tvDiqu.setTextColor(req_00a5ff);
            ivDiqu.setImageTintList(ColorStateList.valueOf(req_00a5ff));
        }
    }
    private void clickType(){
        int req_00a5ff = getResources().getColor(R.color.color_hospital_00a5ff);
        int req_ffffff = getResources().getColor(R.color.color_hospital_666666);
        if(viewLeixing.getVisibility()==View.VISIBLE) {
            viewLeixing.setVisibility(GONE);
            tvType.setTextColor(req_ffffff);
            ivType.setImageTintList(ColorStateList.valueOf(req_ffffff));
        }else{
            hideAll();
            viewLeixing.setVisibility(VISIBLE);
            tvType.setTextColor(req_00a5ff);
            ivType.setImageTintList(ColorStateList.valueOf(req_00a5ff));
        }
    }

    private void clickPaiXu(){
        int req_00a5ff = getResources().getColor(R.color.color_hospital_00a5ff);
        int req_ffffff = getResources().getColor(R.color.color_hospital_666666);
        if(viewPaixu.getVisibility()==View.VISIBLE) {
            viewPaixu.setVisibility(GONE);
            tvPaixu.setTextColor(req_ffffff);
            ivPaixu.setImageTintList(ColorStateList.valueOf(req_ffffff));
        }else{
            hideAll();
            viewPaixu.setVisibility(VISIBLE);
            tvPaixu.setTextColor(req_00a5ff);
            ivPaixu.setImageTintList(ColorStateList.valueOf(req_00a5ff));
        }
    }

    /**
     * 根据市名获取到城市编号成功
     *
     * @param cityBean
     */
    @Override
    public void onByCityNameToCityCodeSuccess(CityBean cityBean) {
        // A null result makes no area request.
        if (cityBean != null) {
            selectTypeP.getDiquData(cityBean.getCode(), cityBean.getName());
        }
    }

    @Override
    public void onByCityNameToCityCodeSuccess(String cityName) {
        // Ignores cityName and requests area data with the city code and city name held in
        // MApplication.Location.
        selectTypeP.getDiquData(MApplication.Location.getCitycode(),MApplication.Location.getCity());
    }

    /**
     * 获取到地区数据
     *
     * @param arrayList
     */
    @Override
    public void onDiquDataSuccess(ArrayList<CityBean> arrayList) {
        // Null is ignored. Otherwise items are appended, so a repeated delivery adds rows rather
        // than replacing them, and the adapter is given cityBeanList itself.
        if(arrayList==null){
            return;
        }
        cityBeanList.addAll(arrayList);
        diquAdapter.setNewData(cityBeanList);
    }


    /**
     * A failure leaves the area list as it is; msg is not used.
     */
    @Override
    public void onDiquDataFailes(String msg) {

    }

    /**
     * 得到公共类型数据
     *
     * @param arrayList
     */
    @Override
    public void onTypeDataSuccess(ArrayList<OrglevelBean> arrayList) {
        if(arrayList==null){
            return;
        }
        // The adapter gets arrayList rather than typeList, so its data is this result alone while
        // typeList collects the items of every result.
        typeList.addAll(arrayList);
        typeAdapter.setNewData(arrayList);
    }

    @Override
    public void onTypeOneSuccess(ArrayList<OrglevelBean> arrayList) {
        if(arrayList==null){
            return;
        }
        // Same pattern for the sort list: zhinengpaixuList collects items while the adapter is
        // given arrayList.
        zhinengpaixuList.addAll(arrayList);
        zhinengpaixuAdapter.setNewData(arrayList);
    }

    /**
     * Item clicks read this field each time, so it can be set or replaced after construction.
     */
    public void setOnSelectorListener(OnSelectorListener onSelectorListener) {
        this.onSelectorListener = onSelectorListener;
    }

    public void setCityBean(CityBean cityBean) {
        this.cityBean = cityBean;
    }

    /**
     * One callback per panel: area rows go to onSelectorDiqu, type rows to onSelectorType and sort
     * rows to onSelectorSuiji.
     */
    public interface OnSelectorListener{
        public void onSelectorDiqu(CityBean cityBean);
        public void onSelectorType(OrglevelBean orglevelBean);
        public void onSelectorSuiji(OrglevelBean orglevelBean);
    }
}
