/*
 * Binds each hospital bean to a row that shows its logo and a horizontal nested list of its
 * doctors. Every bind builds a new layout manager and a new CommonAdapter over
 * item.getDoctorList(), so a recycled row is fully replaced with the current hospital's doctors.
 * Tapping a doctor starts DoctorDetailUI, using the context passed to the constructor, and puts
 * that doctor's id under the "detailsId" extra.
 */
package com.lannevan.yiling.adapter.hospital.mdt;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalBean;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MdtZhongyiMainUiAdapter extends BaseQuickAdapter<MDTZhongyiHospitalBean, BaseViewHolder> {

    private Context context;

    public MdtZhongyiMainUiAdapter(@Nullable Context context, List<MDTZhongyiHospitalBean> mdtZhongyiHospitalBeans) {
        super(R.layout.item_hospital_huizhen_mdt2_tuandui, mdtZhongyiHospitalBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MDTZhongyiHospitalBean item) {
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        RecyclerView rv_doctor = (RecyclerView) helper.getView(R.id.rv_doctor);

        //图片
        Glide.with(context)
                .load(item.getLogo())
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_hospital_hospital_bian)
                )
                .into(iv_img);

        // mContext is the context that BaseQuickAdapter keeps for itself, while the Glide calls
        // and startActivity use the context field given to the constructor.
        rv_doctor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        CommonAdapter<MDTZhongyiHospitalBean.DoctorListBean> doctorListBeanCommonAdapter = new CommonAdapter<MDTZhongyiHospitalBean.DoctorListBean>(mContext, R.layout.item_hospital_mdt2_doctor, item.getDoctorList()) {
            @Override
            protected void convert(ViewHolder holder, MDTZhongyiHospitalBean.DoctorListBean doctorListBean, int position) {
                ImageView iv_avatar = holder.getView(R.id.iv_avatar);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_position = holder.getView(R.id.tv_position);
                TextView tv_keshi = holder.getView(R.id.tv_keshi);

                GlideUtils.loadRoundUrl(context, doctorListBean.getPhoto(), 2, iv_avatar);
                tv_name.setText(doctorListBean.getName());
                tv_position.setText(doctorListBean.getTitle());
                tv_keshi.setText(doctorListBean.getDeptName());
            }
        };

        doctorListBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position is the inner list's position, so it indexes the same
                // item.getDoctorList() that the inner adapter was built from. item is the hospital
                // captured when this outer row was bound.
                context.startActivity(new Intent(context, DoctorDetailUI.class).putExtra("detailsId", item.getDoctorList().get(position).getId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        rv_doctor.setAdapter(doctorListBeanCommonAdapter);

    }
}
