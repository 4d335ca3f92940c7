package com.lannevan.yiling.testing;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Lets the real TabHost code run: addTab and setCurrentTab start the tab activities. */
@Implements(android.widget.TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {
}
