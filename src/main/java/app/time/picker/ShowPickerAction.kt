/*
 * When invoked, builds and shows a time picker popup. It resolves the bounds and the default from
 * optional calendars, falling back to the shared references and to today. It gives the picker a
 * SelectListener that bounds the picked date again and forwards it to itemClick.
 */
package app.time.picker

import android.content.Context
import com.mitara.slms.popup.time.TimePickerPop
import com.mitara.base.ext.showPopup
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class ShowPickerAction(
    private val context: Context,
    /**
     * display Calendar
     */
    private val startCalendar: Calendar?,
    private val startC: Ref.ObjectRef<Calendar>,
    private val endCalendar: Calendar?,
    private val endC: Ref.ObjectRef<Calendar>,
    private val defaultCalendar: Calendar?,
    private val todayCalendar: Calendar,
    /**
     * time picker mode.
     */
    val mode: PickerMode,
    /**
     * time select callback
     *
     */
    val itemClick: (Date, Any) -> Any?
) : Function0<Unit> {
    override fun invoke() {
        // The Ref elements are read only when invoke runs, so values assigned to them beforehand
        // are used.
        val minCalendar = startCalendar ?: startC.element
        val maxCalendar = endCalendar ?: endC.element
        val defaultCalendar = this.defaultCalendar ?: todayCalendar
        val picker = TimePickerPop(context)
        picker.pickerMode = mode
        // Bounds that are out of order are not applied. With a minimum of 5000 ms and a maximum of
        // 3000 ms, the picker keeps whatever bounds it already has.
        if (minCalendar.timeInMillis <= maxCalendar.timeInMillis) {
            picker.minCalendar = minCalendar
            picker.maxCalendar = maxCalendar
        }
        // The default is checked against startC and endC, not against minCalendar and maxCalendar.
        // So when explicit bounds are given, the default can still fall outside them.
        if (defaultCalendar.timeInMillis < startC.element.timeInMillis) {
            picker.defaultCalendar = startC.element
        } else if (defaultCalendar.timeInMillis > endC.element.timeInMillis) {
            picker.defaultCalendar = endC.element
        } else {
            picker.defaultCalendar = defaultCalendar
        }
        picker.timePickerListener = SelectListener(
            this, minCalendar, maxCalendar, defaultCalendar
        )
        picker.showPopup()
    }
}
