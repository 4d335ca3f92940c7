/*
 * Shows one of three live-room lists, picked by the "type" argument: 0 is the reward ranking, 1
 * the gift rewards, 2 six statistics with icons and units. initData reads the type, builds only
 * that type's adapter and starts its request. setData repeats the request for the same type once
 * the list view is bound. Every request takes anchor and room ids from the LiveInformation
 * singleton. Instances come from getInstance.
 */
package com.lannevan.yiling.ui.live;

import android.os.Bundle;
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
import com.lannevan.yiling.ui.live.bean.FindliveDataStat;
import com.lannevan.yiling.ui.live.bean.GiftrewardlistBean;
import com.lannevan.yiling.ui.live.bean.LiveInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContributionFragment extends SuperFragment {
    @BindView(R.id.contribution_rl)
    RecyclerView mContributionRl;
    /**
     * Only the adapter for mType is created, so each fetch method may only be called for its own
     * type.
     */
    private BaseRecyclerAdapter mContributionRvAdapter;
    /**
     * Stays 0, the ranking view, when no arguments are set.
     */
    private int mType;
    private BaseRecyclerAdapter mGiftrewardlist;
    /**
     * Never changed, so the gift list always loads page 1.
     */
    private int page = 1;
    private BaseRecyclerAdapter machievementAdapter;

    /**
     * The three arrays are read in parallel by row position, and their order must match the list
     * built in findliveDataStat; e.g. row 4 shows gift worth as "打赏奖励" with unit "币".
     */
    int[] icons = new int[]{R.mipmap.order_count, R.mipmap.follow_count, R.mipmap.heat_count, R.mipmap.browse_goods_count, R.mipmap.gift_worth_count, R.mipmap.gift_reward_user_count};
    String[] name = new String[]{"生成订单", "新增粉丝", "累计观看人数", "查看商品人数", "打赏奖励", "打赏人数"};
    String[] units = new String[]{"单", "人", "人", "人", "币", "人"};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribution;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (null != bundle) {
            mType = bundle.getInt("type");
        }
        if (mType == 0) {
            mContributionRvAdapter = new BaseRecyclerAdapter<FindRewardRankingListBean>(getContext(), R.layout.item_contribution_creater) {

                @Override
                public void convert(BaseViewHolder baseViewHolder, FindRewardRankingListBean findRewardRankingListBean) {
                    // Rank is one-based, e.g. position 0 shows "No.1". The first three rows get
                    // medal images; later rows hide the image but keep its space.
                    baseViewHolder.setText(R.id.contribution_ranking, "No." + (baseViewHolder.getAdapterPosition() + 1));
                    if (baseViewHolder.getAdapterPosition() > 2) {
                        baseViewHolder.setVisibility(R.id.ranking, View.INVISIBLE);
                    } else {
                        baseViewHolder.setVisibility(R.id.ranking, View.VISIBLE);
                        if (baseViewHolder.getAdapterPosition() == 0) {
                            baseViewHolder.setImageResource(R.id.ranking, R.mipmap.live_first_img);
                        } else if (baseViewHolder.getAdapterPosition() == 1) {
                            baseViewHolder.setImageResource(R.id.ranking, R.mipmap.live_second_img);
                        } else if (baseViewHolder.getAdapterPosition() == 2) {
                            baseViewHolder.setImageResource(R.id.ranking, R.mipmap.live_third_img);
                        }
                    }
                    baseViewHolder.setImageResourceGlide(R.id.head, findRewardRankingListBean.getUserImageUrl());
                    baseViewHolder.setText(R.id.name, findRewardRankingListBean.getUserName());
                    baseViewHolder.setText(R.id.live_is_upstream, String.valueOf(findRewardRankingListBean.getTotal()));
                }
            };
            mContributionRl.setLayoutManager(new LinearLayoutManager(getContext()));
            mContributionRl.setAdapter(mContributionRvAdapter);
            findRewardRankingList();
        } else if (mType == 1) {
            mGiftrewardlist = new BaseRecyclerAdapter<GiftrewardlistBean>(getContext(), R.layout.item_contribution_gift) {

                @Override
                public void convert(BaseViewHolder baseViewHolder, GiftrewardlistBean giftrewardlistBean) {
                    baseViewHolder.setText(R.id.name, giftrewardlistBean.getUserName());
                    baseViewHolder.setText(R.id.live_is_upstream, giftrewardlistBean.getGiftName());
                    baseViewHolder.setImageResourceGlide(R.id.head, giftrewardlistBean.getUserImgurl());
                }
            };
            mContributionRl.setLayoutManager(new LinearLayoutManager(getContext()));
            mContributionRl.setAdapter(mGiftrewardlist);
            getgiftrewardlist();
        } else if (mType == 2) {

            machievementAdapter = new BaseRecyclerAdapter<String>(getContext(), R.layout.item_contribution_achievement) {

                @Override
                public void convert(BaseViewHolder baseViewHolder, String value) {
                    // Indexing by position limits this adapter to at most six rows, one per array
                    // entry.
                    baseViewHolder.setImageResource(R.id.icon, icons[baseViewHolder.getAdapterPosition()]);
                    baseViewHolder.setText(R.id.name, name[baseViewHolder.getAdapterPosition()]);
                    baseViewHolder.setText(R.id.live_is_upstream, value + units[baseViewHolder.getAdapterPosition()]);
                }
            };
            mContributionRl.setLayoutManager(new LinearLayoutManager(getContext()));
            mContributionRl.setAdapter(machievementAdapter);
            findliveDataStat();
        }
    }


    /**
     * A non-null list view means the view is bound; before that the call does nothing.
     */
    public void setData() {
        if (mContributionRl != null) {
            if (mType == 0) {
                findRewardRankingList();
            } else if (mType == 1) {
                getgiftrewardlist();

            } else if (mType == 2) {
                findliveDataStat();
            }
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }


    public void findRewardRankingList() {
        Map<String, String> map = new HashMap<>();
        // The whole ranking list is replaced on each success.
        map.put("anchorId", LiveInformation.getInstance().getCreaterId());
        map.put("liveId", LiveInformation.getInstance().getRoomId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindRewardRankingListBean>() {
            @Override
            public void onSuccess(ArrayList<FindRewardRankingListBean> findRewardRankingListBeans) {
                super.onSuccess(findRewardRankingListBeans);
                mContributionRvAdapter.setList(findRewardRankingListBeans);

            }

            @Override
            public Class<FindRewardRankingListBean> getHttpClass() {
                return FindRewardRankingListBean.class;
            }
        }, R.string.findRewardRankingList, map);

    }


    public void getgiftrewardlist() {
        Map<String, String> map = new HashMap<>();
        map.put("liveid", LiveInformation.getInstance().getRoomId());
        map.put("page", String.valueOf(page));
        // Page 1 with size 100 caps the gift list at 100 records.
        map.put("size", String.valueOf(100));
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<GiftrewardlistBean>() {
            @Override
            public void onSuccess(ArrayList<GiftrewardlistBean> recommendBeans) {
                super.onSuccess(recommendBeans);
                mGiftrewardlist.setList(recommendBeans);

            }

            @Override
            public Class<GiftrewardlistBean> getHttpClass() {
                return GiftrewardlistBean.class;
            }
        }, R.string.getgiftrewardlist, map);

    }


    public void findliveDataStat() {
        Map<String, String> map = new HashMap<>();
        map.put("anchorId", LiveInformation.getInstance().getCreaterId());
        map.put("liveId", LiveInformation.getInstance().getRoomId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindliveDataStat>() {
            @Override
            public void onSuccess(FindliveDataStat findliveDataStats) {
                super.onSuccess(findliveDataStats);
                // Turns the single stats object into six strings in the same order as icons, name
                // and units.
                List<String> list = new ArrayList<>();
                list.add(findliveDataStats.getOrderCount() + "");
                list.add(findliveDataStats.getFollowCount() + "");
                list.add(findliveDataStats.getHeatCount() + "");
                list.add(findliveDataStats.getBrowseGoodsCount() + "");
                list.add(findliveDataStats.getGiftWorthCount() + "");
                list.add(findliveDataStats.getGiftRewardUserCount() + "");
                machievementAdapter.setList(list);
            }

            @Override
            public Class<FindliveDataStat> getHttpClass() {
                return FindliveDataStat.class;
            }
        }, R.string.findliveDataStat, map);

    }


    /**
     * The type goes into the arguments, so the framework keeps it when it recreates the fragment.
     */
    public static ContributionFragment getInstance(int type) {

        ContributionFragment contributionFragment = new ContributionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        contributionFragment.setArguments(bundle);
        return contributionFragment;
    }

}
