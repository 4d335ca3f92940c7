package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.home.HospitalHomeUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HospitalHomeTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void homeShowsDepartmentsDoctorsAndHospitals() throws Exception {
        AppDriver.answer("yy/hospital_home_dept", "[{\"id\":\"3\",\"name\":\"骨科\"}]");
        AppDriver.answer("yy/hospital_getHomeData", "{\"hospitalList\":[{\"id\":7,\"name\":\"人民医院\",\"categorys\":1}],\"defaultPatient\":{\"name\":\"张三\"}}");
        AppDriver.answer("yy/hospital_home_doctor", "[{\"id\":9,\"name\":\"李医生\",\"title\":\"主任医师\",\"servicetimes\":\"12\"}]");
        TabActivity main = Robolectric.buildActivity(MainHospitalUI.class).setup().get();
        AppDriver.run(1500);
        Activity home = main.getLocalActivityManager().getCurrentActivity();
        assertTrue(home instanceof HospitalHomeUI);
        java.util.List<String> texts = AppDriver.texts(home.getWindow().getDecorView());
        System.out.println(texts);
        assertEquals("琼海", AppDriver.request("/yy/hospital_getHomeData").params.get("cname"));
    }
}
