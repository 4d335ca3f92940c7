/*
 * Builds the live-broadcast tab: a list of official broadcasts, up to four area broadcasts, a list
 * of upcoming selected broadcasts, and a replay grid filtered by category tabs, sub-category chips
 * and year chips. initData attaches the adapters and sends the first requests, and lists arrive
 * either in the LiveP.LiveBroadcast callbacks implemented here or in inline HttpBackLive handlers.
 * Every replay request reads the shared filter state (mCategoryBean, mChildrenBean, year) and the
 * shared page counter. A filter change therefore resets page to 1 and clears the replay grid
 * before asking again. Loading the categories ends by asking the presenter for years, and
 * findYearStr, on a non-empty year list, sends a replay request.
 */
package com.lannevan.yiling.fragment.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.live.CategoryBean;
import com.lannevan.yiling.bean.live.FindOfficiaBean;
import com.lannevan.yiling.bean.live.FindYearStrBean;
import com.lannevan.yiling.bean.live.ThumbBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.main.LiveP;
import com.lannevan.yiling.ui.live.LiveRecordUi;
import com.lannevan.yiling.ui.live.LiveRegionUI;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.live.bean.LiveCategoryBean;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.widget.MyClockView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the presenter callbacks, it implements XRecyclerView's loading listener and
 * View.OnClickListener; the three category tabs are routed through onClick.
 */
public class LiveBroadcastFragment extends SuperFragment implements XRecyclerView.LoadingListener, LiveP.LiveBroadcast, View.OnClickListener {

    @BindView(R.id.live_broadcast_rv)
    RecyclerView mLiveBroadCastRv;
    @BindView(R.id.live_region_rv)
    RecyclerView mLiveRegionRv;

    /**
     * Grid of the broadcasts loaded by getSelectList, two per row; each row shows a countdown to
     * its start time.
     */
    @BindView(R.id.live_region_rv_select)
    RecyclerView live_region_rv_select;

    /**
     * Year chips, fed by mLiveColumnRvAdapter from findYearStr.
     */
    @BindView(R.id.live_column_rv)
    RecyclerView mLiveColumnRv;
    /**
     * Replay grid whose rows come from findAreaReplay and are filtered by the chips and tabs.
     */
    @BindView(R.id.live_column_item_rv)
    RecyclerView mLiveColumnItemRv;

    /**
     * Three category tabs; their order in vieList ties tab i to category i of result.
     */
    @BindView(R.id.live_arge1)
    TextView live_arge1;
    @BindView(R.id.live_arge2)
    TextView live_arge2;
    @BindView(R.id.live_arge3)
    TextView live_arge3;

    /**
     * Hidden once a non-empty area list arrives.
     */
    @BindView(R.id.no_data)
    TextView no_data;


    /**
     * Hidden whenever a select-list response arrives, on any page.
     */
    @BindView(R.id.select_no_data)
    TextView select_no_data;


    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Horizontal strip of the current category's sub-category chips, fed by mBroadcastAdapter.
     */
    @BindView(R.id.live_column_clu)
    RecyclerView live_column_clu;

    @BindView(R.id.start_live)
    View start_live;

    @BindView(R.id.all)
    TextView all;

    @BindView(R.id.all_select)
    TextView all_select;

    private BaseRecyclerAdapter mLiveBroadCastRvAdapter;

    private BaseRecyclerAdapter mLiveRegionRvAdapter;

    private BaseRecyclerAdapter live_region_rv_selectAdapter;

    private BaseRecyclerAdapter mLiveColumnRvAdapter;
    private BaseRecyclerAdapter mBroadcastAdapter;

    private BaseRecyclerAdapter mLiveColumnRegionRvAdapter;

    private LiveP mLiveP;
    /**
     * Category tab views in tab order; getLiveCategory fills at most this many tabs.
     */
    private ArrayList<TextView> vieList = new ArrayList<>();
    /**
     * Beans behind the year chips; the chip click handler clears selection by walking this list,
     * so it has to be the list given to the adapter.
     */
    private ArrayList<FindYearStrBean> findYearStrList = new ArrayList<>();

