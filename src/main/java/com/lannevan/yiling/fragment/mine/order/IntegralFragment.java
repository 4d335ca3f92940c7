/*
 * Lists points orders of one type, 10 at a time, through PointOrderP. initData registers the
 * fragment with the default EventBus, reads the "type" argument, asks for page 1 and builds the
 * adapter. onDestroy removes it from EventBus again. Pull and load-more gestures, and a
 * REFRESH_POINT_ORDER event, reset or advance pageIndex and ask again. PointOrderP answers through
 * setOrderList, which replaces the rows and shows or hides the empty-state text, or through
 * addOrderList, which appends. Tapping a row opens the points order details for that order id.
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
import com.lannevan.yiling.adapter.mine.order.IntegralOrderAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mine.PointOrderBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mine.PointOrderP;
import com.lannevan.yiling.ui.mine.integral.IntegralOrderDetailsUI;
import com.lannevan.yiling.utils.RefreshUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralFragment extends SuperFragment implements OnRefreshLoadMoreListener, PointOrderP.OrderFace {


    private IntegralOrderAdapter<PointOrderBean> integralOrderAdapter;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * One-based page number shared by the gestures, the event handler and the requests.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private PointOrderP pointOrderP;
    /**
     * Holds the "type" argument that getInstance stores.
     */
    private String status;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration here is paired with unregister in onDestroy; EventBus throws if the same
        // object is registered twice, so initData must not run again before onDestroy.
        EventBus.getDefault().register(this);
        // Expects the fragment to come from getInstance; with no arguments, getArguments() returns
        // null and this throws.
        status = getArguments().getString("type");
        pointOrderP = new PointOrderP(this, getActivity());
        // Appending "" turns a null type into the string "null" instead of passing null.
        pointOrderP.getOrder(status + "", pageIndex, pageSize);

        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(getActivity(), mSmartRefresh, new int[]{R.color.color_F9F9F9,
                R.color.color999999});
    }

    /**
     * Called by EventBus for each posted EventBusType while the fragment is registered; statuses
     * other than REFRESH_POINT_ORDER are ignored.
     */
    @Subscribe
    public void onEvent(EventBusType type) {
        // 104: point order changed, reload the list
        switch (type.getStatus()) {
            case EventStatus.REFRESH_POINT_ORDER:
                // Goes back to page 1, so after load-more the list is reloaded from the start.
                pageIndex = 1;
                pointOrderP.getOrder(status + "", pageIndex, pageSize);
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(manager);
        integralOrderAdapter = new IntegralOrderAdapter<>();
        integralOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(integralOrderAdapter);

        integralOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();

                // Appending "" makes the order id a string, so a null id is sent as "null".
                bundle.putString("orderid", integralOrderAdapter.getList().get(position).getOrderid() + "");
                startActivity(IntegralOrderDetailsUI.class, bundle);
            }
        });

    }

    /**
     * Stores the type under "type", which is the key initData reads.
     */
    public static IntegralFragment getInstance(String type) {
        IntegralFragment orderFragment = new IntegralFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: after page 2 a load-more asks for page 3, rows 21 to 30.
        pageIndex++;
        pointOrderP.getOrder(status + "", pageIndex, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A pull starts again from page 1, as the event handler does.
        pageIndex = 1;
        pointOrderP.getOrder(status + "", pageIndex, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, so onEvent is no longer called.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setOrderList(ArrayList<PointOrderBean> list) {
        // A null list is ignored, and then the refresh spinner keeps running.
        if (list != null) {
            // The views are null-checked each time, so a late reply does not throw when they are
            // no longer bound.
            if (mSmartRefresh != null)
                mSmartRefresh.finishRefresh();
            if (integralOrderAdapter != null) {
                integralOrderAdapter.setList(list);
                // An empty first page shows tv_no_data, and a non-empty one hides it.
                if (list.size() == 0) {
                    if (tv_no_data != null)
                        tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    if (tv_no_data != null)
                        tv_no_data.setVisibility(View.GONE);
                }
                integralOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addOrderList(ArrayList<PointOrderBean> list) {
        // The spinner is stopped before the null check, so it also stops when the reply list is
        // null.
        if (mSmartRefresh != null)
            mSmartRefresh.finishLoadMore();
        if (list != null) {
            integralOrderAdapter.addList(list);
            integralOrderAdapter.notifyDataSetChanged();
        }
    }

}
