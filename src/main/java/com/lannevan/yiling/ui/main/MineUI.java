/*
 * Shows the signed-in user's personal page and routes its many entries to other screens. Each
 * onResume re-reads the saved token. If a token is present, it asks MineP for the profile and
 * balance and MemberP for the member level. The results come back through onSuccess, showBalance
 * and getUserLevel, which fill the views and cache userInfoBean, balance and type for later
 * clicks. Without a token, the views are reset to placeholders and every click leads to login. The
 * endorsement entry waits for the EndorsementP answer in getEndorInfo before choosing a screen or
 * a status dialog.
 */
package com.lannevan.yiling.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.EndorsementInfoBean;
import com.lannevan.yiling.bean.mine.MemberBean;
import com.lannevan.yiling.bean.mine.MemberListBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.presenter.mine.EndorsementP;
import com.lannevan.yiling.presenter.mine.MemberP;
import com.lannevan.yiling.presenter.mine.MineP;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.mine.health.HealthDocumentUI;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.live.widget.CircleImageView;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mine.HouseKeepUI;
import com.lannevan.yiling.ui.mine.InvitationWebViewUI;
import com.lannevan.yiling.ui.mine.MemberUI;
import com.lannevan.yiling.ui.mine.MyCloudUI;
import com.lannevan.yiling.ui.mine.MyCollUI;
import com.lannevan.yiling.ui.mine.MyFocusUI;
import com.lannevan.yiling.ui.mine.UserInfoUI;
import com.lannevan.yiling.ui.mine.address.MyAddressUI;
import com.lannevan.yiling.ui.mine.balance.MyBalanceUI;
import com.lannevan.yiling.ui.mine.coupons.CouponsListUI;
import com.lannevan.yiling.ui.mine.customer.CustomerUI;
import com.lannevan.yiling.ui.mine.endorsement.EndorsementUI;
import com.lannevan.yiling.ui.mine.endorsement.EndorsementYesUI;
import com.lannevan.yiling.ui.mine.expert.ExpertMainUI;
import com.lannevan.yiling.ui.mine.integral.IntegralListUI;
import com.lannevan.yiling.ui.mine.integral.IntegralOrderUI;
import com.lannevan.yiling.ui.mine.integral.SignInUI;
import com.lannevan.yiling.ui.mine.learning.LearningListUI;
import com.lannevan.yiling.ui.mine.ordercourse.CourseOrderUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderUI;
import com.lannevan.yiling.ui.mine.setting.SettingUI;
import com.lannevan.yiling.ui.mine.spell.MyHelpUI;
import com.lannevan.yiling.ui.mine.spell.SpellGroupUI;
import com.lannevan.yiling.ui.mine.winning.WinningRecordUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ExitUtil;
import com.lannevan.yiling.utils.PopwindowUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的
 */
