package com.lannevan.expand.xrecyclerview.bean;

import java.io.Serializable;

/**
 * 列表尾部数据，交给 BaseViewHolder.initFoot
 */
public class BaseFootBean implements Serializable {
}
