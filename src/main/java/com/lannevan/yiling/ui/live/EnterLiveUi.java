/*
 * Shows a live room's cover, name and description taken from the launching Intent's extras, and
 * asks for the room password before joining. initData copies the extras into fields and fills the
 * views. Tapping the join button sends the room id and the typed password to the server under
 * R.string.checkPassword. A "-1" reply shows a wrong-password toast, while a parsed WatchLiveBean
 * is passed with the stored extras to LiveRuntimeWorker.joinEnterLiveInfo and this screen closes.
 */
package com.lannevan.yiling.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.live.WatchLiveBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class EnterLiveUi extends SuperActivity {

    /**
     * Room id from the extras; it is both the key of the password check and a value forwarded on
     * join.
     */
    private String liveId;

    /**
     * Copied from the extras in initData and forwarded unchanged on a successful check. isPlayback
     * stays text until join time, when it must hold a number or Integer.parseInt throws
     * NumberFormatException.
     */
    String url, name, contextText, isPlayback;
    /**
     * Read with getInt, so a missing key leaves 0.
     */
    int isExpert, isOfficialLive;

    @BindView(R.id.live_psw)
    EditText mListPsw;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.context_text)
    TextView context_text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("直播列表");
        setBackBtn();
        // 1.获取当前列表item中直播间的liveiId
        Bundle b = getIntent().getExtras();
        // Without extras every field keeps its default (null or 0) and the views are filled from
        // those.
        if (b != null) {
            liveId = b.getString("liveId");
            url = b.getString("url");
            name = b.getString("name");
            contextText = b.getString("contextText");
            isPlayback = b.getString("isPlayback");
            isOfficialLive = b.getInt("isOfficialLive");
            isExpert = b.getInt("isExpert");
        }

        // 2.显示直播间封面、名称和简介
        GlideUtils.loadUrl(this, url, img);
        nameView.setText(name);
        context_text.setText(contextText);
    }

    @OnClick({
            R.id.enter_join_live
    })
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.enter_join_live) {
            // 直播密码
            if (mListPsw.getText() == null ||
                    mListPsw.getText().toString().equals("")) {
                // An empty password returns silently: no request is sent and no message is shown.
                return;
            } else {


                // 接口请求，请求服务端，判断当前密码是否是房主设置的
                Map<String, String> map = new HashMap<>();
                map.put("liveId", liveId);
                map.put("livePassword", mListPsw.getText().toString());
                // The call is asynchronous, and the reply reaches whichever onSuccess overload
                // matches its shape.
                NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<WatchLiveBean>() {
                    // The rejection code "-1" is plain text, not an object, so it arrives here.
                    @Override
                    public void onSuccess(String code) {
                        super.onSuccess(code);
                        if ("-1".equals(code)) {
                            ToastUtil.showMessage(EnterLiveUi.this, "密码错误");
                        }
                    }

                    @Override
                    public void onSuccess(WatchLiveBean data) {
                        if (data.equals("-1")) {
                            ToastUtil.showMessage(EnterLiveUi.this, "密码错误");
                        } else {
                            // The password is read from the field again here, so text edited while
                            // the request was in flight is what gets forwarded.
                            LiveRuntimeWorker.joinEnterLiveInfo(EnterLiveUi.this, 0,
                                    mListPsw.getText().toString(), liveId, url,
                                    name, contextText, Integer.parseInt(isPlayback), data, isOfficialLive, isExpert);
                            // Finishing removes the password screen from the back stack once the
                            // join has been handed off.
                            finish();
                        }
                    }

                    @Override
                    public Class<WatchLiveBean> getHttpClass() {
                        // Gives the callback base class WatchLiveBean as the type of the reply.
                        return WatchLiveBean.class;
                    }
                }, R.string.checkPassword, map);
            }
        }
    }

}
