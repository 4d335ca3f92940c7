/*
 * Shows the user's purchased courses as a paged list with pull-to-refresh. Pages are fetched
 * through LearningP.getCourseList and accumulated in listAll, which LearningMoreAdapter renders.
 * onRefresh restarts at page 1 and onLoadMore requests the next page. Every reply lands in
 * onSuccess, which appends it and stops further paging once a page comes back short.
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

public class BuyCourseUI extends SuperActivity implements XRecyclerView.LoadingListener, LearningP.IFace {

    @BindView(R.id.listView)
    XRecyclerView listView;
    private LearningMoreAdapter learningMoreAdapter;
    /**
     * Next page to request; onRefresh resets it to 1 and each onLoadMore raises it by one.
     */
    private int pageindex = 1;
    private int pagesize = 20;
    private LearningP learningP;
    /**
     * Holds the rows of every page loaded so far; after being handed to the adapter it is only
     * cleared or appended to, never replaced.
     */
    private List<LearningBean> listAll = new ArrayList<>();

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("购买课程");
        learningP = new LearningP(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        learningMoreAdapter = new LearningMoreAdapter(activity, listAll);
        listView.setAdapter(learningMoreAdapter);
        // Starts the first load; the loading listener is already set, so this refresh reaches
        // onRefresh and page 1 is fetched.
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
        // Clearing before the request keeps page 1 from being appended after stale rows; the
        // numbers go out as strings, e.g. "1" and "20".
        listAll.clear();
        learningMoreAdapter.notifyDataSetChanged();
        learningP.getCourseList(pageindex + "", pagesize + "");
    }

    @Override
    public void onLoadMore() {
        pageindex = pageindex + 1;
        learningP.getCourseList(pageindex + "", pagesize + "");
    }

    @Override
    public void onSuccess(ArrayList<LearningBean> list, int type) {
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(list);
        learningMoreAdapter.notifyDataSetChanged();
        // A short page ends paging: 12 rows against a pagesize of 20 disables load-more, while a
        // full 20 leaves it on until a later page returns fewer; onRefresh turns it back on.
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }
}
