/*
 * Displays a static confirmation screen for a live application: the activity_live_record_ok layout
 * with a title, a back button and one bound title-bar view.
 */
package com.lannevan.yiling.ui.live;

import android.view.View;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

public class LiveRecordOkUi extends SuperActivity {

    @BindView(R.id.title_bg)
    View mTitleBg;

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setTitle("直播申请");
        setBackBtn();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_record_ok;
    }
}
