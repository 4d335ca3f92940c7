/*
 * Drives the hospital mine tab and the profile editor under Robolectric, with a backend started
 * and the user detail and region tree answered before each test, while login is done per test.
 * opened clicks an entry and reduces the next intent to a short label, so one test can walk every
 * entry of the tab. The profile tests check the validation toast, the fields sent on update and
 * that an avatar picture taken across a recreation is uploaded.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.mine.HospitalMineUI;
import com.lannevan.yiling.ui.hospital.mine.info.UpdateInfoSuccessUI;
import com.lannevan.yiling.ui.hospital.mine.info.UserInfoUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Hospital mine tab: the user, its entries, and editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Shared with MineRecordsTest: one province 46, one city 4601 and one district 460105,
     * matching the codes in the user detail reply.
     */
    static final String TREE = "[{\"code\":\"46\",\"name\":\"海南省\",\"list\":[{\"code\":\"4601\",\"name\":\"海口市\",\"list\":[{\"code\":\"460105\",\"name\":\"秀英区\"}]}]}]";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        // The user's pcode, ccode and acode match the tree, so the profile can show the joined
        // region names.
        AppDriver.answer("yy/hospital_personal_user_detail", "{\"id\":5,\"nickname\":\"小王\",\"mobile\":\"13800001234\",\"idcard\":\"460100199001010011\",\"sex\":\"1\","
                + "\"pcode\":\"46\",\"ccode\":\"4601\",\"acode\":\"460105\",\"address\":\"海府路1号\",\"birth\":\"1990-01-01\"}");
        AppDriver.answer("yy/getAllTree", TREE);
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Returns the class name after the last dot; names ending in ListUI or starting with
     * Consultation also get the param_key_ordertype extra, -1 when absent, giving labels like
     * RxListUI:-1 or ConsultationUI:0.
     */
    private static String opened(Activity a, String id) {
        H.click(a, id);
        Intent i = H.next();
        String name = i.getComponent().getShortClassName().replaceFirst(".*\\.", "");
        return name.endsWith("ListUI") || name.startsWith("Consultation") ? name + ":" + i.getIntExtra("param_key_ordertype", -1) : name;
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() {
        // Logged out, the tab shows the not-logged-in label and the consult-order entry leads to
        // login.
        H.logout();
        Activity out = H.start(HospitalMineUI.class, null);
        assertTrue(H.texts(out).contains("未登录"));
        assertEquals("LoginUI", opened(out, "view_wenzhendingdan"));
        H.login();
        Activity a = H.start(HospitalMineUI.class, null);
        assertTrue(H.texts(a).contains("小王"));
        // Each order list entry carries its own type: 0 for consultation, 2 for registration, 3
        // for MDT and none for prescriptions.
        assertEquals("ConsultationUI:0", opened(a, "view_wenzhendingdan"));
        assertEquals("GuaHaoListUI:2", opened(a, "view_guahaodingdan"));
        assertEquals("MDTListUI:3", opened(a, "view_huizhendingdan"));
        assertEquals("RxListUI:-1", opened(a, "view_chufangdingdan"));
        assertEquals("HealthDocumentUI", opened(a, "view_jiankangdangan"));
        assertEquals("MyEvaluateUI", opened(a, "view_wodepingjia"));
        assertEquals("MyReturnVisitUI", opened(a, "view_wodehuifang"));
        assertEquals("HospitalAddressUI", opened(a, "view_dizhi"));
        assertEquals("MyCollectionUI", opened(a, "view_shoucang"));
        assertEquals("MyFollowUI", opened(a, "view_guanzhu"));
        assertEquals("ContactWebUI", opened(a, "view_kefu"));
        assertEquals("AboutUsUI", opened(a, "tv_guanyu"));
        assertEquals("UserInfoUI", opened(a, "view_user"));
    }

    @Test
    public void editingTheProfileChecksAndSendsIt() throws Exception {
        H.login();
        Activity a = H.start(UserInfoUI.class, new android.os.Bundle());
        // The message argument prints all texts if the joined region is missing, which is built
        // from the three codes through the tree.
        assertTrue(H.texts(a), H.texts(a).contains("海南省-海口市-秀英区"));
        // A blank name ends in a toast; a filled one is sent together with the unchanged district
        // code.
        H.type(a, "et_name", "");
        H.click(a, "bt_update");
        assertEquals("姓名不能为空", H.toast());
        H.type(a, "et_name", "王小");
        H.click(a, "bt_update");
        AppDriver.run(500);
        assertEquals("王小", H.param("/yy/hospital_personal_update_user", "nickname"));
        assertEquals("460105", H.param("/yy/hospital_personal_update_user", "acode"));
        assertTrue(AppDriver.startNext() instanceof UpdateInfoSuccessUI);
    }

    @Test
    public void anAvatarTakenWhileTheProfileIsRecreatedIsUploaded() throws Exception {
        H.login();
        // A controller lets the test recreate the screen between taking the picture and saving.
        ActivityController<UserInfoUI> c = H.controller(UserInfoUI.class, new android.os.Bundle());
        H.click(c.get(), "iv_avatar");
        H.shotWhileRecreated(c);
        H.click(c.get(), "bt_update");
        // The upload must carry exactly one file, the avatar taken while the screen was recreated.
        assertEquals(1, AppDriver.request("/api/putUploadFile").files.size());
    }
}
