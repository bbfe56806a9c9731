package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

/** Stand-in for AndroidPicker (not served): told the picked first and last day. */
public interface OnRangeDatePickListener {
    void onRangeDatePicked(Date startDate, Date endDate);
}
