/*
 * Base handler whose three hooks do nothing, so subclasses override only the events they care
 * about.
 */
package com.lannevan.yiling.ui.live.msg;

import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.ui.live.im.ImBaseBean;

public class MsgBusiness {

    protected void onMsgGroup(final IMBus msg) {
    }

    protected void onMesGroupCustomIm(ImBaseBean data) {
    }

    protected void onMsgC2C(final IMBus msg) {
    }

}
