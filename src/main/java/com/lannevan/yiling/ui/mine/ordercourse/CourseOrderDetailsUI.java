/*
 * Shows one course order's details and offers pay, share, review, delete and cancel actions
 * according to the order's status. The order id comes from the launching intent. Each onResume
 * asks CourseOrderP for the order, and setCourseInfo stores the reply, fills the fields and picks
 * which buttons show. Clicks call CourseOrderP or open other screens, and the presenter answers
 * through the four callback interfaces: delete and cancel broadcast a refresh event and close the
 * screen, while share opens a share popup.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.bean.mine.CourseDetailsBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.presenter.mine.CourseOrderP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.main.PayCourseUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.OrderStatus;

import org.greenrobot.eventbus.EventBus;

public class CourseOrderDetailsUI extends SuperActivity implements CourseOrderP.InfoFace, CourseOrderP.DelFace, CourseOrderP.ShareFace, CourseOrderP.CancalFace {

    @BindView(R.id.iv_course_cover)
    ImageView iv_course_cover;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_activitymoney)
    TextView tv_activitymoney;
    @BindView(R.id.tv_couponmoney)
    TextView tv_couponmoney;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_course_price)
    TextView tv_course_price;
    @BindView(R.id.tv_integralget)
    TextView tv_integralget;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_pay_btn)
    TextView tv_pay_btn;
    @BindView(R.id.tv_share_btn)
    BLTextView tv_share_btn;
    @BindView(R.id.tv_comment_btn)
    TextView tv_comment_btn;
    @BindView(R.id.tv_delete_btn)
    TextView tv_delete_btn;
    @BindView(R.id.tv_cacanl_btn)
    BLTextView tv_cacanl_btn;

    /**
     * Order id from the intent extra "id"; it is sent unchanged to the info, delete and cancel
     * requests.
     */
    private String id = "";
    /**
     * Last non-null order passed to setCourseInfo; the pay, share and review actions read from it,
     * so it is set only once the details have loaded.
     */
    private CourseDetailsBean detailsBean;
    private CourseOrderP courseOrderP;

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        courseOrderP = new CourseOrderP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("订单详情");
        setBackBtn();
    }

    @Override
    protected void gotoClick() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        courseOrderP.getCourseorderinfo(id);
    }

    @OnClick({R.id.tv_comment_btn, R.id.tv_pay_btn, R.id.tv_delete_btn, R.id.tv_cacanl_btn,
            R.id.tv_share_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_btn:
                // Payment is handed to PayCourseUI as a serialized PayBean with type "0", the paid
                // amount as a string and the order code as the group number.
                PayBean payBean = new PayBean();
                payBean.setType("0");
                payBean.setPrice(detailsBean.getPaymoney() + "");
                payBean.setGroupnum(detailsBean.getCode());
                Bundle bundle = new Bundle();
                bundle.putSerializable("paybean", payBean);
                startActivity(PayCourseUI.class, bundle);
                break;
            case R.id.tv_share_btn:
                // This only requests share data; the popup opens later, in setShareSuc.
                courseOrderP.getGroupshare(detailsBean.getCourseId() + "");
                break;
            case R.id.tv_comment_btn:
                // Review opens the course itself: contenttype 0 goes to ExportDetailUI and 1 or 2
                // go to VideoDetailUI, each with the course id as "courseid". Any other value, or
                // details not yet loaded, does nothing.
                if (detailsBean != null) {
                    int type = detailsBean.getContenttype();
                    switch (type) {
                        case 0:
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("courseid", detailsBean.getCourseId() + "");
                            startActivity(ExportDetailUI.class, bundle1);
                            break;
                        case 1:
                        case 2:
                            Intent intent = new Intent(this, VideoDetailUI.class);
                            intent.putExtra("courseid", detailsBean.getCourseId() + "");
                            startActivity(intent);
                            break;
                    }
                }
                break;
            case R.id.tv_delete_btn:
                // Delete and cancel act on the id from the intent, not on detailsBean, so they do
                // not depend on the details having loaded.
                courseOrderP.putCourseorderdel(id);
                break;
            case R.id.tv_cacanl_btn:
                courseOrderP.putCourseordercancel(id);
                break;
        }
    }

    @Override
    public void setCourseInfo(CourseDetailsBean result) {
        // A null reply leaves the previous fields, buttons and detailsBean unchanged.
        if (result != null) {
            detailsBean = result;
            ImageLoaderUtil.getInstance().LoadRadianImage(result.getCourseImg(), iv_course_cover, 8);
            tv_course_name.setText(result.getCourseName());
            tv_total_price.setText("¥" + result.getPaymoney());
            // Activity and coupon discounts are shown as deductions, so 5 becomes "-¥5"; the
            // course price and the amount line both show getMoney.
            tv_activitymoney.setText("-¥" + result.getActivitymoney());
            tv_couponmoney.setText("-¥" + result.getCouponmoney());
            tv_createtime.setText(result.getCreatetime());
            tv_course_price.setText("¥" + result.getMoney());
            tv_integralget.setText(result.getIntegralget() + "");
            tv_pay_time.setText(result.getPaytime());
            tv_money.setText("¥" + result.getMoney());
            tv_paytype.setText(OrderStatus.StatusPayString(result.getPaytype()));

            // The share label shows nowcount over buycount, so counts of 2 and 5 give "(2/5)".
            tv_share_btn.setText("分享(" + result.getNowcount() + "/" + result.getBuycount() + ")");
            int status = result.getStatus();
            // Each status sets all five buttons. Status 0 shows pay and cancel, 1 shows review, 2
            // shows review and delete, 3 shows delete, and any other value hides them all. Share
            // is hidden in every branch.
            if (status == 0) {
                tv_pay_btn.setVisibility(View.VISIBLE);
                tv_comment_btn.setVisibility(View.GONE);
                tv_share_btn.setVisibility(View.GONE);
                tv_delete_btn.setVisibility(View.GONE);
                tv_cacanl_btn.setVisibility(View.VISIBLE);
            } else if (status == 1) {
                tv_pay_btn.setVisibility(View.GONE);
                tv_comment_btn.setVisibility(View.VISIBLE);
                tv_share_btn.setVisibility(View.GONE);
                tv_delete_btn.setVisibility(View.GONE);
                tv_cacanl_btn.setVisibility(View.GONE);
            } else if (status == 2) {
                tv_pay_btn.setVisibility(View.GONE);
                tv_share_btn.setVisibility(View.GONE);
                tv_comment_btn.setVisibility(View.VISIBLE);
                tv_delete_btn.setVisibility(View.VISIBLE);
                tv_cacanl_btn.setVisibility(View.GONE);
            } else if (status == 3) {
                tv_pay_btn.setVisibility(View.GONE);
                tv_comment_btn.setVisibility(View.GONE);
                tv_share_btn.setVisibility(View.GONE);
                tv_delete_btn.setVisibility(View.VISIBLE);
                tv_cacanl_btn.setVisibility(View.GONE);
            } else {
                tv_pay_btn.setVisibility(View.GONE);
                tv_comment_btn.setVisibility(View.GONE);
                tv_share_btn.setVisibility(View.GONE);
                tv_delete_btn.setVisibility(View.GONE);
                tv_cacanl_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setDelSuc(String result) {
        // Posting REFRESH_COURSE before finishing tells subscribers that this order has changed.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_COURSE));
        finishActivity();
    }

    @Override
    public void setShareSuc(String result) {
        // The popup is anchored on tv_activitymoney; only a successful share gives feedback, a
        // toast, while cancel and error are ignored.
        SharePopUtil sharePopUtil = new SharePopUtil(tv_activitymoney, activity, "1", "", "", "", "");
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA platform) {
                makeText("分享成功！");
            }

            @Override
            public void shareCancel(SHARE_MEDIA platform) {

            }

            @Override
            public void shareError(SHARE_MEDIA platform, Throwable t) {

            }
        });
        sharePopUtil.showAtLocation();
    }

    @Override
    public void setCancalSuc(String result) {
        // Same as after a delete: subscribers receive REFRESH_COURSE and the screen closes.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_COURSE));
        finishActivity();
    }
}
