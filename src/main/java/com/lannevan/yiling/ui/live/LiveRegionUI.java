/*
 * Shows a two-column grid of region or expert live sessions, chosen by the "type" extra, with a
 * countdown on sessions that have not started yet. getData sends page, size and type, then
 * replaces or appends the adapter's list, guarded by the page number captured when the request was
 * made. The first page loads at the end of initData; after that, the SmartRefresh listener resets
 * or advances page and calls getData. Tapping a started session passes its ids, image, title and
 * announcement to LiveRuntimeWorker.joinEnterLive.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.live.FindOfficiaBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.widget.MyClockView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveRegionUI extends SuperActivity {
    @BindView(R.id.live_record_rv)
    RecyclerView mLiveRecordRv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private BaseRecyclerAdapter mLiveRegionRvAdapter;

    /**
     * Holds the "type" extra. A value of "1" gives the region title and a last joinEnterLive
     * argument of 1; any other value gives the expert title and 2. It is also sent as the
     * request's type parameter.
     */
    private String mType;
    private int page = 1;
    private int size = 20;


    @Override
    protected void initData() {
        super.initData();

        mType = getIntent().getExtras().getString("type");
        if(mType.equals("1")){
            setTitle("区域直播");
        }else{
            setTitle("专家直播");
        }
        setBackBtn();

        mLiveRegionRvAdapter = new BaseRecyclerAdapter<FindOfficiaBean>(this, R.layout.item_live_region) {
            @Override
            public void convert(BaseViewHolder holder, FindOfficiaBean s) {

                holder.setText(R.id.live_region_area, s.getArea());

                final MyClockView view = holder.getView(R.id.clockView);
                // A start time still in the future shows a countdown: for example, 5 minutes until
                // start gives 5*60*1000 = 300000 ms. Zero or negative minutes hide the clock.
                if(TimeUtils.getMinutesUntil(s.getLiveStartTime())>0){
                    view.setDownCountTime(TimeUtils.getMinutesUntil(s.getLiveStartTime())*60*1000);
                    view.startDownCountTimer();
                    view.setVisibility(View.VISIBLE);
                }else{
                    view.setVisibility(View.GONE);
                }

                // Only the first position gets the green area badge; every other row is blue.
                if (holder.getPosition() == 0) {
                    holder.setBackgroundRes(R.id.live_region_area, R.drawable.bg_live_region_green);
                } else {
                    holder.setBackgroundRes(R.id.live_region_area, R.drawable.bg_live_region_blue);
                }

                holder.setOnClickListener(R.id.item_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The start time is checked again at tap time, because the countdown may
                        // have reached zero since the row was bound.
                        if(TimeUtils.getMinutesUntil(s.getLiveStartTime())>0){
                            ToastUtil.showMessage(LiveRegionUI.this,"直播未开启");
                        }else{
                            LiveRuntimeWorker.joinEnterLive(LiveRegionUI.this,s.getLiveType(),
                                    String.valueOf(s.getUserId()),String.valueOf(s.getId()),
                                    s.getLiveImageUrl(),s.getLiveTitle(),s.getLiveAnnoun(),
                                    0,1,mType.equals("1")?1:2);
                        }
                    }
                });
                holder.setText(R.id.live_title, s.getLiveTitle());
                holder.setText(R.id.live_time, s.getCreatetimeStr());
                holder.setImageResourceGlide(R.id.item_img, s.getLiveImageUrl());
            }
        };
        mLiveRecordRv.setLayoutManager(new GridLayoutManager(this, 2));
        mLiveRecordRv.setAdapter(mLiveRegionRvAdapter);

        // Runs before the refresh listener is attached, loading page 1.
        getData();

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                // The spinner is closed as soon as the request is sent, not when its reply
                // arrives; the same holds for refresh below.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });


    }

    public void getData() {
        Map map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("type",mType);
        // Captures the page this request is for, so a late reply can be compared with the current
        // page.
        final int requestPage = page;
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(LiveRegionUI.this,new HttpBackLive<FindOfficiaBean>() {

            @Override
            public void onSuccess(ArrayList<FindOfficiaBean> datas) {
                super.onSuccess(datas);
                // A page-1 reply replaces the list. A later page is appended only if page has not
                // since dropped below it: after loading to page 3, a refresh resets page to 1, so
                // a late page-3 reply (3 <= 1 is false) is discarded.
                if (requestPage == 1) {
                    mLiveRegionRvAdapter.setList(datas);
                } else if (requestPage <= page) {
                    mLiveRegionRvAdapter.UpdataList(datas);
                }


            }



            @Override
            public Class<FindOfficiaBean> getHttpClass() {
                return FindOfficiaBean.class;
            }


        }, R.string.findAreaInfoListNew, map);
    }

    @java.lang.Override
    protected int getLayoutId() {
        return R.layout.live_region_ui;
    }
}
