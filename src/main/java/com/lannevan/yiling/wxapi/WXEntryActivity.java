/*
 * Hosts the WeChat share and login callback screen through the inherited base class.
 */
package com.lannevan.yiling.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {



}
