/*
 * Shows service centre stores with name, address and phone number from item_center_shop_ch rows.
 * Each tap reports the bound position to the adapter's listener.
 */
package com.lannevan.yiling.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.ShopCenterBean;

/**
 * 服务中心门店：名称、地址、电话。
 */
public class CenterShopAdapter<T extends ShopCenterBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_center_shop_ch, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it identifies a row slot, not a store.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvName;
        TextView tvAddress;
        TextView tvMobile;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            tvName = view.findViewById(R.id.tv_shop_name);
            tvAddress = view.findViewById(R.id.tv_shop_address);
            tvMobile = view.findViewById(R.id.tv_shop_mobile);
        }

        @Override
        protected void prepareData() {
            tvName.setText(bean.getName());
            tvAddress.setText(bean.getAddress());
            // A fixed label is prefixed to the number. A null mobile shows as the text "null"
            // after the label.
            tvMobile.setText("电话：" + bean.getMobile());
            // Replaces the click the base adapter set before prepareData. It reports the position
            // written at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }

        /**
         * Headers and footers are unused here; these empty overrides only satisfy BaseViewHolder.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
