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

    /** See AppDriver.resetStatics. */
    public static void resetClicks() {
        AppDriver.resetStatics();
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

    /** Lays the list out on a phone-sized area and returns its row at this index. */
    public static View row(View list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((android.view.ViewGroup) list).getChildAt(index);
    }
}
