package com.lannevan.yiling;

import android.app.Activity;
import android.view.View;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.main.WelcomeUI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * The start: launches the launcher activity under Robolectric with the backend stand-in serving the data folder
 * given as -Dstart.data (empty by default), follows the screens the app opens, prints the one on screen and its
 * texts, and writes a PNG of it. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.data=DIR] [-Dstart.click=ID,...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("start.data", "target/start-data"));
        data.mkdirs();
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        BackendStandIn.start(data);
        try {
            // 悬浮窗权限: granted, as a user would at the system's prompt
            ShadowSettings.setCanDrawOverlays(true);
            Activity shown = Robolectric.buildActivity(WelcomeUI.class).setup().get();
            AppDriver.run(Long.getLong("start.millis", 3000L));
            // -Dstart.click=id1,id2: the user taps these views, in turn, when one is on screen
            List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("start.click", "").split(",")));
            while (true) {
                Activity next = AppDriver.startNext();
                if (next != null) {
                    shown = next;
                } else if (!tap(shown, clicks)) {
                    break;
                }
                AppDriver.run(1500);
            }
            File png = AppDriver.screenshot(shown, new File(System.getProperty("start.png", "target/start/screen.png")));
            System.out.println("On screen: " + shown.getClass().getName());
            System.out.println("Texts: " + AppDriver.texts(shown.getWindow().getDecorView()));
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            BackendStandIn.stop();
        }
    }

    private static boolean tap(Activity activity, List<String> clicks) {
        for (String name : clicks) {
            View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
            if (view != null && view.isShown()) {
                clicks.remove(name);
                view.performClick();
                return true;
            }
        }
        return false;
    }
}
