/*
 * Sends the chosen time filter back to the calling screen when the confirm view is clicked,
 * reading the timestamps that SelectTimeCallback stored on SelectTimeActivity. The checked radio
 * button decides return_type: 2 sends a start and an end, 3 sends one month timestamp, and
 * otherwise 1 sends no dates.
 */
package app.feedback.list.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mitara.base.ext.showToast
import com.mitara.slms.ui.feedback.list.SelectTimeActivity

class SelectTimeConfirmListener(
    private val activity: SelectTimeActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        val returnIntent = Intent()
        when {
            activity.binding.rbDay.isChecked -> {
                // Zero marks an unset date, so day mode stays open and shows a toast until both
                // ends are picked.
                if (activity.startDate == 0L || activity.endDate == 0L) {
                    "请选择日期".showToast()
                    return
                }
                returnIntent.apply {
                    putExtra("return_type", 2)
                    putExtra("parameter_date1", activity.startDate)
                    putExtra("parameter_date2", activity.endDate)
                }
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
            activity.binding.rbMonth.isChecked -> {
                if (activity.monthDate == 0L) {
                    "请选择月份".showToast()
                    return
                }
                returnIntent.apply {
                    putExtra("return_type", 3)
                    putExtra("parameter_date1", activity.monthDate)
                }
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
            else -> {
                // When neither radio button is checked, no date check is made and the result
                // carries only the mode.
                returnIntent.apply {
                    putExtra("return_type", 1)
                }
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }
}
