// Stand-in for Bigkoo's Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker: NumberPicker columns year, month, day, hours, minutes, seconds (tags "year", "month", "day",
 * "hour", "minute", "second"), shown as setType says; hidden fields keep the current time's values.
 * Confirm hands the chosen time to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.isDialog, builder.cancelListener);
        options = builder;
        calendar.set(Calendar.MILLISECOND, 0);
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (builder.type.length <= i || !builder.type[i]) continue;
            NumberPicker picker = addColumn(TAGS[i]);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            final int column = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onColumnChanged(column, newVal));
            pickers[i] = picker;
        }
        syncPickers();
    }

    private void onColumnChanged(int column, int value) {
        calendar.setTime(getTime());
        syncPickers();
        if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(getTime());
    }

    private void syncPickers() {
        if (pickers[2] != null) pickers[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) pickers[i].setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    /** The time the columns show now; hidden columns give the time the picker was built at. */
    public Date getTime() {
        Calendar time = (Calendar) calendar.clone();
        int day = pickers[2] != null ? pickers[2].getValue() : time.get(Calendar.DAY_OF_MONTH);
        time.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i != 2 && pickers[i] != null) time.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        // A day past the month's end (31 March -> February) becomes its last day.
        time.set(Calendar.DAY_OF_MONTH, Math.min(day, time.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return time.getTime();
    }

    @Override
    protected void onSubmit() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getTime(), null);
    }
}
