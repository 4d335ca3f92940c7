/*
 * Binds HospitalKpBean questions into item_hospital_luntan rows for the xrecyclerview
 * BaseRecyclerAdapter, showing the same content as HospitalKpAdapter: title, view count, first
 * image, and the answer's text, counts and doctor. loadView creates a ViewHolder whose
 * reflectionView binds the annotated fields to the row's views. prepareData fills those views from
 * the holder's bean, casting it to HospitalKpBean on each use. Unlike HospitalKpAdapter, a missing
 * doctor or answer hides the avatar instead of clearing its image.
 */
package com.lannevan.yiling.adapter.hospital.kp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.AnswerUserBean;
import com.lannevan.yiling.bean.hospital.HospitalKpBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.util.List;

public class KpListAdapter<T extends HospitalKpBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating against parent without attaching keeps the row's layout params from the XML
        // and leaves adding the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hospital_luntan,parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_kan)
        TextView tv_kan;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_zan)
        TextView tv_zan;
        @BindView(R.id.tv_pinglun)
        TextView tv_pinglun;
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean headEntity) {

        }

        @Override
        protected void initFoot(BaseFootBean footEntity) {

        }

        @Override
        protected void prepareData() {
            tv_title.setText(((HospitalKpBean)bean).getQuestion());
            // Appending "" makes the count a String; TextView.setText(int) would treat the number
            // as a string resource id.
            tv_kan.setText(((HospitalKpBean)bean).getWatchnum()+"");

            String imgs = ((HospitalKpBean)bean).getImgs();
            // imgs is a JSON array of strings; only the first is shown and an empty array hides
            // the view, as does a null imgs.
            if (imgs != null) {
                List<String> images = JSONObject.parseArray(imgs, String.class);
                if (images.size()>0){
                    // Set to VISIBLE again because an earlier bind of this holder may have hidden
                    // it.
                    iv_img.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.getInstance().LoadImage(images.get(0).toString(), iv_img);
                }else{
                    iv_img.setVisibility(View.GONE);
                }
            }else{
                iv_img.setVisibility(View.GONE);
            }
            if (((HospitalKpBean)bean).getAnswer()!=null){
                tv_content.setText(((HospitalKpBean)bean).getAnswer().getAnswer());
                tv_zan.setText(((HospitalKpBean)bean).getAnswer().getLikenum()+"");
                tv_pinglun.setText(((HospitalKpBean)bean).getAnswer().getCommentnum()+"");

                AnswerUserBean doctor = ((HospitalKpBean)bean).getAnswer().getDoctor();
                if (doctor!=null){
                    tv_name.setText(doctor.getName());
                    ImageLoaderUtil.getInstance().LoadCircleImage(doctor.getPhoto(), iv_avatar);
                    // Visibility is restored here because the no-doctor and no-answer branches
                    // hide the avatar.
                    iv_avatar.setVisibility(View.VISIBLE);
                }else{
                    tv_name.setText("");
                    iv_avatar.setVisibility(View.GONE);
                }
            }else{
                // With no answer, the counts read "0" and the texts are emptied so a recycled
                // holder shows nothing from an earlier answer.
                tv_zan.setText("0");
                tv_pinglun.setText("0");
                tv_content.setText("");
                tv_name.setText("");
                iv_avatar.setVisibility(View.GONE);
            }

        }
    }
}
