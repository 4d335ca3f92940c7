/*
 * Real-name verification screen with an ID-number field and a name field bound through
 * ButterKnife. The agreement button opens SingleWebUI with a type extra. The submit button checks
 * that both fields are non-empty, then posts them to addverifiedinfo. On success it shows a toast
 * and finishes the activity; on failure it defers to HttpBackLive's own handling.
 */
package com.lannevan.yiling.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.live.FindLiveRecordBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.main.SingleWebUI;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/** 实名认证
 */
public class RealNameUI extends SuperActivity {
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.realname)
    EditText realname;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @OnClick({R.id.agreement, R.id.start_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 12);
                // The type extra of 12 is passed to SingleWebUI, which decides what to show.
                startActivity(SingleWebUI.class, bundle);
                break;
            case R.id.start_id:
                String iddata = idcard.getText().toString();
                // Only zero-length input is rejected; text of just spaces, such as "  ", passes
                // and is sent.
                if (iddata.isEmpty()) {
                    ToastUtil.showMessage(this, "请输入身份证号");
                    return;
                }
                String namedata = realname.getText().toString();
                if (namedata.isEmpty()) {
                    ToastUtil.showMessage(this, "输入您的真实姓名");

                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("idcard", idcard.getText().toString());
                map.put("realname", realname.getText().toString());
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<FindLiveRecordBean>() {
                    // Success is handled through the String overload, so the FindLiveRecordBean
                    // class returned by getHttpClass is not used to read a result here.
                    @Override
                    public void onSuccess(String bean) {
                        super.onSuccess(bean);
                        ToastUtil.showMessage(RealNameUI.this, "审核成功");
                        finishActivity();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // No toast is shown here; any failure message is left to the base
                        // callback.
                        super.onFailure(code, msg);
                    }

                    @Override
                    public Class<FindLiveRecordBean> getHttpClass() {
                        return FindLiveRecordBean.class;
                    }
                }, R.string.addverifiedinfo, map);
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
