/*
 * Listener for sideways refresh, with one method for the left edge and one for the right.
 */
package com.lannevan.yiling.widget.refresh;

/**
 * 横向刷新回调：从左侧拉出、从右侧拉出
 */
public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
