/*
 * On click, shows loading and runs deleteMonitoringCoroutine on the view model via
 * requestLiveData. The result, observed for the activity's lifecycle, goes to
 * DeleteResponseObserver.
 */
package app.renrilia.monitor

import android.view.View
import com.mitara.base.ext.requestLiveData
import app.renrilia.monitoring.deleteMonitoringCoroutine
import com.mitara.slms.ui.renriLia.MonitoringActivity

class DeleteVideoClickHandler(
    val activity: MonitoringActivity
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        activity.showLoading()
        activity.viewModel.run {
            requestLiveData { deleteMonitoringCoroutine(this) }.observe(activity, DeleteResponseObserver(this@DeleteVideoClickHandler))
        }
    }

}
