/*
 * Shows a paged two-column grid of FullReductionBean items that the user can sort by the compre,
 * sales or price headers, open in ProductDetailUI or add to the cart. initData creates the
 * presenters, wires refresh and load-more, attaches the adapter and asks for page 1. getData
 * chooses the unsorted or the sorted request from sortType, and both presenter callbacks put
 * results into beanList, clearing it first when isRefresh is set. The shared fields page,
 * sortType, sortOrder and isRefresh carry paging and sort state between header taps, pull gestures
 * and callbacks, so a header tap restarts at page 1 and a load-more keeps the last sort.
 */
package com.lannevan.yiling.fragment.mall;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lannevan.yiling.adapter.mall.FullReduceAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mall.FullReductionBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.FullReductionP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 满减
 */
public class FullRediusFragment extends SuperFragment implements CartP.AddFace,FullReductionP.Face {
    @BindView(R.id.compre)
    TextView compre;
    @BindView(R.id.zonghe)
    RelativeLayout zonghe;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.sales_zonghe)
    ImageView salesZonghe;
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
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;



    /**
     * Bundle keys that newInstance writes and initData reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is forwarded as the third argument of every list request, sorted or not.
     */
    private String mParam1;
    private String mParam2;


    /**
     * Quantity sent with each add-to-cart call; it is set to 1 before every call.
     */
    private int countStr = 1;
    private FullReduceAdapter adapter;
    /**
     * The same instance is handed to the adapter, filled by the callbacks and indexed by adapter
     * position in both click listeners.
     */
    private List<FullReductionBean> beanList = new ArrayList<>();
    private FullReductionP fullReductionP;

    /**
     * Direction toggles for the sales and price headers: false means the next tap sends order "1",
     * true means "2", and each tap flips its own flag only.
     */
    private boolean isClick = false;
    private boolean isPriceClick = false;

    /**
     * An empty sortType selects the unsorted endpoint; "1" (sales) or "2" (price) selects the
     * sorted one, with sortOrder "1" or "2" as the direction.
     */
    private String sortType = "";
    private String sortOrder = "";

    /**
     * One-based page number, sent as a string together with a fixed page size of "10".
     */
    private int page = 1;


    /**
     * Stores both strings in the arguments Bundle so they are still there when the fragment is
     * recreated; initData reads them back.
     */
    public static FullRediusFragment newInstance(String param1, String param2) {
        FullRediusFragment fragment = new FullRediusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_full_redius;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The unsorted order is the default, so its header starts bold.
        compre.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        //注册EventBus
        EventBus.getDefault().register(this);

        // cartP is final so the add-to-cart listener below can capture it; the EventBus
        // registration just above is undone in onDestroyView.
        final CartP cartP = new CartP(this, activity);
        fullReductionP = new FullReductionP(this,activity);

        // Requests page 1 as a refresh, so beanList is cleared before the first results are added.
        getData(true);


        //刷新、加载
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page and keeps the current sortType and sortOrder through
                // getData, with isRefresh false so results are appended; for example after sales
                // ascending, a pull-up asks for page 2 with "1","1".
                page++;
                getData(false);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Returns to page 1 with the current sort and replaces beanList when the result
                // arrives.
                page = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });

        adapter = new FullReduceAdapter(activity, beanList);
        rlv.setAdapter(adapter);
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        rlv.setLayoutManager(layoutManager);
        adapter.setOnClickItem(new FullReduceAdapter.OnClickItem() {
            @Override
            public void onItem(int positon) {
                Bundle bundle = new Bundle();
                // Builds the detail-screen extras from the tapped item; each value becomes a
                // string through the "" prefix.
                bundle.putString("type", "" + beanList.get(positon).getProtype());
                bundle.putString("skuid", "" + beanList.get(positon).getSkuid());
                bundle.putString("actid", "" + beanList.get(positon).getMarketid());
                // sskuid starts as the first entry of the item's sskulist and is replaced by every
                // later entry whose price equals the item's price, so the last match wins; it
                // stays empty if the list is empty. Example: item price 20, entries priced 25 then
                // 20, gives the second entry's id.
                String shopId = "";
                if (beanList.get(positon).getSskulist().size() > 0) {
                    shopId = "" + beanList.get(positon).getSskulist().get(0).getSskuid();
                    for (FullReductionBean.SskulistBean sskulistBean : beanList.get(positon).getSskulist()) {
                        if (beanList.get(positon).getPrice() == sskulistBean.getPrice()) {
                            shopId = "" + sskulistBean.getSskuid();
                        }
                    }
                }
                bundle.putString("sskuid", shopId);
                startActivity(ProductDetailUI.class, bundle);
            }
        });

        adapter.setOnItem(new FullReduceAdapter.OnItem() {

            @Override
            public void onItemClick(int position) {

                // Adding to the cart needs a stored token; without one a toast is shown, LoginUI
                // is opened and no cart call is made.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    ToastUtil.showMessage(activity, "请先登录");
                    Intent intent = new Intent(activity, LoginUI.class);
                    startActivity(intent);
                    return;
                }

                countStr = 1;

                // Unlike the detail extras, the cart call also sends the item's shopid; sskuId is
                // picked the same way, first entry then the last price match.
                String protype = "" + beanList.get(position).getProtype();
                String shopId = "" + beanList.get(position).getShopid();
                String skuId = "" + beanList.get(position).getSkuid();
                String sskuId = "";
                if (beanList.get(position).getSskulist().size() > 0) {
                    sskuId = "" + beanList.get(position).getSskulist().get(0).getSskuid();
                    for (FullReductionBean.SskulistBean sskulistBean : beanList.get(position).getSskulist()) {
                        if (beanList.get(position).getPrice() == sskulistBean.getPrice()) {
                            sskuId = "" + sskulistBean.getSskuid();
                        }
                    }
                }
                String actid = "" + beanList.get(position).getMarketid();

                // A successful add is reported through addCartSuccess.
                cartP.addCartData("" + countStr, shopId, skuId, sskuId, protype, actid);
            }
        });

    }

    /**
     * Stores isRefresh for the callback to read, then sends the plain request when sortType is
     * empty, otherwise the sorted one with sortType and sortOrder.
     */
    public void getData(boolean isRefresh){
        this.isRefresh = isRefresh;
        if (TextUtils.isEmpty(sortType)) {
            fullReductionP.getFullReductionList(""+page,"10",mParam1);
        } else {
            fullReductionP.getFullReductionVolumeList(""+page,"10",mParam1,sortType,sortOrder);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Written by getData and onViewClicked, read in both callbacks: true replaces beanList, false
     * appends to it.
     */
    boolean isRefresh = false;
    @Override
    public void getFullReductionList(List<FullReductionBean> list) {
        // A page shorter than the page size of 10 marks the end of the data, which stops further
        // load-more; for example 7 items on page 3.
        if (list.size()<10){
            smartRefresh.setNoMoreData(true);
        }
        // Clearing before addAll lets a refresh or a header tap replace the list instead of adding
        // to it.
        if (isRefresh){
            beanList.clear();
        }
        beanList.addAll(list);
        adapter.setList(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getFullReductionVolumList(List<FullReductionBean> list) {
        if (list.size()<10){
            smartRefresh.setNoMoreData(true);
        }
        if (isRefresh){
            beanList.clear();
        }
        beanList.addAll(list);
        adapter.setList(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addCartSuccess(String message) {
        makeText("添加成功！");
    }

    /**
     * Each header tap restarts at page 1 and marks the next result as a replacement; it also
     * records sortType and sortOrder so later load-more pages use the same sort, while the request
     * itself is sent here directly.
     */
    @OnClick({R.id.compre, R.id.rt_volume, R.id.rt_price})
    public void onViewClicked(View view) {
        // a new sort order replaces the current list
        isRefresh = true;
        page = 1;
        switch (view.getId()) {
            case R.id.compre:
                // Bolds the chosen header and resets all arrow icons to their neutral state before
                // the sorted cases show their own.
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                compre.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                salesZonghe.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);

                // Clearing sortType makes later pages use the unsorted request; sortOrder keeps
                // its old value but is not read while sortType is empty.
                sortType = "";
                fullReductionP.getFullReductionList(""+page,"10",mParam1);
                break;
            case R.id.rt_volume:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                compre.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


                salesZonghe.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);

                // Alternates direction per tap: the first tap shows salePositive and sends
                // "1","1", the next shows saleReverse and sends "1","2". Other headers do not
                // reset isClick, so coming back to sales continues the alternation.
                if (isClick) {
                    salesZonghe.setVisibility(View.GONE);
                    salePositive.setVisibility(View.GONE);
                    saleReverse.setVisibility(View.VISIBLE);

                    sortType = "1"; sortOrder = "2";
                    fullReductionP.getFullReductionVolumeList(""+page,"10",mParam1,"1","2");

                    isClick = false;
                } else {
                    salesZonghe.setVisibility(View.GONE);
                    salePositive.setVisibility(View.VISIBLE);
                    saleReverse.setVisibility(View.GONE);

                    sortType = "1"; sortOrder = "1";
                    fullReductionP.getFullReductionVolumeList(""+page,"10",mParam1,"1","1");
                    isClick = true;
                }
                break;
            case R.id.rt_price:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                compre.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                salesZonghe.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);

                // Same alternation for price with sortType "2": the first tap shows pricePositive
                // and sends order "1", the next shows priceReverse and sends "2"; jiantou is
                // hidden in both cases.
                if (isPriceClick) {
                    jiantou.setVisibility(View.GONE);
                    pricePositive.setVisibility(View.GONE);
                    priceReverse.setVisibility(View.VISIBLE);

                    sortType = "2"; sortOrder = "2";
                    fullReductionP.getFullReductionVolumeList(""+page,"10",mParam1,"2","2");

                    isPriceClick = false;
                } else {
                    jiantou.setVisibility(View.GONE);
                    pricePositive.setVisibility(View.VISIBLE);
                    priceReverse.setVisibility(View.GONE);

                    sortType = "2"; sortOrder = "1";
                    fullReductionP.getFullReductionVolumeList(""+page,"10",mParam1,"2","1");

                    isPriceClick = true;
                }
                break;
        }

    }
}
