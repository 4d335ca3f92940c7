package com.lannevan.yiling.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the Mine tests: a logged-in user, the backend, clicks that let ButterKnife's click guard settle. */
abstract class MineBase {
    @Before
    public void setUpBackend() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "token", "tok");
        DataUtil.setStringData(AppDriver.context(), "userId", "9");
    }

    @After
    public void tearDownBackend() {
        shadowOf(Looper.getMainLooper()).idle();
        // Screens registered on EventBus (a process-wide bus) must not hear the next test's events.
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself is already gone
            }
        }
        started.clear();
        AppDriver.stopBackend();
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup();
        started.add(c);
        T a = c.get();
        AppDriver.run(800);
        return a;
    }

    static void click(Activity a, String id) {
        View v = AppDriver.view(a, id);
        if (v == null) {
            throw new AssertionError("no view " + id);
        }
        v.performClick();
        AppDriver.run(600);
    }

    static void type(Activity a, String id, String s) {
        ((EditText) AppDriver.view(a, id)).setText(s);
    }

    static String text(Activity a, String id) {
        return ((TextView) AppDriver.view(a, id)).getText().toString();
    }

    /** The texts of every row the list's adapter holds, each row bound on its own (rows off screen too). */
    @SuppressWarnings("unchecked")
    static List<String> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; ad != null && i < ad.getItemCount(); i++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
            ad.bindViewHolder(h, i);
            collect(h.itemView, out);
        }
        return out;
    }

    static List<String> rows(Activity a, String id) {
        return rows(AppDriver.view(a, id));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Lays the list out and taps its row (the row's own view, or the child with this id when given). */
    static void clickRow(View list, int pos, String childId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = ((ViewGroup) list).getChildAt(pos);
        if (row == null) {
            // not laid out (e.g. a list on a pager page): bind the row as the adapter would
            RecyclerView rv = (RecyclerView) list;
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(pos));
            ad.bindViewHolder(h, pos);
            row = h.itemView;
        }
        if (childId != null) {
            row = row.findViewById(row.getResources().getIdentifier(childId, "id", row.getContext().getPackageName()));
        }
        row.performClick();
        AppDriver.run(600);
    }

    /** Taps the positive button of the CustomDialog on screen. */
    static void confirm() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(com.lannevan.yiling.R.id.btn_custom_positive).performClick();
        AppDriver.run(800);
    }

    static String param(String path, String name) {
        return AppDriver.request(path).params.get(name);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class name of the activity the screen started last, or null. */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    static Intent nextIntent(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
