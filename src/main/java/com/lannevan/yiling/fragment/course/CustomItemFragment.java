/*
 * Shows a paged list of courses for one category, with pull-to-refresh and load-more. Each query
 * goes through CourseListP with the current page number and a page size of 10, and the presenter
 * calls back into loadListSuccess, which replaces the list on page 1 and appends otherwise. The
 * fragment registers with EventUtils so a refresh message can change the name filter and reload
 * from page 1; it unregisters in onDestroy.
 */
package com.lannevan.yiling.fragment.course;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.CourseAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.bean.course.CourseTopicBean;
import com.lannevan.yiling.presenter.course.CourseListP;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  描述:分类下面的课程fragment
 */
public class CustomItemFragment extends SuperFragment implements CourseListP.Face {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    /**
     * 1-based page index shared by the refresh, load-more and refresh-message paths;
     * loadListSuccess reads it to choose between replace and append.
     */
    private int page=1;
    private CourseListP mCourseListP;
    private CourseTopicBean.ChildrenBean mBean;
    private CourseAdapter mAdapter;
    /**
     * Name filter sent with each query; empty until a refresh message sets it.
     */
    private String name="";//刷新fragment的
    @Override
    protected void initData() {
        super.initData();
        EventUtils.register(this);
        // Expects the bean put in by getInstance; the category id and banner are read from it on
        // every query and every result.
        mBean = getArguments().getParcelable("bean");
        mCourseListP = new CourseListP(this, activity);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                doQuary();
                // The indicator is closed as soon as the query is sent, not when the results
                // arrive.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                doQuary();
                refreshLayout.finishRefresh();
            }
        });
        doQuary();
    }

    private void doQuary(){
        // "10" is the page size; loadListSuccess compares against the same 10 to detect the last
        // page.
        mCourseListP.courseList(mBean.getId(), name, String.valueOf(page), "10", "", "", "");
    }

    public static CustomItemFragment getInstance(CourseTopicBean.ChildrenBean childrenBean){
        CustomItemFragment fragment = new CustomItemFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("bean", childrenBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadListSuccess(ArrayList<CourseListbean> results){
        GlideUtils.loadRoundFixUrl(activity,mBean.getBanner(),2.0F,mIvBanner);
        mIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A short page means the server has nothing more, e.g. page 3 returning 4 items stops
        // further load-more.
        if(results.size()<10){
            mSmartRefresh.setNoMoreData(true);
        }
        if(mAdapter==null){
            mAdapter=new CourseAdapter(activity,0);
            mRecycler.setLayoutManager(new LinearLayoutManager(activity));
            mRecycler.setAdapter(mAdapter);
        }
        List<CourseListbean> list = mAdapter.getList();
        // On page 1 the old rows are removed first; otherwise, with 10 rows already shown and 7
        // new results, the new rows are inserted at positions 10 to 16.
        if(page==1){
            mAdapter.notifyItemRangeRemoved(0,list.size());
            list.clear();
        }

        int size = list.size();
        list.addAll(results);
        mAdapter.notifyItemRangeInserted(size,results.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if(msg.what==R.id.msg_refresh_item){
            name= String.valueOf(msg.obj);
            page=1;
            // Clears the no-more-data flag left by a short earlier page so load-more works again
            // for the new filter.
            mSmartRefresh.setNoMoreData(false);
            doQuary();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_item;
    }
}
