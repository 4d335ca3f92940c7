/*
 * Shows the result screen after a successful payment: the amount paid, the points earned and a
 * link to the points page. initData reads the launch extras, asks MineP for the user profile and
 * requests the points award from one of three endpoints chosen by the isCourse and isGroupGoods
 * flags. Results arrive through setPointsFace, onSuccess or an inline callback, and each updates
 * the matching field or text view. Both on-screen buttons and the back key end the screen through
 * activityFinish.
 */
package com.lannevan.yiling.ui.mall;

import android.graphics.Paint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CommonTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.OrderStatusBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.mine.MineP;
import com.lannevan.yiling.presenter.mine.OrderP;
import com.lannevan.yiling.ui.mine.integral.SignInUI;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//支付成功
public class OrderPaymentSuccessfulUI extends SuperActivity implements OrderP.GetPointsFace, MineP.IFace {

    @BindView(R.id.sf_ctv)
    CommonTextView sfCtv;
    @BindView(R.id.jf_tv)
    TextView jfTv;
    @BindView(R.id.ck_jf_tv)
    TextView ckJfTv;
    @BindView(R.id.back_tv)
    TextView backTv;
    private OrderP orderP;
    private MineP mineP;
    private UserInfoBean userInfoBean;
    private int points = 0;
    private double price = 0.00;
    private String groupnum="0";
    private boolean isGroupGoods = false ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_payment_successful;
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check lets this run correctly whether or not the activity subscribed to
        // EventBus.
        super.onDestroy();
        //设置EventBus管理
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Presenters are created only once; the null checks keep a repeated initData from
        // replacing them.
        if (orderP == null) {
            orderP = new OrderP(this, activity);
        }

        //个人信息
        if (mineP == null) {
            mineP = new MineP(this, activity);
        }
        // The intent must carry price as a numeric string, since Double.valueOf rejects anything
        // else. Concatenating the double always shows a decimal part: "12" is shown as ¥12.0 and
        // "12.50" as ¥12.5.
        price = Double.valueOf(getIntent().getStringExtra("price"));
        sfCtv.setRightTextString("¥" + price);

        mineP.getUserInfo();
        // groupnum is the order code for every points request below, including the course status
        // query.
        groupnum = getIntent().getStringExtra("groupnum");

        // Course purchases read their points from the course order status response. Other
        // purchases use the group-buy or normal-goods award endpoint, which reports back through
        // setPointsFace.
        if (!getIntent().getBooleanExtra("isCourse", false))
        {
            //根据传递过来的isGroupGoods判断是否是拼团商品
            isGroupGoods = getIntent().getBooleanExtra("isGroupGoods", false) ;

            if (isGroupGoods) {
                //调用拼团支付成功的积分奖励接口
                orderP.putPtPaymentSuccessPoints(groupnum);
            }else {
                //普通商品
                orderP.putPaymentSuccessPoints(groupnum);
            }
        }else{
            Map<String, String> map = new HashMap<>();
            map.put("code", groupnum);
            // This callback writes integralget straight into jfTv without going through
            // setPointsFace, so the points field stays at 0 for course orders.
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<OrderStatusBean>() {
                @Override
                public void onSuccess(OrderStatusBean orderStatusBean) {
                    jfTv.setText("恭喜您获得"+orderStatusBean.getIntegralget()+"积分");
                }

                @Override
                public Class<OrderStatusBean> getHttpClass() {
                    return OrderStatusBean.class;
                }
            },R.string.course_courseorderstatus, map);
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("支付成功");

        // setFlags replaces all paint flags with the underline flag alone, which is why
        // anti-aliasing has to be switched back on in the next line.
        ckJfTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ckJfTv.getPaint().setAntiAlias(true);//抗锯齿

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * The back key finishes through activityFinish; other keys keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {  //返回键
                activityFinish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ck_jf_tv, R.id.back_tv})
    public void onViewClicked(View v) {
        // Only ck_jf_tv has a case. back_tv falls straight through to activityFinish, and after
        // SignInUI is opened this screen finishes as well.
        switch (v.getId()) {
            case R.id.ck_jf_tv:
                intent.setClass(this, SignInUI.class);
                // points is passed only once the profile request has returned; a click before that
                // opens SignInUI without it.
                if (userInfoBean != null) {
                    intent.putExtra("points", userInfoBean.getPoints());
                }
                startActivity(intent);
                //查看积分
                break;
        }
        activityFinish();
    }

    @Override
    public void setPointsFace(String points) {
        // Integer.parseInt throws NumberFormatException for a non-integer string such as "1.5";
        // the shown text uses the original string.
        this.points = Integer.parseInt(points);
        jfTv.setText("恭喜您获得" + points + "积分");
        Log.d("支付成功后得积分", "setPointsFace: " + points);
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {

        // A null response leaves any previously loaded profile in place.
        if (userInfoBean != null) {
            this.userInfoBean = userInfoBean;
        }
    }

    @Override
    public void showBalance(String balance) {

    }
}
