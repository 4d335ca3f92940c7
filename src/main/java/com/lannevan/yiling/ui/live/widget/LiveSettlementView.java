/*
 * Shows the end-of-live summary panel. The layout comes from the RoomView content hook, and
 * onBaseInit binds the views. onBaseInit then requests the live statistics for the current anchor
 * and room, taken from LiveInformation, and fills the text views and avatar when the result
 * arrives. The close button hides the panel and finishes the host activity.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.FindliveDataStat;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 结算
 */

public class LiveSettlementView extends RoomView {

    public LiveSettlementView(Context context) {
        super(context);
    }

    public LiveSettlementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveSettlementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Bound in onBaseInit. They are null until then and are written only in the request's success
     * callback.
     */
    ImageView mSettlementImg;
    TextView mSettlementName;
    TextView mLiveTime;
    TextView mLiveOrderNumber;
    TextView mliveFansNumber;
    TextView mliveMoneyNumber;
    TextView live_fans_money;
    TextView mLiveWatchCommodity;
    TextView mLiveWatchNumber;
    @Override
    protected int onCreateContentView() {
        // Layout inflated by the RoomView base for this panel.
        return R.layout.view_settlement;
    }
    @Override
    protected void onBaseInit() {
        // The base init runs first. The findViewById calls below depend on the content view that
        // the base set up.
        super.onBaseInit();

        mSettlementImg=(ImageView)findViewById(R.id.settlement_img);
        mSettlementName=(TextView) findViewById(R.id.settlement_name);
        mLiveTime=(TextView) findViewById(R.id.live_time);
        mLiveOrderNumber=(TextView) findViewById(R.id.live_order_number);
        mliveFansNumber=(TextView) findViewById(R.id.live_fans_number);
        mliveMoneyNumber=(TextView) findViewById(R.id.live_money_number);
        mLiveWatchNumber=(TextView) findViewById(R.id.live_watch_number);
        mLiveWatchCommodity=(TextView)findViewById(R.id.live_watch_commodity);
        live_fans_money=(TextView)findViewById(R.id.live_fans_money);
        // Hides the panel before finishing, so it is not left visible while the activity closes.
        findViewById(R.id.clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveViewUtils.setGone(LiveSettlementView.this);
                getActivity().finish();
            }
        });
        // The room id is turned into a string with +"", while the anchor id is passed as returned.
        // Both come from the LiveInformation singleton, so that must already hold the room before
        // this view initialises.
        Map param=new HashMap<>();
        param.put("anchorId", LiveInformation.getInstance().getCreaterId());
        param.put("liveId",LiveInformation.getInstance().getRoomBean().getId()+"");
        // The request is sent on every onBaseInit. The endpoint is chosen by the string resource
        // findliveDataStat, and the response is mapped to FindliveDataStat.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindliveDataStat>(){
            @Override
            public void onSuccess(FindliveDataStat findliveDataStat) {
                super.onSuccess(findliveDataStat);
                // getTime is multiplied by 1000 before formatting; for example, 90 becomes 90000
                // passed to TimeUtils. An "s" is appended after the formatted text.
                mLiveTime.setText("直播时长："+ TimeUtils.getCountTimeByLong(findliveDataStat.getTime()*1000)+"s");
                mLiveOrderNumber.setText(findliveDataStat.getOrderCount()+"");
                mliveFansNumber.setText(findliveDataStat.getFollowCount()+"");

                // live_fans_money shows the total gift worth, while mliveMoneyNumber on the next
                // line shows the count of users who sent gifts.
                live_fans_money.setText(findliveDataStat.getGiftWorthCount()+"");
                mliveMoneyNumber.setText(findliveDataStat.getGiftRewardUserCount()+"");
                // The watch-number view shows the heat count, and the commodity view shows the
                // count of goods browsed.
                mLiveWatchNumber.setText(findliveDataStat.getHeatCount()+"");
                mLiveWatchCommodity.setText(findliveDataStat.getBrowseGoodsCount()+"");
                GlideUtils.loadUrl(getContext(),findliveDataStat.getUserImageUrl(),mSettlementImg);
                mSettlementName.setText(findliveDataStat.getUserName());
            }

            @Override
            public Class<FindliveDataStat> getHttpClass() {
                return FindliveDataStat.class;
            }
        },R.string.findliveDataStat,param);
    }



}
