/*
 * Binds each doctor of a hospital detail to a row with a photo, name, title, an expandable intro,
 * a horizontal list of professional labels, and the hospital's name and logo. The hospital logo is
 * not per doctor: a single logo field, set through setLogo, is drawn on every row. It must
 * therefore be set before the rows are bound, or be followed by a refresh.
 */
package com.lannevan.yiling.adapter.hospital.mdt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalDetailBean;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MdtZyDetailDoctorListAdapter extends BaseQuickAdapter<MDTZhongyiHospitalDetailBean.DoctorListBean, BaseViewHolder> {

    private Context context;
    /**
     * Reassigned on every bind that has labels, so it only refers to the label adapter of the most
     * recently bound row.
     */
    private CommonAdapter<String> commonAdapter;
    private String logo;

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public MdtZyDetailDoctorListAdapter(@Nullable Context context, List<MDTZhongyiHospitalDetailBean.DoctorListBean> mdtZhongyiHospitalDetailBeans) {
        super(R.layout.item_hospital_mdt2_detail_doctor, mdtZhongyiHospitalDetailBeans);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MDTZhongyiHospitalDetailBean.DoctorListBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_position = helper.getView(R.id.tv_position);
        ExpandableTextView tv_intro = helper.getView(R.id.tv_intro);
        RecyclerView rv_label = helper.getView(R.id.rv_label);
        TextView tv_hos_name = helper.getView(R.id.tv_hos_name);
        ImageView iv_hospital  = helper.getView(R.id.iv_hospital);

        tv_hos_name.setText(item.getHospitalName());
        // Reads the shared logo field, which is still null if setLogo has not been called.
        GlideUtils.loadRoundUrl(context,logo,1,iv_hospital);



        // Utils.toSub turns the professional string into the label list. A null or empty result
        // takes the else branch.
        List<String> labels = Utils.toSub(item.getProfessional());
        if (labels != null && labels.size() > 0) {
            commonAdapter = new CommonAdapter<String>(context, R.layout.item_hospital_mdtzy_detail_label, labels) {
                @Override
                protected void convert(ViewHolder holder, String s, int i) {
                    TextView tv_label = holder.getView(R.id.tv_label);
                    tv_label.setText(s);
                }
            };
            // A new horizontal layout manager and adapter are built on each bind, so the labels
            // always match the current doctor.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_label.setLayoutManager(layoutManager);
            rv_label.setAdapter(commonAdapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the previous doctor's labels.
            rv_label.setAdapter(null);
        }

        tv_intro.setText(item.getIntro());
        tv_position.setText(item.getTitle());
        tv_name.setText(item.getName());
        GlideUtils.loadRoundUrl(context, item.getPhoto(), 2, iv_avatar);
    }
}
