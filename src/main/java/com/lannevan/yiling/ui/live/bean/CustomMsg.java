package com.lannevan.yiling.ui.live.bean;

import java.io.Serializable;

/**
 * IM 自定义消息基类
 */
public class CustomMsg implements Serializable {
}
