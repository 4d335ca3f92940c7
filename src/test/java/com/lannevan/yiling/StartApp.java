package com.lannevan.yiling;

import android.app.Activity;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.main.WelcomeUI;

import java.io.File;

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
 * texts, and writes a PNG of it. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.data=DIR]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("start.data", "target/start-data"));
        data.mkdirs();
        BackendStandIn.start(data);
        try {
            // 悬浮窗权限: granted, as a user would at the system's prompt
            ShadowSettings.setCanDrawOverlays(true);
            Activity shown = Robolectric.buildActivity(WelcomeUI.class).setup().get();
            AppDriver.run(Long.getLong("start.millis", 3000L));
            for (Activity next = AppDriver.startNext(); next != null; next = AppDriver.startNext()) {
                shown = next;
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
}
