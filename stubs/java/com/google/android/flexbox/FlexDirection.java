// Stand-in for flexbox-layout's FlexDirection constants (com.google.android.flexbox), support-library build.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
