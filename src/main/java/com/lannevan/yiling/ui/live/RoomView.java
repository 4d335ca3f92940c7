/*
 * Base live-room view that hands IM events from EventBus to a lazily created LiveMsgBusiness,
 * which reports parsed messages back through the callback methods this class implements. Both
 * subscriber methods run on the main thread and share the single instance held in mMsgBusiness. An
 * IMBus of type 3 or 4 is handled here instead of being passed on: it closes the activity.
 */
package com.lannevan.yiling.ui.live;

import android.content.Context;
import android.util.AttributeSet;

import com.alivc.live.pusher.LogUtil;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.ui.live.bean.CustomMsgEndVideo;
import com.lannevan.yiling.ui.live.bean.CustomMsgGift;
import com.lannevan.yiling.ui.live.bean.CustomMsgLotteryGame;
import com.lannevan.yiling.ui.live.bean.CustomMsgRedEnvelope;
import com.lannevan.yiling.ui.live.bean.CustomMsgStopLive;
import com.lannevan.yiling.ui.live.bean.MsgModel;
import com.lannevan.yiling.ui.live.im.CommodityBean;
import com.lannevan.yiling.ui.live.im.GiftBean;
import com.lannevan.yiling.ui.live.im.ImBaseBean;
import com.lannevan.yiling.ui.live.msg.LiveMsgBusiness;
import com.lannevan.yiling.ui.live.widget.base.BaseView;
import com.lannevan.yiling.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomView extends BaseView implements LiveMsgBusiness.LiveMsgBusinessCallback {
    /**
     * Created on first use by getMsgBusiness rather than in the constructors, so every path to it
     * should go through that getter.
     */
    private LiveMsgBusiness mMsgBusiness;

    public RoomView(Context context) {
        super(context);
    }

    public RoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Builds the business object on the first call and registers this view as its callback before
     * returning it. There is no locking; the subscribers below are safe because both run on the
     * main thread.
     */
    public LiveMsgBusiness getMsgBusiness() {
        if (mMsgBusiness == null) {
            mMsgBusiness = new LiveMsgBusiness();
            mMsgBusiness.setBusinessCallback(this);
        }
        return mMsgBusiness;
    }

    /**
     * Receives events only while this view is registered with an EventBus. Types 3 and 4 show a
     * toast and finish the activity, and the early return keeps them from reaching the business
     * object. Any other type, such as 1, goes on to onMsgGroup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(IMBus iMBus) {
        if (iMBus.getImType() == 3 || iMBus.getImType() == 4) {
            ToastUtil.showMessage(getActivity(), "您被踢出直播间");
            getActivity().finish();
            return;
        }
        getMsgBusiness().onMsgGroup(iMBus);
    }

    /**
     * Custom IM payloads go straight to onMesGroupCustomIm with no filtering here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GroupMes(ImBaseBean imBaseBean) {
        getMsgBusiness().onMesGroupCustomIm(imBaseBean);

    }


    /**
     * Of the callbacks below, this is the only one with a body, and it only writes a log entry.
     */
    @Override
    public void onMsgViewerJoin(IMBus msgModel) {
        LogUtil.e(",,,,,");
    }

    @Override
    public void onMsgViewerQuit(IMBus msgModel) {

    }

    @Override
    public void onMsgLiveChat(IMBus msgModel) {

    }

    @Override
    public void onMsgPrivate(MsgModel msgModel) {

    }

    @Override
    public void onMsgPopMsg(IMBus msgModel) {

    }

    @Override
    public void onMsgStopLive(CustomMsgStopLive customMsgStopLive) {

    }

    @Override
    public void onMsgShop(CommodityBean commodityBean) {

    }

    @Override
    public void onMsgGift(CustomMsgGift customMsgGift) {

    }

    @Override
    public void onMsgEndVideo(CustomMsgEndVideo customMsgEndVideo) {

    }

    @Override
    public void onMsgRedEnvelope(CustomMsgRedEnvelope customMsgRedEnvelope) {

    }

    @Override
    public void onMsgBuyGuardianSuccess(GiftBean giftBean) {

    }

    @Override
    public void onMsgLotteryGame(CustomMsgLotteryGame customMsgLotteryGame) {

    }

    @Override
    public void updateProfit() {

    }

}
