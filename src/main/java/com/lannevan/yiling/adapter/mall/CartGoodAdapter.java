/*
 * Extends the order goods list for the shopping cart: it keeps the parent holder's binding of a
 * SkuListBean row and adds cart actions on top. loadView builds a CartViewholder from
 * view_item_cart_good; prepareData first runs the inherited binding, then routes cover and name
 * taps to a detail call, spec taps to a spec popup whose confirmation updates the cart, and the
 * delete button to a cart removal, all through the CartUtils singleton.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.pop.CommoditySpecificationsPopUtil;
import com.lannevan.yiling.utils.CartUtils;

/**
 * 购物车活动商品：选中、数量增减与 OrderGoodAdapter 相同；点名称或图片进详情，点规格弹框修改，左滑删除
 */
public class CartGoodAdapter<T extends SkuListBean> extends OrderGoodAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int i) {
        // Inflating with a null root drops the layout root's own layout params, so the next line
        // sets full width and wrap-content height explicitly.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_item_cart_good, null);
        layout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CartViewholder(layout);
    }

    public class CartViewholder extends MyViewholder {

        public CartViewholder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            // Runs the inherited binding first; the listeners below are then set on views that
            // binding has already filled.
            super.prepareData();
            // Cover and name share this one listener, which passes protype, skuid, sskuid and
            // actid as strings.
            View.OnClickListener detail = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CartUtils.getInstance().goodBClick(bean.getProtype() + "", bean.getSkuid() + "", bean.getSskuid() + "", bean.getActid() + "");
                }
            };
            iv_cover.setOnClickListener(detail);
            tv_name.setOnClickListener(detail);
            tv_goodSpecs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh popup is built per tap and given the bean; only its confirmation
                    // callback sends shopcartproid and sskuid to goodSpecsClick, reading sskuid
                    // when the callback fires.
                    CommoditySpecificationsPopUtil popUtil = new CommoditySpecificationsPopUtil(view, getActivity());
                    popUtil.setValuesData(bean);
                    popUtil.setOnCSPopSuListener(new CommoditySpecificationsPopUtil.CSPopSu() {
                        @Override
                        public void getCSPopSu() {
                            CartUtils.getInstance().goodSpecsClick(bean.getShopcartproid() + "", bean.getSskuid() + "");
                        }
                    });
                    popUtil.showAtLocation();
                }
            });
            itemView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CartUtils.getInstance().deleteCartId(bean.getShopcartproid() + "");
                }
            });
        }
    }
}
