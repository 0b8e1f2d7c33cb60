/*
 * Computes calendar bounds for date pickers. startOfPeriod truncates a timestamp to the first
 * second of the smallest unit its PickerMode includes (year, month, day, hour or minute), and
 * endOfPeriod extends it to the last second of that unit. Both build a fresh Calendar from the
 * timestamp in the default time zone, change its fields and return it. Both rely on
 * getMaxDayOfMonth for month lengths. YMDHMS returns the timestamp's Calendar unchanged.
 */
package app.map.util

import app.time.picker.PickerMode
import java.util.Calendar

/**
 * 日期时间选择范围
 */
object DateRange {

    /**
     * Month is the zero-based Calendar.MONTH value. Setting the day to 1 first keeps the month
     * from spilling into the next when the current day is past the target month's length.
     * roll(DATE, -1) then wraps within that month to its last day, so month 1 (February) of a leap
     * year returns 29.
     */
    fun getMaxDayOfMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        //设置年份
        calendar[Calendar.YEAR] = year
        //设置月份
        calendar[Calendar.MONTH] = month
        //设置日历中月份的第1天
        calendar[Calendar.DATE] = 1
        //在当月内回滚一天,即为这个月最大一天的日期
        calendar.roll(Calendar.DATE, -1)
        return calendar[Calendar.DATE]
    }

    /**
     * 格式化指定时间的所属年、月、日的指定单位
     * @param mode PickerMode
     * @return Calendar
     */
    fun startOfPeriod(timestamp: Long, mode: PickerMode): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Day and month length are read up front, before any branch calls set and rewrites the
        // fields they come from.
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val maxDay = getMaxDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
        return when (mode) {
            // Each branch keeps the fields down to the mode's unit and sets every lower field to
            // its minimum. For example, YM at any moment in a month yields day 1 at 00:00:00 of
            // that month.
            PickerMode.Y -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    Calendar.JANUARY,
                    1,
                    0,
                    0,
                    0
                )
            }
            PickerMode.YM -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    1,
                    0,
                    0,
                    0
                )
            }
            //日期不超过当月最大的日期
            PickerMode.YMD -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    if (day > maxDay) maxDay else day,
                    0,
                    0,
                    0
                )
            }
            PickerMode.YMDH -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    if (day > maxDay) maxDay else day,
                    get(Calendar.HOUR_OF_DAY),
                    0,
                    0
                )
            }
            PickerMode.YMDHM -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    if (day > maxDay) maxDay else day,
                    get(Calendar.HOUR_OF_DAY),
                    get(Calendar.MINUTE),
                    0
                )
            }
            PickerMode.YMDHMS -> calendar
        }
    }

    /**
     * 格式化指定时间的所属年、月、日的指定单位
     * @param mode PickerMode
     * @return Calendar
     */
    fun endOfPeriod(timestamp: Long, mode: PickerMode): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return when (mode) {
            // Y moves to December and its last day through getMaxDayOfMonth, which is 31 for
            // December, at 23:59:59.
            PickerMode.Y -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    Calendar.DECEMBER,
                    getMaxDayOfMonth(get(Calendar.YEAR), Calendar.DECEMBER),
                    23,
                    59,
                    59
                )
            }
            // YM uses the length of the timestamp's own month, so a timestamp anywhere in April
            // ends on April 30 at 23:59:59.
            PickerMode.YM -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    getMaxDayOfMonth(get(Calendar.YEAR), get(Calendar.MONTH)),
                    23,
                    59,
                    59
                )
            }
            PickerMode.YMD -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH),
                    23,
                    59,
                    59
                )
            }
            // From YMD down, the day is kept, and only the fields below the mode's unit are raised
            // to 23, 59 or 59.
            PickerMode.YMDH -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH),
                    get(Calendar.HOUR_OF_DAY),
                    59,
                    59
                )
            }
            PickerMode.YMDHM -> calendar.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH),
                    get(Calendar.HOUR_OF_DAY),
                    get(Calendar.MINUTE),
                    59
                )
            }
            PickerMode.YMDHMS -> calendar
        }
    }

}
