/*
 * Shows a hospital's consultation page. The page has a logo taken from the team bean in the "data"
 * extra, a doctor list, and a price list that is paged through MDTP with pull-to-refresh and
 * load-more. initData must run before codeLogic, because codeLogic reads the team bean to decide
 * whether to request the detail. Each page of prices is cut down to its first entry before it is
 * shown. Tapping a price row or the booking button opens MDTConsultUI with this screen's extras
 * plus the chosen price bean. When MApplication.isZsServer is set, either tap opens the
 * customer-service web page instead.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.left;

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
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamDetailBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalDetailBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalPriceBean;
import com.lannevan.yiling.presenter.hospital.MDTP;
import com.lannevan.yiling.ui.main.ContactWebUI;

import java.util.ArrayList;
import java.util.List;

public class MDT1Detail2UI extends SuperActivity implements MDTP.OnGetZhongyiHospitaldetailsListener, MDTP.OnGetZhongyiHospitalDetailsPriceListener {
    private MdtZyDetailDoctorListAdapter doctorListAdapter;
    @BindView(R.id.img_hospital)
    ImageView img_hospital;
    private MDTP mdtp;
    private MdtZyDetailPriceListAdapter priceListAdapter;
    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;
    @BindView(R.id.rv_feiyong)
    RecyclerView rvFeiyong;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private MDTTeamDetailBean teamDetailBean;
    /**
     * Backing list handed to the doctor adapter at creation.
     */
    List<MDTZhongyiHospitalDetailBean.DoctorListBean> doctorList = new ArrayList<>();
    /**
     * Mirrors what the price adapter shows; each success appends or replaces entries here
     * alongside the adapter update.
     */
    List<MDTZhongyiHospitalPriceBean> priceList = new ArrayList<>();
    /**
     * One-based page number for the price request. Load-more raises it before asking, refresh
     * resets it to 1, and a failed load-more lowers it again.
     */
    private int pricePage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt1_details2;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("远程会诊");
        // This is null when the "data" extra is missing; both the logo load and the detail request
        // are then skipped.
        this.teamDetailBean = (MDTTeamDetailBean) getIntent().getSerializableExtra("data");
        MDTTeamDetailBean teamBean = this.teamDetailBean;
        if (teamBean != null) {
            Glide.with(this.activity).load(this.teamDetailBean.getLogo()).into(this.img_hospital);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        this.doctorListAdapter = new MdtZyDetailDoctorListAdapter(this.activity, this.doctorList);
        this.rvDoctor.setLayoutManager(new LinearLayoutManager(this));
        this.rvDoctor.setAdapter(this.doctorListAdapter);
        this.doctorListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });
        this.priceListAdapter = new MdtZyDetailPriceListAdapter(this.activity, this.priceList);
        this.rvFeiyong.setLayoutManager(new LinearLayoutManager(this));
        this.rvFeiyong.setAdapter(this.priceListAdapter);
        this.priceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // With this flag set, tapping a price row shows customer service instead of
                // starting a consultation.
                if (MApplication.isZsServer) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                    bundle.putString("title", "联系客服");
                    MDT1Detail2UI.this.startActivity(ContactWebUI.class, bundle);
                    return;
                }
                // The item is read from the adapter's own data at the tapped position, which after
                // trimming holds one entry per loaded page.
                MDTZhongyiHospitalPriceBean bean = (MDTZhongyiHospitalPriceBean) adapter.getData().get(i);
                DoctorDetails doctorDetails = new DoctorDetails();
                doctorDetails.setName(bean.getName());
                doctorDetails.setId(bean.getId());
                // Starts from the extras this screen was opened with, so values such as the "data"
                // team bean travel on to the consult screen together with the keys added below.
                Bundle bundle2 = MDT1Detail2UI.this.getIntent().getExtras();
                bundle2.putSerializable("param_key_doctor_detail", doctorDetails);
                bundle2.putSerializable("hospitalPriceBean", bean);
                bundle2.putInt("fromPage", 2);
                bundle2.putInt("param_key_consulttype", 1);
                MDT1Detail2UI.this.startActivity(MDTConsultUI.class, bundle2);
            }
        });
        this.mdtp = new MDTP();
        if (this.teamDetailBean != null) {
            this.mdtp.getMdtZhongyiHospitalDetail(this.teamDetailBean.getId());
        }
        this.mdtp.setOnGetZhongyiHospitaldetailsListener(this);
        // The first price page is requested as soon as the screen is set up, without waiting for a
        // pull.
        this.mdtp.getMdtZhongyiHospitalDetailPrice(this.pricePage);
        this.mdtp.setOnGetZhongyiHospitalDetailsPriceListener(this);
        this.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, the failure callback steps
                // it back so the same page is asked for next time.
                MDT1Detail2UI.this.pricePage++;
                MDT1Detail2UI.this.mdtp.getMdtZhongyiHospitalDetailPrice(MDT1Detail2UI.this.pricePage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler replace the list rather than append to
                // it.
                MDT1Detail2UI.this.pricePage = 1;
                MDT1Detail2UI.this.mdtp.getMdtZhongyiHospitalDetailPrice(MDT1Detail2UI.this.pricePage);
            }
        });
    }

    /**
     * Dispatch by id. bt_goumai books, or shows customer service when isZsServer is set. bt_zixun
     * and iv_custom_server always show customer service. Any other id is ignored.
     */
    @OnClick({R.id.bt_goumai, R.id.bt_zixun, R.id.iv_custom_server})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.bt_goumai) {
            if (id != R.id.bt_zixun && id != R.id.iv_custom_server) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
            bundle.putString("title", "联系客服");
            startActivity(ContactWebUI.class, bundle);
        } else if (MApplication.isZsServer) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
            bundle2.putString("title", "联系客服");
            startActivity(ContactWebUI.class, bundle2);
        } else {
            // Booking uses the first price entry; with no entry loaded the tap does nothing.
            if (this.priceListAdapter.getData().isEmpty()) {
                return;
            }
            MDTZhongyiHospitalPriceBean bean = this.priceListAdapter.getData().get(0);
            DoctorDetails doctorDetails = new DoctorDetails();
            doctorDetails.setName(bean.getName());
            doctorDetails.setId(bean.getId());
            Bundle bundle3 = getIntent().getExtras();
            bundle3.putSerializable("param_key_doctor_detail", doctorDetails);
            bundle3.putSerializable("hospitalPriceBean", bean);
            bundle3.putInt("fromPage", 2);
            bundle3.putInt("param_key_consulttype", 1);
            startActivity(MDTConsultUI.class, bundle3);
        }
    }

    @Override
    public void onZhongyiHospitalDetailSuccess(MDTZhongyiHospitalDetailBean bean) {
    }

    @Override
    public void onZhongyiHospitalDetailFaile(String msg) {
    }

    @Override
    public void onZhongyiHospitalDetailPriceSuccess(ArrayList<MDTZhongyiHospitalPriceBean> beanList) {
        // A null result is dropped without touching the list.
        if (beanList == null) {
            return;
        }
        // Page 1 means a first load or a refresh, so the list is replaced; any later page is
        // appended.
        if (this.pricePage == 1) {
            this.smartRefresh.finishRefresh();
            // An empty first page leaves the previously shown prices in place.
            if (beanList.size() > 0) {
                this.priceList.clear();
                // keep only the first price entry
                if (beanList.size() > 1) {
                    // Walking backwards keeps the remaining indices valid while removing. For
                    // example, with 3 entries it removes indices 2 and 1 and leaves only index 0.
                    for (int i = beanList.size() - 1; i >= 0; i--) {
                        if (i > 0) {
                            beanList.remove(i);
                        }
                    }
                }
                this.priceList.addAll(beanList);
                // beanList now holds just the first entry, so the adapter shows one row after a
                // refresh.
                this.priceListAdapter.setNewData(beanList);
            }
        } else {
            // Later pages are trimmed the same way, so each successful load-more adds at most one
            // row. After pages 1 and 2, for example, the list holds two entries.
            if (beanList.size() > 1) {
                for (int i2 = beanList.size() - 1; i2 >= 0; i2--) {
                    if (i2 > 0) {
                        beanList.remove(i2);
                    }
                }
            }
            this.smartRefresh.finishLoadMore();
            this.priceList.addAll(beanList);
            this.priceListAdapter.addData(beanList);
        }
    }

    @Override
    public void onZhongyiHospitalDetailPriceFaile(String msg) {
        // On page 1 only the refresh indicator is stopped. On a later page the counter is also
        // stepped back: a failure at page 3 sets it to 2, so the next load-more asks for page 3
        // again.
        if (this.pricePage == 1) {
            this.smartRefresh.finishRefresh();
        } else {
            this.smartRefresh.finishLoadMore();
            this.pricePage--;
        }
    }
}
