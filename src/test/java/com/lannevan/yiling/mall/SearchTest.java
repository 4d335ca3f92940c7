/*
 * Exercises product search in Robolectric: hot words and history on the search screens, the
 * hand-off to the result screen and the sort and history storage rules. The search helper types a
 * word, presses the button that turns into a confirm button and returns the intent it starts.
 * History is read back either by reopening the screen or from the stored "SEARCH" value, so the
 * tests depend on it outliving one activity.
 */
package com.lannevan.yiling.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mall.MallSearch1UI;
import com.lannevan.yiling.ui.mall.MallSearchUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.ui.mall.SearchResultUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Product search: MallSearch1UI (hot words, history) and SearchResultUI. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        MallUITest.fresh();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Opens MallSearch1UI and runs the driver for 800 so the hot-word request is answered.
     */
    private Activity openSearch() {
        Activity a = Robolectric.buildActivity(MallSearch1UI.class).setup().get();
        AppDriver.run(800);
        return a;
    }

    private Intent search(Activity a, String word) {
        ((EditText) AppDriver.view(a, "edt_search")).setText(word);
        // Non-empty text turns the cancel button's label into the confirm text, and only then is
        // it clicked as a search.
        assertEquals("确定", ((TextView) AppDriver.view(a, "tv_cancel")).getText().toString());
        AppDriver.view(a, "tv_cancel").performClick();
        AppDriver.run(100);
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void typedWordOpensResultsThatListAndOpenProducts() throws Exception {
        AppDriver.answer("api/getsearchkey", "[{\"name\":\"热门鱼油\"}]");
        AppDriver.answer("api/getskulist", "[{\"name\":\"深海鱼油\",\"skuid\":5,\"price\":9,\"keywords\":\"[]\",\"sskulist\":[{\"sskuid\":55,\"price\":9}]}]");
        Activity a = openSearch();
        assertTrue(AppDriver.texts(AppDriver.view(a, "recycler_hot")).contains("热门鱼油"));
        Intent i = search(a, "鱼油");
        assertEquals(SearchResultUI.class.getName(), i.getComponent().getClassName());
        assertEquals("鱼油", i.getStringExtra("content"));

        Activity result = Robolectric.buildActivity(SearchResultUI.class, i).setup().get();
        AppDriver.run(800);
        // The result screen sends the content extra as the keyword of its goods request.
        assertEquals("鱼油", AppDriver.request("/api/getskulist").params.get("keyword"));
        ViewGroup list = (ViewGroup) AppDriver.view(result, "rlv");
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).toString().contains("深海鱼油"));
        // Row 0 opens the detail with the sskuid 55 of the good's first sku entry.
        list.getChildAt(0).findViewById(result.getResources().getIdentifier("rrt", "id", result.getPackageName())).performClick();
        Intent detail = Shadows.shadowOf(result).getNextStartedActivity();
        assertEquals(ProductDetailUI.class.getName(), detail.getComponent().getClassName());
        assertEquals("55", detail.getStringExtra("sskuid"));
        AppDriver.view(result, "rt_price").performClick();
        AppDriver.run(400);
        // Sorting by price resends the search with sortfield "2".
        assertEquals("2", AppDriver.request("/api/getskulist").params.get("sortfield"));
    }

    @Test
    public void historyKeepsEachWordOnceNewestFirstAndCanBeCleared() throws Exception {
        Activity a = openSearch();
        search(a, "钙片");
        search(a, "鱼油");
        // Searching 钙片 again moves it to the front rather than adding a second copy.
        search(a, "钙片");
        a = openSearch();
        View history = AppDriver.view(a, "recycler_his");
        // A fresh screen reads the stored history back newest first: [钙片, 鱼油].
        assertEquals("[钙片, 鱼油]", AppDriver.texts(history).toString());
        AppDriver.view(a, "ll_del").performClick();
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void firstWordOfAnEmptyHistoryIsKeptHoweverItIsSearched() throws Exception {
        Activity a = Robolectric.buildActivity(MallSearchUI.class).setup().get();
        AppDriver.run(100);
        search(a, "钙片");
        // The history is stored as JSON with one list field holding the words.
        assertEquals("{\"list\":[\"钙片\"]}", DataUtil.getStringData("SEARCH", null));
        AppDriver.view(a, "ll_del").performClick();
        ((EditText) AppDriver.view(a, "edt_search")).setText("鱼油");
        ((EditText) AppDriver.view(a, "edt_search")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertEquals("{\"list\":[\"鱼油\"]}", DataUtil.getStringData("SEARCH", null));
        // Removes the stored history entirely, so the hot-word tap below starts from no value
        // rather than an empty list.
        DataUtil.setStringData("SEARCH", null);
        ((ViewGroup) AppDriver.view(a, "recycler_hot")).getChildAt(0).performClick();
        // Tapping the first hot word also records its word as the only history entry.
        assertEquals("{\"list\":[\"999感冒灵\"]}", DataUtil.getStringData("SEARCH", null));
    }
}
