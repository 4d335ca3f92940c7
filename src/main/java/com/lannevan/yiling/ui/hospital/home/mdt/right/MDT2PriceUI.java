/*
 * Shows the price step of the MDT flow on its own layout: a header image, doctors and a paged
 * price list, each fed by an MDTP callback. codeLogic builds both adapters, asks for the hospital
 * detail and for page 1 of prices, and lets SmartRefreshLayout ask for later pages. pricePage is
 * shared between the refresh listener and the price callbacks. Every loaded page is cut to its
 * first item before it reaches the list. Unless MApplication.isZsServer is set, a row tap and the
 * purchase button both go on to MDTConsultUI with the price item added to this activity's incoming
 * extras.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.right;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.mdt.MdtZyDetailDoctorListAdapter;
import com.lannevan.yiling.adapter.hospital.mdt.MdtZyDetailPriceListAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalDetailBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalPriceBean;
import com.lannevan.yiling.presenter.hospital.MDTP;
import com.lannevan.yiling.ui.hospital.home.mdt.left.MDTConsultUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.ui.main.ContactWebUI;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 中医MDT详情价格页面
 */
public class MDT2PriceUI extends SuperActivity implements MDTP.OnGetZhongyiHospitaldetailsListener,
        MDTP.OnGetZhongyiHospitalDetailsPriceListener {
    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;

    @BindView(R.id.rv_feiyong)
    RecyclerView rvFeiyong;

    @BindView(R.id.img_hospital)
    ImageView img_hospital;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;


    /**
     * Holds the trimmed price items that the row taps and the purchase button read.
     */
    private MdtZyDetailPriceListAdapter priceListAdapter;
    private MdtZyDetailDoctorListAdapter doctorListAdapter;
    private MDTP mdtp;
    /**
     * The list the doctor adapter starts on; a successful detail reply points this field at the
     * server's own list.
     */
    List<MDTZhongyiHospitalDetailBean.DoctorListBean> doctorList = new ArrayList<>();
    /**
     * Gets the same items the adapter is given on each successful price page.
     */
    List<MDTZhongyiHospitalPriceBean> priceList = new ArrayList<>();

    @Param(key = "hospitalId")
    int hospitalId = -1;

    /**
     * Shared page counter: 1 after a refresh, one higher for each load-more, and one lower again
     * when a load-more fails. For example, a failed page 2 leaves it at 1, so the next pull-up
     * asks for page 2 again.
     */
    private int pricePage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt2_price;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("远程会诊");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        doctorListAdapter = new MdtZyDetailDoctorListAdapter(activity, doctorList);
        rvDoctor.setLayoutManager(new LinearLayoutManager(this));
        rvDoctor.setAdapter(doctorListAdapter);
        // Doctor rows take a click listener that does nothing.
        doctorListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        priceListAdapter = new MdtZyDetailPriceListAdapter(activity, priceList);
        rvFeiyong.setLayoutManager(new LinearLayoutManager(this));
        rvFeiyong.setAdapter(priceListAdapter);
        priceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When isZsServer is set, tapping a price row only opens the customer-service
                // page.
                if (MApplication.isZsServer) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                    bundle.putString("title", "联系客服");
                    startActivity(ContactWebUI.class, bundle);
                } else {
                    // The bean at the tapped position is the one sent on, and a DoctorDetails is
                    // built from its name and id.
                    MDTZhongyiHospitalPriceBean hospitalPriceBean = (MDTZhongyiHospitalPriceBean) adapter.getData().get(position);
                    DoctorDetails doctorDetail = new DoctorDetails();
                    doctorDetail.setName(hospitalPriceBean.getName());
                    doctorDetail.setId(hospitalPriceBean.getId());
                    // The incoming extras bundle is reused, so everything this activity received
                    // goes on to MDTConsultUI as well.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("param_key_doctor_detail", doctorDetail);
                    bundle.putSerializable("hospitalPriceBean", hospitalPriceBean);
                    bundle.putInt("fromPage", 2);
                    bundle.putInt("param_key_consulttype", 1);
                    // fromPage 2 and consult type 1 are fixed here and do not depend on the row
                    // tapped.
                    startActivity(MDTConsultUI.class, bundle);
                }
            }
        });


        // One detail request and one first-page price request go out here, and each listener is
        // set right after its request.
        mdtp = new MDTP();
        mdtp.getMdtZhongyiHospitalDetail(hospitalId);
        mdtp.setOnGetZhongyiHospitaldetailsListener(this);

        mdtp.getMdtZhongyiHospitalDetailPrice(pricePage);
        mdtp.setOnGetZhongyiHospitalDetailsPriceListener(this);

        // Pulling down sets pricePage back to 1; pulling up moves it one page on. Both then send
        // the same price request.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pricePage++;
                mdtp.getMdtZhongyiHospitalDetailPrice(pricePage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pricePage = 1;
                mdtp.getMdtZhongyiHospitalDetailPrice(pricePage);
            }
        });

    }

    /**
     * Shared handler for the three bound buttons. Only bt_goumai reads the price list; the other
     * two always open customer service.
     */
    @OnClick({R.id.bt_zixun, R.id.bt_goumai,R.id.iv_custom_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_goumai:
                if (MApplication.isZsServer) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                    bundle.putString("title", "联系客服");
                    startActivity(ContactWebUI.class, bundle);
                } else {
                    // The purchase button acts on the first price item only; with no item loaded
                    // it does nothing.
                    if (priceListAdapter.getData().isEmpty()) {
                        return;
                    }
                    MDTZhongyiHospitalPriceBean hospitalPriceBean = priceListAdapter.getData().get(0);
                    DoctorDetails doctorDetail = new DoctorDetails();
                    doctorDetail.setName(hospitalPriceBean.getName());
                    doctorDetail.setId(hospitalPriceBean.getId());
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("param_key_doctor_detail", doctorDetail);
                    bundle.putSerializable("hospitalPriceBean", hospitalPriceBean);
                    bundle.putInt("fromPage", 2);
                    bundle.putInt("param_key_consulttype", 1);
                    // Unlike the detail screen, which sends the purchase button to MDT2PriceUI,
                    // here it goes straight to MDTConsultUI, like a row tap.
                    startActivity(MDTConsultUI.class, bundle);
                }
                break;
            case R.id.iv_custom_server:
            case R.id.bt_zixun:
                // A new bundle carries only the url and title for the web page.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                bundle.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle);
                break;
        }
    }

    @Override
    public void onZhongyiHospitalDetailSuccess(MDTZhongyiHospitalDetailBean mdtZhongyiHospitalDetailBean) {
        // With a null detail, the image and doctors stay as they were.
        if (mdtZhongyiHospitalDetailBean != null) {
            Glide.with(activity).load(mdtZhongyiHospitalDetailBean.getIntroimg()).into(img_hospital);
            // Only a non-empty doctor list replaces the one shown; null or empty keeps the current
            // rows.
            if (mdtZhongyiHospitalDetailBean.getDoctorList() != null && mdtZhongyiHospitalDetailBean.getDoctorList().size() > 0) {
                doctorList = mdtZhongyiHospitalDetailBean.getDoctorList();
                // The logo goes to the adapter before setNewData redraws the rows.
                doctorListAdapter.setLogo(mdtZhongyiHospitalDetailBean.getLogo());
                doctorListAdapter.setNewData(doctorList);
            }

        }
    }

    /**
     * A failed detail request is ignored.
     */
    @Override
    public void onZhongyiHospitalDetailFaile(String msg) {

    }

    @Override
    public void onZhongyiHospitalDetailPriceSuccess(ArrayList<MDTZhongyiHospitalPriceBean> mdtZhongyiHospitalPriceBeans) {
        // A null reply changes nothing and finishes neither indicator.
        if (mdtZhongyiHospitalPriceBeans != null) {
            // Page 1 replaces the list, and any later page appends to it.
            if (pricePage == 1) {
                smartRefresh.finishRefresh();
                // With an empty first page, the previous prices remain.
                if (mdtZhongyiHospitalPriceBeans.size() > 0) {
                    priceList.clear();
                    // keep only the first price item
                    if (mdtZhongyiHospitalPriceBeans.size() > 1) {
                        // The loop walks from the last index down to 1. A reply of 4 items loses
                        // indices 3, 2 and 1 and keeps only the first.
                        for (int i = mdtZhongyiHospitalPriceBeans.size() - 1; i > 0; i--) {
                            mdtZhongyiHospitalPriceBeans.remove(i);
                        }
                    }
                    priceList.addAll(mdtZhongyiHospitalPriceBeans);
                    // The adapter now shows the trimmed reply list, and priceList holds the same
                    // one item.
                    priceListAdapter.setNewData(mdtZhongyiHospitalPriceBeans);
                }
            } else {
                // keep only the first price item
                if (mdtZhongyiHospitalPriceBeans.size() > 1) {
                    // The same trim applies to every later page, so each load-more adds at most
                    // one row.
                    for (int i = mdtZhongyiHospitalPriceBeans.size() - 1; i > 0; i--) {
                        mdtZhongyiHospitalPriceBeans.remove(i);
                    }
                }
                smartRefresh.finishLoadMore();
                priceList.addAll(mdtZhongyiHospitalPriceBeans);
                // The kept item is added after the rows already shown.
                priceListAdapter.addData(mdtZhongyiHospitalPriceBeans);
            }

        }
    }

    @Override
    public void onZhongyiHospitalDetailPriceFaile(String msg) {
        // Whichever indicator matches the current page is finished. A failed load-more steps
        // pricePage back so the same page is asked for again.
        if (pricePage == 1) {
            // A failed refresh leaves pricePage at 1 and keeps the earlier prices.
            smartRefresh.finishRefresh();
        } else {
            smartRefresh.finishLoadMore();
            pricePage--;
        }
    }
}
