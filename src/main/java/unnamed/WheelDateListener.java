/*
 * Turns a wheel's scroll position into a day or an hour on the shared CalendarRangeState. It then
 * fires the state's selectChangeCallback, if one is set, so listeners learn of the new value.
 */
package unnamed;

import app.main.ui.widget.picker.CalendarRangeState;

// Passes the picked wheel value on to the range state: 0 for the day, 1 for the hour.
public final class WheelDateListener implements o0000OO.OooO0o.OooO0OO.OooO0O0 {
    public final int index;
    public final Object owner;

    @Override // o0000OO.OooO0o.OooO0OO.OooO0O0
    public final void OooO00o(int position) {
        int action = this.index;
        if (action == 0) {
            CalendarRangeState rangeState = (CalendarRangeState) this.owner;
            // Position counts from dayStart, so with dayStart 1, position 0 means day 1 and
            // position 14 means day 15. The year and month are taken unchanged from the state.
            rangeState.onDaySelected(rangeState.currentYear, rangeState.currentMonth, position + rangeState.dayStart);
            o0000OO.OooOOo.OooO0OO.OooO.OooO00o callback = ((CalendarRangeState) this.owner).selectChangeCallback;
            if (callback != null) {
                callback.OooO00o();
            }
        } else if (action == 1) {
            CalendarRangeState rangeState2 = (CalendarRangeState) this.owner;
            // Hours work the same way with hourStart added, paired with the state's current year,
            // month and day.
            rangeState2.onHourSelected(rangeState2.currentYear, rangeState2.currentMonth, rangeState2.currentDay, position + rangeState2.hourStart);
            o0000OO.OooOOo.OooO0OO.OooO.OooO00o callback2 = ((CalendarRangeState) this.owner).selectChangeCallback;
            if (callback2 != null) {
                callback2.OooO00o();
            }
        } else {
            throw null;
        }
    }

    public WheelDateListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
