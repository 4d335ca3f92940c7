/*
 * Shows the reward ranking for the current live room as a list inside the live-room layout.
 * onBaseInit, run through the BaseView base, wires the adapter and the close button and then calls
 * getData. getData reads the anchor and live ids from the shared LiveInformation room bean,
 * requests the ranking and replaces the adapter's list on success. Closing only hides the view, so
 * fresh data needs another getData call.
 */
package com.lannevan.yiling.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.bean.live.FindRewardRankingListBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.widget.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 主播端贡献排行榜（嵌在直播间布局里），创建时及每次 getData 时刷新
 */
public class ContributionLiveView extends BaseView {

    /**
     * Created in onBaseInit; getData writes into it, so getData must not run before
     * initialization.
     */
    private BaseRecyclerAdapter<FindRewardRankingListBean> mAdapter;

    public ContributionLiveView(Context context) {
        super(context);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.dialog_live_contribut;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        // 本视图不接收 EventBus 消息
        setNeedRegisterEventBus(false);
        RecyclerView recyclerView = findViewById(R.id.live_contribution_ranking_rv);
        mAdapter = new BaseRecyclerAdapter<FindRewardRankingListBean>(getContext(), R.layout.item_contribution) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(BaseViewHolder holder, FindRewardRankingListBean bean) {
                // Ranks are shown 1-based: adapter position 0 reads No.1.
                holder.setText(R.id.contribution_ranking, "No." + (holder.getPosition() + 1));
                holder.setText(R.id.getGiftWorth, bean.getGiftWorth() + "云朵");
                holder.setImageResourceGlide(R.id.item_head, bean.getUserImageUrl());
                holder.setText(R.id.item_name, bean.getUserName());
                // Only the top three rows show a medal, picked by position 0, 1 or 2. Holders are
                // recycled, so both branches must set the visibility.
                if (holder.getPosition() > 2) {
                    holder.setVisibility(R.id.ranking, View.GONE);
                } else {
                    holder.setVisibility(R.id.ranking, View.VISIBLE);
                    holder.setImageResource(R.id.ranking, holder.getPosition() == 0 ? R.mipmap.live_first_img
                            : holder.getPosition() == 1 ? R.mipmap.live_second_img : R.mipmap.live_third_img);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        getData();
    }

    /**
     * 拉取本场直播的打赏排行
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        // Appending "" turns the numeric ids into strings for the request map. The room bean must
        // already be set in LiveInformation.
        map.put("anchorId", LiveInformation.getInstance().getRoomBean().getUserId() + "");
        map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
        // The string resource findRewardRankingList names the request. getHttpClass returns the
        // element class that the HttpBackLive callback works with.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindRewardRankingListBean>() {
            @Override
            public void onSuccess(ArrayList<FindRewardRankingListBean> bean) {
                super.onSuccess(bean);
                mAdapter.setList(bean);
            }

            @Override
            public Class<FindRewardRankingListBean> getHttpClass() {
                return FindRewardRankingListBean.class;
            }
        }, R.string.findRewardRankingList, map);
    }
}
