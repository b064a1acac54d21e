package com.renralia.timepicker.listener;

import com.renralia.timepicker.TimePickerDialog;

/**
 * Told the picked moment when the picker's sure button is tapped.
 */
public interface OnDateSetListener {

    /**
     * @param millseconds the picked moment in epoch milliseconds, within the picker's range
     */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
