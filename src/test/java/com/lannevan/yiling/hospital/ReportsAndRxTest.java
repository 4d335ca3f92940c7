/*
 * Covers the "mine" part of the hospital pages, going from each entry point through the pages it
 * opens. Each step taps a view and then takes the next started activity with next(), which also
 * lets the page's work run. setUp stubs the user detail and the default patient for every test.
 * assertSheet checks the image-sheet page that the report and record details open. shownList digs
 * the visible list out of a pager page.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.HospitalShowImageUI;
import com.lannevan.yiling.ui.hospital.mine.HospitalMineUI;
import com.lannevan.yiling.ui.hospital.mine.health.HealthDocumentUI;
import com.lannevan.yiling.ui.hospital.mine.health.report.ReportDetailJCUI;
import com.lannevan.yiling.ui.hospital.mine.health.report.ReportUI;
import com.lannevan.yiling.ui.hospital.mine.rx.RxPayUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hospital mine: the patients entry, examination reports, medical records and the prescription payment chain. */
@RunWith(RobolectricTestRunner.class)
public class ReportsAndRxTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
        AppDriver.answer("yy/hospital_personal_user_detail", "{\"id\":5,\"nickname\":\"小王\"}");
        AppDriver.answer("yy/getDefault_patient", "{\"id\":11,\"name\":\"张三\",\"sex\":\"1\"}");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Activities opened by a tap are not run by the test itself; the 500 ms run lets the new page
     * finish loading before it is inspected.
     */
    private static Activity next() {
        Activity a = AppDriver.startNext();
        AppDriver.run(500);
        return a;
    }

    /** The sheet image page as the app opens it, with its title shown. */
    private static void assertSheet(String title, int drawable) {
        Intent i = H.next();
        // The intent must target HospitalShowImageUI and carry the expected drawable; the default
        // of 0 makes a missing extra fail, since a resource id is never 0.
        assertEquals(HospitalShowImageUI.class.getName(), i.getComponent().getClassName());
        assertEquals(drawable, i.getIntExtra("page_image_drawable", 0));
        // The page is built from that same intent, so the title check sees exactly what the
        // opening page passed in.
        Activity img = org.robolectric.Robolectric.buildActivity(HospitalShowImageUI.class, i).setup().get();
        assertTrue(H.texts(img).contains(title));
    }

    /**
     * Depth-first search that returns the first RecyclerView that is shown and has an adapter, or
     * null when there is none. Hidden or unbound lists inside the page are skipped.
     */
    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void patientsEntryOpensThePatientList() {
        Activity a = H.start(HospitalMineUI.class, null);
        H.click(a, "view_jiuzhenren");
        assertEquals("ChangePersonUI", H.nextClass());
    }

    @Test
    public void examinationReportsOpenTheDetailAndItsSheet() {
        Activity r = H.start(ReportUI.class, null);
        ViewPager pager = (ViewPager) AppDriver.view(r, "viewPager");
        // Page 1 is selected and the loop run so that its fragment has a view before it is
        // searched.
        pager.setCurrentItem(1);
        AppDriver.run(300);
        RecyclerView rv = shownList(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView());
        // Until the list is measured and laid out it has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null; 1080 by 1920 gives it room for
        // the first row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppDriver.texts(row).contains("检查报告"));
        row.performClick();
        Activity d = next();
        assertTrue(d instanceof ReportDetailJCUI);
        assertTrue(H.texts(d).contains("报告单详情"));
        // The report detail shows seven rows.
        assertEquals(7, ((RecyclerView) AppDriver.view(d, "rv")).getAdapter().getItemCount());
        H.click(d, "vi_yulan");
        assertSheet("报告单详情", R.mipmap.ic_hospital_bchao);
    }

    @Test
    public void medicalRecordsOpenARecordAndItsSheet() {
        Activity h = H.start(HealthDocumentUI.class, null);
        H.click(h, "iv_document");
        Activity m = next();
        // Compared by simple name, so the test needs no import of the class.
        assertEquals("MedicalDocumentUI", m.getClass().getSimpleName());
        H.row(m, "rv", 0).performClick();
        Activity d = next();
        // The full name is needed because a different RxDetailUI exists in the prescription
        // package (checked in the last test).
        assertEquals("com.lannevan.yiling.ui.hospital.mine.health.document.RxDetailUI", d.getClass().getName());
        H.click(d, "tv_rx");
        assertSheet("管理单详情", R.mipmap.ic_hospital_huayandan);
    }

    @Test
    public void prescriptionPaymentLeadsToTheOrderAndItsDelivery() {
        Activity p = H.start(RxPayUI.class, null);
        assertTrue(H.texts(p).contains("支付"));
        H.click(p, "bt_pay");
        Activity d = next();
        assertEquals("com.lannevan.yiling.ui.hospital.mine.rx.RxDetailUI", d.getClass().getName());
        assertTrue(H.texts(d).contains("订单详情"));
        H.click(d, "bt_see_wuliu");
        Activity w = next();
        assertEquals("RxWuLiuUI", w.getClass().getSimpleName());
        assertTrue(H.texts(w).contains("物流信息"));
        // The delivery page lists eight tracking rows.
        assertEquals(8, ((RecyclerView) AppDriver.view(w, "rv")).getAdapter().getItemCount());
    }
}
