// Stand-in for flexbox-layout's FlexWrap constants (com.google.android.flexbox), support-library build.
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
