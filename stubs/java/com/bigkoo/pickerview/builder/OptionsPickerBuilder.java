// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview): collects the options the app sets and builds the picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String submitText = "确定", cancelText = "取消", titleText = "";
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, titleColor = 0xFF000000, titleBgColor = 0xFFF5F5F5, bgColor = 0xFFFFFFFF;
    /**
     * The stub picker never reads contentTextSize; the library sets the wheel text size from it.
     */
    public int subCalSize = 17, titleSize = 18, contentTextSize = 18;
    /**
     * The stub picker never reads centerLabel; in the library it shows the label only on the
     * centre item.
     */
    public boolean centerLabel, cancelable = true;
    public boolean[] cyclic = new boolean[3];
    public int[] selectOptions = new int[3];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) { submitText = text; return this; }

    public OptionsPickerBuilder setCancelText(String text) { cancelText = text; return this; }

    public OptionsPickerBuilder setTitleText(String text) { titleText = text; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { submitColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { cancelColor = color; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { titleColor = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { titleBgColor = color; return this; }

    public OptionsPickerBuilder setBgColor(int color) { bgColor = color; return this; }

    public OptionsPickerBuilder setSubCalSize(int size) { subCalSize = size; return this; }

    public OptionsPickerBuilder setTitleSize(int size) { titleSize = size; return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { contentTextSize = size; return this; }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return this; }

    public OptionsPickerBuilder setCyclic(boolean c1, boolean c2, boolean c3) { cyclic = new boolean[]{c1, c2, c3}; return this; }

    public OptionsPickerBuilder setSelectOptions(int o1, int o2, int o3) { selectOptions = new int[]{o1, o2, o3}; return this; }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
