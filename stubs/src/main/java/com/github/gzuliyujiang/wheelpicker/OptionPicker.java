package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for AndroidPicker's option picker (not served): a plain single-choice dialog. */
public class OptionPicker {
    private final Activity activity;
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setData(Object... items) {
        setData(Arrays.asList(items));
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener l) {
        listener = l;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, defaultPosition, (dialog, which) -> {
                    // A tap picks and closes; AndroidPicker's wheel picks only on confirm.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onOptionPicked(which, data.get(which));
                    }
                })
                .show();
    }
}
