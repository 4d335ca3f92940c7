/*
 * Opens a styled three-wheel options picker for any item type in one static call, with a title and
 * a selection listener chosen by the caller.
 */
package com.lannevan.yiling.ui.hospital.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.yiling.R;

import java.util.List;

/**
 * Describe:选择器工具
 */

public class HospitalPickerUtils {
    /**
     * The lists must be aligned by index: options2Items.get(i) lists the items under
     * options1Items.get(i), and options3Items.get(i).get(j) lists the items under that one. The
     * listener receives the three chosen indexes.
     */
    public static <T> void showPicker(Activity activity, String title, List<T> options1Items,
                                      List<List<T>> options2Items,
                                      List<List<List<T>>> options3Items,
                                      OnOptionsSelectListener listener) {
        // Only a missing color resource is caught and printed, and then no picker is shown; any
        // other exception reaches the caller.
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, listener
            ).setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText(title)//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(activity.getResources().getColor(R.color.color_00A5FF))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleBgColor(0xfff2f2f2)//标题背景颜色
                    .setBgColor(0xffededed)//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .isCenterLabel(false)//是否只显示中间选中项的lable文字，false则每项item全部都带有lable。
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部不dismiss
                    .build();
            // Every wheel starts at index 0 and does not wrap, and touching outside the picker
            // does not dismiss it.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();


        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
