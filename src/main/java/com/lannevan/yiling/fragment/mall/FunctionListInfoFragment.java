/*
 * Shows a two-column, paged grid of products for the id passed as param1. The user can re-sort the
 * grid by sales or price, narrow it through a slide-in popup of brands, price bounds and attribute
 * values, open a product's detail screen, or add one unit to the cart. Three presenters hold this
 * fragment as their view and answer through its Face methods. getData picks the list request from
 * the sort and filter fields. The isRefresh flag it stores tells the list callbacks whether to
 * replace listBeas, the list the adapter shows, or to append to it.
 */
package com.lannevan.yiling.fragment.mall;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.FunctionListInfoAdapter;
import com.lannevan.yiling.adapter.mall.GoodListFilterAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mall.FunctionBrandBean;
import com.lannevan.yiling.bean.mall.FunctionListBean;
import com.lannevan.yiling.bean.mall.GoodListFilterBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.FunctionBrandP;
import com.lannevan.yiling.presenter.mall.GoodListFilterP;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target of the cart, brand/list and filter presenters, each built in
 * initData with this fragment and its activity.
 */
public class FunctionListInfoFragment extends SuperFragment implements CartP.AddFace, FunctionBrandP.Face, GoodListFilterP.Face {
    @BindView(R.id.zonghe)
    RelativeLayout zonghe;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.sale_zong)
    ImageView saleZong;
    @BindView(R.id.sale_up)
    ImageView saleUp;
    @BindView(R.id.sale_down)
    ImageView saleDown;
    @BindView(R.id.rt_volume)
    RelativeLayout rtVolume;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.price_up)
    ImageView priceUp;
    @BindView(R.id.price_down)
    ImageView priceDown;
    @BindView(R.id.rt_price)
    RelativeLayout rtPrice;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.shaixuan_img)
    ImageView shaixuanImg;
    @BindView(R.id.rt_shaixuan)
    RelativeLayout rtShaixuan;
    @BindView(R.id.rlv_function)
    RecyclerView rlvFunction;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.compare)
    TextView compare;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * These views live inside the filter popup and are looked up again on each initPop call, so
     * the brand and filter callbacks write into whichever popup was built last.
     */
    MultiLineChooseLayout rlvBrand;
    EditText etMaxprice, etMinprice;
    RecyclerView rlvGroup;
    Button cancle, shaixuanOk;
    private GoodListFilterAdapter filterAdapter;
    /**
     * Shared with every GoodListFilterAdapter that initPop builds; getGoodFilterList clears it and
     * refills it in place.
     */
    private List<GoodListFilterBean> filterBeans = new ArrayList<>();
    /**
     * Quantity sent with add-to-cart; it is set to 1 before each add.
     */
    private int countStr = 1;
    /**
     * True after an ascending sales (isClick) or price (isPriceClick) request, so the next press
     * of that button asks for descending. The default-order button resets neither flag, so
     * switching away and back continues the alternation.
     */
    private boolean isClick = false;
    private boolean isPriceClick = false;
    private FunctionBrandP functionBrandP;
    /**
     * "" means no brand or no attribute values chosen; both are copied into filter only when the
     * popup's confirm button is pressed.
     */
    private String bandid = "";
    private String valueids = "";
    /**
     * Brand beans in arrival order; the brand chooser's click position is used as an index into
     * this list.
     */
    private List<FunctionBrandBean> beans = new ArrayList<>();
    /**
     * 1-based page number, sent as text with every list request.
     */
    private int page = 1;
    // The sort ("" for none) or filter (bandid, minprice, maxprice, valueids; null for none) of
    // the list shown, which getData asks for again.
    private String sortfield = "", sorttype = "";
    private String[] filter;
    private GoodListFilterP goodListFilterP;
    private FunctionListInfoAdapter adapter;
    /**
     * The same instance is handed to the adapter, so clearing or appending here changes what it
     * shows once notifyDataSetChanged runs.
     */
    private List<FunctionListBean> listBeas = new ArrayList<>();
    /**
     * True when the next brand click should select; false when it should clear. It is kept across
     * popup openings.
     */
    private boolean isChoose = true;
    private List<String> stringList = new ArrayList<>();

    public FunctionListInfoFragment() {
        // Required empty public constructor
    }


    /**
     * Both strings travel in the arguments bundle rather than in fields, so a fragment the system
     * recreates through the empty constructor gets them back in initData.
     */
    public static FunctionListInfoFragment newInstance(String param1, String param2) {
        FunctionListInfoFragment fragment = new FunctionListInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Pairs with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice while still registered.
        EventBus.getDefault().register(this);
        compare.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //刷新
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, and getData(false) asks for it in the same
                // sort or filter and makes the response append to the current items.
                page++;
                getData(false);
                // Called right after the request is issued, so the footer closes without waiting
                // for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
                // Closes the header right after the request is issued; the list is cleared only
                // when the response arrives, because isRefresh is true.
                refreshLayout.finishRefresh();
            }
        });
        // Kept local; the add-to-cart listener below captures it.
        CartP cartP = new CartP(this, activity);
        functionBrandP = new FunctionBrandP(this, activity);
        // filter is still null at this point, so getData does not reach goodListFilterP, which is
        // only created on the next line.
        getData(true);
        goodListFilterP = new GoodListFilterP(this, activity);
        adapter = new FunctionListInfoAdapter(activity, listBeas);
        rlvFunction.setAdapter(adapter);
        // Two spans, vertical scrolling, not reversed.
        GridLayoutManager manager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        rlvFunction.setLayoutManager(manager);
        //跳转商品详情
        adapter.setOnClickItem(new FunctionListInfoAdapter.OnClickItem() {
            @Override
            public void onClick(int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + listBeas.get(pos).getProtype());
                bundle.putString("skuid", "" + listBeas.get(pos).getSkuid());
                bundle.putString("actid", "" + listBeas.get(pos).getActid());
                String string = "";
                // The sub-SKU id defaults to the first entry's. It is then replaced by every entry
                // whose price compares equal (==) to the item's, so the last match wins. For
                // example, sub-SKU prices 10, 12, 12 with item price 12 give the third id, and an
                // empty list sends "".
                if (listBeas.get(pos).getSskulist().size() > 0) {
                    string = "" + listBeas.get(pos).getSskulist().get(0).getSskuid();
                    for (FunctionListBean.SskulistBean sskulistBean : listBeas.get(pos).getSskulist()) {
                        if (listBeas.get(pos).getPrice() == sskulistBean.getPrice()) {
                            string = "" + sskulistBean.getSskuid();
                        }
                    }
                }
                bundle.putString("sskuid", string);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
        //加入购物车
        adapter.setOnItem(new FunctionListInfoAdapter.OnItem() {
            @Override
            public void onItemClick(int position) {

                // With countStr reset here, every tap adds a quantity of "1".
                countStr = 1;
                String protype = "" + listBeas.get(position).getProtype();
                String shopid = "" + listBeas.get(position).getShopid();
                String skuid = "" + listBeas.get(position).getSkuid();
                String string = "";
                if (listBeas.get(position).getSskulist().size() > 0) {
                    string = "" + listBeas.get(position).getSskulist().get(0).getSskuid();
                    for (FunctionListBean.SskulistBean sskulistBean : listBeas.get(position).getSskulist()) {
                        if (listBeas.get(position).getPrice() == sskulistBean.getPrice()) {
                            string = "" + sskulistBean.getSskuid();
                        }
                    }
                }
                String actid = "" + listBeas.get(position).getActid();
                // The sub-SKU id is chosen by the same rule as the detail click above.
                cartP.addCartData("" + countStr, shopid, skuid, string, protype, actid);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_function_list_info;
    }

    //加入购物车
    @Override
    public void addCartSuccess(String result) {
        ToastUtil.showMessage(activity, "添加成功！");
    }


    //品牌
    @Override
    public void getFunctionBrandList(List<FunctionBrandBean> lists) {
        // A null response leaves both the brand list and the chooser as they are.
        if (lists == null) {
            return;
        }
        beans.addAll(lists);
        if (stringList != null) {
            stringList.clear();
        }
        // Chooser entry i shows the name of lists.get(i), in the order received.
        for (int i = 0; i < lists.size(); i++) {
            stringList.add(lists.get(i).getName());
        }
        rlvBrand.setList(stringList);
    }


    //列表数据

    boolean isRefresh = false;

    @Override
    public void getFunctionInfoList(List<FunctionListBean> lists) {
        // A page shorter than the requested 10 marks the end, so a 7-item response stops further
        // load-more.
        if (lists.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        if (isRefresh) {
            listBeas.clear();
        }
        listBeas.addAll(lists);
        adapter.setList(listBeas);
        adapter.notifyDataSetChanged();
    }

    //筛选
    @Override
    public void getGoodFilterList(List<GoodListFilterBean> lists) {
        if (lists == null) {
            return;
        }
        // Cleared in place rather than replaced, because the popup's adapter holds this same list.
        if (filterBeans != null) {
            filterBeans.clear();
        }
        filterBeans.addAll(lists);
        filterAdapter.setList(filterBeans);
        filterAdapter.notifyDataSetChanged();
    }


    //筛选之后数据
    @Override
    public void getFilterResultList(List<FunctionListBean> lists) {
        // Filter results replace the list for page 1 and append for load-more, as getFunctionInfoList does.
        if (lists.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        if (isRefresh) {
            listBeas.clear();
        }
        listBeas.addAll(lists);
        adapter.setList(listBeas);
        adapter.notifyDataSetChanged();
    }


    //数据默认请求
    private void getData(boolean isRefresh) {
        // Stored so the async callback knows whether to clear first. The page goes out as text
        // with a fixed size of "10", with the sort or filter in force.
        this.isRefresh = isRefresh;
        // Sort takes precedence over a filter. The sort branches set sortfield without clearing
        // filter, so after a price sort, load-more repeats the sort. Confirming the popup empties
        // sortfield, so the filter applies from then on.
        if (!sortfield.isEmpty()) {
            functionBrandP.getFunctionInfoList(page + "", "10", mParam1, sortfield, sorttype);
        } else if (filter != null) {
            goodListFilterP.getFilterGoodList(page + "", "10", mParam1, filter[0], filter[1], filter[2], filter[3]);
        } else {
            functionBrandP.getFunctionInfoList(page + "", "10", mParam1);
        }
    }


    //接受数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getId(String id) {
        valueids = id;
    }

    @OnClick({R.id.rt_shaixuan, R.id.rt_volume, R.id.rt_price, R.id.zonghe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zonghe:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                compare.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                shaixuan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Restores the neutral arrows jiantou and saleZong and hides the directional ones.
                jiantou.setVisibility(View.VISIBLE);
                priceUp.setVisibility(View.GONE);
                priceDown.setVisibility(View.GONE);
                saleZong.setVisibility(View.VISIBLE);
                saleUp.setVisibility(View.GONE);
                saleDown.setVisibility(View.GONE);

                // Default order, from the first page.
                page = 1;
                sortfield = "";
                filter = null;
                getData(true);

                break;
            case R.id.rt_volume:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                compare.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                shaixuan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                jiantou.setVisibility(View.VISIBLE);
                priceUp.setVisibility(View.GONE);
                priceDown.setVisibility(View.GONE);
                // isClick alternates the direction. The first press sends ("1","1") with the up
                // arrow, the next ("1","2") with the down arrow. A new sort restarts from page 1.
                page = 1;
                // This branch calls the presenter directly instead of through getData, so
                // isRefresh is set by hand. sortfield and sorttype are still recorded so that
                // load-more repeats the same sort through getData.
                isRefresh = true;
                sortfield = "1";
                sorttype = isClick ? "2" : "1";
                if (isClick) {
                    saleZong.setVisibility(View.GONE);
                    saleUp.setVisibility(View.GONE);
                    saleDown.setVisibility(View.VISIBLE);
                    functionBrandP.getFunctionInfoList(page + "", "10", mParam1, "1", "2");
                    isClick = false;
                } else {
                    saleZong.setVisibility(View.GONE);
                    saleUp.setVisibility(View.VISIBLE);
                    saleDown.setVisibility(View.GONE);
                    functionBrandP.getFunctionInfoList(page + "", "10", mParam1, "1", "1");
                    isClick = true;

                }

                break;
            case R.id.rt_price:
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                compare.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                shaixuan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Sales arrows go back to neutral while the price arrows show the new direction.
                saleZong.setVisibility(View.VISIBLE);
                saleUp.setVisibility(View.GONE);
                saleDown.setVisibility(View.GONE);
                // Same toggle as sales, with sort key "2" and its own flag isPriceClick.
                page = 1;
                isRefresh = true;
                sortfield = "2";
                sorttype = isPriceClick ? "2" : "1";
                if (isPriceClick) {
                    jiantou.setVisibility(View.GONE);
                    priceUp.setVisibility(View.GONE);
                    priceDown.setVisibility(View.VISIBLE);
                    functionBrandP.getFunctionInfoList(page + "", "10", mParam1, "2", "2");
                    isPriceClick = false;
                } else {
                    jiantou.setVisibility(View.GONE);
                    priceUp.setVisibility(View.VISIBLE);
                    priceDown.setVisibility(View.GONE);
                    functionBrandP.getFunctionInfoList(page + "", "10", mParam1, "2", "1");
                    isPriceClick = true;
                }

                break;
            case R.id.rt_shaixuan:
                // initPop must run before the two requests, because their callbacks use rlvBrand
                // and filterAdapter, which it creates.
                initPop();
                sales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                compare.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                shaixuan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Answers arrive in getFunctionBrandList and getGoodFilterList.
                functionBrandP.getFunctionBrand(mParam1);
                goodListFilterP.getGoodFilterList(mParam1);


                break;
        }
    }


    private void initPop() {

        // Inflated with no parent, because the view is hosted by a PopupWindow rather than
        // attached to this layout.
        View vPopWindow = LayoutInflater.from(activity).inflate(R.layout.layout_pop, null, false);
        rlvBrand = vPopWindow.findViewById(R.id.rlv_brand);
        etMaxprice = vPopWindow.findViewById(R.id.et_maxprice);
        etMinprice = vPopWindow.findViewById(R.id.et_minprice);
        rlvGroup = vPopWindow.findViewById(R.id.rlv_group);
        cancle = vPopWindow.findViewById(R.id.cancle);
        shaixuanOk = vPopWindow.findViewById(R.id.shaixuan_ok);
        // The final true makes the popup focusable, so its price EditTexts can take keyboard
        // input. It spans the full height and is as wide as its content.
        final PopupWindow popupWindow = new PopupWindow(vPopWindow,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.pop_animation_right);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置菜单显示的位置
        popupWindow.showAtLocation(rtShaixuan, Gravity.RIGHT, 0, 0);
        // A new adapter is built on each opening over the shared filterBeans, so groups from an
        // earlier load show until the new response replaces them.
        filterAdapter = new GoodListFilterAdapter(activity, filterBeans);
        rlvGroup.setAdapter(filterAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rlvGroup.setLayoutManager(linearLayoutManager);


        //品牌选择
        rlvBrand.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                // Clicks alternate: one records the tapped brand's id, the next clears all
                // highlighted brands and the recorded id.
                if (isChoose) {
                    bandid = "" + beans.get(position).getId();
                    isChoose = false;
                } else {
                    rlvBrand.cancelAllSelectedItems();
                    bandid = "";
                    isChoose = true;

                }
            }
        });
        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inputs and the chosen brand are reset; the popup stays open.
                rlvBrand.cancelAllSelectedItems();
                bandid = "";
                isChoose = true;
                etMinprice.setText("");
                etMaxprice.setText("");
            }
        });

        //完成
        shaixuanOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the request; the inputs are read from its views, which
                // stay readable after dismissal.
                popupWindow.dismiss();
                // Blank price fields are sent as empty strings. The request starts from page 1.
                page = 1;
                sortfield = "";
                // The order must match getData, which passes filter[0] to filter[3] as brand, min
                // price, max price and value ids to getFilterGoodList.
                filter = new String[]{bandid, etMinprice.getText().toString(), etMaxprice.getText().toString(), valueids};
                getData(true);
            }
        });

    }
}
