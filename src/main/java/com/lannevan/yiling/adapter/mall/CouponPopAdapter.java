/*
 * Lists the coupons offered for a product in a pop-up. Each row shows the name, face value, usage
 * condition, validity range and a claim label. loadView remembers the context and inflates the
 * row; the inner ViewHolder fills it in prepareData and attaches a click handler to the claim
 * label. Clicking an unclaimed coupon passes its id, as a string, to the registered
 * CouponPopListener. Clicking a claimed one shows a toast instead.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.utils.ToastUtil;

public class CouponPopAdapter<T extends GoodDetailBean.CouponListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Overwritten on every loadView call with the latest context.
     */
    private Context context;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        this.context = context;
        View itemview = LayoutInflater.from(context)
                .inflate(R.layout.view_item_coupon_pop, parent, false);
        return new ViewHolder(itemview);
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_money)
        TextView tv_money;

        @BindView(R.id.tv_des)
        TextView tv_des;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.lq_tv)
        TextView lqTv;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            tv_title.setText(bean.getCouponname());
            tv_money.setText(bean.getFacevalue() + "");
            // Type 1 shows a minimum-spend line from the full-reduction value, so 50 gives 满50元使用.
            // All other types show the general-use label.
            if (bean.getCoupontype() == 1) {
                tv_des.setText("满" + bean.getFullreductionvalue() + "元使用");
            } else {
                tv_des.setText("全场通用");
            }
            //发放时间
            if (!TextUtils.isEmpty(bean.getOuttime())) {
                // The range is printed only when an expiry exists, with 至 between start and end.
                // Otherwise the text is cleared, so a recycled row loses its old range.
                tv_time.setText(bean.getProvidetime() + "至" + bean.getOuttime());
            } else {
                tv_time.setText("");
            }
            //是否已经领取该优惠卷
            if (bean.getIsreceive() == 1) {
                lqTv.setText("已领取");
            } else {
                lqTv.setText("点击领取");
            }
            // Each bind sets a new listener that replaces the old one, so a reused label never
            // keeps a handler from an earlier coupon.
            lqTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The claimed flag is read at click time, not at bind, so the holder's bean at
                    // the moment of the tap decides the outcome.
                    if (bean.getIsreceive() == 1) {
                        ToastUtil.showMessage(getActivity(), "已领取,请领取其他优惠卷");
                    } else {
                        // With no listener registered, a click on an unclaimed coupon does
                        // nothing.
                        if (onItemClickListener != null) {
                            // The id is passed as text; concatenation with an empty string does
                            // the conversion.
                            onItemClickListener.getCouponPopClick("" + bean.getId());
                        }
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }

    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes before an item.
        return position;
    }

    /**
     * Public, so it can be assigned directly as well as through the setter. When it is null, claim
     * clicks are ignored.
     */
    public CouponPopListener onItemClickListener;

    public void setOnItemCouponPopClickListener(CouponPopListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //自定义点击事件接口
    public interface CouponPopListener {
        void getCouponPopClick(String coupId);
    }
}
