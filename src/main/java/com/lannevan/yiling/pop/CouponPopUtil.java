/*
 * Shows the coupons of a good in a popup. The constructor inflates the layout and calls
 * initLayout, which binds the views, dims the backdrop, closes on the close button and attaches
 * one CouponPopAdapter. setValuesData later sets the title, coupon count and list.
 * getCouponPopAdaprer exposes the adapter to callers.
 */
package com.lannevan.yiling.pop;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.CouponPopAdapter;
import com.lannevan.yiling.bean.mall.GoodDetailBean;

import java.util.List;

public class CouponPopUtil extends CorePopUtil {
    private LinearLayout popBg;
    private LinearLayout btn_close;
    private RecyclerView mrv_value;
    private TextView tv_name, num_tv;
    private CouponPopAdapter<GoodDetailBean.CouponListBean> couponAdapter;
    private Activity mActivity;

    public CouponPopUtil(View mView, Activity mContext) {
        super(mView, mContext, R.layout.view_pop_good_detail_coupon);
        this.mContext = mContext;
        this.mActivity=mContext;
        // This must run after super so that mView already holds the inflated layout.
        this.initLayout(this.mView, this.mContext);
    }

    @Override
    public void initLayout(View view, Context mContext) {
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        num_tv = (TextView) view.findViewById(R.id.num_tv);
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);

        mrv_value = (RecyclerView) view.findViewById(R.id.mrv_value);

        popBg.getBackground().setAlpha(80);
        this.setFocusable(false);
        // The adapter is created once here, and setValuesData only feeds it data.
        initAdapter();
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

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(manager);
        couponAdapter = new CouponPopAdapter<>();
        // The adapter receives the Activity, not a plain Context.
        couponAdapter.setActivity(mActivity);
        mrv_value.setAdapter(couponAdapter);
    }

    /**
     * A null or empty list leaves the previous count and items on screen; only the title changes.
     */
    public void setValuesData(String name, List<GoodDetailBean.CouponListBean> list) {
        tv_name.setText(name);
        if (list != null) {
            if (list.size() > 0) {
                num_tv.setText(list.size()+"");
                couponAdapter.setList(list);
            }
        }
    }

    /**
     * Returns the raw type, so callers get no generic check on item types.
     */
    public CouponPopAdapter getCouponPopAdaprer() {
        return couponAdapter;
    }
}
