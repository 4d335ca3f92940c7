/*
 * Shows the user's course orders as rows and wires each row's action buttons. prepareData writes
 * the order's code, name, price, share count, cover and status text, then uses the status number
 * to choose which of the pay, comment, delete and cancel buttons are visible. Delete and cancel
 * send requests through CourseOrderP and post a REFRESH_COURSE event when their callback fires.
 * Comment and pay open other screens, and share reports the row position to the listener set
 * through setOnShareclick.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.bean.mine.CourseOrderBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mine.CourseOrderP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.main.PayCourseUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.OrderStatus;

import org.greenrobot.eventbus.EventBus;

public class CourseOrderAdapter<T extends CourseOrderBean> extends BaseRecyclerAdapter<T> {

    /**
     * Null until setOnShareclick is called; share taps do nothing while it is null.
     */
    private OnShareclick onShareclick;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated against parent with attachToRoot false, so it keeps the layout
        // params from its XML.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_course, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_course_code)
        TextView tv_course_code;
        @BindView(R.id.tv_course_status)
        TextView tv_course_status;
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_course_price)
        TextView tv_course_price;
        @BindView(R.id.iv_course_cover)
        ImageView iv_course_cover;
        @BindView(R.id.tv_delete_btn)
        BLTextView tv_delete_btn;
        @BindView(R.id.tv_share_btn)
        BLTextView tv_share_btn;
        @BindView(R.id.tv_comment_btn)
        TextView tv_comment_btn;
        @BindView(R.id.tv_pay_btn)
        TextView tv_pay_btn;
        @BindView(R.id.tv_cacanl_btn)
        BLTextView tv_cacanl_btn;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tv_course_code.setText(bean.getCode());
            tv_course_name.setText(bean.getCourseName());
            // The price is the currency sign followed by the raw paymoney value, e.g. 99 gives
            // "¥99".
            tv_course_price.setText("¥" + bean.getPaymoney());
            // The share label shows two counts, e.g. nowcount 1 and buycount 3 give "分享(1/3)".
            tv_share_btn.setText("分享(" + bean.getNowcount() + "/" + bean.getBuycount() + ")");
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getCourseImg(), iv_course_cover, 2);
            // The status text comes from OrderStatus, and the button set below is chosen from the
            // same status number.
            tv_course_status.setText(OrderStatus.StatusCourseString(bean.getStatus()));
            // Each branch sets all five buttons, so a recycled row keeps nothing from its previous
            // order. Status 0 shows pay and cancel, 1 shows comment, 2 shows comment and delete,
            // and 3 shows delete. The share button is hidden for every status.
            if (bean.getStatus() == 0) {
                tv_pay_btn.setVisibility(View.VISIBLE);
                tv_comment_btn.setVisibility(View.GONE);
                tv_delete_btn.setVisibility(View.GONE);
                tv_share_btn.setVisibility(View.GONE);
                tv_cacanl_btn.setVisibility(View.VISIBLE);
            } else if (bean.getStatus() == 1) {
                tv_pay_btn.setVisibility(View.GONE);
                tv_comment_btn.setVisibility(View.VISIBLE);
                tv_delete_btn.setVisibility(View.GONE);
                tv_share_btn.setVisibility(View.GONE);
                tv_cacanl_btn.setVisibility(View.GONE);
            } else if (bean.getStatus() == 2) {
                tv_pay_btn.setVisibility(View.GONE);
                tv_share_btn.setVisibility(View.GONE);
                tv_comment_btn.setVisibility(View.VISIBLE);
                tv_delete_btn.setVisibility(View.VISIBLE);
                tv_cacanl_btn.setVisibility(View.GONE);
            } else if (bean.getStatus() == 3) {
                tv_pay_btn.setVisibility(View.GONE);
                tv_comment_btn.setVisibility(View.GONE);
                tv_delete_btn.setVisibility(View.VISIBLE);
                tv_share_btn.setVisibility(View.GONE);
                tv_cacanl_btn.setVisibility(View.GONE);
            } else {
                tv_pay_btn.setVisibility(View.GONE);
                tv_comment_btn.setVisibility(View.GONE);
                tv_delete_btn.setVisibility(View.GONE);
                tv_share_btn.setVisibility(View.GONE);
                tv_cacanl_btn.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind and read bean when tapped, so they act on the
            // order currently bound to this holder.
            tv_delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order id is sent as a string. The row is not removed here; only the
                    // REFRESH_COURSE event is posted, once setDelSuc is called.
                    new CourseOrderP(new CourseOrderP.DelFace() {
                        @Override
                        public void setDelSuc(String msg) {
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_COURSE));
                        }
                    }, getActivity()).putCourseorderdel(bean.getId() + "");
                }
            });
            tv_cacanl_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follows the same flow as delete, but goes through putCourseordercancel and
                    // the CancalFace callback.
                    new CourseOrderP(new CourseOrderP.CancalFace() {
                        @Override
                        public void setCancalSuc(String msg) {
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_COURSE));
                        }
                    }, getActivity()).putCourseordercancel(bean.getId() + "");
                }
            });
            tv_comment_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Content type 0 opens ExportDetailUI with courseid as a String inside a
                    // Bundle. Types 1 and 2 open VideoDetailUI with getCourseId() put directly.
                    // Any other type makes the tap do nothing.
                    if(bean.getContenttype()==0){
                        Intent intent = new Intent(getActivity(), ExportDetailUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("courseid", bean.getCourseId()+"");
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }else if (bean.getContenttype()==1||bean.getContenttype()==2){
                        Intent intent = new Intent(getActivity(), VideoDetailUI.class);
                        intent.putExtra("courseid", bean.getCourseId());
                        getActivity().startActivity(intent);
                    }
                }
            });
            tv_share_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports only this holder's position, not the order itself.
                    if (onShareclick != null) {
                        onShareclick.onShareClick(position);
                    }
                }
            });
            tv_pay_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去支付
                    PayBean data = new PayBean();
                    // The pay data carries type "0", paymoney as a string for the price, and the
                    // order code as groupnum. It goes to PayCourseUI serialized under the
                    // "paybean" key.
                    data.setType("0");
                    data.setPrice(bean.getPaymoney() + "");
                    data.setGroupnum(bean.getCode());
                    Intent intent = new Intent(getActivity(), PayCourseUI.class);
                    Bundle b2 = new Bundle();
                    b2.putSerializable("paybean", data);
                    intent.putExtras(b2);
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }

    /**
     * Replaces any earlier listener; passing null turns share taps off.
     */
    public void setOnShareclick(OnShareclick onShareclick) {
        this.onShareclick = onShareclick;
    }

    public interface OnShareclick {
        void onShareClick(int postion);
    }

    /**
     * Item ids equal positions, so an order's id changes whenever rows above it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
