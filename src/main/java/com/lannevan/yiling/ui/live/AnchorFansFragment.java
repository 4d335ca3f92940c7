/*
 * Shows the anchor's fans in a vertical list with pull-to-refresh and load-more, fetching pages of
 * pageSize items through AnchorP and using pageIndex as the shared page counter. Refresh and
 * setData reset pageIndex to 1, load-more advances it, and the two presenter callbacks either
 * replace the adapter's list or append to it. codeLogic uses anchorP, so it relies on initData
 * having run first.
 */
package com.lannevan.yiling.ui.live;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.AnchorFansAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.course.FansBean;
import com.lannevan.yiling.presenter.course.AnchorP;

import java.util.List;

public class AnchorFansFragment extends SuperFragment implements AnchorP.FansFace,  XRecyclerView.LoadingListener {
    @BindView(R.id.xrv_fans)
    XRecyclerView xrv_fans;
    private AnchorFansAdapter fansAdapter;
    private int pageIndex = 1;
    private int pageSize = 10;
    private AnchorP anchorP;

    public static AnchorFansFragment getInstance() {
        return new AnchorFansFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anchor_fans;
    }

    @Override
    protected void initData() {
        super.initData();
        anchorP = new AnchorP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // The first page is requested as soon as the list is set up, so the adapter must exist
        // before any callback arrives.
        anchorP.anchorGetFansList(pageIndex,pageSize,true);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        xrv_fans.setLayoutManager(layoutManager);
        xrv_fans.setLoadingMoreEnabled(true);
        xrv_fans.setPullRefreshEnabled(true);
        xrv_fans.setLoadingListener(this);
        fansAdapter = new AnchorFansAdapter<>();
        fansAdapter.setActivity(activity);
        xrv_fans.setAdapter(fansAdapter);
    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Re-enables load-more in case an earlier short page turned it off.
        xrv_fans.setLoadingMoreEnabled(true);
        anchorP.anchorGetFansList(pageIndex,pageSize,false);
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request, so page 2 is requested after page 1, and so on.
        pageIndex++;
        anchorP.anchorGetFansList(pageIndex,pageSize,false);
    }

    /**
     * Does the same reload as a pull-to-refresh, for callers outside the list.
     */
    public void setData() {
        pageIndex = 1;
        xrv_fans.setLoadingMoreEnabled(true);
        anchorP.anchorGetFansList(pageIndex,pageSize,false);
    }


    @Override
    public void setFansListSuccess(List<FansBean> fansList) {
        // The refresh indicator is stopped even when the list is null; a null list leaves the
        // adapter unchanged.
        xrv_fans.refreshComplete();
        if (fansList != null) {
            fansAdapter.setList(fansList);
            // A short page marks the end. For example, 7 items with pageSize 10 turns load-more
            // off, while exactly 10 keeps it on.
            if (fansList.size() < pageSize) {
                xrv_fans.setLoadingMoreEnabled(false);
            }else {
                xrv_fans.setLoadingMoreEnabled(true);
            }
        }
    }

    @Override
    public void addFansListSuccess(List<FansBean> fansList) {
        // Uses the same short-page rule as a refresh, but appends the items instead of replacing
        // them.
        xrv_fans.loadMoreComplete();
        if (fansList != null) {
            fansAdapter.addList(fansList);
            if (fansList.size() < pageSize) {
                xrv_fans.setLoadingMoreEnabled(false);
            }else {
                xrv_fans.setLoadingMoreEnabled(true);
            }
        }
    }
}
