/*
 * Lists saved addresses, each row showing a name, a phone number, a full address built from four
 * parts and a default marker. VH receives its views through ButterKnife in its constructor.
 * convert uses those bound fields directly instead of looking views up by id on every bind.
 */
package com.lannevan.yiling.adapter.hospital;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalAddressBean;

import java.util.List;

public class HospitalAddressAdapter extends BaseQuickAdapter<HospitalAddressBean, HospitalAddressAdapter.VH> {

    public HospitalAddressAdapter(@Nullable List<HospitalAddressBean> data) {
        super(R.layout.item_hospital_address, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(VH helper, HospitalAddressBean item) {
        helper.tv_userName.setText(item.getUsername());
        helper.tv_userPhone.setText(item.getPhone());
        // The four parts are joined by single spaces, so parts A, B, C and D give "A B C D".
        String address = item.getPname() + " " + item.getCname() + " " + item.getAname() + " " + item.getAddress();
        helper.tv_address.setText(address);
        // Only 0 hides the marker and any other value shows it. Both branches set visibility so a
        // reused row does not keep the previous row's state.
        if (item.getIsdefault() == 0) {
            helper.tv_isdDefault.setVisibility(View.GONE);
        } else {
            helper.tv_isdDefault.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated
     * HospitalAddressAdapter$VH_ViewBinding.
     */
    static class VH extends BaseViewHolder {

        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_userPhone)
        TextView tv_userPhone;
        @BindView(R.id.tv_isdDefault)
        TextView tv_isdDefault;
        @BindView(R.id.tv_address)
        TextView tv_address;


        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
