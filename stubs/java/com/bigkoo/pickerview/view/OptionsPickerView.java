// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a dialog with a title bar (cancel, title,
// submit) and up to three linked NumberPickers; submit calls onOptionsSelect with the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder b;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        b = builder;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    public void show() {
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);
        LinearLayout bar = new LinearLayout(b.context);
        bar.setBackgroundColor(b.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(b.cancelText, b.cancelColor, b.subCalSize);
        TextView title = text(b.titleText, b.titleColor, b.titleSize);
        final TextView submit = text(b.submitText, b.submitColor, b.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(b.context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            pickers[i] = new NumberPicker(b.context);
            pickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (level < 2) fill(level + 1, 0);
                }
            });
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);
        fill(0, b.selectOptions[0]);
        pickers[1].setValue(Math.min(b.selectOptions[1], pickers[1].getMaxValue()));
        fill(2, b.selectOptions[2]);
        // Always a bottom Dialog in this stub; the library by default adds the picker to the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.cancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b.listener != null) b.listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), submit);
            }
        });
        dialog.show();
    }

    private TextView text(String s, int color, int sizeSp) {
        TextView tv = new TextView(b.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sizeSp);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * b.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    // the items of a level follow the choices of the levels above it
    private void fill(int level, int value) {
        List<?> items = level == 0 ? options1
                : level == 1 ? pick(options2, pickers[0].getValue())
                : pick(pick(options3, pickers[0].getValue()), pickers[1].getValue());
        NumberPicker p = pickers[level];
        p.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            p.setMinValue(0);
            p.setMaxValue(0);
            p.setVisibility(View.GONE);
        } else {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = label(items.get(i));
            p.setMinValue(0);
            p.setMaxValue(labels.length - 1);
            p.setDisplayedValues(labels);
            p.setWrapSelectorWheel(b.cyclic[level]);
            p.setValue(Math.min(value, labels.length - 1));
            p.setVisibility(View.VISIBLE);
        }
        if (level < 2) fill(level + 1, 0);
    }

    private static <E> E pick(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    // the app's option beans carry their text in getName()
    private static String label(Object item) {
        if (item == null || item instanceof CharSequence) return String.valueOf(item);
        // The library labels items with IPickerViewData.getPickerViewText() or else toString();
        // this stub calls a public getName() by reflection and falls back to toString() when that
        // call fails.
        try {
            return String.valueOf(item.getClass().getMethod("getName").invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }
}
