/*
 * Runs the live-room panel for picking and sending gifts. bindData lays out a paged gift grid of
 * trim rows by 4 columns and sizes it for one or two rows. It loads the gift list into a new
 * GiftAdapter, remembers the last tapped gift, and fetches the coin balance through findCoin. The
 * send button calls addReward, which posts the chosen gift and room and, on success, refreshes the
 * balance and broadcasts a GiftBean to the room's IM group. The other button opens a LivePlayView
 * inside fl_content until its callback closes it.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannevan.expand.imagepick.utils.ScreenUtils;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.FindLiveGiftListBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.main.LiveP;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.adapter.GiftAdapter;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.GiftBean;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoomSendGiftView extends RoomView implements View.OnClickListener {
    private RecyclerView mGvGift;
    //发送礼物
    private View mSendGift;
    private TextView mMoney;
    private LiveP mLiveP;
    /**
     * The gift last tapped in the adapter. It stays null until the first tap, and while it is null
     * addReward returns without sending anything.
     */
    private FindLiveGiftListBean mFindLiveGiftListBean;
    /**
     * page and size are sent as query values on every bindData. Nothing here changes them, so
     * every request asks for page 1 with size 100.
     */
    private int page = 1;
    private int size = 100;
    private RelativeLayout mGift_rl;
    private FrameLayout mFl_content;
    /**
     * Starts true and is cleared on the first bindData, so the snap helper is attached to mGvGift
     * only once however often bindData runs.
     */
    private boolean isShow = true;
    public RoomSendGiftView(Context context) {
        super(context);
    }

    public RoomSendGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomSendGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_send_gift;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mGvGift = findViewById(R.id.gv_gift);
        mSendGift = findViewById(R.id.seng_gift);
        mMoney = findViewById(R.id.money);
        View mSend_play = findViewById(R.id.send_play);
        mFl_content = findViewById(R.id.fl_content);
        mGift_rl = findViewById(R.id.gift_rl);
        mLiveP = new LiveP(getActivity());
        mSendGift.setOnClickListener(this);
        mSend_play.setOnClickListener(this);
    }

    /**
     * trim is the number of grid rows per page. A value of 1 gives heights of 220/120 dp, and any
     * other value gives 300/190 dp. Each call builds a fresh adapter and sends a fresh list
     * request, so earlier results do not carry over.
     */
    public void bindData(int trim) {
        GiftAdapter adapter = new GiftAdapter(getActivity());
        PagerGridLayoutManager linearLayoutManager = new PagerGridLayoutManager(trim, 4, 1);
        mGvGift.setLayoutManager(linearLayoutManager);
        if (isShow) {
            isShow=false;
            PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
            pagerGridSnapHelper.attachToRecyclerView(mGvGift);
        }
        if (trim==1){
            //一行
            ViewGroup.LayoutParams layoutParams = mGift_rl.getLayoutParams();
            layoutParams.height= DensityUtil.dip2px(getContext(),220);
            mGift_rl.setLayoutParams(layoutParams);
            // The cast assumes gv_gift sits inside a LinearLayout in view_room_send_gift. Any
            // other parent makes this throw ClassCastException.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mGvGift.getLayoutParams();
            layoutParams1.height=DensityUtil.dip2px(getContext(),120);
            mGvGift.setLayoutParams(layoutParams1);
        }else{
            //二行
            ViewGroup.LayoutParams layoutParams = mGift_rl.getLayoutParams();
            layoutParams.height= DensityUtil.dip2px(getContext(),300);
            mGift_rl.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mGvGift.getLayoutParams();
            layoutParams1.height=DensityUtil.dip2px(getContext(),190);
            mGvGift.setLayoutParams(layoutParams1);
        }
        //设置间隔
        // Added on the first bind only; a later bind keeps that divider instead of stacking another.
        if (mGvGift.getItemDecorationCount() == 0) {
            mGvGift.addItemDecoration(new GridDividerItemDecoration(ScreenUtils.dip2px(getActivity(), 1f), ContextCompat.getColor(getActivity(), R.color.color_80000000)));
        }
        mGvGift.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        // The response is appended to the adapter created in this same call, the one just set on
        // mGvGift.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveGiftListBean>() {
            @Override
            public void onSuccess(ArrayList<FindLiveGiftListBean> datas) {
                super.onSuccess(datas);
                adapter.getList().addAll(datas);
                adapter.notifyDataSetChanged();
            }

            @Override
            public Class<FindLiveGiftListBean> getHttpClass() {
                return FindLiveGiftListBean.class;
            }
        }, R.string.findLiveGiftList, map);
        // Tapping a gift only stores it. Sending waits for the seng_gift button.
        adapter.setOnItemClickListener(new GiftAdapter.setOnItemClickListener() {
            @Override
            public void click(FindLiveGiftListBean findLiveGiftListBean) {
                mFindLiveGiftListBean = findLiveGiftListBean;
            }
        });

        findCoin();
    }

    public void findCoin() {
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveGiftListBean>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                try {

                    // Trailing zeros are trimmed only when a dot appears after the first
                    // character. For example, "12.500" becomes "12.5", and "12.00" becomes "12."
                    // and then "12". "100" has no dot, so it is left whole.
                    if (data.indexOf(".") > 0) {
                        //正则表达
                        data = data.replaceAll("0+?$", "");//去掉多余的0
                        data = data.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }
                    mMoney.setText(data);
                } catch (Exception e) {
                }

            }

            @Override
            public Class<FindLiveGiftListBean> getHttpClass() {
                return FindLiveGiftListBean.class;
            }
        }, R.string.findCoin, null);
    }

    /**
     * Posts the selected gift id with the current room id, and does nothing if no gift has been
     * tapped yet.
     */
    public void addReward() {
        if (mFindLiveGiftListBean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("giftid", String.valueOf(mFindLiveGiftListBean.getId()));
        map.put("liveid", LiveInformation.getInstance().getRoomId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<FindLiveGiftListBean>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Refreshes the shown balance after a successful reward.
                findCoin();
                //赠送礼物成功
                GiftBean giftBean = new GiftBean();
                // These fields are read from mFindLiveGiftListBean when the response arrives, so
                // they describe whichever gift is selected at that moment.
                giftBean.setGiftId(String.valueOf(mFindLiveGiftListBean.getId()));
                giftBean.setGiftImageUrl(mFindLiveGiftListBean.getGiftImageUrl());
                giftBean.setGiftName(mFindLiveGiftListBean.getGiftName());
                giftBean.setType("3");
                //礼物
                TUIKitImpl.sendGroupMes(1, new Gson().toJson(giftBean), LiveInformation.getInstance().getRoomBean().getImGroupId());
            }

            @Override
            public Class<FindLiveGiftListBean> getHttpClass() {
                return FindLiveGiftListBean.class;
            }
        }, R.string.addReward, map);
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent ev) {
        // Any touch that starts outside the panel hides it.
        LiveViewUtils.setGone(this);
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_play:
                mFl_content.setVisibility(View.VISIBLE);
                // Each tap builds a new LivePlayView. The callback clears every child of
                // mFl_content and hides it, so only one play view is present at a time.
                LivePlayView livePlayView = new LivePlayView(getContext());
                livePlayView.setOncli(new LivePlayView.LiveInter() {
                    @Override
                    public void cleanInter(int type) {
                        //type 1更新余额
                        if (type==1){
                            findCoin();
                        }
                        mFl_content.removeAllViews();
                        mFl_content.setVisibility(View.GONE);
                    }
                });
                mFl_content.addView(livePlayView);
                break;
            //送礼物
            case R.id.seng_gift:
                addReward();
                break;
        }
    }
}
