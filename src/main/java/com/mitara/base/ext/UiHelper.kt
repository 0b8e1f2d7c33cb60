package com.mitara.base.ext

import android.content.Context
import app.time.picker.PickerMode
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.bean.BottomPopItem
import java.util.Calendar
import java.util.Date

/**
 * The UiHelper facade that the cost screens and form children import: the time picker (minDate the
 * earliest, expectDate the latest, defaultDate the one shown), dp, dates, names, toasts and popups,
 * each forwarding to the helper of this package.
 */
object UiHelper {
    fun showDatePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar? = null, expectDate: Calendar? = null,
        defaultDate: Calendar? = null, callback: (Date, String?) -> Unit,
    ) = activity.showTimePicker(pickerMode, minDate, expectDate, defaultDate) { date, text -> callback(date, text.toString()) }

    @JvmName("showDatePickerDate")
    fun showDatePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar?, expectDate: Calendar?, defaultDate: Calendar?,
        callback: (Date) -> Unit,
    ) = showDatePicker(activity, pickerMode, minDate, expectDate, defaultDate) { date, _ -> callback(date) }

    fun showDateRangePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar? = null, expectDate: Calendar? = null,
        defaultDate: Calendar? = null, callback: (Date, String?) -> Unit,
    ) = showDatePicker(activity, pickerMode, minDate, expectDate, defaultDate, callback)

    @JvmName("showDateRangePickerDate")
    fun showDateRangePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar?, expectDate: Calendar?, defaultDate: Calendar?,
        callback: (Date) -> Unit,
    ) = showDatePicker(activity, pickerMode, minDate, expectDate, defaultDate, callback)

    fun formatDate(time: Long?, mode: PickerMode): String = time.formatTime(mode)

    fun <T> joinEquipmentNames(source: List<T>?, separator: String, nameSelector: (T) -> CharSequence?): String =
        joinToText(source, separator, nameSelector)

    fun dp(value: Int): Int = com.mitara.base.ext.dp(value)

    fun dpToPx(value: Int): Int = com.mitara.base.ext.dpToPx(value)

    fun showMessage(msg: CharSequence?) = showToast(msg)

    fun <T : BasePopupView> showPopup(popup: T, action: (XPopup.Builder) -> Unit): T = popup.showPopup(builder = action)

    @Suppress("UNCHECKED_CAST")
    fun showBottomPop(context: Context, items: List<BottomPopItem<*>>, action: (BottomPopItem<*>, Int) -> Unit) =
        context.showBottomPopup(items = items as List<BottomPopItem<Any?>>, onSelect = action)
}
