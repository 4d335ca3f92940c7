/*
 * Room overlay holding a single lottery-game image whose tap handling is supplied by the caller
 * through setGameClickListener.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.RoomView;

public class LiveCreateLotteryGameView extends RoomView {

    private View mLotteryGameIv;

    public LiveCreateLotteryGameView(Context context) {
        super(context);
    }

    public LiveCreateLotteryGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCreateLotteryGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_lottery_game;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mLotteryGameIv = findViewById(R.id.lottery_game_iv);
    }

    /**
     * Needs onBaseInit to have found the image view first; each call replaces the listener set
     * before it.
     */
    public void setGameClickListener(OnClickListener gameClickListener) {
        mLotteryGameIv.setOnClickListener(gameClickListener);
    }

}
