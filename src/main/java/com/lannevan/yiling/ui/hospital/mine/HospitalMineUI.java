/*
 * Shows the hospital section's personal page: a header with avatar, name and masked phone number,
 * and a grid of tiles that open order lists, records, addresses, support and other sub-pages.
 * Login state comes from the shared static HospitalConst.token. When it is set, onResume asks the
 * UserInfoP presenter for the user, and the presenter answers through onGetUserInfoSuccess or
 * onGetUserInfoFailed. When it is empty, the header shows placeholder text and every tile click is
 * sent to LoginUI instead. codeLogic creates the presenter that onResume uses, so it must run
 * before the first logged-in resume.
 */
package com.lannevan.yiling.ui.hospital.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;
import com.lannevan.yiling.presenter.hospital.UserInfoP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.ui.hospital.mine.about.AboutUsUI;
import com.lannevan.yiling.ui.hospital.mine.address.HospitalAddressUI;
import com.lannevan.yiling.ui.hospital.mine.collection.MyCollectionUI;
import com.lannevan.yiling.ui.hospital.mine.consultation.ConsultationUI;
import com.lannevan.yiling.ui.hospital.mine.evaluate.MyEvaluateUI;
import com.lannevan.yiling.ui.hospital.mine.follow.MyFollowUI;
import com.lannevan.yiling.ui.hospital.mine.guahao.GuaHaoListUI;
import com.lannevan.yiling.ui.hospital.mine.health.HealthDocumentUI;
import com.lannevan.yiling.ui.hospital.mine.info.UserInfoUI;
import com.lannevan.yiling.ui.hospital.mine.mdt.MDTListUI;
import com.lannevan.yiling.ui.hospital.mine.returnvisit.MyReturnVisitUI;
import com.lannevan.yiling.ui.hospital.mine.rx.RxListUI;
import com.lannevan.yiling.ui.live.widget.CircleImageView;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.StringUtils;

/**
 * Implements the presenter's callback interface, and codeLogic passes this activity to UserInfoP
 * twice, once as context and once as the receiver of results.
 */
public class HospitalMineUI extends SuperActivity implements UserInfoP.Face {
    /**
     * These header fields are assigned by HospitalMineUI_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
    }

    /**
     * Reused on every resume and must be non-null before onResume takes the token-present branch.
     */
    UserInfoP userInfoP;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        userInfoP = new UserInfoP(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is checked on every resume, not only on create, so the header reflects login
        // or logout done on another screen when the user returns.
        if (!TextUtils.isEmpty(HospitalConst.token)) {
            userInfoP.getUserInfo();
        } else {
            tvName.setText("未登录");
            ivAvatar.setImageResource(R.mipmap.icon);
            tvPhone.setText("欢迎来到一龄，请登录");
        }
    }

    @OnClick({R.id.view_wenzhendingdan, R.id.view_chufangdingdan, R.id.view_guahaodingdan, R.id.view_huizhendingdan})
    public void clickOrder(View view) {
        // While there is no token, every order tile opens the login screen and returns, so no
        // order list starts without a token.
        if (TextUtils.isEmpty(HospitalConst.token)) {
            startActivity(LoginUI.class, null);
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.view_wenzhendingdan://问诊订单
                bundle.putInt("param_key_ordertype",0);
                startActivity(ConsultationUI.class,bundle);
                break;
            case R.id.view_chufangdingdan://处方订单
                startActivity(RxListUI.class, null);
                break;
            case R.id.view_guahaodingdan://挂号订单
                bundle.putInt("param_key_ordertype",2);
                startActivity(GuaHaoListUI.class,bundle);
                break;
            case R.id.view_huizhendingdan://会诊订单
                bundle.putInt("param_key_ordertype",3);
                startActivity(MDTListUI.class,bundle);
                break;
        }

    }

    @OnClick({R.id.view_user, R.id.view_dingdan, R.id.view_jiankangdangan, R.id.view_wodepingjia, R.id.view_wodehuifang, R.id.view_jiuzhenren,
            R.id.view_caidan1, R.id.view_dizhi, R.id.view_shoucang, R.id.view_guanzhu, R.id.view_kefu, R.id.view_caidan2, R.id.tv_guanyu})
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(HospitalConst.token)) {
            startActivity(LoginUI.class, null);
            return;
        }
        switch (view.getId()) {
            case R.id.view_user://用户信息
                // UserInfoUI receives an empty Bundle rather than null, unlike the other targets
                // here.
                startActivity(UserInfoUI.class, new Bundle());
                break;
            case R.id.view_dingdan://我的订单
                break;
            case R.id.view_jiankangdangan://健康档案
                startActivity(HealthDocumentUI.class, null);
                break;
            case R.id.view_wodepingjia://我的评价
                startActivity(MyEvaluateUI.class, null);
                break;
            case R.id.view_wodehuifang://我的回访
                startActivity(MyReturnVisitUI.class, null);
                break;
            case R.id.view_jiuzhenren://就诊人
                startActivity(ChangePersonUI.class, null);
                break;
            case R.id.view_caidan1://菜单列表1
                break;
            case R.id.view_dizhi://地址
                startActivity(HospitalAddressUI.class, null);
                break;
            case R.id.view_shoucang://收藏
                startActivity(MyCollectionUI.class, null);
                break;
            case R.id.view_guanzhu://关注
                startActivity(MyFollowUI.class, null);
                break;
            case R.id.view_kefu://客服
                // The support page is a ContactWebUI given its address under "url" and its heading
                // under "title".
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                bundle.putString("title","联系客服");
                startActivity(ContactWebUI.class, bundle);
                break;
            case R.id.view_caidan2://菜单列表2

                break;
            case R.id.tv_guanyu://关于
                startActivity(AboutUsUI.class, null);
                break;
        }
    }

    @Override
    public void onGetUserInfoSuccess(HospitalUserBean userInfoBean) {
        // A null result leaves both the header and the cached HospitalConst.userInfoBean as they
        // were.
        if (userInfoBean == null) {
            return;
        }
        HospitalConst.userInfoBean = userInfoBean;
        // An empty or null image URL falls back to the bundled icon; otherwise Glide loads the
        // image asynchronously into the circular view.
        if (TextUtils.isEmpty(userInfoBean.getImgurl())) {
            ivAvatar.setImageResource(R.mipmap.icon);
        } else {
            Glide.with(this).load(userInfoBean.getImgurl()).into(ivAvatar);
        }
        tvName.setText(userInfoBean.getNickname());
        // The raw mobile number is not shown directly; StringUtils.hidePhoneNo converts it to its
        // display form first.
        tvPhone.setText(StringUtils.hidePhoneNo(userInfoBean.getMobile()));
    }

    @Override
    public void onGetUserInfoFailed(String msg) {
        makeText(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mine;
    }
}
