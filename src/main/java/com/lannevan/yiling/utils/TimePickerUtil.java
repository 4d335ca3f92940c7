/*
 * Opens platform date and time pickers that start at the current moment and turn the choice into
 * zero-padded text. The text goes either to a TimeBack callback or, when that is null, straight
 * into the given TextView. getDateData2 chains a time picker after the date picker and joins both
 * results into one date-time string.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期（及时间）选择
 */
public class TimePickerUtil {

    /**
     * Receives the formatted selection string.
     */
    public interface TimeBack {
        void getSelectTime(String time);
    }

    /**
     * 选日期 "yyyy-MM-dd"；timeBack 为 null 时直接写入 textView
     */
    public static void getDateData(Context context, String title, final TextView textView, final TimeBack timeBack) {
        // The dialog opens on today's date.
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so 1 is added; %02d pads single digits, so
                // month 3 and day 7 become "03" and "07".
                String date = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
                // The callback takes precedence; the TextView is used only when no callback is
                // given, so at least one of them must be non-null.
                if (timeBack == null) {
                    textView.setText(date);
                } else {
                    timeBack.getSelectTime(date);
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Title is set before show(); the dialog stays until the user picks a date or dismisses
        // it.
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * 先选日期再选时间，得到 "yyyy-MM-dd HH:mm:00"
     */
    public static void getDateData2(final Context context, String title, final TextView textView, final TimeBack timeBack) {
        // Read once when the method is called, so both pickers start at that same moment.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Declared final so the time listener created below can append the time to it.
                final String date = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
                // The time picker opens only after a date is confirmed, and uses 24-hour mode (the
                // final true); dismissing it delivers nothing.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // Seconds are always written as 00, so picking 9:05 gives "… 09:05:00".
                        String time = date + String.format(Locale.getDefault(), " %02d:%02d:00", hour, minute);
                        if (timeBack == null) {
                            textView.setText(time);
                        } else {
                            timeBack.getSelectTime(time);
                        }
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }
}
