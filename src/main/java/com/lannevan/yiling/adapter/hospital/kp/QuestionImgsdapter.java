/*
 * Shows a list of image path strings with no click or edit handling. loadView inflates
 * item_hospital_question_img and wraps it in a ViewHolder, whose prepareData passes the holder's
 * bean straight to ImageLoaderUtil.LoadRadianImage for iv_question.
 */
package com.lannevan.yiling.adapter.hospital.kp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class QuestionImgsdapter<T extends String> extends BaseRecyclerAdapter {
    public interface ImagePick{
        void pickImage();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // With a null root the inflated view has no layout params, so full width and wrap-content
        // height are set before it is returned.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hospital_question_img,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_question)
        ImageView iv_question;

        public ViewHolder(View view) {
            super(view);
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
            // The third argument, 5, is passed as is; KpImgsdapter uses 8 and 10 in the same call.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean, iv_question,5);
        }
    }

}
