/*
 * Applies the time picker's result to the activity. It stores the returned mode in returnType,
 * rewrites the date fields of the filter state, sets the title text and starts a refresh. Mode 1
 * clears every date. Mode 2 stores a start and an end timestamp. Mode 3 keeps one month in date1
 * and splits it into a year text and a month text for the filter.
 */
package app.feedback.list.filter

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import app.time.picker.PickerMode
import com.mitara.base.ext.formatDate
import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class TimeResultCallback<O>(
    val activity: FeedBackListActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        val data = result as Intent?
        activity.returnType =
            data?.getIntExtra("return_type", 1)
                ?: 1

        // A mode outside 1 to 3 leaves the filter state and the title unchanged and starts no
        // refresh.
        when (activity.returnType) {
            // All time
            1 -> {
                activity.filterState().startDate = null
                activity.filterState().endDate = null
                activity.filterState().startText = null
                activity.filterState().endText = null
                FeedBackListActivity.bindingOf(activity).titleText.text = "全部时间"
                activity.multiTypeLayout?.showChildAt(1)
                activity.setRefreshing(true)
            }

            // Date range
            2 -> {
                // data cannot be null in this branch, because a null Intent gives mode 1, but a
                // missing date extra reads as 0L.
                activity.filterState().startDate =
                    data?.getLongExtra("parameter_date1", 0L)
                activity.filterState().endDate =
                    data?.getLongExtra("parameter_date2", 0L)
                activity.filterState().startText = null
                activity.filterState().endText = null
                FeedBackListActivity.bindingOf(activity).titleText.text = StringBuffer()
                    .append(
                        (activity.filterState().startDate ?: 0L).formatDate(
                            PickerMode.YMD.pattern
                        )
                    )
                    .append("\n")
                    .append((activity.filterState().endDate ?: 0L).formatDate(PickerMode.YMD.pattern))
                activity.multiTypeLayout?.showChildAt(1)
                activity.setRefreshing(true)
            }

            // Single month
            3 -> {
                activity.date1 = data?.getLongExtra("parameter_date1", 0L) ?: 0L
                activity.filterState().startDate = null
                activity.filterState().endDate = null
                // startText gets the year formatted with the PickerMode.Y pattern, and endText
                // gets the two-digit month from "MM", such as "05" for May.
                activity.filterState().startText = activity.date1.formatDate(PickerMode.Y.pattern)
                activity.filterState().endText = activity.date1.formatDate("MM")
                FeedBackListActivity.bindingOf(activity).titleText.text =
                    activity.date1.formatDate(PickerMode.YM.pattern)
                activity.multiTypeLayout?.showChildAt(1)
                activity.setRefreshing(true)
            }
        }
    }
}
