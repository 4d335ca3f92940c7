/*
 * RoomView that shows the stages of a lottery game inside the fl_content container: a start page
 * added during init, an opening page, and a result page. Each stage view is created on first use
 * and reused afterward. isAdd records 0 while the start page was the last one added and 1 after
 * the opening or result page. When the opening animation ends, the container is cleared and the
 * result page is added. The opening and result pages are added at full screen width and height.
 */
package com.lannevan.yiling.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.widget.GameResultView;
import com.lannevan.yiling.ui.live.widget.LiveCreateLotteryGameView;
import com.lannevan.yiling.ui.live.widget.LiveCreateOpenLotteryGameView;

/**
 * @描述: 开奖View
 */
public class LotteryGameView extends RoomView {

    private LinearLayout mLiveRedLl;
    private FrameLayout mFlContent;
    // 红包游戏开始页
    private LiveCreateLotteryGameView mLiveCreateLotteryGameView;
    // 红包游戏开奖页
    private LiveCreateOpenLotteryGameView mLiveCreateOpenLotteryGameView;
    // 红包游戏结果页
    private GameResultView mGameResultView;
    /**
     * 0=开始页 1=开奖页或结果页
     */
    private int isAdd = 0;

    private View rootView;

    public LotteryGameView(Context context) {
        super(context);
    }

    public LotteryGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LotteryGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_live_red_envelope;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        // The container must be looked up before createLiveGameView, which adds the start page
        // into it.
        mFlContent = (FrameLayout) findViewById(R.id.fl_content);
        createLiveGameView();
    }
    /**
     * 创建开始游戏界面
     */
    public void createLiveGameView() {

        // Created once; its game click listener is set but does nothing.
        if (mLiveCreateLotteryGameView == null) {
            mLiveCreateLotteryGameView = new LiveCreateLotteryGameView(getContext());
            mLiveCreateLotteryGameView.setGameClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        isAdd = 0;
        // fl_content is not cleared here; only the opening page's endAnimation clears it.
        mFlContent.addView(mLiveCreateLotteryGameView);
    }

    /***
     * 开始抽奖页面
     */
    public void createLiveGameOpenView() {
        if (mLiveCreateOpenLotteryGameView == null) {
            // An anonymous subclass hooks endAnimation; rewardValue is not used.
            mLiveCreateOpenLotteryGameView = new LiveCreateOpenLotteryGameView(getContext()) {
                @Override
                public void endAnimation(int rewardValue) {
                    // Clearing first detaches the opening page so the result page is the only
                    // child.
                    mFlContent.removeAllViews();
                    // 显示开奖页面 游戏结束页
                    GameResultView();
                }
            };
        }
        isAdd = 1;
        // The size comes from LiveViewUtils' screen width and height, so the page covers the whole
        // screen regardless of the container's size.
        mFlContent.addView(mLiveCreateOpenLotteryGameView, LiveViewUtils.getScreenWidth(getContext()), LiveViewUtils.getScreenHeight(getContext()));
    }

    /**
     * 奖励展示页面
     */
    public void GameResultView() {
        // Reuses the earlier result view if one exists.
        if (mGameResultView == null) {
            mGameResultView = new GameResultView(getContext());
        }
        isAdd = 1;
        mFlContent.addView(mGameResultView, LiveViewUtils.getScreenWidth(getContext()), LiveViewUtils.getScreenHeight(getContext()));
    }
}
