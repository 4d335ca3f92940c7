/*
 * Adapter for the activity groups inside one shop of the cart. Each row shows the type label and
 * activity name, and a button that opens the page for that activity type. It also holds two nested
 * lists: the activity's goods, which have swipe support, and its gifts. loadView creates a holder
 * and reflectionView binds its views with Butter Knife. prepareData then fills everything from the
 * holder's current bean, creating new nested adapters on every call.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.ActListBean;
import com.lannevan.yiling.ui.mall.DiscountUI;
import com.lannevan.yiling.ui.mall.FullRedutionUI;
import com.lannevan.yiling.ui.mall.FullZengUI;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.widget.SwipeItemLayout;

/**
 * func:活动商品
 */
public class CartActivityAdapter<T extends ActListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_cart_activity, null);
        // Sets layout params by hand because inflating without a parent gives none; the row fills
        // the width and wraps its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }

    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.ll_activity)
        LinearLayout ll_activity;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.btn_add)
        TextView btn_add;
        @BindView(R.id.mrv_good)
        RecyclerView mrv_good;
        @BindView(R.id.mrv_gift)
        RecyclerViewUtil mrv_gift;
        /**
         * Created only on the first bind of this holder, so rebinding does not add another touch
         * listener to mrv_good.
         */
        private SwipeItemLayout.OnSwipeItemTouchListener swipeListener;

        public MyViewholder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            // isfalg is checked for null before it is unboxed. A value of 1 shows "满足"; null or
            // any other value shows "去凑单".
            btn_add.setText(bean.getIsfalg() != null && bean.getIsfalg() == 1 ? "满足" : "去凑单");
            // Both views are made visible again on every bind because type 8 and unknown types
            // hide them, and holders are reused.
            ll_activity.setVisibility(View.VISIBLE);
            btn_add.setVisibility(View.VISIBLE);
            // Types 1, 2, 3, 4 and 8 get a label and the activity name; any other type hides the
            // whole header.
            switch (bean.getType()) {
                case 1:
                    tv_type.setText("满减");
                    tv_intro.setText(bean.getActname());
                    break;
                case 2:
                    tv_type.setText("满赠");
                    tv_intro.setText(bean.getActname());
                    break;
                case 3:
                    tv_type.setText("秒杀");
                    tv_intro.setText(bean.getActname());
                    break;
                case 4:
                    tv_type.setText("促销");
                    tv_intro.setText(bean.getActname());
                    break;
                case 8:
                    tv_type.setText("组合商品");
                    tv_intro.setText(bean.getActname());
                    btn_add.setVisibility(View.GONE);
                    break;
                default:
                    ll_activity.setVisibility(View.GONE);
                    break;
            }
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On click, types 1, 2 and 4 open their activity pages. Type 3, which still
                    // shows the button, and every other type just hide the button instead.
                    switch (bean.getType()) {
                        case 1:
                            //满减
                            getActivity().startActivity(new Intent(getActivity(), FullRedutionUI.class), null);
                            break;
                        case 2:
                            //满赠
                            getActivity().startActivity(new Intent(getActivity(), FullZengUI.class), null);
                            break;
                        case 4:
                            //促销
                            getActivity().startActivity(new Intent(getActivity(), DiscountUI.class), null);
                            break;
                        default:
                            btn_add.setVisibility(View.GONE);
                            break;
                    }
                }
            });
            // A new layout manager and goods adapter are created on each bind, replacing the ones
            // from the last bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_good.setLayoutManager(linearLayoutManager);
            if (swipeListener == null) {
                swipeListener = new SwipeItemLayout.OnSwipeItemTouchListener(getActivity());
                mrv_good.addOnItemTouchListener(swipeListener);
            }

            final CartGoodAdapter goodAdapter = new CartGoodAdapter();
            goodAdapter.setActivity(getActivity());
            mrv_good.setAdapter(goodAdapter);
            if (bean.getSkulist()!=null&&bean.getSkulist().size()>0) {
                // Copies the activity type onto every sku so that the goods adapter can read it
                // per item.
                for (int i = 0; i < bean.getSkulist().size(); i++) {
                    bean.getSkulist().get(i).setActtype(bean.getType());
                }
                // If skulist is null or empty, no list is handed to the new goods adapter.
                goodAdapter.setList(bean.getSkulist());
            }
            LinearLayoutManager giftManager = new LinearLayoutManager(getActivity());
            mrv_gift.setLayoutManager(giftManager);
            CartGiftAdapter giftAdapter = new CartGiftAdapter();
            giftAdapter.setActivity(getActivity());
            mrv_gift.setAdapter(giftAdapter);
            // Gifts are visible only for type 2 when isfalg is 1; other types hide them. If
            // giftlist is null or empty, mrv_gift's visibility is left unchanged.
            if (bean.getGiftlist()!=null&&bean.getGiftlist().size()>0) {
                giftAdapter.setList(bean.getGiftlist());
                if(2==bean.getType()){
                    //满赠处理
                    if(bean.getIsfalg() != null && 1==bean.getIsfalg()){
                        mrv_gift.setVisibility(View.VISIBLE);
                    }else{
                        mrv_gift.setVisibility(View.GONE);
                    }
                }else {
                    mrv_gift.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void reflectionView(View view) {
            // Binds the @BindView fields through the generated ViewBinding class.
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
