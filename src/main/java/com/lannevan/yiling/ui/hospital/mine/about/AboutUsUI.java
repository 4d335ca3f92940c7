/*
 * Shows a static about screen: it inflates its own layout, adds a back button and a title, and
 * handles no clicks of its own.
 */
package com.lannevan.yiling.ui.hospital.mine.about;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

public class AboutUsUI extends SuperActivity {

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("关于我们");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_about_us;
    }

    @Override
    protected void gotoClick() {

    }

}
