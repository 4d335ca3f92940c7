/*
 * Collects an ID card number and a real name and submits them for live certification. The two
 * fields are validated on the button click and posted as a map through the shared network call,
 * using the request named by R.string.addverifiedinfo. On success the screen shows a toast and
 * closes itself.
 */
package com.lannevan.yiling.ui.live;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.live.FindLiveRecordBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LiveCertificationUI extends SuperActivity {

    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.realname)
    EditText realname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_certification;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.putCertification)
    public void onClick(View v) {
        int i = v.getId();
        {
            // 这是一个点击事件
            if (i == R.id.putCertification) {
                // The ID field is checked before the name, so only one prompt appears per click.
                // Only an empty string is rejected, so input that is just spaces still passes.
                if(idcard.getText().toString().isEmpty()){
                    ToastUtil.showMessage(this, "请输入身份证号");
                    return;
                }
                if(realname.getText().toString().isEmpty()){
                    ToastUtil.showMessage(this, "输入您的真实姓名");
                    return;
                }
                // The map keys idcard and realname are the parameter names sent with the request.
                Map<String, String> pas = new HashMap<>();
                pas.put("idcard", idcard.getText().toString());
                pas.put("realname", realname.getText().toString());
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<FindLiveRecordBean>(){
                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                        makeText("审核成功");
                        // The activity closes only after a successful reply, so the user can retry
                        // after a failure.
                        finishActivity();
                    }

                    @Override
                    public void onFailure(int stateCode, String errorMsg) {
                        // Failure handling is left entirely to HttpBackLive, and the screen stays
                        // open.
                        super.onFailure(stateCode, errorMsg);
                    }

                    @Override
                    public Class<FindLiveRecordBean> getHttpClass() {
                        return FindLiveRecordBean.class;
                    }
                },R.string.addverifiedinfo,pas);
            }
        }
    }

    /**
     * This empty override does nothing when pointer capture changes.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
