package com.lannevan.yiling.ui.main;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.MessageCountBean;
import com.lannevan.yiling.presenter.main.MessageP;
import com.lannevan.yiling.presenter.main.XtxxP;
import com.lannevan.yiling.utils.DataUtil;

import java.util.List;

public class MessageUI extends SuperActivity implements MessageP.CountFace {


    @BindView(R.id.tv_jyxxCount)
    TextView tv_jyxxCount;
    @BindView(R.id.tv_xtxxCount)
    TextView tv_xtxxCount;
    @BindView(R.id.tv_ysxxCount)
    TextView tv_ysxxCount;

    private MessageP messageP;
    private XtxxP xtxxP;
    private int pageIndex = 1;
    private int pageSize = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initData() {
        super.initData();
        messageP = new MessageP(this,activity);
        if (!TextUtils.isEmpty(DataUtil.getStringData(activity,"token",""))) {
            messageP.getMessageCount("2");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("消息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(DataUtil.getStringData(activity,"token",""))) {
            messageP.getMessageCount("2");
        }
    }

    @OnClick({R.id.ll_message_ysxx, R.id.ll_message_xtxx, R.id.ll_message_jyxx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_message_jyxx:
                startActivity(MessageJyxxUI.class, null);
                break;
            case R.id.ll_message_xtxx:
                startActivity(MessageXtxxUI.class, null);
                break;
            case R.id.ll_message_ysxx:
                startActivity(MessageYsxxUI.class, null);
                break;
        }
    }

    @Override
    public void getCountSuccess(List<MessageCountBean> list) {

        if (list.get(0).getType() == 0) {
            if (list.get(0).getCount() <= 0) {
                tv_xtxxCount.setVisibility(View.GONE);
            } else {
                tv_xtxxCount.setVisibility(View.VISIBLE);
                tv_xtxxCount.setText(list.get(0).getCount() + "");
            }
        }

        if (list.get(1).getType() == 1) {
            if (list.get(1).getCount() <= 0) {
                tv_jyxxCount.setVisibility(View.GONE);
            } else {
                tv_jyxxCount.setVisibility(View.VISIBLE);
                tv_jyxxCount.setText(list.get(1).getCount() + "");
            }
        }
    }

    @Override
    public void getCountSuccess(String message) {
        tv_ysxxCount.setVisibility(View.GONE);
        tv_xtxxCount.setVisibility(View.GONE);
        tv_jyxxCount.setVisibility(View.GONE);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
