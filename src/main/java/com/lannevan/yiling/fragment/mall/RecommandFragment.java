/*
 * Shows recommended goods in a two-column grid loaded through MallMainP and lets each item open
 * ProductDetailUI or be added to the cart through CartP. One request for page 1 is made when the
 * view is set up. Each list delivered to getMallRecommandList replaces recommandList, the list
 * shared with GoodListInfoAdapter1. The refresh and load-more listeners only change page and close
 * the indicator. The image and VIP callbacks of MallMainP.Face are left empty.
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
import com.lannevan.yiling.adapter.mall.GoodListInfoAdapter1;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.CarNumBean;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.MallMainP;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommandFragment extends SuperFragment implements MallMainP.Face, CartP.AddFace {
    /**
     * Assigned directly by RecommandFragment_ViewBinding, so these fields must stay non-private.
     */
    @BindView(R.id.recycler)
    RecyclerViewUtil recycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    //推荐热品
    private MallMainP mallMainP;
    private int page = 1;
    /**
     * Shared with GoodListInfoAdapter1; the adapter draws whatever this list holds after
     * notifyDataSetChanged.
     */
    private List<MallMainBean> recommandList = new ArrayList<>();
    private GoodListInfoAdapter1 goodListInfoAdapter1;
    private int countStr = 1;


    public RecommandFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initData() {
        super.initData();
        // These handlers adjust page and end the refresh or load-more animation right away; they
        // issue no request themselves.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.finishRefresh();
            }
        });
        //加入购物车
        CartP cartP = new CartP(this, activity);
        mallMainP = new MallMainP(this, activity);
        // Asks for page 1 with a size of "10". That size is what the short-page check in
        // getMallRecommandList compares against.
        mallMainP.getRecommandList(page + "", "10", "1");
        goodListInfoAdapter1 = new GoodListInfoAdapter1(activity, recommandList);
        recycler.setAdapter(goodListInfoAdapter1);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        recycler.setLayoutManager(manager);
        goodListInfoAdapter1.setOnItem(new GoodListInfoAdapter1.OnItem() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", recommandList.get(position).getProtype() + "");//商品类别
                bundle.putString("skuid", recommandList.get(position).getSkuid() + "");//商品id
                bundle.putString("actid", recommandList.get(position).getActid() + "");//活动id
                // Starts from the first spec's id and is overwritten by each later spec whose
                // price equals the item's price, so the last match wins. For example, specs priced
                // 20, 30, 30 with item price 30 give the third id. An empty spec list sends "".
                String sskuid = "";
                if (recommandList.get(position).getSskulist().size() > 0) {//规格id
                    sskuid = recommandList.get(position).getSskulist().get(0).getSskuid() + "";
                    for (MallMainBean.SskulistBean sskulistBean : recommandList.get(position).getSskulist()) {
                        if (recommandList.get(position).getPrice() == sskulistBean.getPrice()) {
                            sskuid = sskulistBean.getSskuid() + "";
                        }
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
        // The add-to-cart click picks sskuid with the same rule as the item click and always sends
        // a count of "1".
        goodListInfoAdapter1.setOnClickItem(new GoodListInfoAdapter1.OnClickItem() {
            @Override
            public void onClick(int position) {
                countStr = 1;
                String type = recommandList.get(position).getProtype() + "";
                String shopid = recommandList.get(position).getShopid() + "";
                String skuid = recommandList.get(position).getSkuid() + "";
                String sskuid = "";
                if (recommandList.get(position).getSskulist().size() > 0) {
                    sskuid = recommandList.get(position).getSskulist().get(0).getSskuid() + "";
                    for (MallMainBean.SskulistBean sskulistBean : recommandList.get(position).getSskulist()) {
                        if (recommandList.get(position).getPrice() == sskulistBean.getPrice()) {
                            sskuid = sskulistBean.getSskuid() + "";
                        }
                    }
                }
                String actid = recommandList.get(position).getActid() + "";
                // Argument order is count, shopid, skuid, sskuid, type, actid; success comes back
                // through addCartSuccess.
                cartP.addCartData(countStr + "", shopid, skuid, sskuid, type, actid);
            }
        });
    }

    /**
     * Required by MallMainP.Face; this screen does nothing with the result.
     */
    @Override
    public void getMallImg(GetMallDetailImgBean getMallDetailImgBean) {

    }

    @Override
    public void getMallRecommandList(List<MallMainBean> beans) {
        // Fewer than 10 items marks the layout as having no more data.
        if (beans.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // The list is created at declaration and never reassigned, so this check always passes and
        // each delivery replaces the previous items rather than appending.
        if (recommandList != null) {
            recommandList.clear();
        }
        recommandList.addAll(beans);
        goodListInfoAdapter1.setList(recommandList);
        goodListInfoAdapter1.notifyDataSetChanged();
    }

    @Override
    public void getMallDetailImg(GetMallDetailImgBean getMallDetailImgBean) {

    }

    @Override
    public void getMallMainVipList(List<MallMainBean> mallMainBeans) {

    }

    @Override
    public void addCartSuccess(String message) {
        // Posts an empty CarNumBean on EventBus before the toast, so that any subscriber can react
        // to the cart change.
        EventBus.getDefault().post(new CarNumBean());
        ToastUtil.showMessage(activity, "添加成功！");
    }
}
