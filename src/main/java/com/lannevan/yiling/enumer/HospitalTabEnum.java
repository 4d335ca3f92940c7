/*
 * Describes the tabs of the hospital screen. Each constant ties together a tag, a radio-button id,
 * a title and the screen class for that tab. Besides these fixed values, each constant holds a
 * RadioButton reference that callers attach with setRadioButton.
 */
package com.lannevan.yiling.enumer;

import android.widget.RadioButton;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.hospital.db.HospitalDbUI;
import com.lannevan.yiling.ui.hospital.home.HospitalHomeUI;
import com.lannevan.yiling.ui.hospital.kp.HospitalKpUI;
import com.lannevan.yiling.ui.hospital.mine.HospitalMineUI;

/**
 * fragment
 */
public enum HospitalTabEnum {

    /**
     * Declaration order is the order in which values() returns the tabs.
     */
    TAB1("tab1", R.id.rb_hospital_home, "首页", HospitalHomeUI.class),
    TAB2("tab2", R.id.rb_hospital_db, "待办", HospitalDbUI.class),
    TAB3("tab3", R.id.rb_hospital_kp, "患者联盟", HospitalKpUI.class),
    TAB4("tab4", R.id.rb_hospital_mine, "我的", HospitalMineUI.class);

    /**
     * Each enum constant is a single shared instance, so this mutable field is seen by every user
     * of the enum and stays null until it is set.
     */
    private RadioButton radioButton;

    private String tag;
    private int id;
    private String title;
    private Class<?> clazz;

    private HospitalTabEnum(String tag, int id, String title, Class<?> clazz) {
        this.tag = tag;
        this.id = id;
        this.title = title;
        this.clazz = clazz;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
