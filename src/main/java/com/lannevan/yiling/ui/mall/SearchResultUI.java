/*
 * Searches the product list for the text from the "content" extra or the search box and shows the
 * results in a two-column grid, ten per page. getData sends the page, the keyword and the optional
 * sort field and order to GetGoodListInfoP. getSearchSuccess then either replaces or extends
 * beanList, depending on the isRefresh flag that getData stored. Pull-to-refresh, a new search and
 * every sort change reset page to 1, and load-more advances it. Tapping an item opens
 * ProductDetailUI, and its cart button adds it through CartP; both pick a spec with getSskuid.
 */
package com.lannevan.yiling.ui.mall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.lannevan.yiling.adapter.mall.GoodListInfoAdapter1;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.GetGoodListInfoBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.GetGoodListInfoP;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索结果：综合、销量、价格排序，分页加载，加入购物车
 */
public class SearchResultUI extends SuperActivity implements GetGoodListInfoP.Face, CartP.AddFace {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.sale_norl)
    ImageView saleNorl;
    @BindView(R.id.sale_positive)
    ImageView salePositive;
    @BindView(R.id.sale_reverse)
    ImageView saleReverse;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.price_positive)
    ImageView pricePositive;
    @BindView(R.id.price_reverse)
    ImageView priceReverse;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.zonghe)
    RelativeLayout zonghe;
    @BindView(R.id.rt_volume)
    RelativeLayout rtVolume;
    @BindView(R.id.rt_price)
    LinearLayout rtPrice;

    //当前页码
    private int page = 1;
    /**
     * The keyword sent with every request; it changes only when the keyboard search action fires,
     * so text typed without submitting does not affect later pages or sorts.
     */
    private String content = "";
    //排序字段 1销量 2价格，空为综合
    private String sortfield = "";
    //排序方式 1正序 2倒序
    private String sorttype = "";
    /**
     * Direction toggle shared by the sales and price headers: false means the next tap sorts
     * ascending ("1"), true means descending ("2"). It is reset whenever the tapped header differs
     * from the current sortfield.
     */
    private boolean isClick = false;
    /**
     * Set by getData and read when results arrive, so the answer to a refresh clears the list
     * while the answer to load-more appends to it.
     */
    private boolean isRefresh = true;
    /**
     * The same list instance is given to the adapter and later to setList, so it is changed in
     * place and never replaced.
     */
    private List<MallMainBean> beanList = new ArrayList<>();
    private GoodListInfoAdapter1 adapter;
    private GetGoodListInfoP getGoodListInfoP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search_result;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("content") != null) {
            content = bundle.getString("content");
        }
        edtSearch.setText(content);
        getGoodListInfoP = new GetGoodListInfoP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        adapter = new GoodListInfoAdapter1(activity, beanList);
        rlv.setLayoutManager(new GridLayoutManager(activity, 2));
        rlv.setAdapter(adapter);
        adapter.setOnItem(new GoodListInfoAdapter1.OnItem() {
            @Override
            public void onClick(int position) {
                //跳转详情页面
                MallMainBean bean = beanList.get(position);
                // Every value is turned into a string with "" + so the detail screen can read them
                // all with getString.
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + bean.getProtype());
                bundle.putString("skuid", "" + bean.getSkuid());
                bundle.putString("actid", "" + bean.getActid());
                bundle.putString("sskuid", getSskuid(bean));
                startActivity(ProductDetailUI.class, bundle);
            }
        });
        final CartP cartP = new CartP(this, activity);
        adapter.setOnClickItem(new GoodListInfoAdapter1.OnClickItem() {
            @Override
            public void onClick(int position) {
                //加入购物车
                MallMainBean bean = beanList.get(position);
                // Uses the same spec choice as the detail jump, so the cart gets the spec the item
                // would open with.
                cartP.addCartData("1", "" + bean.getShopid(), "" + bean.getSkuid(), getSskuid(bean), "" + bean.getProtype(), "" + bean.getActid());
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the first load-more asks for page 2.
                // finishLoadMore runs right after the request is sent, not when its data arrives.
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
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search or send action, or a hardware Enter on its down
                // event only, so one Enter press searches once; returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    content = edtSearch.getText().toString();
                    page = 1;
                    getData(true);
                    return true;
                }
                return false;
            }
        });
        // First load, using the keyword from the extras and the default ordering.
        getData(true);
    }

    /**
     * 默认取第一个规格，价格与商品价格相同的规格优先
     */
    private String getSskuid(MallMainBean bean) {
        // Example: specs [A at 20, B at 15, C at 15] with item price 15 give C, because the loop
        // overwrites on each match and the last match wins. With no matching price it stays A, and
        // with no specs the result is an empty string.
        String sSkuID = "";
        if (bean.getSskulist() != null && bean.getSskulist().size() > 0) {
            sSkuID = "" + bean.getSskulist().get(0).getSskuid();
            for (MallMainBean.SskulistBean sskulistBean : bean.getSskulist()) {
                if (bean.getPrice() == sskulistBean.getPrice()) {
                    sSkuID = "" + sskulistBean.getSskuid();
                }
            }
        }
        return sSkuID;
    }

    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // An empty sortfield selects the overload without sort parameters, which gives the default
        // ordering.
        if (TextUtils.isEmpty(sortfield)) {
            getGoodListInfoP.getGoodListInfo("" + page, "10", content);
        } else {
            getGoodListInfoP.getGoodListInfo("" + page, "10", content, sortfield, sorttype);
        }
    }

    @Override
    public void getSearchSuccess(List<MallMainBean> list) {
        // Must match the "10" page size sent in getData: a full page of 10 leaves load-more on,
        // while 7 results mark the end. Because this runs on every response, a full refresh turns
        // load-more back on after an earlier end.
        smartRefresh.setNoMoreData(list.size() < 10);
        if (isRefresh) {
            beanList.clear();
        }
        beanList.addAll(list);
        adapter.setList(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodListInfoSuccess(List<GetGoodListInfoBean> list) {

    }

    @Override
    public void addCartSuccess(String message) {
        ToastUtil.showMessage(activity, "添加成功！");
    }

    @OnClick({R.id.tv_cancel, R.id.iv_del, R.id.iv_back, R.id.zonghe, R.id.rt_volume, R.id.rt_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_del:
                // Only clears the box; content and the shown results stay until a new search is
                // submitted.
                edtSearch.setText("");
                break;
            case R.id.zonghe:
                // Puts both headers back to their neutral icons and clears the sort before
                // reloading from page 1.
                saleNorl.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                sortfield = "";
                sorttype = "";
                page = 1;
                getData(true);
                break;
            case R.id.rt_volume:
                // Example: after sorting by price, the first sales tap finds sortfield "2", resets
                // isClick and sorts ascending. The next sales tap sees "1", keeps isClick true and
                // sorts descending, and a third tap goes back to ascending.
                if (!"1".equals(sortfield)) isClick = false;
                jiantou.setVisibility(View.VISIBLE);
                pricePositive.setVisibility(View.GONE);
                priceReverse.setVisibility(View.GONE);
                saleNorl.setVisibility(View.GONE);
                salePositive.setVisibility(isClick ? View.GONE : View.VISIBLE);
                saleReverse.setVisibility(isClick ? View.VISIBLE : View.GONE);
                sortfield = "1";
                sorttype = isClick ? "2" : "1";
                isClick = !isClick;
                page = 1;
                getData(true);
                break;
            case R.id.rt_price:
                if (!"2".equals(sortfield)) isClick = false;
                // Sorting by price returns the sales header to its neutral icon and hides the
                // neutral price arrow in favour of the up or down one.
                saleNorl.setVisibility(View.VISIBLE);
                salePositive.setVisibility(View.GONE);
                saleReverse.setVisibility(View.GONE);
                jiantou.setVisibility(View.GONE);
                pricePositive.setVisibility(isClick ? View.GONE : View.VISIBLE);
                priceReverse.setVisibility(isClick ? View.VISIBLE : View.GONE);
                sortfield = "2";
                sorttype = isClick ? "2" : "1";
                isClick = !isClick;
                page = 1;
                getData(true);
                break;
        }
    }
}
