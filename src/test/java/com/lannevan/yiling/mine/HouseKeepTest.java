/*
 * Robolectric tests for the two role-based tool screens and the screens they open: team creation
 * and renaming, staff and ranking lists, tasks, sales summaries and the invitation QR code.
 * HouseKeepUI takes its role from the int id extra: 1 gives the butler entries and 2 the president
 * ones. The opened helper clears the shared static click throttle before each tap, so one test can
 * open many entries in a row. The sales tests show that the export extra an entry passes decides
 * which summary endpoint SaleInfoUI calls, and the team tests follow photo pick, crop, upload and
 * create in that order.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.CollegeUI;
import com.lannevan.yiling.ui.live.LiveRecordUi;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.mine.HouseKeepUI;
import com.lannevan.yiling.ui.mine.housekeep.BattleListUI;
import com.lannevan.yiling.ui.mine.housekeep.CjzdUI;
import com.lannevan.yiling.ui.mine.housekeep.EditZdUI;
import com.lannevan.yiling.ui.mine.housekeep.EmployInfoUI;
import com.lannevan.yiling.ui.mine.housekeep.LangyaUI;
import com.lannevan.yiling.ui.mine.housekeep.MyCodeUI;
import com.lannevan.yiling.ui.mine.housekeep.MyTaskUI;
import com.lannevan.yiling.ui.mine.housekeep.MyZdUI;
import com.lannevan.yiling.ui.mine.housekeep.SaleInfoUI;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Butler (管家) and president (总裁) tools: team, staff, rankings, tasks, sales, QR code, live. */
@RunWith(RobolectricTestRunner.class)
public class HouseKeepTest extends MineBase {
    /**
     * Taps the entry with the given id and returns the intent it started.
     * LiveRuntimeWorker.lastClickTime is static and shared by every entry, so it is cleared before
     * each tap; otherwise a tap soon after the previous one would start nothing.
     */
    private static Intent opened(Activity a, String id) throws Exception {
        java.lang.reflect.Field last = LiveRuntimeWorker.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0); // the live entry lets one tap through per second
        click(a, id);
        return nextIntent(a);
    }

    @Test
    public void butlerEntriesOpenTheirScreens() throws Exception {
        // Role id 1 hides the team entry and shows the butler entries.
        Activity a = start(HouseKeepUI.class, new Intent().putExtra("id", 1));
        assertEquals("管家", text(a, "name"));
        assertEquals(View.GONE, AppDriver.view(a, "myzd").getVisibility());
        assertEquals(LangyaUI.class.getName(), opened(a, "lt_langyabang").getComponent().getClassName());
        assertEquals(MyTaskUI.class.getName(), opened(a, "lt_mytask").getComponent().getClassName());
        assertEquals(MyCodeUI.class.getName(), opened(a, "lt_mycode").getComponent().getClassName());
        // The butler's sales entry passes export 3, while the president's passes 4.
        assertEquals(3, opened(a, "lt_saleinfo").getIntExtra("export", 0));
        assertEquals(LiveRecordUi.class.getName(), opened(a, "lt_livemanager").getComponent().getClassName());
        // The service order entry only toasts.
        click(a, "lt_serverorder");
        assertEquals("功能暂未开放！", toast());
    }

    @Test
    public void presidentEntriesOpenTeamScreensAndCompanySales() throws Exception {
        // Role id 2 hides the ranking entry and shows the team screens.
        Activity a = start(HouseKeepUI.class, new Intent().putExtra("id", 2));
        assertEquals("总裁", text(a, "name"));
        assertEquals(View.GONE, AppDriver.view(a, "lt_langyabang").getVisibility());
        assertEquals(BattleListUI.class.getName(), opened(a, "battle_list").getComponent().getClassName());
        assertEquals(EmployInfoUI.class.getName(), opened(a, "lt_employinfo").getComponent().getClassName());
        assertEquals(MyTaskUI.class.getName(), opened(a, "lt_mytask1").getComponent().getClassName());
        Intent sale = opened(a, "lt_saleinfo");
        assertEquals(4, sale.getIntExtra("export", 0));
        // Set after the tap but before SaleInfoUI starts, so this is the reply that the export 4
        // screen loads.
        AppDriver.answer("api/getsellinfo", "{\"count\":12,\"payMoney\":99.5,\"percent\":30,\"unsalable\":2}");
        Activity s = start(SaleInfoUI.class, sale);
        assertEquals("12", text(s, "tv_count"));
        assertEquals("¥99.5", text(s, "tv_paymoney"));
        // percent 30 is shown as "30.0%", and unsalable fills tv_zxsp.
        assertEquals("30.0%", text(s, "tv_percent"));
        assertEquals("2", text(s, "tv_zxsp"));
        // With export 4 the steward summary is not requested.
        assertNull(AppDriver.request("/api/getstewardsellInfo"));
    }

    @Test
    public void butlerSalesComeFromTheStewardSummary() throws Exception {
        // With export 3 the screen reads the steward summary, whose stocktoolittle fills tv_kcgs.
        AppDriver.answer("api/getstewardsellInfo", "{\"count\":5,\"stocktoolittle\":1}");
        Activity s = start(SaleInfoUI.class, new Intent().putExtra("export", 3));
        assertEquals("5", text(s, "tv_count"));
        assertEquals("1", text(s, "tv_kcgs"));
        assertNull(AppDriver.request("/api/getsellinfo"));
    }

    @Test
    public void createTeamUploadsThePhotoAndOpensTheTeam() throws Exception {
        CjzdUI a = start(CjzdUI.class, null);
        // Tapping the photo opens a popup, and its tv_photo item starts a gallery pick for a
        // result.
        click(a, "img_user");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns a real temp file as the picked image, after which the screen starts a crop for a
        // result.
        shadowOf(a).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("team", ".jpg"))));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // Creates the file at the crop intent's output Uri, so it exists when the crop result
        // arrives and the upload runs.
        new File(((Uri) crop.intent.getParcelableExtra("output")).getPath()).createNewFile();
        // The upload reply is a list of URLs, and its entry is sent to addzd as imgurl.
        AppDriver.answer("api/putUploadFile", "[\"http://img/team.jpg\"]");
        shadowOf(a).callOnActivityResult(crop.requestCode, Activity.RESULT_OK, null);
        AppDriver.run(800);
        // ed_des is sent as desc and et_name as teamname.
        type(a, "ed_des", "飞虎队");
        type(a, "et_name", "勇往直前");
        click(a, "bt_cjzd");
        assertEquals("飞虎队", param("/api/addzd", "desc"));
        assertEquals("http://img/team.jpg", param("/api/addzd", "imgurl"));
        assertEquals("勇往直前", param("/api/addzd", "teamname"));
        assertEquals(MyZdUI.class.getName(), next(a));
    }

    @Test
    public void createTeamNeedsNameThenSlogan() {
        CjzdUI a = start(CjzdUI.class, null);
        // With an empty form the first toast asks for the name; once ed_des is filled it asks for
        // the slogan, and no create request is sent.
        click(a, "bt_cjzd");
        assertEquals("请输入要创建的战队名称！", toast());
        type(a, "ed_des", "飞虎队");
        click(a, "bt_cjzd");
        assertEquals("请输入要创建的战队口号！", toast());
        assertNull(AppDriver.request("/api/addzd"));
    }

    @Test
    public void myTeamShowsMembersAndRenames() throws Exception {
        // Team "31" with one member, whose phone appears in the member rows.
        AppDriver.answer("api/myteam", "{\"team\":{\"id\":\"31\",\"teamname\":\"飞虎队\",\"description\":\"勇往直前\"},"
                + "\"employeeDTO\":[{\"name\":\"张三\",\"phone\":\"13900002222\"}]}");
        Activity a = start(MyZdUI.class, null);
        assertEquals("飞虎队", text(a, "zd_name"));
        assertEquals("勇往直前", text(a, "tv_des"));
        assertTrue(rows(a, "rlv").contains("13900002222"));
        // The edit entry passes the team id "31" to the rename screen, which starts with the
        // current name.
        Intent edit = opened(a, "img_edit");
        assertEquals("31", edit.getStringExtra("id"));
        Activity e = start(EditZdUI.class, edit);
        assertEquals("飞虎队", text(e, "tv_title"));
        click(e, "tv_ok");
        // An empty new name is refused before any request.
        assertEquals("请输入要修改的战队名称！", toast());
        type(e, "et_title", "猛虎队");
        click(e, "tv_ok");
        assertEquals("31", param("/api/updateteam", "id"));
        assertEquals("猛虎队", param("/api/updateteam", "teamname"));
        assertEquals("修改成功！", toast());
        assertTrue(e.isFinishing());
        // Resuming the team page reloads it, and the member must appear exactly once, so the
        // reload replaces the rows rather than appending to them.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        AppDriver.run(600);
        assertEquals(1, Collections.frequency(rows(a, "rlv"), "13900002222"));
    }

    @Test
    public void staffRankingsShowRows() throws Exception {
        AppDriver.answer("api/getemployee", "[{\"name\":\"李四\",\"phone\":\"13700003333\"}]");
        AppDriver.answer("api/getselectceo", "[{\"name\":\"王五\",\"createtime\":\"2021-05-01\",\"money\":\"8800\"}]");
        AppDriver.answer("api/getselectly", "[{\"name\":\"赵六\",\"money\":\"6600\"}]");
        assertTrue(rows(start(EmployInfoUI.class, null), "rlv").contains("13700003333"));
        Activity b = start(BattleListUI.class, null);
        // The ranking asks for page 1 through pageNum.
        assertEquals("1", param("/api/getselectceo", "pageNum"));
        assertTrue(rows(b, "rlv").contains("8800"));
        // Ranking rows put the rank 1 before the name, with two spaces between them.
        assertTrue(rows(start(LangyaUI.class, null), "rlv").contains("1  赵六"));
    }

    @Test
    public void emptyRankingShowsTheEmptyView() throws Exception {
        // An empty ranking hides the list and shows the no-data view.
        AppDriver.answer("api/getselectceo", "[]");
        Activity b = start(BattleListUI.class, null);
        assertEquals(View.VISIBLE, AppDriver.view(b, "ll_nodata").getVisibility());
        assertEquals(View.GONE, AppDriver.view(b, "rlv").getVisibility());
    }

    @Test
    public void tasksShowStateAndOpenTheCollege() throws Exception {
        // stayList fills rlv_jx and underwayList fills rlv_dkq. Status "2" reads as done and "1"
        // offers the go button, and growth 10 is shown as "10成长值".
        AppDriver.answer("api/gtetasklist", "{\"stayList\":[{\"taskname\":\"首单\",\"growth\":\"10\",\"status\":\"2\"}],"
                + "\"underwayList\":[{\"taskname\":\"学习课程\",\"growth\":\"5\",\"status\":\"1\"}]}");
        Activity a = start(MyTaskUI.class, null);
        List<String> done = rows(a, "rlv_jx");
        assertTrue(done.toString(), done.contains("首单") && done.contains("10成长值") && done.contains("已完成"));
        List<String> todo = rows(a, "rlv_dkq");
        assertTrue(todo.toString(), todo.contains("学习课程") && todo.contains("去完成"));
        // The go button of an open task opens the college screen.
        clickRow(AppDriver.view(a, "rlv_dkq"), 0, "tv_complete");
        assertEquals(CollegeUI.class.getName(), next(a));
    }

    @Test
    public void myCodeEncodesTheInvitationLinkWithTheToken() throws Exception {
        Activity a = start(MyCodeUI.class, null);
        Bitmap qr = null;
        // The QR image is not in place at once, so the test runs the loop in steps of 100, up to
        // 40 times, until the image view holds a bitmap.
        for (int i = 0; i < 40 && qr == null; i++) {
            AppDriver.run(100);
            if (((ImageView) AppDriver.view(a, "imgview")).getDrawable() instanceof BitmapDrawable) {
                qr = ((BitmapDrawable) ((ImageView) AppDriver.view(a, "imgview")).getDrawable()).getBitmap();
            }
        }
        // Reads the bitmap's pixels and decodes them with the ZXing QR reader.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The encoded text must end with the QR code path and the token "tok" as its query.
        assertTrue(content, content.endsWith("/api/user/app/user/myQRcode?token=tok"));
    }
}
