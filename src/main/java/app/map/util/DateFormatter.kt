/*
 * Turns epoch-millisecond timestamps into display strings and parses formatted strings back to
 * milliseconds, with a new SimpleDateFormat on each call in the default time zone.
 * formatRelativeTime picks one of four output shapes. It checks them in order: isToday, then a
 * computed yesterday window, then whether the year matches the current year.
 */
package app.map.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期时间相关格式化
 */
object DateFormatter {

    /**
     * Parses time with the given pattern under Locale.CHINA and returns epoch milliseconds.
     * formatRelativeTime uses it to rebuild the last second of the current day from a formatted
     * string.
     */
    fun parseTime(format: String?, time: String): Long {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return (sdf.parse(time) ?: Date(time.toLong())).time
    }

    fun formatRelativeTime(ms: Long): String {
        return when {
            isToday(ms) -> {
                formatTime(ms, "HH:mm")
            }
            else -> {
                val c: Calendar = Calendar.getInstance()
                val yesTime = StringBuffer()
                    .append(formatTime(c.timeInMillis, "yyyy-MM-dd"))
                    .append("-23-59-59")
                    .toString()
                //一天的毫秒数
                val oneDay = 86400000L
                // Today's date at 23:59:59.999 minus 86,400,000 ms gives yesterday's 23:59:59.999.
                val yesEnd = parseTime("yyyy-MM-dd-HH-mm-ss", yesTime) + 999 - oneDay
                // Gives yesterday's first millisecond: with yesEnd = T, yesStart = T − 86,399,999,
                // so the window spans exactly 86,400,000 ms with both ends inclusive.
                val yesStart = yesEnd - oneDay + 1
                when {
                    yesStart <= ms && yesEnd >= ms -> {
                        "昨天 ${formatTime(ms, "HH:mm")}"
                    }
                    else -> {
                        // Any other day in the current year, earlier or later, drops the year and
                        // gives MM-dd HH:mm; any other year keeps it.
                        if (formatTime(ms, "yyyy") == formatTime(
                                Calendar.getInstance().timeInMillis,
                                "yyyy"
                            )
                        ) {
                            formatTime(ms, "MM-dd HH:mm")
                        }
                        else {
                            formatTime(ms, "yyyy-MM-dd HH:mm")
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTime(ms: Long, format: String): String {
        // Builds a new formatter per call with the default locale, so no formatter state is shared
        // between callers.
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(ms))
    }

    //是否是今天
    fun isToday(timeMills: Long): Boolean {
        val todayFormatter =
            formatTime(timeMills, "yyyyMMdd")
        val timeFormatter =
            formatTime(Calendar.getInstance().timeInMillis, "yyyyMMdd")
        return todayFormatter == timeFormatter
    }
}
