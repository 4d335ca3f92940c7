/*
 * Robolectric tests for course orders and invoices. Each test sets server replies through
 * AppDriver, starts a screen, then checks the rows, toasts, intents and the parameters of the
 * requests the screen sent. The paging test drives the RecyclerView by hand: it measures and lays
 * out the list and signals an idle scroll so the list loads its next page, then restarts the
 * activity to see what the list holds. The PDF tests serve a file on the loopback address, or
 * point at a port with nothing to serve, and check the spinner once the download ends.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.main.PayCourseUI;
import com.lannevan.yiling.ui.mine.ordercourse.CourseOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordercourse.CourseOrderUI;
import com.lannevan.yiling.ui.mine.ordercourse.InvoiceApplyUI;
import com.lannevan.yiling.ui.mine.ordercourse.InvoiceManagementUI;
import com.lannevan.yiling.ui.mine.ordercourse.InvoicePdfUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Course orders (list, detail, pay, cancel, delete) and invoices (apply, choose orders, the PDF). */
@RunWith(RobolectricTestRunner.class)
public class CourseOrderInvoiceTest extends MineBase {
    @Test
    public void courseOrderListOpensDetail() throws Exception {
        // A status 0 order. Clicking its row should open the detail with the order id "12", not
        // the courseId "5".
        AppDriver.answer("api/getCourseorderlist", "[{\"id\":\"12\",\"code\":\"C001\",\"courseName\":\"颈椎养护\",\"paymoney\":9.9,\"status\":0,\"courseId\":\"5\"}]");
        Activity a = start(CourseOrderUI.class, null);
        View list = AppDriver.view(a, "xrv_course_order");
        assertTrue(rows(list).contains("颈椎养护"));
        clickRow(list, 0, null);
        Intent i = nextIntent(a);
        assertEquals(CourseOrderDetailsUI.class.getName(), i.getComponent().getClassName());
        assertEquals("12", i.getStringExtra("id"));
    }

