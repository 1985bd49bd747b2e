// Stand-in for the time-picker-with-seconds library (not served here): a dialog with three
// number pickers for hours, minutes and seconds; its positive button reports the picked values.
package com.ikovac.timepickerwithseconds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class MyTimePickerDialog extends AlertDialog {

    public interface OnTimeSetListener {
        void onTimeSet(View view, int hourOfDay, int minute, int seconds);
    }

    private final NumberPicker hours;
    private final NumberPicker minutes;
    private final NumberPicker seconds;

    public MyTimePickerDialog(Context context, int theme, OnTimeSetListener callback,
                              int hourOfDay, int minute, int second, boolean is24HourView) {
        super(context, theme);
        final LinearLayout view = new LinearLayout(context);
        hours = picker(context, is24HourView ? 23 : 12, hourOfDay);
        minutes = picker(context, 59, minute);
        seconds = picker(context, 59, second);
        view.addView(hours);
        view.addView(minutes);
        view.addView(seconds);
        setView(view);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (DialogInterface dialog, int which) -> {
                    if (callback != null) {
                        callback.onTimeSet(view, hours.getValue(), minutes.getValue(), seconds.getValue());
                    }
                });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (DialogInterface dialog, int which) -> cancel());
    }

    private static NumberPicker picker(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
