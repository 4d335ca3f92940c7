/*
 * Lists the user's help records in pages of 20 through MyHelpP, loading lazily once the view
 * exists and the tab is visible. Refresh clears listAll and requests page 1 after a short delay;
 * load-more requests the next page. Each response is appended to listAll, the adapter is notified,
 * and load-more is switched off when a page comes back short. Each item's confirm button calls
 * GoodDetailP.getLjgmData. Its CartBean result is turned into a PayOrderBean holding only the
 * selected shops and SKUs, and that bean is passed to OrderConfirmUI.
 */
package com.lannevan.yiling.fragment.mine.spell;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.MyHelpAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.main.ActListBean;
import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.bean.mall.CollectionBean;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.bean.mall.PayShopBean;
import com.lannevan.yiling.bean.mine.MyHelpBean;
import com.lannevan.yiling.presenter.mall.GoodDetailP;
import com.lannevan.yiling.presenter.mine.MyHelpP;
import com.lannevan.yiling.ui.mall.OrderConfirmUI;
import com.lannevan.yiling.ui.mine.spell.MyHelpUI;

import java.util.ArrayList;
import java.util.List;

public class MyHelpFragment extends SuperFragment implements XRecyclerView.LoadingListener, MyHelpP.IFace, GoodDetailP.Face {

    @BindView(R.id.listView)
    XRecyclerView listView;
    /**
     * Together with isView, this gates the first load; setUserVisibleHint can run before or after
     * initData, so both places check both flags.
     */
    private boolean isVisibleToUser = false;
    private boolean isView = false;
    /**
     * Pages build up in this list; only onRefresh empties it.
     */
    private List<MyHelpBean> listAll = new ArrayList<>();
    private int pageindex = 1;
    /**
     * A response with fewer items than this is taken as the last page.
     */
    private int pagesize = 20;
    private MyHelpP myHelpP;

