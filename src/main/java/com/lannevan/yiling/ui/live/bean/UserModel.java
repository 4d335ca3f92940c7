package com.lannevan.yiling.ui.live.bean;

/**
 * name：直播间用户
 */

public class UserModel {

}
