/*
 * Fills the rows of a followed-doctors list from HospitalDoctorBean items, using one
 * item_hospital_doctor layout per row. The base adapter hands each recycled VH and its bean to
 * convert, which sets the avatar, texts, star rating and comma-separated tag chips. Each row shows
 * only its cancel button. A tap on it hands the doctor id to whatever was registered through
 * setCancalclick, while the hidden follow button would call HospitalP directly.
 */
package com.lannevan.yiling.adapter;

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

//我的关注适配器
public class FollowDoctorAdapter extends BaseQuickAdapter<HospitalDoctorBean, FollowDoctorAdapter.VH> {
    HospitalP.OnFocusUpdateListener focusUpdateListener;
    /**
     * Built from the activity passed to the constructor and shared by all rows for follow
     * requests.
     */
    HospitalP hospitalP;


    public FollowDoctorAdapter(@Nullable List<HospitalDoctorBean> data, Activity activity) {
        super(R.layout.item_hospital_doctor, data);
        hospitalP = new HospitalP(activity);
    }

    public void setFocusUpdateListener(HospitalP.OnFocusUpdateListener focusUpdateListener) {
        this.focusUpdateListener = focusUpdateListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(VH helper, HospitalDoctorBean item) {
        //被关注人
        ImageLoaderUtil.getInstance().LoadImage(item.getPhoto(), helper.ivAvatar);
        helper.tvName.setText(item.getName());
        helper.tvZhicheng.setText(HospitalDoctorPositionEnum.getPositionName(item.getPosition()));
        helper.tvShuoming.setText(item.getIntro());
        helper.star.setStarMark(item.getScore());
        // Rows are recycled, so the chips of the previous bean must be cleared before new ones are
        // added, or they would pile up.
        helper.flLabel.removeAllViews();
        String label = item.getProfessional();
        if (!TextUtils.isEmpty(label)) {
            // Tags arrive as one comma-joined string, so "a,b" yields two chips. String.split
            // drops trailing empty pieces but keeps inner ones, so "a,,b" adds a blank chip.
            String[] labels = label.split(",");
            for (String s : labels) {
                // The chip layout is inflated against the flow layout to get its layout params but
                // is not attached, because addView attaches it on the next lines.
                View view = mLayoutInflater.inflate(R.layout.item_hoapital_label, helper.flLabel, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(s);
                helper.flLabel.addView(view);
            }
        }
        helper.tvVisitNum.setText("" + item.getServiceCount());
        // Visibility and listeners are set on every bind because a recycled row keeps whatever the
        // last bean set.
        helper.viewGuanzhu.setVisibility(View.GONE);
        helper.viewGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关注
                hospitalP.focusUpdate("0", "" + item.getId(), "0");
            }
        });
        helper.viewGuanzhuQuxiao.setVisibility(View.VISIBLE);
        helper.viewGuanzhuQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered callback the tap does nothing. The id sent is that of the
                // bean captured at bind time.
                if (onCancalclick != null) {
                    onCancalclick.setonCancalclick(item.getId());
                }
            }
        });
    }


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

    private OnCancalclick onCancalclick;
    public void setCancalclick (OnCancalclick onCancalclick){
        this.onCancalclick=onCancalclick;
    }
    /**
     * Receives the doctor id when a row's cancel button is tapped; the adapter itself sends no
     * request for it.
     */
    public  interface OnCancalclick{
        void setonCancalclick(int  id);
    }
}
