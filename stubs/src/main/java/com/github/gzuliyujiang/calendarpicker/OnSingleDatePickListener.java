package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

/** Stand-in for AndroidPicker (not served): told the picked day. */
public interface OnSingleDatePickListener {
    void onSingleDatePicked(Date date);
}
