package com.lannevan.yiling.adapter.mall;

import com.lannevan.yiling.bean.main.SkuListBean;

/**
 * 购物车活动商品：选中、数量增减、跳转详情与 OrderGoodAdapter 相同
 */
public class CartGoodAdapter<T extends SkuListBean> extends OrderGoodAdapter<T> {
}