    private GoodDetailP goodDetailP;
    private MyHelpAdapter myHelpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spell;
    }

    @Override
    protected void initData() {
        super.initData();
        isView = true;
        myHelpP = new MyHelpP(this, activity);
        goodDetailP = new GoodDetailP(this, activity);


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        myHelpAdapter = new MyHelpAdapter(activity, listAll);
        listView.setAdapter(myHelpAdapter);


        // Covers the case where the tab was already visible before the view was built.
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }


    @Override
    public void onRefresh() {
        pageindex = 1;
        // Turns load-more back on, since a short page earlier may have switched it off.
        listView.setLoadingMoreEnabled(true);
        listAll.clear();
        myHelpAdapter.notifyDataSetChanged();
        // The request is posted 200 ms later and reads pageindex when it runs. The third argument
        // comes from the host, which must be a MyHelpUI or the cast throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                myHelpP.getHelpList(String.valueOf(pageindex), String.valueOf(pagesize), ((MyHelpUI) activity).pageIndex);
            }
        }, 200);
    }


    @Override
    public void onLoadMore() {
        // For example, with pages 1 and 2 loaded this requests page 3.
        pageindex = pageindex + 1;
        myHelpP.getHelpList(String.valueOf(pageindex), String.valueOf(pagesize), ((MyHelpUI) activity).pageIndex);
    }

    @Override
    public void onSuccess(ArrayList<MyHelpBean> data) {
        // Both calls are made because the same callback answers refresh and load-more.
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(data);
        myHelpAdapter.notifyDataSetChanged();
        // For example, 20 items keep load-more on, while 7 items switch it off.
        if (data.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }

        // The click callback is set again on every response; it sends the item's count and ids as
        // strings together with the fixed "6".
        myHelpAdapter.setCallBack(new MyHelpAdapter.BtnClick() {
            @Override
            public void confirmOrder(MyHelpBean data) {
                goodDetailP.getLjgmData(data.getProcount() + "",
                        data.getShopid() + "", data.getSkuid() + "", data.getSskuid() + "", data.getActid() + "", "6");
            }
        });
    }


    @Override
    public void getLjgmData(CartBean cartBean) {
        if (cartBean != null) {
            PayOrderBean payOrderBean = new PayOrderBean();

            // The order's total and pay amounts both start from the cart's amountpayable.
            payOrderBean.setTotalMoney(cartBean.getAmountpayable());
            payOrderBean.setPayMoney(cartBean.getAmountpayable());
            payOrderBean.setShopList(new ArrayList<>());

            if (cartBean.getShoplist() != null && cartBean.getShoplist().size() > 0) {
                for (int i = 0; i < cartBean.getShoplist().size(); i++) {
                    // Only shops whose isselected is 1 become PayShopBeans; other shops are left
                    // out of the order.
                    if (1 == cartBean.getShoplist().get(i).getIsselected()) {
                        PayShopBean payShopBean = new PayShopBean();
                        payShopBean.setShopid(cartBean.getShoplist().get(i).getShopid());
                        payShopBean.setTotalMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                        payShopBean.setPayMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                        payShopBean.setDelMoney(cartBean.getShoplist().get(i).getDelmoney());
                        payShopBean.setGiftList(new ArrayList<>());
                        payShopBean.setSkuList(new ArrayList<>());
                        if (cartBean.getShoplist().get(i).getActlist() != null) {
                            List<ActListBean> actlistBeans = cartBean.getShoplist().get(i).getActlist();
                            if (actlistBeans.size() > 0) {
                                for (int j = 0; j < actlistBeans.size(); j++) {
                                    List<SkuListBean> skuListBeans = actlistBeans.get(j).getSkulist();
                                    List<GiftListBean> giftListBeans = actlistBeans.get(j).getGiftlist();

                                    List<SkuListBean> skuListBeans1 = new ArrayList<>();
                                    boolean isactsel = false;
                                    int acttype = actlistBeans.get(j).getType();
                                    // When a shop has several acts, the last non-null isfalg is
                                    // the one kept on the shop.
                                    if (null != actlistBeans.get(j).getIsfalg()) {
                                        payShopBean.setIsfalg(actlistBeans.get(j).getIsfalg());
                                    }
                                    int actId = actlistBeans.get(j).getActid();
                                    // An isfalg of 0 clears the act. For example, act 5 of type 2
                                    // with isfalg 0 gives its SKUs actid 0 and acttype 0.
                                    if (null != actlistBeans.get(j).getIsfalg() && actlistBeans.get(j).getIsfalg() == 0) {
                                        acttype = 0;
                                        actId = 0;
                                    }

                                    if (skuListBeans != null && skuListBeans.size() > 0) {
                                        for (int k = 0; k < skuListBeans.size(); k++) {
                                            SkuListBean skuListBean = skuListBeans.get(k);
                                            // Each SKU of the act, selected or not, is changed in
                                            // place on the cart bean's own objects.
                                            skuListBean.setActid(actId);
                                            skuListBean.setActtype(acttype);


                                            // Only SKUs with isselected 1 are carried into the
                                            // order.
                                            if (1 == skuListBean.getIsselected()) {
                                                skuListBeans1.add(skuListBean);
                                                isactsel = true;
                                            }
                                        }
                                        // 活动类型为 2 且生效时附带赠品
                                        if (isactsel && 2 == actlistBeans.get(j).getType() && null != actlistBeans.get(j).getIsfalg() && 1 == actlistBeans.get(j).getIsfalg() && giftListBeans != null) {
                                            // Gifts are added only when at least one of the act's
                                            // SKUs is selected and the gift list is non-null.
                                            payShopBean.getGiftList().addAll(giftListBeans);
                                        }
                                    }
                                    // This runs for every act, so an act without selected SKUs
                                    // adds nothing.
                                    payShopBean.getSkuList().addAll(skuListBeans1);
                                }
                            }
                        }


                        payOrderBean.getShopList().add(payShopBean);
                    }
                }
            }


            Bundle bundle = new Bundle();
            // Bundle.putSerializable needs PayOrderBean and the beans it holds to be Serializable.
            bundle.putSerializable("payOrderBean", payOrderBean);
            startActivity(OrderConfirmUI.class, bundle);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Loads when the user reaches this tab. Because listAll must be empty, coming back to a
        // filled tab does not reload it.
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }

    /**
     * The remaining GoodDetailP.Face callbacks do nothing here; only getLjgmData is used.
     */
    @Override
    public void getDetailSuccess(GoodDetailBean goodDetailBean) {

    }

    @Override
    public void getMembersGroupSuccess(int num, MembersGroup membersGroup) {

    }

    @Override
    public void putCollectionBeanSu(CollectionBean collectionBean) {

    }

}
