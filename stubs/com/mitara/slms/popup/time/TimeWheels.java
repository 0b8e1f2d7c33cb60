// Stand-in for Android-PickerView's WheelTime (com.bigkoo.pickerview; not on Maven Central), under
// the names the app uses: the year ... second wheels of a time picker. The mode's booleans say
// which wheels show; the years run from the minimum to the maximum calendar, the days follow the
// chosen month. currentTimeText() is getTime(): the wheels' time as "yyyy-MM-dd HH:mm:ss".
package com.mitara.slms.popup.time;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

import app.time.listener.WheelChangeListener;
import app.time.picker.PickerMode;

public class TimeWheels {
    private final WheelView[] wheels;
    private final int startYear;
    private final WheelChangeListener changeListener;

    /** wheels: year, month, day, hour, minute, second. */
    public TimeWheels(WheelView[] wheels, PickerMode mode, Calendar min, Calendar max, Calendar current,
                      WheelChangeListener changeListener) {
        this.wheels = wheels;
        this.startYear = min.get(Calendar.YEAR);
        this.changeListener = changeListener;
        int[] low = {startYear, 1, 1, 0, 0, 0};
        int[] high = {Math.max(startYear, max.get(Calendar.YEAR)), 12, 31, 23, 59, 59};
        int[] value = {current.get(Calendar.YEAR), current.get(Calendar.MONTH) + 1, current.get(Calendar.DAY_OF_MONTH),
                current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), current.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setAdapter(new NumericWheelAdapter(low[i], high[i]));
            wheels[i].setCurrentItem(Math.max(0, Math.min(value[i], high[i]) - low[i]));
            wheels[i].setVisibility(mode.getBooleans()[i] ? View.VISIBLE : View.GONE);
        }
        updateDays();
        for (int i = 0; i < wheels.length; i++) {
            final int index = i;
            wheels[i].setOnItemSelectedListener(position -> onWheelSelected(index));
        }
    }

    private void onWheelSelected(int index) {
        if (index < 2) {
            updateDays();
        }
        if (changeListener != null) {
            changeListener.onConfirm();
        }
    }

    private int value(int index) {
        return (int) wheels[index].getAdapter().getItem(wheels[index].getCurrentItem());
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0), value(1) - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getCurrentItem(), maxDay - 1);
        wheels[2].setAdapter(new NumericWheelAdapter(1, maxDay));
        wheels[2].setCurrentItem(day);
    }

    public String currentTimeText() {
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d:%02d",
                value(0), value(1), value(2), value(3), value(4), value(5));
    }
}
