/*
 * Shows one hospital's MDT detail: a header image, a doctor list and a paged list of prices, each
 * filled by a callback from an MDTP presenter. codeLogic sets up both RecyclerViews and their
 * adapters, asks MDTP for the hospital detail and for page 1 of prices, and lets the
 * SmartRefreshLayout ask for later price pages through the shared pricePage counter. The price
 * callbacks read pricePage to tell a refresh from a load-more. Taps open the customer-service web
 * page or, when MApplication.isZsServer is false, pass a price item on to MDT2PriceUI or
 * MDTConsultUI inside this activity's own intent extras.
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
 * @描述 中医MDT详情
 */
public class MDT2DetailUI extends SuperActivity implements MDTP.OnGetZhongyiHospitaldetailsListener,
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
     * Built in codeLogic; the row taps and the purchase button read their items from this
     * adapter's data, not from priceList.
     */
    private MdtZyDetailPriceListAdapter priceListAdapter;
    private MdtZyDetailDoctorListAdapter doctorListAdapter;
    private MDTP mdtp;
    /**
     * Handed to the doctor adapter when it is built; onZhongyiHospitalDetailSuccess later points
     * this field at the server's list.
     */
    List<MDTZhongyiHospitalDetailBean.DoctorListBean> doctorList = new ArrayList<>();
    /**
     * Gets the same price items that each successful page hands to the adapter.
     */
    List<MDTZhongyiHospitalPriceBean> priceList = new ArrayList<>();

    @Param(key = "hospitalId")
    int hospitalId = -1;

    /**
     * Last price page asked for, starting at 1. onLoadMore adds one before the request and
     * onRefresh sets it back to 1. If page 3 fails it drops to 2, and the next load-more asks for
     * page 3 again.
     */
    private int pricePage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt2_detail;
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
        // Each adapter starts on the list its field holds; the callbacks below replace or extend
        // what it shows.
        doctorListAdapter = new MdtZyDetailDoctorListAdapter(this, doctorList);
        rvDoctor.setLayoutManager(new LinearLayoutManager(this));
        rvDoctor.setAdapter(doctorListAdapter);
        // Doctor rows take a click listener that does nothing.
        doctorListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        priceListAdapter = new MdtZyDetailPriceListAdapter(this, priceList);
        rvFeiyong.setLayoutManager(new LinearLayoutManager(this));
        rvFeiyong.setAdapter(priceListAdapter);
        priceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When isZsServer is set, any price row opens the customer-service web page
                // instead of the consult flow.
                if (MApplication.isZsServer) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                    bundle.putString("title", "联系客服");
                    startActivity(ContactWebUI.class, bundle);
                } else {
                    // The bean is read from the adapter's own data at the clicked position.
                    MDTZhongyiHospitalPriceBean hospitalPriceBean = (MDTZhongyiHospitalPriceBean) adapter.getData().get(position);
                    DoctorDetails doctorDetail = new DoctorDetails();
                    doctorDetail.setName(hospitalPriceBean.getName());
                    doctorDetail.setId(hospitalPriceBean.getId());
                    // The bundle this activity was started with is reused, so all its incoming
                    // extras travel on to MDTConsultUI with the doctor and price beans added.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("param_key_doctor_detail", doctorDetail);
                    bundle.putSerializable("hospitalPriceBean", hospitalPriceBean);
                    bundle.putInt("fromPage", 2);
                    bundle.putInt("param_key_consulttype", 1);
                    startActivity(MDTConsultUI.class, bundle);
                }
            }
        });


        // The detail and the first price page are each asked for once here, and the matching
        // listener is set right after each call.
        mdtp = new MDTP();
        mdtp.getMdtZhongyiHospitalDetail(hospitalId);
        mdtp.setOnGetZhongyiHospitaldetailsListener(this);

        mdtp.getMdtZhongyiHospitalDetailPrice(pricePage);
        mdtp.setOnGetZhongyiHospitalDetailsPriceListener(this);

        // Pulling down starts the prices again at page 1; pulling up asks for the next page. Both
        // use the same presenter call.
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
     * Handles the three buttons bound in the view binding. bt_zixun and iv_custom_server always
     * open customer service; bt_goumai does so only when isZsServer is set.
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
                    // This uses the first loaded price item; with no item loaded the tap does
                    // nothing.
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
                    // The purchase button goes on to MDT2PriceUI with the same extras that a row
                    // tap sends to MDTConsultUI.
                    startActivity(MDT2PriceUI.class, bundle);
                }
                break;
            case R.id.iv_custom_server:
            case R.id.bt_zixun:
                // Consult and customer-service taps build a new bundle that holds only the page
                // url and title.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                bundle.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle);
                break;
        }
    }

    @Override
    public void onZhongyiHospitalDetailSuccess(MDTZhongyiHospitalDetailBean mdtZhongyiHospitalDetailBean) {
        // A null detail leaves the header and the doctors as they are.
        if (mdtZhongyiHospitalDetailBean != null) {
            // Glide loads the intro image into the header view.
            Glide.with(this).load(mdtZhongyiHospitalDetailBean.getIntroimg()).into(img_hospital);
            // A null or empty doctor list keeps the doctors already shown.
            if (mdtZhongyiHospitalDetailBean.getDoctorList() != null && mdtZhongyiHospitalDetailBean.getDoctorList().size() > 0) {
                doctorList = mdtZhongyiHospitalDetailBean.getDoctorList();

                // The logo is set before setNewData, so the redraw that setNewData triggers
                // already uses the new logo.
                doctorListAdapter.setLogo(mdtZhongyiHospitalDetailBean.getLogo());
                doctorListAdapter.setNewData(doctorList);
            }

        }
    }

    /**
     * A failed detail request changes nothing on screen.
     */
    @Override
    public void onZhongyiHospitalDetailFaile(String msg) {

    }

    @Override
    public void onZhongyiHospitalDetailPriceSuccess(ArrayList<MDTZhongyiHospitalPriceBean> mdtZhongyiHospitalPriceBeans) {
        // A null reply is ignored as a whole, and no refresh or load-more indicator is finished
        // for it.
        if (mdtZhongyiHospitalPriceBeans != null) {
            // pricePage picks the mode: 1 means the reply answers a refresh or the first load, and
            // any higher value means it answers a load-more.
            if (pricePage == 1) {
                smartRefresh.finishRefresh();
                // An empty first page does not clear the old items.
                if (mdtZhongyiHospitalPriceBeans.size() > 0) {
                    priceList.clear();
                    // keep only the first price item
                    if (mdtZhongyiHospitalPriceBeans.size() > 1) {
                        // Removing from the end down to index 1 leaves only index 0. For a page of
                        // 3 items this removes index 2, then index 1.
                        for (int i = mdtZhongyiHospitalPriceBeans.size() - 1; i > 0; i--) {
                            mdtZhongyiHospitalPriceBeans.remove(i);
                        }
                    }
                    priceList.addAll(mdtZhongyiHospitalPriceBeans);
                    // The adapter gets the trimmed reply list itself, and priceList gets the same
                    // single item.
                    priceListAdapter.setNewData(mdtZhongyiHospitalPriceBeans);
                }
            } else {
                // keep only the first price item
                if (mdtZhongyiHospitalPriceBeans.size() > 1) {
                    // Each later page adds at most one item, so after pages 1 to 3 load the list
                    // shows up to three rows.
                    for (int i = mdtZhongyiHospitalPriceBeans.size() - 1; i > 0; i--) {
                        mdtZhongyiHospitalPriceBeans.remove(i);
                    }
                }
                smartRefresh.finishLoadMore();
                priceList.addAll(mdtZhongyiHospitalPriceBeans);
                // The trimmed page is appended below the rows already shown.
                priceListAdapter.addData(mdtZhongyiHospitalPriceBeans);
            }

        }
    }

    @Override
    public void onZhongyiHospitalDetailPriceFaile(String msg) {
        // A failed load-more rolls pricePage back, so the next load-more asks for the failed page
        // again.
        if (pricePage == 1) {
            // A failed refresh keeps pricePage at 1 and leaves the old prices on screen.
            smartRefresh.finishRefresh();
        } else {
            smartRefresh.finishLoadMore();
            pricePage--;
        }
    }
}
