package com.lannevan.yiling.testing;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Replaces Robolectric's fake ActivityGroup shadow so that the real LocalActivityManager runs the tabs. */
@Implements(android.app.ActivityGroup.class)
public class RealActivityGroupShadow extends ShadowActivity {
}
