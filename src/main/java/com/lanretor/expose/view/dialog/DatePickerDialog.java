/*
 * Wraps the platform date picker: it opens on the config's default time, or on today when that is
 * 0 or less, and on confirm hands the chosen day to the listener.
 */
package com.lanretor.expose.view.dialog;

import android.app.Activity;

import game.sdk.kit.feature.ui.model.DatePickerConfig;

import java.util.Calendar;

/**
 * 时间选择器弹窗：确认后把所选日期（当天 0 点，本地时区）的毫秒时间戳交给监听
 */
public class DatePickerDialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(long timeStamp);
    }

    private final android.app.DatePickerDialog dialog;

    public DatePickerDialog(Activity activity, DatePickerConfig config, OnTimeSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (config.defaultTime > 0) {
            calendar.setTimeInMillis(config.defaultTime);
        }
        dialog = new android.app.DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes every field first, so only the picked date is set and the time is
            // midnight; the picker's month is 0-based like Calendar's, January being 0.
            picked.clear();
            picked.set(year, month, dayOfMonth);
            listener.onTimeSelect(picked.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }
}
