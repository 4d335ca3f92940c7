/*
 * Renders MyReVisitBean records as item_hospital_my_return_visit rows. Each row shows a
 * No:-prefixed code, a filled or pending state, the consult type, the doctor name and an optional
 * date. convert branches on hasVisit. Only the value 1 writes the tvHaozhuan and tvXianzhuang
 * texts and uses the blue state colour. Any other value shows 待填写 in orange. lin_sfhz and lin_xzzz
 * are hidden on both branches.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.MyReVisitBean;

import java.util.List;

public class MyReVisitAdapter extends BaseQuickAdapter<MyReVisitBean, MyReVisitAdapter.VH> {

    public MyReVisitAdapter(@Nullable List<MyReVisitBean> data) {
        super(R.layout.item_hospital_my_return_visit, data);
    }

    @Override
    protected void convert(VH helper, MyReVisitBean item) {
        helper.tvNum.setText("No："+item.getCode());

        if (item.getHasVisit()==1){ // 0-待填写、1-已填写
            helper.tvYitianxie.setText("已填写");
            helper.tvYitianxie.setTextColor(mContext.getResources().getColor(R.color.color_hospital_00a5ff));
            // isbetter 0 shows 已痊愈 and 1 shows 是; every other value, such as 2 or -1, falls to 否.
            switch (item.getIsbetter()){
                case 0:
                    helper.tvHaozhuan.setText("已痊愈");
                    break;
                case 1:
                    helper.tvHaozhuan.setText("是");
                    break;
                default:
                    helper.tvHaozhuan.setText("否");
                    break;
            }
            // The symptom text is shown as returned, with no empty check.
            helper.tvXianzhuang.setText(item.getSymptom());
            helper.lin_sfhz.setVisibility(View.GONE);
            helper.lin_xzzz.setVisibility(View.GONE);
        }else {
            helper.tvYitianxie.setText("待填写");
            helper.tvYitianxie.setTextColor(mContext.getResources().getColor(R.color.color_hospital_ffa214));
            helper.lin_sfhz.setVisibility(View.GONE);
            helper.lin_xzzz.setVisibility(View.GONE);
        }

        // Consult types 1, 2 and 3 map to three inquiry labels; any other value clears the text so
        // a reused row shows nothing stale.
        switch (item.getConsulttype()){
            case 1:
                helper.tvLeixing.setText("图文问询");
                break;
            case 2:
                helper.tvLeixing.setText("视频问询");
                break;
            case 3:
                helper.tvLeixing.setText("电话问询");
                break;
            default:
                helper.tvLeixing.setText("");
                break;
        }
        // Unlike the date, this line has no empty check; a null name shows as "null" after the
        // prefix.
        helper.tvDoctorName.setText("健康管理师："+item.getDoctorName());
        // Visibility is set on both branches so a row hidden for an empty date shows again when
        // its holder is reused for an item with a date.
        if (TextUtils.isEmpty(item.getCreatetime())){
            helper.tvDate.setVisibility(View.GONE);
        }else {
            helper.tvDate.setVisibility(View.VISIBLE);
            helper.tvDate.setText(item.getCreatetime());
        }
    }

    /**
     * A static nested class, so a holder keeps no reference to the adapter; ButterKnife.bind fills
     * its fields in the constructor.
     */
    static
    class VH extends BaseViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_yitianxie)
        TextView tvYitianxie;
        @BindView(R.id.tv_leixing)
        TextView tvLeixing;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_haozhuan)
        TextView tvHaozhuan;
        @BindView(R.id.tv_xianzhuang)
        TextView tvXianzhuang;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.lin_sfhz)
        LinearLayout lin_sfhz;
        @BindView(R.id.lin_xzzz)
        LinearLayout lin_xzzz;
        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
