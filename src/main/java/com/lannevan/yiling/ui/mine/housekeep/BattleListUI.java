/*
 * Shows the nationwide battle-power ranking: initData requests page 1 with page size "10" through
 * EmployInfoP and attaches an adapter over listBeans. Results come back through the BattleListFace
 * callbacks, which hand each list to the adapter and switch between the list and the no-data view.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.housekeep.BattleListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.BattleListBean;
import com.lannevan.yiling.presenter.mine.EmployInfoP;

import java.util.ArrayList;
import java.util.List;

/**
 * 全国战力榜列表
 */

public class BattleListUI extends SuperActivity implements EmployInfoP.BattleListFace {
    @BindView(R.id.rlv)
    XRecyclerView rlv;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private List<BattleListBean> listBeans = new ArrayList<>();
    private BattleListAdapter battleListAdapter;
    /**
     * Page number sent with the request; starts at 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battle_list;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("全国战力榜");
    }

    @Override
    protected void initData() {
        super.initData();
        new EmployInfoP(this, activity).getBattleList(page, "10");
        battleListAdapter = new BattleListAdapter(activity, listBeans);
        rlv.setAdapter(battleListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rlv.setLayoutManager(layoutManager);
    }

    @Override
    public void setBattleList(List<BattleListBean> list) {
        rlv.refreshComplete();
        if (list != null) {
            battleListAdapter.setList(list);
            // Fewer than the requested 10 items means no further page, so load-more is turned off.
            if (list.size() < 10) {
                rlv.setLoadingMoreEnabled(false);
            }
            // An empty first page hides the list and shows the no-data layout instead.
            if (list.size() == 0) {
                llNodata.setVisibility(View.VISIBLE);
                rlv.setVisibility(View.GONE);
            } else {
                llNodata.setVisibility(View.GONE);
                rlv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addBattleList(List<BattleListBean> list) {
        // Ends the load-more indicator before the null check so it stops even when no list
        // arrives.
        rlv.loadMoreComplete();
        if (list != null) {
            battleListAdapter.setList(list);
            if (list.size() < 10) {
                rlv.setLoadingMoreEnabled(false);
            }
        }
    }
}
