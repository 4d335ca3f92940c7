/*
 * Robolectric tests for the hospital screens: all departments, department details with their
 * doctors, and the hospital list leading to a hospital page. Each test queues replies on
 * AppDriver, opens a screen with chosen extras through H, and checks request parameters, shown
 * texts and the next started intent. The backend is started and H.login is called before every
 * test, and the backend is stopped after it. The "fromePage" extra picks which flow
 * AllDepartmentUI follows, and three tests run it with different values.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.HospitalDetailUI;
import com.lannevan.yiling.ui.hospital.home.department.AllDepartmentUI;
import com.lannevan.yiling.ui.hospital.home.department.DepartmentDetailUI;
import com.lannevan.yiling.ui.hospital.home.department.HomeDepartmentDetailUI;
import com.lannevan.yiling.ui.hospital.home.guahao.SelectHospitalUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Departments and hospitals: lists, details, their doctors, follow. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        // This runs after the backend has started, for every test.
        H.login();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void allDepartmentsLeadToTheDepartmentsDoctors() throws Exception {
        // Two top-level departments. The first request uses parentId "3", the first id, and
        // tapping the second row asks again with parentId "4".
        AppDriver.answer("yy/getDeptList", "[{\"id\":\"3\",\"name\":\"骨科\"},{\"id\":\"4\",\"name\":\"眼科\"}]");
        Activity a = H.start(AllDepartmentUI.class, H.extras("fromePage", "HospitalHomeUI"));
        assertTrue(H.rvTexts(a, "rv_left").contains("眼科"));
        assertEquals("3", H.param("/yy/getDeptList", "parentId"));
        H.row(a, "rv_left", 1).performClick();
        AppDriver.run(500);
        assertEquals("4", H.param("/yy/getDeptList", "parentId"));
        // The same reply is reused for the children, so row 1 on the right is 眼科 again.
        H.row(a, "rv_right", 1).performClick();
        Intent i = H.next();
        // Only the last dot-separated part of the class name is compared.
        assertEquals("SelectDoctorUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals("眼科", ((HospitalDeptBean) i.getSerializableExtra("param_key_dept")).getName());
    }

    @Test
    public void recommendedDepartmentsOpenTheTappedChild() throws Exception {
        AppDriver.answer("yy/hospital_common_getDeptList", "[{\"id\":\"3\",\"name\":\"骨科\"}]");
        AppDriver.answer("yy/getDeptList", "[{\"id\":\"8\",\"name\":\"骨科门诊\"}]");
        HospitalHospitalBean hospital = com.alibaba.fastjson.JSON.parseObject("{\"id\":7,\"name\":\"人民医院\"}", HospitalHospitalBean.class);
        // Coming from HomeSearchTjFragment with a hospital, tapping a child opens that child's
        // department page rather than a doctor picker.
        Activity a = H.start(AllDepartmentUI.class, H.extras("fromePage", "HomeSearchTjFragment", "HospitalHospitalBean", hospital));
        H.row(a, "rv_right", 0).performClick();
        Intent i = H.next();
        assertEquals("DepartmentDetailUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        // The child's id "8" from getDeptList becomes the departmentId extra.
        assertEquals("8", i.getStringExtra("departmentId"));
    }

    @Test
    public void aFirstDepartmentWithoutChildrenCanBePicked() throws Exception {
        AppDriver.answer("yy/hospital_common_getDeptList", "[{\"id\":\"3\",\"name\":\"骨科\"},{\"id\":\"4\",\"name\":\"眼科\"}]");
        // An empty child list makes the first department, 骨科, appear on the right so it can still
        // be picked.
        AppDriver.answer("yy/getDeptList", "[]");
        HospitalHospitalBean hospital = com.alibaba.fastjson.JSON.parseObject("{\"id\":7,\"name\":\"人民医院\"}", HospitalHospitalBean.class);
        Activity a = H.start(AllDepartmentUI.class, H.extras("fromePage", "GuahaoHomeUI_clickItem", "HospitalHospitalBean", hospital));
        assertTrue(H.rvTexts(a, "rv_right").contains("骨科"));
        H.row(a, "rv_right", 0).performClick();
        assertEquals("骨科", ((HospitalDeptBean) H.next().getSerializableExtra("param_key_dept")).getName());
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        AppDriver.answer("yy/hospital_doctor_searchDoctor", "[{\"id\":31,\"name\":\"赵医生\",\"intro\":\"\"}]");
        DepartmentDetailUI d = H.start(DepartmentDetailUI.class, H.extras("departmentId", "3"));
        com.scwang.smartrefresh.layout.api.RefreshLayout refresh = (com.scwang.smartrefresh.layout.api.RefreshLayout) AppDriver.view(d, "smartRefresh");
        // This reply carries code 1 with an empty data field; the next load-more gets it.
        AppDriver.answerRaw("yy/hospital_doctor_searchDoctor", "{\"code\":1,\"desc\":\"网络错误\",\"data\":\"\"}");
        d.onLoadMore(refresh);
        AppDriver.run(500);
        // The first page was 1, so the failing load-more asks for page 2.
        assertEquals("2", H.param("/yy/hospital_doctor_searchDoctor", "currentPage"));
        AppDriver.answer("yy/hospital_doctor_searchDoctor", "[{\"id\":41,\"name\":\"钱医生\",\"intro\":\"\"}]");
        d.onLoadMore(refresh);
        AppDriver.run(500);
        // After the failure, the retry asks for page 2 again rather than moving on to 3.
        assertEquals("2", H.param("/yy/hospital_doctor_searchDoctor", "currentPage"));
        assertTrue(H.rvTexts(d, "rv").contains("钱医生"));
    }

    @Test
    public void departmentPagesShowTheirDoctors() throws Exception {
        AppDriver.answer("yy/hospital_dept_detail", "{\"name\":\"骨科\",\"introduction\":\"骨与关节\"}");
        AppDriver.answer("yy/hospital_doctor_searchDoctor", "[{\"id\":31,\"name\":\"赵医生\",\"intro\":\"\"}]");
        Activity d = H.start(DepartmentDetailUI.class, H.extras("departmentId", "3"));
        assertEquals("3", H.param("/yy/hospital_dept_detail", "deptId"));
        String t = H.texts(d);
        assertTrue(t, t.contains("骨与关节"));
        assertTrue(H.rvTexts(d, "rv").contains("赵医生"));
        H.row(d, "rv", 0).performClick();
        // The doctor's id 31 goes out as the int extra detailsId.
        assertEquals(31, H.next().getIntExtra("detailsId", 0));

        // The department comes in complete, with its doctors, as an extra, so this screen needs no
        // request of its own.
        HospitalDeptBean dept = com.alibaba.fastjson.JSON.parseObject("{\"id\":\"5\",\"name\":\"儿科\",\"deptintr\":\"<p>x</p>\",\"doctors\":[{\"id\":41,\"name\":\"钱医生\",\"intro\":\"\"}]}", HospitalDeptBean.class);
        Activity h = H.start(HomeDepartmentDetailUI.class, H.extras("DeptBean", dept));
        assertTrue(H.texts(h).contains("儿科"));
        H.row(h, "rv", 0).performClick();
        assertEquals(41, H.next().getIntExtra("detailsId", 0));
    }

    @Test
    public void hospitalListLeadsToTheHospitalAndItsFollow() throws Exception {
        AppDriver.answer("yy/search_hospital_List", "[{\"id\":7,\"name\":\"人民医院\",\"level\":\"三级\"}]");
        AppDriver.answer("yy/hospital_hospital_detail", "{\"id\":7,\"name\":\"人民医院\",\"address\":\"海府路1号\",\"focusStatus\":0,\"deptList\":[{\"id\":\"3\",\"name\":\"骨科\"}]}");
        // The extra param_key_target starts at 0 here; the department tile later passes on 3.
        Activity list = H.start(SelectHospitalUI.class, H.extras("param_key_target", 0));
        assertTrue(H.rvTexts(list, "rv").contains("人民医院"));
        H.row(list, "rv", 0).performClick();
        Activity detail = AppDriver.startNext();
        assertTrue(detail instanceof HospitalDetailUI);
        AppDriver.run(700);
        assertEquals("7", H.param("/yy/hospital_hospital_detail", "hospitalId"));
        assertTrue(H.texts(detail).contains("海府路1号"));
        // focusStatus 0 in the reply is expected to send a follow update with type "1" and the
        // hospital id as entityId.
        H.click(detail, "view_guanzhu_quxiao");
        assertEquals("7", H.param("/yy/hospital_personal_focus_update", "entityId"));
        assertEquals("1", H.param("/yy/hospital_personal_focus_update", "type"));
        // Each department in deptList gets a child view in fl_dept, and the click goes to its
        // inner view_click.
        View dept = ((android.view.ViewGroup) AppDriver.view(detail, "fl_dept")).getChildAt(0);
        dept.findViewById(detail.getResources().getIdentifier("view_click", "id", detail.getPackageName())).performClick();
        Intent i = H.next();
        assertEquals(3, i.getIntExtra("param_key_target", 0));
        // The hospital object passed on keeps the id 7 from the detail reply.
        assertEquals(7, ((HospitalHospitalBean) i.getSerializableExtra("param_key_hospital")).getId());
    }
}
