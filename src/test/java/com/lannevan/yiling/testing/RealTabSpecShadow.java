package com.lannevan.yiling.testing;

import org.robolectric.annotation.Implements;

/** Lets the real TabHost.TabSpec code run. */
@Implements(android.widget.TabHost.TabSpec.class)
public class RealTabSpecShadow {
}
