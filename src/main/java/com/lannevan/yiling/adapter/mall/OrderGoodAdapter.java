/*
 * Shows cart goods in a RecyclerView on top of BaseRecyclerAdapter, one SkuListBean per row.
 * loadView inflates each row and wraps it in MyViewholder. Its reflectionView binds the row's
 * views through ButterKnife, and its prepareData writes the bean's name, image, price, count,
 * selection and sold-out state into them. Taps do not change the bean or the shown text directly.
 * Selection toggles, count changes and good taps all go to the shared CartUtils instance, with the
 * cart or sku id turned into a string.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.utils.CartUtils;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.text.DecimalFormat;

public class OrderGoodAdapter<T extends SkuListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Always two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat mFormat;//格式化价格

    public OrderGoodAdapter(){
        mFormat = new DecimalFormat("0.00");
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int i) {
        // Inflated with no parent, so the layout root's own size attributes are dropped; the next
        // line gives the row a full-width, content-height size instead.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_item_order_cart_good, null);
        layout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(layout);
    }

    public class MyViewholder extends BaseViewHolder<T> {

        /**
         * This field and the ones below are filled by ButterKnife from the matching ids and stay
         * null until reflectionView has run.
         */
        @BindView(R.id.iv_selected)
        ImageView iv_selected;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.ll_soldOut)
        LinearLayout ll_soldOut;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_goodSpecs)
        TextView tv_goodSpecs;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num_del)
        TextView tv_num_del;
        @BindView(R.id.tv_num_count)
        TextView tv_num_count;
        @BindView(R.id.tv_num_add)
        TextView tv_num_add;

        public MyViewholder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getName());
            String img= DataFlageUtil.getImgUrl(OrderGoodAdapter.this.getActivity(),bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(img, iv_cover, R.mipmap.empty_photo);
            // Goods with protype 7 show yjPrice and every other type shows price, both with a ￥
            // prefix.
            if (7==bean.getProtype()){
                tv_price.setText("￥"+mFormat.format(bean.getYjPrice()));
            }else {
                tv_price.setText("￥"+mFormat.format(bean.getPrice()));
            }

            tv_num_count.setText("x"+bean.getCount());

            // isselected 1 picks the checked icon; any other value picks the unchecked one.
            if (1==bean.getIsselected()){
                iv_selected.setBackgroundResource(R.mipmap.icon_cart_true);
            }else {
                iv_selected.setBackgroundResource(R.mipmap.icon_cart_false);
            }

            // status 1 hides the sold-out overlay; any other status shows it.
            if (1==bean.getStatus()){
                ll_soldOut.setVisibility(View.GONE);
            }else {
                ll_soldOut.setVisibility(View.VISIBLE);
            }
            tv_goodSpecs.setText(bean.getSpecsinfo());
            iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the opposite of the current flag: a selected good (1) sends "0", and
                    // anything else sends "1".
                    CartUtils.getInstance().putSelcarts(bean.getShopcartproid()+"",1==bean.getIsselected()?"0":"1");
                }
            });
            // Taps on the cover and on the name both report the good's name, sku id and acttype to
            // CartUtils.
            iv_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CartUtils.getInstance().goodClick(bean.getName(),bean.getSkuid()+"",bean.getActtype());
                }
            });
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CartUtils.getInstance().goodClick(bean.getName(),bean.getSkuid()+"",bean.getActtype());
                }
            });
            tv_num_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the count is shown with an "x" prefix
                    int num=Integer.parseInt(tv_num_count.getText().toString().replace("x",""));
                    // The count is read back from the shown text, not from the bean. For example,
                    // "x3" gives 3 and requests 2, while "x1" only shows a toast and sends
                    // nothing.
                    if (num==1){
                        ToastUtil.showMessage(OrderGoodAdapter.this.getActivity(),"数目不能低于1");
                        return;
                    }
                    CartUtils.getInstance().changeCount(bean.getShopcartproid()+"",String.valueOf(num-1));
                }
            });
            tv_num_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int num=Integer.parseInt(tv_num_count.getText().toString().replace("x",""));
                    // Raises the count only while it is below stock. With stock 5, "x4" requests
                    // 5, but "x5" shows the out-of-stock toast.
                    if (num<bean.getStock()){
                        CartUtils.getInstance().changeCount(bean.getShopcartproid()+"",String.valueOf(num+1));
                    }else {
                        ToastUtil.showMessage(OrderGoodAdapter.this.getActivity(),"商品库存不足");
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            // Sets the @BindView fields through the matching _ViewBinding class; prepareData reads
            // them and needs this to have run first.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
