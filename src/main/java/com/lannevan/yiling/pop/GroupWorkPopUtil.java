/*
 * Shows group-buy entries for a good in a popup. The constructor inflates the layout and calls
 * initLayout, which binds the views and the close button but attaches no adapter. Each
 * setValuesData call stores the given list and calls initAdapter, which builds a new
 * GroupWorkPopAdapter over that list. A divider flag keeps decorations from stacking across calls.
 */
package com.lannevan.yiling.pop;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.GroupWorkPopAdapter;
import com.lannevan.yiling.bean.mall.GoodDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GroupWorkPopUtil extends CorePopUtil {
    private LinearLayout popBg;
    private LinearLayout btn_close;
    private RecyclerView mrv_value;
    private TextView tv_name;
    private GroupWorkPopAdapter groupWorkPopAdapter;
    /**
     * Replaced by the caller's list on each setValuesData call. The adapter is built on that same
     * list reference.
     */
    private List<GoodDetailBean.GroupInfoListBean> groupInfoListBeanList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Guards addItemDecoration, which would otherwise add another divider on each call.
     */
    private boolean dividerAdded;

    public GroupWorkPopUtil(View mView, Activity mContext) {
        super(mView, mContext, R.layout.view_pop_group_work);
        this.mContext = mContext;
        this.mActivity = mContext;
        this.initLayout(this.mView, this.mContext);
    }

    @Override
    public void initLayout(View view, Context mContext) {
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);

        mrv_value = (RecyclerView) view.findViewById(R.id.mrv_value);

        popBg.getBackground().setAlpha(80);
        this.setFocusable(false);
        btn_close.setOnClickListener(new popItemClick());
    }

    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_close:
                    dismissPop();
                    break;

            }
        }
    }

    /**
     * Runs on every setValuesData call, replacing the layout manager and the adapter each time.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(manager);
        groupWorkPopAdapter = new GroupWorkPopAdapter(mActivity, groupInfoListBeanList);
        mrv_value.setAdapter(groupWorkPopAdapter);
        // The divider decoration is added to the RecyclerView only on the first call.
        if (!dividerAdded) {
            mrv_value.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
            dividerAdded = true;
        }
    }

    /**
     * The title is set first, then the list is handed to a new adapter. The list is passed on
     * without a null or size check.
     */
    public void setValuesData(String name, List<GoodDetailBean.GroupInfoListBean> list) {
        tv_name.setText(name);
        groupInfoListBeanList = list;
        initAdapter();
    }

    /**
     * Null until setValuesData has been called once, since the adapter is created there.
     */
    public GroupWorkPopAdapter getGroupWorkPopAdapter() {
        return groupWorkPopAdapter;
    }
}
