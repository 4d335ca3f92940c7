package com.lannevan.yiling.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the host's part for the app under Robolectric: runs the main looper while requests come back, starts what the app starts. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Lets the app run for the given time: the main looper runs its posted work while answers arrive from other threads. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Starts the activity the app asked for last, as the system would; null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, File file) throws IOException {
        run(300);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static File data;

    /** Starts the backend stand-in on a fresh, empty data folder, with the app's static state as at its start. */
    public static void startBackend() throws IOException {
        resetStatics();
        data = Files.createTempDirectory("backend").toFile();
        BackendStandIn.clear();
        BackendStandIn.start(data);
    }

    /**
     * Undoes what a test before this one left in static state (one JVM runs many tests, a device one app): ButterKnife
     * clicks left disabled until a posted runnable, the network helpers that keep the first test's Application, and the
     * EventBus subscribers of earlier tests.
     */
    public static void resetStatics() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            for (java.lang.reflect.Field helper : com.lannevan.yiling.network.NetworkUtils.class.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(helper.getModifiers())
                        && helper.getType().getName().startsWith("com.lannevan.yiling.network.")) {
                    helper.setAccessible(true);
                    helper.set(null, null);
                }
            }
            // FileProvider keeps the roots of the first test's data folder
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // the EventBus still holds every activity and view of the tests before (none is destroyed)
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.lannevan.yiling.network.NetworkUtils.getNetworkUtils().setApplication((com.lannevan.yiling.api.MApplication) context());
    }

    /** Lets replies still on their way arrive first, so none lands in the next test. */
    public static void stopBackend() {
        run(200);
        BackendStandIn.stop();
    }

    /** The backend answers the path (e.g. "api/getlist") with code 0 and this JSON as data. */
    public static void answer(String path, String dataJson) throws IOException {
        answerRaw(path, "{\"code\":0,\"desc\":\"\",\"data\":" + dataJson + "}");
    }

    public static void answerRaw(String path, String envelope) throws IOException {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), envelope.getBytes(StandardCharsets.UTF_8));
    }

    /** The last request the app sent to the path, or null. */
    public static BackendStandIn.Request request(String path) {
        BackendStandIn.Request found = null;
        for (BackendStandIn.Request r : BackendStandIn.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The shown view with this id name in the activity, or null. */
    public static View view(Activity activity, String idName) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        return view;
    }
}
