/*
 * Tests the address screens through the MineBase helpers: listing, setting the default, deleting,
 * editing with the area picker and adding a new address with field checks. Each check reads either
 * the toast shown or a parameter of the request recorded by the AppDriver backend. tapText finds
 * and clicks the picker's confirm button by its text.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mine.address.AddAddressUI;
import com.lannevan.yiling.ui.mine.address.EditAddressUI;
import com.lannevan.yiling.ui.mine.address.MyAddressUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Addresses: list, set default, delete, edit, add with the area picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MineBase {
    @Test
    public void listSetsDefaultDeletesAndEdits() throws Exception {
        AppDriver.answer("api/getAddressList", "[{\"id\":31,\"name\":\"李四\",\"mobile\":\"13800001234\",\"provincename\":\"北京\",\"provincecode\":\"11\",\"cityname\":\"北京\",\"areaname\":\"东城\",\"address\":\"1号\",\"isdefault\":0}]");
        Activity a = start(MyAddressUI.class, null);
        View list = AppDriver.view(a, "rv_address");
        assertTrue(rows(list).contains("李四"));
        // Row buttons all act on address 31, and each sends its own request with that id.
        clickRow(list, 0, "btn_isdDefault");
        assertEquals("31", param("/api/putAddressDefault", "id"));
        assertEquals("地址设为默认成功", toast());
        clickRow(list, 0, "btn_delete");
        assertEquals("31", param("/api/putAddressDelete", "id"));
        clickRow(list, 0, "btn_addressEdit");
        Intent i = nextIntent(a);
        assertEquals(EditAddressUI.class.getName(), i.getComponent().getClassName());
        // The edit screen receives the whole address as a serializable extra.
        assertTrue(i.getSerializableExtra("addressBean") != null);
        Activity edit = start(EditAddressUI.class, i);
        click(edit, "tv_area");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the picker untouched keeps the bean's province, city and area names, joined
        // with hyphens.
        assertEquals("北京-北京-东城", text(edit, "tv_area"));
        click(edit, "btn_address");
        assertEquals("11", param("/api/editAddressData", "provincecode"));
        click(a, "ll_address_add");
        // next gives the started activity's class name, unlike nextIntent which gives the intent.
        assertEquals(AddAddressUI.class.getName(), next(a));
    }

    @Test
    public void newAddressNeedsEveryFieldAndAnArea() throws Exception {
        AppDriver.answer("api/getAllAreaDate", "[{\"code\":\"11\",\"name\":\"北京市\",\"list\":[{\"code\":\"1101\",\"name\":\"市辖区\",\"list\":[{\"code\":\"110101\",\"name\":\"东城区\"}]}]}]");
        Activity a = start(AddAddressUI.class, null);
        click(a, "btn_address");
        // With every field empty, the name check fails first.
        assertEquals("收件人姓名不能为空！", toast());
        type(a, "et_name", "李四");
        type(a, "et_phone", "13800001234");
        type(a, "et_address", "1号");
        click(a, "btn_address");
        assertEquals("请选择所在地区！", toast());
        // A null request proves the failed area check stopped the submit before any call.
        assertNull(AppDriver.request("/api/addAddressData"));
        click(a, "tv_area");
        // The area tree has one entry per level, so confirming the picker untouched picks 北京市, 市辖区
        // and 东城区, giving areacode 110101.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.run(300);
        click(a, "btn_address");
        assertEquals("李四", param("/api/addAddressData", "name"));
        assertEquals("13800001234", param("/api/addAddressData", "mobile"));
        assertEquals("110101", param("/api/addAddressData", "areacode"));
        assertEquals("北京市", param("/api/addAddressData", "provincename"));
        assertEquals("1号", param("/api/addAddressData", "address"));
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given text
     * exactly; it keeps walking after a match, so all matches are clicked.
     */
    static void tapText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tapText(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
