/*
 * Lists doctors, each row showing an avatar, name, position title, intro, score stars, specialty
 * tags, service count and a follow or unfollow button. The constructor creates one HospitalP from
 * the Activity, and both buttons call its focusUpdate. setFocusUpdateListener passes the caller's
 * listener on to that same presenter. VH gets its views through ButterKnife, and convert fills
 * them for each row from the HospitalDoctorBean.
 */
package com.lannevan.yiling.adapter.hospital;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalDoctorBean;
import com.lannevan.yiling.enumer.HospitalDoctorPositionEnum;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.StarBarUtil;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class HospitalDoctorAdapter extends BaseQuickAdapter<HospitalDoctorBean, HospitalDoctorAdapter.VH> {

    HospitalP.OnFocusUpdateListener focusUpdateListener;
    HospitalP hospitalP;


    public HospitalDoctorAdapter(@Nullable List<HospitalDoctorBean> data, Activity activity) {
        super(R.layout.item_hospital_doctor, data);
        // A single presenter serves the click handlers of every row.
        hospitalP = new HospitalP(activity);
    }

    public void setFocusUpdateListener(HospitalP.OnFocusUpdateListener focusUpdateListener) {
        this.focusUpdateListener = focusUpdateListener;
        hospitalP.setOnFocusUpdateListener(focusUpdateListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(VH helper, final HospitalDoctorBean item) {
        ImageLoaderUtil.getInstance().LoadImage(item.getPhoto(), helper.ivAvatar);
        helper.tvName.setText(item.getName());
        // HospitalDoctorPositionEnum turns the numeric position into display text.
        helper.tvZhicheng.setText(HospitalDoctorPositionEnum.getPositionName(item.getPosition()));
        helper.tvShuoming.setText(item.getIntro());
        helper.star.setStarMark(item.getScore());
        // Rows are reused, so labels from the previous bind are removed before new ones are added.
        helper.flLabel.removeAllViews();
        String professional = item.getProfessional();
        if (!TextUtils.isEmpty(professional)) {
            // Tags come from a comma-separated string, so "a,b" gives two labels. An empty or null
            // string adds none. split drops trailing empty pieces, so "a,b," also gives two
            // labels, while "a,,b" gives three with an empty middle one.
            String[] profs = professional.split(",");
            for (String prof : profs) {
                // Inflating against flLabel without attaching gives the label FlowLayout's layout
                // params, and addView below then attaches it.
                View labelView = mLayoutInflater.inflate(R.layout.item_hoapital_label, helper.flLabel, false);
                TextView labelTv = labelView.findViewById(R.id.tv);
                labelTv.setText(prof);

                helper.flLabel.addView(labelView);
            }
        }

        // Joining with "" turns the count into text; an int passed straight to setText would be
        // read as a string resource id.
        helper.tvVisitNum.setText("" + item.getServiceCount());

        // Only one of the two buttons is ever visible: follow when the doctor is not followed and
        // cancel when he is.
        helper.viewGuanzhu.setVisibility(item.isHasFocus() ? View.GONE : View.VISIBLE);
        helper.viewGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is final, so the handler captures the bean from this bind, and the next
                // bind replaces the handler. The follow button sends "0" as its last argument and
                // the cancel button sends "1".
                hospitalP.focusUpdate("0", "" + item.getId(), "0");
            }
        });

        helper.viewGuanzhuQuxiao.setVisibility(item.isHasFocus() ? View.VISIBLE : View.GONE);
        helper.viewGuanzhuQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hospitalP.focusUpdate("0", "" + item.getId(), "1");
            }
        });
    }


    /**
     * ButterKnife.bind fills the annotated fields through the generated
     * HospitalDoctorAdapter$VH_ViewBinding.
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
