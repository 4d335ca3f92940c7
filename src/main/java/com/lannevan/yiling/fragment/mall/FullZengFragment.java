/*
 * Shows a paged two-column grid of FullZengBean products for the id passed as param1, lets the
 * user sort it in a comprehensive, sales or price order, and adds items to the cart. Every fetch
 * goes through getData. It records whether the result should replace or extend the list, then
 * calls FullZengP with the current page and, when sortField is set, the sort arguments. The
 * matching result handler fills beanList, which the adapter shares. Pull-to-refresh, load-more and
 * the three sort tabs differ only in how they set page, sortField and sortOrder before calling
 * getData.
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
import com.lannevan.yiling.adapter.mall.FullZengAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mall.FullZengBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.FullZengP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the callback target for both presenters: FullZengP.Face for list results and
 * CartP.AddFace for add-to-cart success.
 */
public class FullZengFragment extends SuperFragment implements FullZengP.Face, CartP.AddFace {

    /**
     * Argument keys written by newInstance and read back in initData; param1 is sent with every
     * list request, param2 is only read into mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.compre)
    TextView compre;
    @BindView(R.id.zonghe)
    RelativeLayout zonghe;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.sale_norl)
    ImageView saleNorl;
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
     * Created in initData, so getData cannot run before initData has run.
     */
    private FullZengP fullZengP;

    private boolean isFirst = false;

    private FullZengAdapter adapter;
    /**
     * Quantity sent to addCartData; it is set back to 1 before every add, so each tap adds one
     * unit.
     */
    private int countStr = 1;
    /**
     * Each flag holds the order the next tap of its own tab will send, false giving "1" and true
     * giving "2"; neither the other sort tab nor the comprehensive tab resets it, so returning to
     * a tab resumes its alternation.
     */
    private boolean isClick = false;
    private boolean isPriceClick = false;
    // Empty for the comprehensive order, otherwise the field and order sent with sorted requests.
    private String sortField = "";
    private String sortOrder = "";

    private String mParam1;
    private String mParam2;
    /**
     * Page number sent with each request, starting at 1; refresh and every tab tap set it back to
     * 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initData and again through setList; the item click
     * handlers index into it by adapter position, so it must stay in step with what the adapter
     * shows.
     */
    private List<FullZengBean> beanList = new ArrayList<>();

    public FullZengFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the arguments Bundle so they survive fragment re-creation; initData
     * reads them back.
     */
    public static FullZengFragment newInstance(String param1, String param2) {
        FullZengFragment fragment = new FullZengFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_full_zeng;
    }

    /**
     * Holds the mode of the most recent getData call and is read by whichever result handler runs
     * next; a later getData call made before an earlier result arrives overwrites it.
     */
    boolean isRefresh = false;

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Bold comprehensive label matches the first fetch, which is unsorted because sortField
        // starts empty.
        compre.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Registered here and unregistered in onDestroyView, so each initData must be paired with
        // a view destruction.
        EventBus.getDefault().register(this);

