/*
 * Lists the user's collected courses in a paged XRecyclerView and lets each row remove its
 * collection. Setup is split: initData creates the CollFragmentP, and codeLogic builds the list
 * and adapter. The first refresh runs only when the view is ready, the fragment is visible and the
 * list is empty. Refresh and load-more request pages of pagesize through getCollCourse, and
 * onCourseSuccess appends them. A row's remove action sends a collection request whose collSuccess
 * callback drops that row.
 */
package com.lannevan.yiling.fragment.mine.coll;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.coll.CollContentAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mine.CollCourse;
import com.lannevan.yiling.bean.mine.CollGoodBean;
import com.lannevan.yiling.presenter.mine.CollFragmentP;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 课程收藏
 */

public class CollCourseFragment extends SuperFragment implements XRecyclerView.LoadingListener, CollFragmentP.IFace {

    private boolean isVisibleToUser = false; // fragment是否可见
    private boolean isView = false; // 是否创建完成
    @BindView(R.id.listView)
    XRecyclerView listView;
    Unbinder unbinder;

    private CollFragmentP collFragmentP;
    private CollContentAdapter collContentAdapter;
    private int pageindex = 1;
    private int pagesize = 20;
    private List<CollCourse> listAll = new ArrayList<>();
    private CollCourse collCourse;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coll;
    }

    @Override
    protected void initData() {
        super.initData();
        isView = true;
        // The presenter must exist before any refresh reaches onRefresh.
        collFragmentP = new CollFragmentP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);//如果设置为false，则不会触发加载下拉事件
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        collContentAdapter = new CollContentAdapter(activity, listAll, new CollContentAdapter.onPlay() {
            @Override
            public void removeColl(CollCourse course) {
                // Only the latest item is kept; collSuccess removes whatever this field holds when
                // the response arrives.
                collCourse = course;
                collFragmentP.collection(course.getId() + "", "3");
            }
        });
        listView.setAdapter(collContentAdapter);

        // 可见且尚无数据时自动刷新
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and re-enabling load-more undoes an earlier short page that switched
        // paging off.
        pageindex = 1;
        listView.setLoadingMoreEnabled(true);
        listAll.clear();
        collContentAdapter.notifyDataSetChanged();
        collFragmentP.getCollCourse(pageindex + "", pagesize + "");
    }

    @Override
    public void onLoadMore() {
        pageindex++;
        collFragmentP.getCollCourse(pageindex + "", pagesize + "");
    }

    @Override
    public void onCourseSuccess(ArrayList<CollCourse> list) {
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(list);
        collContentAdapter.notifyDataSetChanged();
        // With pagesize 20, a returned list of 7 courses turns load-more off, while exactly 20
        // keeps it on.
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onGoodsSuccess(ArrayList<CollGoodBean> list) {

    }

    @Override
    public void collSuccess() {
        listAll.remove(collCourse);
        collContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }
}
