/*
 * Shows one course order, fetched by the "id" extra through CourseOrderP, and offers the single
 * action that fits its status. initData starts the fetch, and the presenter answers through
 * setCourseInfo, which stores the bean in detailsBean, fills the text views and chooses which of
 * the pay, comment, delete and share buttons to show. Button clicks start payment, open the
 * course, request a delete or request a share link; the last two answer through setDelSuc and
 * setShareSuc.
 */
package com.lannevan.yiling.ui.mine.expert;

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

/**
 * 说明：课程订单详情
 */
public class ExpertCourseOrderDetailsUI extends SuperActivity implements CourseOrderP.InfoFace, CourseOrderP.DelFace, CourseOrderP.ShareFace {

    @BindView(R.id.iv_course_cover)
    ImageView iv_course_cover;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_price)
    TextView tv_course_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_integralget)
    TextView tv_integralget;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_activitymoney)
    TextView tv_activitymoney;
    @BindView(R.id.tv_couponmoney)
    TextView tv_couponmoney;

    @BindView(R.id.tv_delete_btn)
    BLTextView tv_delete_btn;
    @BindView(R.id.tv_share_btn)
    BLTextView tv_share_btn;
    @BindView(R.id.tv_comment_btn)
    TextView tv_comment_btn;
    @BindView(R.id.tv_pay_btn)
    TextView tv_pay_btn;

    /**
     * Replaced in initData by the "id" extra, which is null when the intent lacks that key; it is
     * used both for the info request and for delete.
     */
    private String id="";
    /**
     * Set only by setCourseInfo with a non-null bean; the pay, comment, share and share-result
     * paths read it afterwards.
     */
    private CourseDetailsBean detailsBean;
    private CourseOrderP courseOrderP;

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        // The activity implements InfoFace, DelFace and ShareFace, so presenter results come back
        // to setCourseInfo, setDelSuc and setShareSuc.
        courseOrderP = new CourseOrderP(this,this);
        courseOrderP.getCourseorderinfo(id);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("订单详情");
        setBackBtn();
    }

    @OnClick({R.id.tv_pay_btn,R.id.tv_comment_btn,R.id.tv_delete_btn,R.id.tv_share_btn})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.tv_pay_btn:
                // Payment gets type "0", the amount actually paid as a string and the order code
                // as groupnum; for example paymoney 99 becomes price "99". The bean travels to
                // PayCourseUI serialized under "paybean".
                PayBean payBean = new PayBean();
                payBean.setType("0");
                payBean.setPrice(""+detailsBean.getPaymoney());
                payBean.setGroupnum(detailsBean.getCode());
                Bundle payBundle = new Bundle();
                payBundle.putSerializable("paybean",payBean);
                startActivity(PayCourseUI.class,payBundle);
                break;
            case R.id.tv_delete_btn:
                // Delete is keyed by the order id, not the course id; success arrives in
                // setDelSuc.
                courseOrderP.putCourseorderdel(id);
                break;
            case R.id.tv_comment_btn:
                if(detailsBean!=null){
                    // contenttype 0 opens ExportDetailUI through a Bundle, 1 and 2 open
                    // VideoDetailUI through an Intent extra, and both pass the course id as a
                    // string under "courseid"; any other value does nothing.
                    switch (detailsBean.getContenttype()){
                        case 0:
                            Bundle bundle = new Bundle();
                            bundle.putString("courseid",""+detailsBean.getCourseId());
                            startActivity(ExportDetailUI.class,bundle);
                            break;
                        case 1:
                        case 2:
                            Intent intent = new Intent(this,VideoDetailUI.class);
                            intent.putExtra("courseid",""+detailsBean.getCourseId());
                            startActivity(intent);
                            break;
                    }
                }
                break;
            case R.id.tv_share_btn:
                // The share link is requested for the course id; the link comes back through
                // setShareSuc.
                courseOrderP.getGroupshare(""+detailsBean.getCourseId());
                break;
        }
    }

    @Override
    public void setCourseInfo(CourseDetailsBean bean) {
        // A null bean leaves both the screen and detailsBean as they were.
        if(bean!=null){
            this.detailsBean = bean;
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getCourseImg(), iv_course_cover,8);

            tv_course_name.setText(bean.getCourseName());
            // Amounts get a ¥ prefix and the two discounts a leading minus, so activitymoney 10
            // shows as "-¥10". The total shows paymoney, while the course price and tv_money both
            // show money.
            tv_total_price.setText("¥"+bean.getPaymoney());
            tv_activitymoney.setText("-¥"+bean.getActivitymoney());
            tv_couponmoney.setText("-¥"+bean.getCouponmoney());
            tv_createtime.setText(bean.getCreatetime());
            tv_course_price.setText("¥"+bean.getMoney());
            tv_integralget.setText(""+bean.getIntegralget());
            tv_pay_time.setText(bean.getPaytime());
            tv_money.setText("¥"+bean.getMoney());
            // OrderStatus.StatusPayString turns the numeric pay type into display text.
            tv_paytype.setText(OrderStatus.StatusPayString(bean.getPaytype()));

            // The label carries nowcount over buycount; with 2 and 5 it reads "分享(2/5)".
            tv_share_btn.setText("分享("+bean.getNowcount()+"/"+bean.getBuycount()+")");
            // Show only the action button that fits the order status
            switch (bean.getStatus()){
                // Status 0 shows pay, 1 comment, 2 share, and 3 delete; any other status hides all
                // four buttons.
                case 0:
                    tv_pay_btn.setVisibility(View.VISIBLE);
                    tv_comment_btn.setVisibility(View.GONE);
                    tv_delete_btn.setVisibility(View.GONE);
                    tv_share_btn.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_pay_btn.setVisibility(View.GONE);
                    tv_comment_btn.setVisibility(View.VISIBLE);
                    tv_delete_btn.setVisibility(View.GONE);
                    tv_share_btn.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_pay_btn.setVisibility(View.GONE);
                    tv_comment_btn.setVisibility(View.GONE);
                    tv_delete_btn.setVisibility(View.GONE);
                    // In status 2, share appears only when nowcount is above zero, so a count of 0
                    // hides every button.
                    if(detailsBean.getNowcount()>0){
                        tv_share_btn.setVisibility(View.VISIBLE);
                    }
                    else{
                        tv_share_btn.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    tv_pay_btn.setVisibility(View.GONE);
                    tv_comment_btn.setVisibility(View.GONE);
                    tv_delete_btn.setVisibility(View.VISIBLE);
                    tv_share_btn.setVisibility(View.GONE);
                    break;
                default:
                    tv_pay_btn.setVisibility(View.GONE);
                    tv_comment_btn.setVisibility(View.GONE);
                    tv_delete_btn.setVisibility(View.GONE);
                    tv_share_btn.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void setDelSuc(String data) {
        // REFRESH_COURSE is posted on the default EventBus before the screen closes, so
        // subscribers to that status can reload.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_COURSE));
        finishActivity();
    }

    @Override
    public void setShareSuc(String href) {
        // The popup receives the share link together with the course name and cover image from
        // detailsBean, which setCourseInfo must already have set.
        SharePopUtil sharePopUtil = new SharePopUtil(tv_activitymoney,activity,"1",href,"一龄云生态",detailsBean.getCourseName(),detailsBean.getCourseImg());
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA platform) {
                // Only a successful share shows a message; cancel and error do nothing.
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
    protected int getLayoutId() {
        return R.layout.activity_my_expert_course_details;
    }

    @Override
    protected void gotoClick() {

    }
}
