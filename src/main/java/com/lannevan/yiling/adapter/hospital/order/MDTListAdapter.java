/*
 * Shows MDT orders in a RecyclerView, one row per OrderListBean, through the shared
 * BaseRecyclerAdapter. loadView inflates a row and wraps it in MyViewHolder. The holder's
 * reflectionView binds the views with ButterKnife, and its prepareData fills them from the current
 * bean. The order status sets the status text, the three action buttons and whether the payment
 * countdown shows. Cancel and comment taps go to listeners registered on the adapter, along with
 * the row position; the pay tap opens OrderPayUI itself.
 */
package com.lannevan.yiling.adapter.hospital.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.OrderListBean;
import com.lannevan.yiling.ui.hospital.mine.order.OrderPayUI;
import com.lannevan.yiling.ui.hospital.utils.OrderStatusUtils;
import com.lannevan.yiling.utils.DataFlageUtil;

/**
 * MDT订单列表
 */
public class MDTListAdapter<T extends OrderListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Optional. While it is null, a tap on the cancel button does nothing.
     */
    private OnCancanclick onCancanclick;
    /**
     * Optional. While it is null, a tap on the comment button does nothing.
     */
    private OnCommentclick onCommentclick;

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // The row is inflated with no parent, so layout params from the row's root tag are not
        // applied. The next two lines supply full width and content height instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hospital_mdt, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new MyViewHolder(view);
    }

    /**
     * Can be set or replaced at any time, because the click handlers read the field when tapped,
     * not when bound.
     */
    public void setOnCancanclick(OnCancanclick onCancanclick) {
        this.onCancanclick = onCancanclick;
    }
    public void setOnCommentclick(OnCommentclick onCommentclick) {
        this.onCommentclick = onCommentclick;
    }

    public class MyViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_order_code)
        TextView tv_order_code;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        @BindView(R.id.tv_hospital_name)
        TextView tv_hospital_name;
        @BindView(R.id.tv_yy_time)
        TextView tv_yy_time;
        @BindView(R.id.tv_service_name)
        TextView tv_service_name;
        @BindView(R.id.tv_patient_name)
        TextView tv_patient_name;
        @BindView(R.id.tv_service_content)
        TextView tv_service_content;
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;
        @BindView(R.id.tv_endtime)
        TextView tv_endtime;
        @BindView(R.id.tv_pay_btn)
        BLTextView tv_pay_btn;
        @BindView(R.id.tv_cancel_btn)
        BLTextView tv_cancel_btn;
        @BindView(R.id.tv_pj_btn)
        BLTextView tv_pj_btn;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The order code follows a "No:" prefix, e.g. code A1 shows as "No:A1".
            tv_order_code.setText("No:"+bean.getCode());
            tv_patient_name.setText(bean.getPatient().getName());
            // Group consult and team may be null. When they are, the service, disease and team
            // text views are cleared.
            if(bean.getGroupConsult()!=null) {
                tv_service_name.setText(bean.getGroupConsult().getServicename());
                tv_service_content.setText(bean.getGroupConsult().getDisease());
            }else {
                tv_service_name.setText("");
                tv_service_content.setText("");
            }
            if(bean.getTeam()!=null) {
                tv_hospital_name.setText(bean.getTeam().getName());
            }else {
                tv_hospital_name.setText("");
            }
            tv_yy_time.setText(bean.getOrdertime());
            // The price goes through DataFlageUtil.doubleToString and gets a yuan sign in front.
            tv_total_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getPrice()));

            // One status code picks the status text. It is also passed with the three buttons to
            // OrderStatusUtils.StatusBtn, and it decides the countdown visibility below.
            int type = bean.getStatus();
            tv_order_status.setText(OrderStatusUtils.StatusString(type));

            OrderStatusUtils.StatusBtn(type,tv_pay_btn,tv_cancel_btn,tv_pj_btn);

            // The remaining-time text is set for every row, but only status 0 keeps it visible.
            // Any other status hides it with GONE, so it takes no space.
            tv_endtime.setText("剩余时间："+bean.getRemainpaytime());
            if(type==0){
                tv_endtime.setVisibility(View.VISIBLE);
            }else {
                tv_endtime.setVisibility(View.GONE);
            }

            // Handlers are replaced on each bind, so a recycled row never reports an earlier
            // order. The position field is read when the button is tapped.
            tv_cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onCancanclick!=null){
                        onCancanclick.setCancalclick(position);
                    }
                }
            });
            tv_pj_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onCommentclick!=null){
                        onCommentclick.setOnCommentclick(position);
                    }
                }
            });
            // Pay opens OrderPayUI directly, passing the order's fields as string extras. Id and
            // price become text by concatenation, e.g. price 12.5 gives "12.5", and ordertype is
            // the constant "3".
            tv_pay_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), OrderPayUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", ""+bean.getId());
                    bundle.putString("price", ""+bean.getPrice());
                    bundle.putString("code", bean.getCode());
                    bundle.putString("paytime", bean.getPaytimedeadline());
                    bundle.putString("ordertype", "3");
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean item) {

        }

        @Override
        protected void initFoot(BaseFootBean item) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the cancel button. It receives the position of the tapped row.
     */
    public interface OnCancanclick{
        void setCancalclick(int positon);
    }
    /**
     * Callback for the comment button. It receives the position of the tapped row.
     */
    public interface OnCommentclick{
        void setOnCommentclick(int positon);
    }
}
