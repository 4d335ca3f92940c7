/*
 * Lists the shops of an order being confirmed, one row per PayShopBean. Each row's prepareData
 * builds two nested vertical lists, the shop's skus through OrderGoodAdapter and its gifts through
 * OrderCartGiftAdapter, both given the parent adapter's activity. It then fills jeCtv, yfCtv,
 * yhCtv (with a minus sign) and yfjCtv from payMoney, freightMoney, delMoney and totalMoney, each
 * rounded half up to two places. An extra sfCtv row appears only for some beans.
 */
package com.lannevan.yiling.adapter.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.PayShopBean;

import java.math.BigDecimal;

/**
 * 订单提交处
 *
 * @param <T>
 */

public class OrderConfirmAdapter<T extends PayShopBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context cxt, int viewType) {
        View itemView = LayoutInflater.from(cxt).inflate(R.layout.view_item_orderconfirm, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new MyViewholder(itemView);
    }

    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.sku_rv)
        RecyclerView skuRv;
        @BindView(R.id.gift_rv)
        RecyclerView giftRv;
        @BindView(R.id.je_ctv)
        CommonTextView jeCtv;
        @BindView(R.id.yf_ctv)
        CommonTextView yfCtv;
        @BindView(R.id.yh_ctv)
        CommonTextView yhCtv;
        @BindView(R.id.yfj_ctv)
        CommonTextView yfjCtv;
        @BindView(R.id.sf_ctv)
        CommonTextView sfCtv;

        /**
         * Holds the left label the layout gave jeCtv, read on this holder's first bind before any
         * override.
         */
        private CharSequence jeLeftText;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @SuppressLint("DefaultLocale")
        @Override
        protected void prepareData() {
            // New layout managers and adapters are made on every bind, so a recycled holder never
            // keeps the previous shop's nested adapters.
            LinearLayoutManager manager = new LinearLayoutManager(OrderConfirmAdapter.this.getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            skuRv.setLayoutManager(manager);
            OrderGoodAdapter skuAdapter = new OrderGoodAdapter();
            skuAdapter.setActivity(OrderConfirmAdapter.this.getActivity());
            skuRv.setAdapter(skuAdapter);
            // Restoring the saved label on each bind undoes a 定金 label left by an earlier shop
            // when this holder is recycled.
            if (jeLeftText == null) {
                jeLeftText = jeCtv.getLeftTextString();
            }
            jeCtv.setLeftTextString(jeLeftText);
            if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                // Only the first sku's protype is checked; a value of 7 there switches the label
                // for the whole row.
                if (bean.getSkuList().get(0).getProtype() != null && bean.getSkuList().get(0).getProtype() == 7) {
                    jeCtv.setLeftTextString("定金");
                }
                // With a null or empty sku list, setList is never called on the new adapter.
                skuAdapter.setList(bean.getSkuList());
            }

            LinearLayoutManager managerB = new LinearLayoutManager(OrderConfirmAdapter.this.getActivity());
            giftRv.setLayoutManager(managerB);
            OrderCartGiftAdapter giftAdapter = new OrderCartGiftAdapter();
            giftAdapter.setActivity(OrderConfirmAdapter.this.getActivity());
            giftRv.setAdapter(giftAdapter);
            if (bean.getGiftList() != null && bean.getGiftList().size() > 0) {
                giftAdapter.setList(bean.getGiftList());
            }


            // Each amount is rounded half up to two places, e.g. 9.5 shows as "¥9.50" and 3 as
            // "¥3.00".
            jeCtv.setRightTextString("¥" + new BigDecimal(bean.getPayMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            yfCtv.setRightTextString("¥" + new BigDecimal(bean.getFreightMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            yhCtv.setRightTextString("-¥" + new BigDecimal(bean.getDelMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            yfjCtv.setRightTextString("¥" + new BigDecimal(bean.getTotalMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));

            // Only proinfo 1 shows the sfCtv row; taxation is printed as returned, without the
            // two-place rounding used above.
            if (bean.getProinfo() == 1) {
                sfCtv.setVisibility(View.VISIBLE);
                sfCtv.setRightTextString("¥" + bean.getTaxation());
            } else {
                sfCtv.setVisibility(View.GONE);
            }

        }
    }
}
