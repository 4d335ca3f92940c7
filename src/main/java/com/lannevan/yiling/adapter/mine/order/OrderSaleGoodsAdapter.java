package com.lannevan.yiling.adapter.mine.order;

import com.lannevan.yiling.bean.mine.ProsBean;

/**
 * 售后订单详情商品：与订单详情商品同样的行
 */
public class OrderSaleGoodsAdapter<T extends ProsBean> extends OrderGoodsAdapter<T> {
}
