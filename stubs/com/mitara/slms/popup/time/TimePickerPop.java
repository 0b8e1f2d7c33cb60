// Stand-in for XPopupExt's TimePickerPopup (com.lxj.xpopupext; not on Maven Central), under the
// names the app uses: a bottom popup of time wheels (TimeWheels) in pickerMode, between
// minCalendar and maxCalendar (1900 to 2100 when unset), starting at defaultCalendar (else now).
// A settled wheel reports through ConfirmAction (timePickerListener.onDisabledSelect); the confirm
// button hands the picked time to timePickerListener.onSelect and closes the popup.
package com.mitara.slms.popup.time;

import android.content.Context;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.mitara.slms.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import app.time.format.DateFormats;
import app.time.listener.TimePickerListener;
import app.time.picker.ConfirmAction;
import app.time.picker.PickerMode;

public class TimePickerPop extends BottomPopupView {
    public PickerMode pickerMode = PickerMode.YMD;
    public Calendar minCalendar;
    public Calendar maxCalendar;
    public Calendar defaultCalendar;
    public TimePickerListener timePickerListener;
    public TimeWheels timeWheels;

    public TimePickerPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ext_time_picker;
    }

    @Override
    protected void onCreate() {
        Calendar min = minCalendar;
        if (min == null) {
            min = Calendar.getInstance();
            min.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar max = maxCalendar;
        if (max == null) {
            max = Calendar.getInstance();
            max.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        WheelView[] wheels = {findViewById(R.id.year), findViewById(R.id.month), findViewById(R.id.day),
                findViewById(R.id.hour), findViewById(R.id.min), findViewById(R.id.second)};
        timeWheels = new TimeWheels(wheels, pickerMode, min, max,
                defaultCalendar != null ? defaultCalendar : Calendar.getInstance(), new ConfirmAction(this));
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnConfirm).setOnClickListener(this::confirm);
    }

    private void confirm(View view) {
        if (timePickerListener != null) {
            try {
                Date date = DateFormats.dateFormat.parse(timeWheels.currentTimeText());
                timePickerListener.onSelect(date, view);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }
}
