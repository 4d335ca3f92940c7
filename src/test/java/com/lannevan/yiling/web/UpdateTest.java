package com.lannevan.yiling.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;

import com.lannevan.yiling.R;
import com.lannevan.yiling.dialog.UpdateDialog;
import com.lannevan.yiling.login.Ui;
import com.lannevan.yiling.service.UpdateService;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.main.MainUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** App update: MainUI asks for the version, UpdateDialog offers it, UpdateService downloads and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        Ui.resetClicks();
        ShadowSettings.setCanDrawOverlays(true);
        // The system binds MainUI to the app's own UpdateService.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(AppDriver.context(), UpdateService.class),
                Robolectric.setupService(UpdateService.class).onBind(null));
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void newVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // The url is relative: the download is answered at "api/" plus that url, the same base
        // path as the API.
        AppDriver.answer("api/getVersionInfo", "{\"version\":\"2.0\",\"url\":\"apk/app.apk\"}");
        // answerRaw stores the body without the code-0 envelope, so the downloaded file holds
        // exactly these bytes.
        AppDriver.answerRaw("api/apk/app.apk", "APK-BYTES");
        Robolectric.buildActivity(MainUI.class).setup();
        // 1500 ms gives the version request time to come back and the dialog time to show.
        AppDriver.run(1500);
        // The version check sends type "0"; the path has a leading slash because requests are
        // recorded that way.
        assertEquals("0", AppDriver.request("/api/getVersionInfo").params.get("type"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof UpdateDialog);
        // Only two texts are shown: the message naming the installed V1.0 and the offered V2.0,
        // and the update button.
        assertEquals(java.util.Arrays.asList("你当前的版本是V1.0，发现新版本V2.0,是否下载新版本？", "立即更新"),
                AppDriver.texts(d.getWindow().getDecorView()));
        d.findViewById(R.id.updateForceBtn).performClick();
        // 2000 ms covers the download, whose reply arrives from another thread, and the install
        // intent after it.
        AppDriver.run(2000);
        assertNotNull(AppDriver.request("/api/apk/app.apk"));
        // The service saves the download as update.apk under MApplication.filePath.
        java.io.File apk = new java.io.File(com.lannevan.yiling.api.MApplication.filePath, "update.apk");
        assertEquals("APK-BYTES", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is reached through a VIEW intent with the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        AppDriver.answer("api/getVersionInfo", "{\"version\":\"1.0\",\"url\":\"apk/app.apk\"}");
        Robolectric.buildActivity(MainUI.class).setup();
        AppDriver.run(1500);
        assertNotNull(AppDriver.request("/api/getVersionInfo"));
        // With the same version no UpdateDialog is the latest dialog, and the apk is never
        // requested.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        assertNull(AppDriver.request("/api/apk/app.apk"));
    }
}
