/*
 * Reacts to a new selection on the year wheel (kind 0) or the month wheel (kind 1) of a date
 * picker whose choices are bounded by the min and max year, month and day fields of a shared
 * CalendarRangeState. A year change stores the new year, rebuilds the month wheel's adapter so it
 * spans only the months allowed in that year, and keeps the month position inside the new item
 * count. Both kinds then work out the allowed first and last day for the chosen month and hand
 * them to CalendarRangeState.refreshDays, which rebuilds the days. Last, the state's
 * changeListener is told, if one is set.
 */
package unnamed;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import com.app.ui.picker.date.CalendarRangeState;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WheelScrollListener2 implements OnItemSelectedListener {
    /**
     * 0 means the year wheel moved and 1 means the month wheel moved; any other value makes
     * onItemSelected throw.
     */
    public final int kind;
    /**
     * The CalendarRangeState whose year field is written here and whose range bounds and month
     * wheel are read.
     */
    public final Object host;
    /**
     * This list and littleList are passed unchanged to every refreshDays call.
     */
    public final Object bigList;
    public final Object littleList;

    @Override
    public final void onItemSelected(int i) {
        switch (kind) {
            // year wheel: rebuild the month range, then the day range
            case 0:
                CalendarRangeState calendarRangeState = (CalendarRangeState) host;
                // The year wheel index counts from minYear, so with minYear 2020 an index of 3
                // stores year 2023; case 1 later reads this field.
                calendarRangeState.year = i + calendarRangeState.minYear;
                CalendarRangeState variable = (CalendarRangeState) host;
                int year = variable.year;
                WheelView wheelView = variable.monthWheel;
                Intrinsics.checkNotNull(wheelView);
                // The month position is read before the adapter is replaced, so the old month
                // stays selected wherever it still fits.
                int currentItem = wheelView.getCurrentItem();
                CalendarRangeState state = variable;
                // When the range spans a single year, only the months from minMonth to maxMonth
                // can be chosen.
                if (variable.minYear == variable.maxYear) {
                    if (state.monthWheel != null) {
                        state.monthWheel.setAdapter(new NumericWheelAdapter(state.minMonth, state.maxMonth));
                    }
                    WheelView wheelView2 = ((CalendarRangeState) host).monthWheel;
                    Intrinsics.checkNotNull(wheelView2);
                    WheelAdapter adapter = wheelView2.getAdapter();
                    Intrinsics.checkNotNullExpressionValue(adapter, "wv_month!!.adapter");
                    // Clamps the old position to the new item count: if item 10 was shown and the
                    // adapter now holds 5 months (items 0 to 4), the wheel is moved to item 4.
                    if (currentItem > adapter.getItemsCount() - 1) {
                        WheelView wheel = ((CalendarRangeState) host).monthWheel;
                        Intrinsics.checkNotNull(wheel);
                        WheelAdapter adapter2 = wheel.getAdapter();
                        Intrinsics.checkNotNullExpressionValue(adapter2, "wv_month!!.adapter");
                        currentItem = adapter2.getItemsCount() - 1;
                        WheelView wheel2 = ((CalendarRangeState) host).monthWheel;
                        if (wheel2 != null) {
                            wheel2.setCurrentItem(currentItem);
                        }
                    }
                    // The wheel item is turned back into a month number; with minMonth 3, item 2
                    // is month 5.
                    int i2 = currentItem + state.minMonth;
                    // Day bounds: a lone month uses both minDay and maxDay, the first month starts
                    // at minDay, the last month ends at maxDay, and any other month gets 1 to 31.
                    if (state.minMonth == state.maxMonth) {
                        CalendarRangeState.refreshDays(state, year, i2, state.minDay, state.maxDay, (List<String>) bigList, (List<String>) littleList);
                    } else {
                        if (state.minMonth == i2) {
                            CalendarRangeState.refreshDays(state, year, i2, state.minDay, 31, (List<String>) bigList, (List<String>) littleList);
                        } else if (state.maxMonth == i2) {
                            CalendarRangeState.refreshDays(state, year, i2, 1, state.maxDay, (List<String>) bigList, (List<String>) littleList);
                        } else {
                            CalendarRangeState.refreshDays(state, year, i2, 1, 31, (List<String>) bigList, (List<String>) littleList);
                        }
                    }
                } else {
                    // In the first year of a multi-year range the months run from minMonth to 12,
                    // so only the first month is limited to days from minDay.
                    if (year == state.minYear) {
                        if (state.monthWheel != null) {
                            state.monthWheel.setAdapter(new NumericWheelAdapter(state.minMonth, 12));
                        }
                        WheelView wheel3 = ((CalendarRangeState) host).monthWheel;
                        Intrinsics.checkNotNull(wheel3);
                        WheelAdapter adapter3 = wheel3.getAdapter();
                        Intrinsics.checkNotNullExpressionValue(adapter3, "wv_month!!.adapter");
                        if (currentItem > adapter3.getItemsCount() - 1) {
                            WheelView wheel4 = ((CalendarRangeState) host).monthWheel;
                            Intrinsics.checkNotNull(wheel4);
                            WheelAdapter adapter4 = wheel4.getAdapter();
                            Intrinsics.checkNotNullExpressionValue(adapter4, "wv_month!!.adapter");
                            currentItem = adapter4.getItemsCount() - 1;
                            WheelView wheel5 = ((CalendarRangeState) host).monthWheel;
                            if (wheel5 != null) {
                                wheel5.setCurrentItem(currentItem);
                            }
                        }
                        int i2 = currentItem + state.minMonth;
                        if (i2 == state.minMonth) {
                            CalendarRangeState.refreshDays(state, year, i2, state.minDay, 31, (List<String>) bigList, (List<String>) littleList);
                        } else {
                            CalendarRangeState.refreshDays(state, year, i2, 1, 31, (List<String>) bigList, (List<String>) littleList);
                        }
                    } else if (year == state.maxYear) {
                        if (state.monthWheel != null) {
                            state.monthWheel.setAdapter(new NumericWheelAdapter(1, state.maxMonth));
                        }
                        WheelView wheel6 = ((CalendarRangeState) host).monthWheel;
                        Intrinsics.checkNotNull(wheel6);
                        WheelAdapter adapter5 = wheel6.getAdapter();
                        Intrinsics.checkNotNullExpressionValue(adapter5, "wv_month!!.adapter");
                        if (currentItem > adapter5.getItemsCount() - 1) {
                            WheelView wheel7 = ((CalendarRangeState) host).monthWheel;
                            Intrinsics.checkNotNull(wheel7);
                            WheelAdapter adapter6 = wheel7.getAdapter();
                            Intrinsics.checkNotNullExpressionValue(adapter6, "wv_month!!.adapter");
                            currentItem = adapter6.getItemsCount() - 1;
                            WheelView wheel8 = ((CalendarRangeState) host).monthWheel;
                            if (wheel8 != null) {
                                wheel8.setCurrentItem(currentItem);
                            }
                        }
                        int i3 = currentItem + 1;
                        if (i3 == state.maxMonth) {
                            CalendarRangeState.refreshDays(state, year, i3, 1, state.maxDay, (List<String>) bigList, (List<String>) littleList);
                        } else {
                            CalendarRangeState.refreshDays(state, year, i3, 1, 31, (List<String>) bigList, (List<String>) littleList);
                        }
                    } else {
                        // For a year strictly between the bounds all twelve months and days 1 to
                        // 31 are offered; the month number is the wheel's current item plus 1.
                        if (state.monthWheel != null) {
                            state.monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
                        }
                        CalendarRangeState current = (CalendarRangeState) host;
                        WheelView wheel9 = current.monthWheel;
                        Intrinsics.checkNotNull(wheel9);
                        int month = wheel9.getCurrentItem() + 1;
                        CalendarRangeState.refreshDays(current, year, month, 1, 31, (List<String>) bigList, (List<String>) littleList);
                    }
                }
                // Runs only after the month and day wheels have been rebuilt; if no listener is
                // set, the change is not reported.
                ISelectTimeCallback wheelChangeListener = ((CalendarRangeState) host).changeListener;
                if (wheelChangeListener != null) {
                    wheelChangeListener.onTimeSelectChanged();
                    return;
                }
                return;
            // month wheel: rebuild the day range
            case 1:
                // The month wheel index starts at 0, so i4 is the month number when the wheel
                // starts at January.
                int i4 = i + 1;
                CalendarRangeState variable2 = (CalendarRangeState) host;
                int year2 = variable2.year;
                int minYear = variable2.minYear;
                if (minYear == variable2.maxYear) {
                    // When the wheel starts at minMonth, the month is index plus minMonth; with
                    // minMonth 4, index 0 gives month 4.
                    int i5 = (i4 + variable2.minMonth) - 1;
                    int minMonth = variable2.minMonth;
                    if (minMonth == variable2.maxMonth) {
                        CalendarRangeState.refreshDays(variable2, year2, i5, variable2.minDay, variable2.maxDay, (List<String>) bigList, (List<String>) littleList);
                    } else if (minMonth == i5) {
                        CalendarRangeState.refreshDays(variable2, year2, i5, variable2.minDay, 31, (List<String>) bigList, (List<String>) littleList);
                    } else {
                        if (variable2.maxMonth == i5) {
                            CalendarRangeState.refreshDays(variable2, year2, i5, 1, variable2.maxDay, (List<String>) bigList, (List<String>) littleList);
                        } else {
                            CalendarRangeState.refreshDays(variable2, year2, i5, 1, 31, (List<String>) bigList, (List<String>) littleList);
                        }
                    }
                } else if (year2 == variable2.minYear) {
                    // In the first year the wheel also starts at minMonth, so only that month has
                    // minDay as its lower bound.
                    int i6 = (i4 + variable2.minMonth) - 1;
                    if (i6 == variable2.minMonth) {
                        CalendarRangeState.refreshDays(variable2, year2, i6, variable2.minDay, 31, (List<String>) bigList, (List<String>) littleList);
                    } else {
                        CalendarRangeState.refreshDays(variable2, year2, i6, 1, 31, (List<String>) bigList, (List<String>) littleList);
                    }
                } else if (year2 == variable2.maxYear) {
                    // In the last year the wheel starts at January; i4 decides whether maxDay
                    // applies, while the month passed on is read back from the wheel's current
                    // item plus 1.
                    if (i4 == variable2.maxMonth) {
                        WheelView wheel10 = variable2.monthWheel;
                        Intrinsics.checkNotNull(wheel10);
                        int currentItem2 = wheel10.getCurrentItem() + 1;
                        CalendarRangeState.refreshDays(variable2, year2, currentItem2, 1, variable2.maxDay, (List<String>) bigList, (List<String>) littleList);
                    } else {
                        WheelView wheel11 = variable2.monthWheel;
                        Intrinsics.checkNotNull(wheel11);
                        int currentItem3 = wheel11.getCurrentItem() + 1;
                        CalendarRangeState.refreshDays(variable2, year2, currentItem3, 1, 31, (List<String>) bigList, (List<String>) littleList);
                    }
                } else {
                    // A year strictly between the bounds has no day limits, so month i4 gets days
                    // 1 to 31.
                    CalendarRangeState.refreshDays(variable2, year2, i4, 1, 31, (List<String>) bigList, (List<String>) littleList);
                }
                // As in case 0, the listener is told only after refreshDays has run.
                ISelectTimeCallback wheelChangeListener2 = ((CalendarRangeState) host).changeListener;
                if (wheelChangeListener2 != null) {
                    wheelChangeListener2.onTimeSelectChanged();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
    /**
     * Stores the arguments in order as kind, host, bigList and littleList; host must be a
     * CalendarRangeState and both lists must be string lists, or the casts in onItemSelected fail.
     */
    public WheelScrollListener2(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.host = obj;
        this.bigList = obj2;
        this.littleList = obj3;
    }
}
