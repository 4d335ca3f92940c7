/*
 * Lists an expert's course orders, one row per ExpertOrderBean. loadView inflates the order row
 * layout for every view type and wraps it in ViewHolder, whose reflectionView binds the annotated
 * views via ButterKnife. prepareData then fills the price, expert income, course name and a
 * rounded cover image from the bean, and picks one of two status labels. Header and footer hooks
 * are left empty.
 */
package com.lannevan.yiling.adapter.mine.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.ExpertOrderBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class CourseOrderAdapter<T extends ExpertOrderBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_expert_order, parent, false));
    }

    /**
     * Returns the position as the id, so ids are tied to place in the list rather than to the
     * order itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_course_price)
        TextView tv_course_price;
        @BindView(R.id.tv_course_expertincome)
        TextView tv_course_expertincome;
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        /**
         * tv_status and tv_status1 fill the same slot; prepareData makes exactly one of them
         * visible.
         */
        @BindView(R.id.tv_status)
        BLTextView tv_status;
        @BindView(R.id.tv_status1)
        BLTextView tv_status1;
        @BindView(R.id.iv_course_cover)
        ImageView iv_course_cover;



        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        /**
         * Runs on each bind, reading the holder's current bean.
         */
        @Override
        protected void prepareData() {
            // The paid amount gets a paid prefix, while the income gets only a yuan sign. For
            // example, a paymoney of 99 shows as 实付¥99.
            tv_course_price.setText("实付¥" + bean.getPaymoney());
            tv_course_expertincome.setText("¥" + bean.getExpertincome());
            tv_course_name.setText(bean.getCourseName());
            // Loads the cover URL with a corner radius argument of 8, leaving the image loading to
            // ImageLoaderUtil.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getCourseImg(), iv_course_cover, 8);
            // Status 0 shows tv_status1 and hides tv_status; any other status does the reverse.
            // Both branches set both views, so a recycled row never keeps the previous row's
            // label.
            if (bean.getStatus()==0){
                tv_status1.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
            }else{
                tv_status1.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
            }

        }
    }
}
