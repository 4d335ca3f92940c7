/*
 * Lists the chapters of one course page by page, and on the first load selects the chapter that is
 * already playing, or else the first one. initData reads the course id and display options from
 * the arguments set by getInstance, creates CourseDetailP, installs the refresh listener and
 * issues the first query. Results arrive in loadChapterListSuccess, which replaces the list on
 * page 1 and appends to it otherwise. The selected chapter is announced with a msg_put_video_url
 * event, and msg_audio_left and msg_audio_right events move the selection through the adapter.
 */
package com.lannevan.yiling.fragment.course;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.ProgramAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.course.CourseDetailListBean;
import com.lannevan.yiling.presenter.course.CourseDetailP;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.PIPManager;

import java.util.List;

public class ProgramFragment extends SuperFragment  implements CourseDetailP.VideoChapterList{
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private CourseDetailP mCourseDetailP;

    private ProgramAdapter mAdapter;
    private String mCourseid;
    /**
     * type, isView and chargetype are only read from the arguments and passed to ProgramAdapter.
     */
    private int type;
    private boolean isView;
    private int chargetype;


    private int pageindex=1;
    /**
     * True until the first pull-to-refresh; only while it holds does a page-1 result auto-select
     * and announce a chapter.
     */
    private boolean isFirst=true;
    private PIPManager mPipManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program;
    }
    @Override
    protected void initData() {
        super.initData();
        EventUtils.register(this);
        // getArguments is used without a null check, so the fragment must be created through
        // getInstance.
        mCourseid = getArguments().getString("courseid");
        type = getArguments().getInt("type", 0);
        chargetype = getArguments().getInt("chargetype", 0);
        isView = getArguments().getBoolean("isView", false);
        mCourseDetailP = new CourseDetailP(this, activity);
        mPipManager = PIPManager.getInstance();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageindex++;
                doQuary();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A manual refresh turns off auto-selection so it does not re-announce a chapter.
                isFirst = false;
                pageindex = 1;
                doQuary();
                refreshLayout.finishRefresh();
            }
        });
        doQuary();
    }
    private void doQuary(){
        // Page size is fixed at 10, matching the short-page check in loadChapterListSuccess.
        mCourseDetailP.courseChapterList(mCourseid,pageindex,10);
    }

    public static ProgramFragment getInstance(String courseid,int type,boolean isView ,int  chargetype) {
        ProgramFragment f = new ProgramFragment();
        Bundle args = new Bundle();
        args.putString("courseid", courseid);
        args.putInt("type", type);
        args.putInt("chargetype", chargetype);
        args.putBoolean("isView", isView);
        f.setArguments(args);
        return f;
    }
    @Override
    public void loadChapterListSuccess(List<CourseDetailListBean> courseDetailBeans) {
        // A page with fewer than 10 chapters ends load-more.
        if (courseDetailBeans.size()<10){
            mSmartRefresh.setNoMoreData(true);
        }
        // Index of the auto-selected chapter; it reaches the adapter only when the adapter is
        // first built.
        int sel=0;
        if (isFirst&&pageindex==1&&courseDetailBeans!=null&&courseDetailBeans.size()>0){
            boolean isHas=false;
            // If PIPManager reports a current video id, the matching chapter on this page is
            // selected: for example, a match at index 3 sets sel to 3 and posts that bean.
            if (!TextUtils.isEmpty(mPipManager.getVideoId())){
                for (int i = 0; i < courseDetailBeans.size(); i++) {
                    CourseDetailListBean bean = courseDetailBeans.get(i);
                    if (mPipManager.getVideoId().equals(bean.getId())){
                        isHas=true;
                        sel = i;
                        bean.setSel(true);
                        EventUtils.post(R.id.msg_put_video_url,bean);
                        break;
                    }
                }
            }
            // Without a match, or without a current video id, the first chapter is selected and
            // posted.
            if (!isHas){
                CourseDetailListBean bean = courseDetailBeans.get(0);
                bean.setSel(true);
                EventUtils.post(R.id.msg_put_video_url,bean);
            }
        }
        if (mAdapter==null){
            mAdapter = new ProgramAdapter(activity,type,isView,chargetype,sel);
            mRecycler.setLayoutManager(new LinearLayoutManager(activity));
            mRecycler.setAdapter(mAdapter);

        }
        List<CourseDetailListBean> list = mAdapter.getList();
        if (pageindex==1){
            // The old size is reported before clearing, then the new items are appended from the
            // resulting start index.
            mAdapter.notifyItemRangeRemoved(0,list.size());
            list.clear();
        }
        int start =  list.size();
        list.addAll(courseDetailBeans);
        mAdapter.notifyItemRangeInserted(start,courseDetailBeans.size());

    }
    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {

            // Previous and next track delegate to the adapter, which owns the selection.
            case R.id.msg_audio_left://上一曲
                mAdapter.selLeft();
                break;
            case R.id.msg_audio_right://下一曲
                mAdapter.selRight();
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventUtils.unregister(this);

    }

}
