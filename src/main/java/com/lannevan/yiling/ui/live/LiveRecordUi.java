/*
 * Lists the signed-in user's live broadcasts page by page and lets the user act on each one
 * according to its review state. getData posts the page, the page size and the stored userId, then
 * replaces or appends rows in an adapter whose convert method picks each row's status label and
 * action button. Pull-to-refresh, load-more and onResume reset or advance the shared page field
 * before calling getData. The title-bar button first checks verification status; an approved row's
 * button starts a live through a server call, an IM group join and LiveRuntimeWorker.
 */
package com.lannevan.yiling.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.live.FindLiveRecordBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.StartLiveNewBean;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveRecordUi extends SuperActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.live_record_rv)
    XRecyclerView mLiveRecordRv;

    /**
     * 1-based index of the page most recently requested, or of the last good page after a failed
     * load-more.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold for ending load-more: a reply shorter
     * than this means there are no further pages.
     */
    private int size = 10;
    private BaseRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        // mLiveRecordRv must already be bound here; the activity itself receives the refresh and
        // load-more callbacks.
        mLiveRecordRv.setLoadingMoreEnabled(true);
        mLiveRecordRv.setPullRefreshEnabled(true);
        mLiveRecordRv.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        setTitle("直播记录");
        setBackBtn();
        setGotoBtn("发起直播");

        // No request is made here; the first page loads in onResume.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLiveRecordRv.setLayoutManager(mLayoutManager);

        // Views are recycled, so each row's status is rebuilt from scratch: the label is shown
        // again, isCheck 0, 1 or 2 picks pending, approved or rejected styling, and liveStatus "2"
        // then overrides the button and hides the label.
        mAdapter = new BaseRecyclerAdapter<FindLiveRecordBean>(this, R.layout.adapter_live_record) {

            @Override
            public void convert(BaseViewHolder holder, FindLiveRecordBean o) {

                holder.setImageResource(R.id.live_img, o.getLiveImageUrl());
                holder.setText(R.id.live_title, o.getLiveTitle());

                // Reset before the branches so that a recycled row hidden by the liveStatus "2"
                // case below shows its label again.
                holder.setVisibility(R.id.to_examine_text, View.VISIBLE);
                if (o.getIsCheck() == 0) {
                    holder.setVisibility(R.id.open_data, View.GONE);
                    holder.setText2(R.id.live_time, o.getLiveStartTimeStr());
                    holder.setText(R.id.to_examine_text, "待审核");
                    holder.setTextColor(R.id.to_examine_text, getResources().getColor(R.color.color00d3cc));
                    holder.setImageResource(R.id.to_examine_img, R.mipmap.examine_refuse);
                } else if (o.getIsCheck() == 1) {
                    holder.setVisibility(R.id.open_data, View.VISIBLE);
                    holder.setText2(R.id.live_time, o.getLiveStartTimeStr());
                    holder.setBackgroundRes(R.id.open_data, R.drawable.btn_shape_enter);
                    holder.setText(R.id.open_data, "开始直播");
                    holder.setText(R.id.to_examine_text, "审核通过");
                    holder.setTextColor(R.id.to_examine_text, getResources().getColor(R.color.color_00A5FF));
                    holder.setImageResource(R.id.to_examine_img, R.mipmap.examine);
                } else if (o.getIsCheck() == 2) {
                    holder.setVisibility(R.id.open_data, View.VISIBLE);
                    holder.setBackgroundRes(R.id.open_data, R.drawable.bg_rectangle_red);
                    holder.setText(R.id.open_data, "查看原因");
                    holder.setText(R.id.to_examine_text, "未通过");
                    holder.setText2(R.id.live_time, o.getLiveStartTimeStr());
                    holder.setTextColor(R.id.to_examine_text, getResources().getColor(R.color.red));
                    holder.setImageResource(R.id.to_examine_img, R.mipmap.examine_no);
                }
                // This check wins over any review state: for example, isCheck 1 with liveStatus
                // "2" shows the view-data button instead of start-live, and the time line gains
                // the duration in minutes.
                if (o.getLiveStatus().equals("2")) {
                    holder.setVisibility(R.id.open_data, View.VISIBLE);
                    holder.setBackgroundRes(R.id.open_data, R.drawable.bg_rectangle_red);
                    holder.setText(R.id.open_data, "查看数据");
                    holder.setText2(R.id.live_time, o.getLiveStartTimeStr() + "&emsp;&emsp;直播时长" + o.getLiveDurationStr() + "分钟");
                    holder.setVisibility(R.id.to_examine_text, View.INVISIBLE);
                }
                holder.setOnClickListener(R.id.open_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The action is chosen from the button's current text, so the label set in
                        // convert decides what happens; any other label falls through to the
                        // isCheck checks.
                        if (!holder.getText(R.id.open_data).equals("查看数据")) {
                            if (o.getIsCheck() == 1) {
                                PresenterBase.getInt().setActivity(activity);
                                PresenterBase.getInt().showSubmitDialog();
                                Map<String, String> map = new HashMap<>();
                                map.put("liveId", String.valueOf(o.getId()));
                                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(LiveRecordUi.this, new HttpBackLive<StartLiveNewBean>() {
                                    @Override
                                    public void onSuccess(StartLiveNewBean data) {
                                        super.onSuccess(data);
                                        // The returned group id and push URL are stored on the
                                        // row's bean, because pushCreateLive later reads them from
                                        // o.
                                        o.setImGroupId(data.getImGroupId());
                                        o.setPushFlowUrl(data.getPushFlowUrl());
                                        // pushCreateLive runs only when TUIKitImpl invokes
                                        // createGroupInter.
                                        TUIKitImpl.joinGroup(true, LiveRecordUi.this, data.getImGroupId(), o.getLiveTitle(), new TUIKitImpl.IMinterFace() {
                                            @Override
                                            public void createGroupInter() {
                                                LiveRuntimeWorker.pushCreateLive(LiveRecordUi.this, o.getPushFlowUrl(), o);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(int statusCode, String msg) {
                                        ToastUtil.showMessage(LiveRecordUi.this, msg);
                                    }

                                    @Override
                                    public Class<StartLiveNewBean> getHttpClass() {
                                        return StartLiveNewBean.class;
                                    }
                                }, R.string.startLiveNew, map);


                            } else if (o.getIsCheck() == 2) {
                                // isCheck 0 rows have their button hidden, so only 1 and 2 need
                                // handling here.
                                ToastUtil.showMessage(LiveRecordUi.this, o.getReason());
                            }

                        } else {

                            Bundle bundle = new Bundle();
                            bundle.putString("anchorId", o.getUserId() + "");
                            bundle.putString("liveId", o.getId() + "");
                            startActivity(LiveDataStat.class, bundle);
                        }
                    }
                });
            }
        };
        mLiveRecordRv.setAdapter(mAdapter);
    }

    /**
     * Asks the server whether the user is verified. A reply of "0" opens RealNameUI, and any other
     * reply opens CreateLiveUi directly. The map is empty, so the request carries no parameters.
     */
    public void setGetverifiedstatus() {
        HashMap<String, String> map = new HashMap<>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveRecordBean>() {

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);

                if (data.equals("0")) {
                    startActivity(RealNameUI.class, null);
                } else {
                    startActivity(new Intent(LiveRecordUi.this, CreateLiveUi.class));
                }

            }

            @Override
            public void onFailure(int statusCode, String msg) {
                ToastUtil.showMessage(LiveRecordUi.this, msg);
            }

            @Override
            public Class<FindLiveRecordBean> getHttpClass() {
                return FindLiveRecordBean.class;
            }
        }, R.string.getverifiedstatus, map);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();

        setGetverifiedstatus();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request is sent; onError rolls it back on failure.
        page++;
        getData();
    }

    /**
     * Requests the page currently held in the page field for the stored userId, which is an empty
     * string if none is stored. Replies read page when they arrive, not a value captured at
     * request time.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        map.put("anchorId", DataUtil.getStringData(activity,"userId", ""));

        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveRecordBean>() {

            @Override
            public void onSuccess(ArrayList<FindLiveRecordBean> datas) {
                super.onSuccess(datas);
                // Both spinners are stopped, because the reply may answer either a refresh or a
                // load-more.
                mLiveRecordRv.refreshComplete();
                mLiveRecordRv.loadMoreComplete();
                if (page == 1) {
                    mAdapter.setList(datas);
                } else {
                    mAdapter.UpdataList(datas);
                }
                // A short page ends paging. With size 10, a page 2 of 7 rows disables load-more,
                // while a full page of 10 keeps it enabled; a full page-1 refresh turns it back
                // on.
                if (datas.size() < size) {
                    mLiveRecordRv.setLoadingMoreEnabled(false);
                } else {
                    mLiveRecordRv.setLoadingMoreEnabled(true);
                }
            }

            @Override
            public void onError(int statusCode, String msg) {
                super.onError(statusCode, msg);
                mLiveRecordRv.refreshComplete();
                mLiveRecordRv.loadMoreComplete();
                // A failed later page is requested again on the next load-more.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                // Network and server failures arrive here; they are handled like errors.
                super.onFailure(code, desc);
                onError(code, desc);
            }

            @Override
            public Class<FindLiveRecordBean> getHttpClass() {
                return FindLiveRecordBean.class;
            }
        }, R.string.findLiveRecord, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_record;
    }

    @Override
    protected void onResume() {
        // Reloads page 1 on every return to the screen, which also performs the first load; a list
        // that was paged further is cut back to its first page.
        super.onResume();

        page = 1;
        getData();
    }
}
