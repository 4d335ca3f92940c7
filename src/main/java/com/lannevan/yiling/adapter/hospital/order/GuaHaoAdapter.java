/*
 * Shows appointment orders in a RecyclerView list, one row per OrderListBean, on top of
 * BaseRecyclerAdapter. loadView inflates a row and wraps it in MyViewHolder, whose fields
 * ButterKnife fills in reflectionView. prepareData then formats the bound bean's hospital, doctor,
 * patient, code and price into them and sets the buttons from the status. Cancel and comment
 * clicks go to the optional callbacks as the row position. A pay click opens OrderPayUI with order
 * type "2".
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
 * 挂号列表适配器
 */
public class GuaHaoAdapter<T extends OrderListBean>  extends BaseRecyclerAdapter<T> {
    /**
     * Optional: when unset, cancel clicks are ignored.
     */
    private OnCancanclick onCancanclick;
    private OnCommentclick onCommentclick;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflated without a parent, so the next line gives the row MATCH_PARENT (-1) width and
        // WRAP_CONTENT (-2) height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hospital_guahao, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new MyViewHolder(view);
    }

    public void setOnCancanclick(OnCancanclick onCancanclick) {
        this.onCancanclick = onCancanclick;
    }

    public void setOnCommentclick(OnCommentclick onCommentclick) {
        this.onCommentclick = onCommentclick;
    }
    /**
     * Fields are filled by ButterKnife through reflectionView; the bean and position used in
     * prepareData are inherited from BaseViewHolder.
     */
    public class MyViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_hospital_name)
        TextView tv_hospital_name;  //医院名称
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;   //订单状态
        @BindView(R.id.tv_doctor_name)
        TextView tv_doctor_name;    //挂号单位
        @BindView(R.id.tv_jz_time)
        TextView tv_jz_time;        //就诊时间
        @BindView(R.id.tv_patient_name)
        TextView tv_patient_name;   //患者姓名
        @BindView(R.id.tv_gh_code)
        TextView tv_gh_code;        //预约号
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;    //实付款
        @BindView(R.id.tv_pay_btn)
        BLTextView tv_pay_btn;
        @BindView(R.id.tv_cancel_btn)
        BLTextView tv_cancel_btn;
        @BindView(R.id.tv_pj_btn)
        BLTextView tv_pj_btn;
        @BindView(R.id.tv_endtime)
        TextView tv_endtime;        //剩余时间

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
            // Date and start time are joined with one space; no null check is made on either.
            tv_jz_time.setText("健康咨询时间："+bean.getRegisterDate()+" "+bean.getRegisterBeginTime());
            // Hospital is optional. When it is null, the name is cleared.
            if(bean.getHospital()!=null){
                tv_hospital_name.setText( bean.getHospital().getName() );
            }else {
                tv_hospital_name.setText("");
            }
            // Department is optional and is appended after " · " only when present. The doctor is
            // read in both branches, so the bean must always carry one.
            if(bean.getDept()!=null){
                tv_doctor_name.setText( bean.getDoctor().getName()+" · "+ bean.getDept().getName() );
            }else {
                tv_doctor_name.setText( bean.getDoctor().getName() );
            }
            // The patient is read without a null check, unlike hospital and department.
            tv_patient_name.setText("健康咨询人："+ bean.getPatient().getName() );
            tv_gh_code.setText("预约单号："+bean.getCode());
            tv_total_price.setText( "¥" + DataFlageUtil.doubleToString( bean.getPrice() ) );

            // OrderStatusUtils turns the same status into the status label and the state of the
            // three buttons.
            int status = bean.getStatus();
            tv_order_status.setText( OrderStatusUtils.StatusString( status ));
            OrderStatusUtils.StatusBtn(status,tv_pay_btn,tv_cancel_btn,tv_pj_btn);

            // Only status 0 shows the remaining-time line.
            if(status == 0){
                tv_endtime.setVisibility(View.VISIBLE);
            }else {
                tv_endtime.setVisibility(View.GONE);
            }
            // The text is written even when the line is hidden, so it is current if a later bind
            // makes it visible.
            tv_endtime.setText("剩余时间："+bean.getRemainpaytime());
            // Listeners are replaced on every bind, so a recycled holder reports its current
            // position.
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
            tv_pay_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderPayUI.class);
                    Bundle bundle = new Bundle();
                    // Id and price become text by concatenation; a price of 20.0 is sent as
                    // "20.0".
                    bundle.putString("orderid", bean.getId()+"");
                    bundle.putString("price", bean.getPrice()+"");
                    bundle.putString("code", bean.getCode());
                    bundle.putString("paytime", bean.getPaytimedeadline());
                    // The type "2" marks an appointment order for OrderPayUI; ConsultationAdapter
                    // sends "1".
                    bundle.putString("ordertype","2");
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
}
