/*
 * Handles the confirm click on the time-selection screen. It checks which radio button is selected
 * and which dates are stored on the activity, then puts a return_type code and those dates into a
 * result Intent. It finishes the activity with RESULT_OK. A date of 0 counts as not chosen, and in
 * that case a toast is shown and the activity stays open.
 */
package app.feedback.list.repository

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mitara.slms.ui.feedback.list.SelectTimeActivity
import com.mitara.base.ext.CommonUtils as ViewFactory

class SelectTimeConfirmClick(val activity: SelectTimeActivity):(View)->Unit {
    override fun invoke(view: View) {
        activity.bind.run {
            val intent = Intent()
            // The day option is tested first, so it wins if both day and month are checked.
            when {
                rbDay.isChecked->{
                    // Both ends of the range must be set, so if either is 0 no result is sent.
                    if (activity.startDate == 0L || activity.endDate == 0L) {
                        ViewFactory.showToast("请选择日期")
                    } else {
                        intent.putExtra("return_type", 2)
                        intent.putExtra("parameter_date1", activity.startDate)
                        intent.putExtra("parameter_date2", activity.endDate)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
                rbMonth.isChecked -> {
                    if(activity.monthDate == 0L){
                        ViewFactory.showToast("请选择月份")
                    }else{
                        intent.putExtra("return_type", 3)
                        intent.putExtra("parameter_date1", activity.monthDate)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }

                }
                else -> {
                    // When neither day nor month is chosen, type 1 is returned with no date
                    // extras.
                    intent.putExtra("return_type", 1)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }

}
