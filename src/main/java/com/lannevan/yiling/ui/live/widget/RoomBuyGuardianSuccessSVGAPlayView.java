/*
 * Queues each GiftBean delivered through onMsgBuyGuardianSuccess and plays them one at a time in
 * arrival order on a full-size LiveSVGAPlayView. playNext starts an item only when the play view
 * is not busy, and onFinished calls it again, so the queue drains item by item.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;

import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.im.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物动画播放：收到礼物消息后排队，逐个用 LiveSVGAPlayView 播放，每个开始时回调 StartSvga。
 */
public class RoomBuyGuardianSuccessSVGAPlayView extends RoomView implements SVGAPlayLister {

    private LiveSVGAPlayView<GiftBean> mPlayView;
    private List<GiftBean> mQueue;
    private StartSvga mStartSvga;

    public interface StartSvga {
        void start();
    }

    public RoomBuyGuardianSuccessSVGAPlayView(Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mQueue = new ArrayList<>();
        mPlayView = new LiveSVGAPlayView<>(getContext());
        mPlayView.setAnimatorListener(this);
        addView(mPlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStartSvga(StartSvga startSvga) {
        this.mStartSvga = startSvga;
    }

    @Override
    public void onMsgBuyGuardianSuccess(GiftBean giftBean) {
        super.onMsgBuyGuardianSuccess(giftBean);
        mQueue.add(giftBean);
        playNext();
    }

    private void playNext() {
        // Returns while busy; the queued bean waits for onFinished.
        if (mQueue.isEmpty() || mPlayView.isBusy()) {
            return;
        }
        GiftBean bean = mQueue.remove(0);
        if (mStartSvga != null) {
            // Runs just before each item is handed to the play view.
            mStartSvga.start();
        }
        mPlayView.setMsg(bean);
    }

    @Override
    public void onFinished() {
        playNext();
    }

    /**
     * 清空等待播放的礼物并停止当前动画
     */
    public void clean() {
        mQueue.clear();
        mPlayView.stopAnimator();
    }
}
