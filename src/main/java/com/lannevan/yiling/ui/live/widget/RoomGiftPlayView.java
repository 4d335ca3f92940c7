/*
 * Text banner that shows the gift name from each onMsgBuyGuardianSuccess message and hides it on a
 * delayed task; a newer gift replaces the text and restarts the delay.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.im.GiftBean;

/**
 * 礼物提示条：收到礼物消息时显示“送出 礼物名”，3 秒后隐藏。
 */
public class RoomGiftPlayView extends RoomView {

    private TextView mTvGift;

    private final Runnable mHideTask = new Runnable() {
        @Override
        public void run() {
            LiveViewUtils.setInvisible(mTvGift);
        }
    };

    public RoomGiftPlayView(Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mTvGift = new TextView(getContext());
        mTvGift.setTextColor(Color.WHITE);
        mTvGift.setBackgroundColor(0x80000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mTvGift.setPadding(pad, pad / 2, pad, pad / 2);
        addView(mTvGift, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
        // Starts hidden until the first gift arrives.
        LiveViewUtils.setInvisible(mTvGift);
    }

    @Override
    public void onMsgBuyGuardianSuccess(GiftBean giftBean) {
        super.onMsgBuyGuardianSuccess(giftBean);
        mTvGift.setText("送出 " + giftBean.getGiftName());
        LiveViewUtils.setVisible(mTvGift);
        // Clearing the pending hide first restarts the 3 s timer: gifts at 0 s and 2 s keep the
        // text up until 5 s.
        removeCallbacks(mHideTask);
        postDelayed(mHideTask, 3000);
    }
}
