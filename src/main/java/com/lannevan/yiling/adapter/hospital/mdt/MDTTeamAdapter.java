/*
 * Fills each team row with a logo, name, detail text and intro taken from a team bean, and loads
 * the logo through GlideUtils.loadRoundUrl with the context passed to the constructor.
 */
package com.lannevan.yiling.adapter.hospital.mdt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamBean;
import com.lannevan.yiling.utils.GlideUtils;

import java.util.List;

public class MDTTeamAdapter extends BaseQuickAdapter<MDTTeamBean, BaseViewHolder> {

    private Context context;

    public MDTTeamAdapter(@Nullable Context context, List<MDTTeamBean> mDTTeamBeans) {
        super(R.layout.item_hospital_huizhen_mdt1_tuandui, mDTTeamBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MDTTeamBean item) {
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_hopital = (TextView) helper.getView(R.id.tv_hospital);
        TextView tv_keshi = (TextView) helper.getView(R.id.tv_keshi);
        TextView tv_desc = (TextView) helper.getView(R.id.tv_desc);
        ImageView img_tips = (ImageView) helper.getView(R.id.img_tips);

        // The views are looked up before this check, so a null item returns early and leaves a
        // recycled row showing what it last displayed.
        if (item == null) {
            return;
        }

        GlideUtils.loadRoundUrl(context, item.getLogo(), 2, iv_img);
        tv_name.setText(item.getName());
        // The hospital view and the department view are both set from getDetail().
        tv_hopital.setText(item.getDetail());
        tv_keshi.setText(item.getDetail());
        tv_desc.setText(item.getIntro());
    }
}
