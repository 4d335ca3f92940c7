/*
 * Adapts HospitalListBean search results to item_hospital_sreach rows through BaseQuickAdapter.
 * convert sets the name and level text and loads the logo into iv_img.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.util.List;

public class SearchHospitalAdapter extends BaseQuickAdapter<HospitalSearchBean.HospitalListBean, BaseViewHolder> {

    public SearchHospitalAdapter(@Nullable List<HospitalSearchBean.HospitalListBean> data) {
        super(R.layout.item_hospital_sreach, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalSearchBean.HospitalListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A null or empty level shows as blank text. A non-empty level is shown whole, not split
        // into tags as HospitalSearchYyAdapter does.
        helper.setText(R.id.tv_label, TextUtils.isEmpty(item.getLevel()) ? "" : item.getLevel());
        // The logo is passed to the two-argument LoadImage as given, with no URL step before it.
        ImageLoaderUtil.getInstance().LoadImage(item.getLogo(), (ImageView) helper.getView(R.id.iv_img));
    }
}
