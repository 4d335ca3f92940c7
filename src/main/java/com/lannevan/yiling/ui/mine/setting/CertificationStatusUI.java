/*
 * Shows the real-name status, name and ID number from a UserInfoBean passed as the "userInfoBean"
 * extra; codeLogic reads the bean loaded in initData, so initData must run first.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.UserInfoBean;

/**
 * 实名认证状态：认证中、已认证
 */
public class CertificationStatusUI extends SuperActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    private UserInfoBean userInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_certification_status;
    }

    @Override
    protected void initData() {
        super.initData();
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("实名认证");
        // Without the extra, only the back button and title are set, and the text views keep their
        // layout text.
        if (userInfoBean == null) {
            return;
        }
        // Only status 2 shows as certified; every other value, 0 included, shows as in review.
        tvStatus.setText(userInfoBean.getAuthstatus() == 2 ? "已认证" : "认证中");
        tvName.setText(userInfoBean.getRealname());
        tvIdcard.setText(userInfoBean.getIdcard());
    }
}
