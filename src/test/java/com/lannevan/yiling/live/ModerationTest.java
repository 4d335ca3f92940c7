/*
 * Tests the anchor's moderation on the push screen that PushTest.push() opens for live 21. The
 * settings helper opens the crater_administration panel on demand, where block words are added and
 * deleted and the mute and blacklist rosters are opened. Chat messages are injected through
 * TUIKitImpl so that a tap on them opens the per-viewer panel. Before each action that reloads a
 * list, a test registers the list's next reply, so the reload shows the server state the test
 * expects.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The anchor moderates the room: block words, muted and blacklisted viewers. */
@RunWith(RobolectricTestRunner.class)
public class ModerationTest {
    /**
     * The anchor's push screen for live 21, with IM group g21.
     */
    private Activity push;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        DataUtil.setStringData(AppDriver.context(), "userId", "11");
        // Registered before push(), because the push screen loads the block words as it opens.
        AppDriver.answer("api/findBlockWord", "[{\"id\":1,\"blocKword\":\"广告\"}]");
        // push() sleeps one second before starting, which slows each test by that much.
        push = PushTest.push();
    }

    @After
    public void tearDown() {
        push.finish();
        AppDriver.run(1000); // replies still on their way (block-word reloads the IM echo starts) arrive before the backend stops
        AppDriver.stopBackend();
    }

    /**
     * Returns the view inside the administration panel, opening the panel from the bottom menu
     * when the view is missing or hidden.
     */
    private View settings(String id) {
        View v = ViewerTest.in(push, "crater_administration", id);
        // A view may exist while the panel is closed, so being shown is checked as well as being
        // found.
        if (v == null || !v.isShown()) {
            // Opening the panel loads its word list, hence the run that follows.
            ViewerTest.in(push, "fl_live_bottom_menu", "live_setting").performClick();
            AppDriver.run(600);
            v = ViewerTest.in(push, "crater_administration", id);
        }
        return v;
    }

    private void addWord(String word) {
        ((EditText) settings("ministration_edit")).setText(word);
        // The word is taken from the edit box when add is tapped.
        settings("add").performClick();
        AppDriver.run(600);
    }

    @Test
    public void addABlockWord() throws Exception {
        // The word from setUp's reply is listed when the panel first opens.
        assertTrue(AppDriver.texts(settings("recycler_kc")).contains("广告"));
        // After adding, the list is reloaded from findBlockWord, so the reply already has to hold
        // the new word.
        AppDriver.answer("api/findBlockWord", "[{\"id\":1,\"blocKword\":\"广告\"},{\"id\":2,\"blocKword\":\"加微信\"}]");
        addWord("加微信");
        // The new word is sent under the key "blocKword", spelled as the API has it.
        assertEquals("加微信", AppDriver.request("/api/addBlockWord").params.get("blocKword"));
        // A successful add empties the edit box.
        assertEquals("", ((EditText) settings("ministration_edit")).getText().toString());
        assertTrue(AppDriver.texts(settings("recycler_kc")).contains("加微信"));
    }

    @Test
    public void emptyOrRepeatedWordIsNotSent() {
        // An empty word is refused with a toast before any request.
        addWord("");
        assertEquals("屏蔽词不能为空", ShadowToast.getTextOfLatestToast());
        // A word that is already listed is refused locally with a different toast.
        addWord("广告");
        assertEquals("不能设置相同的屏蔽词", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent addBlockWord.
        assertNull(AppDriver.request("/api/addBlockWord"));
    }

    @Test
    public void tapAWordToDeleteIt() throws Exception {
        RecyclerView words = (RecyclerView) settings("recycler_kc");
        // Registered before the tap so that the reload after the delete comes back empty.
        AppDriver.answer("api/findBlockWord", "[]");
        // A tap on a word deletes it at once, with no confirmation step.
        words.getChildAt(0).findViewById(R.id.item).performClick();
        AppDriver.run(600);
        // The delete sends the word's id "1", not its text.
        assertEquals("1", AppDriver.request("/api/delBlockWord").params.get("id"));
        assertEquals(0, words.getAdapter().getItemCount());
    }

    /**
     * Opens one of the rosters and checks the panel's title changed to it; the list is the panel's
     * "recycler".
     */
    private RecyclerView roster(String entry, String title) {
        settings(entry).performClick();
        AppDriver.run(600);
        // The same panel is reused, so its title tells which roster is shown.
        assertEquals(title, ((TextView) ViewerTest.in(push, "crater_administration", "title")).getText().toString());
        return (RecyclerView) ViewerTest.in(push, "crater_administration", "recycler");
    }

    @Test
    public void unmuteAViewer() throws Exception {
        // The mute roster, with one entry whose id is "m1".
        AppDriver.answer("api/getappmutelist", "[{\"id\":\"m1\",\"nickname\":\"小王\"}]");
        RecyclerView rows = roster("forbiddenWords_list", "禁言名单");
        // The roster is asked for with the live id 21.
        assertEquals("21", AppDriver.request("/api/getappmutelist").params.get("liveid"));
        assertEquals("[小王, 解除禁言]", AppDriver.texts(rows.getChildAt(0)).toString());
        // Registered before the tap so that the reload shows the roster emptied.
        AppDriver.answer("api/getappmutelist", "[]");
        rows.getChildAt(0).findViewById(R.id.relieve).performClick();
        AppDriver.run(600);
        // Unmuting sends the entry id "m1", under the endpoint name "calcelmute" as spelled.
        assertEquals("m1", AppDriver.request("/api/calcelmute").params.get("id"));
        assertEquals("解除禁言成功", ShadowToast.getTextOfLatestToast());
        // The reload emptied the roster.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void unblockAViewerThenGoBack() throws Exception {
        AppDriver.answer("api/getblacklist", "[{\"id\":\"b7\",\"nickname\":\"老张\"}]");
        RecyclerView rows = roster("block_list", "拉黑名单");
        assertEquals("[老张, 解除拉黑]", AppDriver.texts(rows.getChildAt(0)).toString());
        // Unblocking sends the entry id to cancelblack.
        rows.getChildAt(0).findViewById(R.id.relieve).performClick();
        AppDriver.run(600);
        assertEquals("b7", AppDriver.request("/api/cancelblack").params.get("id"));
        assertEquals("解除拉黑成功", ShadowToast.getTextOfLatestToast());
        // The blacklist never touches the mute endpoint.
        assertNull(AppDriver.request("/api/calcelmute"));
        // "clean" leaves the roster and returns the panel to the word editor.
        ViewerTest.in(push, "crater_administration", "clean").performClick();
        AppDriver.run(300);
        assertTrue(ViewerTest.in(push, "crater_administration", "ministration_edit").isShown());
    }

    /** A viewer's chat line, tapped by the anchor, opens the panel for that viewer. */
    private View panelFor(String imId, String name) {
        // Posts a chat line from the given IM id and name as if it arrived from the group.
        TUIKitImpl.sendEventBUs("老师好", imId, name, "", "", 0);
        AppDriver.run(300);
        RecyclerView chat = AppDriver.view(push, "fl_live_msg").findViewById(R.id.chat_rl);
        // The newest message is the last child; a tap on its row opens the live_jurisdiction
        // panel.
        chat.getChildAt(chat.getChildCount() - 1).findViewById(R.id.item_ll).performClick();
        AppDriver.run(300);
        // The panel must name the sender of the tapped line.
        View panel = AppDriver.view(push, "live_jurisdiction");
        assertEquals(name, ((TextView) panel.findViewById(R.id.name)).getText().toString());
        return panel;
    }

    @Test
    public void muteAChattingViewer() {
        View panel = panelFor("user_5", "小王");
        panel.findViewById(R.id.muteGroupMember).performClick();
        AppDriver.run(600);
        java.util.Map<String, String> p = AppDriver.request("/api/addmute").params;
        // uid is the IM id with its "user_" prefix removed: "user_5" gives "5"; groupid is the
        // live's IM group g21.
        assertEquals("[21, g21, user_5, 5]", java.util.Arrays.asList(p.get("liveid"), p.get("groupid"), p.get("imuid"), p.get("uid")).toString());
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        // A successful mute closes the panel.
        assertTrue(!panel.findViewById(R.id.name).isShown());
    }

    @Test
    public void blacklistAChattingViewer() {
        panelFor("user_6", "老张").findViewById(R.id.kickGroupMember).performClick();
        AppDriver.run(600);
        // Blacklisting sends uid "6", taken from "user_6", along with the live id.
        assertEquals("6", AppDriver.request("/api/addblack").params.get("uid"));
        assertEquals("21", AppDriver.request("/api/addblack").params.get("liveid"));
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedMuteKeepsThePanel() throws Exception {
        // A refusal with code 1 from addmute.
        AppDriver.answerRaw("api/addmute", "{\"code\":1,\"desc\":\"已禁言\",\"data\":\"\"}");
        View panel = panelFor("user_5", "小王");
        panel.findViewById(R.id.muteGroupMember).performClick();
        AppDriver.run(600);
        // On a refusal the panel stays open with the viewer's name.
        assertTrue(panel.findViewById(R.id.name).isShown());
    }
}
