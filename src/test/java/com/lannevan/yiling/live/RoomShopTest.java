/*
 * Tests the goods panel in the viewer's room. setUp uses ViewerTest to prepare the backend and
 * enter the room, registers a goods list holding one product and one course, and opens the panel
 * from the bottom menu. tapRow taps a row and returns the intent it started, which the tests
 * compare with the row's fields.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shopping from the room's goods panel. */
@RunWith(RobolectricTestRunner.class)
public class RoomShopTest {
    /**
     * The room the viewer is in, live 7 of anchor 3.
     */
    private Activity viewer;

    @Before
    public void setUp() throws Exception {
        // ViewerTest.backend() starts the backend with the room's replies.
        ViewerTest.backend();
        // One product (type 0) and one course (type 1, contenttype 1); each row carries different
        // ids for the browse record and for the detail screen.
        AppDriver.answer("api/findLiveGoodsListNew", "[{\"type\":0,\"name\":\"护膝\",\"price\":\"99\",\"xprice\":\"129\",\"realId\":\"41\",\"skuid\":\"5\",\"sskuid\":\"6\"},"
                + "{\"type\":1,\"contenttype\":1,\"name\":\"康复课程\",\"price\":\"19\",\"realId\":\"42\",\"cuid\":\"88\"}]");
        viewer = ViewerTest.enter();
        // Opening the goods panel is what fetches findLiveGoodsListNew.
        ViewerTest.in(viewer, "fl_live_bottom_menu", "menu_viewer_plugin").performClick();
        AppDriver.run(800);
    }

    /**
     * Only the backend is stopped; the viewer is not finished here.
     */
    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Taps the row's item view and returns the next activity started from the application.
     */
    private Intent tapRow(int row) {
        RecyclerView list = AppDriver.view(viewer, "fl_live_menu_viewer").findViewById(R.id.men_viewer_rv);
        // The row has to be laid out, or findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(row);
        AppDriver.run(200);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item).performClick();
        AppDriver.run(500);
        // The start is read from the application's shadow because the row's adapter may start it
        // from a context other than the viewer.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aProductOpensItsDetailWithTheRoom() {
        String shown = String.join("|", AppDriver.texts(AppDriver.view(viewer, "fl_live_menu_viewer")));
        // Texts in order are name, xprice and then price: "¥129" before "¥99".
        assertTrue(shown, shown.contains("护膝|¥129|¥99"));
        Intent detail = tapRow(0);
        assertEquals(ProductDetailUI.class.getName(), detail.getComponent().getClassName());
        // Type "11" is the extra ProductDetailUI gets when opened from a live.
        assertEquals("11", detail.getStringExtra("type"));
        // skuid 5 is passed on; sskuid 6 is not used by the detail screen.
        assertEquals("5", detail.getStringExtra("skuid"));
        assertEquals("7", detail.getStringExtra("liveid"));
        // The browse record uses realId 41 as goodsId and the room's anchor 3.
        assertEquals("41", AppDriver.request("/api/addGoodsBrowse").params.get("goodsId"));
        assertEquals("3", AppDriver.request("/api/addGoodsBrowse").params.get("anchorId"));
    }

    /**
     * A type 1 row opens the course video.
     */
    @Test
    public void aCourseOpensTheVideoDetail() {
        Intent detail = tapRow(1);
        assertEquals(VideoDetailUI.class.getName(), detail.getComponent().getClassName());
        // courseid is the row's cuid 88, not its realId 42.
        assertEquals("88", detail.getStringExtra("courseid"));
    }

    /**
     * Reopens the panel after the reply becomes an empty list.
     */
    @Test
    public void noGoodsShowsTheEmptyView() throws Exception {
        // The reply is replaced before the panel is reopened, so the reopening fetches the empty
        // list.
        AppDriver.answer("api/findLiveGoodsListNew", "[]");
        ViewerTest.in(viewer, "fl_live_bottom_menu", "menu_viewer_plugin").performClick();
        AppDriver.run(800);
        assertEquals(View.VISIBLE, AppDriver.view(viewer, "fl_live_menu_viewer").findViewById(R.id.no_data).getVisibility());
    }
}
