/*
 * Shows an order's images in a RecyclerView, one row per image string. loadView inflates a row and
 * wraps it in MyViewHolder, whose iv_ico field ButterKnife fills. prepareData hands the bound
 * string to ImageLoaderUtil to load into that view.
 */
package com.lannevan.yiling.adapter.hospital.order;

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

/**
 * 订单图片列表适配器
 */
public class ImgsListAdapter<T extends String> extends BaseRecyclerAdapter<T> {

    /**
     * A null parent at inflation means the row's layout params are set by hand: full width (-1)
     * and wrapped height (-2).
     */
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hospital_order_img, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new MyViewHolder(view);
    }
    /**
     * Only the body rows do work; the head and foot hooks are empty.
     */
    public class MyViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void initHead(BaseHeadBean headBean) {
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view );
        }
        @Override
        protected void prepareData() {
            // The bound string is passed to the loader as the image source, with 8 given as the
            // corner-radius argument of LoadRadianImage.
            ImageLoaderUtil.getInstance().LoadRadianImage( bean.toString() ,iv_ico, 8);
        }
        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
