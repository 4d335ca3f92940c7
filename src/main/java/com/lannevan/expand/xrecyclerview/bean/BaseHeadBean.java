package com.lannevan.expand.xrecyclerview.bean;

import java.io.Serializable;

/**
 * 列表头部数据，交给 BaseViewHolder.initHead
 */
public class BaseHeadBean implements Serializable {
}
