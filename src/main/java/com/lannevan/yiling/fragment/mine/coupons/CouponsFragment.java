/*
 * Shows a paged list of CouponListBean items for the tab chosen by the hosting CouponsListUI,
 * fetched through CouponP. initData sets up the presenter, list and adapter, and may start the
 * first refresh once the fragment is built and visible with no data. Refresh clears the list and
 * sends the page-1 request after a 200 ms delay, while load-more sends the next page at once. Both
 * success callbacks append results and stop paging on a short page.
 */
package com.lannevan.yiling.fragment.mine.coupons;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.coupons.CouponsAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.main.CouponListBean;
import com.lannevan.yiling.presenter.main.CouponP;
import com.lannevan.yiling.ui.mine.coupons.CouponsListUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 优惠券列表
 */
public class CouponsFragment extends SuperFragment implements XRecyclerView.LoadingListener, CouponP.ListFace {

    private boolean isVisibleToUser = false; // fragment是否可见
    private boolean isView = false; // 是否创建完成
    @BindView(R.id.listView)
    XRecyclerView listView;

    private CouponsAdapter couponsAdapter;
    private List<CouponListBean> listAll = new ArrayList<>();
    private CouponP couponsP;
    private int pageindex = 1;
    private int pagesize = 20;
    /**
     * Created when the fragment is constructed, so it posts to that thread's Looper.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spell;
    }

    @Override
    protected void initData() {
        super.initData();
        isView = true;
        couponsP = new CouponP(this, activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);//如果设置为false，则不会触发加载下拉事件
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        couponsAdapter = new CouponsAdapter(activity, listAll);
        listView.setAdapter(couponsAdapter);

        // 可见且尚无数据时自动刷新
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
        listView.setLoadingMoreEnabled(true);
        listAll.clear();
        couponsAdapter.notifyDataSetChanged();
        // The runnable reads pageindex and the host's pageIndex when it runs 200 ms later, not
        // when it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The host must be a CouponsListUI; its pageIndex is sent as text in the second
                // argument, after a fixed first argument.
                couponsP.getCouponList("1", ((CouponsListUI) activity).pageIndex + "", pageindex, pagesize);
            }
        }, 200);


    }

    @Override
    public void onLoadMore() {
        pageindex++;
        couponsP.getCouponList("1", ((CouponsListUI) activity).pageIndex + "", pageindex, pagesize);
    }

    @Override
    public void setCouponSuccess(List<CouponListBean> list) {
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(list);
        couponsAdapter.notifyDataSetChanged();
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void addCouponSuccess(List<CouponListBean> list) {
        // Unlike setCouponSuccess, this only ends the load-more state and leaves the refresh
        // header untouched.
        listView.loadMoreComplete();
        listAll.addAll(list);
        couponsAdapter.notifyDataSetChanged();
        // With pagesize 20, a page of 5 new items switches load-more off.
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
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
