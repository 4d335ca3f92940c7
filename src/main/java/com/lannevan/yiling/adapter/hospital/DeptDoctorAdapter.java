/*
 * Binds doctor rows in a department list. Each row shows the avatar, name, title, intro, star
 * rating, specialty tags split from a comma list, service count, focus buttons, and an optional
 * hospital logo and name. Focus requests go to the HospitalDoctorP passed at construction. When
 * HospitalConst.token is empty, a tap opens LoginUI instead. Row views are filled by ButterKnife
 * inside VH, so the VH fields are set before convert runs.
 */
package com.lannevan.yiling.adapter.hospital;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.StarBarUtil;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class DeptDoctorAdapter extends BaseQuickAdapter<HospitalDoctorListBean, DeptDoctorAdapter.VH> {

    HospitalP.OnFocusUpdateListener focusUpdateListener;
    /**
     * Receives every focus and unfocus request made from a row, so it must be non-null before any
     * focus view is tapped.
     */
    HospitalDoctorP hospitalDoctorP;

    public DeptDoctorAdapter(@Nullable List<HospitalDoctorListBean> data, Activity context, HospitalDoctorP hospitalDoctorP) {
        super(R.layout.item_hospital_dept_doctor, data);
        this.hospitalDoctorP = hospitalDoctorP;
    }

    public void setFocusUpdateListener(HospitalP.OnFocusUpdateListener focusUpdateListener) {
        this.focusUpdateListener = focusUpdateListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final VH helper, final HospitalDoctorListBean item) {
        String path = item.getPhoto();

        ImageLoaderUtil.getInstance().LoadImage(path, helper.ivAvatar);
        helper.tvName.setText(item.getName());
        helper.tvZhicheng.setText(item.getTitle());
        helper.tvShuoming.setText(item.getIntro());
        helper.star.setStarMark(item.getStar());

        // Cleared first because a recycled row still holds the previous doctor's tags; without
        // this, tags would pile up across binds.
        helper.flLabel.removeAllViews();
        String p = item.getProfessional();
        if (!TextUtils.isEmpty(p)) {
            // "a,b" becomes two tag views. Each is inflated with flLabel as parent for its layout
            // params, but is attached only by addView. An empty or null value adds no tags.
            String[] arr = p.split(",");
            for (String tmp : arr) {
                View v = mLayoutInflater.inflate(R.layout.item_hoapital_label, helper.flLabel, false);
                TextView tv = v.findViewById(R.id.tv);
                tv.setText(tmp);
                helper.flLabel.addView(v);
            }
        }

        // Prefixing "" turns the count into a String before it reaches setText.
        helper.tvVisitNum.setText("" + item.getServicetimes());
        // Focus views are only switched when logged in. Otherwise both keep the visibility left by
        // the layout or by a previous binding of the recycled row.
        if (!TextUtils.isEmpty(HospitalConst.token)) {//登录成功，显示关注
            // Status 0 shows viewGuanzhuQuxiao and hides viewGuanzhu; any other value does the
            // reverse.
            if (item.getFocusStatus() == 0) {
                helper.viewGuanzhu.setVisibility(View.GONE);
                helper.viewGuanzhuQuxiao.setVisibility(View.VISIBLE);
            } else {
                helper.viewGuanzhu.setVisibility(View.VISIBLE);
                helper.viewGuanzhuQuxiao.setVisibility(View.GONE);
            }
        }

        // Listeners are replaced on every bind, so a recycled row acts on the item captured by
        // this bind, not an earlier one.
        helper.viewGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    mContext.startActivity(new Intent(mContext, LoginUI.class));
                    return;
                }
                // The last argument is 1 from this view and 0 from viewGuanzhuQuxiao; the id is
                // passed as a string.
                hospitalDoctorP.focusDoctor(0, item.getId() + "", 1);
            }
        });

        helper.viewGuanzhuQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    mContext.startActivity(new Intent(mContext, LoginUI.class));
                    return;
                }
                hospitalDoctorP.focusDoctor(0, item.getId() + "", 0);
            }
        });

        //加载医院信息
        if (item.getHospital() != null) {
            // Both hospital views are made visible again because a recycled row may have had them
            // hidden by the else branch.
            helper.ivHospital.setVisibility(View.VISIBLE);
            helper.tvHospitalName.setVisibility(View.VISIBLE);
            String logo = item.getHospital().getLogo();

            // The tag was just set to logo, so the reference check holds whenever logo is
            // non-null, and the first branch loads it; a null logo reaches the else branch.
            helper.ivHospital.setTag(R.id.imageid, logo);
            if (helper.ivHospital.getTag(R.id.imageid) != null && logo == helper.ivHospital.getTag(R.id.imageid)) {
                Glide.with(mContext).load(logo).into(helper.ivHospital);
            } else {
                // No logo: a null load cancels any earlier request on this view and clears its image.
                Glide.with(mContext).load(logo).into(helper.ivHospital);
            }

            helper.tvHospitalName.setText(item.getHospital().getName());
        } else {
            // Without a hospital, both logo and name are hidden, so nothing from a recycled row's
            // earlier doctor shows.
            helper.ivHospital.setVisibility(View.GONE);
            helper.tvHospitalName.setVisibility(View.GONE);
        }
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind through
     * DeptDoctorAdapter$VH_ViewBinding. The fields are package-private so that binding class can
     * assign them, and every listed id must exist in the row layout.
     */
    public static class VH extends BaseViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhicheng)
        TextView tvZhicheng;
        @BindView(R.id.view_guanzhu)
        BLRelativeLayout viewGuanzhu;
        @BindView(R.id.view_guanzhu_quxiao)
        BLTextView viewGuanzhuQuxiao;
        @BindView(R.id.tv_shuoming)
        TextView tvShuoming;
        @BindView(R.id.fl_label)
        FlowLayout flLabel;
        @BindView(R.id.iv_hospital)
        ImageView ivHospital;
        @BindView(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @BindView(R.id.tv_visit_num)
        TextView tvVisitNum;
        @BindView(R.id.star)
        StarBarUtil star;
        @BindView(R.id.view_bottom)
        LinearLayout viewBottom;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
