package com.lannevan.yiling.testing;

import org.robolectric.annotation.Implements;

/** Lets the real TabActivity code run (MainUI, MainHospitalUI). */
@Implements(android.app.TabActivity.class)
public class RealTabActivityShadow extends RealActivityGroupShadow {
}
