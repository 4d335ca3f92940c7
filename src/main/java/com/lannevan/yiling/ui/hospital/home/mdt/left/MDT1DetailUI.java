/*
 * Shows one consultation team's details. The team id comes from the launching intent's extras, and
 * codeLogic passes it to MDTP as a string. onGetTeamDetailSuccess then fills the header views and
 * a three-column doctor grid from the response, and keeps the response so the booking button can
 * forward it to MDT1Detail2UI. When MApplication.isZsServer is set, booking instead opens
 * ContactWebUI with the fixed support page, which the consult button and the service icon open in
 * every case. Tapping a doctor opens DoctorDetailUI for that doctor.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.left;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamDetailBean;
import com.lannevan.yiling.presenter.hospital.MDTP;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MDT1DetailUI extends SuperActivity implements MDTP.OnGetTeamDetailListener {
    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.tv_hos_keshi)
    TextView tv_hos_keshi;
    @BindView(R.id.tv_desc)
    TextView tv_desc;


    CommonAdapter<MDTTeamDetailBean.DoctorListBean> doctorAdapter;
    /**
     * This list backs the doctor adapter, and item clicks read it by adapter position, so its
     * order must match what the grid shows.
     */
    List<MDTTeamDetailBean.DoctorListBean> doctorList = new ArrayList<>();

    private MDTP mdtp;
    /**
     * Holds the last non-null team detail; it is forwarded as the serializable "data" extra to
     * MDT1Detail2UI.
     */
    private MDTTeamDetailBean detailData = null;

    private int teamId = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt1_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("远程会诊");

        // With no extras the id stays 0. Bundle.getInt also returns 0 when the "teamId" key is
        // absent, so a start without an id requests team "0".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            teamId = bundle.getInt("teamId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mdtp = new MDTP();
        // The int id is sent as its decimal string, for example 42 becomes "42".
        mdtp.getMDTTeamDetail(teamId + "");
        mdtp.setTeamDetailListener(this);
    }

    @OnClick({R.id.bt_yuyue, R.id.bt_zixun, R.id.iv_custom_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_yuyue:
                // detailData starts as null and is replaced only by a non-null response.
                // So a tap before the detail loads does not open the booking screen.
                if (detailData == null && !MApplication.isZsServer) {
                    return;
                }
                // In this mode booking opens the same support page as consulting, whether or not
                // the detail has loaded.
                if (MApplication.isZsServer) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                    bundle.putString("title", "联系客服");
                    startActivity(ContactWebUI.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", detailData);
                    startActivity(MDT1Detail2UI.class, bundle);
                }
                break;
            // Both views share one branch, so the consult button and the service icon behave the
            // same.
            case R.id.bt_zixun:
            case R.id.iv_custom_server:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                bundle.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle);
                break;
        }
    }




    @Override
    public void onGetTeamDetailSuccess(MDTTeamDetailBean data) {
        if (data == null)
            return;

        detailData = data;
        // A null doctor list leaves the grid empty, but the header fields below are still filled.
        if (data.getDoctorList() != null) {
            // New doctors are appended to the field list the adapter reads, not copied into a
            // fresh one.
            this.doctorList.addAll(data.getDoctorList());
        }
        // A new adapter is built for each successful response and binds name, title, department
        // and avatar for each doctor.
        doctorAdapter = new CommonAdapter<MDTTeamDetailBean.DoctorListBean>(this, R.layout.item_hospital_mdt1_detail_doctor, this.doctorList) {
            @Override
            protected void convert(ViewHolder holder, MDTTeamDetailBean.DoctorListBean o, int position) {
                ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                TextView tv_tips = holder.getView(R.id.tv_tips);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_leve = holder.getView(R.id.tv_leve);
                TextView tv_keshi = holder.getView(R.id.tv_keshi);

                tv_keshi.setText(o.getDeptName());
                // Without a photo URL the avatar view is left as it is.
                if (o.getPhoto() != null) {
                    GlideUtils.loadRoundFixUrl(MDT1DetailUI.this, o.getPhoto(), 2, iv_avatar);
                }
                // The tips label is hidden for every doctor.
                tv_tips.setVisibility(View.GONE);
                tv_name.setText(o.getName());
                tv_leve.setText(o.getTitle());
            }
        };
        // Three vertical columns, so seven doctors fill rows of 3, 3 and 1.
        rvDoctor.setLayoutManager(new GridLayoutManager(this, 3, OrientationHelper.VERTICAL, false));
        rvDoctor.setAdapter(doctorAdapter);


        doctorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The clicked position indexes doctorList, and that doctor's id is sent as the
                // "detailsId" extra.
                startActivity(new Intent(MDT1DetailUI.this, DoctorDetailUI.class).putExtra("detailsId", MDT1DetailUI.this.doctorList.get(position).getId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }

        });

        // The logo is drawn with the same rounding value, 2, that the doctor avatars use.
        GlideUtils.loadRoundUrl(this, data.getLogo(), 2, iv_top);
        tv_school.setText(data.getName());

        tv_desc.setText(data.getDetail());
    }

    /**
     * On failure nothing changes: the views keep their layout defaults and detailData stays null,
     * so booking does nothing unless isZsServer is set.
     */
    @Override
    public void onGetTeamDetailFaile(String errorMsg) {

    }



}
