package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker (not served): told the picked option. */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
