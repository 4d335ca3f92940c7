/*
 * Shows a list of ProsBean products as read-only rows. loadView inflates one row per holder,
 * ButterKnife fills the holder's fields in reflectionView, and prepareData writes the item's
 * image, name and spec into them. The checkbox and arrow in the row layout are hidden on every
 * bind. Rows have no header or footer content.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.ProsBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class ApplyGoodsAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // The row is inflated with no parent, so its root layout params are set by hand: full
        // width, and a height that fits the content.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_apply_sale_goods, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.cb_good)
        CheckBox cb_good;
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.iv_enter)
        ImageView iv_enter;

        public MyViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // These are hidden on every bind, so a recycled row never shows the checkbox or the
            // arrow.
            iv_enter.setVisibility(View.GONE);
            cb_good.setVisibility(View.GONE);
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(), iv_goods_ico, 8);
            tv_goods_name.setText(bean.getProname());
            // An empty or null spec hides the spec line. Otherwise the line reads label plus
            // value, e.g. spec "XL" gives "商品规格：XL". It is made visible again because a recycled
            // row may have hidden it.
            if(TextUtils.isEmpty(bean.getSpecsvalue())){
                tv_code.setVisibility(View.GONE);
            }else{
                tv_code.setText("商品规格："+bean.getSpecsvalue());
                tv_code.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }
}
