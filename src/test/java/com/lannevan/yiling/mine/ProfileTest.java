/*
 * Drives the profile screen and the real-name certification screens under Robolectric with canned
 * backend answers. Each test checks what a screen shows, what it sends and where it goes next. A
 * test first registers answers with AppDriver.answer for the endpoints the screen will call, then
 * starts the activity and acts on views by id. It then reads back recorded request parameters,
 * toasts and started intents. profile fixes the whole user record except authstatus, so that one
 * field decides the certification branch. pick feeds an image back through the activity-result
 * path that the screens open.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.RegisterThreeUI;
import com.lannevan.yiling.ui.mine.UserInfoUI;
import com.lannevan.yiling.ui.mine.setting.CertificationStatusUI;
import com.lannevan.yiling.ui.mine.setting.CertificationUI;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Profile editing (mine.UserInfoUI) and real-name certification. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MineBase {
    /**
     * Registers the user record before starting the screen, so the first getUserInfo call already
     * sees it. Callers vary only authstatus: 0 gives the uncertified branch and 2 the certified
     * one in the tests below.
     */
    private Activity profile(int authstatus) throws Exception {
        AppDriver.answer("api/getUserInfo", "{\"id\":\"9\",\"nickname\":\"小李\",\"mobile\":\"13800001234\",\"sex\":2,"
                + "\"height\":\"170\",\"brith\":\"1980-02-03 00:00:00\",\"authstatus\":" + authstatus + ",\"usertype\":6,"
                + "\"realname\":\"李四\",\"idcard\":\"110101198002030011\",\"shopname\":\"城东店\"}");
        return start(UserInfoUI.class, null);
    }

    @Test
    public void editedNicknameIsSavedAndTheScreenCloses() throws Exception {
        Activity a = profile(0);
        // A sex code of 2 in the record is expected to show as 女. The brith timestamp "1980-02-03
        // 00:00:00" is expected to lose its time part.
        assertEquals("女", text(a, "tv_sex"));
        assertEquals("1980-02-03", text(a, "tv_birthday"));
        assertEquals("未认证", text(a, "tv_name"));
        type(a, "et_nickName", "老李");
        // The save request also carries the unchanged sex (2) and height (170), so the whole form
        // is sent, not just the edited nickname.
        click(a, "btn_goto");
        assertEquals("老李", param("/api/editUserInfo", "nickname"));
        assertEquals("2", param("/api/editUserInfo", "sex"));
        assertEquals("170", param("/api/editUserInfo", "height"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void areaPickerListsEachProvinceOnceOnEveryTap() throws Exception {
        AppDriver.answer("api/getAllAreaDate", "[{\"code\":\"11\",\"name\":\"北京市\",\"list\":[{\"code\":\"1101\",\"name\":\"市辖区\",\"list\":[{\"code\":\"110101\",\"name\":\"东城区\"}]}]}]");
        Activity a = profile(0);
        // The first tap opens a dialog, which is dismissed. The second tap opens a fresh one, and
        // its province column must still list the single answered province only once.
        click(a, "tv_address");
        ShadowDialog.getLatestDialog().dismiss();
        click(a, "tv_address");
        // Walks the dialog's content view by child position: the picker root's second child holds
        // the province NumberPicker as its first child. Any change to the picker layout breaks
        // these indexes.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker provinces = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        assertEquals(Arrays.asList("北京市"), Arrays.asList(provinces.getDisplayedValues()));
    }

    @Test
    public void clubRowOpensManagerBinding() throws Exception {
        Activity a = profile(0);
        click(a, "rel_club");
        Intent i = nextIntent(a);
        assertEquals(RegisterThreeUI.class.getName(), i.getComponent().getClassName());
        // Only the type extra of 1 is checked on the binding screen's intent.
        assertEquals(1, i.getIntExtra("type", 0));
    }

    @Test
    public void certificationRowOpensFormOrStatusByState() throws Exception {
        Activity a = profile(0);
        click(a, "tv_name");
        assertEquals(CertificationUI.class.getName(), next(a));
        // With authstatus 2, the same row leads to the status screen instead of the form.
        // AppDriver.startNext starts that screen, so its texts can be read.
        Activity b = profile(2);
        click(b, "tv_name");
        Activity status = AppDriver.startNext();
        assertTrue(status instanceof CertificationStatusUI);
        assertEquals("已认证", text(status, "tv_status"));
        assertEquals("李四", text(status, "tv_name"));
    }

    @Test
    public void certificationNeedsNameIdAndBothPhotos() throws Exception {
        CertificationUI a = start(CertificationUI.class, null);
        // Submits are checked one missing field at a time, in a fixed order: name, then ID number,
        // then both photos. The auth request is never sent while any of them is missing.
        click(a, "tv_submit");
        assertEquals("请输入真实姓名", toast());
        type(a, "et_name", "李四");
        click(a, "tv_submit");
        assertEquals("请输入身份证号", toast());
        type(a, "et_idcard", "110101198002030011");
        click(a, "tv_submit");
        assertEquals("请上传身份证正反面照片", toast());
        assertNull(AppDriver.request("/api/auth"));
    }

    @Test
    public void certificationUploadsBothSidesAndSubmits() throws Exception {
        CertificationUI a = start(CertificationUI.class, null);
        type(a, "et_name", "李四");
        type(a, "et_idcard", "110101198002030011");
        // The same temp file serves both sides. Each side's URL comes from the upload answer
        // registered just before its pick: front first, then back.
        File img = File.createTempFile("idcard", ".jpg");
        AppDriver.answer("api/putUploadFile", "[\"http://img/front.jpg\"]");
        pick(a, "iv_front", img);
        AppDriver.answer("api/putUploadFile", "[\"http://img/back.jpg\"]");
        pick(a, "iv_reverse", img);
        click(a, "tv_submit");
        assertEquals("http://img/front.jpg", param("/api/auth", "frontimg"));
        assertEquals("http://img/back.jpg", param("/api/auth", "backimg"));
        assertEquals("李四", param("/api/auth", "realname"));
        // On a good submit the form sets result code 1000 and finishes.
        assertEquals(1000, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /**
     * Clicks the image view and requires it to have started an ACTION_PICK for result. It then
     * answers with that request code, RESULT_OK and a file Uri. Running 800 ms lets the upload
     * started by that result finish before the caller's next step.
     */
    private static void pick(Activity a, String id, File img) {
        click(a, id);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        shadowOf(a).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        AppDriver.run(800);
    }
}
