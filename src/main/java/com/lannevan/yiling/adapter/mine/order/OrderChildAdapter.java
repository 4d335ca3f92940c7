/*
 * Shows product images only, reusing the item_order_imgs tile layout. The delete area is hidden on
 * every bind, and no click handling is attached. Each image path is turned into a loadable address
 * by DataFlageUtil.getImgUrl, using the holder's activity, before it is loaded with rounded
 * corners.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.ProsBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 订单列表多商品时横向展示商品图片
 */
public class OrderChildAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_imgs, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow list order.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_img;
        LinearLayout ll_delete;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            iv_img = view.findViewById(R.id.iv_img);
            ll_delete = view.findViewById(R.id.ll_delete);
        }

        @Override
        protected void prepareData() {
            // Hidden on every bind because this adapter attaches no delete handler. A recycled
            // tile therefore never shows a delete area.
            ll_delete.setVisibility(View.GONE);
            // getImgUrl takes the activity and the raw product image value. The result is loaded
            // with a corner radius of 8.
            ImageLoaderUtil.getInstance().LoadRadianImage(DataFlageUtil.getImgUrl(getActivity(), bean.getProimg()), iv_img, 8);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
