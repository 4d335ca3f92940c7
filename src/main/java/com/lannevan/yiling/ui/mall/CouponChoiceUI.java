/*
 * Lets the user pick one coupon for a payment and returns it to the calling screen. initData
 * creates CouponP and reads addressid and paramstr from the extras; codeLogic then builds the
 * adapter and requests the coupon list with those values, so initData has to run first. The list
 * arrives in getCouponSuccess, which shows either the coupons or an empty view. Taps toggle a
 * single selection and show the saving, and btn_coupon returns couponBean, null when nothing is
 * chosen, through finishActivityForResult. The back key uses activityFinish instead.
 */
package com.lannevan.yiling.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.CouponChoiceAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.CouponListBean;
import com.lannevan.yiling.presenter.main.CouponP;
import com.lannevan.yiling.utils.RecyclerViewUtil;

import java.util.List;

/**
 * 优惠券选择界面
 */
public class CouponChoiceUI extends SuperActivity implements CouponP.PayFace {

    @BindView(R.id.mrv_coupon)
    RecyclerViewUtil mrv_coupon;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private CouponChoiceAdapter<CouponListBean> couponAdapter;
    private CouponP couponP;
    /**
     * These stay "" when no extras were passed; if extras exist but lack a key, getString returns
     * null instead.
     */
    private String addressid = "";
    /**
     * The coupon currently chosen, or null when none is; the confirm button returns it as it
     * stands.
     */
    private CouponListBean couponBean;
    private String paramstr = "";
    /**
     * Position of the last tapped item, -1 before any tap; isSelect says whether that position is
     * currently selected.
     */
    private int selectPos = -1;
    private boolean isSelect = false;


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.color1A1A1A).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initData() {
        super.initData();
        couponP = new CouponP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            addressid = bundle.getString("addressid");
            paramstr = bundle.getString("paramstr");
        }
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("优惠券");
        // The request is sent after initAdapter because its result is written into couponAdapter.
        couponP.getPayCouponList(addressid, paramstr);
    }

    @OnClick({R.id.btn_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_coupon:
                Bundle bundle = new Bundle();
                // couponBean can be null here, in which case the caller receives a null coupon.
                bundle.putSerializable("couponBean", couponBean);
                finishActivityForResult(bundle);
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_coupon.setLayoutManager(manager);
        couponAdapter = new CouponChoiceAdapter<CouponListBean>();
        couponAdapter.setActivity(activity);
        mrv_coupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // tapping the selected coupon again clears the selection
                if (selectPos == position && isSelect) {
                    couponAdapter.setPos(position, false);
                    couponAdapter.notifyDataSetChanged();
                    tv_result.setVisibility(View.GONE);
                    couponBean = null;
                    isSelect = false;
                } else {
                    isSelect = true;
                    couponAdapter.setPos(position, true);
                    couponAdapter.notifyDataSetChanged();
                    tv_result.setVisibility(View.VISIBLE);
                    couponBean = couponAdapter.getList().get(position);
                    // Shows the saving with a ￥ prefix followed by the coupon's face value.
                    tv_result.setText("使用后优惠￥" + couponBean.getFacevalue());
                }
                // This is updated on every tap, deselection included. Tapping item 2 three times
                // therefore selects, clears and selects again, because isSelect is false on the
                // third tap.
                selectPos = position;
            }
        });
    }

    @Override
    public void getCouponSuccess(List<CouponListBean> bean) {
        // A null result leaves the list and the views unchanged, while an empty list switches to
        // the no-data view.
        if (bean != null) {
            couponAdapter.setList(bean);
            if (bean.size() > 0) {
                ll_nodata.setVisibility(View.GONE);
                ll_coupon.setVisibility(View.VISIBLE);
            } else {
                ll_nodata.setVisibility(View.VISIBLE);
                ll_coupon.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through activityFinish instead of the default handling. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_coupon;
    }
}
