package app.time.picker

/**
 * Picker granularities from year down to seconds. Each has a numeric code that falls as precision
 * rises, six flags for year, month, day, hour, minute and second that match the fields in its
 * pattern, and that pattern.
 */
enum class PickerMode(val code: Int, val booleans: BooleanArray, val pattern: String) {
    Y(5, booleanArrayOf(true, false, false, false, false, false), "yyyy"),
    YM(4, booleanArrayOf(true, true, false, false, false, false), "yyyy-MM"),
    YMD(3, booleanArrayOf(true, true, true, false, false, false), "yyyy-MM-dd"),
    YMDH(2, booleanArrayOf(true, true, true, true, false, false), "yyyy-MM-dd HH"),
    YMDHM(1, booleanArrayOf(true, true, true, true, true, false), "yyyy-MM-dd HH:mm"),
    YMDHMS(0, booleanArrayOf(true, true, true, true, true, true), "yyyy-MM-dd HH:mm:ss");

    companion object
}
