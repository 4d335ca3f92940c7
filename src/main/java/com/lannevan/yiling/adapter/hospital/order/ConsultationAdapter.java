package com.lannevan.yiling.adapter.hospital.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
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
 * 咨询订单列表适配器
 */
public class ConsultationAdapter<T extends OrderListBean>  extends BaseRecyclerAdapter<T> {

    /**
     * Keyed by int in a SparseArray; cancelAllTimers walks it. It is null until loadView first
     * runs.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    private OnCancanclick onCancanclick;
    private OnCommentclick onCommentclick;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        countDownCounters = new SparseArray<>();
        // Inflating with a null parent drops the root's layout params. The next line therefore
        // sets width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) so each row fills the list's
        // width.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hospital_consulation, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new MyViewHolder(view);
    }

    /**
     * Optional: with no listener set, cancel clicks do nothing.
     */
    public void setOnCancanclick(OnCancanclick onCancanclick) {
        this.onCancanclick = onCancanclick;
    }

    public void setOnCommentclick(OnCommentclick onCommentclick) {
        this.onCommentclick = onCommentclick;
    }
    /**
     * Each bind re-reads the inherited bean and position and replaces all three button listeners,
     * so a recycled holder never keeps a previous order's handlers.
     */
    public class MyViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_order_code)
        TextView tv_order_code; //订单编号
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;   //订单状态
        @BindView(R.id.tv_doctor_name)
        TextView tv_doctor_name;    //健康管理师
        @BindView(R.id.tv_yy_time)
        TextView tv_yy_time;        //咨询时间
        @BindView(R.id.tv_consultation_price)
        TextView tv_consultation_price; //咨询单价
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;    //实付款
        @BindView(R.id.tv_endtime)
        TextView tv_endtime;        //剩余时间
        @BindView(R.id.tv_type)
        TextView tv_type;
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
        protected void initHead(BaseHeadBean headBean) {
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view );
        }
        @Override
        protected void prepareData() {
            tv_order_code.setText("No:"+bean.getCode());
            tv_doctor_name.setText("健康管理师："+bean.getDoctor().getName());
            tv_yy_time.setText("问询时间："+bean.getOrdertime());
            // Unit price and amount paid both come from the same getPrice value. An order of price
            // 30.0 shows the same ¥ amount on both lines.
            tv_consultation_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()) + "/次");
            tv_total_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));

            //显示问答类型   1_图文咨询  2_视频咨询  3_电话咨询
            String consulttype = bean.getConsult().getConsulttype();
            if (consulttype.equals("1")){
                tv_type.setText("图文问询");
            }else if (consulttype.equals("2")){
                tv_type.setText("视频问询");
            }else if (consulttype.equals("3")){
                tv_type.setText("电话问询");
            }

            tv_endtime.setText("剩余时间："+bean.getRemainpaytime());
            int status = bean.getStatus();
            tv_order_status.setText(OrderStatusUtils.StatusString(status));
            // OrderStatusUtils receives the status together with the three buttons and sets them
            // from that status.
            OrderStatusUtils.StatusBtn(status,tv_pay_btn,tv_cancel_btn,tv_pj_btn);

            // Only status 0 shows the remaining-time line, whose text was set just above.
            if(status == 0){
                tv_endtime.setVisibility(View.VISIBLE);
            }else {
                tv_endtime.setVisibility(View.GONE);
            }
            tv_cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onCancanclick!=null){
                        // The row position is passed to the host, which looks up the order itself.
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
            tv_pay_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order id and price are turned into text by string concatenation, so a
                    // price of 30.0 is sent as "30.0". The price shown on screen goes through
                    // DataFlageUtil instead.
                    Intent intent = new Intent(getActivity(), OrderPayUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", bean.getId()+"");
                    bundle.putString("price", bean.getPrice()+"");
                    bundle.putString("code", bean.getCode());
                    bundle.putString("paytime", bean.getPaytimedeadline());
                    // The type "1" tells OrderPayUI this is a consultation order; GuaHaoAdapter
                    // sends "2".
                    bundle.putString("ordertype","1");
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }
        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }

    /**
     * Callback for the cancel button, receiving the row position.
     */
    public interface OnCancanclick{
        void setCancalclick(int position);
    }
    /**
     * Callback for the comment button, receiving the row position.
     */
    public interface OnCommentclick{
        void setOnCommentclick(int position);
    }

    //开启了倒计时的要取消
    public void cancelAllTimers() {
        // Before any row has been created the map is null, and there is nothing to cancel.
        if (countDownCounters == null) return;
        int size = countDownCounters.size();
        // Entries are reached by index through keyAt, since SparseArray keys are sparse ints.
        // Timers are cancelled but stay in the map.
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
