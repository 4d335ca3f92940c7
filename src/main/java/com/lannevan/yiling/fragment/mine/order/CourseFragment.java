/*
 * Lists course orders for one status given as a fragment argument, 10 at a time, through ExpertP.
 * initData reads the status, asks for page 1 and builds the adapter. codeLogic connects the
 * SmartRefreshLayout gestures to onRefresh and onLoadMore, which reset or advance pageIndex and
 * ask again. ExpertP answers through setCourseList, which replaces the rows and shows or hides the
 * empty-state text, or through addCourseList, which appends rows. Tapping a row opens the course
 * order details screen for that row's course id.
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
import com.lannevan.yiling.adapter.mine.expert.CourseOrderAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mine.ExpertOrderBean;
import com.lannevan.yiling.presenter.mine.ExpertP;
import com.lannevan.yiling.ui.mine.expert.ExpertCourseOrderDetailsUI;
import com.lannevan.yiling.utils.RefreshUtils;

import java.util.List;

public class CourseFragment extends SuperFragment implements ExpertP.CourseFace, OnRefreshLoadMoreListener {

    private CourseOrderAdapter<ExpertOrderBean> courseOrderAdapter;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * One-based page number: onRefresh sets it back to 1 and onLoadMore raises it by one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private ExpertP expertP;

    /**
     * Empty until initData reads the "status" argument.
     */
    private String status = "";

    /**
     * Puts the status into the fragment arguments, which Android keeps when it re-creates the
     * fragment, instead of into a field that would be lost.
     */
    public static CourseFragment newInstance(String status) {
        Bundle variables = new Bundle();
        CourseFragment fragment = new CourseFragment();
        variables.putString("status", status);
        fragment.setArguments(variables);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Assumes the fragment was made with newInstance; without arguments, getArguments()
        // returns null and this line throws a NullPointerException.
        status = getArguments().getString("status");
        expertP = new ExpertP(this, getActivity());
        expertP.getExpertcourseorderlist(status, pageIndex, pageSize);

        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Text shown when a first page comes back with no rows.
        tv_no_data.setText("暂无课程订单~");
        // Pull and load-more gestures on the layout now call this fragment's onRefresh and
        // onLoadMore.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(getActivity(), mSmartRefresh, new int[]{R.color.color_F9F9F9,
                R.color.color999999});
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(manager);
        courseOrderAdapter = new CourseOrderAdapter<>();
        courseOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(courseOrderAdapter);

        courseOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current list; appending "" turns the course id
                // into a string, so a null id is sent as "null".
                bundle.putString("id", courseOrderAdapter.getList().get(position).getCourseId()+"");
                startActivity(ExpertCourseOrderDetailsUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A pull starts again from page 1, and the reply is expected to come back through
        // setCourseList.
        pageIndex = 1;
        expertP.getExpertcourseorderlist(status, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageIndex++;
        // Example: after page 1 a load-more asks for page 2, rows 11 to 20.
        expertP.getExpertcourseorderlist(status, pageIndex, pageSize);
    }

    @Override
    public void setCourseList(List<ExpertOrderBean> list) {
        // A null list is ignored entirely, and then the refresh spinner is not stopped.
        if (list != null) {
            mSmartRefresh.finishRefresh();
            if (mSmartRefresh != null) {
                courseOrderAdapter.setList(list);
                // An empty first page shows tv_no_data, and any other page hides it again.
                if (list.size() == 0) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                }
            }
            courseOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCourseList(List<ExpertOrderBean> list) {
        // The load-more spinner is stopped before the null check, so it stops even when the reply
        // list is null.
        mSmartRefresh.finishLoadMore();
        if (list != null) {
            courseOrderAdapter.addList(list);
            courseOrderAdapter.notifyDataSetChanged();
        }
    }

}
