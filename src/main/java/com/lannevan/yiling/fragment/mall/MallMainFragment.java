/*
 * Shows a two-column, pull-to-refresh grid of goods, fetched 10 per page from GetGoodListInfoP and
 * filtered by the first argument given to newInstance. A refresh resets page to 1 and a load-more
 * raises it. Both go through getGoodsData, which records in isRefresh whether the next result
 * should replace the list or be appended. getGoodListInfoSuccess then updates listInfoBeans, the
 * one list the adapter also holds. Tapping an item opens ProductDetailUI, while the adapter's
 * second click callback adds one unit to the cart through CartP.
 */
package com.lannevan.yiling.fragment.mall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.GoodListInfoAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.CarNumBean;
import com.lannevan.yiling.bean.mall.GetGoodListInfoBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.GetGoodListInfoP;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallMainFragment extends SuperFragment implements GetGoodListInfoP.Face, CartP.AddFace {
    /**
     * Assigned by MallMainFragment_ViewBinding, so this field and smartRefresh must stay
     * non-private and keep their layout ids.
     */
    @BindView(R.id.recycler)
    RecyclerViewUtil recycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;


    /*商品*/
    private GetGoodListInfoP getGoodListInfoP;
    private GoodListInfoAdapter goodListInfoAdapter;
    /**
     * This same list object is passed to the adapter, so every clear or addAll here changes what
     * the grid shows once notifyDataSetChanged runs.
     */
    private ArrayList<GetGoodListInfoBean> listInfoBeans = new ArrayList<>();
    /**
     * Page numbers start at 1 and are sent to the server as a string.
     */
    private int page = 1;
    private String id = "";
    private int countStr = 1;
    /**
     * Written by getGoodsData and read by getGoodListInfoSuccess, so it reflects the most recent
     * request issued.
     */
    boolean isRefresh = true;

    public MallMainFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MallMainFragment.
     */
    public static MallMainFragment newInstance(String param1, String param2) {
        // The parameters travel in the arguments Bundle, which Android restores when it recreates
        // the fragment, rather than in constructor fields.
        MallMainFragment fragment = new MallMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initData() {
        super.initData();
        // mParam1 is later sent as the third argument of every goods request; if no arguments were
        // set it stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so after two load-mores the request
                // asks for page "3".
                page++;
                getGoodsData(false);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before the request so the refresh reloads from the first page
                // and, with isRefresh true, replaces the list.
                page = 1;
                getGoodsData(true);
                refreshLayout.finishRefresh();
            }
        });
        // A GridLayoutManager with span count 2 lays the items out in two columns.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        recycler.setLayoutManager(manager);
        goodListInfoAdapter = new GoodListInfoAdapter(activity, listInfoBeans);
        recycler.setAdapter(goodListInfoAdapter);
        // Initial load of page 1 with isRefresh true, so the result replaces whatever the list
        // holds.
        getGoodsData(true);
        goodListInfoAdapter.setOnItem(new GoodListInfoAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", listInfoBeans.get(position).getProtype() + "");//商品类别
                bundle.putString("skuid", listInfoBeans.get(position).getSkuid() + "");//商品id
                bundle.putString("actid", listInfoBeans.get(position).getActid() + "");//活动id
                // Defaults to the first spec's id, then takes the last spec whose price equals the
                // item price. For example, specs (5, 10), (7, 20), (9, 20) with item price 20
                // yield "9". An empty spec list leaves it "".
                String sskuid = "";
                if (listInfoBeans.get(position).getSskulist().size() > 0) {//规格id
                    sskuid = listInfoBeans.get(position).getSskulist().get(0).getSskuid() + "";
                    for (GetGoodListInfoBean.SskulistBean sskulistBean : listInfoBeans.get(position).getSskulist()) {
                        if (listInfoBeans.get(position).getPrice() == sskulistBean.getPrice()) {
                            sskuid = sskulistBean.getSskuid() + "";
                        }
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
        //加入购物车
        CartP cartP = new CartP(this, activity);
        // Adds the tapped item to the cart, choosing sskuid by the same rule as the detail click
        // above.
        goodListInfoAdapter.setOnClickItem(new GoodListInfoAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                // Every add from this list uses a quantity of one, sent as "1".
                countStr = 1;
                String type = listInfoBeans.get(position).getProtype() + "";
                String shopid = listInfoBeans.get(position).getShopid() + "";
                String skuid = listInfoBeans.get(position).getSkuid() + "";
                String sskuid = "";
                if (listInfoBeans.get(position).getSskulist().size() > 0) {
                    sskuid = listInfoBeans.get(position).getSskulist().get(0).getSskuid() + "";
                    for (GetGoodListInfoBean.SskulistBean sskulistBean : listInfoBeans.get(position).getSskulist()) {
                        if (listInfoBeans.get(position).getPrice() == sskulistBean.getPrice()) {
                            sskuid = sskulistBean.getSskuid() + "";
                        }
                    }
                }
                String actid = listInfoBeans.get(position).getActid() + "";
                // Arguments go in the order count, shopid, skuid, sskuid, type, actid; the result
                // comes back in addCartSuccess.
                cartP.addCartData(countStr + "", shopid, skuid, sskuid, type, actid);
            }
        });
    }

    private void getGoodsData(boolean isRefresh) {
        // Stored on the instance because the reply arrives in a separate callback that needs to
        // know whether to clear first.
        this.isRefresh = isRefresh;
        getGoodListInfoP = new GetGoodListInfoP(this, activity);
        // A fresh presenter is built for each call. The page size is fixed at "10", which
        // getGoodListInfoSuccess relies on to detect the last page.
        getGoodListInfoP.getGoodListInfoId(page + "", "10", mParam1);
    }

    @Override
    public void getGoodListInfoSuccess(List<GetGoodListInfoBean> beans) {
        // A short page ends paging; for example, 4 items on page 3 disables further load-more.
        if (beans.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // On refresh the old rows are dropped; on load-more the new page is appended after them.
        if (isRefresh) {
            listInfoBeans.clear();
        }
        listInfoBeans.addAll(beans);
        // Hands the adapter the same list it already holds, then redraws the whole grid.
        goodListInfoAdapter.setList(listInfoBeans);
        goodListInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void addCartSuccess(String message) {
        // Posts an empty CarNumBean on EventBus so that any subscriber can react to the cart
        // change.
        EventBus.getDefault().post(new CarNumBean());
        ToastUtil.showMessage(activity, "添加成功！");
    }

    /**
     * Part of the Face contract; search results are not used in this screen.
     */
    @Override
    public void getSearchSuccess(List<MallMainBean> beans) {

    }
}
