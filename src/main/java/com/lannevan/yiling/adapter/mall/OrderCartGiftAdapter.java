/*
 * Lists the gifts of an order being confirmed as rows of a base recycler adapter. loadView
 * inflates one row per item, the holder binds its views in reflectionView, and prepareData fills
 * it from bean, the current GiftListBean, choosing one of two row styles by its type. Head and
 * foot beans are ignored.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 购物车提交处 赠品
 *
 * @param <T>
 */

public class OrderCartGiftAdapter<T extends GiftListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context cxt, int viewType) {
        View itemView = LayoutInflater.from(cxt).inflate(R.layout.view_item_order_cart_gift, null);
        // Inflating with a null parent leaves the row without layout params, so they are set here:
        // -1 fills the width and -2 wraps the height.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new MyViewholder(itemView);
    }

    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_count)
        TextView tv_count;

        @BindView(R.id.gift_ll)
        LinearLayout giftLl;
        @BindView(R.id.gift_name_tv)
        TextView giftNameTv;
        @BindView(R.id.gift_num_tv)
        TextView giftNumTv;
        @BindView(R.id.gift_ll_b)
        LinearLayout giftLlB;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // The annotated fields stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {

            // A null or 0 type shows the text-only row: name Mug and count 2 give "[赠品]Mug" and
            // "x2". Both styles live in the same item, so each branch sets both visibilities for
            // recycled holders.
            if (bean.getType() == null || bean.getType() == 0) {
                giftLl.setVisibility(View.GONE);
                giftLlB.setVisibility(View.VISIBLE);
                giftNameTv.setText("[赠品]" + bean.getName());
                giftNumTv.setText("x" + bean.getCount());
            } else {
                // Any other type shows the image row with the bare count, e.g. "2"; getImgUrl
                // builds the URL from img using the activity, and empty_photo is passed to the
                // loader alongside it.
                giftLl.setVisibility(View.VISIBLE);
                giftLlB.setVisibility(View.GONE);

                String imgUrl = DataFlageUtil.getImgUrl(OrderCartGiftAdapter.this.getActivity(), bean.getImg());
                ImageLoaderUtil.getInstance().LoadImage(imgUrl, iv_cover, R.mipmap.empty_photo);
                tv_name.setText(bean.getName());
                tv_count.setText(bean.getCount() + "");
            }
        }
    }
}
