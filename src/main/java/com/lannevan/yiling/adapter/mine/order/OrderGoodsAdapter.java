/*
 * Renders product rows for order details: an image loaded through DataFlageUtil.getImgUrl with an
 * empty_photo placeholder, the name, the spec value, the price prefixed with "¥", and the count
 * prefixed with "x". OrderSaleGoodsAdapter extends this class without changes, so these rows are
 * used for after-sale details too. Each bind reads only the holder's bean.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.ProsBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 订单详情商品
 */
public class OrderGoodsAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_goods_mhm, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow list order.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView ivImg;
        TextView tvName;
        TextView tvSpecs;
        TextView tvPrice;
        TextView tvCount;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ivImg = view.findViewById(R.id.iv_img);
            tvName = view.findViewById(R.id.tv_name);
            tvSpecs = view.findViewById(R.id.tv_specs);
            tvPrice = view.findViewById(R.id.tv_price);
            tvCount = view.findViewById(R.id.tv_count);
        }

        @Override
        protected void prepareData() {
            // Uses LoadImage with the empty_photo placeholder, which gives square corners unlike
            // the rounded loads in the other adapters.
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), bean.getProimg()), ivImg, R.mipmap.empty_photo);
            tvName.setText(bean.getProname());
            // The spec value is shown as it is, without a label.
            tvSpecs.setText(bean.getSpecsvalue());
            // The price is formatted by DataFlageUtil.doubleToString, and only the "¥" prefix is
            // added here.
            tvPrice.setText("¥" + DataFlageUtil.doubleToString(bean.getProprice()));
            // For example, a count of 2 shows as "x2".
            tvCount.setText("x" + bean.getProcount());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
