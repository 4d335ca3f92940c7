/*
 * Fills each doctor-list row from a HospitalDoctorListBean: avatar, name, title, HTML intro, star
 * mark, specialty chips, visit count and, when present, the hospital logo and name. convert runs
 * for every row the list binds, so it resets recycled state such as the chip container. The two
 * follow buttons send focus or unfocus requests through the shared HospitalDoctorP presenter, or
 * open the login screen when the static HospitalConst token is empty.
 */
package com.lannevan.yiling.adapter.hospital;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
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

public class SelectDoctorAdapter extends BaseQuickAdapter<HospitalDoctorListBean, SelectDoctorAdapter.VH> {
    /**
     * Presenter handed in by the caller; both follow buttons route their requests through it.
     */
    HospitalDoctorP hospitalDoctorP;
    HospitalP.OnFocusUpdateListener focusUpdateListener;

    /**
     * Rows inflate item_hospital_doctor and are wrapped in VH, whose constructor binds the view
     * fields.
     */
    public SelectDoctorAdapter(@Nullable List<HospitalDoctorListBean> data, Activity ctx, HospitalDoctorP hospitalDoctorP) {
        super(R.layout.item_hospital_doctor, data);
        this.hospitalDoctorP = hospitalDoctorP;
    }

    public void setFocusUpdateListener(HospitalP.OnFocusUpdateListener focusUpdateListener) {
        this.focusUpdateListener = focusUpdateListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(SelectDoctorAdapter.VH holder, final HospitalDoctorListBean item) {
        ImageLoaderUtil.getInstance().LoadImage(item.getPhoto(), holder.ivAvatar);
        holder.tvName.setText(item.getName());
        holder.tvZhicheng.setText(item.getTitle());
        holder.tvShuoming.setText(Html.fromHtml(item.getIntro()));
        holder.star.setStarMark(item.getStar());
        // Holders are reused, so chips from the previous item are cleared before new ones are
        // added.
        holder.flLabel.removeAllViews();
        String label = item.getProfessional();
        if (!TextUtils.isEmpty(label)) {
            // A comma-separated value becomes one chip per part, e.g. "heart,lung" adds two chips;
            // an empty or null value adds none.
            String[] labels = label.split(",");
            for (int i = 0; i < labels.length; i++) {
                // Inflated with the FlowLayout as parent but attachToRoot false, so layout params
                // come from the parent and addView below does the single attach.
                View view = mLayoutInflater.inflate(R.layout.item_hoapital_label, holder.flLabel, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                String str = labels[i];
                tv.setText(str);
                holder.flLabel.addView(view);
            }
        }
        // Appending an empty string turns the count into text, e.g. 12 shows as "12".
        holder.tvVisitNum.setText(item.getServicetimes() + "");

        // Button visibility is only set for a logged-in user: a focusStatus of 0 shows the unfocus
        // view and hides the focus view, and any other value does the reverse.
        if (!TextUtils.isEmpty(HospitalConst.token)) {
            if (item.getFocusStatus() == 0) {
                holder.viewGuanzhu.setVisibility(View.GONE);
                holder.viewGuanzhuQuxiao.setVisibility(View.VISIBLE);
            } else {
                holder.viewGuanzhu.setVisibility(View.VISIBLE);
                holder.viewGuanzhuQuxiao.setVisibility(View.GONE);
            }
        }

        holder.viewGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    mContext.startActivity(new Intent(mContext, LoginUI.class));//跳转登录
                    return;
                }
                // The last argument selects the action, 1 here and 0 from the other button; the id
                // is sent as a string.
                hospitalDoctorP.focusDoctor(0, item.getId() + "", 1);
            }
        });
        holder.viewGuanzhuQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as the focus button, so an unfocus request is never sent without
                // a token.
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    mContext.startActivity(new Intent(mContext, LoginUI.class));//跳转登录
                    return;
                }
                hospitalDoctorP.focusDoctor(0, item.getId() + "", 0);
            }
        });

        // With no hospital object both the logo and name views are hidden; otherwise both are
        // shown again, since a recycled holder may have hidden them.
        if (item.getHospital() != null) {
            holder.ivHospital.setVisibility(View.VISIBLE);
            holder.tvHospitalName.setVisibility(View.VISIBLE);
            String url = item.getHospital().getLogo();
            holder.ivHospital.setTag(R.id.imageid, url);
            // The tag is set just before this check and compared by reference, so a null logo URL
            // takes the else branch, which clears the recycled image through a null load.
            if (holder.ivHospital.getTag(R.id.imageid) != null && url == holder.ivHospital.getTag(R.id.imageid)) {
                Glide.with(mContext).load(url).into(holder.ivHospital);
            } else {
                Glide.with(mContext).load((String) null).into(holder.ivHospital);
            }
            holder.tvHospitalName.setText(item.getHospital().getName());
        } else {
            holder.ivHospital.setVisibility(View.GONE);
            holder.tvHospitalName.setVisibility(View.GONE);
        }
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife against the item layout.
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
        com.zhy.view.flowlayout.FlowLayout flLabel;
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
            // Binds the fields at creation, so they are set before convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
