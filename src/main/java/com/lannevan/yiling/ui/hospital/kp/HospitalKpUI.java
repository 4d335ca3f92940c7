/*
 * Shows a paged, searchable list of items, opens an item's detail screen, and sends a new question
 * to login or to the question screen. Refresh, load-more and the search button each set
 * currentPage and then call getData. getData reads the trimmed search text and asks the presenter
 * for one page of pageSize items. The presenter answers through onGetKpListSuccess or
 * onGetKpListFailed, which read currentPage to choose between replacing and appending the list and
 * to close the right indicator. Every resume starts a refresh, so the list goes back to page one.
 */
package com.lannevan.yiling.ui.hospital.kp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.kp.KpListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalKpBean;
import com.lannevan.yiling.presenter.hospital.HospitalKpP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.login.LoginUI;

import java.util.ArrayList;
import java.util.List;

/**
 * 科普页面
 */

public class HospitalKpUI extends SuperActivity implements OnRefreshLoadMoreListener, HospitalKpP.OnGetKpListListener {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_more)
    RecyclerView recyclerMore;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_goto)
    TextView tvGoto;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    HospitalKpP hospitalKpP;

    KpListAdapter<HospitalKpBean> adapter;

    List<HospitalKpBean> dataList = new ArrayList<>();

    /**
     * Page of the request in flight or last loaded, starting at 1; both result callbacks read it,
     * so it must not change between a request and its answer.
     */
    int currentPage = 1;
    int pageSize = 10;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tvGoto.setText("搜索");
        // The presenter and its listener must exist before getData runs, since the refresh started
        // in onResume ends up calling hospitalKpP.getList.
        hospitalKpP = new HospitalKpP(this);
        hospitalKpP.listenKpList(this);
        initadapter();
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear icon shows only while the field holds text: an empty field hides it and
            // "a" shows it.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (TextUtils.isEmpty(content))
                    ivClear.setVisibility(View.GONE);
                else
                    ivClear.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initadapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerMore.setLayoutManager(manager);
        adapter = new KpListAdapter<>();
        adapter.setActivity(activity);
        recyclerMore.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // Position indexes the adapter's current list, and the id is turned into a string
                // by concatenation before it goes into the bundle.
                bundle.putString("questionId", adapter.getList().get(position).getId() + "");
                startActivity(KPDetailUI.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh ends in onRefresh, which resets to page 1, so the list reloads each time the
        // screen comes back, for example after the detail or new-question screen closes.
        smartRefresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_kp;
    }

    @OnClick({R.id.iv_clear, R.id.iv_new_question, R.id.btn_goto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etInput.setText("");
                break;
            case R.id.iv_new_question:
                // A null or empty token opens the login screen instead of the question screen.
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else
                    startActivity(NewQuestionUI.class, null);
                break;
            case R.id.btn_goto:
                // a new search starts from the first page
                currentPage = 1;
                getData();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; onGetKpListFailed steps it back if the load
        // fails.
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        getData();
    }

    private void getData() {
        // The query is read again on every call, so load-more uses whatever text the field holds
        // now, not the text of the first search.
        String search = etInput.getText().toString().trim();
        hospitalKpP.getList(search, currentPage, pageSize);
    }

    @Override
    public void onGetKpListSuccess(ArrayList<HospitalKpBean> list) {
        // Page 1 replaces the list and alone decides the no-data label: an empty first page shows
        // it, any item hides it.
        if (currentPage == 1) {
            adapter.setList(list);
            smartRefresh.finishRefresh();
            if (list.size() > 0) {
                tv_no_data.setVisibility(View.GONE);
            } else {
                tv_no_data.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages append and leave the no-data label as it was.
            adapter.addList(list);
            smartRefresh.finishLoadMore();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetKpListFailed(String error) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // A failed load of page 3 returns currentPage to 2, so the next load-more asks for page 3
        // again; a failed page 1 stays at 1.
        if (currentPage > 1)
            currentPage--;
        makeText(error);
    }
}
