/*
 * Shows the statistics of one live session. It reads the anchor id and live id from the Intent
 * extras and wires the close icon to finish the screen. It then requests the figures under
 * R.string.findliveDataStat and, on reply, fills the duration, count fields, cover image and user
 * name.
 */
package com.lannevan.yiling.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.FindliveDataStat;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveDataStat extends SuperActivity {

    /**
     * Null when the extras lack "anchorId"; it is then put into the request map as null.
     */
    private String mAnchorId;
    /**
     * Null when the extras lack "liveId", in the same way as the anchor id.
     */
    private String mLiveId;


    @BindView(R.id.settlement_img)
    ImageView mSettlementImg;
    @BindView(R.id.settlement_name)
    TextView mSettlementName;
    @BindView(R.id.live_time)
    TextView mLiveTime;
    @BindView(R.id.live_order_number)
    TextView mLiveOrderNumber;
    @BindView(R.id.live_fans_number)
    TextView mliveFansNumber;
    @BindView(R.id.live_money_number)
    TextView mliveMoneyNumber;
    @BindView(R.id.live_watch_number)
    TextView mLiveWatchNumber;
    @BindView(R.id.live_watch_commodity)
    TextView mLiveWatchCommodity;
    @BindView(R.id.live_fans_money)
    TextView live_fans_money;
    @BindView(R.id.clean)
    ImageView clean;


    @Override
    protected int getLayoutId() {
        return R.layout.view_settlement;
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mAnchorId = b.getString("anchorId");
            mLiveId = b.getString("liveId");
        }

        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finishActivity();
            }
        });

        // Built after the close listener so the screen can be closed while the request is pending.
        Map<String, String> maps = new HashMap<>();
        maps.put("anchorId", mAnchorId);
        maps.put("liveId", mLiveId);
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindliveDataStat>() {
            @Override
            public void onSuccess(FindliveDataStat data) {
                super.onSuccess(data);

                // The duration is multiplied by 1000 before formatting, so a value of 90 reaches
                // TimeUtils as 90000. The "s" suffix is added after the formatted text.
                mLiveTime.setText("直播时长：" + TimeUtils.getCountTimeByLong(data.getTime() * 1000) + "s");
                // Appending "" turns each count into a String, so the setText(CharSequence)
                // overload is chosen and an int is never taken as a string resource id.
                mLiveOrderNumber.setText(data.getOrderCount() + "");
                mliveFansNumber.setText(data.getFollowCount() + "");
                // The gift worth total goes to live_fans_money, and the number of gifting users
                // goes to mliveMoneyNumber.
                live_fans_money.setText(data.getGiftWorthCount() + "");
                mliveMoneyNumber.setText(data.getGiftRewardUserCount() + "");
                mLiveWatchNumber.setText(data.getHeatCount() + "");
                mLiveWatchCommodity.setText(data.getBrowseGoodsCount() + "");
                GlideUtils.loadUrl(LiveDataStat.this, data.getUserImageUrl(), mSettlementImg);
                mSettlementName.setText(data.getUserName());

            }

            @Override
            public Class<FindliveDataStat> getHttpClass() {
                // Gives the callback base class FindliveDataStat as the type of the reply.
                return FindliveDataStat.class;
            }
        }, R.string.findliveDataStat, maps);
    }


}
