/*
 * Base activity for live-room screens. In initData it reads the WatchLiveBean extra and stores it
 * with the saved user id in the LiveInformation singleton. It keeps the screen on and fetches the
 * block-word list for the room's creator. It offers helpers that place views into containers
 * looked up either in mView or in an activity. dispatchTouchEvent hides the soft keyboard when a
 * touch lands outside the focused EditText, then offers the event to registered BaseViews before
 * normal dispatch. Volume keys drive the music stream, Back goes to backClick, and the
 * LiveMsgBusinessCallback handlers here are empty.
 */
package com.lannevan.yiling.ui.live;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.live.AddBlockWordBean;
import com.lannevan.yiling.bean.live.WatchLiveBean;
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
import com.lannevan.yiling.ui.live.msg.LiveMsgBusiness;
import com.lannevan.yiling.ui.live.tool.ISDObjectsHolder;
import com.lannevan.yiling.ui.live.tool.SDActivityDispatchTouchEventCallback;
import com.lannevan.yiling.ui.live.tool.SDIterateCallback;
import com.lannevan.yiling.ui.live.tool.SDObjectsHolder;
import com.lannevan.yiling.ui.live.widget.base.BaseView;
import com.lannevan.yiling.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LiveUi extends SuperActivity implements LiveMsgBusiness.LiveMsgBusinessCallback {

    /**
     * Filled in initData from the WatchLiveBean extra; stays null when there are no extras or that
     * key is absent.
     */
    public WatchLiveBean mFindOfficiaBean;

    //直播间View
    public View mView;
    //直播间Activity
    public Activity mActivity;

    /**
     * When set, replaceView and onClickView search this view instead of the activity.
     */
    public void setView(View view) {
        this.mView= view;
    }

    /**
     * Used only by the four-argument replaceView, which falls back to this activity if it was
     * never set.
     */
    public void setAct(Activity view) {
        this.mActivity= view;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();//得到传过来的bundle
        if (bundle != null) {
            mFindOfficiaBean = (WatchLiveBean) bundle.getSerializable("WatchLiveBean");
        }
        // Stored even when null, so LiveInformation reflects this room or nothing.
        LiveInformation.getInstance().setRoomBean(mFindOfficiaBean);
        // Falls back to an empty string when no user id has been saved.
        String userId= DataUtil.getStringData(this, "userId", "");
        LiveInformation.getInstance().setUserId(userId);
        Window window = getWindow();
        // 保持屏幕常亮
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Map<String, String> headerMaps = new HashMap<String, String>();
        headerMaps.put("anchorId", LiveInformation.getInstance().getCreaterId());

        // 获取屏蔽词
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(
                new HttpBackLive<AddBlockWordBean>() {
                    // The list overload of onSuccess receives the block words; there is no
                    // onFailure override, so failures get HttpBackLive's default handling.
                    @Override
                    public void onSuccess(ArrayList<AddBlockWordBean> backData) {
                        super.onSuccess(backData);
                        LiveInformation.getInstance().setmAddBlockWordBeanList(
                                backData);
                    }

                    @Override
                    public Class<AddBlockWordBean> getHttpClass() {
                        return AddBlockWordBean.class;
                    }
                }, R.string.findBlockWord, headerMaps);
    }


    /**
     * addToBack is passed as removeAllChildView, so true clears the container before adding.
     * Returns false when the container id is not found or the view is already its child.
     */
    public boolean replaceView(int layoutId, View view, boolean addToBack) {
        if (mView == null) {
            return addView((ViewGroup) findViewById(layoutId), view, null, addToBack);
        }
        return addView((ViewGroup) mView.findViewById(layoutId), view, null, addToBack);
    }

    /**
     * With isAddAct false nothing happens and false is returned. With true, an unset mActivity is
     * set to this and kept for later calls.
     */
    public boolean replaceView(int layoutId, View view, boolean addToBack, boolean isAddAct) {
        if (isAddAct) {
            if (mActivity == null) {
                mActivity = this;
            }
            return addView((ViewGroup) mActivity.findViewById(layoutId), view, null, addToBack);
        } else {
            return false;
        }
    }

    /**
     * The listener is attached in mView when set, otherwise in this activity, the same lookup rule
     * as replaceView.
     */
    public void onClickView(int layoutId, View.OnClickListener onClickListener) {
        if (mView == null) {
            findViewById(layoutId).setOnClickListener(onClickListener);
        } else {
            mView.findViewById(layoutId).setOnClickListener(onClickListener);
        }
    }

    /**
     * 交互动作集合
     */
    private ISDObjectsHolder<SDActivityDispatchTouchEventCallback> mDispatchTouchEventCallbackHolder = new SDObjectsHolder<>();

    /**
     * 键盘相关
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // True only when the focused view is an EditText and the touch lies strictly outside its
        // window bounds. For a field at left 100 with width 200 (right 300), a touch at x=300
        // counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    /**
     * A null token means nothing is focused, so the keyboard is left alone.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // 点击空白区域 隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Checked only on ACTION_DOWN, so a drag that starts inside the field does not hide
            // the keyboard when it leaves.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }

        }

        // Each registered callback gets this activity and the event. If the holder reports the
        // event handled, super.dispatchTouchEvent is skipped and the normal view hierarchy never
        // sees it.
        Boolean handled = mDispatchTouchEventCallbackHolder.foreachReverse(new SDIterateCallback<SDActivityDispatchTouchEventCallback>() {

            @Override
            public boolean next(int index, SDActivityDispatchTouchEventCallback item, Iterator<SDActivityDispatchTouchEventCallback> it) {
                return item.dispatchTouchEvent(LiveUi.this, ev);
            }
        });
        if (handled) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * A BaseView serves as a touch callback; null is ignored, so a view must be registered here to
     * receive touches first and unregistered to stop.
     */
    public void registerAppView(BaseView viewBase) {
        if (viewBase != null) {
            mDispatchTouchEventCallbackHolder.add(viewBase);
        }
    }

    public void unregisterAppView(BaseView viewBase) {
        if (viewBase != null) {
            mDispatchTouchEventCallbackHolder.remove(viewBase);
        }
    }

    /**
     * Activity 中 addView
     */
    private static boolean addView(ViewGroup viewGroup, View view, ViewGroup.LayoutParams vl, boolean removeAllChildView)
    {
        // Returns false when either argument is null or the view is already a child of this group;
        // in that case nothing changes, even if clearing was requested.
        if (viewGroup == null || view == null) {
            return false;
        }
        if (view.getParent() != viewGroup) {
            if (removeAllChildView) {
                viewGroup.removeAllViews();
            }
            // The view is detached from any previous parent first, because Android refuses to add
            // a view that already has a parent.
            removeView(view);
            if (vl != null) {
                viewGroup.addView(view, vl);
            } else {
                viewGroup.addView(view);
            }
            return true;
        }
        return false;
    }

    /**
     * 移除view
     */
    public static void removeView(View view) {
        // A null view, no parent or a non-ViewGroup parent is a silent no-op; any exception during
        // removal is only printed.
        if (view == null) {
            return;
        }
        try {
            ViewParent vp = view.getParent();
            if (vp == null) {
                return;
            }
            if (!(vp instanceof ViewGroup)) {
                return;
            }
            ViewGroup vg = (ViewGroup) vp;
            vg.removeView(view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager am;
        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Back goes only through backClick. Keys without a case reach the default handling.
        switch (keyCode) {
            // Returning true consumes the volume keys, so only these adjustments to the music
            // stream run, with the system volume UI shown.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                backClick();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Every message handler below is empty here, so incoming live messages have no effect unless a
     * subclass overrides them.
     */
    @Override
    public void onMsgEndVideo(CustomMsgEndVideo customMsgEndVideo) {

    }

    @Override
    public void onMsgGift(CustomMsgGift customMsgGift) {

    }

    @Override
    public void onMsgBuyGuardianSuccess(GiftBean giftBean) {

    }

    @Override
    public void onMsgLiveChat(IMBus imBus) {

    }

    @Override
    public void onMsgPopMsg(IMBus imBus) {

    }

    @Override
    public void onMsgPrivate(MsgModel msgModel) {

    }

    @Override
    public void onMsgShop(CommodityBean bean) {

    }

    @Override
    public void onMsgStopLive(CustomMsgStopLive customMsgStopLive) {

    }

    @Override
    public void onMsgViewerJoin(IMBus imBus) {

    }

    @Override
    public void onMsgViewerQuit(IMBus imBus) {

    }

    @Override
    public void onMsgLotteryGame(CustomMsgLotteryGame customMsgLotteryGame) {

    }

    @Override
    public void onMsgRedEnvelope(CustomMsgRedEnvelope customMsgRedEnvelope) {

    }

    @Override
    public void updateProfit() {

    }
}
