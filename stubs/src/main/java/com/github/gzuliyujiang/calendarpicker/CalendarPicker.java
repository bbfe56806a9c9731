package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for AndroidPicker's calendar picker (not served): the platform date dialog, once for a
 * single day, twice (first day, then last day) for a range.
 */
public class CalendarPicker {
    private final Activity activity;
    private Date minDate;
    private Date maxDate;
    private long selectedStart = System.currentTimeMillis();
    private long selectedEnd;
    private OnSingleDatePickListener singleListener;
    private OnRangeDatePickListener rangeListener;

    public CalendarPicker(Activity activity) {
        this.activity = activity;
    }

    public void setRangeDate(Date min, Date max) {
        minDate = min;
        maxDate = max;
    }

    public void setSelectedDate(long time) {
        selectedStart = time;
    }

    public void setSelectedDate(long start, long end) {
        selectedStart = start;
        selectedEnd = end;
    }

    public void setOnSingleDatePickListener(OnSingleDatePickListener l) {
        singleListener = l;
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener l) {
        rangeListener = l;
    }

    public void show() {
        pick(selectedStart, minDate, start -> {
            if (rangeListener == null) {
                if (singleListener != null) {
                    singleListener.onSingleDatePicked(start);
                }
                return;
            }
            pick(Math.max(selectedEnd, start.getTime()), start, end -> rangeListener.onRangeDatePicked(start, end));
        });
    }

    private interface Picked {
        void on(Date date);
    }

    private void pick(long initial, Date min, Picked picked) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(initial);
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, y, m, d) -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(y, m, d);
            picked.on(day.getTime());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (min != null) {
            dialog.getDatePicker().setMinDate(min.getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        dialog.show();
    }
}
