/*
 * Turns a date picked for one of SelectTimeActivity's time checkboxes into a timestamp and checks
 * it against the other end of the range. It then stores the value on the activity, where
 * SelectTimeConfirmListener reads it. The checkbox id decides which field is set.
 */
package app.feedback.list.filter

import android.widget.CheckBox
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.showToast
import app.time.picker.PickerMode
import com.mitara.slms.R
import com.mitara.slms.ui.feedback.list.SelectTimeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectTimeCallback(
    private val activity: SelectTimeActivity,
    private val mode: PickerMode,
    private val timeCheckBox: CheckBox,
    private val deleteCheckBox: CheckBox
) : (Date, String?) -> Unit {
    override fun invoke(date: Date, text: String?) {
        val format = mode.pattern
        // The picker's text is used when given; otherwise the date is formatted with the mode's
        // pattern. Either way the text is parsed back, so anything finer than the pattern is
        // dropped.
        val time = text ?: date.time.formatTime(format)
        val simpleDateFormat = SimpleDateFormat(format, Locale.CHINA)
        val today = simpleDateFormat.parse(time) ?: Date(time.toLong())
        var dateTime = today.time
        when (timeCheckBox.id) {
            R.id.cb_select_end -> {
                //+1天 - 1 毫秒
                dateTime += 86400000 - 1
                if (activity.startDate != 0L && activity.startDate > dateTime) {
                    "结束时间不能晚于开始时间".showToast()
                    return
                }
                activity.endDate = dateTime
            }
            R.id.cb_select_month -> {
                activity.monthDate = date.time
            }
            R.id.cb_select_start -> {
                if (activity.endDate != 0L && dateTime > activity.endDate) {
                    "开始时间不能早于结束时间".showToast()
                    return
                }
                activity.startDate = dateTime
            }
        }
        timeCheckBox.text = time
        // Both boxes are checked only on the first valid pick. A rejected pick has already
        // returned above, leaving the label unchanged.
        if (!timeCheckBox.isChecked) {
            timeCheckBox.isChecked = true
            deleteCheckBox.isChecked = true
        }
    }
}
