package com.lannevan.yiling.adapter.mall;

import com.lannevan.yiling.bean.main.GiftListBean;

/**
 * 购物车活动赠品：与提交处赠品条目相同
 */
public class CartGiftAdapter<T extends GiftListBean> extends OrderCartGiftAdapter<T> {
}