    @Test
    public void courseOrderListShowsPageOneOnceAfterComingBackFromAnOrder() throws Exception {
        // Builds a full page of ten status 3 orders with ids 0 to 9, so the list has a full page
        // and will ask for the next one.
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"" + i + "\",\"courseName\":\"课" + i + "\",\"paymoney\":1,\"status\":3,\"courseId\":\"5\"}");
        }
        AppDriver.answer("api/getCourseorderlist", page + "]");
        // Built with a controller instead of start, so the test can drive pause, stop, restart and
        // destroy itself.
        ActivityController<CourseOrderUI> c = Robolectric.buildActivity(CourseOrderUI.class).setup();
        try {
            AppDriver.run(800);
            RecyclerView list = (RecyclerView) AppDriver.view(c.get(), "xrv_course_order");
            // Measured and laid out at 1080 by 4000 so that all ten rows are laid out and the last
            // one is reached, which the idle scroll signal below needs in order to load more.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            AppDriver.run(800);
            // The same reply serves page 2, so the adapter then holds 10 + 10 = 20 rows.
            assertEquals("2", param("/api/getCourseorderlist", "pageindex"));
            assertEquals(20, list.getAdapter().getItemCount());
            // Stopping and restarting makes the screen reload, and the reload must replace the
            // rows with page one, leaving 10 rather than 20 or 30.
            c.pause().stop().restart().start().resume();
            AppDriver.run(800);
            assertEquals(10, list.getAdapter().getItemCount());
        } finally {
            // Destroying in finally releases the activity even when an assertion above fails.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void reviewOfAVideoCourseOrderOpensItsCourse() throws Exception {
        // With status 2 and contenttype 1, the row's comment button opens the video course, whose
        // courseid extra comes from courseId "5".
        AppDriver.answer("api/getCourseorderlist", "[{\"id\":\"12\",\"code\":\"C001\",\"courseName\":\"颈椎养护\",\"paymoney\":9.9,\"status\":2,\"contenttype\":1,\"courseId\":\"5\"}]");
        Activity a = start(CourseOrderUI.class, null);
        clickRow(AppDriver.view(a, "xrv_course_order"), 0, "tv_comment_btn");
        Intent i = nextIntent(a);
        assertEquals(VideoDetailUI.class.getName(), i.getComponent().getClassName());
        assertEquals("5", i.getStringExtra("courseid"));
    }

    @Test
    public void courseOrderDetailPaysCancelsAndDeletes() throws Exception {
        AppDriver.answer("api/getCourseorderinfo", "{\"code\":\"C001\",\"courseName\":\"颈椎养护\",\"paymoney\":\"9.9\",\"courseId\":\"5\",\"status\":0}");
        Activity a = start(CourseOrderDetailsUI.class, new Intent().putExtra("id", "12"));
        // The detail is fetched with the id extra.
        assertEquals("12", param("/api/getCourseorderinfo", "id"));
        click(a, "tv_pay_btn");
        Intent pay = nextIntent(a);
        assertEquals(PayCourseUI.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets a PayBean whose price is paymoney "9.9" and whose group number is
        // the order code "C001".
        PayBean bean = (PayBean) pay.getSerializableExtra("paybean");
        assertEquals("9.9", bean.getPrice());
        assertEquals("C001", bean.getGroupnum());
        // Cancel and delete each send the same order id "12" to their own endpoint.
        click(a, "tv_cacanl_btn");
        assertEquals("12", param("/api/putCourseordercancel", "id"));
        click(a, "tv_delete_btn");
        assertEquals("12", param("/api/putCourseorderdel", "id"));
    }

    /**
     * Opens the invoice form for the given order type, with "66" as the order id that reaches
     * putApplyinvoice as orderid.
     */
    private Activity apply(String ordertype) {
        return start(InvoiceApplyUI.class, new Intent().putExtra("ordertype", ordertype).putExtra("id", "66"));
    }

    @Test
    public void orderInvoiceChecksNamePhoneAndEmail() throws Exception {
        // The checks run in order (name, then phone, then email format), and each toast names the
        // first field that is missing or bad.
        Activity a = apply("1");
        click(a, "btn_commit");
        assertEquals("请输入发票个人名称", toast());
        type(a, "et_companyName", "李四");
        click(a, "btn_commit");
        assertEquals("请输入收票人手机号", toast());
        type(a, "et_userPhone", "13800001234");
        type(a, "et_userEmail", "bad");
        click(a, "btn_commit");
        assertEquals("邮箱格式不正确！", toast());
        // The bad email kept the invoice request from being sent.
        assertNull(AppDriver.request("/api/putApplyinvoice"));
        type(a, "et_userEmail", "li@example.com");
        click(a, "btn_commit");
        assertEquals("66", param("/api/putApplyinvoice", "orderid"));
        assertEquals("李四", param("/api/putApplyinvoice", "invoicetitle"));
        assertEquals("13800001234", param("/api/putApplyinvoice", "mobile"));
        assertEquals("li@example.com", param("/api/putApplyinvoice", "email"));
    }

    @Test
    public void vatInvoiceNeedsTaxIdAndReceiver() throws Exception {
        Activity a = apply("1");
        // Choosing the VAT invoice type adds a tax id and a receiver name to the required fields,
        // checked after the company name.
        AppDriver.view(a, "rb_type_zyfp").performClick();
        type(a, "et_companyName", "一龄公司");
        click(a, "btn_commit");
        assertEquals("请输入发票纳税人识别号", toast());
        type(a, "et_companyId", "9111");
        click(a, "btn_commit");
        assertEquals("请输入收票人姓名", toast());
    }

    @Test
    public void courseInvoiceNeedsAnOrderChosen() throws Exception {
        Activity a = start(InvoiceManagementUI.class, null);
        // The order chooser only asks for orders that can be invoiced, using caninvoice=true.
        assertEquals("true", param("/api/getCourseorderlist", "caninvoice"));
        // With no order chosen, next only toasts.
        click(a, "tv_next_btn");
        assertEquals("请选择开发票的订单！", toast());
    }

    @Test
    public void invoicePdfStaysOpenAfterTheDownload() throws Exception {
        // Serves a minimal PDF header at this path, on the loopback port named in the pdfUrl
        // below.
        AppDriver.answerRaw("api/invoice.pdf", "%PDF-1.4");
        Activity a = start(InvoicePdfUI.class, new Intent().putExtra("pdfUrl", "http://127.0.0.1:18765/api/invoice.pdf"));
        AppDriver.run(600);
        assertEquals(View.GONE, AppDriver.view(a, "pb_bar").getVisibility());
        assertTrue(AppDriver.view(a, "pdfViewPager") != null);
        // After the download the spinner is hidden, the pager view exists and the screen has not
        // finished.
        assertFalse(a.isFinishing());
    }

    @Test
    public void invoicePdfStopsSpinningWhenTheDownloadFails() throws Exception {
        // Nothing is served on port 1 of the loopback address, so the download fails, and the
        // spinner must still be hidden.
        Activity a = start(InvoicePdfUI.class, new Intent().putExtra("pdfUrl", "http://127.0.0.1:1/invoice.pdf"));
        AppDriver.run(600);
        assertEquals(View.GONE, AppDriver.view(a, "pb_bar").getVisibility());
    }
}
