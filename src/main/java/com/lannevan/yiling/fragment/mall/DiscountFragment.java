/*
 * Shows a paged, two-column grid of discounted products that the user can sort by sales or price,
 * add to the cart, or open in a detail screen. initData wires the pull-to-refresh listener,
 * creates the two presenters, issues the first request and binds the adapter to discountBeanList.
 * Results come back through getDiscountSuccess and addCartSuccess. The fields page and isRefresh
 * are shared by every request path and the success callback: each request sets them first, and the
 * callback reads isRefresh to decide whether to replace or append. mParam1 is read from the
 * arguments in initData and passed unchanged to every list request.
 */
package com.lannevan.yiling.fragment.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.DiscountAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mall.DiscountBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.DiscountP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DiscountFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DiscountFragment extends SuperFragment implements DiscountP.Face, CartP.AddFace {
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.sale_zong)
    ImageView saleZong;
    @BindView(R.id.sale_positive)
    ImageView salePositive;
    @BindView(R.id.sale_reverse)
    ImageView saleReverse;
    @BindView(R.id.rt_volume)
    RelativeLayout rtVolume;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.price_positive)
    ImageView pricePositive;
    @BindView(R.id.price_reverse)
    ImageView priceReverse;
    @BindView(R.id.rt_price)
    LinearLayout rtPrice;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.zonghe)
    RelativeLayout zonghe;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set by whichever call issued the latest request. getDiscountSuccess clears the list before
     * adding results only when it is true, so it must be set before the request goes out.
     */
    boolean isRefresh;
    private String mParam1;
    private String mParam2;
    private DiscountP discountP;
    private DiscountAdapter adapter;
    /**
     * One flag per header, sales and price. A tap sends order "2" when its flag is set and "1"
     * when it is clear, then inverts it, so each header starts ascending.
     */
    private boolean isClick = false;
    private boolean isPriceClick = false;
    private boolean isFirst = false;
    /**
     * Quantity sent with add-to-cart. It is reset to 1 before each request, so every tap adds one
     * unit.
     */
    private int countStr = 1;

    /**
     * Backing list shared by reference with the adapter; the positions passed to the click
     * callbacks index into it.
     */
    private List<DiscountBean> discountBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount;
    }

    /**
     * One-based page number for the next list request. Refresh and the sort headers reset it to 1,
     * and load-more increments it.
     */
    private int page = 1;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DiscountFragment.
     */
    public static DiscountFragment newInstance(String param1, String param2) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public DiscountFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initData() {
        super.initData();

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances first so the request asks for the next page, and the result is
                // appended because getData(false) clears isRefresh. The footer is closed right
                // after the request is sent, not when data arrives.
                page++;
                getData(false);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
        // Final so the add-to-cart callback below can capture it; its success arrives in
        // addCartSuccess.
        final CartP cartP = new CartP(this, activity);
        discountP = new DiscountP(this, activity);
        getData(true);
        // The adapter receives the same list object that getDiscountSuccess fills, so clearing and
        // adding there change what the grid shows.
        adapter = new DiscountAdapter(activity, discountBeanList);
        rlv.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        rlv.setLayoutManager(gridLayoutManager);
        adapter.setOnClickItem(new DiscountAdapter.OnClickItem() {
            @Override
            public void onItem(int position) {
                String token = DataUtil.getStringData(activity, "token", "");
                // An empty stored token is treated as logged out: the user sees a log-in prompt
                // and is sent to the login screen, and nothing is added.
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showMessage(activity, "请先登录");
                    Intent intent = new Intent(activity, LoginUI.class);
                    startActivity(intent);
                } else {
                    countStr = 1;
                    String type = "" + discountBeanList.get(position).getProtype();
                    String shopId = "" + discountBeanList.get(position).getShopid();
                    String skuid = "" + discountBeanList.get(position).getSkuid();
                    // Sub-SKU choice defaults to the first entry, then takes the last entry whose
                    // price equals the product's price. For example, entries priced 10, 12, 12
                    // with a product price of 12 yield the third entry's id; with no entries the
                    // id stays empty.
                    String sskuid = "";
                    if (discountBeanList.get(position).getSskulist().size() > 0) {
                        sskuid = "" + discountBeanList.get(position).getSskulist().get(0).getSskuid();
                        for (DiscountBean.SskulistBean bean : discountBeanList.get(position).getSskulist()) {
                            if (discountBeanList.get(position).getPrice() == bean.getPrice()) {
                                sskuid = "" + bean.getSskuid();
                            }
                        }
                    }

                    String actId = "" + discountBeanList.get(position).getMarketid();
                    // Sends quantity, shop, SKU, sub-SKU, product type and the market id as the
                    // activity id, all as strings.
                    cartP.addCartData("" + countStr, shopId, skuid, sskuid, type, actId);
                }

            }
        });
        adapter.setOnItem(new DiscountAdapter.OnItem() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + discountBeanList.get(position).getProtype());
                bundle.putString("skuid", "" + discountBeanList.get(position).getSkuid());
                bundle.putString("actid", "" + discountBeanList.get(position).getMarketid());
                // Uses the same sub-SKU rule as the add-to-cart path; the detail screen receives
                // it along with type, skuid and actid.
                String sskuid = "";
                if (discountBeanList.get(position).getSskulist().size() > 0) {
                    sskuid = "" + discountBeanList.get(position).getSskulist().get(0).getSskuid();
                    for (DiscountBean.SskulistBean bean : discountBeanList.get(position).getSskulist()) {
                        if (discountBeanList.get(position).getPrice() == bean.getPrice()) {
                            sskuid = "" + bean.getSskuid();
                        }
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
    }


    /**
     * Records the mode for getDiscountSuccess, then requests the current page in the unsorted
     * order, ten items per page.
     */
    public void getData(boolean isRefresh) {
        Log.e("TAG", "getData: " + mParam1);
        this.isRefresh = isRefresh;
        discountP.getDiscountList("" + page, "10", mParam1);
    }

    @Override
    public void getDiscountSuccess(List<DiscountBean> list) {
        // A page shorter than the page size of ten is taken as the last one; for example, 4 items
        // on page 3 turns off load-more.
        if (list.size() < 10)
            smartRefresh.setNoMoreData(true);
        // Refresh and sort replace the list; load-more appends to it.
        if (isRefresh) {
            discountBeanList.clear();
        }
        discountBeanList.addAll(list);
        adapter.setList(discountBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addCartSuccess(String result) {
        ToastUtil.showMessage(activity, "添加成功！");
    }
    /**
     * Handles taps on the two sort headers and on the default-order header; after each tap, at
     * most one header's icons show as active.
     */
    @OnClick({R.id.rt_volume, R.id.rt_price, R.id.zonghe})
    public void onViewClicked(View view) {
        // Every branch requests page 1 and replaces the list, so a sorted result never mixes with
        // earlier pages.
        page = 1;
        isRefresh = true;
        switch (view.getId()) {
            // Sort requests restart from page 1. The fourth argument is
            // "1" for sales and "2" for price, and the fifth is the order. Results go through
            // getDiscountSuccess, which clears the list because isRefresh is set above.
            case R.id.rt_volume:
                // Sorting by sales resets the price header to its plain arrow.
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                if (isClick) {
                    saleZong.setVisibility(View.GONE);
                    salePositive.setVisibility(View.GONE);
                    saleReverse.setVisibility(View.VISIBLE);
                    discountP.getDiscountVolumeList("" + page, "10", mParam1, "1", "2");
                    isClick = false;
                } else {
                    saleZong.setVisibility(View.GONE);
                    salePositive.setVisibility(View.VISIBLE);
                    saleReverse.setVisibility(View.GONE);
                    discountP.getDiscountVolumeList("" + page, "10", mParam1, "1", "1");
                    isClick = true;
                }
                break;
            case R.id.rt_price:
                // Sorting by price resets the sales header to its plain icon. Each header keeps
                // its own flag, so switching between them does not reset the other header's next
                // order.
                saleZong.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                if (isPriceClick) {
                    jiantou.setVisibility(View.GONE);
                    pricePositive.setVisibility(View.GONE);
                    priceReverse.setVisibility(View.VISIBLE);
                    discountP.getDiscountVolumeList("" + page, "10", mParam1, "2", "2");
                    isPriceClick = false;
                } else {
                    jiantou.setVisibility(View.GONE);
                    pricePositive.setVisibility(View.VISIBLE);
                    priceReverse.setVisibility(View.GONE);
                    discountP.getDiscountVolumeList("" + page, "10", mParam1, "2", "1");
                    isPriceClick = true;
                }
                break;
            // Restores the default icons and reloads the unsorted list. The flags are left as they
            // are.
            case R.id.zonghe:
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                saleZong.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                discountP.getDiscountList("" + page, "10", mParam1);
                break;
        }
    }
}
