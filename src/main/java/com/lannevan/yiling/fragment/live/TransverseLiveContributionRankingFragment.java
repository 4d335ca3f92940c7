/*
 * Shows a ranked list of viewers ordered by gift value for the current live room. Each time the
 * page becomes visible, it requests the ranking for the room's anchor id and live id, both held in
 * LiveInformation. It hands the result to the adapter that initData creates. The adapter numbers
 * rows from their position and marks the first three rows with medal images.
 */
package com.lannevan.yiling.fragment.live;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.live.FindRewardRankingListBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.LiveInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransverseLiveContributionRankingFragment extends SuperFragment {

    @BindView(R.id.live_contribution_ranking_rv)
    RecyclerView mContributionRv;

    /**
     * Built once in initData; the network success callback replaces its rows each time a new
     * ranking arrives.
     */
    private BaseRecyclerAdapter mContributionRvAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transverse_live_contribution_ranking;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The request runs on every switch to visible, not only the first, so the ranking is
        // fetched again each time the page is shown.
        if(isVisibleToUser){
            Map<String, String> map = new HashMap<>();
            // Both ids are turned into strings by concatenating them with an empty string, because
            // the request map holds only strings.
            map.put("anchorId", "" + LiveInformation.getInstance().getRoomBean().getUserId());
            map.put("liveId", "" + LiveInformation.getInstance().getRoomBean().getId());
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindRewardRankingListBean>() {

                @Override
                public void onSuccess(ArrayList<FindRewardRankingListBean> list) {
                    super.onSuccess(list);
                    // setList replaces the adapter's rows with the fetched ranking, in the order
                    // the response lists them.
                    mContributionRvAdapter.setList(list);
                }

                @Override
                public Class<FindRewardRankingListBean> getHttpClass() {
                    return FindRewardRankingListBean.class;
                }
            }, R.string.findRewardRankingList, map);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mContributionRvAdapter = new BaseRecyclerAdapter<FindRewardRankingListBean>(getContext(), R.layout.item_contribution) {
            @Override
            public void convert(BaseViewHolder holder, FindRewardRankingListBean bean) {
                // The rank text is the zero-based holder position plus one, so the row at position
                // 4 reads No.5.
                holder.setText(R.id.contribution_ranking,"No."+(holder.getPosition()+1));
                // The gift worth is shown as returned, followed by the 云朵 unit suffix.
                holder.setText(R.id.getGiftWorth,bean.getGiftWorth()+"云朵");
                holder.setImageResourceGlide(R.id.item_head, bean.getUserImageUrl());
                holder.setText(R.id.item_name, bean.getUserName());
                // Only positions 0 to 2 show a medal: position 1 gets the second-place image and
                // position 5 hides it. Both branches set visibility explicitly because a reused
                // holder may still carry the state of the row it showed before.
                if (holder.getPosition() > 2) {
                    holder.setVisibility(R.id.ranking, View.GONE);
                } else {
                    holder.setVisibility(R.id.ranking, View.VISIBLE);
                    if (holder.getPosition() == 0) {
                        holder.setImageResource(R.id.ranking, R.mipmap.live_first_img);
                    } else if (holder.getPosition() == 1) {
                        holder.setImageResource(R.id.ranking, R.mipmap.live_second_img);
                    } else if (holder.getPosition() == 2) {
                        holder.setImageResource(R.id.ranking, R.mipmap.live_third_img);
                    }
                }
            }
        };
        mContributionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mContributionRv.setAdapter(mContributionRvAdapter);
    }
}
