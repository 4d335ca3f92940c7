/*
 * Activity subclass that reports 0 as its layout id and adds no behaviour.
 */
package com.lannevan.yiling.ui.mine;

import com.lannevan.yiling.base.SuperActivity;

public class InvitationUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
