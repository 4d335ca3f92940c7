/*
 * Lists the comments for one course in pages of 10, with pull-to-refresh and load-more. The course
 * id comes from the arguments set by getInstance, each query goes through CommentP, and its
 * callback CommentListuccess replaces the list on page 1 and appends on later pages. A refresh
 * message, received after registering with EventUtils, triggers the same refresh as a pull.
 */
package com.lannevan.yiling.fragment.course;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.CommentAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.course.CommentBean;
import com.lannevan.yiling.presenter.course.CommentP;
import com.lannevan.yiling.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  描述:评价
 */
public class EvaluationFragment extends SuperFragment implements CommentP.commentList {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Current 1-based page; CommentListuccess reads it to choose between replace and append.
     */
    private int page=1;
    private String id;
    private CommentAdapter mAdapter;
    private CommentP mCommentP;
    @Override
    protected void initData() {
        super.initData();
        EventUtils.register(this);
        mCommentP = new CommentP(this, activity);
        id = getArguments().getString("courseid");
        // The first page is requested before the listener is attached; the listener only handles
        // later pulls.
        doQuary();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                doQuary();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                doQuary();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void doQuary(){
        // The page number is sent as a string, and "10" is the page size matched by the short-page
        // check in the callback.
        mCommentP.course_comment_list(id,"3", String.valueOf(page), "10");
    }

    public static EvaluationFragment getInstance(String id) {
        EvaluationFragment fragment = new EvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 课程评论
     */
    @Override
    public void CommentListuccess(ArrayList<CommentBean> results) {
        // Fewer than 10 results marks the last page, e.g. a course with 23 comments gives pages of
        // 10, 10 and 3, and the third stops load-more.
        if(results.size()<10){
            mSmartRefresh.setNoMoreData(true);
        }
        if(mAdapter==null){
            mAdapter=new CommentAdapter(activity);
            mRecycler.setLayoutManager(new LinearLayoutManager(activity));
            mRecycler.setAdapter(mAdapter);
        }
        List<CommentBean> listC = mAdapter.getList();
        if(page==1){
            // Removes the old rows from the adapter before clearing its list, so page 1 replaces
            // rather than extends the list.
            mAdapter.notifyItemRangeRemoved(0,listC.size());
            listC.clear();
        }

        int size = listC.size();
        listC.addAll(results);
        mAdapter.notifyItemRangeInserted(size, results.size());
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if(msg.what==R.id.msg_comment_refresh){
            // autoRefresh runs the pull-to-refresh animation and triggers onRefresh above, which
            // resets page to 1.
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluation;
    }
}
