/*
 * Shared helpers for the Robolectric hospital tests. They seed the login state, build activities
 * with optional extras and let AppDriver run queued work for a fixed time. They then read a screen
 * back as joined text, RecyclerView rows, the next started Intent, the latest toast or the params
 * of a recorded backend request. Helpers that act on a view, such as click, run the driver
 * afterwards so that replies have landed before the caller asserts. login and logout change static
 * HospitalConst state, so a test calls one of them before it starts any screen.
 */
package com.lannevan.yiling.hospital;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.utils.DataUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Small shared steps of the hospital tests. */
final class H {
    private H() {
    }

    /** A logged-in user as LoginUI and the hospital passlogin leave it. */
    static void login() {
        // Writes the token and user id both to stored data and to HospitalConst, so a screen sees
        // a logged-in user whichever of the two sources it reads.
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        DataUtil.setStringData(AppDriver.context(), "userId", "5");
        DataUtil.setStringData(AppDriver.context(), "hospitaltoken", "htk");
        HospitalConst.token = "htk";
        HospitalConst.userId = "5";
    }

    /**
     * Resets only the static HospitalConst fields, including the chosen patient; the stored values
     * that login writes stay as they are.
     */
    static void logout() {
        HospitalConst.token = "";
        HospitalConst.userId = "";
        HospitalConst.patient = null;
    }

    static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        // Returns the resumed activity after the same 700 ms driver run as controller.
        return controller(cls, extras).get();
    }

    static <T extends Activity> ActivityController<T> controller(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(AppDriver.context(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start and resume. The 700 ms run that follows
        // lets the first requests the screen sends get their replies.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        AppDriver.run(700);
        return c;
    }

    /** Takes a photo from the open photo dialog; the activity is recreated while the camera is open, then gets the shot. */
    static void shotWhileRecreated(ActivityController<? extends Activity> c) throws Exception {
        // Taps the picture entry of the most recent popup window, so the photo dialog must already
        // be open when this is called.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_picture).performClick();
        // Reads the output Uri from the camera Intent the activity asked to start. A one-byte file
        // with that Uri's last path segment is written under hospital/temp, so the expected photo
        // file exists when the result comes back.
        String name = ((Uri) shadowOf(c.get()).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        Files.write(new File(Environment.getExternalStorageDirectory(), "hospital/temp/" + name).toPath(), new byte[]{1});
        // Recreating between the camera request and its result means the result is delivered to a
        // new instance, not to the one that started the camera.
        c.recreate();
        // Request code 100 with RESULT_OK and no data Intent; only the file written above carries
        // the photo.
        shadowOf(c.get()).callOnActivityResult(100, Activity.RESULT_OK, null);
        AppDriver.run(500);
    }

    /** The items of the form's photo list (rv_img, the add tile last) after a shot taken from the add tile while it is recreated. */
    static int photosAfterAShotWhileRecreated(Class<? extends Activity> form) throws Exception {
        ActivityController<? extends Activity> c = controller(form, null);
        // With no photos yet, row 0 of rv_img is the add tile.
        row(c.get(), "rv_img", 0).performClick();
        shotWhileRecreated(c);
        return ((RecyclerView) AppDriver.view(c.get(), "rv_img")).getAdapter().getItemCount();
    }

    /**
     * Takes alternating keys and values. An Integer is checked first so it goes to putInt even
     * though Integer is Serializable. Strings are kept out of the Serializable branch and stored
     * with putString. For example, extras("id", 7, "name", "x") gives an int 7 and a string "x".
     * An odd number of arguments runs past the array end, and a value that is neither Serializable
     * nor a String fails the String cast.
     */
    static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Integer) {
                b.putInt((String) kv[i], (Integer) v);
            } else if (v instanceof java.io.Serializable && !(v instanceof String)) {
                b.putSerializable((String) kv[i], (java.io.Serializable) v);
            } else {
                b.putString((String) kv[i], (String) v);
            }
        }
        return b;
    }

    static String texts(Activity a) {
        // All texts of the window joined with "|". Tests search the result with contains rather
        // than comparing it whole.
        return String.join("|", AppDriver.texts(a.getWindow().getDecorView()));
    }

    static void click(Activity a, String id) {
        View v = AppDriver.view(a, id);
        // A missing view fails with an AssertionError that names the id, instead of a
        // NullPointerException on the click.
        if (v == null) {
            throw new AssertionError("no view " + id);
        }
        v.performClick();
        AppDriver.run(500);
    }

    static void type(Activity a, String id, String text) {
        ((TextView) AppDriver.view(a, id)).setText(text);
    }

    /** The item view at the position of the RecyclerView with the given id, scrolled into a laid-out screen. */
    static View row(Activity a, String rvId, int pos) {
        RecyclerView rv = (RecyclerView) AppDriver.view(a, rvId);
        // A view holder only exists for a laid-out position. The list scrolls to pos first, is
        // then measured at exactly 1080x1920 and laid out, and only then is the holder looked up.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            throw new AssertionError(rvId + " has no row " + pos + " of " + rv.getAdapter().getItemCount());
        }
        return h.itemView;
    }

    /** The texts of all rows of the RecyclerView. */
    static String rvTexts(Activity a, String rvId) {
        RecyclerView rv = (RecyclerView) AppDriver.view(a, rvId);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row's texts are joined by "|" and ended with "||". For example, rows showing
            // "a" and "b","c" give "a||b|c||", and a row with no text adds just "||".
            out.append(String.join("|", AppDriver.texts(row(a, rvId, i)))).append("||");
        }
        return out.toString();
    }

    static View inRow(Activity a, String rvId, int pos, String id) {
        // Resolves the id name to a resource id at run time and searches only inside that row.
        return row(a, rvId, pos).findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /** The activity the app asked to start last (as an Intent), or null. */
    static Intent next() {
        // Each call takes one Intent off the application's queue of started activities, so two
        // calls in a row return different Intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextClass() {
        Intent i = next();
        // The greedy pattern removes everything up to the last dot. A short name such as
        // ".ui.main.LoginUI" becomes "LoginUI", and a missing Intent or component gives null.
        return i == null || i.getComponent() == null ? null : i.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String param(String path, String name) {
        return AppDriver.request(path).params.get(name);
    }
}
