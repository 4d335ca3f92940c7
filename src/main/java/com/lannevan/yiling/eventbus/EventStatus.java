package com.lannevan.yiling.eventbus;

/**
 * fragment刷新状态码
 */

public class EventStatus {
    /**
     * 刷新课程
     */
    public static final int REFRESH_COURSE = 100;
    /**
     * 刷新订单
     */
    public static final int REFRESH_ORDER = 101;
    /**
     * 积分商城刷新
     */
    public static final int REFRESH_POINT_ORDER = 104;

    /**
     * 登录医院成功
     */
    public static final int REFRESH_HOSPITAL_LOGIN = 105;
    /**
     * 地址成功
     */
    public static final int REFRESH_HOSPITAL_LOCATION = 106;
    /**
     * 医院模块搜索
     */
    public static final int REFRESH_HOSPITAL_SREACH = 107;

    /**
     * 商品列表订单刷新
     * 商品活动订单刷新
     */
    public static final int REFRESH_SALEORDER_DETILSA = 103;
    /**
     * 采购订单刷新
     */
    public static final int REFRESH_WZ_ORDER = 108;
}