    /**
     * Shared page counter: replay requests page through it, and the official, area and select
     * handlers apply results only when it is 1.
     */
    private int page = 1;
    /**
     * Page size for replay requests only; the select list asks for 6 per page.
     */
    private int pageSize = 10;
    /**
     * Category of the tapped tab, whose id filters the replay list; until a tab is tapped it is an
     * empty bean.
     */
    private LiveCategoryBean mCategoryBean = new LiveCategoryBean();

    /**
     * Text of the selected year chip, or the empty string when no year chip is selected.
     */
    private String year = "";


    /**
     * Selected sub-category chip whose id filters replays; it is also reassigned whenever
     * mBroadcastAdapter binds a chip flagged as clicked.
     */
    private LiveCategoryBean.ChildrenBean mChildrenBean = new LiveCategoryBean.ChildrenBean();

    public static LiveBroadcastFragment getInstance() {
        return new LiveBroadcastFragment();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initData() {
        super.initData();
        // Nested scrolling is turned off on each inner list so the lists move with the page inside
        // the refresh layout rather than scrolling on their own.
        mLiveBroadCastRv.setNestedScrollingEnabled(false);
        mLiveRegionRv.setNestedScrollingEnabled(false);
        live_region_rv_select.setNestedScrollingEnabled(false);
        mLiveColumnRv.setNestedScrollingEnabled(false);
        mLiveColumnItemRv.setNestedScrollingEnabled(false);
        live_column_clu.setNestedScrollingEnabled(false);
        // Added in tab order, so index i here matches category i of the loaded result.
        vieList.add(live_arge1);
        vieList.add(live_arge2);
        vieList.add(live_arge3);
        initAdapter();
        mLiveRegionRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mLiveRegionRv.setAdapter(mLiveRegionRvAdapter);

        live_region_rv_select.setLayoutManager(new GridLayoutManager(getContext(), 2));
        live_region_rv_select.setAdapter(live_region_rv_selectAdapter);


        mLiveColumnItemRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mLiveColumnItemRv.setAdapter(mLiveColumnRegionRvAdapter);

        mLiveBroadCastRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mLiveBroadCastRv.setAdapter(mLiveBroadCastRvAdapter);

        // Year chips flow left to right and wrap onto a new row when a row is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        mLiveColumnRv.setLayoutManager(manager);
        mLiveColumnRv.setAdapter(mLiveColumnRvAdapter);

        // Sub-category chips scroll sideways in a single row.
        live_column_clu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        live_column_clu.setAdapter(mBroadcastAdapter);
        start_live.setOnClickListener(view -> startLive());
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Every list is requested again, but only the replay request uses the larger page
                // to get more rows; the official, area and select handlers ignore answers whenever
                // page isn't 1. Loading is marked finished at once, without waiting for the
                // responses.
                page++;
                mLiveP.getFindOfficiaInfoList();
                mLiveP.findAreaInfoList();
                getSelectList();
                mLiveP.findAreaReplay(page, pageSize, mChildrenBean.getId(), mCategoryBean.getId(), year);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 and clears the replay grid first, so the new
                // first page isn't shown after rows from before.
                page = 1;
                mLiveColumnRegionRvAdapter.cleanList();
                mLiveP.getFindOfficiaInfoList();
                mLiveP.findAreaInfoList();
                getSelectList();
                mLiveP.findAreaReplay(page, pageSize, mChildrenBean.getId(), mCategoryBean.getId(), year);
                refreshLayout.finishRefresh();
            }
        });

        // The presenter is created after the refresh listener is set, which only matters on a
        // later pull; it must exist before getLiveCategory runs, because that success handler
        // calls mLiveP.findYearStr.
        mLiveP = new LiveP(this, getActivity());

        mLiveP.getFindOfficiaInfoList();
        mLiveP.findAreaInfoList();
        getLiveCategory();

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the full area list with type "1"; the selected list below uses "2".
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                startActivity(LiveRegionUI.class, bundle);
            }
        });
        all_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type "2" is the same type value getSelectList sends for this list.
                Bundle bundle = new Bundle();
                bundle.putString("type","2");
                startActivity(LiveRegionUI.class, bundle);
            }
        });

        // Loads the first page of the selected list, since page is still 1 here.
        getSelectList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads the official and area lists each time the fragment is shown again; mLiveP is
        // non-null only once initData has run. A new presenter replaces the old one, and page
        // isn't reset, so if load-more had raised it above 1 the handlers drop these results.
        super.onHiddenChanged(hidden);
        if (!hidden && mLiveP != null) {
            mLiveP = new LiveP(this, getActivity());
            mLiveP.getFindOfficiaInfoList();
            mLiveP.findAreaInfoList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_broadcast;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }


    /**
     * Asks for all categories with their children, fills up to three tabs, shows the first
     * category's children as chips and then asks the presenter for years. Example: with five
     * categories only three tabs are filled; with two, the third tab keeps its earlier visibility
     * and text.
     */
    public void getLiveCategory() {
        Map<String, String> map = new HashMap<>();
        map.put("querychildren", "true");

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<LiveCategoryBean>() {
            @Override
            public void onSuccess(ArrayList<LiveCategoryBean> result) {
                super.onSuccess(result);
                // An empty answer changes nothing and leaves result as it was, which is null on
                // the first load.
                if (result.size() == 0) return;
                // Kept so the tab click handler can map a tab index to its category.
                LiveBroadcastFragment.this.result = result;
                for (int i = 0; i < result.size() && i < vieList.size(); i++) {
                    TextView textView = vieList.get(i);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(result.get(i).getName());
                }

                // Prepend an "all" entry to the first category's children if it is missing
                if (result.get(0).getChildren() != null) {
                    if (result.get(0).getChildren().get(0).getName() != null) {
                        if (!"全部".equals(result.get(0).getChildren().get(0).getName())) {
                            LiveCategoryBean.ChildrenBean bean = new LiveCategoryBean.ChildrenBean();
                            // Flagged as clicked so that binding the strip makes this entry
                            // mChildrenBean. Example: children [A, B] become ["全部" (selected), A,
                            // B]; a null first name skips the insert.
                            bean.setIsClick(1);
                            bean.setName("全部");
                            result.get(0).getChildren().add(0, bean);
                        }
                    }
                }
                // Only the first category's chips are shown at first, while mCategoryBean stays
                // the empty bean until a tab is tapped.
                mBroadcastAdapter.setList(result.get(0).getChildren());
                // Years are requested only after the categories are in.
                mLiveP.findYearStr();
            }

            @Override
            public Class<LiveCategoryBean> getHttpClass() {
                return LiveCategoryBean.class;
            }
        }, R.string.live_category, map);
    }

    /**
     * Categories from the last non-empty load; the tab click handler reads entries 0 to 2 of it.
     */
    private ArrayList<LiveCategoryBean> result;

    /**
     * Creates all six adapters before initData attaches them. Their click handlers read and write
     * the fragment's filter fields and page.
     */
    private void initAdapter() {
        // Official broadcasts: status 0 shows a start countdown, and any other status shows the
        // heat views instead.
        mLiveBroadCastRvAdapter = new BaseRecyclerAdapter<FindOfficiaBean>(getContext(), R.layout.item_live_broadcoast) {
            @Override
            public void convert(BaseViewHolder holder, FindOfficiaBean bean) {
                holder.setImageResource(R.id.live_ivg, bean.getLiveImageUrl());
                MyClockView clockView = (MyClockView) holder.getView(R.id.clockView);
                if (bean.getLiveStatus() == 0) {
                    holder.setVisibility(R.id.degree_iv, View.INVISIBLE);
                    holder.setVisibility(R.id.degree_of_heat, View.INVISIBLE);
                    holder.setVisibility(R.id.live_begin, View.VISIBLE);
                    holder.setVisibility(R.id.have_in_hand, View.GONE);
                    clockView.setVisibility(View.VISIBLE);
                    // liveCountDown is a count of seconds sent as text. A positive value runs the
                    // clock in milliseconds ("90" gives 90000), zero or less hides the clock, and
                    // text that isn't a whole number makes parseLong throw.
                    if (Long.parseLong(bean.getLiveCountDown()) > 0) {
                        clockView.setDownCountTime(Long.parseLong(bean.getLiveCountDown()) * 1000);
                        clockView.startDownCountTimer();
                    } else {
                        clockView.setVisibility(View.GONE);
                    }
                } else {
                    holder.setVisibility(R.id.live_begin, View.GONE);
                    holder.setVisibility(R.id.degree_iv, View.VISIBLE);
                    holder.setVisibility(R.id.degree_of_heat, View.VISIBLE);
                    clockView.setVisibility(View.GONE);
                    holder.setVisibility(R.id.have_in_hand, View.VISIBLE);
                    // Status 1 gets one label and every other non-zero status gets the other.
                    if (bean.getLiveStatus() == 1) {
                        holder.setText(R.id.live_begin, "直播中");
                    } else {
                        holder.setText(R.id.live_begin, "直播结束");
                    }
                }
                holder.setText(R.id.live_title, bean.getLiveTitle());
                holder.setText(R.id.degree_of_heat, bean.getHeat());
                holder.setOnClickListener(R.id.live_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The last three arguments differ between lists: 0, 0, 1 here; area rows
                        // pass 0, 1, 1, selected rows 0, 1, 2 and replay rows 1, 0, 1.
                        LiveRuntimeWorker.joinEnterLive(LiveBroadcastFragment.this.getActivity(), bean.getLiveType(), String.valueOf(bean.getUserId()), String.valueOf(bean.getId()), bean.getLiveImageUrl(), bean.getLiveTitle(), bean.getLiveAnnoun(), 0, 0, 1);
                    }
                });
            }
        };
        mLiveRegionRvAdapter = new BaseRecyclerAdapter<FindOfficiaBean>(getContext(), R.layout.item_live_region) {
            @Override
            public void convert(BaseViewHolder holder, FindOfficiaBean s) {
                // The first row gets the green badge and every other row the blue one.
                if (holder.getPosition() == 0) {
                    holder.setBackgroundRes(R.id.live_region_area, R.drawable.bg_live_region_green);
                } else {
                    holder.setBackgroundRes(R.id.live_region_area, R.drawable.bg_live_region_blue);
                }

                Map<String, String> map = new HashMap<String, String>();
                map.put("liveid", "" + s.getId());

                // Each bind sends its own reward request keyed by the broadcast id, so rebinding a
                // row while scrolling sends it again; the answer writes into the holder captured
                // at that bind.
                NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<ThumbBean>() {
                    @Override
                    public void onSuccess(String rewardmoney) {
                        super.onSuccess(rewardmoney);
                        // A null or empty answer is shown as 0.
                        if (rewardmoney == null || rewardmoney.equals("")) {
                            rewardmoney = "0";
                        }
                        // The pattern has no grouping, at most eleven decimals and no trailing
                        // zeros, so "12.50" shows as 12.5 and "3" as 3; text that isn't a number
                        // makes parseDouble throw.
                        DecimalFormat df = new DecimalFormat("###################.###########");
                        holder.setText(R.id.live_region_area, "本场云朵" + df.format(Double.parseDouble(rewardmoney)));
                    }

                    @Override
                    public Class<ThumbBean> getHttpClass() {
                        return ThumbBean.class;
                    }
                }, R.string.getrewardmoney, map);
                holder.setOnClickListener(R.id.item_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveRuntimeWorker.joinEnterLive(LiveBroadcastFragment.this.getActivity(), s.getLiveType(), String.valueOf(s.getUserId()), String.valueOf(s.getId()), s.getLiveImageUrl(), s.getLiveTitle(), s.getLiveAnnoun(), 0, 1, 1);
                    }
                });
                holder.setText(R.id.live_title, s.getLiveTitle());
                holder.setText(R.id.live_time, s.getCreatetimeStr());

                holder.setImageResourceGlide(R.id.item_img, s.getLiveImageUrl());
            }
        };


        // Selected broadcasts use the area row layout and its reward badge, and add a countdown to
        // the start time.
        live_region_rv_selectAdapter = new BaseRecyclerAdapter<FindOfficiaBean>(getContext(), R.layout.item_live_region) {
            @Override
            public void convert(BaseViewHolder holder, FindOfficiaBean s) {
                if (holder.getPosition() == 0) {
                    holder.setBackgroundRes(R.id.live_region_area, R.drawable.bg_live_region_green);
                } else {
                    holder.setBackgroundRes(R.id.live_region_area, R.drawable.bg_live_region_blue);
                }

                MyClockView clockView = (MyClockView) holder.getView(R.id.clockView);


                // getMinutesUntil gives the minutes left before the start time. A positive count
                // runs the clock in milliseconds (5 minutes gives 300000); otherwise the clock is
                // hidden.
                if (TimeUtils.getMinutesUntil(s.getLiveStartTime()) > 0) {

                    clockView.setDownCountTime(TimeUtils.getMinutesUntil(s.getLiveStartTime()) * 60 * 1000);
                    clockView.startDownCountTimer();
                    clockView.setVisibility(View.VISIBLE);
                } else {
                    clockView.setVisibility(View.GONE);
                }


                Map<String, String> map = new HashMap<String, String>();
                map.put("liveid", "" + s.getId());

                NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<ThumbBean>() {
                    @Override
                    public void onSuccess(String rewardmoney) {
                        super.onSuccess(rewardmoney);
                        if (rewardmoney == null || rewardmoney.equals("")) {
                            rewardmoney = "0";
                        }
                        DecimalFormat df = new DecimalFormat("###################.###########");
                        holder.setText(R.id.live_region_area, "本场云朵" + df.format(Double.parseDouble(rewardmoney)));
                    }

                    @Override
                    public Class<ThumbBean> getHttpClass() {
                        return ThumbBean.class;
                    }
                }, R.string.getrewardmoney, map);
                holder.setOnClickListener(R.id.item_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The start time is checked again when tapped rather than taken from the
                        // bind, so a row bound before the start can be entered once the time has
                        // passed.
                        if (TimeUtils.getMinutesUntil(s.getLiveStartTime()) > 0) {

                            ToastUtil.showMessage(LiveBroadcastFragment.this.getContext(), "直播未开启");
                        } else {

                            LiveRuntimeWorker.joinEnterLive(LiveBroadcastFragment.this.getActivity(), s.getLiveType(), String.valueOf(s.getUserId()), String.valueOf(s.getId()), s.getLiveImageUrl(), s.getLiveTitle(), s.getLiveAnnoun(), 0, 1, 2);
                        }


                    }
                });
                holder.setText(R.id.live_title, s.getLiveTitle());
                holder.setText(R.id.live_time, s.getCreatetimeStr());

                holder.setImageResourceGlide(R.id.item_img, s.getLiveImageUrl());
            }
        };

        // Sub-category chips. Binding a chip flagged 1 also makes it mChildrenBean, so the chip
        // that carries the flag when the strip is drawn becomes the replay filter.
        mBroadcastAdapter = new BaseRecyclerAdapter<LiveCategoryBean.ChildrenBean>(getContext(), R.layout.item_live_category) {
            @Override
            public void convert(BaseViewHolder holder, LiveCategoryBean.ChildrenBean s) {
                TextView liveCategory = (TextView) holder.getView(R.id.live_arge3);
                liveCategory.setText(s.getName());
                if (s.getIsClick() == 1) {
                    mChildrenBean = s;
                    liveCategory.setBackgroundResource(R.drawable.bg_live_column_blue);
                } else {
                    liveCategory.setBackgroundResource(R.drawable.bg_live_column_ffffff);
                }
                holder.setOnClickListener(R.id.live_arge3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping an unselected chip selects only that chip. Tapping the selected
                        // chip clears every flag and puts a new bean in mChildrenBean, so no chip
                        // filters. Both paths clear the replay grid and request page 1 with the
                        // new filter.
                        if (s.getIsClick() != 1) {
                            for (LiveCategoryBean.ChildrenBean childrenBean : (List<LiveCategoryBean.ChildrenBean>) mBroadcastAdapter.getList()) {
                                childrenBean.setIsClick(0);
                            }
                            s.setIsClick(1);
                            mChildrenBean = s;
                            mLiveColumnRegionRvAdapter.cleanList();
                            page = 1;
                            mLiveP.findAreaReplay(page, pageSize, mChildrenBean.getId(), mCategoryBean.getId(), year);
                            // Redraws the strip so backgrounds follow the new flags; with no flag
                            // set, binding leaves mChildrenBean alone.
                            notifyDataSetChanged();
                        } else {
                            for (LiveCategoryBean.ChildrenBean childrenBean : (List<LiveCategoryBean.ChildrenBean>) mBroadcastAdapter.getList()) {
                                childrenBean.setIsClick(0);
                            }
                            mChildrenBean = new LiveCategoryBean.ChildrenBean();
                            mLiveColumnRegionRvAdapter.cleanList();
                            page = 1;
                            mLiveP.findAreaReplay(page, pageSize, mChildrenBean.getId(), mCategoryBean.getId(), year);
                            notifyDataSetChanged();
                        }


                    }
                });
            }
        };
        mLiveColumnRvAdapter = new BaseRecyclerAdapter<FindYearStrBean>(getContext(), R.layout.item_live_column) {
            @Override
            public void convert(BaseViewHolder holder, FindYearStrBean s) {
                // isClick 0 gets the outline style and 1 the filled style; any other value leaves
                // the holder's earlier styling in place.
                if (s.getIsClick() == 0) {
                    holder.setBackgroundRes(R.id.item_live_text, 0);
                    holder.setBackgroundRes(R.id.item_live_text, R.drawable.bg_live_column);
                    holder.setTextColor(R.id.item_live_text, LiveBroadcastFragment.this.getContext().getResources().getColor(R.color.color_00A5FF));
                } else if (s.getIsClick() == 1) {
                    holder.setBackgroundRes(R.id.item_live_text, R.drawable.bg_live_column_solid);
                    holder.setTextColor(R.id.item_live_text, LiveBroadcastFragment.this.getContext().getResources().getColor(R.color.white));
                }
                holder.setText(R.id.item_live_text, s.getTime());
                holder.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the chips: selecting sets year to the chip's text,
                        // tapping the selected chip sets year back to "", and both clear the
                        // replay grid and request page 1.
                        if (s.getIsClick() != 1) {
                            for (FindYearStrBean findYearStrBean : findYearStrList) {
                                findYearStrBean.setIsClick(0);
                            }
                            s.setIsClick(1);
                            year = s.getTime();
                            mLiveColumnRegionRvAdapter.cleanList();
                            page = 1;
                            mLiveP.findAreaReplay(page, pageSize, mChildrenBean.getId(), mCategoryBean.getId(), year);
                            notifyDataSetChanged();
                        } else {
                            for (FindYearStrBean findYearStrBean : findYearStrList) {
                                findYearStrBean.setIsClick(0);
                            }
                            year = "";
                            mLiveColumnRegionRvAdapter.cleanList();
                            page = 1;
                            mLiveP.findAreaReplay(page, pageSize, mChildrenBean.getId(), mCategoryBean.getId(), year);
                            notifyDataSetChanged();
                        }

                    }
                });
            }
        };
        // Replay rows reuse the area row layout with the reward badge hidden, and send no reward
        // request.
        mLiveColumnRegionRvAdapter = new BaseRecyclerAdapter<FindOfficiaBean>(getContext(), R.layout.item_live_region) {
            @Override
            public void convert(BaseViewHolder holder, FindOfficiaBean s) {
                holder.setVisibility(R.id.live_region_area, View.GONE);
                holder.setText(R.id.live_title, s.getLiveTitle());
                holder.setText(R.id.live_time, s.getCreatetimeStr());
                holder.setImageResourceGlide(R.id.item_img, s.getLiveImageUrl());
                holder.setOnClickListener(R.id.item_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveRuntimeWorker.joinEnterLive(LiveBroadcastFragment.this.getActivity(), s.getLiveType(), String.valueOf(s.getUserId()), String.valueOf(s.getId()), s.getLiveImageUrl(), s.getLiveTitle(), s.getLiveAnnoun(), 1, 0, 1);
                    }
                });
            }
        };
    }

    @Override
    public void getFindOfficiaRec(ArrayList<FindOfficiaBean> findOfficiaBeans) {

    }

    /**
     * The official list is replaced only on page 1 and only when non-empty, so load-more answers
     * and empty answers keep the current rows.
     */
    @Override
    public void getFindOfficiaInfoList(ArrayList<FindOfficiaBean> findOfficiaBeans) {
        if (page == 1) {
            if (!(findOfficiaBeans.size() == 0)) {
                mLiveBroadCastRvAdapter.setList(findOfficiaBeans);
            }
        }
    }

    @Override
    public void findAreaInfoList(ArrayList<FindOfficiaBean> findOfficiaBeans) {

        // Built only from the first four areas. Example: seven areas show the first four; an empty
        // answer leaves the rows, the no-data text and the visibilities as they were.
        ArrayList<FindOfficiaBean> mfindOfficiaBeans = new ArrayList<>();

        if (!(findOfficiaBeans.size() == 0)) {
            mLiveRegionRv.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            // Show at most the first four areas
            for (int i = 0; i < findOfficiaBeans.size(); i++) {
                if (i < 4) {
                    mfindOfficiaBeans.add(findOfficiaBeans.get(i));
                }
            }

        }

        // As with the official list, only a page-1 answer replaces the rows.
        if (page == 1) {
            if (!(mfindOfficiaBeans.size() == 0)) {
                mLiveRegionRvAdapter.setList(mfindOfficiaBeans);
            }
        }
    }


    /**
     * Asks for selected broadcasts, six per page with type "2", using the shared page. Any
     * response shows the list and hides the no-data text, but the adapter is replaced only on page
     * 1.
     */
    public void getSelectList() {

        HashMap hashMap = new HashMap();
        hashMap.put("page", page + "");
        hashMap.put("size", "6");
        hashMap.put("type", "2");

        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindOfficiaBean>() {
            @Override
            public void onSuccess(ArrayList<FindOfficiaBean> findOfficiaBeans) {
                super.onSuccess(findOfficiaBeans);
                live_region_rv_select.setVisibility(View.VISIBLE);
                select_no_data.setVisibility(View.GONE);
                if (page == 1) {
                    live_region_rv_selectAdapter.setList(findOfficiaBeans);

                }


            }

            @Override
            public Class<FindOfficiaBean> getHttpClass() {
                return FindOfficiaBean.class;
            }
        }, R.string.findAreaInfoListNew, hashMap);

    }

    @Override
    public void findAreaReplay(ArrayList<FindOfficiaBean> findOfficiaBeans) {
        // Refresh and every filter change clear the grid before asking for page 1, so a new filter
        // starts from an empty grid.
        mLiveColumnRegionRvAdapter.UpdataList(findOfficiaBeans);
    }

    private ArrayList<String> yearList = new ArrayList<>();

    /**
     * Rebuilds the year chips, one bean per year string, then requests replays with the current
     * page and filters; an empty list returns early and requests nothing. The new beans get no
     * isClick here, while year keeps its earlier value.
     */
    @Override
    public void findYearStr(ArrayList<String> yearStr) {
        if (yearStr.size() == 0) return;
        this.yearList = yearStr;
        findYearStrList.clear();
        for (int i = 0; i < yearStr.size(); i++) {
            FindYearStrBean findYearStrBean = new FindYearStrBean();
            findYearStrBean.setTime(yearStr.get(i));
            findYearStrList.add(findYearStrBean);
        }
        mLiveColumnRvAdapter.setList(findYearStrList);
        if (yearStr.size() > 0) {
            mLiveP.findAreaReplay(page, pageSize, mChildrenBean.getId(), mCategoryBean.getId(), year);
        }
    }


    @Override
    public void category(ArrayList<CategoryBean> category) {

    }

    /**
     * Switches the category tab. Every tab turns grey, and the tapped one turns blue and becomes
     * mCategoryBean only if that many categories were loaded. Example: the second tab with three
     * categories selects result.get(1); with one category, mCategoryBean stays as it was.
     */
    @Override
    @OnClick({R.id.live_arge1, R.id.live_arge2, R.id.live_arge3})
    public void onClick(View view) {
        live_arge1.setTextColor(Color.parseColor("#999999"));
        live_arge2.setTextColor(Color.parseColor("#999999"));
        live_arge3.setTextColor(Color.parseColor("#999999"));
        switch (view.getId()) {
            case R.id.live_arge1:
                if (result.size() > 0) {
                    mCategoryBean = result.get(0);
                    live_arge1.setTextColor(Color.parseColor("#00A5FF"));
                }
                break;
            case R.id.live_arge2:
                if (result.size() > 1) {
                    mCategoryBean = result.get(1);
                    live_arge2.setTextColor(Color.parseColor("#00A5FF"));
                }
                break;
            case R.id.live_arge3:
                if (result.size() > 2) {
                    mCategoryBean = result.get(2);
                    live_arge3.setTextColor(Color.parseColor("#00A5FF"));
                }
                break;
            default:
                break;
        }
        // A null child list is left as it is. The bean is changed in place, so tapping the same tab
        // again finds "全部" already first and doesn't add it twice.
        if (mCategoryBean.getChildren() != null && (mCategoryBean.getChildren().isEmpty()
                || !"全部".equals(mCategoryBean.getChildren().get(0).getName()))) {
            LiveCategoryBean.ChildrenBean bean = new LiveCategoryBean.ChildrenBean();
            bean.setIsClick(1);
            bean.setName("全部");
            mCategoryBean.getChildren().add(0, bean);
        }
        // Every chip is unflagged and the first, normally "全部", is selected, so the sub-category
        // filter starts over for the new category while year is kept; a null child list leaves the
        // new empty bean as the filter.
        mChildrenBean = new LiveCategoryBean.ChildrenBean();
        if (mCategoryBean.getChildren() != null) {
            for (LiveCategoryBean.ChildrenBean childrenBean : mCategoryBean.getChildren()) {
                childrenBean.setIsClick(0);
            }
            mChildrenBean = mCategoryBean.getChildren().get(0);
            mChildrenBean.setIsClick(1);
        }
        mBroadcastAdapter.setList(mCategoryBean.getChildren());
        // The grid is cleared and paging restarts, because the old rows belong to the previous
        // category.
        mLiveColumnRegionRvAdapter.cleanList();
        page = 1;
        // Uses the first chip of the new category, the same one the chip adapter keeps when the
        // new chips are bound.
        mLiveP.findAreaReplay(page, pageSize, mChildrenBean.getId(), mCategoryBean.getId(), year);
    }


    /**
     * Checks the saved token first; with none, it opens the login screen, shows a message and
     * returns without a request. Otherwise it fetches the user info for that token and opens the
     * recording screen only for the allowed user types.
     */
    public void startLive() {
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            startActivity(LoginUI.class, null);
            makeText("请先登录");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", DataUtil.getStringData(activity, "token", ""));
        map.put("ch", "1");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                // Only user types 4, 7 and 8 may start a live broadcast
                if (userInfoBean.getUsertype() == 4 || userInfoBean.getUsertype() == 7 || userInfoBean.getUsertype() == 8) {
                    activity.startActivity(new Intent(activity, LiveRecordUi.class));
                } else {
                    // This toast comes from the IM UI kit's ToastUtil, a different class from the
                    // ToastUtil imported above.
                    com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastLongMessage("尊敬的用户，您还没有开通直播权限哦！");
                }
            }

            @Override
            public Class<UserInfoBean> getHttpClass() {
                return UserInfoBean.class;
            }
        }, R.string.getUserInfo, map);
    }

}
