package com.lannevan.yiling.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lannevan.yiling.testing.AppDriver;

/** Taps and typing for these tests. ButterKnife's click listener ignores taps until a posted runnable re-enables it. */
public final class Ui {
    private Ui() {
    }

    /** Re-enables ButterKnife clicks that a test before this one may have left disabled. */
    public static void resetClicks() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    public static void tap(Activity a, String id) {
        tap(AppDriver.view(a, id));
    }

    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, String id, String text) {
        ((EditText) AppDriver.view(a, id)).setText(text);
    }
}
