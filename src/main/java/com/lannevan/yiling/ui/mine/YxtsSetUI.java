/*
 * A settings screen with two on/off marketing switches. Each is stored as a boolean under the keys
 * dxtsFlage and ggjzyxFlage through DataUtil. A row click writes the inverse of the cached flag.
 * getSetData then rereads both flags and swaps each icon between the open and closed images.
 */
package com.lannevan.yiling.ui.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.utils.DataUtil;

public class YxtsSetUI extends SuperActivity {
    @BindView(R.id.ll_dxts)
    LinearLayout ll_dxts;
    @BindView(R.id.iv_dxts)
    ImageView iv_dxts;
    @BindView(R.id.ll_ggjzyx)
    LinearLayout ll_ggjzyx;
    @BindView(R.id.iv_ggjzyx)
    ImageView iv_ggjzyx;
    /**
     * Cached copies of the stored flags, refreshed only by getSetData; clicks invert these cached
     * values, not a fresh read.
     */
    private boolean dxtsFlage = false;
    private boolean ggjzyxFlage = false;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        getSetData();
        setTitle("设置营销推送");
    }

    @OnClick({R.id.ll_dxts, R.id.ll_ggjzyx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dxts:
                // Example: a cached false stores true, then the reread sets dxtsFlage to true and
                // the icon to open_news.
                DataUtil.setBooleanData("dxtsFlage",!dxtsFlage);
                getSetData();
                break;
            case R.id.ll_ggjzyx:
                DataUtil.setBooleanData("ggjzyxFlage",!ggjzyxFlage);
                getSetData();
                break;
        }
    }

    /**
     * Both flags are reread on every call and default to false when unset, so the icons and cache
     * always follow storage.
     */
    private void getSetData(){
        dxtsFlage = DataUtil.getBooleanData("dxtsFlage",false);
        ggjzyxFlage = DataUtil.getBooleanData("ggjzyxFlage",false);
        if(dxtsFlage){
            iv_dxts.setImageResource(R.mipmap.open_news);
        }else{
            iv_dxts.setImageResource(R.mipmap.close_news);
        }
        if(ggjzyxFlage){
            iv_ggjzyx.setImageResource(R.mipmap.open_news);
        }else{
            iv_ggjzyx.setImageResource(R.mipmap.close_news);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yxts_set;
    }
}
