/*
 * Shows a ranking list in a pull-to-refresh XRecyclerView. initData requests page 1 with a size of
 * 10 from EmployInfoP. The presenter answers through setLangYaList for a fresh list and
 * addLangYaList for a further page. Both callbacks close the list's loading indicator first and
 * turn off load-more when a page comes back short. An empty first result swaps the list for the
 * no-data layout.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.housekeep.LangyaAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.LangYaBean;
import com.lannevan.yiling.presenter.mine.EmployInfoP;

import java.util.ArrayList;
import java.util.List;

public class LangyaUI extends SuperActivity implements EmployInfoP.LangYaFace {
    @BindView(R.id.rlv)
    XRecyclerView rlv;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private LangyaAdapter langyaAdapter;
    private int page = 1;
    private List<LangYaBean> langYaBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_langya;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("琅琊榜");
    }

    @Override
    protected void initData() {
        super.initData();
        new EmployInfoP(this,activity).getLangYaList(page, "10");
        langyaAdapter =new LangyaAdapter(activity, langYaBeans);
        rlv.setAdapter(langyaAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        rlv.setLayoutManager(manager);
    }

    @Override
    public void setLangYaList(List<LangYaBean> list) {
        // This runs before the null check, so the refresh spinner stops even when the request
        // yields nothing.
        rlv.refreshComplete();
        if (list!=null){
        langyaAdapter.setList(list);
        // A page with fewer rows than the requested 10 is the last one. For example, 7 rows switch
        // load-more off.
        if (list.size()<10){
            rlv.setLoadingMoreEnabled(false);
        }
        if (list.size()==0){
            llNodata.setVisibility(View.VISIBLE);
            rlv.setVisibility(View.GONE);
        }else {
            llNodata.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
        }
        }
    }

    @Override
    public void addLangYaList(List<LangYaBean> list) {
            // This ends the load-more indicator before the null check, for the same reason as
            // refreshComplete above.
            rlv.loadMoreComplete();
        if (list!=null){
            langyaAdapter.setList(list);
            if (list.size()<10){
                rlv.setLoadingMoreEnabled(false);
            }
        }
    }
}
