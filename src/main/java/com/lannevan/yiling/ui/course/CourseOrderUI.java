/*
 * Confirms and pays for one course order. onCreate reads "courseid" and requests the course
 * detail; loadDetailSuccess sets the price and then requests the coupon list and the account
 * balance. The balance callback and the chosen-coupon message both split the price into a balance
 * part and a remaining amount in the shared money fields. Tapping pay creates the order through
 * CourseOrderP; PaySuccess then checks the order status and either starts WeChat or Alipay payment
 * or goes straight to the success page. A finished payment reaches onToPaySuc through paySuccess,
 * the "refreshpay" event or the status check.
 */
package com.lannevan.yiling.ui.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.CouponListBean;
import com.lannevan.yiling.bean.course.CourseDetailBean;
import com.lannevan.yiling.bean.course.OrderStatusBean;
import com.lannevan.yiling.bean.main.AliPayBean;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.bean.mine.IntegralProportionBean;
import com.lannevan.yiling.dialog.CourseCouponDialog;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.course.CouponP;
import com.lannevan.yiling.presenter.course.CourseDetailP;
import com.lannevan.yiling.presenter.course.CourseOrderP;
import com.lannevan.yiling.presenter.main.PayP;
import com.lannevan.yiling.presenter.mall.YhjfyeP;
import com.lannevan.yiling.ui.main.SingleWebUI;
import com.lannevan.yiling.ui.mall.OrderPaymentSuccessfulUI;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.payutils.PayUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseOrderUI extends SuperActivity implements CouponP.getCouponList,
        CourseDetailP.VideoDetail, CourseOrderP.Face, YhjfyeP.Face,
        PayP.PayFace, PayUtils.AlipayResult {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_titles)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_price)
    TextView mIvPrice;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.coupon_line)
    View mCouponLine;
    @BindView(R.id.tv_jf)
    TextView mTvJf;
    @BindView(R.id.tv_jf_price)
    TextView mTvJfPrice;
    @BindView(R.id.tv_my_price)
    TextView mTvMyPrice;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.cb_zfb)
    BLCheckBox mCbZfb;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.cb_wx)
    BLCheckBox mCbWx;
    @BindView(R.id.cb_yb)
    BLCheckBox mCbYb;
    @BindView(R.id.ll_tuan)
    LinearLayout mLlTuan;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.iv_tuan_price)
    TextView mIvTuanPrice;
    private CourseCouponDialog mCourseCouponDialog;
    private CouponP mCouponP;
    private CourseDetailP mCourseDetailP;
    private CourseOrderP mCourseOrderP;
    private YhjfyeP mBalanceIntegralP;
    private PayP mPayP;
    /**
     * Payment choice: 0 for the WeChat box, 1 for the Alipay box, 2 for the cb_yb box. Starts at
     * 1, and only 0 and 1 start a payment in PaySuccess.
     */
    private int mPayType = 1;
    private String courseid;
    /**
     * Empty until a coupon is chosen; sent with the order either way.
     */
    private String couponid="";
    /**
     * Stays 0, since nothing here changes it, so the order is sent with "0".
     */
    private int integraluse = 0;
    /**
     * Part of the price covered by the account balance.
     */
    private double balancemoney=0d;
    /**
     * Amount still to be paid after balance and coupon; shown as the total and used as the order
     * price.
     */
    private double paymoney=0d;
    /**
     * Original course price, kept so coupon changes recompute from it and not from an already
     * reduced amount.
     */
    private double coursemoney=0d;
    /**
     * The user's balance as last reported by getBalanceSuccess.
     */
    private double mybalance=0d;
    /**
     * Holds the order code and price for the Alipay request and the success page.
     */
    private PayBean payBean=new PayBean();
    private DecimalFormat mDecimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so payEventBus receives events; onDestroy unregisters.
        EventUtils.register(this);
        setBackBtn();
        setTitle("订单确认");
        // The screen must be started with extras holding "courseid".
        courseid = getIntent().getExtras().getString("courseid");

        mCourseDetailP = new CourseDetailP(this, activity);
        mCourseOrderP = new CourseOrderP(this, activity);
        mCouponP = new CouponP(this, activity);
        mBalanceIntegralP = new YhjfyeP(this, activity);
        mPayP = new PayP(this, activity);
        // Begins the chain: the detail response sets the price, then triggers the coupon and
        // balance requests.
        mCourseDetailP.courseCourseInfo(courseid);
        // Unchecked events are ignored; setCheck unchecks the boxes itself and would otherwise
        // feed back here.
        mCbWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setCheck(0);
            }
        });
        mCbZfb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setCheck(1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_order;
    }

    @OnClick({R.id.ll_coupon, R.id.ll_tuan, R.id.ll_jf, R.id.ll_know, R.id.tv_pay, R.id.view_wx, R.id.view_zfb, R.id.view_yb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_coupon: {
                // The dialog exists only after a non-empty coupon list arrived; otherwise the tap
                // does nothing.
                if (mCourseCouponDialog != null) {
                    new XPopup.Builder(this)
                            .asCustom(mCourseCouponDialog)
                            .show();
                }
                break;
            }
            case R.id.tv_pay: {
                // Sends the remaining amount and the balance part as two-decimal strings, plus the
                // chosen coupon id and the integral count.
                mCourseOrderP.CouponOrder(courseid, toAmount(paymoney), toAmount(balancemoney), couponid, String.valueOf(integraluse));
                break;
            }
            case R.id.view_zfb: {
                setCheck(1);
                break;
            }
            case R.id.view_wx: {
                setCheck(0);
                break;
            }
            case R.id.view_yb: {
                setCheck(2);
                break;
            }
            case R.id.ll_know: {
                Bundle bundle = getIntent().getExtras();
                // Passes the incoming extras with type 9 on to SingleWebUI.
                bundle.putInt("type", 9);
                startActivity(SingleWebUI.class, bundle);
                break;
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getSuccess(List<CouponListBean> list) {
        // The coupon row and its divider are shown only when at least one coupon exists; the
        // dialog is built from that list.
        if (list != null && !list.isEmpty()) {
            mLlCoupon.setVisibility(View.VISIBLE);
            mCouponLine.setVisibility(View.VISIBLE);
            mCourseCouponDialog = new CourseCouponDialog(this, list, 1);
        } else {
            mLlCoupon.setVisibility(View.GONE);
            mCouponLine.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void loadDetailSuccess(CourseDetailBean bean) {
        // Both paymoney and coursemoney start at the full price; the balance and coupon steps then
        // reduce paymoney.
        paymoney = Double.parseDouble(bean.getPrice());
        coursemoney = paymoney;
        GlideUtils.loadRoundUrl(this, bean.getTitleimg(), 2.0F, mIvImg);
        mTvTitle.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getExpertName())){
            mTvName.setText("专家："+bean.getExpertName());
        }
        // The raw double is shown, so a price of 50 reads "¥50.0".
        mIvPrice.setText("¥" + paymoney);
        mTvPayPrice.setText("¥" + paymoney);
        mTvTotalPrice.setText("¥" + paymoney);
        // Coupons and balance are requested only now, because getBalanceSuccess subtracts from the
        // price set above.
        mCouponP.getCouponList(courseid);
        mBalanceIntegralP.getBalance();
    }

    /**
     * Clears all three boxes, then checks the one matching type; an unknown type still sets
     * mPayType but leaves every box unchecked.
     */
    private void setCheck(int type) {
        mCbWx.setChecked(false);
        mCbZfb.setChecked(false);
        mCbYb.setChecked(false);
        mPayType = type;
        switch (type) {
            case 0: {
                mCbWx.setChecked(true);
                break;
            }
            case 1: {
                mCbZfb.setChecked(true);
                break;
            }
            case 2: {
                mCbYb.setChecked(true);
                break;
            }
        }
    }

    @Override
    public void PaySuccess(String code) {
        // The order code becomes the Alipay trade number and is shown on the success page; the
        // price recorded is the remaining paymoney.
        payBean.setGroupnum(code);
        payBean.setPrice(toAmount(paymoney));
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        // Checks the order's status: 0 starts the chosen payment, while 1 and 2 go straight to the
        // success page.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<OrderStatusBean>() {
            @Override
            public void onSuccess(OrderStatusBean bean) {
                switch (bean.getStatus()) {
                    case 0: {
                        switch (mPayType) {
                            case 0: {
                                // WeChat gets the order code now; the Alipay request does not, and
                                // getAliPaySuccess adds the code from payBean instead.
                                mPayP.getCourseWechatpay(code, "0");
                                break;
                            }
                            case 1: {
                                mPayP.getCourseAlipayconfig("0");
                                break;
                            }
                        }
                        break;
                    }
                    case 1:
                    case 2: {
                        onToPaySuc();
                        break;
                    }//已支付

                }
            }

            @Override
            public Class<OrderStatusBean> getHttpClass() {
                return OrderStatusBean.class;
            }
        }, R.string.course_courseorderstatus, map);
    }

    @Override
    public void getIntegralSuccess(String string) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getIntegralProportionSu(IntegralProportionBean bean) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getBalanceSuccess(String balance) {
        // Shows the balance string exactly as received.
        mTvMyPrice.setText("¥" + balance);
        //使用金额
        double balanceDou = Double.parseDouble(balance);
        mybalance = balanceDou;
        // With price 50 and balance 30, balancemoney is 30 and paymoney 20; with balance 80,
        // balancemoney is 50 and paymoney 0.
        if (balanceDou >= paymoney) {
            balancemoney = paymoney;
            paymoney = 0d;
        } else {
            paymoney = paymoney - balanceDou;
            balancemoney = balanceDou;
        }
        // A negative remainder is shown as 0.0; otherwise it is formatted to two decimals.
        mTvTotalPrice.setText("¥" + (paymoney < 0 ? 0.0 : mDecimalFormat.format(paymoney)));
    }

    @Override
    public void getAliPaySuccess(AliPayBean aliPayBean) {
        // The price and trade number come from payBean, so this relies on PaySuccess having filled
        // it first.
        if (aliPayBean != null) {
            aliPayBean.setBody("示例平台订单");
            aliPayBean.setPrice(payBean.getPrice());
            aliPayBean.setOutTradeNo(payBean.getGroupnum());
            aliPayBean.setSubject("示例平台订单");
            PayUtils.getInstance().alipay(aliPayBean, this, this);
        }
    }

    @Override
    public void getWxPaySuccess(WeChatBean weChatBean) {
        PayUtils.getInstance().wxpay(weChatBean, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(String msg) {
        // Only the "refreshpay" string moves on to the success page; other strings are ignored.
        if (msg.equals("refreshpay")) {
            onToPaySuc();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // The message object is the chosen CouponListBean.
        if (msg.what == R.id.msg_set_coupon) {
            CouponListBean bean = (CouponListBean) msg.obj;
            mTvCouponPrice.setText("已减" + bean.getFacevalue() + "元");
            couponid = bean.getId();
            //使用优惠券
            double couponMoney = Double.parseDouble(bean.getFacevalue());
            // With a price of 50, a balance of 30 and a coupon of 25, total is 25. The balance then
            // covers 25 and paymoney becomes 0.
            double total = coursemoney - couponMoney;
            // A coupon larger than the price clamps to 0; a coupon of 60 on a price of 50 gives 0,
            // not -10.
            if (total < 0) {
                total = 0;
            }
            // Recomputed from coursemoney and mybalance, so picking a second coupon replaces the
            // first instead of stacking on it.
            balancemoney = Math.min(mybalance, total);
            paymoney = total - balancemoney;
            mTvTotalPrice.setText("¥" + mDecimalFormat.format(paymoney));
            // Assumes the dialog was built, which happens only when coupons were listed.
            mCourseCouponDialog.dismiss();
        }
    }

    @Override
    public void paySuccess() {
        makeText("支付成功");
        onToPaySuc();
    }

    @Override
    public void payFalue() {
        makeText("支付失败");
    }


    private String toAmount(double money) {
        // Rounds half up to two decimals and returns the double's text, so 12.345 gives "12.35"
        // and 20 gives "20.0".
        return String.valueOf(BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    /**
     * 跳支付成功界面
     */
    private void onToPaySuc(){
        // Passes the recorded price, order code and a course flag to the success screen.
        Bundle bundle = new Bundle();
        bundle.putString("price",payBean.getPrice());
        bundle.putString("groupnum",payBean.getGroupnum());
        bundle.putBoolean("isCourse",true);
        startActivity(OrderPaymentSuccessfulUI.class,bundle);
        // Reports RESULT_OK to the caller and closes, so going back skips this confirmation
        // screen.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so a destroyed screen gets no more payment
        // events.
        EventUtils.unregister(this);
    }
}
