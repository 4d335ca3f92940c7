/*
 * Shows one tab of paged orders, filtered by the status passed to getInstance under "type".
 * initData registers for EventBus events, creates the presenter and starts the first load. For
 * status -1 or 0 it first calls putSplitorderlist, and the order fetch waits for setSplitSuc; any
 * other status fetches page 1 at once. Pull-to-refresh, the REFRESH_ORDER event and the split
 * callback all request the page held in pageIndex. Load-more increments it first. Results come
 * back through setOrderSuccess, which replaces the adapter's list, or addOrderSuccess, which
 * appends to it.
 */
package com.lannevan.yiling.fragment.mine.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.ShoppingOrderAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mine.OrderBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mine.OrderP;
import com.lannevan.yiling.ui.mine.ordershopping.SaleOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderDetailsUI;
import com.lannevan.yiling.utils.RefreshUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends SuperFragment implements OnRefreshLoadMoreListener, OrderP.OrderListFace, OrderP.SplitFace {
    /**
     * Read from the "type" argument and sent to getOrder as a string; -1 and 0 also select the
     * split path in initData.
     */
    private int status;
    /**
     * The page requested is 1-based and shared by refresh, load-more, the event handler and
     * setSplitSuc.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private OrderP orderP;

    private ShoppingOrderAdapter<OrderBean> shoppingOrderAdapter;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // getArguments() is non-null only when the fragment was built by getInstance, so that is a
        // precondition of this line.
        status = getArguments().getInt("type");
        orderP = new OrderP(this, getActivity());
        // On this branch nothing is listed until the presenter calls setSplitSuc, which then
        // fetches with the current pageIndex.
        if (status == -1 || status == 0) {
            orderP.putSplitorderlist();
        } else {
            orderP.getOrder(status + "", pageIndex, pageSize);
        }
        // This runs after the request is started, and setOrderSuccess checks the adapter for null
        // before it uses it.
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(getActivity(), mSmartRefresh, new int[]{R.color.color_F9F9F9, R.color.color999999});
    }

    @Subscribe
    public void onEvent(EventBusType eventBusType) {
        // Every posted EventBusType reaches this method, but only status 101 reloads. The reload
        // restarts at page 1.
        if (eventBusType.getStatus() == EventStatus.REFRESH_ORDER) {
            pageIndex = 1;
            orderP.getOrder(status + "", pageIndex, pageSize);
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(layoutManager);
        shoppingOrderAdapter = new ShoppingOrderAdapter<>();
        shoppingOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(shoppingOrderAdapter);
        shoppingOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The order's status picks the detail screen. 9 and every value from 10 to 22 open
                // SaleOrderDetailsUI; anything else, for example 3, opens ShoppingOrderDetailsUI.
                // Each branch passes the order id as a string under "orderid".
                int orderStatus = shoppingOrderAdapter.getList().get(position).getStatus();
                if (orderStatus == 9) {
                    //销售订单详情
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", shoppingOrderAdapter.getList().get(position).getOid() + "");
                    startActivity(SaleOrderDetailsUI.class, bundle);
                } else if (orderStatus == 10 || orderStatus == 11 || orderStatus == 12 || orderStatus == 13 || orderStatus == 14 || orderStatus == 15 || orderStatus == 16 || orderStatus == 17 || orderStatus == 18 || orderStatus == 19 || orderStatus == 20 || orderStatus == 21 || orderStatus == 22) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", shoppingOrderAdapter.getList().get(position).getOid() + "");
                    startActivity(SaleOrderDetailsUI.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", shoppingOrderAdapter.getList().get(position).getOid() + "");
                    startActivity(ShoppingOrderDetailsUI.class, bundle);
                }
            }
        });
    }

    /**
     * Stores the type in the arguments, so it is kept when the fragment is re-created and read
     * back in initData.
     */
    public static OrderFragment getInstance(int type) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is incremented before the request, so a list showing page 1 asks for page 2.
        pageIndex++;
        orderP.getOrder(status + "", pageIndex, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh starts again from the first page.
        pageIndex = 1;
        orderP.getOrder(status + "", pageIndex, pageSize);
    }

    @Override
    public void setOrderSuccess(List<OrderBean> bean) {
        // The views are checked for null because the callback can arrive after the bindings were
        // cleared.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
        if (bean != null && shoppingOrderAdapter != null) {
            shoppingOrderAdapter.setList(bean);
            // An empty result still replaces the old list and shows tv_no_data; a non-empty one
            // hides it.
            if (bean.size() == 0) {
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            } else {
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.GONE);
                }
            }
            shoppingOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addOrderSuccess(List<OrderBean> bean) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishLoadMore();
        }
        // Appended pages never change the no-data label, and a null result only stops the
        // load-more animation.
        if (bean != null) {
            shoppingOrderAdapter.addList(bean);
            shoppingOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the subscriber is not kept after the
        // fragment is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setSplitSuc() {
        // After the split step the orders are fetched for the current pageIndex, which is 1 unless
        // the user has paged.
        orderP.getOrder(status + "", pageIndex, pageSize);
    }
}
