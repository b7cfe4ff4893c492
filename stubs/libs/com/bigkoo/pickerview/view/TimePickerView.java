// Stand-in for Android-PickerView (not served): date/time wheels (year, month, day, hour, min,
// second in the custom layout, shown per setType) kept inside the range [startDate, endDate].
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 11, 31, 23, 59, 59);
        if (options.date != null) date.setTimeInMillis(options.date.getTimeInMillis());
        clamp();
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(NAMES[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setOnItemSelectedListener(index -> onWheelChanged());
        }
        fill();
    }

    /** Hands the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        // This stub always passes null as the clicked view, where the library passes the view that
        // was clicked.
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(date.getTime(), null);
    }

    private void onWheelChanged() {
        int year = start.get(Calendar.YEAR) + wheels[0].getCurrentItem();
        int month = wheels[1].getCurrentItem();
        Calendar first = at(year, month, 1, 0, 0, 0);
        int day = Math.min(wheels[2].getCurrentItem() + 1, first.getActualMaximum(Calendar.DAY_OF_MONTH));
        date.setTimeInMillis(at(year, month, day, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(),
                wheels[5].getCurrentItem()).getTimeInMillis());
        clamp();
        fill();
        if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
    }

    private void fill() {
        int firstYear = start.get(Calendar.YEAR);
        wheels[0].setItems(numbers(firstYear, end.get(Calendar.YEAR), false), date.get(Calendar.YEAR) - firstYear);
        // In this stub all twelve months are listed even in the range's first and last year, and
        // an out-of-range pick snaps back through clamp; the library shortens the month and day
        // wheels to the range instead.
        wheels[1].setItems(numbers(1, 12, true), date.get(Calendar.MONTH));
        wheels[2].setItems(numbers(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), true), date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setItems(numbers(0, 23, true), date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setItems(numbers(0, 59, true), date.get(Calendar.MINUTE));
        wheels[5].setItems(numbers(0, 59, true), date.get(Calendar.SECOND));
    }

    private void clamp() {
        if (date.before(start)) date.setTimeInMillis(start.getTimeInMillis());
        if (date.after(end)) date.setTimeInMillis(end.getTimeInMillis());
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    private static List<String> numbers(int from, int to, boolean twoDigits) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(twoDigits ? String.format("%02d", i) : String.valueOf(i));
        return list;
    }
}
