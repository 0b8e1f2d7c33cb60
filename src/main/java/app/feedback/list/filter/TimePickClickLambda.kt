/*
 * Opens SelectTimeActivity through the given launcher and passes the activity's current time mode
 * as return_type, along with the dates that mode needs, so the picker can start from the current
 * selection. The picker's answer returns to TimeResultCallback, which reads the same extra keys
 * and mode numbers.
 */
package app.feedback.list.filter

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.mitara.slms.ui.feedback.list.FeedBackListActivity
import com.mitara.slms.ui.feedback.list.SelectTimeActivity

class TimePickClickLambda(
    val activity: FeedBackListActivity,
    val startSelectorTimeForResult: ActivityResultLauncher<Intent>
) : (View) -> Unit {

    override fun invoke(v: View) {
        val intent = Intent(activity, SelectTimeActivity::class.java)
        intent.putExtra("return_type", activity.returnType)
        when (activity.returnType) {
            // Date range
            2 -> {
                intent.putExtra("parameter_date1", activity.filterState().startDate)
                intent.putExtra("parameter_date2", activity.filterState().endDate)
            }
            // Single month
            3 -> {
                intent.putExtra("parameter_date1", activity.date1)
            }
            else -> {
                // Any mode other than 2 or 3 overwrites return_type with 1 and sends no dates, so
                // the picker only ever receives mode 1, 2 or 3.
                intent.putExtra("return_type", 1)
            }
        }

        startSelectorTimeForResult.launch(intent)
    }
}
