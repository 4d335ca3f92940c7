/*
 * Lists the user's collected goods in a paged XRecyclerView, with the same lazy-load and paging
 * flow as the course list but driven through getCollGoodsList and onGoodsSuccess. initData creates
 * the CollFragmentP, and codeLogic builds the list and adapter and may start the first refresh.
 * Each page is appended to listAll. Removing a row records the bean and sends a collection request
 * keyed by its spuid, and collSuccess then deletes that bean from the list.
 */
package com.lannevan.yiling.fragment.mine.coll;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.coll.CollGoodAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mine.CollCourse;
import com.lannevan.yiling.bean.mine.CollGoodBean;
import com.lannevan.yiling.presenter.mine.CollFragmentP;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 商品收藏
 */

public class CollGoodFragment extends SuperFragment implements XRecyclerView.LoadingListener, CollFragmentP.IFace {

    private boolean isVisibleToUser = false; // fragment是否可见
    private boolean isView = false; // 是否创建完成
    @BindView(R.id.listView)
    XRecyclerView listView;

    private CollFragmentP collFragmentP;
    private CollGoodAdapter collGoodAdapter;
    private int pageindex = 1;
    private int pagesize = 20;
    private List<CollGoodBean> listAll = new ArrayList<>();
    /**
     * Holds the bean from the most recent remove action so collSuccess knows which row to drop; a
     * second removal before the first response overwrites it.
     */
    private CollGoodBean collGoodBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coll;
    }

    @Override
    protected void initData() {
        super.initData();
        isView = true;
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
        collGoodAdapter = new CollGoodAdapter(activity, listAll, new CollGoodAdapter.onPlay() {
            @Override
            public void removeColl(final CollGoodBean bean) {
                collGoodBean = bean;
                // Goods are identified by spuid here, not by an id field.
                collFragmentP.collection(bean.getSpuid() + "", "1");
            }
        });
        listView.setAdapter(collGoodAdapter);

        // 可见且尚无数据时自动刷新
        if (isVisibleToUser && isView && listAll.size() == 0) {
            // Covers the case where setUserVisibleHint(true) came before the views existed and so
            // could not refresh.
            listView.refresh();
        }
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
        listView.setLoadingMoreEnabled(true);
        listAll.clear();
        collGoodAdapter.notifyDataSetChanged();
        collFragmentP.getCollGoodsList(pageindex + "", pagesize + "");
    }

    @Override
    public void onLoadMore() {
        pageindex++;
        // Sends the next page number with the same page size; results arrive in onGoodsSuccess and
        // are appended.
        collFragmentP.getCollGoodsList(pageindex + "", pagesize + "");
    }

    @Override
    public void onCourseSuccess(ArrayList<CollCourse> list) {

    }

    @Override
    public void onGoodsSuccess(ArrayList<CollGoodBean> list) {
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(list);
        collGoodAdapter.notifyDataSetChanged();
        // A page shorter than pagesize marks the end: with 20 requested and 12 returned, load-more
        // stays off until the next refresh.
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void collSuccess() {
        listAll.remove(collGoodBean);
        collGoodAdapter.notifyDataSetChanged();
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
