// Stand-in for flexbox-layout's AlignItems constants (com.google.android.flexbox), support-library build.
package com.google.android.flexbox;

public interface AlignItems {
    int STRETCH = 4;
}
