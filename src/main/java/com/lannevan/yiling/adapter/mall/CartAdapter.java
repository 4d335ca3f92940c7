/*
 * Top-level cart adapter with one row per shop. Each row has the shop name, with the depot name in
 * parentheses, a select-all toggle, and a nested CartActivityAdapter for the shop's activity
 * groups. Tapping the toggle gathers every cart item id from all activity groups. It builds a
 * comma-joined id string and a matching flags string of 1s to select or 0s to deselect, then
 * passes both to CartUtils.putSelcarts. The icon is not changed here; it follows
 * bean.getIsselected() on the next bind.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.ShopListBean;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.utils.CartUtils;
import com.lannevan.yiling.utils.RecyclerViewUtil;

import java.util.List;

/**
 * func:购物车
 */
public class CartAdapter<T extends ShopListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_cart, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }

    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.btn_allSelected)
        ImageView btn_allSelected;
        @BindView(R.id.tv_shopName)
        TextView tv_shopName;
        @BindView(R.id.mrv_activity)
        RecyclerViewUtil mrv_activity;

        public MyViewholder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            String shopname = bean.getShopname();
            // For example, shop "A" with depot "B" shows "A(B)"; an empty or null depot name adds
            // nothing.
            if (!TextUtils.isEmpty(bean.getDepotname())) {
                shopname += ("(" + bean.getDepotname() + ")");
            }
            tv_shopName.setText(shopname);
            // A value of 1 shows the checked icon and any other value the unchecked one. The click
            // handler, though, treats only 0 as unselected.
            if (1 == bean.getIsselected()) {
                btn_allSelected.setBackgroundResource(R.mipmap.icon_cart_true);
            } else {
                btn_allSelected.setBackgroundResource(R.mipmap.icon_cart_false);
            }
            btn_allSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getIsselected() == 0) {
                        //选中当前店铺商品
                        if (bean.getActlist() != null && bean.getActlist().size() > 0) {
                            // Ids and flags are built in parallel, so the n-th flag belongs to the
                            // n-th id.
                            StringBuffer shopcartids = new StringBuffer();
                            StringBuffer flags = new StringBuffer();
                            for (int i = 0; i < bean.getActlist().size(); i++) {
                                List<SkuListBean> list = bean.getActlist().get(i).getSkulist();
                                if (list != null && list.size() > 0) {
                                    for (int j = 0; j < list.size(); j++) {
                                        // For example, two activities with item ids 11, 12 and 13
                                        // give "11,12,13" and "1,1,1".
                                        shopcartids.append(list.get(j).getShopcartproid());
                                        shopcartids.append(",");
                                        flags.append(1);
                                        flags.append(",");
                                    }
                                }
                            }
                            // deleteCharAt changes the buffer in place to drop the trailing comma,
                            // so the toString that follows reads the trimmed text. If no item was
                            // found, nothing is sent.
                            if (shopcartids.length() > 0) {
                                shopcartids.deleteCharAt(shopcartids.length() - 1).toString();
                                flags.deleteCharAt(flags.length() - 1).toString();
                                CartUtils.getInstance().putSelcarts(shopcartids.toString(), flags.toString());
                            }
                        }
                    } else {
                        //取消选中当前店铺商品
                        if (bean.getActlist() != null && bean.getActlist().size() > 0) {
                            // Same gathering as the select branch, but every flag is 0.
                            StringBuffer shopcartids = new StringBuffer();
                            StringBuffer flags = new StringBuffer();
                            for (int i = 0; i < bean.getActlist().size(); i++) {
                                List<SkuListBean> list = bean.getActlist().get(i).getSkulist();
                                if (list != null && list.size() > 0) {
                                    for (int j = 0; j < list.size(); j++) {
                                        shopcartids.append(list.get(j).getShopcartproid());
                                        shopcartids.append(",");
                                        flags.append(0);
                                        flags.append(",");
                                    }
                                }
                            }
                            if (shopcartids.length() > 0) {
                                shopcartids.deleteCharAt(shopcartids.length() - 1).toString();
                                flags.deleteCharAt(flags.length() - 1).toString();
                                CartUtils.getInstance().putSelcarts(shopcartids.toString(), flags.toString());
                            }
                        }
                    }
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_activity.setLayoutManager(linearLayoutManager);
            // A new activity adapter is created on each bind; if actlist is null it stays empty.
            final CartActivityAdapter activityAdapter = new CartActivityAdapter();
            activityAdapter.setActivity(getActivity());
            mrv_activity.setAdapter(activityAdapter);
            if (bean.getActlist() != null) {
                activityAdapter.setList(bean.getActlist());
            }
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
    }
}
