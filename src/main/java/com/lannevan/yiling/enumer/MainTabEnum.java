/*
 * Describes the five tabs of the main screen. Each constant ties together a tag, a radio-button
 * id, a title and the screen class for that tab. Besides these fixed values, each constant carries
 * a RadioButton reference that callers attach with setRadioButton.
 */
package com.lannevan.yiling.enumer;

import android.widget.RadioButton;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.main.CourseUI;
import com.lannevan.yiling.ui.main.HomeUI;
import com.lannevan.yiling.ui.main.HospitalUI;
import com.lannevan.yiling.ui.main.MallUI;
import com.lannevan.yiling.ui.main.MineUI;

/**
 * fragment
 */
public enum MainTabEnum {

    /**
     * Declaration order is the order in which values() returns the tabs.
     */
    TAB1("tab1", R.id.rb_main_home, "首页", HomeUI.class),
    TAB2("tab2", R.id.rb_main_mall, "商城", MallUI.class),
    TAB3("tab3", R.id.rb_main_hospital, "健康管理康复中心", HospitalUI.class),
    TAB4("tab4", R.id.rb_main_course, "养护说", CourseUI.class),
    TAB5("tab5", R.id.rb_main_mine, "我的", MineUI.class);

    /**
     * Each enum constant is a single shared instance, so this mutable field is seen by every user
     * of the enum and stays null until it is set.
     */
    private RadioButton radioButton;

    private String tag;
    private int id;
    private String title;
    private Class<?> clazz;

    private MainTabEnum(String tag, int id, String title, Class<?> clazz) {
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
