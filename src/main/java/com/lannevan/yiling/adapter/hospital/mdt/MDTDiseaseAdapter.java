/*
 * Binds each disease bean to a checkbox row that shows its name and is checked when the bean's
 * status is true. A click that leaves the box checked is passed to the listener registered through
 * setOnItemCheckedListener, with the bean and the row's position. The adapter never writes status
 * back, so the listener must update the data and refresh the rows.
 */
package com.lannevan.yiling.adapter.hospital.mdt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.MDT.MDTDiseaseBean;

import java.util.List;

public class MDTDiseaseAdapter extends BaseQuickAdapter<MDTDiseaseBean, BaseViewHolder> {

    private Context context;

    public MDTDiseaseAdapter(@Nullable Context context, List<MDTDiseaseBean> mDTDiseaseBeans) {
        super(R.layout.item_hospital_huizhen_keshi, mDTDiseaseBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MDTDiseaseBean item) {
        BLCheckBox tv = (BLCheckBox) helper.getView(R.id.tv);
        tv.setText(item.getName());
        if (item.isStatus()) {
            tv.setChecked(true);
        } else {
            tv.setChecked(false);
        }
        if (item.isStatus()) {
            tv.setClickable(false);
        } else {
            tv.setClickable(true);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles its state before the click listener runs, so this reads the
                // new state, and a click that unchecks the box reports nothing.
                if (tv.isChecked()) {
                    if (onItemCheckedListener != null) {
                        // The position is read at click time, so it follows inserts or removals
                        // made after the row was bound.
                        onItemCheckedListener.OnItemChecked(item, true, helper.getAdapterPosition());
                    }
                }
            }
        });
    }


    private OnItemCheckedListener onItemCheckedListener;

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    //接口回调选中的疾病
    public interface OnItemCheckedListener {
        void OnItemChecked(MDTDiseaseBean bean, boolean bj, int location);
    }
}
