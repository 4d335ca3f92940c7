/*
 * Lists HospitalPatientBean records in item_hospital_person rows. It tracks one selected row apart
 * from the server's isdefault flag. convert writes each field, with a placeholder for empty
 * values. It then picks the checked or unchecked icon from selectPosition, which starts at -1 and
 * takes the first bound row whose isdefault is 1. Tapping the icon moves selectPosition and
 * rebinds every row. Checking the set-default box reports the row position through
 * OnClickToSetDefaultPatient, while the delete button calls HospitalPatientP.deletePatient
 * directly.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.presenter.hospital.HospitalPatientP;
import com.lannevan.yiling.utils.StringUtils;
import com.lannevan.yiling.utils.TimeUtils;

import java.util.List;

public class HospitalPatientAdapter extends BaseQuickAdapter<HospitalPatientBean, HospitalPatientAdapter.VH> {
    /**
     * -1 means no row is selected; once convert or a tap sets it, nothing in this adapter sets it
     * back to -1.
     */
    private int selectPosition = -1;
    /**
     * Receives delete requests straight from each row's delete button.
     */
    private HospitalPatientP patientP;

    public HospitalPatientAdapter(@Nullable List<HospitalPatientBean> data, HospitalPatientP patientP) {
        super(R.layout.item_hospital_person, data);
        this.patientP = patientP;
    }

    /**
     * Implemented by the host to act on a row whose set-default box became checked; it receives
     * the adapter position, not the patient id.
     */
    public interface OnClickToSetDefaultPatient {
        void OnClickSetDefault(int position);
    }

    private OnClickToSetDefaultPatient onClickToSetDefaultPatient;

    public void setOnClickToSetDefaultPatient(OnClickToSetDefaultPatient onClickToSetDefaultPatient) {
        this.onClickToSetDefaultPatient = onClickToSetDefaultPatient;
    }

    /**
     * Lets the host read which row shows the checked icon, or -1 if none has been seeded or
     * tapped.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(VH helper, HospitalPatientBean item) {
        //姓名
        if (!TextUtils.isEmpty(item.getName())) {
            helper.tvName.setText(item.getName());
        } else {
            helper.tvName.setText("暂无数据");
        }
        //年龄
        if (!TextUtils.isEmpty(item.getBirthday())) {
            // The age text is whatever TimeUtils.getAgeByBirthday returns for the raw birthday
            // string; an empty birthday shows the placeholder instead.
            helper.tvAge.setText(TimeUtils.getAgeByBirthday(item.getBirthday()));
        } else {
            helper.tvAge.setText("暂无数据");
        }
        //性别
        if (!TextUtils.isEmpty(item.getSex())) {
            // getSex turns "1" or "2" into a label and any other non-empty code into 未知.
            helper.tvSex.setText(getSex(item.getSex()));
        } else {
            helper.tvSex.setText("暂无数据");
        }
        //是否默认
        helper.tvDefault.setVisibility(item.getIsdefault() == 1 ? View.VISIBLE : View.GONE);
        //身份证号
        helper.tvCardNo.setText(StringUtils.hideCardNo(item.getCerno()));
        //联系方式
        helper.tvPhone.setText(item.getPhone());

        // Example: rows 0 to 2 have isdefault 0, 1, 1 and nothing is selected; binding row 1 sets
        // selectPosition to 1, and binding row 2 then leaves it alone.
        if (selectPosition == -1) {
            if (item.getIsdefault() == 1) {
                selectPosition = helper.getAdapterPosition();
            }
        }

        if (selectPosition == helper.getAdapterPosition()) {
            helper.cbDefault.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_hospital_checked));
        } else {
            helper.cbDefault.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_hospital_unchecked));
        }
        // The position is stored when the row is bound, so the click handler uses the bind-time
        // position without asking the holder again.
        helper.cbDefault.setTag(helper.getAdapterPosition());
        helper.cbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = (int) v.getTag();
                // A full rebind is needed so the previously checked row redraws with the unchecked
                // icon.
                notifyDataSetChanged();
            }
        });

        // viewDefault shows only for patients who are not yet default, so a default patient has no
        // set-default control.
        helper.viewDefault.setVisibility(item.getIsdefault() != 1 ? View.VISIBLE : View.GONE);

        //为了实现item复用，让checkbox不复用，所以先移除监听器，设置值后。再加上点击事件
        helper.cbSetDefault.setOnCheckedChangeListener(null);
        helper.cbSetDefault.setChecked(item.getIsdefault() == 1);
        helper.cbSetDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking does nothing; only a change to checked is reported.
                if (isChecked) {
                    if (onClickToSetDefaultPatient != null) {
                        //判断recycleview是否是在属于刷新状态
                        if(getRecyclerView().isComputingLayout()){
                            // Posting runs the callback after the current layout pass, because a
                            // callback that changed adapter data during layout would make
                            // RecyclerView throw IllegalStateException. The position is read when
                            // the runnable runs.
                            getRecyclerView().post(new Runnable() {
                                @Override
                                public void run() {
                                    onClickToSetDefaultPatient.OnClickSetDefault(helper.getAdapterPosition());
                                }
                            });
                        }else{
                            onClickToSetDefaultPatient.OnClickSetDefault(helper.getAdapterPosition());
                        }
                    }
                }
            }
        });

        // The tag holds the item's id, not its position. deletePatient therefore receives that
        // id.
        helper.tvDelete.setTag(item.getId());
        helper.tvDelete.setOnClickListener(v -> {
            // The cast needs the tag to be an Integer; the adapter itself does not remove the row
            // or refresh after this call.
            patientP.deletePatient((int) v.getTag());
        });
    }


    /**
     * The match is exact and case-sensitive: "1" gives 男, "2" gives 女, anything else 未知. convert
     * passes only non-empty values, and a switch on a null String would throw.
     */
    private String getSex(String sex) {
        switch (sex) {
            case "1":
                return "男";
            case "2":
                return "女";
            default:
                return "未知";
        }
    }

    /**
     * Holder whose fields ButterKnife.bind fills in the constructor, so they are set before
     * convert runs.
     */
    static class VH extends BaseViewHolder {
        @BindView(R.id.rootView)
        LinearLayout rootView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_default)
        BLTextView tvDefault;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_card_no)
        TextView tvCardNo;
        @BindView(R.id.cb_default)
        ImageView cbDefault;
        @BindView(R.id.view_default)
        LinearLayout viewDefault;
        @BindView(R.id.cb_set_default)
        BLCheckBox cbSetDefault;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
