/*
 * Lists the user's group-buy records in pages of 20 through MySpellP, loading only once the view
 * is built and the tab is visible. Refresh clears listAll and asks for page 1 after 200 ms.
 * Load-more asks for the next page, and each response is appended, notified to the adapter and
 * ends paging when it is shorter than a full page.
 */
package com.lannevan.yiling.fragment.mine.spell;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.SpellGroupAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mine.MySpellBean;
import com.lannevan.yiling.presenter.mine.MySpellP;
import com.lannevan.yiling.ui.mine.spell.SpellGroupUI;

import java.util.ArrayList;
import java.util.List;

public class SpellGroupFragment extends SuperFragment implements XRecyclerView.LoadingListener, MySpellP.IFace {

    @BindView(R.id.listView)
    XRecyclerView listView;
    private boolean isVisibleToUser = false;
    private boolean isView = false;
    private List<MySpellBean> listAll = new ArrayList<>();
    private int pageindex = 1;
    private int pagesize = 20;
    private MySpellP mySpellP;

    private SpellGroupAdapter spellGroupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spell;
    }

    @Override
    protected void initData() {
        super.initData();
        isView = true;
        mySpellP = new MySpellP(this, activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        spellGroupAdapter = new SpellGroupAdapter(activity, listAll);
        listView.setAdapter(spellGroupAdapter);


        // The first load needs both flags, since setUserVisibleHint may have run before the view
        // existed.
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }


    @Override
    public void onRefresh() {
        pageindex = 1;
        listView.setLoadingMoreEnabled(true);
        listAll.clear();
        spellGroupAdapter.notifyDataSetChanged();
        // The delayed request reads pageindex when it runs and needs a SpellGroupUI host for the
        // cast to succeed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mySpellP.getSpellList(String.valueOf(pageindex), String.valueOf(pagesize), ((SpellGroupUI) activity).pageIndex);
            }
        }, 200);
    }


    @Override
    public void onLoadMore() {
        pageindex = pageindex + 1;
        mySpellP.getSpellList(String.valueOf(pageindex), String.valueOf(pagesize), ((SpellGroupUI) activity).pageIndex);
    }

    @Override
    public void onSuccess(ArrayList<MySpellBean> data) {
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(data);
        spellGroupAdapter.notifyDataSetChanged();
        // For example, 12 items end paging; 20 items leave load-more on until a later page comes
        // back short.
        if (data.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Loads on first display only, because a tab that already has items skips the refresh.
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }
}
