/*
 * Shows the user's recent study records as a paged list with pull-to-refresh. Pages are requested
 * through LearningP.getStudyList and collected in listAll for LearningMoreAdapter. A refresh
 * empties the list and asks for page 1, and scrolling to the end asks for the next page. Each
 * reply in onSuccess is appended, and load-more is switched off once a page holds fewer than
 * pagesize rows.
 */
package com.lannevan.yiling.ui.mine.learning;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.LearningMoreAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.LearningBean;
import com.lannevan.yiling.presenter.mine.LearningP;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新学习
 */
public class RecentlyLearningUI extends SuperActivity implements XRecyclerView.LoadingListener, LearningP.IFace {


    @BindView(R.id.listView)
    XRecyclerView listView;
    private LearningMoreAdapter learningMoreAdapter;
    /**
     * Page number for the next request; onRefresh sets it back to 1 and onLoadMore advances it.
     */
    private int pageindex = 1;
    private int pagesize = 20;
    private LearningP learningP;
    /**
     * Holds all loaded pages in order; it is given to the adapter once and afterwards only cleared
     * or extended.
     */
    private List<LearningBean> listAll = new ArrayList<>();

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("最新学习");
        learningP = new LearningP(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        learningMoreAdapter = new LearningMoreAdapter(activity, listAll);
        listView.setAdapter(learningMoreAdapter);
        // Triggers the initial load through the listener set above, which leads to onRefresh
        // fetching page 1.
        listView.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_more;
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
        listView.setLoadingMoreEnabled(true);
        // Emptying the rows before asking for page 1 prevents the fresh page from landing after
        // old data; the page values are sent as text, e.g. "1" and "20".
        listAll.clear();
        learningMoreAdapter.notifyDataSetChanged();
        learningP.getStudyList(pageindex + "", pagesize + "");
    }

    @Override
    public void onLoadMore() {
        pageindex = pageindex + 1;
        learningP.getStudyList(pageindex + "", pagesize + "");
    }

    @Override
    public void onSuccess(ArrayList<LearningBean> list, int type) {
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(list);
        learningMoreAdapter.notifyDataSetChanged();
        // Fewer rows than pagesize marks the last page: 7 of 20 disables load-more, whereas
        // exactly 20 keeps it enabled until a shorter page arrives; a refresh enables it again.
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }
}
