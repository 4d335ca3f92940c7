/*
 * Stacks one text line per onMsgPopMsg message in a vertical container, capping the stack size and
 * removing each line on its own delayed task.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.ui.live.RoomView;

/**
 * 弹幕消息：收到文本消息时显示“昵称：内容”，3 秒后移除，最多同时显示 3 条。
 */
public class RoomPopMsgView extends RoomView {

    private static final int MAX_COUNT = 3;
    private LinearLayout mContainer;

    public RoomPopMsgView(Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mContainer = new LinearLayout(getContext());
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onMsgPopMsg(IMBus msg) {
        super.onMsgPopMsg(msg);
        if (mContainer.getChildCount() >= MAX_COUNT) {
            // When full, the oldest line at index 0 goes first, so a fourth message replaces the
            // first.
            mContainer.removeViewAt(0);
        }
        final TextView tv = new TextView(getContext());
        tv.setTextColor(Color.WHITE);
        tv.setShadowLayer(2, 1, 1, Color.BLACK);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setText(msg.getName() + "：" + msg.getText());
        mContainer.addView(tv);
        // Each line gets its own runnable holding that TextView, so only that line is removed,
        // even if newer lines came later.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mContainer.removeView(tv);
            }
        }, 3000);
    }
}
