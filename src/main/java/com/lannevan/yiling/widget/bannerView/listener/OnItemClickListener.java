/*
 * Callback that receives the position of a clicked item.
 */
package com.lannevan.yiling.widget.bannerView.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
