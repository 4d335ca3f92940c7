package com.lannevan.yiling.adapter.main;

import com.lannevan.yiling.bean.main.XtxxListBean;

/**
 * 交易消息：标题和时间，与系统消息同样的行。
 */
public class MessageJyxxAdapter<T extends XtxxListBean> extends MessageXtxxAdapter<T> {
}
