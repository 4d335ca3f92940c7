/*
 * Adds lazily created overlays to the live room (a goods push bar, a red envelope view and a
 * lottery game view) plus a chain of timed festival dialogs for viewers. initData runs initLayout
 * on the decor view, which shows the goods bar and fetches the room's GdcBean list. For anyone who
 * is not the room creator, gdcRoom times the first entry's duration in minutes. Each TimeCount
 * finish shows a dialog for the current entry, then starts the next TimeCount for the gap to the
 * next entry. The activity and the timers share index, GdcBeanResult, GdcBeanResultList and
 * timeCount.
 */
package com.lannevan.yiling.ui.live;

import android.os.CountDownTimer;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.CustomMsgLotteryGame;
import com.lannevan.yiling.ui.live.bean.CustomMsgRedEnvelope;
import com.lannevan.yiling.ui.live.bean.GdcBean;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.dialog.FestivalDialog;
import com.lannevan.yiling.ui.live.dialog.FestivalDialog2;
import com.lannevan.yiling.ui.live.im.CommodityBean;
import com.lannevan.yiling.ui.live.widget.LiveRedEnvelopeView;
import com.lannevan.yiling.ui.live.widget.RoomShopGoodsPushView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveLayoutExtendUi extends LiveLayoutUi {


    /**
     * 红包消息
     */
    public LiveRedEnvelopeView mLiveRedEnvelopeView;

    /**
     * 宝贝推送消息（常驻底部）
     */
    public RoomShopGoodsPushView mRoomShopGoodsPushView;

    /**
     * 游戏翻牌，刮刮乐
     */
    public LotteryGameView mLotteryGameView;
    //节假日
    private TimeCount timeCount;
   /**
    * Position in GdcBeanResultList of the entry being timed; it starts at 0 to match gdcRoom's
    * get(0).
    */
   private int index=0;
    /**
     * Server entries whose durations are minutes counted from the same start, since each later
     * wait is the difference between two of them.
     */
    ArrayList<GdcBean> GdcBeanResultList;
    /**
     * The entry whose countdown is running; TimeCount.onFinish reads its mode and id.
     */
    private GdcBean GdcBeanResult;

    private FestivalDialog mFestivalDialog1;

    @Override
    protected void initData() {
        super.initData();
        // Layout setup runs after the base class's initData, using the whole window as root.
        initLayout(getWindow().getDecorView());
    }

    @Override
    protected void initLayout(View view) {
        super.initLayout(view);
        // Passing null takes the "show" branch, so the goods bar is installed on entry.
        onMsgShop(null);

        initGDC();
    }


    public void initGDC() {
        Map<String, String> map = new HashMap<>();
        // The request needs LiveInformation's room bean to be set before this activity
        // initialises.
        map.put("id", "" + LiveInformation.getInstance().getRoomBean().getId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<GdcBean>() {
            @Override
            public void onSuccess(ArrayList<GdcBean> data) {
                super.onSuccess(data);
                GdcBeanResultList=data;
                // The reply can arrive after the activity is destroyed; skipping gdcRoom then
                // keeps a timer from starting on a dead screen.
                if (!LiveLayoutExtendUi.this.isDestroyed()) {
                    gdcRoom();
                }
            }

            @Override
            public Class<GdcBean> getHttpClass() {
                return GdcBean.class;
            }
        }, R.string.gdc, map);

    }

    public void gdcRoom() {
        //是否是主播
        if (!LiveInformation.getInstance().isCreater()) {
        // An empty list schedules nothing.
        if (GdcBeanResultList.size() > 0) {
             GdcBeanResult = GdcBeanResultList.get(0);
             // Duration is a minute count held as a string: "5" gives 5 × 60 × 1000 = 300000 ms
             // with 1 s ticks. A value of 0 or less starts no timer, and the chain never begins.
             if (Integer.parseInt(GdcBeanResult.getDuration()) > 0) {
                timeCount = new TimeCount(Integer.parseInt(GdcBeanResult.getDuration()) * 60 * 1000, 1000);
                // 开始计时，时长以分钟为单位
                timeCount.start();
            }
        }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from opening dialogs on a destroyed activity.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }


    /*********************************
     * ******商品小黄车推送************
     ********************************/
    @Override
    public void onMsgShop(CommodityBean bean) {
        super.onMsgShop(bean);
        // A null bean or a pending flag of "1" makes sure the bar exists; any other bean hides it.
        // The view is created only once.
        if (bean == null || bean.getIsPending().equals("1")) {
            if (mRoomShopGoodsPushView == null) {
                mRoomShopGoodsPushView = new RoomShopGoodsPushView(this);
                boolean pv = replaceView(R.id.fl_live_goods_push, mRoomShopGoodsPushView, true, true);
                // When replaceView returns false the field is reset to null, so the next message
                // tries again.
                if (!pv) {
                    mRoomShopGoodsPushView = null;
                }
            }
        } else {
            LiveViewUtils.setGone(mRoomShopGoodsPushView);
        }
    }

    /*********************************
     * ******红包************
     ********************************/
    @Override
    public void onMsgRedEnvelope(CustomMsgRedEnvelope info) {
        super.onMsgRedEnvelope(info);
        // The first message creates the view and tries fl_live_envelope_ui, then fl_live_envelope.
        // Later messages only make it visible again.
        if (mLiveRedEnvelopeView == null) {
            mLiveRedEnvelopeView = new LiveRedEnvelopeView(this);
            boolean pv = replaceView(R.id.fl_live_envelope_ui, mLiveRedEnvelopeView, true, true);
            if (!pv) {
                pv = replaceView(R.id.fl_live_envelope, mLiveRedEnvelopeView, true);
                if (!pv) {
                    mLiveRedEnvelopeView = null;
                }
            }
        } else {
            LiveViewUtils.setVisible(mLiveRedEnvelopeView);
        }
    }


    /*********************************
     * ******游戏************
     ********************************/
    @Override
    public void onMsgLotteryGame(CustomMsgLotteryGame info) {
        super.onMsgLotteryGame(info);
        // Same pattern as the red envelope: create and place once, trying the _ui container first,
        // then only re-show.
        if (mLotteryGameView == null) {
            mLotteryGameView = new LotteryGameView(this);
            boolean pv = replaceView(R.id.fl_live_lottery_game_ui, mLotteryGameView, true, true);
            if (!pv) {
                pv = replaceView(R.id.fl_live_lottery_game, mLotteryGameView, true);
                if (!pv) {
                    mLotteryGameView = null;
                }
            }
        } else {
            LiveViewUtils.setVisible(mLotteryGameView);
        }
    }


    /*
     * 计时器
     *
     */

    class TimeCount extends CountDownTimer {

        /**
         * Belongs to one TimeCount, and each step creates a new TimeCount, so each step builds its
         * own FestivalDialog2.
         */
        private FestivalDialog2 mFestivalDialog;
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长，和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Mode "0" asks the server (R.string.adp) for the reward and shows FestivalDialog2
            // with its name and integral. Any other mode shows FestivalDialog with the entry id.
            if (GdcBeanResult.getMode().equals("0")) {

                Map<String, String> map1 = new HashMap<>();
                // The id is captured before index moves on, so the request concerns the entry that
                // just finished.
                map1.put("ids", "" + GdcBeanResult.getId());
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<GdcBean>() {
                    @Override
                    public void onSuccess(GdcBean data) {
                        super.onSuccess(data);
                        // The reply can come after the activity is gone, and no dialog is built
                        // then.
                        if (LiveLayoutExtendUi.this.isDestroyed()) {
                            return;
                        }

                        if (mFestivalDialog == null) {
                            mFestivalDialog = new FestivalDialog2(LiveLayoutExtendUi.this);
                        }
                        if (data != null) {
                            // A dialog already on screen is not shown again.
                            if (!mFestivalDialog.isShowing()) {
                                mFestivalDialog.showDialog(data.getName(), data.getIntegral());
                            }
                        }

                    }

                    @Override
                    public Class<GdcBean> getHttpClass() {
                        return GdcBean.class;
                    }
                }, R.string.adp, map1);

            } else {
                if (!LiveLayoutExtendUi.this.isFinishing()) {
                    // A new FestivalDialog replaces the field only when none exists or the
                    // previous one is closed.
                    if (mFestivalDialog1 == null || !mFestivalDialog1.isShowing()) {
                        mFestivalDialog1 = new FestivalDialog(LiveLayoutExtendUi.this, GdcBeanResult.getId());
                        mFestivalDialog1.showDialog();
                    }
                }

            }
            // The next step is scheduled at once, without waiting for the reward request.
            index++;
            if (index<GdcBeanResultList.size()) {
                // Example: durations "5" and "12" give a wait of 7 minutes (420000 ms), so the
                // second dialog fires 12 minutes after the start. A wait of zero or less makes
                // CountDownTimer.start call onFinish immediately.
                int waitMinutes = Integer.parseInt(GdcBeanResultList.get(index).getDuration()) - Integer.parseInt(GdcBeanResult.getDuration());
                GdcBeanResult = GdcBeanResultList.get(index);
                // Overwriting timeCount keeps onDestroy cancelling the newest timer in the chain.
                timeCount = new TimeCount(waitMinutes* 60 * 1000, 1000);
                timeCount.start();
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

}
