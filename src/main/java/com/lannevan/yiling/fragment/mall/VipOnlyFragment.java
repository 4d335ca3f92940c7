/*
 * Shows a paged two-column grid of items loaded through MallMainP, ten per page, with
 * pull-to-refresh, load-more and three header buttons that reload page one in a chosen order. Each
 * request records in isRefresh whether its result should replace or extend beanList, and
 * getMallMainVipList applies that when the list arrives. mParam1 from the arguments goes into
 * every list request, so initData must read it before the first getData. Tapping an item opens
 * ProductDetailUI with its ids, and the other item action adds one unit to the cart through CartP,
 * whose success callback shows a toast.
 */
package com.lannevan.yiling.fragment.mall;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lannevan.yiling.adapter.mall.VipOnlyAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.FunctionListP;
import com.lannevan.yiling.presenter.mall.MallMainP;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipOnlyFragment extends SuperFragment implements MallMainP.Face, CartP.AddFace, FunctionListP.Face {

    /**
     * Argument keys written by newInstance and read back in initData; both sides must use the same
     * keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.zonghe)
    TextView zonghe;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.sale_zong)
    ImageView saleZong;
    @BindView(R.id.sale_positive)
    ImageView salePositive;
    @BindView(R.id.sale_reverse)
    ImageView saleReverse;
    @BindView(R.id.rt_voume)
    RelativeLayout rtVoume;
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
    //当前页码
    private int page = 1;
    /**
     * The sales branch of onViewClicked flips isClick and the price branch isPriceClick, so the
     * next click on the same header shows the other arrow and sends the other order code.
     */
    private boolean isClick = false;
    private boolean isPriceClick = false;

    /**
     * Quantity sent to addCartData; onItemClick sets it back to 1 before each add, so every add
     * sends "1".
     */
    private int countStr = 1;
    private String mParam1;
    private String mParam2;

    private List<MallMainBean> beanList = new ArrayList<>();
    private VipOnlyAdapter adapter;
    private MallMainP mallMainP;
    /**
     * Set by getData and onViewClicked just before a request and read by getMallMainVipList when
     * the result arrives, so each response is treated by the flag of the request sent last.
     */
    boolean isRefresh = false;

    public VipOnlyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment VipOnlyFragment.
     */
    public static VipOnlyFragment newInstance(String param1, String param2) {
        // Values go through the arguments Bundle rather than fields, so Android can restore them
        // when it recreates the fragment; initData reads them back.
        VipOnlyFragment fragment = new VipOnlyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_only;
    }

    @Override
    protected void initData() {
        // Arguments are read before getData(true) below, because that request sends mParam1.
        super.initData();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        zonghe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        // Must exist before getData, which calls it directly.
        mallMainP = new MallMainP(this, activity);
        getData(true);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page and passes false, so the new items are appended to
                // beanList rather than replacing it.
                page++;
                getData(false);

                // Ends the load-more animation as soon as the request is issued, without waiting
                // for getMallMainVipList.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 with true, so the list is cleared when the response arrives.
                page = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
        // The adapter shares the beanList instance that getMallMainVipList fills, so changes to it
        // show after notifyDataSetChanged.
        adapter = new VipOnlyAdapter(activity, beanList);
        rlv.setAdapter(adapter);

        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        rlv.setLayoutManager(manager);
        // Final so both anonymous listeners below can use it; its success result comes back
        // through addCartSuccess.
        final CartP cartP = new CartP(this, activity);
        adapter.setOnClickItem(new VipOnlyAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                //跳转详情页面
                Bundle bundle = new Bundle();
                // Appending to "" turns each value into its string form, as the detail screen
                // takes strings.
                bundle.putString("type", ""+beanList.get(position).getProtype());
                bundle.putString("skuid", "" + beanList.get(position).getSkuid());
                bundle.putString("actid", "" + beanList.get(position).getActid());
                // Starts with the first sub-entry's sskuid and then takes the last entry whose
                // price equals the item price; for example entries priced 5, 8, 8 on an item
                // priced 8 give the third entry, and an empty list sends "".
                String sSkuID = "";
                if (beanList.get(position).getSskulist().size() > 0) {
                    sSkuID = "" + beanList.get(position).getSskulist().get(0).getSskuid();
                    for (MallMainBean.SskulistBean sskulistBean : beanList.get(position).getSskulist()) {
                        if (beanList.get(position).getPrice() == sskulistBean.getPrice()) {
                            sSkuID = "" + sskulistBean.getSskuid();
                        }
                    }
                }
                bundle.putString("sskuid",sSkuID);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
        adapter.setOnItem(new VipOnlyAdapter.OnItem() {
            @Override
            public void onItemClick(int position) {
                // Each add is for exactly one unit.
                countStr = 1;
                String Protype = "" + beanList.get(position).getProtype();
                String ShopID = "" + beanList.get(position).getShopid();
                String SkuID = "" + beanList.get(position).getSkuid();
                String sSkuID = "";
                // Same sskuid choice as in the detail click: first entry by default, the last
                // price match overrides it, "" when the list is empty.
                if (beanList.get(position).getSskulist().size() > 0) {
                    sSkuID = "" + beanList.get(position).getSskulist().get(0).getSskuid();
                    for (MallMainBean.SskulistBean sskulistBean : beanList.get(position).getSskulist()) {
                        if (beanList.get(position).getPrice() == sskulistBean.getPrice()) {
                            sSkuID = "" + sskulistBean.getSskuid();
                        }
                    }
                }
                String actid = "" + beanList.get(position).getActid();
                // Argument order is quantity, shop id, sku id, sskuid, type, actid; only success
                // is handled here, through addCartSuccess.
                cartP.addCartData("" + countStr, ShopID, SkuID, sSkuID, Protype, actid);
            }
        });
    }

    /**
     * Records the replace-or-append choice, then requests the current page of size "10" with
     * mParam1; the list comes back through getMallMainVipList.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mallMainP.getVipList("" + page, "10", "3", mParam1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initData, so the fragment is not kept as an event subscriber
        // after its view is gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Required by MallMainP.Face; this screen ignores the recommend list.
     */
    @Override
    public void getMallRecommandList(List<MallMainBean> list) {

    }

    @Override
    public void getMallMainVipList(List<MallMainBean> list) {
        // A page with fewer than the requested 10 items is taken as the last one, for example 7
        // items stops load-more.
        if (list.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // A refresh or a header click drops the old items first; a load-more keeps them and adds
        // the new page after them.
        if (isRefresh) {
            beanList.clear();
        }
        beanList.addAll(list);
        adapter.setList(beanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * These image callbacks are required by MallMainP.Face and are not used here.
     */
    @Override
    public void getMallDetailImg(GetMallDetailImgBean getMallDetailImgBean) {

    }

    @Override
    public void getMallImg(GetMallDetailImgBean getMallDetailImgBean) {

    }

    @Override
    public void addCartSuccess(String orderid) {
        // The returned orderid is not used; only a confirmation toast is shown.
        ToastUtil.showMessage(activity, "添加成功！");
    }

    @OnClick({R.id.rt_voume, R.id.rt_price, R.id.zonghe})
    public void onViewClicked(View view) {
        // Every header click restarts from page 1 and replaces the list when the response arrives.
        page = 1;
        isRefresh = true;
        switch (view.getId()) {
            // Plain order: bold header, neutral icons on both sales and price.
            case R.id.zonghe:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                zonghe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                saleZong.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                // Reloads the first page in the default order, with the sales and price arrows
                // back in their neutral state.
                mallMainP.getVipList("" + page, "10", "3", mParam1);
                break;
            case R.id.rt_voume:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                zonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                // isClick toggles order: the first click sends "1","1" and shows salePositive, the
                // next sends "1","2" and shows saleReverse, and so on.
                if (isClick) {
                    saleZong.setVisibility(View.GONE);
                    salePositive.setVisibility(View.GONE);
                    saleReverse.setVisibility(View.VISIBLE);
                    mallMainP.getVipVolumeList("" + page, "10", "3", mParam1, "1", "2");
                    isClick = false;
                } else {
                    saleZong.setVisibility(View.GONE);
                    salePositive.setVisibility(View.VISIBLE);
                    saleReverse.setVisibility(View.GONE);
                    mallMainP.getVipVolumeList("" + page, "10", "3", mParam1, "1", "1");
                    isClick = true;
                }
                break;
            // Price header: the sales icons return to neutral, while isClick keeps its value, so a
            // later sales click continues its own toggle.
            case R.id.rt_price:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                zonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                saleZong.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                // Same toggle for price: "2","1" with pricePositive when the flag is false, then
                // "2","2" with priceReverse.
                if (isPriceClick) {
                    jiantou.setVisibility(View.GONE);
                    pricePositive.setVisibility(View.GONE);
                    priceReverse.setVisibility(View.VISIBLE);
                    mallMainP.getVipVolumeList("" + page, "10", "3", mParam1, "2", "2");
                    isPriceClick = false;
                } else {
                    jiantou.setVisibility(View.GONE);
                    pricePositive.setVisibility(View.VISIBLE);
                    priceReverse.setVisibility(View.GONE);
                    mallMainP.getVipVolumeList("" + page, "10", "3", mParam1, "2", "1");
                    isPriceClick = true;
                }
                break;
        }
    }

    /**
     * FunctionListP.Face callbacks are required by the interface and have no effect on this
     * screen.
     */
    @Override
    public void getFunctionList(List<GetGoodListBean.ChildrenBean> bean) {

    }

    @Override
    public void getFunctionTab(List<GetGoodListBean> bean) {

    }
}
