package com.lannevan.yiling.ui.mine.customer;

/**
 * 客服：在线客服页面由 CustomerWebView 提供
 */
public class CustomerUI extends CustomerWebView {
}
