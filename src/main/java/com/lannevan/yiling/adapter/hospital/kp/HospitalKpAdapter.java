/*
 * Binds HospitalKpBean questions into item_hospital_luntan rows for a BaseQuickAdapter. convert
 * fills the title and view count, shows the first image from the question's JSON image list, and
 * fills in the answer text, the like and comment counts, and the answering doctor's name and round
 * avatar. Each branch sets every view it uses, so a recycled row does not carry over text or
 * images from an earlier item.
 */
package com.lannevan.yiling.adapter.hospital.kp;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.AnswerUserBean;
import com.lannevan.yiling.bean.hospital.HospitalKpBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HospitalKpAdapter extends BaseQuickAdapter<HospitalKpBean, BaseViewHolder> {
    public HospitalKpAdapter(List<HospitalKpBean> data) {
        super(R.layout.item_hospital_luntan, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HospitalKpBean item) {
        helper.setText(R.id.tv_title,item.getQuestion());
        helper.setText(R.id.tv_kan,item.getWatchnum()+"");

        String imgs = item.getImgs();
        if (imgs != null) {
            // imgs holds a JSON array of strings: for ["a.jpg","b.jpg"] only a.jpg is loaded,
            // while [] or a null imgs hides iv_img.
            List<String> images = JSONObject.parseArray(imgs, String.class);
            if (images.size()>0){
                helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().LoadImage(images.get(0).toString(), (ImageView) helper.getView(R.id.iv_img));
            }else{
                helper.getView(R.id.iv_img).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.iv_img).setVisibility(View.GONE);
        }

        // With no answer, the texts are blanked, the avatar image is cleared and both counters
        // read "0", so the row shows as unanswered.
        if (item.getAnswer()!=null){
            helper.setText(R.id.tv_content,item.getAnswer().getAnswer());
            helper.setText(R.id.tv_zan,item.getAnswer().getLikenum()+"");
            helper.setText(R.id.tv_pinglun,item.getAnswer().getCommentnum()+"");

            AnswerUserBean doctor = item.getAnswer().getDoctor();
            if (doctor!=null){
                helper.setText(R.id.tv_name,doctor.getName());
                ImageLoaderUtil.getInstance().LoadCircleImage(doctor.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
            } else {
                // Clearing the drawable keeps a recycled row from showing the previous doctor's
                // avatar.
                helper.setText(R.id.tv_name,"");
                ((ImageView) helper.getView(R.id.iv_avatar)).setImageDrawable(null);
            }
        }else{
            helper.setText(R.id.tv_content,"");
            helper.setText(R.id.tv_name,"");
            ((ImageView) helper.getView(R.id.iv_avatar)).setImageDrawable(null);
            helper.setText(R.id.tv_zan,"0");
            helper.setText(R.id.tv_pinglun,"0");
        }

    }
}
