/*
 * Tests the goods and course pickers that CreateLiveUi opens for a result. Each test builds the
 * form for a user type, opens a picker from the intent the form asked for, taps rows, hands the
 * picker's result back by hand, and then submits the form to read the liveGoods list inside the
 * addLiveNew request. The create field is shared with tearDown, and the picker helpers depend on
 * it already being built.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.live.AddCommodityUi;
import com.lannevan.yiling.ui.live.CreateLiveUi;
import com.lannevan.yiling.ui.live.widget.AddCurriculumUi;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Choosing the goods and courses a new live sells (from CreateLiveUi). */
@RunWith(RobolectricTestRunner.class)
public class LiveGoodsTest {
    /**
     * Two SKUs: sskuid is what is sent as goodsId, so the second row is sent as 42, and price
     * 129.0 is the list price an expert sells the first row at.
     */
    static final String SKUS = "[{\"sskuid\":41,\"skuid\":5,\"name\":\"护膝\",\"price\":129.0,\"stock\":200},"
            + "{\"sskuid\":42,\"skuid\":6,\"name\":\"护腰\",\"price\":99.0,\"stock\":80}]";
    /**
     * Built by user() or directly by a test; tearDown finishes it.
     */
    private Activity create;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        DataUtil.setStringData(AppDriver.context(), "userId", "11");
        // The stored shopid is sent as the shopid parameter of both goods lists.
        DataUtil.setStringData(AppDriver.context(), "shopid", "s9");
        // A cover path stored under a key that starts with the userId "11", so submit() needs no
        // cover step.
        DataUtil.setStringData(AppDriver.context(), "11live_create_url", "img/cover.png");
        AppDriver.answer("api/getskulivelist", SKUS);
        // Course list: oldprice 19.9 is shown as "¥19.9" and sent as the course's livePrice.
        AppDriver.answer("api/list", "[{\"id\":88,\"name\":\"康复课程\",\"oldprice\":19.9}]");
    }

    @After
    public void tearDown() {
        create.finish();
        AppDriver.run(500); // replies still on their way arrive before the backend stops
        AppDriver.stopBackend();
    }

    /**
     * usertype 7 gets the course button and the expert goods list; 1 gets neither.
     */
    private void user(int usertype) throws Exception {
        // The profile reply has to be registered before the form is built, because the form loads
        // it as it opens.
        AppDriver.answer("api/getUserInfo", "{\"id\":\"11\",\"nickname\":\"李医生\",\"usertype\":" + usertype + "}");
        create = Robolectric.buildActivity(CreateLiveUi.class).setup().get();
        AppDriver.run(500);
    }

    /** Opens the picker CreateLiveUi asks for and returns it with its list loaded. */
    private Activity picker(String button) {
        // The button starts the picker for a result; Robolectric only records that start, so the
        // test builds the picker itself.
        AppDriver.view(create, button).performClick();
        AppDriver.run(100);
        // Building the picker from the very intent the form sent lets any extras the form put on
        // it, such as earlier choices, reach the picker.
        Intent asked = shadowOf(create).getNextStartedActivityForResult().intent;
        // Only "add_commodity" maps to AddCommodityUi; any other button name expects
        // AddCurriculumUi.
        Class<? extends Activity> cls = button.equals("add_commodity") ? AddCommodityUi.class : AddCurriculumUi.class;
        assertEquals(cls.getName(), asked.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(cls, asked).setup().get();
        // Leaves time for the picker's list request to be answered and bound.
        AppDriver.run(800);
        return picker;
    }

    /**
     * Both pickers keep their list under the id "getskulivelist".
     */
    private View row(Activity picker, int i) {
        RecyclerView list = (RecyclerView) AppDriver.view(picker, "getskulivelist");
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled to and given time first.
        list.scrollToPosition(i);
        AppDriver.run(100);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Leaves the picker by its back arrow and hands its result to CreateLiveUi. */
    private void back(Activity picker) {
        AppDriver.view(picker, "btn_back").performClick();
        // The back arrow must finish the picker, or there would be no result to hand over.
        assertTrue(picker.isFinishing());
        // Passing the picker's own intent lets the form match the result to the request it made,
        // with the picker's result code and data.
        shadowOf(create).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Fills the form and taps start. */
    private void submit() {
        ((EditText) AppDriver.view(create, "live_title")).setText("膝关节康复");
        ((TextView) AppDriver.view(create, "live_create_time")).setText("2030-05-01 10:00:00");
        ((EditText) AppDriver.view(create, "live_create_name")).setText("王五");
        ((EditText) AppDriver.view(create, "live_create_phone")).setText("13900000000");
        ((EditText) AppDriver.view(create, "live_content")).setText("讲解康复");
        ((EditText) AppDriver.view(create, "create_name")).setText("李医生");
        // The request goes out only when the form's checks pass; run(600) gives it time.
        AppDriver.view(create, "start_live").performClick();
        // Leaves time for the addLiveNew request to be sent.
        AppDriver.run(600);
    }

    /** Fills the form, creates the live and returns the goods it sent, as goodsId@livePrice/type. */
    private java.util.List<String> createLive() {
        submit();
        java.util.List<String> sent = new java.util.ArrayList<>();
        // The dto parameter is a JSON string; its liveGoods array holds one entry per chosen item.
        JSONArray goods = JSON.parseObject(AppDriver.request("/api/addLiveNew").params.get("dto")).getJSONArray("liveGoods");
        for (int i = 0; i < goods.size(); i++) {
            // Example: goodsId 42, livePrice 88 and type 0 become "42@88/0".
            sent.add(goods.getJSONObject(i).getString("goodsId") + "@" + goods.getJSONObject(i).getString("livePrice") + "/" + goods.getJSONObject(i).getString("type"));
        }
        return sent;
    }

    @Test
    public void chosenGoodsGoWithTheNewLiveAtTheirLivePrice() throws Exception {
        user(1);
        Activity picker = picker("add_commodity");
        // The ordinary user's goods list is fetched for the stored shop "s9".
        assertEquals("s9", AppDriver.request("/api/getskulivelist").params.get("shopid"));
        // Row 1 is the second SKU, sskuid 42.
        View r = row(picker, 1);
        assertTrue(AppDriver.texts(r).contains("护腰"));
        ((EditText) r.findViewById(R.id.live_pri)).setText("88");
        // With a live price typed, add marks the row "已添加" at once.
        r.findViewById(R.id.add).performClick();
        assertEquals("已添加", ((TextView) r.findViewById(R.id.add)).getText().toString());
        back(picker);
        // Type 0 marks a good; the typed 88 replaces the list price 99.0.
        assertEquals("[42@88/0]", createLive().toString());
    }

    @Test
    public void goodsNeedALivePrice() throws Exception {
        user(1);
        Activity picker = picker("add_commodity");
        // No live price was typed, so add is refused with a toast and nothing is chosen.
        row(picker, 0).findViewById(R.id.add).performClick();
        assertEquals("请输入直播价格", ShadowToast.getTextOfLatestToast());
        back(picker);
        // With nothing chosen the live is still created, with an empty goods list.
        assertEquals(0, createLive().size());
    }

    @Test
    public void aChosenItemTappedAgainIsDropped() throws Exception {
        user(1);
        Activity picker = picker("add_commodity");
        View r = row(picker, 0);
        ((EditText) r.findViewById(R.id.live_pri)).setText("100");
        // Row 0 is chosen at live price 100.
        r.findViewById(R.id.add).performClick();
        back(picker);
        // A second opening of the picker starts from the form's current choices.
        picker = picker("add_commodity");
        r = row(picker, 0);
        // The earlier choice and its price 100 come back on the reopened row.
        assertEquals("已添加", ((TextView) r.findViewById(R.id.add)).getText().toString());
        assertEquals("100", ((EditText) r.findViewById(R.id.live_pri)).getText().toString());
        // Tapping add on a chosen row removes it from the choices.
        r.findViewById(R.id.add).performClick();
        back(picker);
        // The item dropped on the second visit is not sent.
        assertEquals(0, createLive().size());
    }

    @Test
    public void goodsChosenEarlierStayWhenNoneIsShown() throws Exception {
        user(1);
        Activity picker = picker("add_commodity");
        View r = row(picker, 1);
        ((EditText) r.findViewById(R.id.live_pri)).setText("88");
        r.findViewById(R.id.add).performClick();
        back(picker);
        // The reopened picker gets an empty list from the server.
        AppDriver.answer("api/getskulivelist", "[]");
        back(picker("add_commodity"));
        // The earlier choice survives a visit that showed no rows at all.
        assertEquals("[42@88/0]", createLive().toString());
    }

    @Test
    public void aProfileThatFailedToLoadCrashesNothing() throws Exception {
        // answerRaw sends the whole envelope, here a refusal with code 1, so the profile never
        // loads.
        AppDriver.answerRaw("api/getUserInfo", "{\"code\":1,\"desc\":\"服务器繁忙\",\"data\":\"\"}");
        create = Robolectric.buildActivity(CreateLiveUi.class).setup().get();
        AppDriver.run(500);
        ((AddCommodityUi) picker("add_commodity")).onRefresh(); // pull to refresh
        // The refresh must not crash although the usertype that picks the goods list is unknown.
        AppDriver.run(500);
        submit();
        // Submitting without a profile shows a toast instead of creating the live.
        assertTrue(ShadowToast.showedToast("正在获取用户信息，请稍后再试"));
        // No addLiveNew request is sent while the profile is missing.
        assertEquals(null, AppDriver.request("/api/addLiveNew"));
    }

    @Test
    public void expertSellsCoursesAndGoodsAtListPrice() throws Exception {
        // An expert's goods come from getexskulivelist, here with the same SKUs.
        AppDriver.answer("api/getexskulivelist", SKUS);
        user(7);
        Activity goods = picker("add_commodity");
        // The expert list is also asked for with the stored shopid.
        assertEquals("s9", AppDriver.request("/api/getexskulivelist").params.get("shopid"));
        // An expert adds row 0 with no live price typed, and no toast stops it.
        row(goods, 0).findViewById(R.id.add).performClick();
        back(goods);
        Activity courses = picker("live_curriculum");
        // The course list is asked for with contenttype "-1".
        assertEquals("-1", AppDriver.request("/api/list").params.get("contenttype"));
        View r = row(courses, 0);
        assertTrue(AppDriver.texts(r).contains("¥19.9"));
        r.findViewById(R.id.add).performClick();
        back(courses);
        // Goods come before courses; the good keeps its list price 129.0 as type 0, and the course
        // is type 1 at its oldprice.
        assertEquals("[41@129.0/0, 88@19.9/1]", createLive().toString());
    }

    /**
     * An ordinary user, usertype 1.
     */
    @Test
    public void otherUsersGetNoCourseButton() throws Exception {
        user(1);
        // The course button is GONE, not just hidden, for usertype 1.
        assertEquals(View.GONE, AppDriver.view(create, "live_curriculum").getVisibility());
    }
}