public class MineUI extends SuperActivity implements MineP.IFace, EndorsementP.EndorFace, MemberP.Face {
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_point_num)
    TextView tvPointNum;
    @BindView(R.id.tv_cloud_num)
    TextView tvCloudNum;
    @BindView(R.id.tv_members_server)
    TextView tvMemberService;

    private MineP mineP;
    private MemberP memberP;
    /**
     * Refreshed on every onResume; an empty value means not logged in and blocks every click in
     * onViewClicked.
     */
    private String token;
    /**
     * Stays null until the first non-null onSuccess, so clicks that need it return silently until
     * the profile has arrived.
     */
    private UserInfoBean userInfoBean;
    /**
     * Set only by showBalance and handed to MyBalanceUI; it is still null if the balance reply has
     * not come yet.
     */
    private String balance;
    @BindView(R.id.export_persnol)
    TextView exportPersnol;
    @BindView(R.id.export_persnol1)
    TextView exportPersnol1;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    private EndorsementP endorsementP;
    /**
     * User type from the last profile; it is 0 until onSuccess runs and decides which role button
     * is shown and where it leads.
     */
    private int type;
    @BindView(R.id.img_member)
    ImageView imgMember;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    /**
     * The presenters built here are used by onResume and the click handler, and exitUtil by
     * onKeyDown, so all must exist before the first resume or key press.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
        mineP = new MineP(this, this);
        endorsementP = new EndorsementP(this, this);
        memberP = new MemberP(this, this);
    }

    @OnClick({R.id.img_setting, R.id.img_user, R.id.lin_balance, R.id.lin_cloud, R.id.lin_coupon, R.id.lin_member, R.id.lin_jf, R.id.tv_address, R.id.tv_setting,
            R.id.tv_winning, R.id.tv_medical_order, R.id.tv_buy_order, R.id.tv_invitation, R.id.tv_customer, R.id.tv_archives,
            R.id.tv_spell, R.id.tv_endorsement, R.id.tv_help, R.id.tv_focus, R.id.tv_coll, R.id.tv_integral, R.id.tv_jf_order,
            R.id.export_persnol, R.id.export_persnol1, R.id.tv_coupons, R.id.tv_course_order, R.id.tv_learning})
    public void onViewClicked(View view) {
        // The login check comes before any routing, so a logged-out user who taps any bound view
        // lands on LoginUI instead.
        if (TextUtils.isEmpty(token)) {
            startActivity(LoginUI.class, null);
            return;
        }
        // A fresh intent and bundle are made per click; only some branches fill them, others use
        // the class-based startActivity helper.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_setting:
            case R.id.tv_setting://设置
                // Settings needs the cached profile object; before onSuccess has run, the click
                // does nothing.
                if (userInfoBean == null) {
                    return;
                }
                intent.setClass(this, SettingUI.class);
                intent.putExtra("userInfoBean", userInfoBean);
                startActivity(intent);
                break;
            case R.id.img_user:
                if (userInfoBean == null) {
                    return;
                }
                intent.setClass(this, UserInfoUI.class);
                intent.putExtra("userInfoBean", userInfoBean);
                startActivity(intent);
                break;
            case R.id.lin_balance://余额
                intent.setClass(this, MyBalanceUI.class);
                // Passes the string cached from showBalance; this may be null if the balance
                // request has not answered.
                intent.putExtra("balance", balance);
                startActivity(intent);
                break;
            case R.id.lin_coupon://优惠券
            case R.id.tv_coupons:
                startActivity(CouponsListUI.class, null);
                break;
            case R.id.lin_cloud://云币
                if (userInfoBean == null) {
                    return;
                }
                intent.setClass(this, MyCloudUI.class);
                intent.putExtra("coin", userInfoBean.getCoin());
                startActivity(intent);
                break;
            case R.id.lin_member://我的会员
                startActivity(MemberUI.class, null);
                break;

            case R.id.lin_jf://积分
                if (userInfoBean == null) {
                    return;
                }
                intent.setClass(this, IntegralListUI.class);
                intent.putExtra("point", userInfoBean.getPoints());
                startActivity(intent);
                break;

            case R.id.tv_address://我的地址
                startActivity(MyAddressUI.class, null);
                break;
            case R.id.tv_winning://中奖记录
                startActivity(WinningRecordUI.class, null);
                break;
            case R.id.tv_medical_order://就医订单
                // The hospital screen receives type as the string "4", not an int.
                bundle.putString("type", "4");
                startActivity(MainHospitalUI.class, bundle);
                break;
            case R.id.tv_buy_order://购物订单
                startActivity(ShoppingOrderUI.class, null);
                break;
            case R.id.tv_invitation://邀请好友
                startActivity(InvitationWebViewUI.class, null);
                break;
            case R.id.tv_customer://客服
                startActivity(CustomerUI.class, null);
                break;
            case R.id.tv_archives://健康档案
                startActivity(HealthDocumentUI.class, null);
                break;
            case R.id.tv_spell://我的拼团
                startActivity(SpellGroupUI.class, null);
                break;
            case R.id.tv_endorsement://我的代言
                // Nothing opens here; the presenter's reply arrives in getEndorInfo, which picks
                // the screen.
                endorsementP.getdistribution();
                break;
            case R.id.tv_help://帮助中心
                startActivity(MyHelpUI.class, null);
                break;
            case R.id.tv_focus://我的关注
                startActivity(MyFocusUI.class, null);
                break;
            case R.id.tv_coll://我的收藏
                startActivity(MyCollUI.class, null);
                break;
            case R.id.tv_course_order:
                startActivity(CourseOrderUI.class, null);
                break;
            case R.id.tv_integral:
                intent.setClass(this, SignInUI.class);
                startActivity(intent);
                break;
            case R.id.tv_jf_order:
                startActivity(IntegralOrderUI.class, null);
                break;
            case R.id.export_persnol://管家/总裁
                // Type 4 opens HouseKeepUI with id 1 and type 8 with id 2; any other type does
                // nothing, matching onSuccess which shows this button only for 4 and 8.
                if (type == 4) {//管家
                    intent = new Intent(activity, HouseKeepUI.class);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (type == 8) {//总裁
                    intent = new Intent(activity, HouseKeepUI.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                }
                break;
            case R.id.export_persnol1://专家
                if (userInfoBean == null) {
                    return;
                }
                // The numeric user id is turned into a string by concatenation before being
                // bundled, e.g. 57 becomes "57".
                String id = userInfoBean.getId() + "";
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                startActivity(ExpertMainUI.class, bundle1);
                break;
            case R.id.tv_learning:
                startActivity(LearningListUI.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        // A null profile is ignored, so views and cached fields keep whatever the previous call
        // set.
        if (userInfoBean == null) {
            return;
        }
        // The chat toolkit gets the profile before it is cached and shown.
        TUIKitImpl.setUserInfo(userInfoBean);
        this.userInfoBean = userInfoBean;
        if (!TextUtils.isEmpty(userInfoBean.getImgurl())) {//头像
            // The avatar is replaced only when a URL exists; a failed load shows R.mipmap.icon,
            // and an empty URL leaves the current image.
            Glide.with(this).load(userInfoBean.getImgurl()).error(R.mipmap.icon).into(imgUser);
        }
        if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
            tvUserName.setText(DataFlageUtil.getStringValue(userInfoBean.getNickname()));
        } else {
            tvUserName.setText("一龄云生态用户");
        }
        if (!TextUtils.isEmpty(userInfoBean.getMobile())) {//手机
            String mobiles = userInfoBean.getMobile();
            // Keeps the first three and last four characters, e.g. "12345678901" becomes
            // "123****8901".
            tvMobile.setText(mobiles.substring(0, 3) + "****" + mobiles.substring(mobiles.length() - 4, mobiles.length()));
        }
        // Coin is shown with exactly two decimals, e.g. 3.5 becomes "3.50" and 0 becomes "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        tvCloudNum.setText(decimalFormat.format(userInfoBean.getCoin()) + "");//云币
        tvCouponNum.setText(userInfoBean.getCouponCount() + "");//优惠券
        tvPointNum.setText(userInfoBean.getPoints() + "");//积分

        // Types 4 and 8 show the role button and save name, id and type in DataUtil; type 7 shows
        // the expert button; other types hide both but keep their space with INVISIBLE, which also
        // stops them taking clicks.
        type = userInfoBean.getUsertype();
        if (type == 4 || type == 8) {
            exportPersnol.setVisibility(View.VISIBLE);
            exportPersnol1.setVisibility(View.GONE);
            DataUtil.setStringData(activity, "username", userInfoBean.getNickname());
            DataUtil.setStringData(activity, "userid", userInfoBean.getId() + "");
            DataUtil.setStringData(activity, "usertype", userInfoBean.getUsertype() + "");
        } else if (type == 7) {
            exportPersnol.setVisibility(View.GONE);
            exportPersnol1.setVisibility(View.VISIBLE);
        } else {
            exportPersnol.setVisibility(View.INVISIBLE);
            exportPersnol1.setVisibility(View.INVISIBLE);
        }

        // Types without a case here, such as 1, leave the label text unchanged.
        switch (type) {
            case 4://管家
                tvMemberService.setText("一龄管家服务");
                break;
            case 8://总裁
                tvMemberService.setText("一龄总裁服务");
                break;
            case 7://专家
                tvMemberService.setText("一龄专家服务");
                break;
            case 3:
            case 5://员工
                tvMemberService.setText("一龄员工服务");
                break;
            case 2:
            case 6://普通会员
                tvMemberService.setText("一龄会员服务");
                break;
        }
        // The pay-password flag is saved under "isPayPass" on each profile load.
        DataUtil.setIntData(activity, "isPayPass", userInfoBean.getIsPayPass());
    }

    @Override
    public void showBalance(String balance) {
        // Cached so the balance entry can pass the same value on.
        this.balance = balance;
        tvBalance.setText("¥" + balance);
    }

    @Override
    public void getEndorInfo(EndorsementInfoBean bean) {
        Intent intent = new Intent(this, EndorsementUI.class);
        // Status -1 opens the application screen and 1 the approved screen; any other value, e.g.
        // 0 or 2, shows the status dialog instead.
        switch (bean.getOnelevelstatus()) {
            case -1://没有申请
                startActivity(intent);
                break;
            case 1://审核成功
                startActivity(EndorsementYesUI.class, null);
                break;
            default://审核中或审核未通过
                showEndorStatus(bean.getOnelevelstatus());
                break;
        }
    }

    /**
     * Status 0 gets the pending message and any other value gets the rejection message; the
     * confirm button only dismisses the dialog built by PopwindowUtil.
     */
    private void showEndorStatus(int status) {
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_endorment_status, null);
        final Dialog dialog = PopwindowUtil.getDialog(this, popView);
        TextView tvContent = popView.findViewById(R.id.tv_content);
        if (status == 0) {
            tvContent.setText("您的代言申请正在审核中,请耐心等待！");
        } else {
            tvContent.setText("您的资料经过工作人员审核，暂不符合代言条件！");
        }
        popView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Left empty; this page uses MemberP only for the level badge.
     */
    @Override
    public void getMemberList(List<MemberListBean> bean) {

    }

    @Override
    public void getUserLevel(MemberBean bean) {
        if (bean == null) {
            return;
        }
        // Levels 1, 2 and 3 each map to their own badge; every other value, including 0, falls
        // into the last branch and shows the diamond badge.
        if (bean.getLevel() == 1) {//普通
            imgMember.setImageResource(R.mipmap.pt_members);
        } else if (bean.getLevel() == 2) {
            imgMember.setImageResource(R.mipmap.by_members);
        } else if (bean.getLevel() == 3) {//黄金
            imgMember.setImageResource(R.mipmap.hj_members);
        } else {//钻石
            imgMember.setImageResource(R.mipmap.zs_members);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on every resume lets a login or logout on another screen take effect when the
        // user returns here.
        token = DataUtil.getStringData(this, "token", "");
        if (!TextUtils.isEmpty(token)) {
            // Three requests are sent on every resume; the views update only when each callback
            // arrives.
            mineP.getUserInfo();
            mineP.getbalance();
            memberP.getUserLevel();
        } else {
            // Logged-out reset: userInfoBean, balance and type keep stale values, but the token
            // check in onViewClicked keeps them from being used.
            tvUserName.setText("未登录");
            imgMember.setImageResource(0);
            imgUser.setImageResource(R.mipmap.icon);
            tvMobile.setText("欢迎来到一龄，请登录");
            tvBalance.setText("¥0.00");
            tvCloudNum.setText("0");
            tvCouponNum.setText("0");
            tvPointNum.setText("0");
        }

    }

    /**
     * Assigned in initData and used only by the back-key handler.
     */
    private ExitUtil exitUtil;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and handed to ExitUtil; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
