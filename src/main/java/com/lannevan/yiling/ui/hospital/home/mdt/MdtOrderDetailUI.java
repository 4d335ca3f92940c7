/*
 * Gives the MDT order detail screen its layout; every other behaviour is inherited from
 * SuperActivity.
 */
package com.lannevan.yiling.ui.hospital.home.mdt;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

public class MdtOrderDetailUI extends SuperActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mdt_order_detail;
    }
}
