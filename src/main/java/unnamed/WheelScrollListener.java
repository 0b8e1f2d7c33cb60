/*
 * Keeps the month and day wheels consistent after the year wheel or the month wheel is scrolled,
 * using the shared CalendarRangeState for the wheels, startYear and the change callback. Both
 * branches rebuild the day wheel's adapter from a day count chosen by the month index. They then
 * clamp the day wheel's selection to the new last index and fire selectChangeCallback. Month lists
 * and day counts come from static helpers, and OooO0o0(year) decides whether the month index is
 * used as is or shifted by one.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import app.main.ui.widget.picker.CalendarRangeState;

// Refills the month and day wheels of the lunar picker: 0 when the year wheel changes, 1 when the month wheel changes.
public final class WheelScrollListener implements o0000OO.OooO0o.OooO0OO.OooO0O0 {
    public final int index;
    public final Object owner;

    @Override // o0000OO.OooO0o.OooO0OO.OooO0O0
    public final void OooO00o(int position) {
        int action = this.index;
        if (action == 0) {
            CalendarRangeState rangeState = (CalendarRangeState) this.owner;
            // Wheel positions are offsets from startYear, so with startYear 1900, position 124
            // gives year 2024.
            int year = position + rangeState.startYear;
            WheelView wheelView = rangeState.monthWheel;
            if (wheelView != null) {
                ArrayList<String> months = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0O0(year);
                List items = o0000OOo.ooOO.OooO.OooOoO(months);
                // The month wheel gets a new adapter, built from the helper's list for the new
                // year, before its selection is adjusted below.
                wheelView.setAdapter(new o0000OO.OooOOo.OooO0OO.OooO0oO.OooO00o<>(items));
            }
            // When OooO0o0(year) is non-zero and the selected month index is past that value minus
            // one, the index moves forward by one. Otherwise the same index is set again.
            if (o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o0(year) != 0
                    && ((CalendarRangeState) this.owner).monthWheel.getCurrentItem() > o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o0(year) - 1) {
                WheelView wheelView3 = ((CalendarRangeState) this.owner).monthWheel;
                if (wheelView3 != null) {
                    wheelView3.setCurrentItem(wheelView3.getCurrentItem() + 1);
                }
            } else {
                WheelView wheelView3 = ((CalendarRangeState) this.owner).monthWheel;
                if (wheelView3 != null) {
                    wheelView3.setCurrentItem(wheelView3.getCurrentItem());
                }
            }
            // Saved before the day adapter is replaced, so it can be compared with the new day
            // count.
            int currentItem = ((CalendarRangeState) this.owner).dayWheel.getCurrentItem();
            int maxDay;
            // The month index is read again here, so it already includes any shift made above.
            // Taking OooO0o0(year) as 6 for a trace: index 5 fails the test and uses OooO0o(year,
            // 6), index 6 uses OooO0o(year, 6), index 7 equals 6 + 1 and uses OooO0Oo(year), and
            // index 8 uses OooO0o(year, 8).
            if (o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o0(year) != 0
                    && ((CalendarRangeState) this.owner).monthWheel.getCurrentItem() > o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o0(year) - 1) {
                if (((CalendarRangeState) this.owner).monthWheel.getCurrentItem() == o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o0(year) + 1) {
                    WheelView dayWheel = ((CalendarRangeState) this.owner).dayWheel;
                    if (dayWheel != null) {
                        ArrayList<String> days = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO00o(o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0Oo(year));
                        List items = o0000OOo.ooOO.OooO.OooOoO(days);
                        dayWheel.setAdapter(new o0000OO.OooOOo.OooO0OO.OooO0oO.OooO00o<>(items));
                    }
                    // maxDay holds the same count that the adapter was built from, so the clamp
                    // below matches what the wheel shows.
                    maxDay = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0Oo(year);
                } else {
                    CalendarRangeState rangeState2 = (CalendarRangeState) this.owner;
                    WheelView dayWheel = rangeState2.dayWheel;
                    if (dayWheel != null) {
                        ArrayList<String> days = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO00o(o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o(year,
                                rangeState2.monthWheel.getCurrentItem()));
                        List items = o0000OOo.ooOO.OooO.OooOoO(days);
                        dayWheel.setAdapter(new o0000OO.OooOOo.OooO0OO.OooO0oO.OooO00o<>(items));
                    }
                    maxDay = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o(year, ((CalendarRangeState) this.owner).monthWheel.getCurrentItem());
                }
            } else {
                CalendarRangeState rangeState2 = (CalendarRangeState) this.owner;
                WheelView dayWheel = rangeState2.dayWheel;
                if (dayWheel != null) {
                    ArrayList<String> days = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO00o(o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o(year,
                            rangeState2.monthWheel.getCurrentItem() + 1));
                    List items = o0000OOo.ooOO.OooO.OooOoO(days);
                    dayWheel.setAdapter(new o0000OO.OooOOo.OooO0OO.OooO0oO.OooO00o<>(items));
                }
                maxDay = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o(year, ((CalendarRangeState) this.owner).monthWheel.getCurrentItem() + 1);
            }
            // The pre-decrement turns the count into the last valid index before the comparison.
            // With 29 entries, maxDay becomes 28, so a saved index of 29 moves to 28, while 28 or
            // less is left alone.
            if (currentItem > --maxDay) {
                WheelView dayWheel = ((CalendarRangeState) this.owner).dayWheel;
                if (dayWheel != null) {
                    dayWheel.setCurrentItem(maxDay);
                }
            }
            // The callback fires only after both wheels have been updated.
            o0000OO.OooOOo.OooO0OO.OooO.OooO00o callback = ((CalendarRangeState) this.owner).selectChangeCallback;
            if (callback != null) {
                callback.OooO00o();
            }
        } else if (action == 1) {
            // Here position is the month wheel's new index, and the year is the year wheel's
            // current item plus startYear. The month adapter is not rebuilt in this branch.
            WheelView yearWheel = ((CalendarRangeState) this.owner).yearWheel;
            int currentYearItem = yearWheel.getCurrentItem();
            CalendarRangeState rangeState = (CalendarRangeState) this.owner;
            int year = currentYearItem + rangeState.startYear;
            WheelView dayWheel = rangeState.dayWheel;
            int currentDayItem = dayWheel.getCurrentItem();
            int maxDay;
            // Chooses the day count as the year branch does, but keyed on position, except that
            // the equality test reads the month wheel's current item. With OooO0o0(year) at 6,
            // position 5 fails the test and uses OooO0o(year, 6), while position 6 uses
            // OooO0o(year, 6) unless the wheel's current item is 7.
            if (o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o0(year) != 0
                    && position > o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o0(year) - 1) {
                WheelView monthWheel = ((CalendarRangeState) this.owner).monthWheel;
                if (monthWheel.getCurrentItem() == o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o0(year) + 1) {
                    WheelView days = ((CalendarRangeState) this.owner).dayWheel;
                    if (days != null) {
                        ArrayList<String> lunarDays = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO00o(o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0Oo(year));
                        List items = o0000OOo.ooOO.OooO.OooOoO(lunarDays);
                        days.setAdapter(new o0000OO.OooOOo.OooO0OO.OooO0oO.OooO00o<>(items));
                    }
                    maxDay = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0Oo(year);
                } else {
                    WheelView days = ((CalendarRangeState) this.owner).dayWheel;
                    if (days != null) {
                        ArrayList<String> lunarDays = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO00o(o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o(year,
                                position));
                        List items = o0000OOo.ooOO.OooO.OooOoO(lunarDays);
                        days.setAdapter(new o0000OO.OooOOo.OooO0OO.OooO0oO.OooO00o<>(items));
                    }
                    maxDay = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o(year, position);
                }
            } else {
                WheelView days = ((CalendarRangeState) this.owner).dayWheel;
                if (days != null) {
                    ArrayList<String> lunarDays = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO00o(o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o(year,
                            position + 1));
                    List items = o0000OOo.ooOO.OooO.OooOoO(lunarDays);
                    days.setAdapter(new o0000OO.OooOOo.OooO0OO.OooO0oO.OooO00o<>(items));
                }
                maxDay = o0000OO.OooOOo.OooO0OO.OooOO0O.OooO00o.OooO0o(year, position + 1);
            }
            // The day index was read before the adapter swap and is clamped to maxDay minus one,
            // as in the year branch.
            if (currentDayItem > --maxDay) {
                WheelView days = ((CalendarRangeState) this.owner).dayWheel;
                if (days != null) {
                    days.setCurrentItem(maxDay);
                }
            }
            o0000OO.OooOOo.OooO0OO.OooO.OooO00o callback = ((CalendarRangeState) this.owner).selectChangeCallback;
            if (callback != null) {
                callback.OooO00o();
            }
        } else {
            // Any index other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    public WheelScrollListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