        // cartP is a local captured by the add-to-cart listener below, with this fragment passed
        // as its AddFace callback.
        CartP cartP = new CartP(this, activity);
        fullZengP = new FullZengP(this, activity);
        getData(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances first so the request fetches the next 10 items; getData(false)
                // keeps the current items so the handler appends them.
                page++;
                getData(false);
                // The load-more indicator is closed as soon as the request is issued, not when the
                // results arrive.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and keeps the current sort, because sortField and
                // sortOrder are left as they are.
                page = 1;
                getData(true);
                refreshlayout.finishRefresh();
            }
        });
        adapter = new FullZengAdapter(activity, beanList);
        rlv.setAdapter(adapter);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 2);
        rlv.setLayoutManager(linearLayoutManager);

        adapter.setOnClickItem(new FullZengAdapter.OnClickItem() {
            @Override
            public void onItem(int position) {
                Bundle bundle = new Bundle();
                // Every value is passed to ProductDetailUI as a string built by concatenation.
                bundle.putString("type", "" + beanList.get(position).getProtype());
                bundle.putString("skuid", beanList.get(position).getSkuid() + "");
                bundle.putString("actid", beanList.get(position).getMarketid() + "");
                // The first SSKU is the default, and the loop overrides it with every entry whose
                // price equals the item price by ==, so the last match wins. For example, entry
                // prices 5, 8, 8 with item price 8 select the third entry; an empty sskulist sends
                // "".
                String sskuid = "";
                if (beanList.get(position).getSskulist().size() > 0) {
                    sskuid = beanList.get(position).getSskulist().get(0).getSskuid() + "";
                    for (FullZengBean.SskulistBean bean : beanList.get(position).getSskulist()) {
                        if (beanList.get(position).getPrice() == bean.getPrice()) {
                            sskuid = bean.getSskuid() + "";
                        }
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(ProductDetailUI.class, bundle);
            }
        });

        adapter.setOnItem(new FullZengAdapter.OnItem() {
            @Override
            public void onItemClick(int position) {
                // An empty stored token counts as logged out: the prompt is shown, LoginUI is
                // opened and the cart call is skipped.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    ToastUtil.showMessage(activity, "请先登录");
                    Intent intent = new Intent(activity, LoginUI.class);
                    startActivity(intent);
                    return;
                }
                countStr = 1;
                String productType = "" + beanList.get(position).getProtype();
                String shopId = beanList.get(position).getShopid() + "";
                String skuId = beanList.get(position).getSkuid() + "";
                String sskuId = "";
                // Same SSKU choice as the detail tap: the last entry whose price matches, else the
                // first entry, else an empty string.
                if (beanList.get(position).getSskulist().size() > 0) {
                    sskuId = beanList.get(position).getSskulist().get(0).getSskuid() + "";
                    for (FullZengBean.SskulistBean bean : beanList.get(position).getSskulist()) {
                        if (beanList.get(position).getPrice() == bean.getPrice()) {
                            sskuId = bean.getSskuid() + "";
                        }
                    }
                }
                String marketId = beanList.get(position).getMarketid() + "";
                // Arguments go in the order count, shop, SKU, SSKU, product type, market id;
                // addCartSuccess shows the toast on success.
                cartP.addCartData(countStr + "", shopId, skuId, sskuId, productType, marketId);
            }
        });
    }

    /**
     * Stores the mode for the async result: the result handlers clear the list only when the last
     * getData call passed true. Page size is fixed at 10, matching the "fewer than 10 means last
     * page" check in the result handlers.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // An empty sortField selects the comprehensive request, and any other value selects the
        // sorted request carrying sortField and sortOrder.
        if (TextUtils.isEmpty(sortField)) {
            fullZengP.getFullZengList(page + "", "10", mParam1);
        } else {
            fullZengP.getFullZengVolumeList(page + "", "10", mParam1, sortField, sortOrder);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void addCartSuccess(String result) {
        ToastUtil.showMessage(activity, "添加成功！");
    }

    /**
     * 综合
     *
     * @param list
     */
    @Override
    public void getFullZengList(List<FullZengBean> list) {
        // A short page, for example 7 items when 10 were requested, marks the end so the layout
        // stops offering load-more.
        if (list.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        if (isRefresh) {
            beanList.clear();
        }
        beanList.addAll(list);
        // The list is handed back to the adapter and fully redrawn, since rows may have been
        // replaced rather than only appended.
        adapter.setList(beanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 销量,价格
     *
     * @param list
     */
    @Override
    public void getFullZengVolumeList(List<FullZengBean> list) {
        // Same end-of-data check as the comprehensive handler.
        if (list.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // A load-more appends to what is already shown. A refresh or a new sort replaces it.
        if (isRefresh) {
            beanList.clear();
        }
        beanList.addAll(list);
        adapter.setList(beanList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Each tab first sets all three labels to normal weight and all arrows to their neutral icons,
     * then highlights itself, so only one tab appears active.
     */
    @OnClick({R.id.zonghe, R.id.rt_volume, R.id.rt_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zonghe:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                compre.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                saleNorl.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);

                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                // Restarts from the first page, so getFullZengList replaces the list.
                sortField = "";
                page = 1;
                getData(true);
                break;
            case R.id.rt_volume:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                compre.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


                // The neutral sales arrow set here is swapped by the branch below for the up or
                // down icon.
                saleNorl.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                // isClick alternates the order argument between "1" and "2" on each tap. The price
                // tab has its own flag, isPriceClick. For example, tapping sales sends ("1","1")
                // and sets it to true, then tapping price sends ("2","1").
                if (isClick) {
                    saleNorl.setVisibility(View.GONE);
                    salePositive.setVisibility(View.GONE);
                    saleReverse.setVisibility(View.VISIBLE);
                    // sortField picks the field, "1" for sales and "2" for price. sortOrder is
                    // the order toggled by the tab's flag.
                    sortField = "1";
                    sortOrder = "2";
                    isClick = false;
                } else {
                    saleNorl.setVisibility(View.GONE);
                    salePositive.setVisibility(View.VISIBLE);
                    saleReverse.setVisibility(View.GONE);
                    sortField = "1";
                    sortOrder = "1";
                    isClick = true;
                }
                // Any sort change restarts from page 1 and replaces the list rather than appending
                // to it.
                page = 1;
                getData(true);
                break;
            case R.id.rt_price:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                compre.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                saleNorl.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);

                // The branch below hides this neutral price arrow again and shows the up or down
                // icon instead.
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                // Same toggle as the sales tab, with its own flag and the field argument "2".
                if (isPriceClick) {
                    jiantou.setVisibility(View.GONE);
                    pricePositive.setVisibility(View.GONE);
                    priceReverse.setVisibility(View.VISIBLE);
                    sortField = "2";
                    sortOrder = "2";
                    isPriceClick = false;
                } else {
                    jiantou.setVisibility(View.GONE);
                    pricePositive.setVisibility(View.VISIBLE);
                    priceReverse.setVisibility(View.GONE);
                    sortField = "2";
                    sortOrder = "1";
                    isPriceClick = true;
                }
                page = 1;
                getData(true);
                break;
            // Only the three tab ids are bound to this method, so nothing else reaches it and
            // default does nothing.
            default:
        }
    }
}
