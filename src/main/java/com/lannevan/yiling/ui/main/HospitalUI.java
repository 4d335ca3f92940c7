package com.lannevan.yiling.ui.main;

import com.lannevan.yiling.ui.hospital.MainHospitalUI;

/**
 * 首页“健康管理康复中心”标签页：点击该标签打开的就是 MainHospitalUI
 */
public class HospitalUI extends MainHospitalUI {
}
