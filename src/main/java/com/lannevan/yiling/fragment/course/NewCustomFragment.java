/*
 * Shows a grid of sub-topic tabs passed in through the fragment arguments and, below it, a paged
 * course list for the selected tab. initData reads the tabs, shows the first six (or all of them,
 * if there are six or fewer) and queries the first tab through CourseListP. Tab clicks,
 * pull-to-refresh, load-more and a msg_refresh_item event all end in doQuary, which reads the
 * shared id, name and page fields. Results come back in loadListSuccess, which replaces the list
 * on page 1 and appends to it otherwise. The event registration made in initData is undone in
 * onDestroyView.
 */
package com.lannevan.yiling.fragment.course;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.CollegeTagAdapter;
import com.lannevan.yiling.adapter.course.CourseAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.bean.course.CourseTopicBean;
import com.lannevan.yiling.presenter.course.CourseListP;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCustomFragment extends SuperFragment implements  CourseListP.Face {

    @BindView(R.id.recycler_tab)
    RecyclerView mRecyclerTab;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.iv_less)
    ImageView mIvLess;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;

    private CollegeTagAdapter mTabAdapter;
    /**
     * mList is the full tab list from the arguments; showList is the subset the tab adapter
     * displays, refilled in place and followed by notifyDataSetChanged.
     */
    private ArrayList<CourseTopicBean.ChildrenBean> mList,showList=new ArrayList<>();
    private CourseAdapter mAdapter;
    /**
     * One-based page number sent with each query; a value of 1 makes the result replace the list
     * rather than extend it.
     */
    private int page=1;

    /**
     * name comes from msg_refresh_item, while id and banner come from the selected tab; id and
     * name start empty and banner null until a tab is chosen.
     */
    private String name="",id="",banner;
    private CourseListP mCourseListP;

    /**
     * Stores the tabs under childDatas, the key initData reads back.
     */
    public static NewCustomFragment getInstance(ArrayList<CourseTopicBean.ChildrenBean> list) {
        NewCustomFragment fragment = new NewCustomFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("childDatas", list);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }
    @Override
    protected void initData() {
        super.initData();
        EventUtils.register(this);
        mCourseListP = new CourseListP(this, activity);
        Bundle arguments = getArguments();
        if (arguments!=null){
            mList = arguments.getParcelableArrayList("childDatas");
            // With no tabs, nothing is queried and mTabAdapter stays null.
            if (mList!=null&&mList.size()>0){
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,3);
                mRecyclerTab.setLayoutManager(gridLayoutManager);
                mTabAdapter = new CollegeTagAdapter();
                mTabAdapter.setActivity(activity);
                mRecyclerTab.setAdapter(mTabAdapter);
                // Collapsed view: with 8 tabs, showList gets tabs 0 to 5 and the more arrow
                // appears; with 6 or fewer, all tabs show and neither arrow does.
                if (mList.size()>6){
                    showList.addAll(mList.subList(0,6));
                    mIvMore.setVisibility(View.VISIBLE);
                    mIvLess.setVisibility(View.GONE);
                }else {
                    showList.addAll(mList);
                    mIvMore.setVisibility(View.GONE);
                    mIvLess.setVisibility(View.GONE);
                }
                mTabAdapter.setList(showList);
                // The first shown tab drives the initial query and the banner shown once results
                // arrive.
                CourseTopicBean.ChildrenBean bean = showList.get(0);
                banner = bean.getBanner();
                id = bean.getId();
                doQuary();
                mTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (showList!=null&&showList.size()>0){
                            for (int i = 0; i < showList.size(); i++) {
                                CourseTopicBean.ChildrenBean bean = showList.get(i);
                                bean.setSel(false);
                            }
                            CourseTopicBean.ChildrenBean bean = showList.get(position);
                            bean.setSel(true);
                            mTabAdapter.notifyDataSetChanged();
                            banner = bean.getBanner();
                            id = bean.getId();
                            // autoRefresh triggers onRefresh, which resets page to 1 and queries
                            // with the new id.
                            mSmartRefresh.autoRefresh();
                        }
                    }
                });
            }
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The finish calls end the indicator right away; the list itself changes only when
                // loadListSuccess runs.
                page++;
                doQuary();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                doQuary();
                refreshLayout.finishRefresh();
            }
        });

    }

    private void doQuary(){
        // Page size is fixed at 10, matching the short-page check in loadListSuccess.
        mCourseListP.courseList(id,name,String.valueOf(page),"10","","","");

    }
    @OnClick({R.id.iv_more, R.id.iv_less, R.id.iv_banner})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                // Expanding shows every tab; this is reachable only while the more arrow is
                // visible, which needs more than six tabs.
                showList.clear();
                showList.addAll(mList);
                mTabAdapter.notifyDataSetChanged();
                mIvMore.setVisibility(View.GONE);
                mIvLess.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_less:
                showList.clear();
                // subList(0,6) relies on there being more than six tabs, which holds because
                // iv_less is shown only after expanding such a list.
                showList.addAll(mList.subList(0,6));
                mTabAdapter.notifyDataSetChanged();
                mIvMore.setVisibility(View.VISIBLE);
                mIvLess.setVisibility(View.GONE);
                break;
            case R.id.iv_banner:
                break;
        }
    }

    @Override
    public void loadListSuccess(ArrayList<CourseListbean> courseListbeans) {
        // The banner of the currently selected tab is reloaded with every successful page.
        GlideUtils.loadRoundFixUrl(activity,banner,2,mIvBanner);
        mIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A page shorter than 10 marks the end: for example, 7 items stop further load-more until
        // msg_refresh_item clears the flag.
        if (courseListbeans.size()<10){
            mSmartRefresh.setNoMoreData(true);
        }
        // The list adapter is created lazily, on the first result.
        if (mAdapter==null){
            mAdapter = new CourseAdapter(activity,0);
            mRecycler.setLayoutManager(new LinearLayoutManager(activity));
            mRecycler.setAdapter(mAdapter);

        }
        List<CourseListbean> list = mAdapter.getList();
        if (page==1){
            // The removal is announced with the old size before clearing; after clear the count
            // would be 0.
            mAdapter.notifyItemRangeRemoved(0,list.size());
            list.clear();
        }
        // Appending: with 10 items shown and 10 new ones, the new items are inserted at positions
        // 10 to 19.
        int start = list.size();
        list.addAll(courseListbeans);
        mAdapter.notifyItemRangeInserted(start,courseListbeans.size());

    }
    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what==R.id.msg_refresh_item){
            // The message carries the new name; querying from page 1 with noMoreData cleared
            // starts the list over.
            name = String.valueOf(msg.obj);
            page = 1;
            mSmartRefresh.setNoMoreData(false);
            doQuary();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_custom;
    }
}
