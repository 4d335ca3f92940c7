/*
 * Routes decoded IM events from a live room to a single LiveMsgBusinessCallback. Group events are
 * routed by imType and custom payloads by their type string. Type "5" refreshes the stored
 * block-word list from the server. setBusinessCallback must run before any message arrives,
 * because every group and custom handler dereferences mBusinessCallback without a null check. C2C
 * messages are only passed to the base class.
 */
package com.lannevan.yiling.ui.live.msg;

import com.alivc.live.pusher.LogUtil;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.AddBlockWordBean;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.CustomMsgEndVideo;
import com.lannevan.yiling.ui.live.bean.CustomMsgGift;
import com.lannevan.yiling.ui.live.bean.CustomMsgLotteryGame;
import com.lannevan.yiling.ui.live.bean.CustomMsgRedEnvelope;
import com.lannevan.yiling.ui.live.bean.CustomMsgStopLive;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.bean.MsgModel;
import com.lannevan.yiling.ui.live.im.CommodityBean;
import com.lannevan.yiling.ui.live.im.GiftBean;
import com.lannevan.yiling.ui.live.im.ImBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveMsgBusiness extends MsgBusiness {


    /**
     * Of these methods, this class calls only join, quit, pop, live chat, updateProfit,
     * buy-guardian and shop. The rest are never invoked here.
     */
    public interface LiveMsgBusinessCallback{
        void onMsgViewerJoin(IMBus msg);
        void onMsgGift(CustomMsgGift msgModel);
        void onMsgStopLive(CustomMsgStopLive msgModel);
        void onMsgPrivate(final MsgModel msg);
        void onMsgLiveChat(final IMBus msg);
        void onMsgPopMsg(final IMBus msg);
        void onMsgViewerQuit(final IMBus msg);
        void onMsgShop(CommodityBean customMsgShop);
        void onMsgBuyGuardianSuccess(GiftBean customMsgBuyGuardianSuccess);
        void updateProfit();
        void onMsgRedEnvelope(CustomMsgRedEnvelope customMsgRedEnvelope);
        void onMsgLotteryGame(CustomMsgLotteryGame customMsgLotteryGame);
        void onMsgEndVideo(CustomMsgEndVideo customMsgEndVideo);
    }

    private LiveMsgBusinessCallback mBusinessCallback;

    public void setBusinessCallback(LiveMsgBusinessCallback businessCallback) {
        mBusinessCallback = businessCallback;
    }

    @Override
    public void onMsgGroup(final IMBus msg) {
        super.onMsgGroup(msg);
        // imType 5 means a viewer joined and 2 means a viewer quit. Because of the else-if, at
        // most one of the two fires.
        if (msg.getImType() == 5){
            mBusinessCallback.onMsgViewerJoin(msg);
        }else if (msg.getImType() == 2){
            mBusinessCallback.onMsgViewerQuit(msg);
        }
        // This check is separate from the join/quit chain, so a text message (imType 0) goes to
        // the pop handler and still reaches the live chat below.
        if (msg.getImType() ==0) {
            //文本消息
            mBusinessCallback.onMsgPopMsg(msg);
        }
        // Every group event goes to the live chat whatever its imType, so join, quit and text
        // events each reach the callback twice.
        mBusinessCallback.onMsgLiveChat( msg);

    }

    @Override
    public void onMesGroupCustomIm(ImBaseBean data) {
        super.onMesGroupCustomIm(data);
        // getType returns "" when no type is set, so equals cannot throw, and unknown types fall
        // through with no action. The casts assume the sender built a GiftBean for "3" and a
        // CommodityBean for "4"; otherwise they throw ClassCastException.
        if (data.getType().equals("3")){
            //助力礼物
            mBusinessCallback.updateProfit();
            mBusinessCallback.onMsgBuyGuardianSuccess((GiftBean)data);
        }else if (data.getType().equals("4")){
            //购物车
            CommodityBean shopb = (CommodityBean)data;
            LogUtil.e("收到商品消息----"+shopb.toString());
            mBusinessCallback.onMsgShop(shopb);


        }else if (data.getType().equals("5")){
            // The type "5" payload itself is not read. It triggers a fetch of the anchor's block
            // words, keyed by the creator id from the LiveInformation singleton. On success the
            // result replaces the stored list.
            Map<String, String> mMap = new HashMap<>();
            mMap.put("anchorId", LiveInformation.getInstance().getCreaterId());
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<AddBlockWordBean>() {
                @Override
                public Class<AddBlockWordBean> getHttpClass() {
                    return AddBlockWordBean.class;
                }

                @Override
                public void onSuccess(ArrayList<AddBlockWordBean> bean) {
                    super.onSuccess(bean);
                    LiveInformation.getInstance().setmAddBlockWordBeanList(bean);
                }
            }, R.string.findBlockWord, mMap);
        }
    }

    @Override
    protected void onMsgC2C(IMBus msg) {
        super.onMsgC2C(msg);
    }
}
